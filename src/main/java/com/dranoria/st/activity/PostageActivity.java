/*
 * Opens a screen for one module. callMe packs a module code, a picture URL and a module name into
 * the Intent. onCreate reads them back and passes them to a PostageCtrl, together with the data
 * binding and the support fragment manager, and that controller runs the screen.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.PostageCtrl;
import com.dranoria.st.databinding.ActivityPostageBinding;

public class PostageActivity extends BaseActivity {

    private PostageCtrl ctrl;
    private ActivityPostageBinding binding;
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    public static void callMe(Context context, int moduleCode, String picUrl,String moduleName) {
        Intent intent = new Intent(context, PostageActivity.class);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_postage);
        // With no moduleCode extra the code falls back to 2, while picUrl and moduleName come back
        // null when absent and reach the controller as null.
        moduleCode = getIntent().getIntExtra("moduleCode", 2);
        picUrl = getIntent().getStringExtra("picUrl");
        moduleName = getIntent().getStringExtra("moduleName");
        ctrl = new PostageCtrl(binding, this, getSupportFragmentManager(), moduleCode, picUrl,moduleName);
        binding.setCtrl(ctrl);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
