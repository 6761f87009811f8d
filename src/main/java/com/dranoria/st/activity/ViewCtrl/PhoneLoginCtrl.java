/*
 * Drives the phone-number login screen bound through ActivityPhoneLoginBinding: it tracks whether
 * the phone field has text, requests a verification code, and submits phone plus code for login.
 * Login checks the phone field, then the pwdEt field (prompted with the code hint), then
 * connectivity. On a 200 status it stores the phone, the whole UserInfo, a logged-in flag and the
 * token in SharedInfo, registers a push alias and opens Main2Activity. getCode starts the button
 * countdown and a Timer only after a 200 status with data; the methods taking a View have the
 * shape used by layout click handlers.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PhoneLoginActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityPhoneLoginBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.ContextHolder;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.RegularUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.TagAliasOperatorHelper;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginCtrl  {

    private Context context;
    Timer timer;
    private ActivityPhoneLoginBinding binding;
    private TextWatcher watcher;
    /**
     * Observable flag that follows whether the phone field has text; it starts true, so before any
     * typing it reads enabled even with an empty field, because the watcher only reacts to
     * changes.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
private PhoneLoginActivity activity;

    /**
     * The watcher is attached during construction, so the binding's phoneEt must already be
     * inflated when this controller is created.
     */
    public PhoneLoginCtrl(ActivityPhoneLoginBinding binding, Context context,PhoneLoginActivity activity) {
        this.binding=binding;
        this.context=context;
        this.activity=activity;
        init();
    }
    private void init() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed slice s, and does not trim, so a
                // field holding only spaces sets isEnable true while Login later trims it and
                // rejects it as empty.
                if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
                    isEnable.set(false);
                } else {
                    isEnable.set(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        binding.phoneEt.addTextChangedListener(watcher);
    }
    /**
     * Opens Main2Activity and finishes this activity, so back navigation does not return to the
     * login screen.
     */
    public void cancle(View view) {
        Main2Activity.callMe(activity);
        activity.finish();
    }

    /**
     * Switches to LoginActivity with the argument "1" and finishes this screen.
     */
    public void toPhone(View view) {
        LoginActivity.callMe(activity,"1");
        activity.finish();

    }
    /**
     * Checks stop at the first failure, each with its own toast: empty phone, phone rejected by
     * RegularUtil.isPhone, then empty pwdEt; the request is sent only when NetUtil.detectAvailable
     * reports a connection.
     */
    public void Login(View view) {
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
        }
        else if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
        }
        else if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
        }
        else if (NetUtil.detectAvailable(context)) {
            // Phone and code are re-read and trimmed here the same way as in the checks above, so
            // the server receives exactly the values that were validated.
            RetrofitUtils.getService().getCodeLogin(binding.phoneEt.getText().toString().trim(),binding.pwdEt.getText().toString().trim()).enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // The phone number is saved only when the status is 200.
                    if (response.body().getStatus() == 200) {
                        //记录登录的手机号
                        SharedInfo.getInstance().saveValue("loginPhone", binding.phoneEt.getText().toString().trim());
                        //保存整个bean
                        SharedInfo.getInstance().saveEntity(response.body());
                        //修改登陆状态
                        SharedInfo.getInstance().saveValue("isLand", true);
                        // The token from the response data is stored under "Authorization", next
                        // to the full UserInfo saved just above.
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        //设置推送的别名
                        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
                        // Builds an alias action with action 2 and isAliasAction true, using the
                        // returned userId as the alias; handleAction receives it with sequence 0.
                        bean.action = 2;
                        bean.alias = response.body().getData().getUserId();
                        bean.isAliasAction = true;
                        Set<String> tags = new HashSet<>();
                        String[] tagArray = new String[1];
                        for (String tag : tagArray) {
                            tags.add(tag);
                        }
                        bean.tags = tags;
                        TagAliasOperatorHelper.getInstance().handleAction(context, 0, bean);
                        // The main screen opens only after every value is written to SharedInfo,
                        // so Main2Activity starts with the login state already saved.
                        Main2Activity.callMe(activity);
                        activity.finish();
                    } else {
                        // Any non-200 status shows the server's message and leaves the user on
                        // this screen to retry.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {
                    // Request failures show the same network toast that getCode uses.
                    ToastUtil.toast("请检查网络连接！");
                }
            });

        }
    }
    /**
     * A new Timer replaces the field, cancelling the previous one, only once a code has been sent.
     */
    public void getCode(View view) {
        /**验证码获取*/
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
        }else if (NetUtil.detectAvailable(context)) {
            // Only the phone format is checked before the request; unlike Login, a missing
            // connection shows the network toast.
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString().trim()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200&&response.body().getData()!=null) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        // runTimer starts the button's own countdown; the Timer below only holds
                        // one delayed task.
                        binding.timeButton.runTimer();
                        //20秒后在主线程取消定时器
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // java.util.Timer runs tasks on its own background thread, so the
                                // activity is resolved from the root view and the cancel is posted
                                // to the UI thread.
                                Util.getActivity(binding.getRoot())
                                        .runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                timer.cancel();
                                            }
                                        });
                            }
                        }, 20000);
                        // A successful send also shows the server's message.
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    ToastUtil.toast("请检查网络连接！");
                }
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
    /**
     * 打开用户协议页面
     */
    public void toAgreement(View view) {
            // Builds the agreement address as HTML_URL1 + "protocol/syxy.html" + Util.parameter()
            // and opens it in WebActivity with the mine_agreement string as title.
            WebActivity.callMe(context, ApiConfig.HTML_URL1 +"protocol/syxy.html"+ Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }
}
