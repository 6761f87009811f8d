/*
 * Robolectric UI tests that drive the app through the inherited host helper and check both the
 * screen and the Store record behind the logged-in user. Each test logs in its own phone number,
 * so cash, gold and points start from that user's seeded values. Rewards are checked on the user
 * object after each step, so a packet or coin task that pays twice, or not at all, fails the test.
 * host.outside collects intents aimed outside the app, which the tests read for settings actions
 * and shop links. A wait such as waitFor(() -> false, 600) only lets that many milliseconds pass,
 * giving async answers time to land or the double-tap guard time to clear.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dranoria.st.EarningsActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.dialog.FirstRedTaskDialog;
import com.dranoria.st.dialog.HomeDialog;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.utils.SharedInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import backend.TaskApi;

/** Jobs 59-68: red packets, the task tab, the daily sign-in and its tasks, gold and points. */
public class TaskJobsTest extends AppTest {

    // job 59

    @Test
    public void newUserCardPaysEachRedPacketOnce() {
        // The returned User is the live Store record, so later reads of user.cash see what the
        // backend has paid.
        Store.User user = loggedIn("13917000001");
        host.launch();
        assertTrue(host.waitForText("立即领取"));
        host.tap("re_layout1");
        assertTrue(host.waitFor(() -> host.dialog(RedPacketDialog.class) != null, 5000));
        assertNotNull(host.findText("¥1"));
        host.tap("close");
        // The first card slot showed ¥1 and the third ¥5, so the total checked next is 1 + 5 = 6.
        host.tap("re_layout3");
        assertTrue(host.waitForText("¥5"));
        host.tap("close");
        assertEquals(6, user.cash, 0.001);
        // Tapping an already paid slot again must open no dialog and change nothing; the
        // one-second wait gives a late dialog time to appear before the null check.
        host.tap("re_layout1");
        host.waitFor(() -> false, 1000);
        assertNull(host.dialog(RedPacketDialog.class));
        assertEquals(6, user.cash, 0.001);
    }

    // job 60

    @Test
    public void goodsPopupPaysOneRedPacketPerGoods() {
        Store.User user = loggedIn("13917000002");
        // The goods title is put on the clipboard before the app gains focus; HomeDialog appearing
        // shows the app read it.
        host.clip("碎花连衣裙");
        host.launch();
        host.focus();
        assertTrue(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 5000));
        host.tap("submit");
        assertTrue(host.waitFor(() -> host.dialog(RedPacketDialog.class) != null, 5000));
        // The packet shows 0.1 and the cash is credited at once, before the detail page opens.
        assertEquals("0.1", ((TextView) host.byId("money1")).getText().toString());
        assertEquals(0.1, user.cash, 0.001);
        // the detail opens once the packet has been shown for its time
        assertTrue(host.waitFor(() -> host.current() instanceof CommoDetailActivity, 6000));
        host.back();
        // The same title again brings the dialog back, but tapping img1 must not open a second
        // packet for goods already paid.
        host.clip("碎花连衣裙");
        host.focus();
        assertTrue(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 5000));
        host.tap("img1");
        host.waitFor(() -> false, 1000);
        assertNull(host.dialog(RedPacketDialog.class));
        // A different title pays one more packet: 0.1 + 0.1 = 0.2.
        host.clip("针织开衫");
        host.focus();
        assertTrue(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 5000));
        host.tap("img1");
        assertTrue(host.waitFor(() -> host.dialog(RedPacketDialog.class) != null, 5000));
        assertEquals(0.2, user.cash, 0.001);
    }

    // job 61

    @Test
    public void loggedOutTeaserLeadsToLogin() {
        // No login here, so the app runs as a visitor and the teaser must route to LoginActivity.
        host.launch();
        assertTrue(host.waitForText("18元红包"));
        // no new-user card for a visitor: the icon grid instead
        assertTrue(host.waitFor(() -> host.byId("re_layout1") == null, 5000));
        host.tap("img");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 5000));
    }

    // job 62

    @Test
    public void dailySignInPaysOnceAndKeepsTheReminderSwitch() {
        Store.User user = loggedIn("13917000003");
        host.launch();
        assertTrue(host.waitForText("去签到 >"));
        host.tap("去签到 >");
        assertTrue(host.waitForText("开心收下"));
        // A first sign-in counts day 1 and pays 0.1; the page then shows the same amount with two
        // decimals, "0.10".
        assertEquals("1", ((TextView) host.byId("days")).getText().toString());
        assertEquals("0.1", ((TextView) host.byId("money")).getText().toString());
        host.tap("开心收下");
        assertTrue(host.waitForText("已连续签到1天，连续签到7天开宝箱！"));
        assertEquals("0.10", ((TextView) host.byId("withdrawMoney")).getText().toString());
        assertNotNull(host.findText("第7天"));
        assertEquals(0.1, user.cash, 0.001);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications reported as disabled, turning the reminder on must be refused with a
        // toast, leave the box unchecked and send the notification-settings intent outside the
        // app.
        shadowOf(notifications).setNotificationsEnabled(false);
        host.tap("checkbox");
        assertEquals("请打开通知相关权限", host.toast());
        assertFalse(((CheckBox) host.byId("checkbox")).isChecked());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", host.outside.get(0).getAction());
        // Once notifications are allowed, the same tap turns the reminder on.
        shadowOf(notifications).setNotificationsEnabled(true);
        host.tap("checkbox");
        assertTrue(host.waitFor(() -> "已开启签到提醒".equals(host.toast()), 5000));
        host.back();
        // Back on the home page, the sign-in entry disappears once today's sign-in is done.
        assertTrue(host.waitFor(() -> host.findText("去签到 >") == null, 5000));
        // Reopening the page must keep the reminder checked and show no reward dialog, leaving
        // cash at 0.1.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SignPerDayActivity.class));
        assertTrue(host.waitFor(() -> ((CheckBox) host.byId("checkbox")).isChecked(), 5000));
        host.waitFor(() -> false, 1000);
        assertNull(host.findText("开心收下"));
        assertEquals(0.1, user.cash, 0.001);
    }

    // job 63

    @Test
    public void signPageTasksPayTheirCoinsOnce() {
        Store.User user = loggedIn("13917000004");
        host.start(new Intent(RuntimeEnvironment.getApplication(), SignPerDayActivity.class));
        assertTrue(host.waitForText("加入用户反馈群"));
        // Two rounds of opening the feedback-group task and coming back must both end at 50 gold,
        // so the second visit adds nothing; the 600 ms waits clear the double-tap guard.
        for (int round = 0; round < 2; round++) {
            host.waitFor(() -> false, 600);
            host.tap("加入用户反馈群");
            assertTrue(host.current() instanceof WebActivity);
            host.waitFor(() -> false, 600);
            host.back();
            assertTrue(host.waitFor(() -> user.gold == 50, 5000));
        }
        assertTrue(host.waitForText("任务完成"));
        host.waitFor(() -> false, 600);
        // Row 3 of the task list sends a web link outside the app; after host.away() gold rises
        // from 50 to 70, a 20-coin payout for that task.
        host.row("taskRecycleView", 3);
        assertEquals("https://www.tmall.com/", host.outside.get(0).getDataString());
        host.away();
        assertTrue(host.waitFor(() -> user.gold == 70, 5000));
    }

    // job 64

    @Test
    public void taskTabPopupGivesTheNewUserPacketOnceAndLinksToRulesAndEarnings() {
        Store.User user = loggedIn("13917000005");
        host.launch();
        host.tap("life_btn_id");
        // Opening the task tab as a new user shows FirstRedTaskDialog on its own.
        assertTrue(host.waitFor(() -> host.dialog(FirstRedTaskDialog.class) != null, 5000));
        // the first-order packet waits: one of the user's orders has been received
        assertTrue(host.waitForText("¥5"));
        // After the ¥5 packet is closed, row 0 of the dialog's list pays ¥1 and closes the dialog:
        // 5 + 1 = 6.
        host.tap("close");
        host.row("first_rec", 0);
        assertTrue(host.waitForText("¥1"));
        assertNull(host.dialog(FirstRedTaskDialog.class));
        assertEquals(6, user.cash, 0.001);
        host.tap("close");
        // Switching tabs and back reloads the task tab, which now shows the 6.00 cash and the
        // finished state, and must not show the dialog again.
        host.tap("main_btn_id");
        host.tap("life_btn_id");
        assertTrue(host.waitForText("6.00"));
        assertTrue(host.waitForText("已完成"));
        assertNull(host.dialog(FirstRedTaskDialog.class));
        host.tap("规则");
        // The rules link opens a page whose url extra points at the coin rules.
        assertTrue(host.current().getIntent().getStringExtra("url").contains("coinsRules/index.html"));
        host.back();
        host.waitFor(() -> false, 600);
        host.tap("invited_tv");
        assertTrue(host.current() instanceof EarningsActivity);
    }

    @Test
    public void dailyTasksPaySignInCoinsAndAskForNotificationPermission() {
        Store.User user = loggedIn("13917000006");
        host.launch();
        host.tap("life_btn_id");
        assertTrue(host.waitForText("去签到"));
        host.tap("去签到");
        assertTrue(host.waitForText("开心收下"));
        host.tap("开心收下");
        host.back();
        // Dragging the refresh layout down reloads the tasks, so the claim button for today's
        // sign-in appears.
        host.drag("refreshLayout", 1500);
        assertTrue(host.waitForText("领取"));
        host.tap("领取");
        assertTrue(host.waitFor(() -> "领取成功，金币+10".equals(host.toast()), 5000));
        assertEquals(10, user.gold);
        // The claimed 10 coins also show in task_tv.
        assertTrue(host.waitFor(() -> "10".contentEquals(((TextView) host.byId("task_tv")).getText()), 5000));
        // With notifications off, the notification task must send the user to the app's
        // notification settings.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        host.waitFor(() -> false, 600);
        host.tap("去开启");
        host.tap("去开启消息通知权限");
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", host.outside.get(0).getAction());
        // opened from a push message: its coins are claimed when the tab shows again
        SharedInfo.getInstance().saveValue("ViewPush", "1");
        host.tap("main_btn_id");
        host.tap("life_btn_id");
        // Gold goes from 10 to 30, so the push-message task pays 20; the saved ViewPush flag is
        // emptied once it is claimed.
        assertTrue(host.waitFor(() -> user.gold == 30, 5000));
        assertEquals("", SharedInfo.getInstance().getValue("ViewPush", ""));
    }

    // job 65

    @Test
    public void goldTurnsIntoCashFromAHundredCoins() {
        Store.User user = loggedIn("13917000007");
        // The rate is 100 coins per yuan: 99 coins shows 0.99, and below a hundred the exchange
        // button is disabled.
        user.gold = 99;
        host.launch();
        host.tap("life_btn_id");
        assertTrue(host.waitFor(() -> "99".contentEquals(((TextView) host.byId("task_tv")).getText()), 5000));
        host.tap("rlll");
        assertTrue(host.waitForText("0.99"));
        assertFalse(host.findText("立即兑换").isEnabled());
        host.back();
        // Gold is changed directly in the Store; reopening the exchange page reads the new 150,
        // shown as 1.5.
        user.gold = 150;
        host.waitFor(() -> false, 600);
        host.tap("rlll");
        assertTrue(host.waitForText("1.5"));
        double cash = user.cash;
        host.tap("立即兑换");
        assertTrue(host.waitFor(() -> "兑换成功".equals(host.toast()), 5000));
        // Exchanging takes all 150 coins and adds 1.5 to the cash, and the task tab then shows 0.
        assertEquals(0, user.gold);
        assertEquals(cash + 1.5, user.cash, 0.001);
        assertTrue(host.waitFor(() -> "0".contentEquals(((TextView) host.byId("task_tv")).getText()), 5000));
    }

    // job 66

    @Test
    public void exchangeCodeRedeemsPointsOnceAndWrongCodesAreRefused() {
        Store.User user = loggedIn("13917000008");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("积分兑换");
        assertTrue(host.waitForText("我的积分：0"));
        // An empty code is refused with a toast.
        host.tap("兑换");
        assertEquals("请输入兑换码", host.toast());
        // A valid code adds 500 points, shown on the page and kept in the Store.
        host.type("etCode", "JF8A2K");
        host.waitFor(() -> false, 600);
        host.tap("兑换");
        assertTrue(host.waitForText("兑换成功"));
        assertTrue(host.waitForText("我的积分：500"));
        assertEquals(500, user.points);
        host.tap("ok");
        host.waitFor(() -> false, 600);
        // The used code is still in the field, so a second tap answers that it has already been
        // used.
        host.tap("兑换");
        assertTrue(host.waitForText("兑换码已被使用"));
        host.tap("ok");
        // An unknown code fails and the points stay at 500.
        host.type("etCode", "JF0000");
        host.waitFor(() -> false, 600);
        host.tap("兑换");
        assertTrue(host.waitForText("兑换失败"));
        assertEquals(500, user.points);
    }

    // job 67

    @Test
    public void pointsBuyGoodsWhenEnoughAndHandTheLinkToTheShop() {
        // The user is created before login with 1000 points and the authorization flag at 0, so
        // the app reads these values when it logs in.
        Store.User user = Host.backend().store.userByPhone("13917000009", true);
        user.userTaobaoAuthorization = 0;
        user.points = 1000;
        loggedIn("13917000009");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("积分兑换");
        assertTrue(host.waitForText("300积分"));
        // Row 0 costs 300 points; confirming sends a link for item 600022 outside the app and
        // leaves 1000 − 300 = 700.
        host.row("recycleView", 0);
        assertEquals("300", ((TextView) host.byId("points")).getText().toString());
        host.tap("ok");
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 5000));
        assertTrue(host.outside.get(0).getDataString().contains("itemId=600022"));
        assertEquals(700, user.points);
        assertTrue(host.waitForText("我的积分：700"));
        host.waitFor(() -> false, 600);
        // Row 2 is refused for too few points: the points stay at 700 and no second outside intent
        // is sent.
        host.row("recycleView", 2);
        host.tap("ok");
        assertTrue(host.waitForText("积分不足"));
        assertEquals(700, user.points);
        assertEquals(1, host.outside.size());
    }

    // job 68

    @Test
    public void pointsHistoryShowsNewestFirstAndPages() {
        Store.User user = loggedIn("13917000010");
        // Twenty-five records of 1 to 25 points; the newest, +25, must come first.
        for (int i = 1; i <= 25; i++) {
            TaskApi.points(user, i, "兑换码兑换");
        }
        host.launch();
        host.tap("mine_btn_id");
        host.tap("积分兑换");
        host.tap("兑换记录");
        assertTrue(host.waitForText("+25积分"));
        RecyclerView list = (RecyclerView) host.byId("recycleView");
        // The first page holds 20 rows; up to five upward drags load the next page until all 25
        // are shown.
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() < 25; i++) {
            host.drag("recycleView", -3000);
        }
        assertEquals(25, list.getAdapter().getItemCount());
    }

}
