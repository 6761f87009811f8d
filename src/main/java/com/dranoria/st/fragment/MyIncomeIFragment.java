/*
 * Shows the income list by inflating my_income_fragment and binding a MyIncomeCtrl to it. The
 * controller gets the binding, the context and the optional "tkStatus" string from the fragment
 * arguments.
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
import com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl;
import com.dranoria.st.databinding.MyIncomeFragmentBinding;

public class MyIncomeIFragment extends BaseFragment {

    private MyIncomeFragmentBinding binding;
    private MyIncomeCtrl ctrl;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_income_fragment,
                container, false);

        Bundle bundle = getArguments();
        if (bundle !=null ){
            // tkStatus stays null when there are no arguments or the key is absent, and the
            // controller receives that null.
            tkStatus = bundle.getString("tkStatus");
        }
            ctrl = new MyIncomeCtrl(binding,getContext(),tkStatus);

            binding.setCtrl(ctrl);
            return binding.getRoot();
    }
}
