/*
 * Logs JPush broadcasts by comparing the intent action against fixed JPush action strings.
 * Registration also stores the id in the static regId, where any code in the process can read it.
 * Other actions only log. Any exception, for example from a null bundle, is caught and printed, so
 * onReceive does not pass it on.
 */
package com.dranoria.st.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG11111111";
    /**
     * Null until a REGISTRATION broadcast arrives; each later registration overwrites it, and it
     * is lost when the process ends.
     */
    public static String regId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras can return null for an intent without extras; the branches that read the
            // bundle then throw, and the catch below absorbs it.
            Bundle bundle = intent.getExtras();
            String content;
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent
                    .getAction())) {
                regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                content = "[MyReceiver] 接收Registration Id : " + regId;
                Log.d(TAG, content);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                    .getAction())) {
                content = "[MyReceiver] 接收到推送下来的自定义消息(内容为): "
                        + bundle.getString("cn.jpush.android.MESSAGE");
                Log.d(TAG, content);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                    .getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                String extras = bundle
                        .getString("cn.jpush.android.EXTRA");
                // Missing or empty extras end handling here, before the extra fields are logged.
                if (TextUtils.isEmpty(extras)) {

                    return;
                }
                content = "[MyReceiver] 接收到推送下来的通知附加字段" + extras;
                Log.d(TAG, content);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                    .getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                    .getAction())) {
                content = "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
                        + bundle.getString("cn.jpush.android.EXTRA");
                Log.d(TAG, content);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to connected when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", true);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {

                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
