/*
 * Drives the app's money screens end to end under Robolectric. Each test seeds a user and that
 * user's withdrawal, income or order records in the backend's Store and MoneyApi, then signs in.
 * It taps through the screens by id or text and checks both what the screens and toasts show and
 * the backend state the taps changed. The helpers share the inherited host. user() runs before
 * loggedIn(), so the user and orders exist first. The list helpers read the RecyclerView on the
 * ViewPager page in front, so counts and row texts come from the tab on screen.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.activity.AliPayActivity;
import com.dranoria.st.activity.AttentionActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.MyOrderActivity;
import com.dranoria.st.activity.NewWirthdDetailrwActivity;
import com.dranoria.st.activity.TeamOrderActivity;
import com.dranoria.st.activity.WEChatWirthdrawActivity;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.mvvm.ui.SearchOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.MoneyApi;
import backend.Store;

/**
 * Jobs 45-50 and 53-56: withdrawing the balance to Alipay, the Alipay account, the withdrawal
 * history, the WeChat withdrawal of task cash and the official account, the income details,
 * inviting friends, my orders, claiming a missing order and the team orders.
 */
public class MoneyJobsTest extends AppTest {

    /** A user whose orders are in (so the balance is what the test sets), with the Alipay phone bound. */
    private Store.User user(String phone) {
        // Calls MoneyApi.orders before anything else, so the user's orders exist when the screens
        // ask for them, and sets the Alipay phone to the login phone.
        Store.User user = Host.backend().store.userByPhone(phone, true);
        MoneyApi.orders(user);
        user.alipayPhoneNumber = phone;
        return user;
    }

    /** A logged-in user with the Alipay account bound and the given balance. */
    private Store.User alipayUser(String phone, double balance) {
        Store.User user = user(phone);
        user.alipayAccount = "pay" + phone + "@mail.example";
        user.userRealName = "张三";
        user.balance = balance;
        return loggedIn(phone);
    }

    /** Fails with the screen in front when the condition does not hold. */
    private void check(boolean condition) {
        // Throws AssertionError directly rather than calling assertTrue, so the message can carry
        // the last toast and host.describe() at the moment of failure.
        if (!condition) {
            throw new AssertionError("toast " + host.toast() + "\n" + host.describe());
        }
    }

    private boolean toast(String text) {
        // Polls for up to five seconds until the latest toast equals the text exactly; it returns
        // false on timeout, so callers wrap it in check().
        return host.waitFor(() -> text.equals(host.toast()), 5000);
    }

    private MoneyApi.Withdrawal lastWithdrawal() {
        // The newest record is the last in the list; with no records get(-1) throws
        // IndexOutOfBoundsException, so call it only after a withdrawal is expected.
        return MoneyApi.withdrawals.get(MoneyApi.withdrawals.size() - 1);
    }

    /** The list with this id name on the screen, on the tab page in front where tabs are. */
    private RecyclerView shownList(String idName) {
        // Resolves the id by its resource name at runtime; getIdentifier returns 0 for an unknown
        // name and the lookups then find nothing.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        ViewPager pager = host.current().findViewById(R.id.vp);
        // ViewPager keeps neighbouring pages laid out side by side, so several pages can hold a
        // view with the same id; the page in front is the one whose left edge is currentItem times
        // the pager width, e.g. item 1 of a 1080-pixel pager sits at 1080.
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page.findViewById(id);
            }
        }
        // Without a pager the whole screen is searched; with a pager but no page at the expected
        // offset the result is null.
        return pager == null ? host.current().findViewById(id) : null;
    }

    private View inRow(int n, String idName) {
        // Rows are always taken from the shown life_rec list, whatever id is asked for; the holder
        // is null for a row that is not bound, so the row must be on screen.
        RecyclerView.ViewHolder holder = shownList("life_rec").findViewHolderForAdapterPosition(n);
        return holder.itemView.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    private String rowText(int n, String idName) {
        return ((TextView) inRow(n, idName)).getText().toString();
    }

    private int rows(String idName) {
        RecyclerView list = shownList(idName);
        // Returns -1 while the list or its adapter is absent, so a wait for a count keeps polling
        // instead of throwing.
        if (list == null || list.getAdapter() == null) {
            return -1;
        }
        // the data rows, without the load-more row the list may show under them
        return list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    // job 45

    @Test
    public void withdrawAllFromTheMineTabTakesItOffTheBalanceAndRecordsIt() {
        // A balance of 12.5 makes both the screen text and the record checkable: withdrawing all
        // must take the balance to 0 and file one Alipay record of 12.5.
        Store.User user = alipayUser("13916000001", 12.5);
        host.launch();
        host.tap("mine_btn_id");
        host.tap("提现");
        check(host.current() instanceof WithdrawDetailActivity);
        check(host.waitForText("可提现金额：12.5"));
        host.tap("全部提现");
        host.tap("立即提现");
        // The backend is checked only once the success dialog shows, since that is when the
        // request has been answered.
        check(host.waitFor(() -> !host.dialogs().isEmpty(), 5000));
        assertEquals(0, user.balance, 0.001);
        assertEquals(user, lastWithdrawal().user);
        assertEquals(12.5, lastWithdrawal().amount, 0.001);
        assertEquals("alipay", lastWithdrawal().to);
        // Confirming the dialog closes the withdraw screen and returns to the tab host.
        host.tap("sure");
        check(host.current() instanceof Main2Activity);
    }

    @Test
    public void withdrawRefusesTooLittleTooMuchAndABalanceSpentMeanwhile() {
        // The screen reads the balance of 8 when it opens; the later change to 3 is made behind
        // its back.
        Store.User user = alipayUser("13916000002", 8);
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class));
        check(host.waitForText("可提现金额：8"));
        int records = MoneyApi.withdrawals.size();
        host.type("used_id", "0.5");
        host.tap("立即提现");
        // 0.5 is under the 1-yuan minimum.
        check(toast("提现金额不能少于1元"));
        host.type("used_id", "8.01");
        // A plain half-second wait, so the next tap is not taken for a repeat of the last one.
        host.waitFor(() -> false, 500);
        host.tap("立即提现");
        // 8.01 is more than the 8 shown, so it is refused as exceeding the balance.
        check(toast("可提现余额不足"));
        // the balance went down on the server after the screen showed it: the server refuses
        user.balance = 3;
        // Clears the recorded toasts, so the next check cannot match the identical toast from the
        // 8.01 attempt.
        ShadowToast.reset();
        // 5 fits within the 8 the screen still shows but exceeds the server's 3, so only the
        // server can refuse it.
        host.type("used_id", "5");
        host.waitFor(() -> false, 500);
        host.tap("立即提现");
        check(toast("可提现余额不足"));
        // The refusal must leave no success dialog, the balance unchanged and no new record.
        check(host.dialogs().isEmpty());
        assertEquals(3, user.balance, 0.001);
        assertEquals(records, MoneyApi.withdrawals.size());
    }

    // job 46

    @Test
    public void bindAnAlipayAccountFromTheWithdrawScreenThenChangeIt() {
        // The account starts empty (asserted as "" below), so tapping the account row opens the
        // binding screen.
        Store.User user = user("13916000003");
        loggedIn("13916000003");
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class));
        host.tap("layout");
        check(host.current() instanceof AliPayActivity);
        host.type("account", "new@mail.example");
        host.tap("确定");
        // An account without a name is refused and nothing is stored.
        check(toast("请输入完整信息！"));
        assertEquals("", user.alipayAccount);
        host.type("name", "李四");
        host.tap("确定");
        check(toast("支付宝绑定成功"));
        // A successful binding returns to the withdraw screen, which then shows the new account.
        check(host.current() instanceof WithdrawDetailActivity);
        assertEquals("new@mail.example", user.alipayAccount);
        assertEquals("李四", user.userRealName);
        check(host.waitForText("new@mail.example"));
        // bound now: the same row opens the account for a change
        host.waitFor(() -> false, 500);
        host.tap("layout");
        // The form opens filled with the bound account, so only the account is retyped and the
        // stored name is kept.
        assertEquals("new@mail.example", ((TextView) host.byId("account")).getText().toString());
        host.type("account", "other@mail.example");
        host.tap("确定");
        // With an account already bound, the same confirm reports a change instead of a binding.
        check(toast("支付宝修改成功"));
        assertEquals("other@mail.example", user.alipayAccount);
    }

    @Test
    public void bindingWithANewPhoneNeedsItsSmsCodeAndEarnsTheReward() {
        // Unlike user(), this sets no Alipay phone, so the phone typed below is a new one for the
        // account.
        Store.User user = Host.backend().store.userByPhone("13916000004", true);
        loggedIn("13916000004");
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class));
        host.tap("layout");
        host.type("name", "王五");
        host.type("account", "wang@mail.example");
        host.type("phone", "13916000044");
        host.tap("time_button");
        // The countdown text shows that the code request went out; the store then holds the code
        // it issued.
        check(host.waitForText("后重新获取"));
        String code = Host.backend().store.lastCode();
        // The wrong code is chosen to differ from the real one: 0000, or 1111 when the real code
        // is 0000.
        host.type("code", code.equals("0000") ? "1111" : "0000");
        host.tap("确定");
        check(toast("验证码错误"));
        host.type("code", code);
        host.waitFor(() -> false, 500);
        host.tap("确定");
        check(toast("支付宝绑定成功"));
        check(host.waitForText("绑定支付宝奖励"));
        assertEquals("13916000044", user.alipayPhoneNumber);
        assertEquals("wang@mail.example", user.alipayAccount);
        // The binding credits 0.5 to the task cash, the reward announced above.
        assertEquals(0.5, user.cash, 0.001);
        check(host.waitFor(() -> host.current() instanceof WithdrawDetailActivity, 6000));
    }

    // job 47

    @Test
    public void theWithdrawalHistoryPagesOnAsTheListIsPulledUp() {
        Store.User user = alipayUser("13916000005", 0);
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 25; i++) {
            // Amount i is dated (25 - i) minutes before now, so amount 25 is the newest and amount
            // 1 is the oldest, 24 minutes earlier.
            MoneyApi.withdrawals.add(new MoneyApi.Withdrawal(user, i, "alipay", now - (25 - i) * 60000L));
        }
        // Only the newest record is marked refused, with status 3 and a reason; the others keep
        // their default status.
        MoneyApi.withdrawals.get(MoneyApi.withdrawals.size() - 1).status = 3;
        MoneyApi.withdrawals.get(MoneyApi.withdrawals.size() - 1).refuseReason = "账户信息有误";
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class));
        host.tap("提现明细");
        check(host.current() instanceof NewWirthdDetailrwActivity);
        check(host.waitForText("提现失败:账户信息有误"));
        // Newest first: row 0 is amount 25, and row 1 (amount 24) is still in progress.
        assertEquals("25", rowText(0, "rec_money"));
        assertEquals("提现中", rowText(1, "rec_status"));
        // The first page holds 20 rows; dragging the list up loads the last 5.
        assertEquals(20, rows("life_rec"));
        host.drag("life_rec", -3000);
        check(host.waitFor(() -> rows("life_rec") == 25, 5000));
    }

    // jobs 48, 49

    @Test
    public void wechatWithdrawalFromTheTaskTabWaitsForTheOfficialAccount() {
        Store.User user = user("13916000006");
        // Sets the task cash, not the balance, since this screen withdraws from the cash.
        user.cash = 2;
        loggedIn("13916000006");
        host.launch();
        host.tap("life_btn_id");
        host.tap("提现");
        check(host.current() instanceof WEChatWirthdrawActivity);
        check(host.waitForText("2.提现前请先关注官方公众号"));
        host.tap(" 1元 ");
        host.tap("立即提现");
        // The user does not follow the official account yet, so the withdrawal is diverted to the
        // official-account screen.
        check(host.waitFor(() -> host.current() instanceof AttentionActivity, 5000));
        // No record may belong to this user; the list may be empty or end with another user's
        // record, and either case passes.
        check(MoneyApi.withdrawals.isEmpty() || lastWithdrawal().user != user);
        host.back();
        // followed inside WeChat: now the withdrawal goes through
        MoneyApi.followers.add(user);
        // Taken before the second attempt, which also checks that the first attempt left the cash
        // alone.
        double before = user.cash;
        host.tap(" 1元 ");
        host.tap("立即提现");
        check(toast("提现申请已提交，请留意微信到账"));
        assertEquals(before - 1, user.cash, 0.001);
        assertEquals("wechat", lastWithdrawal().to);
        String left = com.dranoria.st.utils.NumFormat.getNum(user.cash);
        // The screen's amount must match the cash after the withdrawal, formatted the way the app
        // formats it.
        check(host.waitFor(() -> left.contentEquals(((TextView) host.byId("money")).getText()), 5000));
        // Guards the premise of the next step: 10 must exceed the cash for the refusal to be due.
        check(user.cash < 10);
        host.tap("10元");
        host.tap("立即提现");
        check(toast("可提现金额不足，快去邀请好友赚钱吧"));
        assertEquals(before - 1, user.cash, 0.001);
    }

    @Test
    public void theOfficialAccountsCodeIsSavedToThePicturesAndWechatIsMissing() {
        loggedIn("13916000007");
        // Opened directly; the first save tap asks for storage permission, which allow() grants,
        // so only the second tap saves.
        host.start(new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class));
        host.tap("保存图片");
        host.allow();
        host.tap("保存图片");
        check(toast("保存成功"));
        // The picture lands in DCIM/Camera on external storage, and exactly one non-empty file
        // must be there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        check(saved[0].length() > 0);
        host.tap("打开微信");
        // No WeChat client is installed under Robolectric, so opening it only shows a toast and
        // the screen stays.
        check(toast("您还未安装微信客户端"));
        check(host.current() instanceof AttentionActivity);
    }

    // job 50

    @Test
    public void cashIncomePagesOnAndTheGoldTabShowsCoinsAndExchanges() {
        Store.User user = user("13916000008");
        for (int i = 1; i <= 25; i++) {
            // Cash income i is 0.1 × i yuan with its number in the title, so the 25th, 2.5, is the
            // newest.
            MoneyApi.income(user, false, 0.1 * i, "任务奖励" + i);
        }
        MoneyApi.income(user, true, 15, "每日签到");
        // Two coin entries, +15 and then −100 with an extra "1"; the later one lists first.
        MoneyApi.income(user, true, -100, "金币兑换", "1");
        loggedIn("13916000008");
        // as the task tab's 收益明细 opens it (the tab's own red packets would add income rows meanwhile)
        host.start(new android.content.Intent(RuntimeEnvironment.getApplication(), com.dranoria.st.EarningsActivity.class).putExtra("index", 0));
        check(host.waitForText("任务奖励25"));
        assertEquals("2.5元", rowText(0, "rec_money"));
        // Twenty rows per page, as in the withdrawal history.
        assertEquals(20, rows("life_rec"));
        // the shown tab's refresh layout (the other tab's page lies beside it)
        View refresh = shownList("life_rec");
        // Climbs the parents of the shown list until it reaches its own refresh layout, which is
        // where the pull-up has to land.
        while (!(refresh instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        // Up to three drags, stopping once all 25 rows are in, since a drag may end before the
        // next page is requested.
        for (int i = 0; i < 3 && rows("life_rec") != 25; i++) {
            host.drag(refresh, -3000);
            host.waitFor(() -> rows("life_rec") == 25, 5000);
        }
        assertEquals(25, rows("life_rec"));
        host.tap("金币收益");
        // The coin tab holds only the two coin entries, newest first.
        check(host.waitFor(() -> rows("life_rec") == 2, 5000));
        assertEquals("-100", rowText(0, "rec_money"));
        // The exchange entry's extra argument shows as its amount in yuan.
        assertEquals("1元", rowText(0, "text1"));
        // Positive coin amounts carry a plus sign.
        assertEquals("+15", rowText(1, "rec_money"));
    }

    // job 53

    @Test
    public void theInvitePageSharesThePosterThroughWechat() throws Exception {
        loggedIn("13916000009");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("invite_ly");
        check(host.current() instanceof InviteWebActivity);
        android.webkit.WebView web = (android.webkit.WebView) host.byId("webView");
        // The page is loaded with the user's token as tCode on the invite path.
        check(shadowOf(web).getLastLoadedUrl().contains("newH5/#/inviteMakeMoney?tCode=" + Host.backend().store.userByPhone("13916000009", false).token));
        host.settle();
        // the page's share button: window.android.money("shareFriends")
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Calls the bridge method by reflection, as the page script would; setAccessible allows
        // the call even when the bridge class is not public.
        java.lang.reflect.Method money = bridge.getClass().getMethod("money", String.class);
        money.setAccessible(true);
        money.invoke(bridge, "shareFriends");
        host.settle();
        check(host.waitForText("微信好友"));
        host.tap("share_friends");
        check(toast("您还未安装微信客户端"));
        // The share dialog closes after the tap even though sharing failed.
        assertNull(host.findText("微信好友"));
    }

    // job 54

    @Test
    public void myOrdersByStatusDeleteASettledOneAndOpenThePlatformForAPaidOne() {
        // user() has loaded the six orders the list must show.
        Store.User user = user("13916000010");
        loggedIn("13916000010");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("我的订单");
        check(host.current() instanceof MyOrderActivity);
        check(host.waitFor(() -> rows("life_rec") == 6, 5000));
        // Searches by the third stored order's id; the single match shows that id in its row.
        String third = MoneyApi.orders(user).get(2).get("orderId").getAsString();
        host.type("edt", third);
        host.tap("搜索");
        check(host.waitFor(() -> rows("life_rec") == 1, 5000));
        assertEquals("订单编号：" + third, rowText(0, "rec_time"));
        // A pull down refreshes the list back to all six orders.
        host.drag("refreshLayout", 1500);
        check(host.waitFor(() -> rows("life_rec") == 6, 5000));
        inRow(0, "sure").performClick();
        // The shopping app is not installed, so row 0's button shows the install toast instead of
        // opening it.
        check(toast("请安装手机淘宝"));
        // the order in status 14 opens the platform as well
        ShadowToast.reset();
        inRow(1, "sure").performClick();
        check(toast("请安装手机淘宝"));
        host.tap("已到账");
        check(host.waitFor(() -> rows("life_rec") == 2, 5000));
        // The settled tab shows two orders; the test takes the fourth stored order to be the first
        // of them, the one it deletes.
        String deleted = MoneyApi.orders(user).get(3).get("orderId").getAsString();
        inRow(0, "tv_delete").performClick();
        check(host.waitFor(() -> rows("life_rec") == 1, 5000));
        // The deletion reaches the store as well: 6 orders become 5, and none keeps the deleted
        // id.
        assertEquals(5, MoneyApi.orders(user).size());
        for (JsonObject order : MoneyApi.orders(user)) {
            assertFalse(order.get("orderId").getAsString().equals(deleted));
        }
    }

    // job 55

    @Test
    public void aMissingOrderIsClaimedByItsNumber() {
        // Starts from the six orders user() loads, so a claimed seventh can be counted.
        Store.User user = user("13916000011");
        loggedIn("13916000011");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        host.tap("订单查询");
        check(host.current() instanceof SearchOrderActivity);
        host.tap("tv_search");
        // An empty number is refused before any search.
        check(toast("请输入淘宝订单号"));
        host.type("etOrder", "123456789012345678");
        host.tap("tv_search");
        // A number the backend does not know is reported as not found.
        check(toast("未查询到该订单，请确认订单号或稍后再试"));
        host.type("etOrder", "287654321098765432");
        host.waitFor(() -> false, 500);
        host.tap("tv_search");
        check(toast("订单找回成功"));
        // A claimed order is put first in the user's list.
        assertEquals("287654321098765432", MoneyApi.orders(user).get(0).get("orderId").getAsString());
        host.waitFor(() -> false, 500);
        host.tap("tv_search");
        // Claiming the same number again is refused, and the list stays at 7.
        check(toast("该订单已在您的订单中"));
        assertEquals(7, MoneyApi.orders(user).size());
    }

    // job 56

    @Test
    public void teamOrdersFromTheMineTabByStatus() {
        loggedIn("13916000012");
        host.launch();
        host.tap("mine_btn_id");
        host.tap("团队订单");
        check(host.current() instanceof TeamOrderActivity);
        // Three team orders, the first of them from a direct fan.
        check(host.waitFor(() -> rows("life_rec") == 3, 5000));
        assertEquals("直属粉丝", rowText(0, "funs_type_tv"));
        // back from another app: the orders are loaded afresh, not added again
        host.away();
        // For two seconds the count must never exceed three and must then settle at three, so the
        // reload replaces rows rather than appending them.
        check(!host.waitFor(() -> rows("life_rec") > 3, 2000));
        check(host.waitFor(() -> rows("life_rec") == 3, 5000));
        host.tap("已到账");
        // The settled tab holds one order, from a referred fan.
        check(host.waitFor(() -> rows("life_rec") == 1, 5000));
        assertEquals("推荐粉丝", rowText(0, "funs_type_tv"));
    }
}
