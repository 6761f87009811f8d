/*
 * Shows a data-bound screen whose logic lives in RedTaskCtrl, and reports each resume and pause of
 * the screen to the MobclickAgent analytics library.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.RedTaskCtrl;
import com.dranoria.st.databinding.ActivityRedTaskBinding;
import com.umeng.analytics.MobclickAgent;

public class RedTaskActivity extends AppCompatActivity {

    private ActivityRedTaskBinding binding;
    private RedTaskCtrl ctrl;
    String content;


    public static void callMe(Context context) {
        Intent intent = new Intent(context,RedTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_task);
        ctrl = new RedTaskCtrl(binding,this,this);
        // This layout names its controller variable viewCtrl, so the setter is setViewCtrl rather
        // than the setCtrl used by the other screens.
        binding.setViewCtrl(ctrl);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called as a pair from these two callbacks so the
        // library can time each visit to the page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
