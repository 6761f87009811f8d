/*
 * Shows the order list by inflating my_order_fragment and binding a MyOrderCtrl to it. The
 * controller gets the binding, the context and the optional "tkStatus" string from the fragment
 * arguments. onResume adds nothing beyond the base class.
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
import com.dranoria.st.activity.ViewCtrl.MyOrderCtrl;
import com.dranoria.st.databinding.MyOrderFragmentBinding;

public class MyOrderFragment extends com.dranoria.st.fragment.BaseFragment {

    private MyOrderFragmentBinding binding;
    private MyOrderCtrl ctrl;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_order_fragment,
                container, false);

        Bundle bundle = getArguments();
        if (bundle !=null ){
            // With no arguments or no such key, tkStatus remains null and is passed on as null.
            tkStatus = bundle.getString("tkStatus");
        }
            ctrl = new MyOrderCtrl(binding,getContext(),tkStatus);

            binding.setCtrl(ctrl);

            return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Only the base class's resume work runs; no data is refreshed here.
        super.onResume();

    }

}
