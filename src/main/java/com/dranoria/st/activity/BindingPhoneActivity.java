/*
 * Lets the user enter a phone number and request an SMS code for it. initData pre-fills the field,
 * keeps the send button's clickable state and background matched to RegularUtil.isPhone on every
 * edit, and wires the button. A click refuses the number passed in; otherwise sendMsg asks the
 * server for a code and, on status 200 with data, opens GetVcodeActivity with the number. Any post
 * to the FINISH_PAGE bus key closes this screen.
 */
package com.dranoria.st.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityBindingPhoneBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.RegularUtil;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class BindingPhoneActivity extends BaseActivity {
    private ActivityBindingPhoneBinding mBinding;
    private String phone;
    private int phoneType;

    /**
     * mobile is the number passed in for the field and the unchanged-number check; type 0 shows
     * the text view, any other value hides it.
     */
    public static void callMe(Context context, String mobile, int type) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("BindPhone", mobile);
        intent.putExtra("phoneType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        phone = getIntent().getStringExtra("BindPhone");
        phoneType = getIntent().getIntExtra("phoneType", 0);
        initData();
        MyApplication.setPage(PageType.NULL);


    }

    /**
     * 初始化数据
     */
    private void initData() {
        // phoneType defaults to 0 when the extra is missing, so the text stays visible unless a
        // caller passes a non-zero type.
        mBinding.text.setVisibility(phoneType == 0 ? View.VISIBLE : View.GONE);
        // Pre-filling happens before the watcher is added, so the button state here comes from the
        // direct checkPhone call.
        if (StringUtil.isNotNull(phone)) {
            mBinding.etPhoneNum.setText(phone);
            checkPhone(phone);
        }

        //设置文本变化监听
        mBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newPhone = s.toString();
                checkPhone(newPhone);
                System.out.println(s.toString() + "-----" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //发送短信
        mBinding.btnGetVcode.setOnClickListener(v -> {
            // Blocks a code request for the number that was passed in; when phone is null the
            // comparison is false and the request goes ahead.
            if(mBinding.etPhoneNum.getText().toString().equals(phone)){
                ToastUtil.toast("该手机号已被绑定");
                return;
            }
            sendMsg();
        });
        // Attaching a click listener makes the button clickable, so the state is checked again.
        checkPhone(mBinding.etPhoneNum.getText().toString());

        // Observing with this activity as owner ties the subscription to its lifecycle; any value
        // posted to FINISH_PAGE, even null, finishes the screen.
        LiveDataBus.get().with("FINISH_PAGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
    }

    /**
     * 发送短信
     */
    private void sendMsg() {
        String phoneNumber = mBinding.etPhoneNum.getText().toString();
        // Offline, no request is made and the same message as a failed call is shown.
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().getCode(phoneNumber).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // Status 200 with non-null data opens the code screen before showing the
                    // server message; any other body shows only that message.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // 获取验证码
                            getVCode();
                            ToastUtil.toast(response.body().getMsg());
                            return;
                        }
                    }
                    ToastUtil.toast(response.body().getMsg());
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    ToastUtil.toast("请检查网络连接！");
                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    // 校验手机号
    private void checkPhone(String newPhone) {
        // Clickable state and background change together, red for a valid number and the plain
        // shape otherwise.
        if (RegularUtil.isPhone(newPhone)) {
            mBinding.btnGetVcode.setClickable(true);
            mBinding.btnGetVcode.setBackgroundResource(R.drawable.shape_get_vcode_red);
            return;
        }
        mBinding.btnGetVcode.setBackgroundResource(R.drawable.shape_get_vcode);
        mBinding.btnGetVcode.setClickable(false);
    }

    // 获取验证码界面
    private void getVCode() {
        String phone = mBinding.etPhoneNum.getText().toString();
        Intent intent = new Intent(BindingPhoneActivity.this, GetVcodeActivity.class);
        intent.putExtra("BindPhone", phone);
        startActivity(intent);
        // Passing 0 for both animations switches to the code screen without a transition.
        overridePendingTransition(0, 0);
    }
}
