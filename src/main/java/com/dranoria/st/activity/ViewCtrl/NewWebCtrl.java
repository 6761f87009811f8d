package com.dranoria.st.activity.ViewCtrl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.google.gson.Gson;
import com.dranoria.st.activity.NewWebActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class NewWebCtrl {
    public android.databinding.ObservableField<Boolean> isShow = new ObservableField<>(true);
    public android.databinding.ObservableField<String> title = new ObservableField<>();
    private String content;

    public NewWebCtrl(WebView webView, String url1, String token, String body, String title) {
        this.content = title;
        System.out.println("url" + url1);
        if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(body)) {
            webView.postUrl(url1, body.getBytes());
        } else if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {
            SharedInfo.getInstance().saveValue("sign", "");
            webView.loadUrl(url1, new HashMap<String, String>());
        } else {
            webView.loadUrl(url1);
        }
        activity = Util.getActivity(webView);

        WebSettings settings = webView.getSettings();
        /** 是否支持缩放 **/
        settings.setSupportZoom(false);
        /** 设置是否需要显示内置缩放控 */
        settings.setBuiltInZoomControls(true);
        /** 阻止加载网络图片 */
        settings.setBlockNetworkImage(true);
        /**  设置webview支持javascript */
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        /**  将java对象暴露到js中, 这样在js就可以通过这个java的对象 window.局部对象名 点出来方法*/
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
       /** 不允许加载混合内容*/
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new MyWebViewClient());
    }

    private Activity activity;

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            String msg2 = regexJSON(html);
            if (msg2 == null || TextUtils.isEmpty(msg2.trim())) {
                return;
            }
            Log.d("ssss2222", msg2);
            Gson gson = new Gson();
            CodeModel codeModel = gson.fromJson(msg2, CodeModel.class);
        }
    }

    //正则处理json
    public String regexJSON(String msg) {
        String msg2 = null;
        String regex = "app-callback>(.*?)</app-callback";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(msg);
        if (m.find()) {
            String jsonGroup = m.group(1);
            String regex2 = "\\{([^\\}]*)\\}";
            Pattern p2 = Pattern.compile(regex2);
            Matcher m2 = p2.matcher(jsonGroup);
            while (m2.find()) {
                msg2 = m2.group();

            }
        }
        return msg2;
    }

    @TargetApi(11)
    private void dealJavascriptLeak(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://console.partner.example/callback/taobaomobile")) {
                String s = url.replace("http://console.partner.example/callback/taobaomobile#", ApiConfig.BASE_URL + "app/taobao/authNew?");
                RetrofitUtils.getService().getAuthtaobao(s).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            activity.finish();
                        } else if (response.body().getStatus() == 400) {
                            ToastUtil.toast(response.body().getMsg());
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                }

                                @Override
                                public void onFailure(int i, String s) {

                                }
                            });
                            activity.finish();
                        }
                    }


                });
                return false;
            } else {
                view.loadUrl(url);
                openByUrl(url, view);
                return true;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                            "document.documentElement.innerHTML+" +
                            "'</head>');document.getElementsByClassName('login-form')[0].submit();");
                }
            }, 2000);
            super.onPageFinished(view, url);
            String title = view.getTitle();

            if (!TextUtils.isEmpty(content)) {
                if (content.equals("应用授权")) {
                    NewWebCtrl.this.title.set(content);
                } else {
                    if (title.contains("https")) {
                        NewWebCtrl.this.title.set("咨询客服—Example Ltd");
                    } else {
                        NewWebCtrl.this.title.set(title);
                    }
                }
            }
        }
    }

    private void openByUrl(String url, final WebView view) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        HashMap<String, String> exParams = new HashMap<String, String>();
        AlibcTrade.openByUrl(activity, "", url, view, new MyWebViewClient(), new NewWebActivity.MyWebChromeClient(Util.getActivity(view)), alibcShowParams, null, exParams, new
                AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("WebViewActivity", "code=" + code + ", msg=" + msg);
                    }
                });
    }
}
