/*
 * Starts screens directly, either by an explicit intent or by adding a fragment to the tab host,
 * and checks their figures against the backend's Store and API helpers. Totals are recomputed from
 * the same order list the screens load. The helpers work together: open starts an activity, show
 * launches the tab host and adds a fragment, tapRowOf clicks the clickable ancestor of a view, and
 * later waits past the double-tap guard between two taps on one screen. Most tests call loggedIn
 * first, each with a different phone number.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.activity.AccumulatedActivity;
import com.dranoria.st.activity.AgreementActivity;
import com.dranoria.st.activity.BindPhoneActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.IncomingActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.MoneyAccountActivity;
import com.dranoria.st.activity.MyIncomeActivity;
import com.dranoria.st.activity.MyOrderActivity;
import com.dranoria.st.activity.MyTeamActivity;
import com.dranoria.st.activity.NewInviteActivity;
import com.dranoria.st.activity.PhoneLoginActivity;
import com.dranoria.st.activity.RedTaskActivity;
import com.dranoria.st.activity.RulesActivity;
import com.dranoria.st.activity.SearhList1Activity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.ShowPictureListActivity;
import com.dranoria.st.fragment.HistoryFragment;
import com.dranoria.st.fragment.HomeFragment;
import com.dranoria.st.fragment.SaveMoneyFragment;
import com.dranoria.st.fragment.VolumeFragment1;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.DetailApi;
import backend.MoneyApi;
import backend.Store;

/**
 * Jobs 44, 52, 57, 58 and 77-83: the screens nothing in the running app starts. The host starts
 * them as the system can: an activity by an intent with the extras its code reads, a fragment by
 * adding it to Main2Activity's content the way Main2Activity adds its tab fragments.
 */
public class LegacyScreensTest extends AppTest {

    /**
     * The intent names only the class and carries no extras; tests that need extras build their
     * own intent and call host.start.
     */
    private Activity open(Class<? extends Activity> screen) {
        return host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Returns "" both when no view has the id and when the TextView is empty, so a wait on
     * !text(...).isEmpty() keeps polling until the view exists and is filled. A view with that id
     * that is not a TextView throws ClassCastException.
     */
    private String text(String id) {
        View view = host.byId(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** A person's next tap comes later than the app's double-tap guard (Util.isFastClick, 500 ms). */
    private void later() {
        // 600 ms is just over the 500 ms guard, so the next tap is not dropped as a double tap.
        host.waitFor(() -> false, 600);
    }

    /** Shows the fragment in the tab host's content, hiding the tab in front, as Main2Activity.switchContent does. */
    private void show(Fragment fragment) {
        Main2Activity main = (Main2Activity) host.launch();
        // Main2Activity.mContent is static, and hiding it before the add leaves only the new
        // fragment visible in R.id.fragment_content.
        main.getSupportFragmentManager().beginTransaction().hide(Main2Activity.mContent)
                .add(R.id.fragment_content, fragment).commit();
        // commit() is asynchronous, so settle runs it before the test looks for the fragment's
        // views.
        host.settle();
    }

    /** Taps the row (the nearest clickable parent) that holds the view. */
    private void tapRowOf(View view) {
        // Climbs one parent at a time until it reaches a clickable view, for example the row item
        // that holds a text or image view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle();
    }

    private static List<JsonObject> orders(Store.User user) {
        // Copies the orders into a new list, so the loops below each walk their own list.
        return new ArrayList<>(MoneyApi.orders(user));
    }

    @Test
    public void accumulatedIncomeAddsOwnAndFansRebatesAndOpensOrdersAndTeam() {
        Store.User user = loggedIn("13919000001");
        open(AccumulatedActivity.class);
        double own = 0;
        int count = 0;
        for (JsonObject order : orders(user)) {
            // Orders with status "13" are left out of both the own rebate and the count; for
            // example, orders of 2.5 and 1.2 yuan plus one in status 13 give count 2 and own 3.7.
            if (!order.get("orderStatus").getAsString().equals("13")) {
                own += order.get("fanliMoney").getAsDouble();
                count++;
            }
        }
        assertTrue(host.waitFor(() -> !text("money_total").isEmpty(), 5000));
        assertEquals(String.valueOf(count), text("num_order"));
        // Rounding to cents comes before NumFormat: 1.234 becomes 123.4, which rounds to 123 and
        // gives 1.23.
        assertEquals(NumFormat.getNum(Math.round(own * 100) / 100.0), text("money"));
        // the four members of the data file's team: 6 + 3 + 1 + 0 orders, 12.6 + 4.35 + 0.8 yuan
        assertEquals("10", text("num_fans"));
        assertEquals("17.75", text("money1"));
        // The total is the own rebates plus the team's 17.75, rounded the same way.
        assertEquals(NumFormat.getNum(Math.round((own + 17.75) * 100) / 100.0), text("money_total"));

        host.tap("layout3");
        assertTrue(host.current() instanceof MyOrderActivity);
        host.back();
        // Without the wait, the tap on the fans label would fall inside the guard window that the
        // layout3 tap opened.
        later();
        host.tap("粉丝");
        assertTrue(host.current() instanceof MyTeamActivity);
    }

    @Test
    public void myTeamRanksTheFansAndTheSearchFindsAMemberByNameOrPhone() {
        Store.User user = loggedIn("13919000002");
        // a friend who registered with the user's id as invite code joins the team
        Store.User friend = Host.backend().store.userByPhone("13919000012", true);
        // Setting invitedCode before the screen opens makes the friend part of the team that the
        // screen loads, so the counts checked below include the friend.
        friend.invitedCode = user.userId;
        open(MyTeamActivity.class);
        assertTrue(host.waitFor(() -> text("money_maked_tv").equals("5"), 5000));
        assertEquals("17.75", text("money_amount_tv"));
        RecyclerView list = (RecyclerView) host.byId("life_rec");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 6, 5000));
        assertNotNull(host.findText("小雨"));

        host.type("used_id", "阿杰");
        // ime sends the editor action that runs the search; a name match leaves one row, and a
        // search by the friend's phone number finds the friend by name.
        host.ime("used_id");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertNotNull(host.findText("阿杰"));
        assertNull(host.findText("小雨"));
        host.type("used_id", "13919000012");
        host.ime("used_id");
        assertTrue(host.waitFor(() -> host.findText(friend.userName) != null, 5000));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void inviteScreenOpensTheRewardAccountWhereASettledRewardIsClaimedOnce() {
        Store.User user = loggedIn("13919000003");
        open(NewInviteActivity.class);
        // The screen fills these counts from the backend after it opens, so the first one is
        // waited for and the others are read once it appears.
        assertTrue(host.waitFor(() -> text("invited_tv").equals("4"), 5000));
        assertEquals("5", text("withdrawable_tv"));
        assertEquals("10", text("coming_soon_tv"));

        host.tap("邀请奖励");
        assertTrue(host.current() instanceof MoneyAccountActivity);
        assertTrue(host.waitForText("共邀请好友4人"));
        assertEquals("10", text("text3"));
        // The balance is read before any tap, so both checks below are exact up to the 0.001
        // tolerance for doubles.
        double balance = user.balance;
        // rows whose reward can't be claimed yet send nothing
        host.tap("等待收货");
        assertEquals(balance, user.balance, 0.001);
        host.tap("提取奖励");
        // Claiming moves 5 into the balance, the amount in text3 drops from 10 to 5, and the claim
        // button disappears, so the same reward can't be claimed twice.
        assertTrue(host.waitFor(() -> "提取成功，5.00元已存入余额".equals(host.toast()), 5000));
        assertEquals(balance + 5, user.balance, 0.001);
        assertTrue(host.waitFor(() -> text("text3").equals("5"), 5000));
        assertNull(host.findText("提取奖励"));
    }

    @Test
    public void myIncomeTabsFilterTheOrdersAndTheBookedIncomeListsOrdersOnTheWay() {
        Store.User user = loggedIn("13919000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyIncomeActivity.class);
        // newsF 2 opens the pager at position 2, its third page, which the next line checks.
        intent.putExtra("newsF", 2);
        MyIncomeActivity income = (MyIncomeActivity) host.start(intent);
        ViewPager pager = (ViewPager) host.byId("vp");
        assertEquals(2, pager.getCurrentItem());
        int settled = 0;
        for (JsonObject order : orders(user)) {
            settled += order.get("orderStatus").getAsString().equals("3") ? 1 : 0;
        }
        // A FragmentPagerAdapter tags each page's fragment "android:switcher:<pager
        // id>:<position>", so this finds the page at position 2.
        Fragment tab = income.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":2");
        RecyclerView rows = tab.getView().findViewById(R.id.income_rec);
        // The count is copied into a local that never changes, so the lambda can capture it; it is
        // the number of orders with status "3".
        int expected = settled;
        assertTrue(host.waitFor(() -> rows.getAdapter().getItemCount() == expected, 5000));
        // with orders in the list the empty view and its button are hidden
        assertEquals(View.GONE, ((View) tab.getView().findViewById(R.id.btn).getParent().getParent().getParent()).getVisibility());

        IncomingActivity incoming = (IncomingActivity) open(IncomingActivity.class);
        int onTheWay = 0;
        for (JsonObject order : orders(user)) {
            // Orders with status 12, 14 or 21 are the ones counted as on the way, and none of the
            // rows carries the arrived label.
            onTheWay += Arrays.asList("12", "14", "21").contains(order.get("orderStatus").getAsString()) ? 1 : 0;
        }
        RecyclerView booked = (RecyclerView) host.byId("income_rec");
        int expectedBooked = onTheWay;
        assertTrue(host.waitFor(() -> booked.getAdapter().getItemCount() == expectedBooked, 5000));
        assertNull(host.findText("已到账"));
        // customer service: the storage permission first, then the chat gets the user's order count
        host.tap("layout2");
        // The first tap raises the storage permission request and allow grants it; only the second
        // tap hands the chat link outside the app, where it is the last entry in host.outside.
        host.allow();
        host.tap("layout2");
        Uri chat = host.outside.get(host.outside.size() - 1).getData();
        assertEquals("chat.invalid", chat.getHost());
        // The chat link's query carries the user's total order count, and the incoming screen
        // stays in front because the chat opens outside the app.
        assertEquals(String.valueOf(orders(user).size()), chat.getQueryParameter("订单"));
        assertTrue(host.current() == incoming);
    }

    @Test
    public void oldHomePageShowsTheTutorialAndTheFlashSaleStripAndOpensSubCategories() {
        loggedIn("13919000005");
        show(new HomeFragment());
        assertTrue(host.waitForText("复制淘宝商品标题"));
        assertNotNull(host.findText("打开省太太搜索领券"));
        assertNotNull(host.findText("下单确认收货拿补贴"));
        // The flash-sale strip appears after the tutorial, so the wait for its first goods view is
        // longer, 10 s.
        assertTrue(host.waitFor(() -> host.byId("zhe") != null, 10000));
        RecyclerView slots = (RecyclerView) host.byId("rec_time");
        // The first slot's time label, read before the tap, is the periodTime the flash-sale
        // screen should receive.
        String first = ((TextView) slots.getChildAt(0).findViewById(R.id.time)).getText().toString();
        // a goods of the strip's first page opens the flash sale at its slot
        tapRowOf(host.byId("zhe"));
        assertTrue(host.current() instanceof LimitedTimePurchaseActivity);
        assertEquals(first, host.current().getIntent().getStringExtra("periodTime"));
        host.back();
        later();

        // The category label opens its sub-categories; a sub-category starts the search list with
        // its name as search and the category id "1" as fqcat.
        host.tap("女装");
        assertTrue(host.waitForText("连衣裙"));
        host.tap("连衣裙");
        assertTrue(host.current() instanceof SearhList21Activity);
        assertEquals("连衣裙", host.current().getIntent().getStringExtra("search"));
        assertEquals("1", host.current().getIntent().getStringExtra("fqcat"));
    }

    @Test
    public void historyTabListsTheGoodsOpenedByDayAndDeletesOne() {
        Store.User user = loggedIn("13919000006");
        // Opening two details with type 554 records footprints; the wait confirms that the
        // backend's footprints map holds both for this user.
        for (String itemId : new String[]{"600001", "600002"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommoDetailActivity.class);
            intent.putExtra("itemid", itemId);
            intent.putExtra("type", 554);
            host.start(intent);
        }
        assertTrue(host.waitFor(() -> DetailApi.footprints.containsKey(user.userId) && DetailApi.footprints.get(user.userId).size() == 2, 5000));
        String day = DetailApi.footprints.get(user.userId).get(0).get("belongDate").getAsString();
        show(new HistoryFragment());
        // The list is checked only after INTO_HISTORY is posted on the bus.
        LiveDataBus.get().with("INTO_HISTORY", Boolean.class).postValue(true);
        assertTrue(host.waitForText("针织开衫"));
        assertNotNull(host.findText(day));
        RecyclerView rows = (RecyclerView) host.byId("recycler_collections");
        // The three rows are the day and the two goods; after the delete, the day stays with one
        // goods, which makes two rows.
        assertEquals(3, rows.getAdapter().getItemCount());

        // the newest first: deleting its row leaves the other goods under the day
        host.tap("tv_delete");
        assertTrue(host.waitFor(() -> DetailApi.footprints.get(user.userId).size() == 1, 5000));
        // The footprint that remains is 600001, the first one opened, so the deleted row was
        // 600002, the newest.
        assertEquals("600001", DetailApi.footprints.get(user.userId).get(0).get("goodsId").getAsString());
        assertTrue(host.waitFor(() -> rows.getAdapter().getItemCount() == 2, 5000));
        assertNotNull(host.findText(day));
    }

    @Test
    public void saveMoneyListShowsTheLocalGoodsThenTheWholeSearchAndOpensADetail() {
        loggedIn("13919000007");
        SaveMoneyFragment fragment = new SaveMoneyFragment();
        Bundle args = new Bundle();
        // The search and category go in as fragment arguments, the same keys the search screens
        // receive as intent extras.
        args.putString("search", "连衣裙");
        args.putString("fqcat", "1");
        fragment.setArguments(args);
        show(fragment);
        RecyclerView local = (RecyclerView) host.byId("life_rec");
        RecyclerView whole = (RecyclerView) host.byId("life_rec2");
        assertTrue(host.waitFor(() -> local.getAdapter().getItemCount() > 0 && whole.getAdapter().getItemCount() > 0, 5000));
        // Tapping the first row of the local list opens the detail of goods 600001.
        host.row("life_rec", 0);
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600001", host.current().getIntent().getStringExtra("itemid"));
    }

    @Test
    public void oldSearchResultsSwitchToTheSalesListAndItsAscendingPage() {
        loggedIn("13919000008");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearhList1Activity.class);
        intent.putExtra("search", "裙");
        intent.putExtra("fqcat", "");
        host.start(intent);
        assertTrue(host.waitForText("碎花连衣裙"));
        // Two taps on the sales label, spaced past the guard, are needed; afterwards the static
        // mContent must be a VolumeFragment1 whose list fills.
        host.tap("销量");
        later();
        host.tap("销量");
        assertTrue(SearhList1Activity.mContent instanceof VolumeFragment1);
        RecyclerView list = SearhList1Activity.mContent.getView().findViewById(R.id.life_rec2);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
    }

    @Test
    public void onePageBindingSavesThePhonePaysTheRewardAndRefusesTheSameNumberWhenChanging() {
        Store.User user = loggedIn("13919000009");
        open(BindPhoneActivity.class);
        assertEquals("绑定手机号", text("text"));
        host.type("phone_et", "13919000019");
        host.tap("time_button");
        // The code typed is the one the backend stored when time_button sent it to the new number.
        host.type("pwd_et", Host.backend().store.lastCode());
        double cash = user.cash;
        host.tap("确定");
        // The bind is complete when the user's alipayPhoneNumber holds the new number, and cash
        // has risen by the 0.5 reward.
        assertTrue(host.waitFor(() -> "13919000019".equals(user.alipayPhoneNumber), 5000));
        assertEquals(cash + 0.5, user.cash, 0.001);
        assertTrue(host.waitFor(() -> !host.dialogs().isEmpty(), 5000));
        assertTrue(host.waitFor(() -> !(host.current() instanceof BindPhoneActivity), 5000));

        Intent change = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        // The BindPhone extra opens the screen for changing the number, and the title text shows
        // this.
        change.putExtra("BindPhone", "13919000019");
        host.start(change);
        assertEquals("修改手机号", text("text"));
        String lastCode = Host.backend().store.lastCode();
        host.type("phone_et", "13919000019");
        host.tap("time_button");
        assertEquals("该手机号已被绑定", host.toast());
        // Asking for a code for the number that is already bound shows a toast and sends no code,
        // so lastCode stays the same.
        assertEquals(lastCode, Host.backend().store.lastCode());
    }

    @Test
    public void phoneLoginGoesBackToTheLoginChoiceOrToTheTabs() {
        host.launch();
        host.tap("life_btn_id");
        host.tap("phone_login");
        assertTrue(host.current() instanceof PhoneLoginActivity);
        // layout1 on the phone login screen goes back to the login choice; back from a second
        // phone login screen returns to the tabs.
        host.tap("layout1");
        assertTrue(host.current() instanceof LoginActivity);
        host.tap("phone_login");
        host.back();
        assertTrue(host.current() instanceof Main2Activity);
    }

    @Test
    public void redTaskScreenLoadsTheTasksWhenPulledDown() {
        loggedIn("13919000010");
        open(RedTaskActivity.class);
        assertNull(host.findText("复制商品链接"));
        // The tasks are absent until the refresh layout is dragged down 600 px, and they appear
        // after the drag.
        host.drag("refreshLayout", 600);
        assertTrue(host.waitForText("复制商品链接"));
    }

    @Test
    public void rulesAgreementAndPicturePagesShowTheirContentAndClose() {
        // These three pages open without a login.
        open(RulesActivity.class);
        assertEquals("现金签到 活动规则", text("title_tv"));
        host.tap("back_iv");
        assertFalse(host.current() instanceof RulesActivity);

        open(AgreementActivity.class);
        host.tap("left_tv");
        assertFalse(host.current() instanceof AgreementActivity);

        Intent pictures = new Intent(RuntimeEnvironment.getApplication(), ShowPictureListActivity.class);
        pictures.putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(
                Host.backend().baseUrl() + "img/p1.png", Host.backend().baseUrl() + "img/p2.png", Host.backend().baseUrl() + "img/p3.png")));
        // Position 1 shows as "2/3" because the label counts from one; moving the pager to item 2
        // makes it "3/3".
        pictures.putExtra("position", 1);
        host.start(pictures);
        assertEquals("2/3", text("position_tv"));
        ((ViewPager) host.byId("viewPager")).setCurrentItem(2);
        host.settle();
        assertEquals("3/3", text("position_tv"));
        host.back();
        assertFalse(host.current() instanceof ShowPictureListActivity);
    }
}
