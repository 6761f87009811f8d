// Stand-in for the JPush Android SDK: a command result from the push service; none arrive here.
package cn.jpush.android.api;

public class CmdMessage {
}
