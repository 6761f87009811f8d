/*
 * Shows the bind-or-change phone screen. The caller passes the current number under the BindPhone
 * extra. onCreate reads it back, gives it to BindPhoneCtrl along with the binding, and sets the
 * title from whether a number was given.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityBindPhoneBinding;
import com.dranoria.st.utils.StringUtil;

public class BindPhoneActivity extends BaseActivity {
    private ActivityBindPhoneBinding binding;
    private BindPhoneCtrl ctrl;
    private String phone;

    /**
     * mobile may be null or empty when no number is bound yet; onCreate then shows the bind title.
     */
    public static void callMe(Context context,String mobile){
        Intent intent=new Intent(context,BindPhoneActivity.class);
        intent.putExtra("BindPhone",mobile);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        phone=getIntent().getStringExtra("BindPhone");
        ctrl=new BindPhoneCtrl(binding,this,this,phone);
        binding.setCtrl(ctrl);
        // A number that passes StringUtil.isNotNull gives the change-number title, and anything
        // else gives the bind title. Both branches record the NULL page.
        if(StringUtil.isNotNull(phone)) {
            binding.text.setText("修改手机号");
            MyApplication.setPage(PageType.NULL);
        }else{
            binding.text.setText("绑定手机号");
            MyApplication.setPage(PageType.NULL);
        }
    }
}
