// Stand-in for the JPush Android SDK: no push service here. Keeps the alias in memory and reports
// alias operations to the app's JPushMessageReceiver by an ordinary broadcast.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    /** Broadcast for a notification that arrived; extras below. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Broadcast for a notification the user tapped; extras below. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Broadcast carrying an operation result (EXTRA_OPERATOR_RESULT) to a JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The notification's extras, a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** A JPushMessage (Serializable). */
    public static final String EXTRA_OPERATOR_RESULT = "cn.jpush.android.OPERATOR_RESULT";

    private static boolean sDebugMode;
    private static boolean sInitialized;
    private static boolean sStopped;
    private static String sAlias;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    /** Empty: this device never registers with a push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        sendAliasResult(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        sendAliasResult(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        sendAliasResult(context, sequence);
    }

    /** Reaches onAliasOperatorResult of the app's receiver, with error code 0 (success). */
    private static void sendAliasResult(Context context, int sequence) {
        JPushMessage message = new JPushMessage();
        message.alias = sAlias;
        message.sequence = sequence;
        message.errorCode = 0;
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OPERATOR_RESULT, message);
        context.sendBroadcast(intent);
    }
}
