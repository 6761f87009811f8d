/*
 * Drives the goods detail screen end to end through the Host inherited from AppTest. Each test
 * arranges a user and backend records through Host.backend().store and the static maps of
 * DetailApi. It then opens the detail by launching the app, by an explicit Intent or by a deep
 * link, and taps views by id name or text. Finally it checks the screen in front, the toasts, the
 * intents recorded in host.outside and what the backend stored. Repeated taps go through tapAgain
 * because taps closer than half a second count as one, and the flash-sale test reads the backend's
 * lists over HTTP to pick a real slot and goods.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.MyHistoryActivity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.NewWebActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.widgets.MyJzvdStd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import backend.DetailApi;
import backend.Store;

/** Jobs 6, 15-22: the goods detail, buying, authorizing, sharing, favourites, flash sales, exchange codes. */
public class DetailJobsTest extends AppTest {

    /**
     * Answers to the previous test's last requests (a user refresh saves that user's token) reach
     * the main looper of this one: they run here, before this test logs its user in.
     */
    @Before
    public void quiet() {
        // JUnit runs this after AppTest.freshApp, so the settle works on the new Host and still
        // comes before any test body calls loggedIn.
        host.settle();
    }

    /**
     * Builds the explicit Intent for goods itemId, with 609 and 12 passed as the type and jumpType
     * extras; the flash-sale test needs other values and builds its own Intent instead.
     */
    private Intent detail(String itemId) {
        return new Intent(RuntimeEnvironment.getApplication(), CommoDetailActivity.class).putExtra("itemid", itemId).putExtra("type", 609).putExtra("jumpType", 12);
    }

    /** Taps again, later than half a second after the last tap (closer taps count as one). */
    private void tapAgain(String id) {
        // The condition never holds, so the call returns only after its 500 ms limit, and only
        // then does the tap go through.
        host.waitFor(() -> false, 500);
        host.tap(id);
    }

    /**
     * Waits up to 5 s for the newest intent in host.outside to carry url in its data; only the
     * last entry is checked, so an earlier matching intent does not count.
     */
    private boolean opened(String url) {
        return host.waitFor(() -> !host.outside.isEmpty() && String.valueOf(host.outside.get(host.outside.size() - 1).getData()).contains(url), 5000);
    }

    @Test
    public void feedGoodsShowsPricesCouponCountdownAndBadgeAndLeavesAFootprint() {
        // The login is arranged before launch, so the footprint the detail leaves is stored under
        // this user's id.
        Store.User user = loggedIn("13911000001");
        host.launch();
        assertTrue(host.waitForText("碎花连衣裙"));
        host.tap("碎花连衣裙");
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertTrue(host.waitForText("天猫碎花连衣裙"));
        assertNotNull(host.findText("3元优惠券"));
        assertNotNull(host.findText("天猫¥59"));
        // the coupon ends within days: the count-down shows what is left of it
        assertTrue(host.findText("使用期限").getText().toString().matches("使用期限 \\d{4}\\.\\d\\d\\.\\d\\d - \\d{4}\\.\\d\\d\\.\\d\\d"));
        // couponmoney is refreshed as the count-down runs, so the test waits for a day count of 0
        // to 5 followed by hh:mm:ss; for example 3天04:12:09 matches.
        assertTrue(host.waitFor(() -> ((TextView) host.byId("couponmoney")).getText().toString().matches("[0-5]天\\d\\d:\\d\\d:\\d\\d"), 3000));
        // The footprint arrives asynchronously; its newest entry, at index 0, must be the goods
        // just opened, 600001.
        assertTrue(host.waitFor(() -> DetailApi.footprints.containsKey(user.userId)
                && DetailApi.footprints.get(user.userId).get(0).get("goodsId").getAsString().equals("600001"), 5000));
    }

    @Test
    public void deepLinkOpensTheVideoBannerAndAnUnknownGoodsCloses() {
        // No login is arranged here, and host.start returns the activity it started, which is kept
        // as shown for the check at the end.
        Activity shown = host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("dranoria://detail?itemId=600006")));
        assertTrue(shown instanceof CommoDetailActivity);
        assertTrue(host.waitForText("天猫羊毛大衣"));
        assertTrue(host.waitFor(() -> host.byId("video_view") != null, 5000));
        MyJzvdStd player = (MyJzvdStd) host.byId("video_view");
        // Goods 600006 has a video, so the player gets the video URL and the image banner is
        // hidden.
        assertEquals("http://cdn.example/video/600006.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.banner).getVisibility());

        // An item id the backend does not know: after the toast the second detail closes, leaving
        // the first one, shown, in front again.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("dranoria://detail?itemId=999999")));
        assertTrue(host.waitFor(() -> ShadowToast.showedToast("该商品已下架"), 5000));
        assertTrue(host.waitFor(() -> host.current() == shown, 5000));
    }

    @Test
    public void buyingHandsThePrivilegeLinkToTheTradeSdkAfterTheTips() {
        // The backend's user is created and its flag set to 0 before loggedIn copies the user into
        // the app; 0 is the value a successful authorization leaves, as the authorization test
        // below checks.
        Store.User user = Host.backend().store.userByPhone("13911000002", true);
        user.userTaobaoAuthorization = 0;
        loggedIn("13911000002");
        host.launch();
        assertTrue(host.waitForText("碎花连衣裙"));
        host.tap("碎花连衣裙");
        assertTrue(host.waitForText("天猫碎花连衣裙"));
        host.tap("have_layout");
        // the detail switch of the home modules is on: the buying tips come first
        host.tap("toBuy");
        // The privilege link carries the user's id as relationId.
        assertTrue(opened("uland.taobao.com/coupon/edetail?itemId=600001&relationId=" + user.userId));
    }

    @Test
    public void buyingLoggedOutOrAfterTheSessionExpiredOpensTheLogin() {
        // Nobody is logged in yet, so no_coun leads to the login screen.
        host.start(detail("600002"));
        assertTrue(host.waitForText("天猫针织开衫"));
        host.tap("no_coun");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 3000));
        // the detail finds the session expired
        loggedIn("13911000051").tokenExpires = 0;
        host.start(detail("600002"));
        assertTrue(host.waitFor(() -> "登录失效，请重新登录！".equals(host.toast()), 5000));
        // tapAgain keeps this tap from counting as a repeat of the earlier no_coun tap.
        tapAgain("no_coun");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 3000));
    }

    @Test
    public void authorizingOnThePlatformsPageUpdatesTheUserAtTheBackend() {
        Store.User user = loggedIn("13911000003");
        host.start(detail("600002"));
        assertTrue(host.waitForText("天猫针织开衫"));
        // A user as userByPhone creates it is not authorized, so no_coun opens the authorization
        // web page rather than the login.
        host.tap("no_coun");
        assertTrue(host.waitFor(() -> host.current() instanceof NewWebActivity, 5000));
        assertNotNull(host.findText("应用授权"));
        WebView page = (WebView) host.byId("webView");
        // Robolectric's shadow records the last URL the WebView loaded, here the platform's
        // authorize page.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://oauth.taobao.com/authorize?"));
        // the platform's page (an outside service) sends the user back to the callback the screen watches
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://console.partner.example/callback/taobaomobile#access_token=t1&taobao_user_id=8801&taobao_user_nick=buyer");
        // The callback's fragment carries the token, account id 8801 and nick; once the backend
        // accepts them the screen returns to the detail and the backend's user reads 0.
        assertTrue(host.waitFor(() -> host.current() instanceof CommoDetailActivity, 5000));
        assertTrue(ShadowToast.showedToast("授权成功"));
        assertEquals(0, user.userTaobaoAuthorization);
        // the dialog that waited for the authorization closes
        assertTrue(host.waitFor(() -> host.dialogs().isEmpty(), 2000));
    }

    @Test
    public void aPlatformAccountBoundToAnotherUserIsRefused() {
        // Marks account 8802 as already bound in DetailApi's static map, keyed by the account id
        // that the callback below carries.
        DetailApi.boundAccounts.put("8802", "someone else");
        Store.User user = loggedIn("13911000004");
        host.start(detail("600002"));
        assertTrue(host.waitForText("天猫针织开衫"));
        host.tap("no_coun");
        assertTrue(host.waitFor(() -> host.current() instanceof NewWebActivity, 5000));
        WebView page = (WebView) host.byId("webView");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://console.partner.example/callback/taobaomobile#access_token=t2&taobao_user_id=8802&taobao_user_nick=buyer");
        assertTrue(host.waitFor(() -> host.current() instanceof CommoDetailActivity, 5000));
        assertTrue(ShadowToast.showedToast("该淘宝账号已绑定其他用户，请更换账号授权"));
        // The refused binding leaves the user's flag at 1.
        assertEquals(1, user.userTaobaoAuthorization);
    }

    @Test
    public void sharingWithoutWeChatTellsTheUserSoAndThePasswordTextNeedsTheAuthorization() {
        loggedIn("13911000005");
        host.start(detail("600001"));
        assertTrue(host.waitForText("天猫碎花连衣裙"));
        host.tap("share_img");
        assertTrue(host.waitFor(() -> host.byId("share_friends") != null, 5000));
        // No messaging client is installed under Robolectric, so sharing to the circle ends in the
        // not-installed toast.
        host.tap("share_circle");
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));
        // the password text needs the shopping account authorized first
        host.tap("share_img");
        assertTrue(host.waitFor(() -> host.byId("share_tao") != null, 5000));
        host.tap("share_tao");
        assertTrue(host.waitFor(() -> host.current() instanceof NewWebActivity, 5000));
    }

    @Test
    public void aCollectedGoodsShowsInTheFavouritesAndLeavesWhenUncollected() {
        Store.User user = loggedIn("13911000006");
        host.start(detail("600005"));
        assertTrue(host.waitForText("天猫百褶半身裙"));
        // share_layout toggles the favourite: this first tap adds the goods, and the backend then
        // lists exactly one for the user.
        host.tap("share_layout");
        assertTrue(host.waitFor(() -> DetailApi.favourites.get(user.userId) != null && DetailApi.favourites.get(user.userId).size() == 1, 5000));
        host.back();
        // launch brings the main screen back, and the mine tab's footprint list leads to the same
        // goods again.
        host.launch();
        host.tap("mine_btn_id");
        host.tap("我的足迹");
        assertTrue(host.waitForText("百褶半身裙 新款热卖 包邮"));
        host.tap("百褶半身裙 新款热卖 包邮");
        assertTrue(host.waitForText("天猫百褶半身裙"));
        host.tap("share_layout");
        // On the detail opened again from the footprints, share_layout removes the favourite.
        assertTrue(host.waitFor(() -> DetailApi.favourites.get(user.userId).isEmpty(), 5000));
        host.back();
        assertTrue(host.current() instanceof MyHistoryActivity);
        // Back lands on the history list, which then drops the goods.
        assertTrue(host.waitFor(() -> host.findText("百褶半身裙 新款热卖 包邮") == null, 3000));
    }

    @Test
    public void reservingAComingFlashSaleWritesTheCalendarAndTheAppointment() throws Exception {
        Store.User user = loggedIn("13911000008");
        // The Host's calendar records what the app writes to the calendar provider; rows 1 and 2
        // are read below as the event and its reminder.
        Host.PhoneCalendar calendar = host.calendar;
        // a goods of the next slot, as the flash-sale list shows it
        String base = Host.backend().baseUrl();
        JsonObject slot = null;
        // Takes the first slot whose status is 0 from the list the backend serves at baseUrl.
        for (JsonElement e : json(base + "app/syTimePeriod/list").getAsJsonObject("data").getAsJsonArray("records")) {
            if (slot == null && e.getAsJsonObject().get("status").getAsInt() == 0) {
                slot = e.getAsJsonObject();
            }
        }
        String periodId = slot.get("tableId").getAsString();
        // The first goods of that slot, requested with pageSize=1.
        String itemId = json(base + "app/syTimePeriodGoods/list?pageNum=1&pageSize=1&hotCake=0&tableId=" + periodId)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("itemId").getAsString();
        // Opens the detail as the flash-sale list does, with type 4008 and jumpType 14.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CommoDetailActivity.class)
                .putExtra("itemid", itemId).putExtra("type", 4008).putExtra("jumpType", 14));
        assertTrue(host.waitForText(slot.get("periodTime").getAsString() + " 开抢"));
        assertNotNull(host.findText("预约抢购"));
        // the first tap asks for the calendar; the person allows it and taps again
        host.tap("purchase");
        // The permission request's second entry is WRITE_CALENDAR; the first tap stops there until
        // host.allow grants it.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[1]);
        host.allow();
        tapAgain("purchase");
        assertTrue(host.waitFor(() -> ShadowToast.showedToast("预约成功，开抢前三分钟提醒您！"), 5000));
        assertNotNull(host.findText("已预约"));
        // The appointment the backend stored names the slot picked above.
        assertEquals(periodId, DetailApi.appointments.get(user.userId).get(0).get("timePeriodId").getAsString());
        assertEquals("【乐购】您关注的秒杀商品马上开抢！", calendar.rows.get(1).getAsString(CalendarContract.Events.TITLE));
        assertEquals(Integer.valueOf(3), calendar.rows.get(2).getAsInteger(CalendarContract.Reminders.MINUTES));
        // booked once: a second booking of the same goods and slot is refused
        tapAgain("purchase");
        assertTrue(host.waitFor(() -> ShadowToast.showedToast("您已预约过该商品"), 5000));
    }

    /**
     * Reads url with a blocking stream closed by try-with-resources, and parses the body as a JSON
     * object; a body that is not an object makes getAsJsonObject throw.
     */
    private static JsonObject json(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new JsonParser().parse(new java.io.InputStreamReader(in, "UTF-8")).getAsJsonObject();
        }
    }

    @Test
    public void exchangeCodeRightWrongAndUsed() {
        Store.User user = Host.backend().store.userByPhone("13911000007", true);
        user.userTaobaoAuthorization = 0;
        loggedIn("13911000007");
        host.launch();
        assertTrue(host.waitForText("碎花连衣裙"));
        // the privilege goods is the feed's fourth goods (the list's row 0 is its header)
        host.row("life_rec", 4);
        assertTrue(host.current() instanceof NewCommoDetailActivity);
        assertTrue(host.waitFor(() -> host.byId("edt") != null, 5000));
        // A wrong code gets the error text shown in the screen.
        host.type("edt", "WRONG1");
        host.tap("delete");
        assertTrue(host.waitForText("兑换码错误，请核对后重新输入"));
        host.tap("btn");
        host.type("edt", "TLJ6004A");
        host.tap("delete");
        // A right code opens the item link with the user as relationId, jumpType 24 and the code.
        assertTrue(opened("item.htm?id=600004&relationId=" + user.userId + "&jumpType=24&code=TLJ6004A"));
        // The same code typed again is refused as used.
        host.type("edt", "TLJ6004A");
        tapAgain("delete");
        assertTrue(host.waitForText("该兑换码已被使用"));
    }

    @Test
    public void subsidyGuideAndBackToHome() {
        host.start(detail("600001"));
        assertTrue(host.waitForText("天猫碎花连衣裙"));
        host.tap("text3");
        assertTrue(host.current() instanceof WebActivity);
        // The guide page opens in WebActivity with a tCode query parameter.
        assertTrue(host.current().getIntent().getStringExtra("url").contains("SubsidyGuidelines/SubsidyGuidelines.html?tCode="));
        host.back();
        // Tapping 首页 returns to the main screen.
        host.tap("首页");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 3000));
    }
}
