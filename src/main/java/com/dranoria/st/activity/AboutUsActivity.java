/*
 * Shows the about-us screen: onCreate inflates the layout through data binding, hands the binding
 * to an AboutUsCtrl that the layout reaches as its ctrl variable, and records the ABOUTUS page in
 * MyApplication.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AboutUsCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;
    private AboutUsCtrl ctrl;
    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void callMe(Context context){
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        ctrl=new AboutUsCtrl(binding,this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.ABOUTUS);
    }
}
