/*
 * Shows the attention screen by binding its layout to an AttentionCtrl, which the layout reaches
 * as its ctrl variable, and recording the ATTENTION page in MyApplication.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AttentionCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityAttentionBinding;

public class AttentionActivity extends BaseActivity {
    private ActivityAttentionBinding binding;
    private AttentionCtrl ctrl;

    /**
     * Starts the screen from any context without extras.
     */
    public static void callMe(Context context){
        context.startActivity(new Intent(context,AttentionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attention);
        // The controller gets both the binding and this activity.
        ctrl=new AttentionCtrl(binding,this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.ATTENTION);


    }
}
