/*
 * Shows the user's page by binding a MineFragmentCtrl to the inflated layout and asking it to
 * fetch data. onResume reads the "isLand" flag from SharedInfo, passes it to the controller and
 * requests data. onCreateAnimation also requests data on an entering transition, and the isGetData
 * flag limits this to once until an exit, pause or repeated enter clears it.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl;
import com.dranoria.st.databinding.MineNewFragmentBinding;
import com.dranoria.st.utils.SharedInfo;

public class MineFragment extends SimpleImmersionFragment {

    private MineNewFragmentBinding binding;
    private MineFragmentCtrl ctrl;
    private boolean isLand;
    private boolean isGetData = false;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_new_fragment,
                container, false);
        // isLand here is the field's current value, false on first creation because onResume has
        // not run yet; onResume later updates the controller.
        ctrl = new MineFragmentCtrl(binding,getContext(),isLand);
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getValue returns an Object, so it is cast to boolean with false as the default.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand",false);
        if (ctrl != null){
            ctrl.setLand(isLand);
            ctrl.req_data();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // First enter sets the flag and triggers both requests; an exit, or an enter while the
        // flag is still set, only clears it, so the following enter requests again.
        if(enter && !isGetData){
            isGetData = true;
            ctrl.req_data();
            ctrl.getData();
        }else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag lets the next entering animation request data again.
        isGetData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.colorPrim).
                titleBar(R.id.toolBar).init();
    }
}
