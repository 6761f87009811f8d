/*
 * Shows an Alipay screen in one of two modes chosen by the caller's type extra. callMe puts the
 * type into the intent, and onCreate reads it back with a default of 0, passes it to AliPayCtrl
 * and records a page that depends on it. onResume asks the controller for fresh data on every
 * return.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AliPayCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityAliPayBinding;

public class AliPayActivity extends BaseActivity {
    private ActivityAliPayBinding binding;
    private AliPayCtrl ctrl;
    public static void callMe(Context context,int type){
        Intent intent=new Intent(context,AliPayActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ali_pay);
        int type=getIntent().getIntExtra("type",0);
        ctrl=new AliPayCtrl(binding,this,type);
        binding.setCtrl(ctrl);
        // Type 1 records ALIPAY and type 2 MALIPAY; any other value, including the default 0,
        // leaves the recorded page unchanged.
        if(type==1){
            MyApplication.setPage(PageType.ALIPAY);
        }else if(type==2){
            MyApplication.setPage(PageType.MALIPAY);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.req_data();
    }

    public void close(){
        finish();
    }
}
