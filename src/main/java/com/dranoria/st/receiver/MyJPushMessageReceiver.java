/*
 * Handles JPush callbacks for the app. Opening a notification routes the user to a screen chosen
 * by the jump type in its extras, and a notification's arrival updates an in-app counter and the
 * launcher badge. Tag, alias and mobile-number results are forwarded to TagAliasOperatorHelper,
 * and custom messages are passed to processCustomMessage. State is shared through SharedInfo (the
 * ViewPush flag, the times count and the Authorization token) and through the LiveDataBus channel
 * RECEIVER_MESSAGE.
 */
package com.dranoria.st.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.MyOrderActivity;
import com.dranoria.st.activity.NewWirthdDetailrwActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.TagAliasOperatorHelper;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.ReceiverModel;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(final Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);

    }

    @Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Saved before parsing, so the flag is set even when the extras do not map to a known
        // jump.
        SharedInfo.getInstance().saveValue("ViewPush", "1");


        Gson gson = new Gson();
        //得到通知所带的附加参数 封装到model中
        ReceiverModel model = gson.fromJson(message.notificationExtras, ReceiverModel.class);
        Log.d("sssssssssss", "" + message.notificationExtras);
        if (model == null) {
            // Every start uses FLAG_ACTIVITY_NEW_TASK because a receiver context is not an
            // activity; CLEAR_TOP reuses a running instance of the target by closing the
            // activities above it.
            Intent intent = new Intent(context, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return;
        }
        // Jump types are compared one by one; any value not matched, such as 1, falls to the final
        // else and opens the home screen.
        if (model.getJumpType() == 4002) {
            // Type 4002 hands the jump link and the jumpTaobao value to Main2Activity.callMe
            // instead of building an Intent here.
            Main2Activity.callMe(context, model.getJumpLink(), model.getJumpTaobao());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        } else if (model.getJumpType() == 4003) {
            Intent intent = new Intent(context, Main2Activity.class);
            // Types 4003 and 4004 differ only in the int extra under the key Main2Activity: 3 here
            // and 2 for 4004.
            intent.putExtra("Main2Activity", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (model.getJumpType() == 4004) {
            Intent intent = new Intent(context, Main2Activity.class);
            intent.putExtra("Main2Activity", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (model.getJumpType() == 4005) {
            Intent intent = new Intent(context, FreeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (model.getJumpType() == 4006) {
            //邀请页：先打开首页，稍后再打开邀请网页
            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
            Intent intent = new Intent(context, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

            // The invite page starts 200 ms after the home screen, using the same captured
            // context.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, InviteWebActivity.class);
                    // The query carries tCode set to the token, type=1, platform=android and
                    // app_Version from Util.getVersion, appended to HTML_URL1 and the invite
                    // route; the title is empty.
                    intent.putExtra("url", ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + Authorization + "&type=1&platform=android&app_Version=" + Util.getVersion());
                    intent.putExtra("title", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }, 200);
        }else if (model.getJumpType() == 4007) {
            //商品详情页 其中携带的是商品id
            Intent detailIntent = new Intent(context, CommoDetailActivity.class);
            // The jump link is sent as itemid, alongside the fixed extras type 4007 and jumpType
            // 25.
            detailIntent.putExtra("itemid", model.getJumpLink());
            detailIntent.putExtra("type", 4007);
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detailIntent.putExtra("jumpType", 25);

            context.startActivity(detailIntent);
        } else if (model.getJumpType() == 5 || model.getJumpType() == 502) {
            Intent intent = new Intent(context, NewWirthdDetailrwActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (model.getJumpType() == 703 ){
            //我的订单
            Intent intent = new Intent(context, MyOrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        else {
            Intent intent = new Intent(context, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);

        // The count is the stored times value plus one: with times at 3, "4" is posted on
        // RECEIVER_MESSAGE and 4 becomes the badge.
        int num = (int) SharedInfo.getInstance().getValue("times", 0) + 1;
        // postValue delivers the value on the main thread, so observers receive it there whatever
        // thread this callback runs on.
        LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).postValue("" + num);
        // 应用角标
        ShortcutBadger.applyCount(context, num);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag results go to the shared helper first and then to the base receiver; the check-tag,
        // alias and mobile-number callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    private void processCustomMessage(Context context, CustomMessage message) {
    }
}
