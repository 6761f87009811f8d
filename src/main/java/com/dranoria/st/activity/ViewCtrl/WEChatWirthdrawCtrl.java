/*
 * Drives a withdrawal screen: req_Data loads the withdrawal rules, fills the balance labels, turns
 * the server's comma-separated quick amounts into selectable tags and shows the rule text. Picking
 * a tag writes its text into amount, and unpicking clears it. withdraw checks that choice against
 * the balance shown in binding.money, then runs two requests in a chain. The first either opens
 * AttentionActivity or leads to a JSON withdrawal post, and a successful post calls req_Data again
 * to refresh the screen. A status of 505 or 301 clears the stored login data.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranoria.st.R;
import com.dranoria.st.activity.AttentionActivity;
import com.dranoria.st.databinding.ActivityWechatWirthdrawBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatBody;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.viewModel.WithdrawRules;
import com.dranoria.st.widgets.flowtaglayout.FlowLayout;
import com.dranoria.st.widgets.flowtaglayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class WEChatWirthdrawCtrl {


    private Context context;
    private ActivityWechatWirthdrawBinding binding;

    /**
     * Tag texts in server order; the flow layout's adapter reads entries from here by position,
     * and a selected entry is copied into amount.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Text of the selected tag, or "" after it is unselected; withdraw reads it and takes the
     * number before the currency character.
     */
    public ObservableField<String> amount = new ObservableField<>();

    public WEChatWirthdrawCtrl(ActivityWechatWirthdrawBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {

    }

    /**
     * Reached on demand and again after each successful withdrawal; without a network only a toast
     * is shown and no request is made.
     */
    public void req_Data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getWithdrawalRules().enqueue(new RequestCallBack<WithdrawRules>() {
                @Override
                public void onSuccess(Call<WithdrawRules> call, Response<WithdrawRules> response) {
                    // The body is dereferenced without a null check, so the callback relies on the
                    // server always returning one.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.money.setText(NumFormat.getNum(response.body().getData().getWithdrawable()));
                            binding.accumulatedentry.setText(NumFormat.getNum(response.body().getData().getAccumulatedEntry()));
                            binding.text3.setText(NumFormat.getNum(response.body().getData().getUpcomingAccount()));

                            // Two-character entries are padded with a space on each side, e.g.
                            // "10,100" gives " 10 " and "100"; withdraw trims before parsing, so
                            // the padding never reaches the number.
                            String[] ss = response.body().getData().getFastWithdrawalAmounts().split(",");
                            // Cleared first so a repeat call after a withdrawal replaces the tags
                            // rather than appending duplicates.
                            stringList.clear();
                            for (int i = 0; i < ss.length; i++) {
                                if (ss[i].length() == 2) {
                                    stringList.add(" " + ss[i] + " ");
                                } else {
                                    stringList.add(ss[i]);
                                }

                                // Each tag view is inflated from flow_wechat_item and shows the
                                // stringList entry at its position, so the list must not change
                                // while the adapter is live.
                                binding.idFlowlayout.setAdapter(new TagAdapter<String>(stringList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_wechat_item, binding.idFlowlayout, false);
                                        tv.setText(stringList.get(position));
                                        return tv;
                                    }


                                    @Override
                                    public void onSelected(int position, View view) {
                                        super.onSelected(position, view);
                                        // Stores the tag text as shown, padding and currency
                                        // character included.
                                        amount.set(stringList.get(position));
                                    }

                                    @Override
                                    public void unSelected(int position, View view) {
                                        super.unSelected(position, view);
                                        // Clearing to "" makes withdraw stop at its empty-amount
                                        // prompt until another tag is chosen.
                                        amount.set("");
                                    }

                                });
                            }

                            // The description is split on "&" and parts 0, 1 and 2 go to rules1,
                            // rules2 and rules4, so the text needs at least three parts.
                            String[] ss1 = response.body().getData().getWithdrawalDesc().split("&");
                            binding.rules1.setText(ss1[0]);
                            binding.rules2.setText(ss1[1]);
                            binding.rules4.setText(ss1[2]);
                        }

                    }

                    // Checked separately from the 200 branch; either code clears the stored
                    // account and session keys, toasts a login-expired message and calls
                    // Util.weChatLogin(110) only when Util.loginState() is 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }

                }

                @Override
                public void onFailure(Call<WithdrawRules> call, Throwable t) {
                    // Shows the throwable's text directly to the user.
                    ToastUtil.toast(t.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    public void withdraw(View v) {

        if (!StringUtil.isNotNull(amount.get())) {
            ToastUtil.toast("请选择提现金额");
            return;
        }

        // Keeps what comes before the currency character, e.g. "50元" gives "50" and " 10 " gives "
        // 10 ", which is trimmed below.
        String[] cuser_name = amount.get().split("元");


        // Matches only the exact text "0"; any other form of zero falls through to the numeric
        // check, which also rejects it for any positive amount.
        if (binding.money.getText().toString().equals("0")) {
            ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");
            return;
        }


        // The balance comes from the label text, not from a stored value; e.g. a balance of 30.5
        // with "50元" chosen gives 30.5 < 50, so the request is refused.
        if (Double.valueOf(binding.money.getText().toString()) < Double.valueOf(cuser_name[0].trim())) {
            ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");
            return;
        }

        // Placed after validation, so only taps that would send a request are throttled.
        if (Util.isFastClick()) {
            return;
        }

        // The loading view is hidden again in both callbacks of this first request, but not around
        // the second one.
        binding.load.setVisibility(View.VISIBLE);
        RetrofitUtils.getService().getWxFoucs(cuser_name[0].trim()).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                binding.load.setVisibility(View.GONE);
                if (response.body().getStatus() == 200) {
                    // A data value of "0" sends the user to AttentionActivity and skips the
                    // withdrawal; any other value goes on to the post.
                    if (response.body().getData().equals("0")) {
                        AttentionActivity.callMe(context);
                    } else {
                        Gson gson = new Gson();
                        // Gson serializes a WeChatBody built from the trimmed amount, and the body
                        // is sent as application/json.
                        String requestStr = gson.toJson(new WeChatBody(cuser_name[0].trim()));

                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("application/json"), requestStr.toString());
                        // Without a network here, the withdrawal is dropped with no message to the
                        // user.
                        if (NetUtil.detectAvailable(context)) {
                            RetrofitUtils.getService().getWithdrawaToGet(requestBody).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                                    if (response.body().getStatus() == 200) {
                                        // Reloads the rules so the balance labels and tags reflect
                                        // the withdrawal; the server message is toasted whether or
                                        // not it succeeded.
                                        req_Data();
                                        ToastUtil.toast(response.body().getMsg());
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    Log.d("sssss", t.toString());
                                }
                            });
                        }
                    }


                } else {
                    // A non-200 status from the first request shows the server's message and sends
                    // no withdrawal.
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.load.setVisibility(View.GONE);
                Log.d("sssss", t.toString());
            }
        });


    }

}
