/*
 * Drives the app's account flows against the backend store: WeChat login and registration, phone
 * login, the agreement page, binding and changing the phone, logout and an expired session. Each
 * test checks the screen that ends up in front and the toast shown. Most also check the SharedInfo
 * values isLand, Authorization and the UserInfo entity, and the backend user record. The helpers
 * feed WeChat responses, space taps past the click guard and build a rejected SMS code from the
 * last one issued.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Checkable;
import android.widget.TextView;

import com.dranoria.st.activity.BindingPhoneActivity;
import com.dranoria.st.activity.GetVcodeActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PhoneLoginActivity;
import com.dranoria.st.activity.SettingActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Jobs 31-36: WeChat and phone login, the agreement, binding the phone, logging out, an expired session. */
public class AccountJobsTest extends AppTest {

    private static Object stored(String key) {
        // The "" default makes a missing key and an empty value compare the same in assertions.
        return SharedInfo.getInstance().getValue(key, "");
    }

    /** The WeChat app's answer to the auth request, as the SDK hands it to WXEntryActivity. */
    private WXEntryActivity answerFromWeChat(int errCode, String transaction, String code) {
        // The entry screen is started first so onResp runs on a live instance. settle is called
        // afterward so the checks see what the response set off.
        host.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        WXEntryActivity entry = (WXEntryActivity) host.current();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.transaction = transaction;
        resp.code = code;
        entry.onResp(resp);
        host.settle();
        return entry;
    }

    /** A person's next tap comes later than the app's double-tap guard (Util.isFastClick, 500 ms). */
    private void later() {
        // 600 ms is above the 500 ms guard; the condition never holds, so the call just lets the
        // time pass.
        host.waitFor(() -> false, 600);
    }

    /** A code the backend did not issue for the phone number. */
    private static String wrongCode() {
        String code = Host.backend().store.lastCode();
        // Changes only the first digit, so the result always differs from the issued code:
        // "123456" becomes "923456" and "912345" becomes "012345". The code must not be empty.
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    @Test
    public void weChatLoginFindsNoWeChatAndTheOutsideOAuthOrACancelLeavesTheUserLoggedOut() {
        host.launch();
        // With no session, the news tab opens the login screen instead of switching tabs.
        host.tap("news_btn_id");
        assertTrue(host.current() instanceof LoginActivity);
        host.tap("wechat_login");
        assertEquals("您还未安装微信客户端", host.toast());

        // WeChat's answer with a code: the code is kept and its OAuth host (outside) is asked, which fails here
        WXEntryActivity entry = answerFromWeChat(BaseResp.ErrCode.ERR_OK, "welogin2", "wx-code-h14");
        assertEquals("wx-code-h14", stored("baseResp_code"));
        // Gives the OAuth request time to fail before the logged-out state is checked.
        host.waitFor(() -> false, 1500);
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("", stored("Access_token"));
        // the failure is told and the blank entry screen closes
        assertEquals("登录失败", host.toast());
        assertTrue(entry.isFinishing());
        assertTrue(host.current() instanceof LoginActivity);

        // the user refused in WeChat: back to the tabs
        answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, "welogin2", null);
        assertTrue(host.current() instanceof Main2Activity);
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));
    }

    @Test
    public void weChatRegistrationSendsTheSavedInviteAndChannelCodes() {
        // Saved before launch so the codes are in place when the registration request is built.
        SharedInfo.getInstance().saveValue("INVITEDCODE", "INV1391400");
        SharedInfo.getInstance().saveValue("COMPANYCODE", "CO14");
        SharedInfo.getInstance().saveValue("CHANNELCODE", "CH14");
        host.launch();
        WXEntryActivity entry = (WXEntryActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        // what follows the OAuth host's answer (its user's unionid, picture and nickname)
        entry.req_Data("union-h14", "img/wx-h14.png", "微信用户H14", "1");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));

        // The backend keys a WeChat user by "wx:" plus the unionid rather than by a phone number.
        Store.User user = Host.backend().store.userByPhone("wx:union-h14", false);
        assertNotNull(user);
        assertEquals("INV1391400", user.invitedCode);
        assertEquals("CH14", user.channelCode);
        assertEquals("CO14", user.companyCode);
        assertEquals("微信用户H14", user.userName);
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));
        assertEquals(user.token, stored("Authorization"));
        // a first login opens the task tab
        assertTrue(((Checkable) host.byId("life_btn_id")).isChecked());
        assertEquals("登录成功", host.toast());
    }

    @Test
    public void phoneLoginRefusesEmptyAndMalformedFieldsBeforeAskingTheBackend() {
        host.launch();
        host.tap("life_btn_id");
        host.tap("phone_login");
        assertTrue(host.current() instanceof PhoneLoginActivity);
        // Remembered so the check below can show that a malformed number got no code sent.
        String lastCode = Host.backend().store.lastCode();

        // Ten digits, one short of a valid number.
        host.type("phone_et", "1391400003");
        host.tap("time_button");
        assertEquals("手机号格式不正确", host.toast());
        assertEquals("获取验证码", ((TextView) host.byId("time_button")).getText().toString());
        assertEquals(lastCode, Host.backend().store.lastCode());
        // an emptied phone field disables the code button
        host.type("phone_et", "");
        assertFalse(host.byId("time_button").isEnabled());

        host.tap("登录");
        assertEquals("请输入手机号", host.toast());
        // Eleven digits but starting with "12", so the format check still refuses it; the "139"
        // number below passes and only the missing code is reported.
        host.type("phone_et", "12914000032");
        host.tap("登录");
        assertEquals("手机号格式不正确", host.toast());
        host.type("phone_et", "13914000032");
        host.tap("登录");
        assertEquals("请输入验证码", host.toast());
        assertTrue(host.current() instanceof PhoneLoginActivity);
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));
    }

    @Test
    public void phoneLoginCountsDownRefusesAWrongCodeThenSavesTokenAndUser() {
        host.launch();
        host.tap("life_btn_id");
        host.tap("phone_login");
        host.type("phone_et", "13914000033");
        host.tap("time_button");
        TextView button = (TextView) host.byId("time_button");
        // While counting down the button reads "<n>s后重新获取" and stays disabled.
        assertTrue(host.waitFor(() -> button.getText().toString().endsWith("s后重新获取"), 5000));
        assertFalse(button.isEnabled());

        // The wrong code is refused first, and the user stays logged out until the issued code is
        // entered.
        host.type("pwd_et", wrongCode());
        host.tap("登录");
        assertTrue(host.waitFor(() -> "验证码错误".equals(host.toast()), 5000));
        assertTrue(host.current() instanceof PhoneLoginActivity);
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));

        host.type("pwd_et", Host.backend().store.lastCode());
        host.tap("登录");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));
        Store.User user = Host.backend().store.userByPhone("13914000033", false);
        assertEquals(user.token, stored("Authorization"));
        // The stored UserInfo must name the same user the backend logged in.
        assertEquals(user.userId, SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserId());
        // the task tab that asked for the login now opens
        host.tap("life_btn_id");
        assertTrue(host.current() instanceof Main2Activity);
        assertTrue(((Checkable) host.byId("life_btn_id")).isChecked());
    }

    @Test
    public void theLoginScreensOpenTheUserAgreement() {
        host.launch();
        host.tap("news_btn_id");
        host.tap("agreement");
        assertTrue(host.current() instanceof WebActivity);
        // The page is loaded from the HTML_URL1 base plus the agreement path.
        assertTrue(host.current().getIntent().getStringExtra("url").startsWith(com.dranoria.st.remote.ApiConfig.HTML_URL1 + "protocol/syxy.html"));
        assertNotNull(host.findText("用户协议"));
        host.back();
        host.tap("phone_login");
        // The phone-login screen's own link opens the same agreement page.
        host.tap("text2");
        assertTrue(host.current() instanceof WebActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").contains("protocol/syxy.html"));
    }

    @Test
    public void bindingThePhoneWithTheSmsCodeShowsTheRewardAndTheBoundNumber() {
        // The returned backend user is checked afterward for the bound number and the reward.
        Store.User user = loggedIn("13914000034");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("设置");
        assertTrue(host.current() instanceof SettingActivity);
        assertTrue(host.waitForText("手机号码未绑定"));
        // Spaces the tap on the binding row past the guard that follows the earlier taps.
        later();
        host.tap("layout");
        assertTrue(host.current() instanceof BindingPhoneActivity);
        // with no number yet the code button takes no tap
        assertFalse(host.byId("btn_getVcode").isClickable());
        host.type("et_phoneNum", "13914000341");
        host.tap("btn_getVcode");
        assertTrue(host.waitFor(() -> host.current() instanceof GetVcodeActivity, 5000));
        assertNotNull(host.findText("13914000341"));
        // Either 59S or 58S, depending on whether a tick passed before the check.
        assertTrue(host.waitForText("59S") || host.findText("58S") != null);

        host.type("icv_input", Host.backend().store.lastCode());
        later();
        host.tap("btn_ok");
        assertTrue(host.waitForText("绑定手机号奖励"));
        // A first binding pays 0.5 once, matching the shown amount and the user's cash.
        assertEquals("0.5", ((TextView) host.byId("money1")).getText().toString());
        assertEquals("13914000341", user.alipayPhoneNumber);
        assertEquals(0.5, user.cash, 1e-9);
        // the popup closes after its display time, with the code page and the number page
        assertTrue(host.waitFor(() -> host.current() instanceof SettingActivity, 5000));
        // The number is masked as its first 3 digits, ****, then its last 4: "13914000341" shows
        // as "139****0341".
        assertTrue(host.waitForText("139****0341"));
        assertNotNull(host.findText("手机号码已绑定"));
    }

    @Test
    public void changingThePhoneRefusesTheSameNumberAndAWrongCodeAndPaysNoSecondReward() {
        Store.User user = loggedIn("13914000035");
        // A number that is already bound takes the change path: the field is prefilled with it and
        // resending to it is refused.
        user.alipayPhoneNumber = "13914000350";
        host.launch();
        host.tap("mine_btn_id");
        host.tap("设置");
        assertTrue(host.waitForText("139****0350"));
        later();
        host.tap("layout");
        assertEquals("13914000350", ((TextView) host.byId("et_phoneNum")).getText().toString());
        host.tap("btn_getVcode");
        assertEquals("该手机号已被绑定", host.toast());
        // Ten digits make the code button unclickable again.
        host.type("et_phoneNum", "1391400035");
        assertFalse(host.byId("btn_getVcode").isClickable());

        host.type("et_phoneNum", "13914000351");
        host.tap("btn_getVcode");
        assertTrue(host.waitFor(() -> host.current() instanceof GetVcodeActivity, 5000));
        host.type("icv_input", wrongCode());
        later();
        host.tap("btn_ok");
        assertTrue(host.waitFor(() -> "验证码错误".equals(host.toast()), 5000));
        // A refused code leaves the old binding in place.
        assertEquals("13914000350", user.alipayPhoneNumber);

        host.type("icv_input", Host.backend().store.lastCode());
        later();
        host.tap("btn_ok");
        assertTrue(host.waitFor(() -> host.current() instanceof SettingActivity, 5000));
        // A change shows no reward popup and pays nothing, so cash stays 0.
        assertTrue(host.dialogs().isEmpty());
        assertEquals("13914000351", user.alipayPhoneNumber);
        assertEquals(0, user.cash, 1e-9);
        assertTrue(host.waitForText("139****0351"));
    }

    @Test
    public void logOutFromSettingsAfterConfirmingClearsTheUserAndShowsLoggedOutTabs() {
        loggedIn("13914000036");
        host.launch();
        host.tap("mine_btn_id");
        // The login entry on the mine tab is absent while a session exists.
        assertNull(host.byId("mine_login"));
        host.tap("设置");
        host.tap("loginOut");
        assertNotNull(host.findText("确定要退出登录吗？"));
        // Cancelling the dialog keeps the session.
        host.tap("cancle");
        assertTrue(host.dialogs().isEmpty());
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));

        host.tap("loginOut");
        host.tap("sure");
        assertTrue(host.current() instanceof Main2Activity);
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));
        // Logout empties the token and removes the stored UserInfo entity.
        assertEquals("", stored("Authorization"));
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));
        host.tap("mine_btn_id");
        assertNotNull(host.byId("mine_login"));
        host.tap("news_btn_id");
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void anExpiredSessionLogsOutAndTheNextTabAsksForLogin() {
        Store.User user = loggedIn("13914000037");
        // A zero expiry makes the backend reject the token on the first request the mine tab
        // makes.
        user.tokenExpires = 0;
        host.launch();
        host.tap("mine_btn_id");
        assertTrue(host.waitFor(() -> !(Boolean) SharedInfo.getInstance().getValue("isLand", false), 5000));
        assertEquals("登录失效，请重新登录！", host.toast());
        assertEquals("", stored("Authorization"));
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));
        // the mine tab's withdraw asks for login too
        later();
        // With the session gone, withdrawing also sends the user to the login screen.
        host.tap("提现");
        assertTrue(host.current() instanceof LoginActivity);
        host.back();
        host.tap("news_btn_id");
        assertTrue(host.current() instanceof LoginActivity);
    }
}
