// Stand-in for the Meiqia customer-service chat SDK: its settings. init keeps the app key (used in
// the chat URL of MQIntentBuilder) and reports success, as there is nothing to connect to.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    /** Whether the chat shows the customer's avatar (passed along in the chat URL). */
    public static boolean isShowClientAvatar = false;

    static String sAppKey;

    public static void init(Context context, String appKey, OnInitCallback onInitCallback) {
        sAppKey = appKey;
        if (onInitCallback != null) {
            onInitCallback.onSuccess("");
        }
    }
}
