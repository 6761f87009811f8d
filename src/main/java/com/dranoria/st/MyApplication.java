package com.dranoria.st;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.dranoria.st.common.PageType;
import com.dranoria.st.utils.ContextHolder;
import com.fm.openinstall.OpenInstall;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * Application class named in the manifest. It keeps the application context, the WeChat API and
 * the page type of the screen last opened, and sets up the SDKs once per process.
 */
public class MyApplication extends Application {

    /**
     * Placeholders: the real keys are not part of the source.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String MEIQIA_APPKEY = "YOUR_MEIQIA_APPKEY";
    private static final String CHANNEL = "official";

    private static Context context;
    private static IWXAPI api;
    /**
     * Set by each screen in onCreate; the title of ActivityAccumulatedBinding is read from it.
     */
    private static PageType page = PageType.NULL;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ContextHolder.initial(context);

        //微信
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        //友盟：只做预初始化，不采集、不上报
        UMConfigure.preInit(this, UMENG_APPKEY, CHANNEL);

        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        //OpenInstall
        OpenInstall.init(this);

        //美洽客服
        MQConfig.init(this, MEIQIA_APPKEY, null);

        //阿里百川（淘宝授权与购买）
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("MyApplication", "AlibcTradeSDK init failed, code=" + code + ", msg=" + msg);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static PageType getPage() {
        return page;
    }

    public static void setPage(PageType page) {
        MyApplication.page = page;
    }
}
