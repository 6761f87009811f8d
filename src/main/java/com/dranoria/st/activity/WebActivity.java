package com.dranoria.st.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WebCtrl;
import com.dranoria.st.databinding.ActivityWebViewBinding;

/**
 * In-app H5 page (activities, rules, help, agreements). The page and its JS bridge are driven by
 * WebCtrl; the title starts as the one passed in and is replaced by the page title once loaded.
 */
public class WebActivity extends BaseActivity {

    private ActivityWebViewBinding binding;
    private WebCtrl ctrl;

    public static void callMe(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * isRule "1" shows the rule button at the right of the title bar (券码规则说明, WebCtrl.intoRule).
     */
    public static void callMe(Context context, String url, String title, String isRule) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isRule", isRule);
        context.startActivity(intent);
    }

    /**
     * The page returns result code 200 to the caller when it is closed (see onCreate).
     */
    public static void callMeForResult(Activity activity, String url, String title, int requestCode) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // WebCtrl compares the title with "应用授权" once a page has loaded, so it must not be null.
        if (title == null) {
            title = "";
        }
        ctrl = new WebCtrl(this, binding, binding.webView, url, "", "", title);
        ctrl.title.set(title);
        binding.setWebCtrl(ctrl);
        binding.webView.setWebChromeClient(new MyWebChromeClient(this));
        if ("1".equals(getIntent().getStringExtra("isRule"))) {
            binding.right.setVisibility(View.VISIBLE);
        } else {
            binding.right.setVisibility(View.GONE);
        }
        // A page opened for a result (the sign-in tasks) counts as visited once it is closed.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the calendar request raised by the page's calendar() call.
        if (requestCode == 1001 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ctrl.onPermissionGranted();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Hands file downloads started by a page to the system (browser or download app).
     */
    public static class MyDownLoadListener implements DownloadListener {
        private Context context;

        public MyDownLoadListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the page's loading view (id gif) once the page has loaded, and shows page videos full
     * screen in the activity's window.
     */
    public static class MyWebChromeClient extends WebChromeClient {
        private Activity activity;
        private View customView;
        private CustomViewCallback customViewCallback;

        public MyWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (activity == null) {
                return;
            }
            View gif = activity.findViewById(R.id.gif);
            if (gif != null) {
                gif.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (activity == null) {
                return;
            }
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            if (activity == null || customView == null) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.removeView(customView);
            customView = null;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
