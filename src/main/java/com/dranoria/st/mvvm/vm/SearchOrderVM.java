/*
 * ViewModel that looks up one order by its number: requestOrderData hands the lazily created
 * LiveData and the order number to HttpRequestManager.getOrderInfo, and observers of
 * getOrderInfoLiveData share that same instance.
 */
package com.dranoria.st.mvvm.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.dranoria.st.mvvm.data.repository.HttpRequestManager;
import com.dranoria.st.viewModel.CommonModel;

public class SearchOrderVM extends ViewModel {

    private MutableLiveData<CommonModel> orderInfoLiveData;

    public MutableLiveData<CommonModel> getOrderInfoLiveData() {
        if (orderInfoLiveData == null) {
            orderInfoLiveData = new MutableLiveData<>();
        }
        return orderInfoLiveData;
    }

    public void requestOrderData(String orderNo) {
        HttpRequestManager.getInstance().getOrderInfo(getOrderInfoLiveData(), orderNo);
    }
}
