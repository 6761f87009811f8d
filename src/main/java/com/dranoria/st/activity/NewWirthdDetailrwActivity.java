/*
 * Shows withdrawal details, with the screen's logic in a NewWirhdrawCtrl bound to the layout.
 * Creating the activity also records WITHDRAW as the current page.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewWirhdrawCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityNewWirthdDetailrwBinding;

public class NewWirthdDetailrwActivity extends BaseActivity {

    private ActivityNewWirthdDetailrwBinding binding;
    private NewWirhdrawCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, NewWirthdDetailrwActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_wirthd_detailrw);
        // Built once after inflation and bound as the layout's ctrl variable.
        ctrl = new NewWirhdrawCtrl(binding, this);
        binding.setCtrl(ctrl);

        MyApplication.setPage(PageType.WITHDRAW);
    }

    @Override
    protected void onResume() {
        // Nothing is reloaded on resume, so the screen keeps whatever the controller set up when
        // it was built.
        super.onResume();
    }
}
