/*
 * Handles the result that the WeChat SDK delivers back to the app. For login transactions, three
 * asynchronous calls run in a fixed order, each started from the previous call's success callback:
 * the one-time auth code is exchanged for an access token, the token fetches the WeChat profile,
 * and the profile is sent to the app's own user endpoint. Each step stores what it received in the
 * SharedInfo singleton, and the login type code is passed along so the last step can pick the
 * screen to open. Share results only close the activity, and every failure shows a toast and
 * finishes.
 */
package com.dranoria.st.wxapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.TagAliasOperatorHelper;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.AccessTokenModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        //在当前的界面使用handleIntent方法，onReq回调将会在handleIntent方法执行的时候执行
        MyApplication.getApi().handleIntent(getIntent(), WXEntryActivity.this);
    }

    /**
     * 获取渠道ID
     */
    private String getChannel(Context context) {
        // The empty default is returned when the package lookup throws NameNotFoundException,
        // which is swallowed below. A meta-data bundle that lacks the OPENINSTALL_CHANNEL entry
        // gives null from getString instead.
        String channel = "";
        try {
            PackageManager pm = context.getPackageManager();
            Bundle bundle = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            channel = bundle.getString("OPENINSTALL_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return channel;
    }

    /**
     * Incoming requests from WeChat are ignored, so only responses drive this screen.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The SDK copies the request's transaction tag into the response. Dispatch goes first on
        // errCode and then on this tag.
        String transaction = resp.transaction;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Each login tag maps to a type code that req_Data checks later: welogin is "1",
                // welogin2 is "2", welogin3 is "3", homedialog is "5" and commdetail is "10". The
                // cast to SendAuth.Resp is made only for these login tags.
                if (transaction.equals("welogin")) {
                    //登录
                    String code = ((SendAuth.Resp) resp).code;
                    // The code is stored before the token exchange starts, so it is kept even if
                    // that exchange fails.
                    SharedInfo.getInstance().saveValue("baseResp_code", ((SendAuth.Resp) resp).code);
                    getAccessToken(code, "1");
                } else if (transaction.equals("welogin2")) {
                    String code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", ((SendAuth.Resp) resp).code);
                    getAccessToken(code, "2");
                } else if (transaction.equals("welogin3")) {
                    String code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", ((SendAuth.Resp) resp).code);
                    getAccessToken(code, "3");
                } else if (transaction.equals("taskwebpage")) {
                    // A successful task-page share stores "0" under the "taskwebpage" key and
                    // closes without any network call.
                    SharedInfo.getInstance().saveValue("taskwebpage", "0");
                    finish();
                } else if (transaction.equals("homedialog")) {
                    String code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", ((SendAuth.Resp) resp).code);
                    getAccessToken(code, "5");
                } else if (transaction.equals("webpage")) {
                    //成功
                    finish();
                } else if (transaction.equals("commdetail")) {
                    String code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", ((SendAuth.Resp) resp).code);
                    getAccessToken(code, "10");
                } else if (transaction.equals("img")) {
                    finish();
                }
                break;
            // When the user cancels, login-type tags reopen Main2Activity and share tags stay on
            // the current screen. Every branch then falls through to the finish below.
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户拒绝授权
                if (transaction.equals("welogin")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("welogin2")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("welogin3")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("img") || transaction.equals("webpage")
                        || transaction.equals("taskwebpage")) {
                    //分享类回调不跳转
                } else if (transaction.equals("homedialog")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("commdetail")) {
                    Main2Activity.callMe(this);
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:    //发送失败
                finish();
                break;
            // A denied authorisation is routed exactly like a cancel.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:   //认证被否决
                if (transaction.equals("welogin")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("welogin2")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("welogin3")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("img") || transaction.equals("webpage")
                        || transaction.equals("taskwebpage")) {
                    //分享类回调不跳转
                } else if (transaction.equals("homedialog")) {
                    Main2Activity.callMe(this);
                } else if (transaction.equals("commdetail")) {
                    Main2Activity.callMe(this);
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:   //不支持错误
                finish();
                break;
            // This code has no named constant here. Like any other unlisted code, it just closes
            // the activity.
            case -6:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 获取accessToken
     */
    private void getAccessToken(String code, final String type) {

        // Trades the one-time code for a token using the grant type "authorization_code". The type
        // parameter is final so the anonymous callbacks can capture it and pass it through the
        // chain.
        Call<AccessTokenModel> callBack = RetrofitUtils.getService().getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code");
        callBack.enqueue(new RequestCallBack<AccessTokenModel>() {
            @Override
            public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> resp) {
                // The token and openid are stored and also passed straight into the profile
                // request.
                SharedInfo.getInstance().saveValue("Access_token", resp.body().getAccess_token());
                SharedInfo.getInstance().saveValue("Openid", resp.body().getOpenid());
                //获取微信用户信息
                getWXUserInfo(resp.body().getAccess_token(), resp.body().getOpenid(),type);
            }

            @Override
            public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                // A failed exchange closes the activity without opening another screen.
                ToastUtil.toast("登录失败");
                WXEntryActivity.this.finish();
            }
        });

    }

    /**
     * 获取微信的个人信息
     */
    private void getWXUserInfo(String access_token, String openid, final String type) {
        Call<WeChatInfo> callBack = RetrofitUtils.getService().getUserInfo(access_token, openid);
        callBack.enqueue(new RequestCallBack<WeChatInfo>() {
            @Override
            public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> resp) {

                // The profile fields are cached before the app-level call starts, so they stay
                // stored even if that call fails.
                SharedInfo.getInstance().saveValue("isPhone", false);
                SharedInfo.getInstance().saveValue("Unionid", resp.body().getUnionid());
                SharedInfo.getInstance().saveValue("headimgurl", resp.body().getHeadimgurl());
                SharedInfo.getInstance().saveValue("name", resp.body().getNickname());
                req_Data(resp.body().getUnionid(), resp.body().getHeadimgurl(), resp.body().getNickname(),type);
            }

            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssss",t.toString());
                ToastUtil.toast("登录失败");
                WXEntryActivity.this.finish();
            }
        });
    }

    /**
     * Sends the WeChat identity to the app server along with device model and version, the stored
     * invite code, the company code, and the channel code. The channel code falls back to a fixed
     * default when none is stored.
     */
    public void req_Data(final String unionid, final String headimgurl, final String nickname, final String type) {
        String deviceVersion = Util.getSystemVersion();
        String deviceName = Util.getSystemModel();

        String str = (String) SharedInfo.getInstance().getValue("INVITEDCODE", "");
        String companyCode = (String) SharedInfo.getInstance().getValue("COMPANYCODE", "");
        String openInstall = getChannel(this);
        System.out.println("openInstall" + openInstall);
        String channelcode = (String) SharedInfo.getInstance().getValue("CHANNELCODE", "wR9a3L");
        Log.d("aaaaaaaaaaa",channelcode);
        Call<UserInfo> callBack = RetrofitUtils.getService().getUserInfo(unionid, headimgurl,
                nickname, str, "", deviceName, deviceVersion,
                channelcode, companyCode);
        callBack.enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> resp) {

                // This compares the status field in the response body, not the HTTP status.
                if (resp.body().getStatus() == 200) {
                    UserInfo data = resp.body();

                    // Stores the whole user entity, sets the logged-in flag, and saves the server
                    // token under "Authorization" for later requests.
                    SharedInfo.getInstance().saveEntity(data);
                    SharedInfo.getInstance().saveValue("isLand", true);
                    SharedInfo.getInstance().saveValue("Authorization", resp.body().getData().getToken());
                    SharedInfo.getInstance().saveValue("loginOne", resp.body().getData().getLoginOne());
                    // Builds an alias request that carries the returned user id, passes it to
                    // TagAliasOperatorHelper with sequence 0, and then resumes push delivery.
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.action = 2;
                    tagAliasBean.alias = resp.body().getData().getUserId();
                    tagAliasBean.isAliasAction = true;
                    TagAliasOperatorHelper.getInstance().handleAction(WXEntryActivity.this, 0, tagAliasBean);
                    JPushInterface.resumePush(WXEntryActivity.this);
                    // Type "2" opens Main2Activity with argument 3, and type "5" opens it with
                    // argument 2. The check below then skips any further navigation for these two
                    // types.
                    if (type.equals("2")){
                        Main2Activity.callMe(WXEntryActivity.this,3);
                        finish();
                    }
                    if (type.equals("5")){
                        Main2Activity.callMe(WXEntryActivity.this,2);
                        finish();
                    }

                    // For the other types, the next screen depends on the stored clipboard text. A
                    // non-null clipboard of 20 to 40 characters opens Main2Activity plainly.
                    // Otherwise, loginOne == 1 opens it with argument 2, except for type "10",
                    // which only finishes. For example, a 25-character clipboard opens the main
                    // screen, while a 10-character clipboard with loginOne 1 and type "1" opens it
                    // with argument 2.
                    String clipboard = (String) SharedInfo.getInstance().getValue("clipboard","");
                    if (type.equals("2") || type.equals("5")){
                        // 已跳转
                    } else if (StringUtil.isNotNull(clipboard)){
                        if (clipboard.length() >= 20 && clipboard.length() <= 40){
                            Main2Activity.callMe(WXEntryActivity.this);
                        } else {
                            if (resp.body().getData().getLoginOne() == 1){
                                if (!type.equals("10")){
                                    Main2Activity.callMe(WXEntryActivity.this,2);
                                }else {
                                    WXEntryActivity.this.finish();
                                }
                            } else {
                                WXEntryActivity.this.finish();
                            }
                            WXEntryActivity.this.finish();
                        }
                    } else {
                        if (resp.body().getData().getLoginOne() == 1){
                            if (!type.equals("10")){
                                Main2Activity.callMe(WXEntryActivity.this,2);
                            }else {
                                WXEntryActivity.this.finish();
                            }
                        } else {
                            WXEntryActivity.this.finish();
                        }
                        WXEntryActivity.this.finish();
                    }
                    // The activity closes on every success path, whichever branch ran above.
                    WXEntryActivity.this.finish();

                    ToastUtil.toast("登录成功");
                    // Posts true on the LOGIN_SUCCESS channel so observers elsewhere can react to
                    // the login.
                    LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).postValue(true);

                } else {
                    // A non-200 status shows the server's message, returns to Main2Activity and
                    // closes this screen.
                    ToastUtil.toast(resp.body().getMsg());
                    Main2Activity.callMe(WXEntryActivity.this);
                    WXEntryActivity.this.finish();
                }


            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // A transport failure shows a toast and closes without opening another screen.
                Log.d("ssssss",t.toString());
                ToastUtil.toast("登录失败");
                WXEntryActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are called as a pair in the matching lifecycle
        // callbacks.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
