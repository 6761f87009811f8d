/*
 * Sets up a WebView and loads url, using a POST with postData's bytes when both are non-empty and
 * a GET otherwise. It registers InJavaScriptLocalObj under the name java_obj, so page script can
 * pass HTML to getSource. getSource finds a JSON object inside an app-callback element with
 * regexJSON, shows its msg as a toast and finishes the Activity that holds the WebView.
 * MyWebViewClient keeps http pages in the WebView, hands other schemes to the system, and sets the
 * observable title once a page finishes.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityVideoBinding;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCtrl {

    private Context mContext;
    private String content;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    /**
     * Filled by onPageFinished, and only in the cases it checks.
     */
    public ObservableField<String> title = new ObservableField<>();
    private Activity activity;

    public VideoCtrl(Context mContext, ActivityVideoBinding binding, WebView web, String url, String mCornerMark,String postData,
                     String content) {
        this.content = content;
        this.mContext = mContext;

        System.out.println("url" + url);


        // getBytes() without a charset encodes the body with the platform's default charset.
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)){
            web.postUrl(url, postData.getBytes());
        }else {
            // A stored non-empty "sign" is reset to "" before loading, so only this one load takes
            // the path with the empty header map.
            if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign",""))){
                SharedInfo.getInstance().saveValue("sign","");
                web.loadUrl(url, new HashMap<String, String>());
            }else {
                //加载你的 url 链接
                web.loadUrl(url);
            }
        }

        // getSource later finishes this Activity.
        activity = Util.getActivity(web);
        WebSettings webSettings = web.getSettings();
        webSettings.setSupportZoom(false);
        // 改成true。将以viewport的大小来布局
        webSettings.setUseWideViewPort(true);
        // 加载进来后，视频自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);

            //给java提供交互接口
            web.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        // Every load goes to the network and ignores the WebView cache.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持加载https
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // The mixed-content setting exists only from API 21, hence the version check.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.setWebViewClient(new MyWebViewClient());
        web.setWebChromeClient(new WebActivity.MyWebChromeClient(Util.getActivity(web)));
    }

    /**
     * Takes the first text between "app-callback>" and "</app-callback" and keeps the last brace
     * run without a closing brace inside it. So
     * "<app-callback>{"a":1}{"status":200}</app-callback>" yields {"status":200}. It returns null
     * when there is no tag or no braces. Because '.' does not match line breaks, the tag's content
     * must sit on one line.
     */
    public String regexJSON(String html) {
        Pattern pattern = Pattern.compile("app-callback>(.*?)</app-callback");
        Matcher matcher = pattern.matcher(html);
        boolean b = matcher.find();
        String json = null;
        if (b) {
            String group = matcher.group(1);

            Pattern jPattern = Pattern.compile("\\{([^\\}]*)\\}");
            Matcher jMatcher = jPattern.matcher(group);
            while (jMatcher.find()) {
                json = jMatcher.group();
            }
        }
        return json;
    }
    final class InJavaScriptLocalObj {
        /**
         * WebView calls JavascriptInterface methods on a background thread, not the UI thread.
         */
        @JavascriptInterface
        public void getSource(String html) {

            Log.d("html=", html);


            String s = regexJSON(html);
            // Nothing happens for null or blank JSON; otherwise both branches show msg and finish
            // the Activity, differing only in order.
            if (s != null && !TextUtils.isEmpty(s.trim())) {
                Log.d("ssss2222", s);

                CodeModel codeModel= new Gson().fromJson(s,CodeModel.class);
                if (codeModel.getStatus()==200){
                    activity.finish();
                    ToastUtil.toast(codeModel.getMsg());
                }else {
                    ToastUtil.toast(codeModel.getMsg());
                    activity.finish();
                }
            }
        }
    }
    /**
     * Removes the JavaScript interfaces registered under these three names from the given WebView.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void dealJavascriptLeak(WebView web) {
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so such a page is never shown.
            handler.cancel();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                // Anything starting with "http", which also covers https, gets the default
                // handling; any other scheme goes out as an ACTION_VIEW intent and is not loaded
                // here.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                    return true;
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                // If no app can take the intent, the exception is caught and true still keeps the
                // WebView from loading the URL.
                return true;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only a non-empty page title changes anything. When content is "应用授权" the title
            // becomes content; otherwise it is replaced by the fixed label only when it contains
            // "https", and is left unchanged in all other cases.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (content.equals("应用授权")){
                    VideoCtrl.this.title.set(content);
                }else {
                    if(title.contains("https")){
                        VideoCtrl.this.title.set("咨询客服—Example Company");   //改变页面标题
                    }
                }
            }

        }
    }
}
