/*
 * Loads the user's accumulated income figures and exposes them as observable strings that the
 * layout binding reads. It also opens the order and team screens when tapped. req_data checks
 * connectivity and enqueues a single Retrofit request. On a 200 reply with data it fills all five
 * fields; on status 505 or 301 it clears the stored login state instead. Until a reply arrives,
 * every field holds null.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.dranoria.st.activity.MyOrderActivity;
import com.dranoria.st.activity.MyTeamActivity;
import com.dranoria.st.databinding.ActivityAccumulatedBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.IncomeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import retrofit2.Call;
import retrofit2.Response;

public class AccumilatedCtrl {
    private ActivityAccumulatedBinding binding;
    private Context context;

    public AccumilatedCtrl(ActivityAccumulatedBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    /**
     * When offline this only shows a toast, and no retry is scheduled. The callback runs after
     * this method has returned, so the fields update asynchronously.
     */
    public void req_data(){
        if (NetUtil.detectAvailable(context)){
            RetrofitUtils
                    .getService()
                    .getIncome()
                    .enqueue(new RequestCallBack<IncomeModel>() {
                        @Override
                        public void onSuccess(Call<IncomeModel> call, Response<IncomeModel> response) {
                            if (response.body().getStatus() ==200){
                                if (response.body().getData() != null){
                                    // The three money values are formatted with NumFormat.getNum.
                                    // The two order counts below use plain String.valueOf, so a
                                    // count of zero displays as "0".
                                    inComeMoney.set(NumFormat.getNum(response.body().getData().getBtdd()));
                                    fansMoney.set(NumFormat.getNum(response.body().getData().getFsgx()));
                                    totalMoney.set(NumFormat.getNum(response.body().getData().getSumIncome()));
                                    subsidyOrderNum.set(String.valueOf(response.body().getData().getOrderCount()));
                                    fansOrderNum.set(String.valueOf(response.body().getData().getFansOrderCount()));
                                }
                            }
                            // This check is independent of the 200 branch. Status 505 or 301 is
                            // treated as an expired login: the WeChat and user entities and every
                            // stored login key are removed, and a toast asks the user to log in
                            // again. A WeChat login with request code 110 starts only when
                            // Util.loginState() returns 1.
                            if (response.body().getStatus() ==505 || response.body().getStatus() ==301){
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                ToastUtil.toast("登录失效，请重新登录！");
                                if (Util.loginState() == 1){
                                    Util.weChatLogin(110);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<IncomeModel> call, Throwable t) {
                            // Failures go to the base RequestCallBack handling, and the five
                            // fields keep whatever values they already had.
                            super.onFailure(call, t);
                        }
                    });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Each set() call on these holders notifies the binding, so the bound views refresh without
     * any explicit update call.
     */
    public ObservableField<String> inComeMoney = new ObservableField<>();
    public ObservableField<String> fansMoney = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<String> subsidyOrderNum = new ObservableField<>();
    public ObservableField<String> fansOrderNum = new ObservableField<>();

    /**
     * When Util.isFastClick() returns true the tap is ignored, so a quick double tap cannot open
     * the screen twice.
     */
    public void toMyIncome(View view){
        if (!Util.isFastClick()) MyOrderActivity.callMe(context);
    }

    public void toMyTeam(View view){
        if (!Util.isFastClick()) MyTeamActivity.callMe(context);
    }

}
