/*
 * Checks the home tab by changing the backend's home records, launching the app through the Host
 * and checking which screen, dialog, toast, view or outside intent follows. Records are fetched
 * through record, which saves a deep copy and queues a step that restores it. After each test
 * restoreRecords runs those steps in reverse, so a record fetched twice ends with the state saved
 * first. module and grid build on record to switch modules off or replace the shortcut grid. tap
 * and pause wait past the app's half-second double-tap guard, feed and goods find and count the
 * goods list of the category page in front, and tapAndBack opens a screen and backs up to
 * Main2Activity.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.SearchActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.adapter.HomeAdapter;
import com.dranoria.st.dialog.AdvertisingDialog;
import com.dranoria.st.dialog.HomeDialog;
import com.dranoria.st.dialog.UpdateDialog;
import com.dranoria.st.mvvm.ui.PointsExchangeActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.widgets.IndexWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.HomeApi;
import backend.Store;

/**
 * Jobs 7-14, the home tab: the update check, the category feed, hot words, the shortcut grid,
 * banners and popups, the poster and trumpet, the super-category popup, the clipboard popup.
 */
public class HomeJobsTest extends AppTest {
    /** The server's records a test changes, restored after it (the backend is shared by the JVM). */
    private final List<Runnable> restore = new ArrayList<>();

    @After
    public void restoreRecords() {
        // Runs in reverse, so when one record was fetched more than once, the copy taken first,
        // before any change, is put back last and wins.
        for (int i = restore.size() - 1; i >= 0; i--) {
            restore.get(i).run();
        }
    }

    /** One of the server's records (see HomeApi.record), put back as it was after the test. */
    private JsonElement record(String name) {
        // live is the element the backend serves, changed in place by the test, while saved is a
        // deep copy taken now.
        JsonElement live = HomeApi.record(Host.backend().store, name);
        JsonElement saved = live.deepCopy();
        // Restores in place into the same element, so whatever holds live sees the old content
        // again: an object loses all its current keys and gets the saved ones, and an array is
        // emptied and refilled.
        restore.add(() -> {
            if (live.isJsonObject()) {
                // Keys are copied into a new list first, since removing while iterating keySet
                // directly could throw a ConcurrentModificationException.
                for (String key : new ArrayList<>(live.getAsJsonObject().keySet())) {
                    live.getAsJsonObject().remove(key);
                }
                for (Map.Entry<String, JsonElement> e : saved.getAsJsonObject().entrySet()) {
                    live.getAsJsonObject().add(e.getKey(), e.getValue());
                }
            } else {
                clear(live.getAsJsonArray());
                live.getAsJsonArray().addAll(saved.getAsJsonArray());
            }
        });
        return live;
    }

    /**
     * Empties the array from the front, one remove at a time, keeping the same JsonArray instance.
     */
    private static void clear(JsonArray array) {
        while (array.size() > 0) {
            array.remove(0);
        }
    }

    /**
     * Sets onOff on every module whose tableId matches; each call goes through record, so the
     * modules list is queued to be put back after the test.
     */
    private void module(int tableId, boolean on) {
        for (JsonElement m : record("modules").getAsJsonArray()) {
            if (m.getAsJsonObject().get("tableId").getAsInt() == tableId) {
                m.getAsJsonObject().addProperty("onOff", on);
            }
        }
    }

    /** Puts these icons (jumpType, name, ...) in the shortcut grid. */
    private void grid(String json) {
        // Replaces the icons in place; the json may use single quotes because Gson's JsonParser
        // parses leniently.
        JsonArray icons = record("kingKong").getAsJsonArray();
        clear(icons);
        icons.addAll(new JsonParser().parse(json).getAsJsonArray());
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing is on the clipboard, otherwise the first item's text; the
        // tests expect an empty string once the app has read and cleared a copied text.
        return cm.getPrimaryClip() == null ? null : String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    /** The goods list of the category page in front. */
    private RecyclerView feed() {
        // ViewPager keeps neighbouring pages as children laid side by side, so the page in front
        // is the one at the current item's offset: with width w, item 2 starts at left 2w.
        ViewPager pager = (ViewPager) host.byId("viewpager");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page.findViewById(R.id.life_rec);
            }
        }
        // Thrown when no child sits at the current item's offset, for instance before layout.
        throw new AssertionError("no page in front");
    }

    /**
     * Counts the rows of HomeAdapter's data, which grows as further pages arrive.
     */
    private static int goods(RecyclerView list) {
        return ((HomeAdapter) list.getAdapter()).getData().size();
    }

    /** Taps as a person does, not sooner than the app's guard against double taps (0.5 s) lets a tap through. */
    private void tap(String idOrText) {
        pause();
        host.tap(idOrText);
    }

    private void pause() {
        // The condition never holds, so this returns only after 600 ms, a little more than the
        // guard's 500 ms.
        host.waitFor(() -> false, 600);
    }

    private void assertOpened(Class<?> screen) {
        // host.describe() is the failure message, so a timeout reports what the Host shows.
        assertTrue(host.describe(), host.waitFor(() -> screen.isInstance(host.current()), 5000));
    }

    private void tapAndBack(String text, Class<?> screen) {
        tap(text);
        assertOpened(screen);
        // Backs up at most three times, for screens that open another on top; the assertion after
        // the loop fails if Main2Activity is still not in front.
        for (int i = 0; i < 3 && !(host.current() instanceof Main2Activity); i++) {
            host.back();
        }
        assertTrue(host.current() instanceof Main2Activity);
    }

    // job 7

    @Test
    public void optionalUpdateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        // With maxVersion raised to 2 and minVersion left as it is, the update is offered but may
        // be declined, so 以后再说 shows.
        record("version").getAsJsonObject().addProperty("maxVersion", 2);
        // Storage permissions are granted first, so the download can write to external storage
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.launch();
        assertTrue(host.waitForText("发现新版本"));
        assertNotNull(host.findText("以后再说"));
        tap("立即更新");
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 10000));
        Intent install = host.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider, not the file path itself.
        assertEquals("content://com.dranoria.st.fileProvider/external/shengya.apk", install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "shengya.apk");
        // The downloaded file holds exactly the body the backend serves for apk/shengya.apk.
        assertEquals("placeholder package apk/shengya.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndHoldsBackTheClipboardPopup() {
        // minVersion 2 as well makes the update forced, without the later button.
        record("version").getAsJsonObject().addProperty("minVersion", 2);
        record("version").getAsJsonObject().addProperty("maxVersion", 2);
        host.clip("碎花连衣裙 新款热卖 包邮");
        host.launch();
        assertTrue(host.waitForText("发现新版本"));
        assertNull(host.findText("以后再说"));
        Dialog update = UpdateDialog.dialog;
        // A full back key press, down and then up, goes straight to the dialog, which must stay
        // showing.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // host.focus prompts the app to check the clipboard; the coupon popup must not appear
        // while the forced update is up.
        host.focus();
        assertFalse(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 2000));
        assertTrue(update.isShowing());
    }

    // job 8

    @Test
    public void feedPagesOnScrollGoesBackToTopRefreshesAndSwitchesCategory() {
        host.launch();
        assertTrue(host.waitForText("碎花连衣裙"));
        RecyclerView list = feed();
        // a page holds 40; the list asks for the next one within 40 rows of its end, so it may come with the first rows drawn
        assertTrue(goods(list) >= 40);
        // i == 0 forces at least one drag even when the 48 goods came with the first rows, and ten
        // drags at most bound the loop.
        for (int i = 0; i < 10 && (i == 0 || goods(list) < 48); i++) {
            host.drag("life_rec", -3000);
        }
        // The list ends at 48: the 40 of the first page plus 8 from the next.
        assertEquals(48, goods(list));
        // The back-to-top button exists only while the list is scrolled away from its start, and
        // it is gone once tapped.
        assertNotNull(host.byId("top"));
        tap("top");
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertNull(host.byId("top"));
        // Keeps the data list instance, so the refreshed list can be told from it by identity.
        List<?> shown = ((HomeAdapter) list.getAdapter()).getData();
        // Dragging the refresh layout down by 1500 pulls to refresh.
        host.drag("refreshLayout", 1500);
        // the refresh puts a new first page in place of the list shown
        assertTrue(host.waitFor(() -> ((HomeAdapter) feed().getAdapter()).getData() != shown && goods(feed()) >= 40, 5000));
        tap("美妆");
        // Switching to 美妆 loads that category's page of 8 goods.
        assertTrue(host.waitFor(() -> goods(feed()) == 8, 5000));
        // the catalogue's beauty goods: 600017 to 600024
        List<NewCommoDetailModel.DataBeanX.DataBean> beauty = ((HomeAdapter) feed().getAdapter()).getData();
        assertEquals("600017", beauty.get(0).getItemId());
        assertEquals("600024", beauty.get(7).getItemId());
        pause();
        // Clicks the first row's view directly, after a pause so the guard lets the click through.
        feed().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpened(CommoDetailActivity.class);
        assertEquals("600017", host.current().getIntent().getStringExtra("itemid"));
        // Goods opened from the feed carry jumpType 9.
        assertEquals(9, host.current().getIntent().getIntExtra("jumpType", 0));
    }

    @Test
    public void withoutNetworkHomeShowsTheRetryViewThatLoadsOnceOnline() {
        // The active network is kept to be put back below; setting it to null makes the app see no
        // connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        host.launch();
        assertTrue(host.waitForText("网络不给力"));
        assertNull(host.findText("女装"));
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, the retry view reloads the tab.
        tap("重新加载");
        assertTrue(host.waitForText("碎花连衣裙"));
        assertNotNull(host.findText("女装"));
        assertNull(host.findText("网络不给力"));
    }

    // job 9

    @Test
    public void hotWordInTheFeedOpensItsSearchAndIsKeptInTheHistory() {
        // Seeds one earlier search in the history, which is kept as a JSON text.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"保温杯\"}]");
        host.launch();
        assertTrue(host.waitForText("碎花连衣裙"));
        // Drags in small steps, ten at most, until the hot-word block 大家都在搜 is on screen.
        for (int i = 0; i < 10 && host.findText("大家都在搜") == null; i++) {
            host.drag("life_rec", -300);
        }
        pause();
        // Row 0 of the hot-word list is 卸妆水, which opens its search and joins the history.
        host.row("flow_rec2", 0);
        assertOpened(SearhList21Activity.class);
        assertEquals("卸妆水", host.current().getIntent().getStringExtra("search"));
        assertTrue(((String) SharedInfo.getInstance().getValue("history", "")).contains("卸妆水"));
        // the earlier searches stay
        assertTrue(((String) SharedInfo.getInstance().getValue("history", "")).contains("保温杯"));
    }

    // job 10

    @Test
    public void gridOpensTheZonesAndSendsALoggedOutUserToLogin() {
        host.launch();
        assertTrue(host.waitForText("今日爆款"));
        tap("今日爆款");
        assertOpened(TodayHotActivity.class);
        // The grid passes moduleCode 1 for 今日爆款.
        assertEquals(1, host.current().getIntent().getIntExtra("moduleCode", 0));
        host.back();
        tapAndBack("9.9包邮", PostageActivity.class);
        // Logged out, 0元购 and 签到 lead to the login instead of their zones, while 限时秒杀 opens
        // without one.
        tapAndBack("0元购", LoginActivity.class);
        tapAndBack("签到", LoginActivity.class);
        tapAndBack("限时秒杀", LimitedTimePurchaseActivity.class);
    }

    @Test
    public void gridOpensTheLoginGatedScreensForALoggedInUser() {
        // The backend user is changed before loggedIn copies it: its created time moves back 31
        // days, 31 × 24 × 3600 × 1000 = 2678400000 ms, and a phone number is filled in.
        Store.User user = Host.backend().store.userByPhone("13910000001", true);
        user.created -= 31L * 24 * 3600 * 1000;
        user.alipayPhoneNumber = "13910000001";
        loggedIn("13910000001");
        // Replaces the grid with five icons whose jumpTypes are 3, 5, 6, 15 and 16.
        grid("[{'moduleName': '0元购', 'jumpType': 3}, {'moduleName': '邀请', 'jumpType': 5}, {'moduleName': '签到', 'jumpType': 6},"
                + " {'moduleName': '积分', 'jumpType': 15}, {'moduleName': '提现', 'jumpType': 16}]");
        host.launch();
        assertTrue(host.waitForText("邀请"));
        tapAndBack("0元购", FreeActivity.class);
        tap("邀请");
        assertOpened(InviteWebActivity.class);
        // The invite page's url carries the user's token as tCode.
        assertTrue(host.current().getIntent().getStringExtra("url").contains("inviteMakeMoney?tCode=" + user.token));
        host.back();
        tapAndBack("签到", SignPerDayActivity.class);
        tapAndBack("积分", PointsExchangeActivity.class);
        tapAndBack("提现", WithdrawDetailActivity.class);
    }

    @Test
    public void gridOpensPagesTheDetailTheTutorialAndTheFlashSale() {
        // page is an activity page served by the backend; the grid entry links to it with linkType
        // 0.
        String page = Host.backend().baseUrl() + "h5/activity/summer.html";
        grid("[{'moduleName': '夏日活动', 'jumpType': 11, 'linkType': 0, 'moduleLink': '" + page + "'},"
                + " {'moduleName': '好物', 'jumpType': 12, 'itemId': '600005'}, {'moduleName': '看教程', 'jumpType': 13},"
                + " {'moduleName': '限时抢购', 'jumpType': 14}]");
        host.launch();
        assertTrue(host.waitForText("夏日活动"));
        tap("夏日活动");
        assertOpened(WebActivity.class);
        // Only the start is checked: the opened url begins with the configured link.
        assertTrue(host.current().getIntent().getStringExtra("url").startsWith(page));
        host.back();
        tap("好物");
        assertOpened(CommoDetailActivity.class);
        assertEquals("600005", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        tapAndBack("看教程", VideoActivity.class);
        tapAndBack("限时抢购", LimitedTimePurchaseActivity.class);
    }

    // job 11

    /** Swipes the banner with this id name to page n (once its pages are in) and taps it. */
    private void tapBanner(String id, int n) {
        // The banner's first child is its ViewPager; the wait holds until its adapter has more
        // than n pages, so page n exists.
        ViewPager pager = (ViewPager) ((ViewGroup) host.byId(id)).getChildAt(0);
        assertTrue(host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > n, 10000));
        host.row(id, n);
    }

    @Test
    public void bannerPagesTheGifBannerAndTheFloatingIconOpenTheirTargets() {
        host.launch();
        tapBanner("banner2", 0);
        assertOpened(PostageActivity.class);
        host.back();
        tapBanner("banner2", 1);
        assertOpened(CommoDetailActivity.class);
        // The second banner page targets goods 600017.
        assertEquals("600017", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        tapBanner("banner2", 2);
        assertOpened(WebActivity.class);
        assertTrue(host.current().getIntent().getStringExtra("url").startsWith(Host.backend().baseUrl() + "h5/activity/summer.html"));
        host.back();
        // For a logged-out user the gif banner also leads to the login.
        tapAndBack("gif_banner", LoginActivity.class);
        // img is looked up inside anim_layout, since the same id is also used elsewhere, for
        // example in the advertising popup.
        View floating = host.current().findViewById(R.id.anim_layout).findViewById(R.id.img);
        assertTrue(host.waitFor(floating::isShown, 5000));
        pause();
        floating.performClick();
        assertOpened(LoginActivity.class);
    }

    @Test
    public void advertisingPopupShowsWhenTheBackendSaysAndOpensItsTarget() {
        // The popup.popUp flag of the home record switches the advertising popup on.
        record("home").getAsJsonObject().getAsJsonObject("popup").addProperty("popUp", true);
        host.launch();
        assertTrue(host.waitFor(() -> host.dialog(AdvertisingDialog.class) != null, 10000));
        Dialog popup = host.dialog(AdvertisingDialog.class);
        popup.findViewById(R.id.img).performClick();
        assertOpened(TodayHotActivity.class);
        assertEquals("今日爆款", host.current().getIntent().getStringExtra("moduleName"));
        // Opening the target also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    // job 12

    @Test
    public void posterLoadsTheH5PageOnceAndTheTrumpetShows() {
        host.launch();
        // Waits for both the poster container and the trumpet view.
        assertTrue(host.waitFor(() -> host.byId("webView_layout") != null && host.byId("inform_limite") != null, 10000));
        ViewGroup poster = (ViewGroup) host.byId("webView_layout");
        assertTrue(host.waitFor(() -> poster.getChildCount() > 0, 5000));
        IndexWebView web = (IndexWebView) poster.getChildAt(0);
        // The poster page is the newH5 poster route under ApiConfig.HTML_URL1.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ApiConfig.HTML_URL1 + "newH5/#/poster"));
        tapAndBack("搜索", SearchActivity.class);
        // Back on home the poster container holds a new IndexWebView, and still only one: the old
        // one was replaced, not joined.
        assertTrue(host.waitFor(() -> poster.getChildAt(0) != web, 5000));
        assertEquals(1, poster.getChildCount());
    }

    @Test
    public void switchedOffModulesStayHidden() {
        // Switches off the five modules with these tableIds, after which the banners, poster,
        // trumpet and floating icon must all be missing.
        for (int tableId : new int[]{3, 4, 8, 9, 11}) {
            module(tableId, false);
        }
        host.launch();
        assertTrue(host.waitFor(() -> host.byId("banner2") == null && host.byId("gif_banner") == null
                && host.byId("webView_layout") == null && host.byId("inform_limite") == null, 10000));
        assertFalse(host.current().findViewById(R.id.anim_layout).findViewById(R.id.img).isShown());
    }

    // job 13

    @Test
    public void superCategoryPopupOpensTheSearchOfASubCategory() {
        host.launch();
        tap("分类");
        // The category popup first shows the groups of the current super category, and tapping 美妆
        // replaces them.
        assertTrue(host.waitForText("裙装"));
        assertNotNull(host.findText("连衣裙"));
        tap("美妆");
        assertTrue(host.waitForText("护肤"));
        assertNull(host.findText("裙装"));
        pause();
        ((View) host.findText("面霜").getParent()).findViewById(R.id.item_img).performClick();
        assertOpened(SearhList21Activity.class);
        assertEquals("面霜", host.current().getIntent().getStringExtra("search"));
    }

    // job 14

    @Test
    public void copiedGoodsTextShowsItsCouponDialogWhoseCardOpensTheDetail() {
        host.launch();
        // The copied text contains the name of goods 600001, and host.focus makes the app read it.
        host.clip("【淘宝】碎花连衣裙 新款热卖 包邮 https://m.tb.cn/h.abc");
        host.focus();
        assertTrue(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 5000));
        assertNotNull(host.findText("下单立省5.8元"));
        tap("rec_img");
        assertOpened(CommoDetailActivity.class);
        assertEquals("600001", host.current().getIntent().getStringExtra("itemid"));
        // The app empties the clipboard once it has read the text.
        assertEquals("", clipboard());
    }

    @Test
    public void orderButtonOfTheCouponDialogStartsTheBuyForAnAuthorizedUser() {
        Store.User user = loggedIn("13910000002");
        user.userTaobaoAuthorization = 0;
        host.launch();
        host.clip("针织开衫 新款热卖 包邮");
        host.focus();
        assertTrue(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 5000));
        tap("submit");
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 5000));
        // The outside intent's data names the goods 600002.
        assertTrue(host.outside.get(0).getDataString().contains("600002"));
    }

    @Test
    public void aLinkOfUnknownGoodsOrPlainWordsShowTheListPopupToALoggedInUser() {
        loggedIn("13910000003");
        host.launch();
        // A link to goods the backend does not know shows the list popup, whose first row is goods
        // 600008.
        host.clip("https://item.taobao.com/item.htm?id=123456789");
        host.focus();
        assertTrue(host.waitForText("该商品优惠领光啦"));
        pause();
        host.row("pop_rec", 0);
        assertOpened(CommoDetailActivity.class);
        assertEquals("600008", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        // Plain words show the search suggestion popup to this logged-in user.
        host.clip("想买一条连衣裙");
        host.focus();
        assertTrue(host.waitForText("猜你想搜"));
    }

    @Test
    public void clipboardRulesShortNumbersUnknownWordsAndLoggedOutLists() {
        host.launch();
        // A six-digit number is ignored: no popup, and the clipboard keeps the number.
        host.clip("123456");
        host.focus();
        assertFalse(host.waitFor(() -> host.dialog(HomeDialog.class) != null, 1500));
        assertEquals("123456", clipboard());
        host.clip("hello world");
        host.focus();
        // Unknown words get the not-found toast, and the clipboard is emptied.
        assertTrue(host.waitFor(() -> "未找到相关商品".equals(host.toast()), 5000));
        assertEquals("", clipboard());
        host.clip("想买一条连衣裙");
        host.focus();
        // Logged out, the words are read and cleared, but no suggestion popup appears.
        assertTrue(host.waitFor(() -> "".equals(clipboard()), 5000));
        assertNull(host.findText("猜你想搜"));
    }
}
