// Stand-in for the JPush Android SDK: the result of a tag/alias operation, as passed to
// JPushMessageReceiver.on*OperatorResult.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

public class JPushMessage implements Serializable {

    String alias;
    Set<String> tags;
    String checkTag;
    int errorCode;
    boolean tagCheckStateResult;
    int sequence;
    String mobileNumber;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public int getSequence() {
        return sequence;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", checkTag='" + checkTag
                + "', errorCode=" + errorCode + ", tagCheckStateResult=" + tagCheckStateResult
                + ", sequence=" + sequence + ", mobileNumber='" + mobileNumber + "'}";
    }
}
