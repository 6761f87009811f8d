/*
 * Inflates earning_fragment with data binding and sets a new EarningCtrl, built from that binding
 * and the context, as the layout's ctrl variable, so the screen's behavior comes from the
 * controller. onResume only calls super.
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
import com.dranoria.st.activity.ViewCtrl.EarningCtrl;
import com.dranoria.st.databinding.EarningFragmentBinding;

public class EarningFragment extends BaseFragment {

    private String tkStatus;
    private EarningFragmentBinding binding;
    private EarningCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.earning_fragment, container, false);
        // A new controller is built on every view creation, so it always holds the binding that is
        // current.
        ctrl = new EarningCtrl(binding, getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
