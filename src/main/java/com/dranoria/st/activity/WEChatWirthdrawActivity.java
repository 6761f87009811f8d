package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WEChatWirthdrawCtrl;
import com.dranoria.st.databinding.ActivityWechatWirthdrawBinding;

/**
 * Withdraw the task cash to WeChat: balances, fast amounts and rules, and the withdraw button.
 */
public class WEChatWirthdrawActivity extends BaseActivity {

    private ActivityWechatWirthdrawBinding binding;
    private WEChatWirthdrawCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, WEChatWirthdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wechat_wirthdraw);
        ctrl = new WEChatWirthdrawCtrl(binding, this);
        binding.setCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the balance is current after coming back from following
        // the official account.
        ctrl.req_Data();
    }
}
