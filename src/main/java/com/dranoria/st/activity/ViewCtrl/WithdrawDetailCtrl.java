/*
 * Runs the withdraw-request screen, from entering an amount to submitting it. init reads the
 * cached UserInfo into entity, sets a 15sp hint and attaches a TextWatcher that limits the amount
 * field to two decimals. req_data refreshes user info, caching it and the token and showing the
 * Alipay name and account, and loads the withdrawable balance into money and sum. getWithdraw
 * checks the typed amount against the 1 minimum, the balance and a bound Alipay account before
 * sending the request. entity is read by toAliPay and getWithdraw and replaced by req_data.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dranoria.st.R;
import com.dranoria.st.activity.AliPayActivity;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.databinding.ActivityWithdrawDetailBinding;
import com.dranoria.st.dialog.WithdrawDialog;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.BalanceModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WithdrawResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawDetailCtrl {
    private WithdrawDetailActivity context;
    private ActivityWithdrawDetailBinding binding;
    public ObservableField<String> sum = new ObservableField<>();
    public ObservableField<String> aliPay = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();//可提现金额
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    /**
     * Starts as the cached UserInfo and is replaced by each successful refresh in req_data.
     */
    private UserInfo entity;

    public WithdrawDetailCtrl(ActivityWithdrawDetailBinding binding, WithdrawDetailActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The SpannableString wraps the hint so an AbsoluteSizeSpan can size it at 15sp
        // independently of the typed text.
        SpannableString ss = new SpannableString("最低不少于1元");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.usedId.setHint(new SpannedString(ss));


        binding.usedId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText inside mangeEditextDigit fires this watcher again with the
                // corrected text, so corrections repeat until none applies.
                mangeEditextDigit(s, binding.usedId, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * 提现余额全部
     *
     * @param view
     */
    public void all(View view) {
        // Copies the loaded balance into the field, and the watcher then trims it like typed
        // input. money stays unset until getBalance succeeds.
        binding.usedId.setText(money.get());

    }

    public void toAliPay(View view) {
        int type = 1;
        if (!Util.isFastClick()) {
            // Picks the AliPayActivity type from the stored account data: 2 when an account is
            // bound, 3 when only a phone number exists, 1 when neither exists.
            if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
                if (StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber()))
                    type = 1;
                else
                    type = 3;
            } else type = 2;
            AliPayActivity.callMe(context, type);

        }

    }

    public void toModification(View view) {
        if (!Util.isFastClick()) {
            AliPayActivity.callMe(context, 2);
        }
    }

    /**
     * 刷新用户信息及可提现金额
     */
    public void req_data() {
        // This request and getBalance below run in parallel. The balance call reads entity
        // immediately, so it uses the user id from before this refresh responds.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    entity = response.body();
                    SharedInfo.getInstance().saveEntity(response.body());
                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    binding.alipayName.setText(response.body().getData().getUserRealName());
                    binding.alipayPhone.setText(response.body().getData().getAlipayAccount());

                    // alipayName1 is shown only while no Alipay account is bound.
                    if (StringUtil.isEmpty(response.body().getData().getAlipayAccount()))
                        binding.alipayName1.setVisibility(View.VISIBLE);
                    else binding.alipayName1.setVisibility(View.GONE);

                }

            }

        });


        RetrofitUtils.getService().getBalance(entity.getData().getUserId()).enqueue(new RequestCallBack<BalanceModel>() {
            @Override
            public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                if (response.body().getStatus() == 200) {
                    // money keeps the bare formatted number for comparison in getWithdraw and for
                    // all(), while sum carries the labelled text.
                    money.set(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                    sum.set("可提现金额：" + NumFormat.getNum(response.body().getData().getWithdrawable3()));
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {

            }
        });

    }

    /**
     * 提交审核
     */
    public void getWithdraw(View view) {

        String result = "";
        if (!Util.isFastClick()) {
            //去掉逗号
            String s = binding.usedId.getText().toString().replace(",", "").trim();

            // Checks run in order: empty, below 1, balance not loaded or exceeded, no Alipay
            // account. The first that fails supplies the toast text.
            if (TextUtils.isEmpty(s)) {
                result = "提现金额错误";
            } else if (Double.valueOf(s) < 1) {
                result = context.getResources().getString(R.string.withdraw_min);
            } else if (money.get() == null || Double.valueOf(s) > Double.valueOf(money.get().replace(",", "").trim())) {
                result = "可提现余额不足";
            } else if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
                result = "请先绑定支付宝";
            } else {
                try {
                    URLDecoder.decode("张三", "UTF-8");
                    URLDecoder.decode("user@mail.example", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (NetUtil.detectAvailable(context)) {
                    RetrofitUtils.getService().addwithdrawalsRecord(s).enqueue(new RequestCallBack<WithdrawResult>() {
                        @Override
                        public void onSuccess(Call<WithdrawResult> call, Response<WithdrawResult> response) {

                            // A 200 status shows WithdrawDialog; any other status shows the
                            // server's message.
                            if (response.body().getStatus() == 200) {
                                new WithdrawDialog(context).show();
                            } else ToastUtil.toast(response.body().getMsg());

                        }

                        @Override
                        public void onFailure(Call<WithdrawResult> call, Throwable t) {
                            Log.d("aaaa", String.valueOf(t.getMessage()));
                            ToastUtil.toast("请检查网络连接！");
                        }
                    });
                    // Returns early so the toast after the if chain does not run while the request
                    // is in flight; every other branch ends at that toast.
                    return;
                } else result = "请检查网络连接！";


            }
            ToastUtil.toast(result);
        }
    }

    /**
     * 设置小数位后只有两位小数
     */
    public void mangeEditextDigit(CharSequence s, EditText EditText, int len) {

        // Every check tests the original text held in temp, not text shortened by an earlier
        // check.
        String temp = s.toString();
        int digit = len;//小数位数
        int end = s.length();

        //如果跟着小数点的后面超过了小数位数则去掉小数点后面的数
        if (temp.contains(".") && end - 1 - temp.indexOf(".") > digit) {
            s = temp.subSequence(0, temp.indexOf(".") + digit + 1);
            EditText.setText(s);
            EditText.setSelection(s.length());
        }

        //如果只输入 "." 则自动把结果改为0.
        if (temp.substring(0).equals(".")) {
            s = "0" + s;
            EditText.setText(s);
            EditText.setSelection(2);
        }

        //如果第一个数为0，第二个数不能跟数字，只能跟小数点
        if (temp.startsWith("0") && end > 1 && !temp.substring(1, 2).equals(".")) {
            EditText.setText(s.subSequence(0, 1));
            EditText.setSelection(1);
        }

        //判断如果只能输入一个小数点
        if (end - temp.replace(".", "").length() > 1) {
            EditText.setText(s.subSequence(0, end - 1));
            EditText.setSelection(s.length() - 1);
        }


    }
}
