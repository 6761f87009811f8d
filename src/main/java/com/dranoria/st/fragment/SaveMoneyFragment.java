/*
 * Builds a SaveMoneyCtrl from the search and fqcat arguments and has it load its data while the
 * view is created. The controller is held only in a field and is not set on the binding.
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
import com.dranoria.st.activity.ViewCtrl.SaveMoneyCtrl;
import com.dranoria.st.databinding.SaveMoneyFragmentBinding;

public class SaveMoneyFragment extends BaseFragment {

    private String search;

    private String fqcat;
    private SaveMoneyCtrl ctrl;
    private SaveMoneyFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.save_money_fragment, container, false);
        Bundle bundle = getArguments();
        // Without a bundle, or when keys are absent, both strings are null and are passed to the
        // controller as null.
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
        }
        ctrl = new SaveMoneyCtrl(binding, getContext(), search, fqcat);
        // Runs before the root is returned, on every view creation, so each recreated view starts
        // its own load with a new controller.
        ctrl.req_localData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
