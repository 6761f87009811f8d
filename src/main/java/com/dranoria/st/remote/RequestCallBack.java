package com.dranoria.st.remote;

import com.dranoria.st.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback for every ApiService call. onSuccess runs only when the HTTP answer carries a body, so
 * response.body() is not null there; an answer without one is passed to onFailure instead.
 */
public abstract class RequestCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    /**
     * Default failure handling is a network-error toast. Overrides that call super show it too,
     * before their own handling.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ToastUtil.toast("请检查网络连接！");
    }
}
