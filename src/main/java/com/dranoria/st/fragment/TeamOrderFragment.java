/*
 * Shows orders filtered by the tkStatus argument through a TeamOrderCtrl bound to the layout. It
 * reloads them whenever the fragment resumes. onCreateView starts no load itself, so the first
 * data comes from the refresh in onResume, which follows view creation.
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
import com.dranoria.st.activity.ViewCtrl.TeamOrderCtrl;
import com.dranoria.st.databinding.TeamOrderFragmentBinding;

public class TeamOrderFragment extends BaseFragment {

    private String tkStatus;
    private TeamOrderFragmentBinding binding;
    private TeamOrderCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.team_order_fragment, container, false);
        Bundle bundle = getArguments();
        // Without a bundle, or without the key, tkStatus is null and the controller is built with
        // null.
        if (bundle != null) {
            tkStatus = bundle.getString("tkStatus");
        }
        ctrl = new TeamOrderCtrl(binding, getContext(), tkStatus);
        // Setting the controller on the binding lets the layout's expressions reach it.
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs on every resume, so coming back to this screen reloads the orders.
        binding.refreshLayout.autoRefresh();
    }

}
