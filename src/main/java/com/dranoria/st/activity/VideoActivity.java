package com.dranoria.st.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.VideoCtrl;
import com.dranoria.st.databinding.ActivityVideoBinding;

/**
 * The money-saving tutorial page: an H5 page with a video, played through VideoCtrl; page videos
 * can go full screen through WebActivity.MyWebChromeClient.
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding binding;
    private VideoCtrl ctrl;

    public static void callMe(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The page returns result code 200 to the caller when it is closed (the sign-in "watch the
     * video" task).
     */
    public static void callMeForResult(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // VideoCtrl compares the title with "应用授权" once a page has loaded, so it must not be null.
        if (title == null) {
            title = "";
        }
        ctrl = new VideoCtrl(this, binding, binding.webView, url, "", "", title);
        ctrl.title.set(title);
        binding.setWebCtrl(ctrl);
        binding.leftTv.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        setResult(200);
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
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
