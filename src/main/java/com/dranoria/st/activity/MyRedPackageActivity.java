/*
 * Shows the user's red packets. A MyRedPackageCtrl bound to the layout holds the screen's logic,
 * and creating the activity records REDBAG as the current page.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyRedPackageCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityMyRedPackageBinding;

public class MyRedPackageActivity extends BaseActivity {

    private ActivityMyRedPackageBinding binding;
    private MyRedPackageCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyRedPackageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_red_package);
        // The controller needs both the binding and this activity, so it can only be created after
        // setContentView.
        ctrl = new MyRedPackageCtrl(binding, this);
        binding.setCtrl(ctrl);

        MyApplication.setPage(PageType.REDBAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads through the controller on every resume, so the list is fresh each time the user
        // comes back.
        ctrl.req_data();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Taking the adapter away recycles every row, which stops the rows' countdowns.
        binding.lifeRec.setAdapter(null);
    }
}
