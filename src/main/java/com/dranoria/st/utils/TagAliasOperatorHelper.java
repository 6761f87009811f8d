package com.dranoria.st.utils;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets or deletes the push alias through JPush and logs the results that MyJPushMessageReceiver
 * hands back. After login the app sets the alias to the user id (action ACTION_SET), so a push can
 * be sent to one user.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static TagAliasOperatorHelper mInstance;

    /**
     * Requests still waiting for their result, by sequence.
     */
    private SparseArray<TagAliasBean> setActionCache = new SparseArray<TagAliasBean>();

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * One request: the action, the alias and whether it is an alias request. tags is carried along
     * but only alias requests are sent.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", alias='" + alias + "', isAliasAction="
                    + isAliasAction + ", tags=" + tags + "}";
        }
    }

    /**
     * Sends the request under sequence. ACTION_SET (and ACTION_ADD) set the alias, ACTION_DELETE
     * deletes it; any other request is only logged.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (!tagAliasBean.isAliasAction) {
            Log.w(TAG, "unsupported tag action: " + tagAliasBean);
            return;
        }
        setActionCache.put(sequence, tagAliasBean);
        switch (tagAliasBean.action) {
            case ACTION_ADD:
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                setActionCache.remove(sequence);
                Log.w(TAG, "unsupported alias action: " + tagAliasBean.action);
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        TagAliasBean bean = setActionCache.get(sequence);
        setActionCache.remove(sequence);
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "alias operation succeeded, alias=" + jPushMessage.getAlias() + ", request=" + bean);
        } else {
            Log.e(TAG, "alias operation failed, errorCode=" + jPushMessage.getErrorCode() + ", request=" + bean);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "tag result, sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "check tag result, sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number result, sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode());
    }
}
