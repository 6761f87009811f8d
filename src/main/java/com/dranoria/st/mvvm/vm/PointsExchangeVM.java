/*
 * ViewModel for the points exchange screen: five lazily created LiveData holders, one per request
 * kind, each filled by a matching HttpRequestManager call, plus an observable points string for
 * data binding. Each request method passes its holder through the getter, so the holder exists
 * whether the view observes before or after the call. Repeated requests of one kind use the same
 * instance.
 */
package com.dranoria.st.mvvm.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.dranoria.st.mvvm.data.bean.CommonBean;
import com.dranoria.st.mvvm.data.bean.PointsGoods;
import com.dranoria.st.mvvm.data.repository.HttpRequestManager;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.CommonModel;

public class PointsExchangeVM extends ViewModel {
    /**
     * Set from outside this class; none of the methods here read or write it.
     */
    public ObservableField<String> points = new ObservableField<>();

    private MutableLiveData<CommonBean> pointInfoLiveData;

    /**
     * Created on the first call and returned unchanged afterwards, so every caller shares one
     * instance; the other getters follow the same pattern.
     */
    public MutableLiveData<CommonBean> getPointInfoLiveData() {
        if (pointInfoLiveData == null) {
            pointInfoLiveData = new MutableLiveData<>();
        }
        return pointInfoLiveData;
    }

    private MutableLiveData<PointsGoods> goodsListData;

    public MutableLiveData<PointsGoods> getGoodsListData() {
        if (goodsListData == null) {
            goodsListData = new MutableLiveData<>();
        }
        return goodsListData;
    }

    private MutableLiveData<CommonBean> exchangeGoodsData;

    public MutableLiveData<CommonBean> getExchangeGoodsData() {
        if (exchangeGoodsData == null) {
            exchangeGoodsData = new MutableLiveData<>();
        }
        return exchangeGoodsData;
    }

    private MutableLiveData<CodeModel> codeModel;

    public MutableLiveData<CodeModel> getCodeModel() {
        if (codeModel == null) {
            codeModel = new MutableLiveData<>();
        }
        return codeModel;
    }


    private MutableLiveData<CommonModel> exchangePointsData;

    public MutableLiveData<CommonModel> getExchangePointsData() {
        if (exchangePointsData == null) {
            exchangePointsData = new MutableLiveData<>();
        }
        return exchangePointsData;
    }

    public void requestPointsInfo() {
        HttpRequestManager.getInstance().getPointsInfo(getPointInfoLiveData());
    }

    public void requestGoodsList(int pageNo, int pageSize, int type) {
        HttpRequestManager.getInstance().getGoodsList(getGoodsListData(), pageNo, pageSize);
    }

    public void exchangePoints(String points) {
        // The amount goes to the server as the given string, and the outcome arrives in
        // exchangePointsData, which is separate from the points field above.
        HttpRequestManager.getInstance().exchangePoints(getExchangePointsData(), points);
    }

    public void exchangeGoods(String code) {
        // The outcome of redeeming by code is handed to exchangeGoodsData.
        HttpRequestManager.getInstance().exchangeGoods(getExchangeGoodsData(), code);
    }
}
