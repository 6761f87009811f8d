/*
 * Sets up a WebView for in-app H5 pages and bridges the page's JavaScript to native screens. The
 * constructor applies WebView settings and registers three JavaScript bridge objects. It also
 * installs a client that hands non-http links to the system and syncs the page title, then loads
 * the URL by POST or GET. When the stored logged-in flag is set, req_data first fetches a count
 * and an invitation link; the customer-service intent reads count and the share popup reads link.
 * The calendar bridge keeps its parsed event in mCalendarEventBean so that onPermissionGranted can
 * add it after the asynchronous permission request.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.WEChatWirthdrawActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityWebViewBinding;
import com.dranoria.st.mvvm.ui.PointsExchangeActivity;
import com.dranoria.st.mvvm.ui.SearchOrderActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CalendarReminderUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CalendarEventBean;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.H5Model;
import com.dranoria.st.viewModel.InviteBills;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds ObservableField values for the layout's data binding plus the state shared between the
 * constructor, the network callbacks and the JavaScript bridge objects.
 */
public class WebCtrl {
    private ActivityWebViewBinding binding;
    private Activity mContext;
    private Handler mHandler = new Handler();
    /**
     * Read once at construction; the money bridge re-reads the same SharedInfo key at call time
     * instead of using this copy.
     */
    private boolean isLand;
    /**
     * Stays null until the page calls the calendar bridge, and while it is null addCalendar does
     * nothing.
     */
    private CalendarEventBean mCalendarEventBean;
    public ObservableField<Boolean> isShow = new ObservableField<Boolean>(true); //进度条是否显示
    public ObservableField<String> title = new ObservableField<>(); //标题
    /**
     * Starts as "0", so the customer-service client info sends "0" if getCount has not returned,
     * failed or answered with a non-200 status.
     */
    public ObservableField<String> count = new ObservableField<>("0");
    /**
     * Filled asynchronously by req_data. setPop will not open while this is empty and always
     * shares element 0, so a later duplicate append does not change the shared link.
     */
    private List<String> link = new ArrayList<>();
    /**
     * The caller-supplied title; onPageFinished compares it with a fixed string to decide whether
     * it replaces the page's own title.
     */
    private String content;

    /**
     * Resolved from the WebView and used for permission checks, starting the chat and finishing;
     * mContext is used for everything else.
     */
    private Activity activity;


    /**
     * Configures the WebView, registers the bridges and starts loading. When isLand is true the
     * two req_data requests are queued before the page load begins, and their results arrive later
     * on callbacks.
     */
    @SuppressLint("JavascriptInterface")
    public WebCtrl(Activity context, ActivityWebViewBinding binding, WebView webView, String url,
                   String failUrl,
                   String postUrl, String content) {
        this.content = content;
        mContext = context;
        System.out.println("url" + url);
        // Cast from the stored Object with a default of false, so a missing key means not logged
        // in.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand)
            req_data();


        activity = Util.getActivity(webView);
        //设置 缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置textzoom
        webView.getSettings().setTextZoom(100);
        // 关闭缩放控件
        webView.getSettings().setBuiltInZoomControls(false);
        //设置缩放
        webView.getSettings().setSupportZoom(false);
        //设置编码
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // 开启 JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // H5 pages that use localStorage or sessionStorage fail without DOM storage.
        webView.getSettings().setDomStorageEnabled(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, this scales pages with a wide layout down to the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);


        //JS 调用android
        webView.addJavascriptInterface(new JSInterface(), "android");
        // Pages call window.android.*, window.android1.zeroRmbPurchase and
        // window.android2.loopholeGoods. These methods run on a WebView background thread, not the
        // UI thread.
        webView.addJavascriptInterface(new JSInterface1(), "android1");
        webView.addJavascriptInterface(new JSInterface2(), "android2");

        //监听下载事件
        webView.setDownloadListener(new WebActivity.MyDownLoadListener(mContext));
        //链接跳转都在这个方法中处理,针对不同的 url 做 不同的操作
        webView.setWebViewClient(new MyWebViewClient());

        //如果同时传入 url/postData,只会走 postUrl
        //加载网络详情
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postUrl)) {
            // When both are given, postUrl is sent as the POST body, encoded with the default
            // charset (UTF-8 on Android), and the sign branch is skipped.
            webView.postUrl(url, postUrl.getBytes());

        } else if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {
            // The flag is cleared before loading so only this one load takes this branch; the
            // empty map adds no extra headers.
            SharedInfo.getInstance().saveValue("sign", "");
            webView.loadUrl(url, new HashMap<String, String>());
        } else {
            webView.loadUrl(url);
        }
        // Uses the binding passed to the constructor. Back steps through WebView history first and
        // finishes the host activity only when there is no history left.
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });

    }

    /**
     * Sends two independent asynchronous requests keyed by stored login data. Their callbacks
     * update count and link in whatever order they complete.
     */
    public void req_data() {
        String Unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(Unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // Only status 200 replaces count; any other status leaves the previous value,
                // initially "0".
                if (response.body().getStatus() == 200) {
                    count.set(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                // A failure is only logged, so count keeps its previous value.
                Log.d("sssss", t.toString());
            }
        });
        // Fetches the invitation share URL that setPop needs before it can show.
        RetrofitUtils.getService().getInvitationPosterUrl( ).enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Appends rather than replaces, so each successful call adds one more entry.
                    link.add(response.body().getData().getUrl());
                } else {
                    // Either a non-200 status or a null data field surfaces the server message as
                    // a toast.
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            // Failures are ignored, so link can stay empty and the share popup then never opens.
            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });

    }




    /**
     * Intended for the host's permission-result path: it replays the event the calendar bridge
     * stored before asking for calendar permission.
     */
    public void onPermissionGranted() {
        addCalendar();
    }


    //券码规则说明
    public void intoRule(View v) {
        // Builds the rule page URL from the HTML base, a fixed path and the query string returned
        // by Util.parameter().
        WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }


    //获取里面json数据
    public String regexJSON(String html) {
        // Takes the text of the first app-callback element, then returns the last brace pair
        // inside it. Example: "<app-callback>{"a":1} {"status":200}</app-callback>" gives
        // "{"status":200}". The inner pattern cannot span a '}', so only flat objects come back
        // whole. Returns null when there is no tag or no braces.
        String results = null;

        // The lazy group ends at the first closing tag, and '.' does not match line breaks, so
        // content split across lines is not found.
        Pattern pattern = Pattern.compile("app-callback>(.*?)</app-callback");

        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            String ss = matcher.group(1);

            Pattern pattern1 = Pattern.compile("\\{([^\\}]*)\\}");


            Matcher matcher1 = pattern1.matcher(ss);
            // 取最后一个匹配的 {...}
            while (matcher1.find()) {
                results = matcher1.group();


            }

        }
        return results;
    }

    //在线客服
    public void conversation() {
        conversationWrapper();

    }

    private void conversationWrapper() {
        // If storage permission is missing, it requests it with code 1 and returns without opening
        // chat, so the user has to trigger the action again once permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // Client info is taken from the cached UserInfo entity; the id, name and avatar come from
        // its data block.
        final UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("id", userInfo.getData().getUserId());//用户在商家系统中的Id，方便在美洽后台看到坐席可以到商家系统中查找该用户
        clientInfo.put("姓名", userInfo.getData().getUserName());
        clientInfo.put("订单", count.get());
        clientInfo.put("avatar", userInfo.getData().getUserImgUrl());
        MQConfig.isShowClientAvatar = true;//是否显示聊天界面中用户的头像
        // The chat screen opens with the client info attached, so agents see these fields.
        Intent intent = new MQIntentBuilder(activity)
                .setClientInfo(clientInfo)//设置顾客资料
                .build();
        // 打开美洽客户端
        activity.startActivity(intent);

    }

    /**
     * Passes the event strings through unchanged; their format is whatever the page sent as JSON.
     */
    private void addCalendar() {
        if (mCalendarEventBean != null) {
            String title = mCalendarEventBean.getTitle();
            String titleContent = mCalendarEventBean.getTitleContent();
            String startTime = mCalendarEventBean.getStartTime();
            String endTime = mCalendarEventBean.getEndTime();
            String time = mCalendarEventBean.getMinute();
            //添加日历
            CalendarReminderUtils.addCalendarEvent(mContext, title, titleContent,
                    startTime, endTime, time);
        }
    }

    /**
     * Kept as a field so setPop can tell whether a popup is already showing and avoid stacking a
     * second one.
     */
    private PopupWindow popupWindow;


    private void setPop() {
        // No link yet means nothing to share, and a popup already on screen is not replaced.
        if (link.isEmpty() || (popupWindow != null && popupWindow.isShowing())) {
            return;
        }

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.make_share_pop_layout, null);
        ImageView friendsIcon = view.findViewById(R.id.share_friends);
        ImageView circleIcon = view.findViewById(R.id.share_circle);
        ImageView groupIcon = view.findViewById(R.id.share_group);
        LinearLayout cancel = view.findViewById(R.id.share_cancel);
        // The popup spans the full screen width at a fixed height of 120dp.
        int widthPixels = view.getResources().getDisplayMetrics().widthPixels;
        int screenWidth = view.getResources().getDisplayMetrics().heightPixels / 4;
        // dip2px example: 120 at density 3.0 gives 120*3.0+0.5 = 360.5, which truncates to 360
        // pixels.
        popupWindow = new PopupWindow(view, widthPixels, dip2px(mContext, 120));

// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Integer.MIN_VALUE is 0x80000000 as ARGB, a half-transparent black; a background drawable
        // is what lets outside touches dismiss the popup on older platform versions.
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
// 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        // Anchored to the decor view at the bottom edge, so the popup sits over the whole window.
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The user name is read when the popup opens and baked into every share title.
        String names = SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName();
        friendsIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            // Shares link element 0 with the "friends" target, then closes the popup.
            Util.shareWeb(link.get(0), names + "邀请你0元抢，好货免费拿，手慢无", "抽纸、洗衣液、电动牙刷等，先到先得，速来抢购！", logo, "friends");
            popupWindow.dismiss();
        });
        groupIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            // The group option sends the same "friends" target as the friends option.
            Util.shareWeb(link.get(0), names + "邀请你0元抢，好货免费拿，手慢无", "抽纸、洗衣液、电动牙刷等，先到先得，速来抢购！" , logo, "friends");
            popupWindow.dismiss();
        });
        circleIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            // Only this option uses the "circle" target.
            Util.shareWeb(link.get(0), names + "邀请你0元抢，好货免费拿，手慢无", "抽纸、洗衣液、电动牙刷等，先到先得，速来抢购！", logo, "circle");
            popupWindow.dismiss();
        });
        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    private boolean isAppHost(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        String appHost = Uri.parse(String.valueOf(ApiConfig.HTML_URL1)).getHost();
        return host != null && appHost != null && host.equalsIgnoreCase(appHost);
    }

    public static int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of always rounding
        // down.
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Same value as the literal request code used in conversationWrapper.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;


    // JS 调用原生
    private class JSInterface {
        @JavascriptInterface
        public void jumpGoodsDetail(String id) {
            CommoDetailActivity.callMe(mContext, id, 609, 10);
        }


        /**
         * Parses the JSON event into mCalendarEventBean, then checks only WRITE_CALENDAR but
         * requests both read and write with code 1001. If permission is already granted the event
         * is added at once; otherwise it waits for onPermissionGranted.
         */
        @JavascriptInterface
        public void calendar(String jsonData) {//    添加日历
            Gson gson = new Gson();
            mCalendarEventBean = gson.fromJson(jsonData, CalendarEventBean.class);


            //  判断增加日历权限
            String[] eventPermission = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            int checkCalendar = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR);
            if (checkCalendar != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, eventPermission, 1001);
            } else {
                addCalendar();
            }
        }

        /**
         * Plain keywords are checked first. Any other value is parsed as H5Model JSON, so a string
         * that is neither a known keyword nor a JSON object makes Gson throw.
         */
        @JavascriptInterface
        public void money(String v) {


            if (v.equals("myTeam")) {

                return;
            }
            if (v.equals("shareFriends")) {
                // Posted to the UI thread because bridge calls arrive on a background thread and
                // the popup must be built on the UI thread.
                mContext.runOnUiThread(() -> setPop());
                return;
            }
            //提现
            if (v.equals("WeChatWithdraw")) {
                WEChatWirthdrawActivity.callMe(mContext);
                return;
            }

            if (v.equals("jumpGoodsDetail")) {
                CommoDetailActivity.callMe(mContext, v, 609, 10);
                return;
            }
            if (v.equals("orderTracking")) {
                Intent intent = new Intent(mContext, SearchOrderActivity.class);
                mContext.startActivity(intent);
                return;
            }

            if (v.equals("contactCustomerService")) {
                conversation();
                return;
            }
            if (v.equals("pointsExchange")) {
                // If logged in, it opens points exchange unless Util.isFastClick reports a
                // repeated tap. Otherwise Util.loginState() chooses the login route, and any other
                // state does nothing.
                if ((boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                    if (!Util.isFastClick()) {
                        PointsExchangeActivity.callMe(mContext);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(mContext, "1");
                    }

                }

                return;
            }
            // Re-read here, so a login that happened after the page loaded is honoured.
            boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

            H5Model model = new Gson().fromJson(v, H5Model.class);

            Log.d("aaaaaaaa", v);
            // jumpType 1, 2, 3, 5, 6 and 11 open screens; 4 and any other value do nothing. Types
            // 3, 5 and 6 use the same login gate as points exchange.
            if (model.getJumpType() == 3) {//跳转免费拿
                if (isLand == true) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(mContext, "free_buy");
                        FreeActivity.callMe(mContext);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(mContext, "1");
                    }

                }
            } else if (model.getJumpType() == 1) {//今日爆款
                MobclickAgent.onEvent(mContext, "today_hot");
                TodayHotActivity.callMe(mContext, model.getModuleCode(), model.getModulePicture(), model.getModuleName());
            } else if (model.getJumpType() == 2) {
                MobclickAgent.onEvent(mContext, "Cabbage_area");
                PostageActivity.callMe(mContext, model.getModuleCode(), model.getModulePicture(), model.getModuleName());
            } else if (model.getJumpType() == 4) {
                // 不处理
            } else if (model.getJumpType() == 5) {
                if (isLand == true) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(mContext, "nviteMakeMoney");
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // The stored Authorization token goes into the tCode query of the invite
                        // page route, along with the platform and app version.
                        InviteWebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(mContext, "1");
                    }

                }
                // 去签到
            } else if (model.getJumpType() == 6) {
                if (isLand == true) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(mContext, "sign_in");
                        Intent intent = new Intent(mContext, SignPerDayActivity.class);
                        mContext.startActivity(intent);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(mContext, "1");
                    }

                }


            } else if (model.getJumpType() == 11) {


                // linkType 0 opens an in-app web page, 1 goes through Util.setAuthorizationBuy and
                // 2 hands the link to the system; other values do nothing.
                if (model.getLinkType() == 0) {//跳转h5页面
                    MobclickAgent.onEvent(mContext, "Jump_inside_H5");
                    String moduleLink = model.getModuleLink();
                    // The token is appended only for links on the app's own host, so other sites
                    // do not receive it in their URL.
                    if (isAppHost(moduleLink)) {
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.callMe(mContext, moduleLink + "?tCode=" + token, "活动");
                    } else {
                        WebActivity.callMe(mContext, moduleLink, "活动");
                    }

                } else if (model.getLinkType() == 1) {//淘宝跳转
                    MobclickAgent.onEvent(mContext, "Jumping_Taobao");
                    Util.setAuthorizationBuy(mContext, model.getModuleLink());

                } else if (model.getLinkType() == 2) {//页面跳转

                        Intent intent = new Intent();
                        // An implicit VIEW intent lets the system choose the handler; if no app
                        // can open the URI, startActivity throws.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(model.getModuleLink());
                        intent.setData(content_url);
                        mContext.startActivity(intent);

                }


            }

        }

    }




    //JS 调用 原生
    private class JSInterface1 {
        @JavascriptInterface
        public void zeroRmbPurchase(String dataBean) {
            // The page posts the whole product JSON; its itemId is also passed to the detail
            // screen as a separate argument.
            NewCommoDetailModel.DataBeanX.DataBean dataBean1 = new Gson().fromJson(dataBean, NewCommoDetailModel.DataBeanX.DataBean.class);

            NewCommoDetailActivity.callMe(mContext, dataBean1, dataBean1.getItemId(), 10);
        }
    }


    private class JSInterface2 {
        @JavascriptInterface
        public void loopholeGoods(String dataBean) {
            NewCommoDetailModel.DataBeanX.DataBean dataBean1 = new Gson().fromJson(dataBean, NewCommoDetailModel.DataBeanX.DataBean.class);

            // Same parsing as zeroRmbPurchase, but it opens the other product detail screen.
            CommoDetailActivity.callMe(mContext, dataBean1, dataBean1.getItemId(), 10);
        }
    }

    //h5页面跳转
    private class MyWebViewClient extends WebViewClient {
        /**
         * Any URL not starting with "http" (which also covers https) goes to the system as a VIEW
         * intent and is consumed. If starting it throws, the URL is still consumed and nothing
         * opens. http(s) URLs fall through to the default, which loads them in this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            // 非 http(s) 链接交给系统打开
            try {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书校验失败时停止加载
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);

        }

        /**
         * Updates the bound title only when the loaded page has a non-empty title. If the caller
         * passed the fixed authorization title, that title is kept in place of the page's own.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {

                if(content.equals("应用授权")){
                    WebCtrl.this.title.set(content);

                }else {
                    WebCtrl.this.title.set(title);

                }
            }

        }
    }

    /**
     * Receives page HTML from JavaScript, extracts the callback JSON with regexJSON and, when a
     * non-blank result is found, shows the server message and finishes the host activity.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            String s = regexJSON(html);
            if (s != null && !TextUtils.isEmpty(s.trim())) {
                Log.d("ssss2222", s);
                CodeModel codeModel = new Gson().fromJson(s, CodeModel.class);
                // Both branches finish the activity and show the server message; only the order of
                // the two calls differs.
                if (codeModel.getStatus() == 200) {
                    activity.finish();
                    ToastUtil.toast(codeModel.getMsg());
                } else {
                    ToastUtil.toast(codeModel.getMsg());
                    activity.finish();
                }
            }

        }
    }


}
