/*
 * Checks how the app meets the system around it: launcher and notification badges, pushes routed
 * by their jumpType, the JPush alias set after login, attribution links, and share codes copied to
 * the clipboard. Each test drives the app through the inherited host. The host delivers pushes,
 * links and clipboard text, records the intents sent outside the app and reports the launcher
 * badge. The tests then check the screen in front, its Intent extras and the values SharedInfo
 * kept.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PhoneLoginActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.receiver.MyReceiver;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URLEncoder;

import backend.Store;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Jobs 3-5 and 73-75: the launcher badge, pushes and their routes, the push alias, install-attribution
 * links, share codes copied to the clipboard, buying in the shopping app.
 */
public class SystemJobsTest extends AppTest {
    /**
     * The Robolectric application, whose shadow lists the broadcasts the app has sent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPushRaisesTheBadgesAndOpeningTheAppClearsTheLaunchers() {
        Store.User user = loggedIn("13918000101");
        host.launch();
        assertEquals(0, host.launcherBadge());
        TextView tab = host.current().findViewById(R.id.btn_main_notification);
        // The notification tab's badge starts at the user's three messages.
        assertTrue(host.waitFor(() -> "3".contentEquals(tab.getText()), 5000));
        // the server files a new message and pushes it
        JsonObject message = user.messages.get(0).deepCopy();
        message.addProperty("id", 99);
        synchronized (user.messages) {
            user.messages.add(0, message);
        }
        // A push that is only received, not tapped, raises the launcher badge to 1 and the tab
        // badge to 4.
        host.push("{\"jumpType\":4003}", false);
        assertEquals(1, host.launcherBadge());
        assertTrue(host.waitFor(() -> "4".contentEquals(tab.getText()), 5000));
        // back on the tab host the launcher's badge is cleared
        host.tap("news_btn_id");
        host.tap("帮助中心");
        host.back();
        assertTrue(host.current() instanceof Main2Activity);
        assertEquals(0, host.launcherBadge());
    }

    @Test
    public void aTappedPushIsRoutedByItsJumpType() {
        loggedIn("13918000102");
        host.launch();
        // Type 4003 opens the news tab and stores "1" under ViewPush.
        host.push("{\"jumpType\":4003}", true);
        assertEquals("1", SharedInfo.getInstance().getValue("ViewPush", ""));
        assertTrue(host.current() instanceof Main2Activity);
        assertTrue(((RadioButton) host.current().findViewById(R.id.news_btn_id)).isChecked());
        assertTrue(host.waitForText("全部已读"));
        // Type 4007 opens the goods whose id is the jumpLink and passes the type along.
        host.push("{\"jumpType\":4007,\"jumpLink\":\"600003\"}", true);
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600003", host.current().getIntent().getStringExtra("itemid"));
        assertEquals(4007, host.current().getIntent().getIntExtra("type", 0));
        // Type 4002 with jumpTaobao 2 opens the link in the app's own web screen.
        host.push("{\"jumpType\":4002,\"jumpLink\":\"" + ApiConfig.HTML_URL1 + "act/index.html\",\"jumpTaobao\":2}", true);
        assertTrue(host.current() instanceof WebActivity);
        assertEquals(ApiConfig.HTML_URL1 + "act/index.html", host.current().getIntent().getStringExtra("url"));
        // a shopping link goes to the shopping app through the trade SDK (here its web page)
        host.push("{\"jumpType\":4002,\"jumpLink\":\"https://item.shop.example/item.htm?id=600003\",\"jumpTaobao\":1}", true);
        assertTrue(host.current() instanceof Main2Activity);
        // The last intent sent outside the app must be the view of the shopping link.
        Intent buy = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://item.shop.example/item.htm?id=600003", buy.getDataString());
    }

    @Test
    public void phoneLoginSetsThePushAliasToTheUserId() {
        host.launch();
        host.tap("mine_btn_id");
        host.tap("mine_login");
        host.tap("phone_login");
        assertTrue(host.current() instanceof PhoneLoginActivity);
        host.type("phone_et", "13918000103");
        host.tap("time_button");
        host.type("pwd_et", Host.backend().store.lastCode());
        host.tap("登录");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));
        // The id the backend gave the user who has just signed in.
        String userId = Host.backend().store.userByPhone("13918000103", false).userId;
        JPushMessage result = null;
        // Keeps the operator result of the last message-receive broadcast; if none was sent,
        // result stays null and getAlias throws a NullPointerException.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(sent.getAction())) {
                result = (JPushMessage) sent.getSerializableExtra(JPushInterface.EXTRA_OPERATOR_RESULT);
            }
        }
        assertEquals(userId, result.getAlias());
        // the receiver handed the result to the helper
        boolean told = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TagAliasOperatorHelper")) {
            // Any log line of the helper that names the alias counts.
            told |= item.msg.contains("alias=" + userId);
        }
        assertTrue(told);
        // the older broadcasts: the registration id is kept, the rest only logged
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-103"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.CONNECTION"));
        host.settle();
        assertEquals("reg-103", MyReceiver.regId);
    }

    @Test
    public void anAttributionLinkSavesTheCodesAndOpensTheGoods() throws Exception {
        String data = "{\"str\":\"examplebrand!!!itemId=600003&type=1&invitedCode=INV7&companyCode=CO7&channelCode=CH7!!!examplebrand\"}";
        // The JSON data is URL-encoded so that it travels as one query parameter.
        host.link("dranoria://wakeup?channel=LINK7&data=" + URLEncoder.encode(data, "UTF-8"));
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600003", host.current().getIntent().getStringExtra("itemid"));
        assertEquals("INV7", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("CO7", SharedInfo.getInstance().getValue("COMPANYCODE", ""));
        // the link's channel wins over the one in its data
        assertEquals("LINK7", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
    }

    @Test
    public void aCopiedInviteCodeOpensTheInvitePageForAUser() {
        Store.User user = loggedIn("13918000105");
        host.launch();
        host.copy("快来一起省钱 dranoria://share?shengtaitai!!!type=5shengtaitai!!!invitedCode=INV8shengtaitai!!!company=CO8shengtaitai!!!channelCode=CH8");
        assertTrue(host.current() instanceof InviteWebActivity);
        // The invite URL is built from the user's token with fixed type, platform and version
        // parameters.
        assertEquals(ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + user.token + "&type=1&platform=android&app_Version=1.0.0",
                host.current().getIntent().getStringExtra("url"));
        assertEquals("INV8", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("CH8", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
        // the code is used once: the clipboard is cleared
        assertEquals("", Util.getclipboard(app));
    }
}
