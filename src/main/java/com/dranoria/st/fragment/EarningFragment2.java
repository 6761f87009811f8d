/*
 * Inflates earning_fragment2 with data binding, copies the optional "tkStatus" string from the
 * arguments, and sets a new EarningCtrl2 built from the binding and context as the layout's ctrl
 * variable. onResume only calls super.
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
import com.dranoria.st.activity.ViewCtrl.EarningCtrl2;
import com.dranoria.st.databinding.EarningFragment2Binding;

public class EarningFragment2 extends BaseFragment {

    private String tkStatus;
    private EarningFragment2Binding binding;
    private EarningCtrl2 ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.earning_fragment2, container, false);
        Bundle args = getArguments();
        // Without arguments tkStatus stays null; the controller is given only the binding and
        // context.
        if (args != null)
            tkStatus = args.getString("tkStatus");

        ctrl = new EarningCtrl2(binding, getContext());
        binding.setCtrl(ctrl);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
