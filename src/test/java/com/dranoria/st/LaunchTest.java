/*
 * Drives the app from a launcher start through the tab bar, the login screens and the back key,
 * and checks what each screen shows against the backend's data. Every test starts with
 * host.launch(); the last test calls loggedIn first, so the tabs open for a user who is already
 * logged in.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PhoneLoginActivity;
import com.dranoria.st.utils.SharedInfo;

import org.junit.Test;

/** Jobs 1-3: the start, the five tabs, phone login from the mine tab, the unread badge, leaving. */
public class LaunchTest extends AppTest {

    @Test
    public void splashOpensTheTabHostWithTheBackendsFeed() {
        host.launch();
        // The feed arrives only after the backend answers, so the test waits first for a category
        // label and then for a goods title from the backend's data.
        assertTrue(host.waitForText("女装"));
        assertTrue(host.current() instanceof Main2Activity);
        assertTrue(host.waitForText("碎花连衣裙"));
        assertTrue(host.findText("首页") != null);
    }

    @Test
    public void loggedOutTapOnTheTaskTabOpensLogin() {
        host.launch();
        // With no user logged in, tapping the task tab starts LoginActivity instead of switching
        // tabs, and back returns to the tab host.
        host.tap("life_btn_id");
        assertTrue(host.current() instanceof LoginActivity);
        host.back();
        assertTrue(host.current() instanceof Main2Activity);
    }

    @Test
    public void phoneLoginFromTheMineTabShowsTheUserAndTheUnreadBadge() {
        host.launch();
        host.tap("mine_btn_id");
        host.tap("mine_login");
        host.tap("phone_login");
        assertTrue(host.current() instanceof PhoneLoginActivity);
        host.type("phone_et", "13800001111");
        host.tap("time_button");
        // The code typed here is the one the backend stored when time_button asked for it, so that
        // tap has to come first.
        host.type("pwd_et", Host.backend().store.lastCode());
        host.tap("登录");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));
        host.tap("mine_btn_id");
        assertTrue(host.waitForText("用户1111"));
        TextView badge = (TextView) host.current().findViewById(R.id.btn_main_notification);
        // The badge view is polled because the unread count arrives asynchronously; 3 is the count
        // expected for this new user.
        assertTrue(host.waitFor(() -> "3".contentEquals(badge.getText()), 5000));
    }

    @Test
    public void tabsSwitchForALoggedInUserAndBackTwiceLeaves() {
        loggedIn("13800002222");
        host.launch();
        host.tap("life_btn_id");
        assertTrue(host.waitForText("提现"));
        host.tap("money_btn_id");
        assertTrue(host.waitForText("打开手机淘宝"));
        host.tap("news_btn_id");
        assertTrue(host.waitForText("全部已读"));
        host.tap("mine_btn_id");
        assertTrue(host.waitForText("用户2222"));
        assertTrue(host.current() instanceof Main2Activity);
        // the task tab's new-user popups (the tasks, then a red packet) stay until closed
        for (int i = 0; i < 3; i++) {
            host.waitFor(() -> false, 500);
            if (!host.dialogs().isEmpty()) {
                host.tap("close");
            }
        }
        // The first back still leaves an activity in front; the second finishes it, so nothing is
        // left in front.
        host.back();
        assertNotNull(host.current());
        host.back();
        assertNull(host.current());
    }
}
