/*
 * Activity hosting a WebView for one page: onCreate reads the extras, turns on JavaScript, DOM
 * storage and the wide viewport, installs a WebViewClient and a WebChromeClient, and then loads
 * the URL. The view client hands non-http links to the system, shows the progress bar when a page
 * starts and cancels on SSL errors; the chrome client advances the bar, hides it at 100 and fills
 * the title. Back steps through page history before closing, and onDestroy tears the WebView down.
 */
package com.dranoria.st.widgets;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranoria.st.R;

/**
 * Plain web page viewer with a back button, a title and a progress bar. Started with the extras
 * "Url" (the page) and "Title" (shown until the page supplies its own title).
 */
public class WebBrowserActivity extends AppCompatActivity {

    private WebView webView;
    private TextView title;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        webView = findViewById(R.id.web_view);
        title = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.progress_bar);
        ImageView back = findViewById(R.id.back_iv);
        // Going through onBackPressed makes the back icon also step back through page history
        // first.
        back.setOnClickListener(v -> onBackPressed());

        String url = getIntent().getStringExtra("Url");
        title.setText(getIntent().getStringExtra("Title"));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非 http(s) 链接交给系统打开
                if (!url.startsWith("http")) {
                    // The prefix test lets https and any other scheme beginning with "http"
                    // through to the WebView; the catch covers links no installed app can open,
                    // where startActivity throws.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // For http(s) links the default returns false, so the WebView loads the link
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时停止加载
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is only hidden here; onPageStarted shows it again for the next page.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Only an empty title is filled, so a non-empty Title extra always wins; with an
                // empty or missing extra the first non-empty page title is kept for every later
                // page.
                if (!TextUtils.isEmpty(pageTitle) && TextUtils.isEmpty(title.getText())) {
                    title.setText(pageTitle);
                }
            }
        });
        // A missing or empty Url extra leaves a blank page under the extra's title.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back inside the page before closing the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
