/*
 * Hosts one category page of items that is built once per fragment instance and loads lazily. The
 * load waits until the view has been created and the page is visible to the user. onCreateView
 * reads the classify and moduleCode arguments into a PostageFragmentCtrl and marks the page
 * initialised, and setUserVisibleHint records visibility. Both paths call setParam, which fires
 * only once both flags are true, whichever comes second. onDestroyView detaches the kept root so
 * it can be returned again.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.PostageFragmentCtrl;
import com.dranoria.st.databinding.PostageFragmentLayoutBinding;

public class PostageFragment extends BaseFragment {

    public PostageFragmentLayoutBinding binding;
    public PostageFragmentCtrl ctrl;
    int typeId;
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    private int page = 0;
    private String sort = "recommend";
    private int type = 0;
    private int moduleCode = 1;



    public void setInit(boolean init) {
        this.isInit = init;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so the arguments are read and the controller built
        // only on the first call. Later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.postage_fragment_layout, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // With a bundle that lacks a key, getInt gives 0, so moduleCode becomes 0 rather
                // than its field default 1. Only a null bundle keeps 1.
                typeId = bundle.getInt("classify");
                moduleCode =bundle.getInt("moduleCode");
            }
            ctrl = new PostageFragmentCtrl(binding, getContext(), typeId,moduleCode);
            binding.setViewCtrl(ctrl);
            isInit = true;
            setParam();
        }
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisible = isVisibleToUser;
        setParam();
    }


    public void setParam() {
        if (isInit && isVisible) {
            // isInit is cleared so the pair of requests runs once. A later visibility change
            // cannot repeat it unless setInit(true) is called first.
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(true);
            // The second request, with false, is posted one second later through a Handler on the
            // creating thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ctrl.requestData(false);
                }
            }, 1000);

        }
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView returns this same root, so it is removed from its old parent to
        // let a new container attach it.
        if (binding.getRoot() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
