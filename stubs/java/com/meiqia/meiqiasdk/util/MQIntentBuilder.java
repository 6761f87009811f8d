// Stand-in for the Meiqia customer-service chat SDK: there is no chat screen here, so the intent
// opens the chat page's URL (on a placeholder host) in whatever handles ACTION_VIEW.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {

    /** Placeholder: no chat service is reachable from here. */
    private static final String CHAT_URL = "http://chat.invalid/client";

    private final Context mContext;
    private HashMap<String, String> mClientInfo;

    public MQIntentBuilder(Context context) {
        this.mContext = context;
    }

    /** The customer's details shown to the agent (name, avatar, ...). */
    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        this.mClientInfo = clientInfo;
        return this;
    }

    /** The client info travels as query parameters, with the app key MQConfig.init was given. */
    public Intent build() {
        Uri.Builder uri = Uri.parse(CHAT_URL).buildUpon();
        if (MQConfig.sAppKey != null) {
            uri.appendQueryParameter("appKey", MQConfig.sAppKey);
        }
        uri.appendQueryParameter("showClientAvatar", String.valueOf(MQConfig.isShowClientAvatar));
        if (mClientInfo != null) {
            for (Map.Entry<String, String> entry : mClientInfo.entrySet()) {
                uri.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
