/*
 * Singleton that sends each points and order request through the Retrofit service asynchronously
 * and hands the parsed body to a MutableLiveData the caller passes in. Every method only enqueues
 * the call and returns at once. The caller owns and observes the LiveData, which changes later
 * when the response arrives. Only onSuccess is written in these callbacks, so these methods never
 * set a value on failure themselves.
 */
package com.dranoria.st.mvvm.data.repository;

import android.arch.lifecycle.MutableLiveData;

import com.dranoria.st.mvvm.data.bean.CommonBean;
import com.dranoria.st.mvvm.data.bean.ExchangeDetailBean;
import com.dranoria.st.mvvm.data.bean.PointsGoods;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.viewModel.CommonModel;

import retrofit2.Call;
import retrofit2.Response;

public class HttpRequestManager
{
    /**
     * Built eagerly when the class loads, so getInstance needs no locking and every caller shares
     * this one object.
     */
    private static HttpRequestManager mInstance=new HttpRequestManager();
    
    /**
     * Private so that no second instance can be made outside getInstance.
     */
    private HttpRequestManager()
    {
        
    }
    
    public static HttpRequestManager getInstance()
    {
        return mInstance;
    }
    
    public void getOrderInfo(MutableLiveData<CommonModel> liveData,String orderNo)
    {
        // A fresh service call is made on every invocation, so two quick calls run two requests
        // and the LiveData ends with whichever response arrives last.
        RetrofitUtils.getService().searchOrder(orderNo).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                // setValue is only allowed on the main thread, so this relies on the callback
                // being delivered there; a null body is passed to observers unchecked.
                liveData.setValue(response.body());
            }
        });
    }
    
    public void getPointsInfo(MutableLiveData<CommonBean> liveData)
    {
        RetrofitUtils.getService().getPoints().enqueue(new RequestCallBack<CommonBean>() {
            @Override
            public void onSuccess(Call<CommonBean> call, Response<CommonBean> response) {
                liveData.setValue(response.body());
            }
        });
    }
    
    public void getGoodsList(MutableLiveData<PointsGoods> liveData,int page,int pageSize)
    {
        // page and pageSize go to the service unchanged; no bounds are checked here.
        RetrofitUtils.getService().getPointsGoods(page,pageSize).enqueue(new RequestCallBack<PointsGoods>() {
            @Override
            public void onSuccess(Call<PointsGoods> call, Response<PointsGoods> response) {
                liveData.setValue(response.body());
            }
        });
    }
    
    public void exchangeGoods(MutableLiveData<CommonBean> liveData,String goodsId)
    {
        RetrofitUtils.getService().exchangeGoods(goodsId).enqueue(new RequestCallBack<CommonBean>() {
            @Override
            public void onSuccess(Call<CommonBean> call, Response<CommonBean> response) {
                liveData.setValue(response.body());
            }
        });
    }
    
    public void getPoinsList(MutableLiveData<ExchangeDetailBean> liveData,int page,int pageSize)
    {
        RetrofitUtils.getService().getpointsList(page,pageSize).enqueue(new RequestCallBack<ExchangeDetailBean>() {
            @Override
            public void onSuccess(Call<ExchangeDetailBean> call, Response<ExchangeDetailBean> response) {
                liveData.setValue(response.body());
            }
        });
    }
    
    public void exchangePoints(MutableLiveData<CommonModel> exchangePointsData, String pointsId)
    {
        RetrofitUtils.getService().exchangePoints(pointsId).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                exchangePointsData.setValue(response.body());
            }
        });
    }
}
