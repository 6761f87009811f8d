/*
 * Builds a SearchPriceCtrl from the search, sort, fqcat and isHasCounp arguments and requests the
 * first page during view creation. Every onCreateView call makes a new binding and controller, so
 * a recreated view reloads from the first page.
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
import com.dranoria.st.activity.ViewCtrl.SearchPriceCtrl;
import com.dranoria.st.databinding.SearchPriceFragmentBinding;

public class SearchPriceFragment1 extends BaseFragment {

    private boolean isHasCounp = false;
    private String search;
    private String sort;
    private int type;
    private String fqcat;
    private SearchPriceCtrl ctrl;
    private SearchPriceFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_price_fragment, container, false);
        Bundle bundle = getArguments();
        // A null bundle leaves the strings null and isHasCounp false. When a key is absent from
        // the bundle, getString gives null, getBoolean gives false and getInt gives 0.
        if (bundle != null) {
            search = bundle.getString("search");
            sort = bundle.getString("sort");
            type = bundle.getInt("type");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
        }
        // The binding goes straight to the controller's constructor. The fragment sets nothing on
        // the binding itself.
        ctrl = new SearchPriceCtrl(binding, getContext(), search, sort,fqcat,isHasCounp);
        // The first page is requested at view creation, with the coupon switch the bundle carries.
        ctrl.req_data(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
