// Stand-in for the JPush Android SDK: a custom (in-app) message; none arrive here.
package cn.jpush.android.api;

public class CustomMessage {
}
