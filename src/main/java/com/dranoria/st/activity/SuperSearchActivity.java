package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SuperSearchCtrl;
import com.dranoria.st.databinding.ActivitySuperSearchBinding;

/**
 * Super-category search page: categories on the left, their sub-categories on the right and a
 * search box; the controller loads the categories as soon as it is built.
 */
public class SuperSearchActivity extends BaseActivity {

    private ActivitySuperSearchBinding binding;
    private SuperSearchCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, SuperSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_search);
        ctrl = new SuperSearchCtrl(binding, this);
        binding.setCtrl(ctrl);
    }
}
