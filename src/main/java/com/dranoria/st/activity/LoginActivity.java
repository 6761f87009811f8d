package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityLoginBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.Util;

/**
 * Login entry opened by the login router when the server's login switch is on phone login. Phone +
 * SMS-code login itself runs in PhoneLoginActivity (PhoneLoginCtrl), whose "other way" link comes
 * back here; WeChat login is offered too.
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Where the login was asked from, the same code the router passes to Util.weChatLogin: "1"
     * general, "4" messages tab, "5" task tab, "10" goods detail.
     */
    private String from;

    public static void callMe(Context context, String from) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "1";
        }
        binding.close.setOnClickListener(v -> finish());
        binding.phoneLogin.setOnClickListener(v -> {
            PhoneLoginActivity.callMe(LoginActivity.this);
            finish();
        });
        binding.wechatLogin.setOnClickListener(v -> {
            if (Util.isFastClick()) {
                return;
            }
            int code;
            try {
                code = Integer.parseInt(from);
            } catch (NumberFormatException e) {
                code = 1;
            }
            // WXEntryActivity routes the user on after the login; without WeChat installed this only
            // toasts, and the phone login stays available here.
            Util.weChatLogin(code);
        });
        binding.agreement.setOnClickListener(v ->
                WebActivity.callMe(LoginActivity.this, ApiConfig.HTML_URL1 + "protocol/syxy.html" + Util.parameter(),
                        getResources().getString(R.string.mine_agreement)));
    }
}
