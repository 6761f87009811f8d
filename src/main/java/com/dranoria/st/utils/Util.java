/*
 * Static helpers that screens call for account, sharing, shopping and device tasks. Several read
 * or write the SharedInfo singleton: loginState and parameter read stored values, and refreshInfo,
 * on a 200 reply, writes the user entity, Authorization and userWechatAuthorization, which
 * parameter later puts into the H5 query string. WeChat login and sharing both go through
 * MyApplication.getApi() and stop with a toast when WeChat is not installed. isFastClick keeps one
 * static timestamp shared by every caller, so a click on one button can swallow a click on another
 * within the delay.
 */
package com.dranoria.st.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dranoria.st.MyApplication;
import com.dranoria.st.activity.NewWebActivity;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared helpers: login state and WeChat login, Taobao authorization and purchase hand-off, the
 * query string of the H5 pages, WeChat web sharing, clipboard, keyboard and device facts.
 */
public class Util {

    /**
     * Two clicks closer together than this count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at 0, so the first click after launch is always accepted.
     */
    private static long lastClickTime;

    /**
     * 登录方式：BaseActivity 每次 onResume 向服务端取开关后存入 "LoginState"。
     * 1 走微信登录，2 打开 LoginActivity（手机号登录）。还没取到时按 1。
     */
    public static int loginState() {
        // getValue picks getInt because the default is an Integer, so this relies on LoginState
        // having been saved as an Integer.
        return (int) SharedInfo.getInstance().getValue("LoginState", 1);
    }

    /**
     * 微信登录。type 决定 SendAuth 请求的 transaction，WXEntryActivity 按它决定登录后去哪：
     * 4（消息 tab）→ "welogin2"，登录后打开消息 tab；
     * 5（任务 tab）→ "homedialog"，登录后打开任务 tab；
     * 10（商品详情）→ "commdetail"，登录后留在详情；
     * 110（登录失效后重新登录）→ "welogin3"；
     * 其余（1）→ "welogin"。
     */
    public static void weChatLogin(int type) {
        // Checked first, so a phone without WeChat sees a toast and no auth request is built.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        String transaction;
        switch (type) {
            case 4:
                transaction = "welogin2";
                break;
            case 5:
                transaction = "homedialog";
                break;
            case 10:
                transaction = "commdetail";
                break;
            case 110:
                transaction = "welogin3";
                break;
            // Any type not listed above, including 1, ends up here.
            default:
                transaction = "welogin";
                break;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for the user-profile grant, and state is echoed back with
        // the reply.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        req.transaction = transaction;
        MyApplication.getApi().sendReq(req);
    }

    /**
     * 淘宝授权：在应用内网页打开服务端给的授权地址。NewWebCtrl 见到标题 "应用授权" 时用它作标题。
     */
    public static void setAuthorization(Activity activity, String url) {
        NewWebActivity.callMe(activity, url, "应用授权");
    }

    /**
     * 去淘宝购买：交给交易 SDK 用手机淘宝打开；没有手机淘宝时 SDK 转 H5 打开（AlibcNativeFailModeJumpH5），
     * and onFailure only reports that.
     */
    public static void setAuthorizationBuy(Activity activity, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Native open with client type taobao hands the page to the Taobao app rather than showing
        // it in this app.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // An empty map, so no extra trade parameters are sent.
        HashMap<String, String> exParams = new HashMap<String, String>();
        AlibcTrade.openByUrl(activity, "", url, null, null, null, alibcShowParams, null, exParams,
                new AlibcTradeCallback() {
                    // A successful trade needs no follow-up here.
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("Util", "code=" + code + ", msg=" + msg);
                    }
                });
    }

    /**
     * True when the previous accepted click was less than MIN_CLICK_DELAY_TIME ms ago. Only an
     * accepted click (one that returns false) restarts the interval.
     */
    public static boolean isFastClick() {
        // Example: a click at 1000 ms is accepted; a click at 1300 is fast (300 < 500) and leaves
        // lastClickTime at 1000, so a click at 1500 is accepted.
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return false;
        }
        return true;
    }

    /**
     * H5 页面的参数：登录令牌、平台和版本，例如
     * "?tCode=abc&platform=android&app_Version=1.0.0"。未登录时 tCode 为空。
     */
    public static String parameter() {
        // The "" default makes getValue read a String, hence the cast.
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        // If the package lookup in getVersion fails, app_Version is left empty.
        return "?tCode=" + token + "&platform=android&app_Version=" + getVersion();
    }

    /**
     * 分享网页到微信：type 为 "friends" 发给好友，"circle" 发到朋友圈。
     */
    public static void shareWeb(String url, String title, String description, Bitmap bitmap, String type) {
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // The message wraps the webpage link with its title, description and thumbnail.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // type must not be null; a value other than "friends" or "circle" leaves scene at the
        // request's default value.
        if (type.equals("friends")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.getApi().sendReq(req);
    }

    /**
     * 版本名，例如 "1.0.0"
     */
    public static String getVersion() {
        // Uses the application context, so no Activity is needed.
        Context context = MyApplication.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the stack trace is printed and "" is returned, which parameter passes on.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 剪切板的文字，没有时为 ""
     */
    public static String getclipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first item is read; an empty clip, or an item with no text, gives "".
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).getText();
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }

    /**
     * 复制到剪切板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new plain-text clip replaces whatever was on the clipboard before the toast is
        // shown.
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtil.toast("复制成功");
    }

    /**
     * 刷新用户信息：已登录时取最新的用户信息，状态 200 时保存用户、令牌和微信授权状态。
     */
    public static void refreshInfo(Context context) {
        // When not logged in, no request is made; the false default makes getValue read a Boolean.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            return;
        }
        // Enqueued, so the method returns at once and the result arrives later in the callback.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // Only status 200 updates storage; any other status leaves the stored user and
                // token unchanged.
                if (response.body().getStatus() == 200) {
                    // Stored under UserInfo's class name, so getEntity(UserInfo.class) reads it
                    // back.
                    SharedInfo.getInstance().saveEntity(response.body());
                    // The new token replaces Authorization, which parameter() then sends to the H5
                    // pages.
                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        // The view's window token tells the input method which window's keyboard to close.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否安装了某个应用，例如 "com.taobao.taobao"
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // The lookup throws NameNotFoundException when the package is not installed, and that
            // exception becomes the false answer.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 通知权限是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 白色状态栏，深色状态栏文字（Android 6.0 起）
     */
    public static void setWhiteStatusBarColor(Activity activity) {
        // The light status bar flag needs API 23, so older versions keep their current bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // Translucent status has to be cleared and system bar background drawing turned on, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // setSystemUiVisibility replaces the decor view's other UI flags with this single
            // flag.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 是否全是数字
     */
    public static boolean isNumeric(String str) {
        // matches() requires every character to be a digit, and "" gives false because + needs at
        // least one digit; str must not be null.
        return Pattern.compile("[0-9]+").matcher(str).matches();
    }

    /**
     * 系统版本，例如 "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机号中间四位隐藏，例如 "13812345678" 显示 "138****5678"
     */
    public static String formatPhoneNum(String phone) {
        // The pattern matches any 11 digits in a row; text without such a run comes back
        // unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * The Activity a view belongs to, found by unwrapping its context; null when there is none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Views can carry a wrapper such as a themed context around the Activity, so base contexts
        // are unwrapped until an Activity or a non-wrapper context is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached for the application context, or for any chain of contexts that wraps no
        // Activity.
        return null;
    }
}
