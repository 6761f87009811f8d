// Stand-in for the shopping platform's trade SDK: no trade app here, so a page is opened as H5
// (in the given WebView, else by an ACTION_VIEW intent) and the callback hears the native failure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;

import java.util.Map;

public class AlibcTrade {

    /** Reported to onFailure: the native app could not be opened, the page was shown as H5 instead. */
    private static final int NATIVE_APP_MISSING = -1;

    /**
     * Opens url. taokeParams is the SDK's rebate-parameter object; the app passes null, so it is
     * typed Object here. Returns 0.
     */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, Object taokeParams,
                                Map<String, String> exParams, AlibcTradeCallback tradeCallback) {
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if (tradeCallback != null) {
            tradeCallback.onFailure(NATIVE_APP_MISSING, "no " + showParams.getClientType() + " app on this device; opened as H5");
        }
        return 0;
    }
}
