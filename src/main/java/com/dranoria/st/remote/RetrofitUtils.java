package com.dranoria.st.remote;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dranoria.st.utils.SharedInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService of the process on ApiConfig.BASE_URL and hands it out. The service is
 * kept and built again only when BASE_URL has changed since.
 */
public class RetrofitUtils {

    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService getService() {
        if (service == null || !ApiConfig.BASE_URL.equals(serviceUrl)) {
            // The stored token is read on every request, so a login or logout takes effect
            // without building the service again. An empty token sends no header at all.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        if (!TextUtils.isEmpty(authorization)) {
                            request = request.newBuilder().header("Authorization", authorization).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            // Callbacks are posted to the main looper, as Retrofit does on a device, so callers
            // may touch views and call LiveData.setValue from onSuccess and onFailure.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                    .build();
            service = retrofit.create(ApiService.class);
            serviceUrl = ApiConfig.BASE_URL;
        }
        return service;
    }
}
