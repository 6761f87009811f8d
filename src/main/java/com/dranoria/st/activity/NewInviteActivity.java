/*
 * Shows the invite screen, with its logic in a NewInviteCtrl bound to the layout's viewCtrl
 * variable.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewInviteCtrl;
import com.dranoria.st.databinding.ActivityNewInviteBinding;

public class NewInviteActivity extends BaseActivity {

    private ActivityNewInviteBinding binding;
    private NewInviteCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, NewInviteActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_invite);
        // The controller is created once per activity instance, after the layout is inflated, and
        // reused on every resume.
        ctrl = new NewInviteCtrl(binding, this);
        binding.setViewCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both controller requests, re_data and then pop_data, run again on every resume.
        ctrl.re_data();
        ctrl.pop_data();
    }
}
