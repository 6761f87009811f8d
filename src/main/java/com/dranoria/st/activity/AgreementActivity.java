/*
 * Shows the user agreement screen: it only inflates its layout through data binding and records
 * the page, with no controller attached.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityAgreementBinding;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding binding;
    /**
     * Opens the agreement screen from any context; no extras are passed.
     */
    public static void callMe(Context context){
        context.startActivity(new Intent(context, AgreementActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        MyApplication.setPage(PageType.AGREEMENT);
    }
}
