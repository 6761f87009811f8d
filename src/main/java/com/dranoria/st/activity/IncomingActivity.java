/*
 * Shows the incoming_layout screen with an IncomeingCtrl bound at creation and records INCOMING as
 * the current page. onResume adds nothing beyond the base class.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.IncomeingCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.IncomingLayoutBinding;

/**
 * 入账明细
 */

public class IncomingActivity extends BaseActivity {
    private IncomingLayoutBinding binding;
    private IncomeingCtrl ctrl;

    /**
     * Starts the screen from any Context. No extras are read.
     */
    public static void callMe(Context context) {
        Intent in = new Intent(context, IncomingActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.incoming_layout);
        ctrl = new IncomeingCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.INCOMING);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
