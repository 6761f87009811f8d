/*
 * Drives the Alipay account screen in one of three modes passed to the constructor: 1 and 3 bind a
 * new account, and 2 edits the existing one. init blocks single-space input and loads the cached
 * UserInfo. In mode 2 it pre-fills the fields. It shows the phone and code rows only when no
 * Alipay phone is stored, and it attaches one shared TextWatcher that keeps the observable flags
 * in step with the fields. Binding has two routes: a direct bind when a phone is already stored,
 * or an add request carrying a verification code that getCode sends. req_data separately refreshes
 * the cached user and token.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.databinding.ObservableField;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.AliPayActivity;
import com.dranoria.st.databinding.ActivityAliPayBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.RegularUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.AliPayModel;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.NewTaskModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class AliPayCtrl {
    public ActivityAliPayBinding binding;
    private AliPayActivity context;
    private TextWatcher watcher;
    private int intExtra;
    /**
     * Each isGone flag is true while its field (account, name, phone) holds text. Mode 2 starts
     * all three at true because those fields are pre-filled.
     */
    public ObservableField<Boolean> isGone1 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone2 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone3 = new ObservableField<>(false);
    /**
     * Depends only on the phone field: it becomes false whenever the phone field is empty.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    /**
     * A snapshot read once in init. Later route choices in bindAlipay use this copy, not a user
     * that req_data saves afterwards.
     */
    private UserInfo entity;
    /**
     * Holds the most recent 20-second timer started after a code was sent; each successful send
     * replaces it.
     */
    private Timer timer;

    /**
     * i selects the mode. Values other than 1, 2 or 3 make aliPay do nothing.
     */
    public AliPayCtrl(ActivityAliPayBinding binding, AliPayActivity context,int i) {
        this.binding = binding;
        this.context = context;
        this.intExtra = i;
        init();
    }

    /**
     * On 200 with data, saves the whole response body as the cached UserInfo and stores its token
     * under "Authorization". On 505 or 301 it clears the same login keys that AccumilatedCtrl
     * clears.
     */
    public void req_data() {
        RetrofitUtils
                .getService()
                .getRefreshUserInfo()
                .enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                SharedInfo.getInstance().saveEntity(response.body());
                                SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken());
                            }
                        }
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
                });
    }

    private void init() {
        //禁止输入空格
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter drops an edit only when the inserted text is exactly one space, by
                // returning ""; returning null accepts the input unchanged. A paste of "a b" is
                // not equal to " ", so it passes through whole.
                String str = " ";
                if(str.equals(source.toString()))
                    return "";
                return null;
            }
        };
        binding.account.setFilters(new InputFilter[] { filter });
        binding.name.setFilters(new InputFilter[] { filter });
        // entity.getData() is dereferenced below with no null check, so a cached UserInfo carrying
        // data must exist before this controller is built.
        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (intExtra == 2){
            binding.account.setText(entity.getData().getAlipayAccount());
            binding.name.setText(entity.getData().getUserRealName());
            binding.phone.setText(entity.getData().getAlipayPhoneNumber());
            isGone1.set(true);
            isGone2.set(true);
            isGone3.set(true);
        }

        // An empty stored Alipay phone makes layout5 and layout6 visible. bindAlipay applies the
        // same test to decide whether a phone and code are required.
        if (StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber())){
            binding.layout5.setVisibility(View.VISIBLE);
            binding.layout6.setVisibility(View.VISIBLE);
        }else {
            binding.layout5.setVisibility(View.GONE);
            binding.layout6.setVisibility(View.GONE);
        }

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any watched field triggers a recheck of all three flags, not only the flag for
                // the field that changed. Typing in the code field therefore still refreshes the
                // account, name and phone flags.
                if (TextUtils.isEmpty(binding.account.getText())){
                    isGone1.set(false);
                }else {
                    isGone1.set(true);
                }
                if (TextUtils.isEmpty(binding.name.getText())){
                    isGone2.set(false);
                }else {
                    isGone2.set(true);
                }
                if (TextUtils.isEmpty(binding.phone.getText())){
                    isGone3.set(false);
                }else {
                    isGone3.set(true);
                }

                // Recomputed on every edit, so clearing the phone field immediately sets isEnable
                // to false, even in mode 2.
                if (TextUtils.isEmpty(binding.phone.getText().toString())){
                    isEnable.set(false);
                }else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.account.addTextChangedListener(watcher);
        binding.name.addTextChangedListener(watcher);
        binding.phone.addTextChangedListener(watcher);
        // The code field also triggers the watcher, although its own content affects none of the
        // flags.
        binding.code.addTextChangedListener(watcher);
    }

    /**
     * setText fires the shared watcher, which recomputes the flags, so isGone1 becomes false after
     * the clear.
     */
    public void delete1(View view) {
        binding.account.setText("");
    }

    public void delete2(View view) {
        binding.name.setText("");
    }

    public void delete3(View view) {
        binding.phone.setText("");
    }

    /**
     * Fast repeated taps are dropped. Modes 1 and 3 both go to bindAlipay.
     */
    public void aliPay(View view){
        if (!Util.isFastClick()){
            if (intExtra==1){
                bindAlipay();
            } else if (intExtra==2){
                editAlipay();
            } else if(intExtra==3){
                bindAlipay();
            }
        }
    }

    //绑定支付宝
    public void bindAlipay(){
        if (NetUtil.detectAvailable(context)){
            String alipayPhoneNumber = binding.phone.getText().toString();
            String userRealName = binding.name.getText().toString();
            String alipayAccount = binding.account.getText().toString();
            String verificationCode = binding.code.getText().toString();
            // Name and account must pass StringUtil.isNotNull. The phone field is only checked on
            // the verification-code route below.
            if (StringUtil.isNotNull(userRealName)&&StringUtil.isNotNull(alipayAccount)){
                // A stored Alipay phone selects getAliPay with phone, name and account, and the
                // code field is ignored. With no stored phone, the phone and code must both be
                // non-blank, and addAlipayAccount sends all four values.
                if (!StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber())){
                    RetrofitUtils
                            .getService()
                            .getAliPay(alipayPhoneNumber,userRealName,alipayAccount)
                            .enqueue(new RequestCallBack<AliPayModel>() {
                                @Override
                                public void onSuccess(Call<AliPayModel> call, Response<AliPayModel> response) {
                                    if (response.body().getStatus() == 200){
                                        ToastUtil.toast("支付宝绑定成功");
                                        // The activity closes only after a 200 reply. Any other
                                        // status shows the server message and leaves the screen
                                        // open.
                                        context.finish();
                                    } else ToastUtil.toast(response.body().getMsg());
                                }

                                @Override
                                public void onFailure(Call<AliPayModel> call, Throwable e) {
                                    // A transport failure shows the throwable's toString text.
                                    ToastUtil.toast(e.toString());
                                }
                            });
                }else {
                    if (StringUtil.isEmpty(binding.phone.getText().toString().trim())) ToastUtil.toast("请输入您的手机号");
                    else if (StringUtil.isEmpty(binding.code.getText().toString().trim())) ToastUtil.toast("请输入验证码");
                    else {
                        RetrofitUtils
                                .getService()
                                .addAlipayAccount(alipayPhoneNumber,userRealName,alipayAccount,verificationCode)
                                .enqueue(new RequestCallBack<NewTaskModel>() {
                                    @Override
                                    public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                                        if (response.body().getStatus() == 200){
                                            ToastUtil.toast("支付宝绑定成功");
                                            // The activity closes only when the reply asks for a
                                            // popup. RedPacketDialog is built with 4, the money
                                            // amount and the title, and after getDisplayTime
                                            // milliseconds both the dialog and the activity close.
                                            // Without a popup, the screen stays open after the
                                            // success toast.
                                            if (response.body().getData().isPopup()) {
                                                RedPacketDialog dialog = new RedPacketDialog(context, 4,response.body().getData().getMoneyNum(),"","",response.body().getData().getTitle());
                                                dialog.show();
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialog.dismiss();
                                                        context.finish();
                                                    }
                                                }, response.body().getData().getDisplayTime());
                                            }
                                        } else ToastUtil.toast(response.body().getMsg());
                                    }

                                    @Override
                                    public void onFailure(Call<NewTaskModel> call, Throwable e) {
                                        // The base failure handling runs first, then the error
                                        // text is logged under the tag "sssss".
                                        super.onFailure(call, e);
                                        Log.d("sssss",e.toString());
                                    }
                                });
                    }
                }
            }else ToastUtil.toast("请输入完整信息！");
        }else ToastUtil.toast("请检查网络连接！");
    }

    //修改支付宝
    public void editAlipay(){
        // Unlike bindAlipay, all three fields must pass isNotNull here, and no verification code
        // is sent on this route.
        if (NetUtil.detectAvailable(context)){
            String alipayPhoneNumber = binding.phone.getText().toString();
            String userRealName = binding.name.getText().toString();
            String alipayAccount = binding.account.getText().toString();
            if (StringUtil.isNotNull(alipayPhoneNumber)&&StringUtil.isNotNull(userRealName)&&StringUtil.isNotNull(alipayAccount)){
                RetrofitUtils
                        .getService()
                        .updateAliPay(alipayPhoneNumber,userRealName,alipayAccount)
                        .enqueue(new RequestCallBack<AliPayModel>() {
                            @Override
                            public void onSuccess(Call<AliPayModel> call, Response<AliPayModel> response) {
                                if (response.body().getStatus() == 200){
                                    ToastUtil.toast("支付宝修改成功");
                                    // Sets the returned account on the UserInfo fetched from
                                    // SharedInfo; no saveEntity call follows in this method.
                                    SharedInfo.getInstance().getEntity(UserInfo.class).getData().setAlipayAccount(response.body().getData().getAlipayAccount());
                                    context.finish();
                                } else ToastUtil.toast(response.body().getMsg());
                            }

                            @Override
                            public void onFailure(Call<AliPayModel> call, Throwable e) {
                                ToastUtil.toast(e.toString());
                            }
                        });
            }else ToastUtil.toast("请输入完整信息！");
        }else ToastUtil.toast("请检查网络连接！");
    }

    //获取验证码
    public void getCode(View view){
        // A Timer is created only after a code was sent; any previous one is cancelled. Checks
        // run in order: name, account, then phone format. Only the first failure is shown.
        if (StringUtil.isEmpty(binding.name.getText().toString().trim())) ToastUtil.toast(R.string.input_ali_name);
        else if (StringUtil.isEmpty(binding.account.getText().toString().trim())) ToastUtil.toast(R.string.input_ali_number);
        else if (RegularUtil.isPhone(binding.phone.getText().toString().trim())){
            // Connectivity is checked only after the field checks pass, so a malformed phone shows
            // its error even when offline.
            if (NetUtil.detectAvailable(context)){
                RetrofitUtils.getService()
                        .getCode(binding.phone.getText().toString().trim())
                        .enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200){
                                    if (response.body().getData() !=null){
                                        // The countdown on timeButton starts only for status 200
                                        // with data present. The server message toast shows for
                                        // every 200, with or without data.
                                        binding.timeButton.runTimer();
                                        if (timer != null){
                                            timer.cancel();
                                        }
                                        timer = new Timer();
                                        // Runs once after 20000 ms on the Timer thread and posts
                                        // timer.cancel() to the UI thread of the activity that
                                        // owns the root view, which stops the Timer's thread. No
                                        // other work is scheduled on it.
                                        timer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        timer.cancel();
                                                    }
                                                });
                                            }
                                        },20000);
                                    }
                                    ToastUtil.toast(response.body().getMsg());
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            // A failure to send the code is silent: no toast is shown and the
                            // countdown does not start.
                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                            }
                        });
            }else ToastUtil.toast("请检查网络连接！");
        }else ToastUtil.toast(R.string.login_phone_error);
    }
}
