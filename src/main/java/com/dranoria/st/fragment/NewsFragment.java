/*
 * Shows a data-bound list screen that loads when the fragment's enter animation is created, not
 * when it resumes. onCreateView builds the binding and a NewsFragmentCtrl and hands the controller
 * to the layout. onCreateAnimation resets the controller's page and list and asks it for data on
 * an entering transition. The isGetData flag is cleared on resume, pause and non-entering
 * transitions, and it limits how often an entering transition reloads.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewsFragmentCtrl;
import com.dranoria.st.databinding.NewNewsFragmentBinding;

public class NewsFragment extends SimpleImmersionFragment {
    private NewNewsFragmentBinding binding;
    private NewsFragmentCtrl ctrl;
    /**
     * Set when an entering transition starts a load. Every other lifecycle path shown here clears
     * it, so the next entry loads again.
     */
    private boolean isGetData = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.new_news_fragment,container,false);
        ctrl=new NewsFragmentCtrl(binding,getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        isGetData=false;
        // Only the page is reset here. The list is cleared later, when the next entering
        // transition loads.
        ctrl.page=0;
    }



    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // Example: an entry with the flag false sets it true, clears the list and loads. A second
        // entering call while the flag is still true takes the else branch and only clears the
        // flag, so a third entering call would load again.
        if(enter && !isGetData) {
            isGetData=true;
            ctrl.page=0;
            ctrl.list.clear();
            ctrl.req_data();
        }else {
            isGetData=false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }



    @Override
    public void onPause(){
        super.onPause();
        isGetData=false;
    }

    @Override
    public void initImmersionBar() {
          ImmersionBar.with(this)
                  .statusBarColor(R.color.colorPrim)
                  .titleBar(R.id.toolBar).init();
    }
}
