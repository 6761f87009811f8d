/*
 * Hosts the phone login screen: it inflates a data-bound layout and hands the binding to a
 * PhoneLoginCtrl that holds the screen logic.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.PhoneLoginCtrl;
import com.dranoria.st.databinding.ActivityPhoneLoginBinding;

public class PhoneLoginActivity extends BaseActivity {

    private PhoneLoginCtrl ctrl;
    private ActivityPhoneLoginBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context,PhoneLoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that if this screen is already in the task, the activities
        // above it are closed before it is brought to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        ctrl = new PhoneLoginCtrl(binding,this,this);
        binding.setCtrl(ctrl);
    }

    @Override
    public void onBackPressed(){
        // Back does not return to the caller: it opens Main2Activity, and finish() then removes
        // this screen from the stack.
        Main2Activity.callMe(this);
        finish();
    }
}
