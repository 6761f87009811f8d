/*
 * Builds a SearchListCtrl from the search, fqcat and isHasCounp arguments and requests the first
 * page during view creation. Each call of onCreateView makes a fresh binding and controller, so a
 * recreated view starts loading again.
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
import com.dranoria.st.activity.ViewCtrl.SearchListCtrl;
import com.dranoria.st.databinding.ZongFragmentBinding;

public class ZongFragment extends BaseFragment {


    private boolean isHasCounp = false;
    private String search;
    private String fqcat;
    private SearchListCtrl ctrl;
    private ZongFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zong_fragment, container, false);
        Bundle bundle = getArguments();
        // A null bundle leaves search and fqcat null and isHasCounp false. An absent key gives
        // null from getString and false from getBoolean.
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
        }
        ctrl = new SearchListCtrl(binding, getContext(), search, fqcat, isHasCounp);
        // The true flag is passed on the initial request, made before the root view is returned.
        ctrl.req_data(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
