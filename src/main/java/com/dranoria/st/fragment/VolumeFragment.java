/*
 * Builds a VolumeCtrl from the search, fqcat, sort and isHasCounp arguments and requests the first
 * page while the view is being created. Each onCreateView call inflates a new binding and makes a
 * new controller, so a recreated view reloads from the start. The controller is kept only in a
 * field and is not set on the binding.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.VolumeCtrl;
import com.dranoria.st.databinding.VolumeFragmentBinding;

public class VolumeFragment extends BaseFragment {

    private boolean isHasCounp = false;
    private String search;
    private String fqcat;
    private String sort;
    private VolumeCtrl ctrl;
    private VolumeFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.volume_fragment, container, false);
        Bundle bundle = getArguments();
        // A null bundle leaves the strings null and isHasCounp false. Missing keys give the same
        // null and false from getString and getBoolean.
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            sort = bundle.getString("sort");
            isHasCounp = bundle.getBoolean("isHasCounp");
        }
        // The argument order here, with fqcat before sort, must match VolumeCtrl's constructor.
        ctrl = new VolumeCtrl(binding, getContext(), search, fqcat, sort, isHasCounp);
        // The first page is requested at view creation, with the coupon switch the bundle carries.
        ctrl.req_data(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
