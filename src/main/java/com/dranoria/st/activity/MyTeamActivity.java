/*
 * Shows the user's team through the activity_my_funs layout, with the screen's logic in a
 * MyTeamCtrl bound to it. Creating the activity also records TEAM as the current page.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyTeamCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityMyFunsBinding;

public class MyTeamActivity extends BaseActivity {

    private ActivityMyFunsBinding binding;
    private MyTeamCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_funs);
        // The controller is built once, right after the layout is inflated, and bound as the
        // layout's ctrl variable.
        ctrl = new MyTeamCtrl(binding, this);
        binding.setCtrl(ctrl);

        MyApplication.setPage(PageType.TEAM);
    }

    @Override
    protected void onResume() {
        // Nothing is reloaded here on resume, so returning to the screen does not refresh it.
        super.onResume();
    }
}
