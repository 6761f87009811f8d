package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WebCtrl;
import com.dranoria.st.databinding.ActivityInviteWebBinding;

/**
 * The H5 invite page ("邀请赚钱"). Its layout holds the general web page (activity_web_view) as an
 * include, so the page gets WebCtrl's JS bridge: "shareFriends" opens the share panel with the
 * invitation poster link.
 */
public class InviteWebActivity extends BaseActivity {

    private ActivityInviteWebBinding binding;
    private WebCtrl ctrl;

    public static void callMe(Context context, String url, String title) {
        Intent intent = new Intent(context, InviteWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_web);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // WebCtrl compares the title with "应用授权" once a page has loaded, so it must not be null.
        if (title == null) {
            title = "";
        }
        ctrl = new WebCtrl(this, binding.webInclude, binding.webInclude.webView, url, "", "", title);
        ctrl.title.set(title);
        binding.webInclude.setWebCtrl(ctrl);
        binding.webInclude.webView.setWebChromeClient(new WebActivity.MyWebChromeClient(this));
        binding.webInclude.right.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (binding.webInclude.webView.canGoBack()) {
            binding.webInclude.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ctrl.onPermissionGranted();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webInclude.webView.stopLoading();
        binding.webInclude.webView.destroy();
        super.onDestroy();
    }
}
