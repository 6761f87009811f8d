/*
 * Inflates head_limite_fragment and hands a list of time-period goods, read from the Serializable
 * "headLimite" argument, to a new HeadLimiteCtrl bound as viewCtrl, which drives the view.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.HeadLimiteCtrl;
import com.dranoria.st.databinding.HeadLimiteFragmentBinding;
import com.dranoria.st.viewModel.LimiteModel;

import java.util.List;

public class HeadLimiteFragment extends BaseFragment {

    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list;
    private HeadLimiteFragmentBinding binding;
    private HeadLimiteCtrl ctrl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.head_limite_fragment, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // The cast is unchecked, so an element of the wrong type only fails when the
            // controller uses it. Without arguments the controller receives null.
            list = (List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean>) args.getSerializable("headLimite");
        }

        ctrl = new HeadLimiteCtrl(binding, getContext(), list);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }
}
