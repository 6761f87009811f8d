package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.TodayHotCtrl;
import com.dranoria.st.databinding.ActivityTodayHotBinding;

/**
 * The 今日爆款 zone: one tab per category, each a TodayHotFragment listing the zone's goods.
 */
public class TodayHotActivity extends BaseActivity {

    private TodayHotCtrl ctrl;
    private ActivityTodayHotBinding binding;
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    /**
     * The extras are read back in onCreate under the same keys.
     */
    public static void callMe(Context context, int moduleCode, String picUrl, String moduleName) {
        Intent intent = new Intent(context, TodayHotActivity.class);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_hot);
        // Without a "moduleCode" extra the code falls back to 1, the jump type of this zone.
        moduleCode = getIntent().getIntExtra("moduleCode", 1);
        picUrl = getIntent().getStringExtra("picUrl");
        moduleName = getIntent().getStringExtra("moduleName");
        ctrl = new TodayHotCtrl(binding, this, getSupportFragmentManager(), moduleCode, picUrl, moduleName);
        binding.setCtrl(ctrl);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
