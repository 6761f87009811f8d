package com.dranoria.st.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewWebCtrl;
import com.dranoria.st.databinding.ActivityNewWebBinding;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

/**
 * Web page for the Taobao authorization ("应用授权"): NewWebCtrl watches the page for the
 * authorization callback, reports it to the server and closes this screen.
 */
public class NewWebActivity extends BaseActivity {

    private ActivityNewWebBinding binding;
    private NewWebCtrl ctrl;

    public static void callMe(Context context, String url, String title) {
        Intent intent = new Intent(context, NewWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_web);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        ctrl = new NewWebCtrl(binding.webView, url, token, "", title);
        ctrl.title.set(title);
        binding.setWebCtrl(ctrl);
        binding.webView.setWebChromeClient(new MyWebChromeClient(this));
        binding.leftTv.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // the screens that opened the authorization close their waiting dialogs and reload the user
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Same chrome client as the general web page: hides the loading view when the page is done.
     */
    public static class MyWebChromeClient extends WebActivity.MyWebChromeClient {
        public MyWebChromeClient(Activity activity) {
            super(activity);
        }
    }
}
