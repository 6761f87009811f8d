/*
 * ViewModel that exposes one LiveData of exchange detail results and fills it through the shared
 * HttpRequestManager, keyed by page number and page size.
 */
package com.dranoria.st.mvvm.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.dranoria.st.mvvm.data.bean.ExchangeDetailBean;
import com.dranoria.st.mvvm.data.repository.HttpRequestManager;

public class ExchangeDetailVM extends ViewModel {
    private MutableLiveData<ExchangeDetailBean> pointsListData;

    public MutableLiveData<ExchangeDetailBean> getPointsListData() {
        if (pointsListData == null) {
            pointsListData = new MutableLiveData<>();
        }
        return pointsListData;
    }

    public void requestPointListData(int pageNo, int pageSize) {
        // Passing the getter rather than the field creates the LiveData first if no observer has
        // asked for it yet.
        HttpRequestManager.getInstance().getPoinsList(getPointsListData(), pageNo, pageSize);

    }
}
