/*
 * Drives the messages tab, its message lists, the saving tutorial and the in-app web screens
 * through the shared host, and checks screens, intent extras, toasts and the backend Store. Each
 * test puts state on a Store.User (loggedIn, message) before host.launch(), then taps, waits and
 * asserts. The page helper calls JS-bridge methods by reflection the way a page script would.
 * handedOut scans host.outside for intents sent to other apps. pause spaces taps that must count
 * separately.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.NewWirthdDetailrwActivity;
import com.dranoria.st.activity.NewsActionActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.Util;
import com.dranoria.st.widgets.MyJzvdStd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import backend.Store;

/**
 * Jobs 69-72 (and 75-76 on the way): the messages tab (unread counts, all read, system notices, customer
 * service), the activity and income messages, the money-saving tutorial, the in-app H5 pages and their
 * JS bridge. The screens send their analytics events (Umeng) as they go.
 */
public class MessageJobsTest extends AppTest {


    /** The count badge of a category row (income layout4, activity layout6) on the messages tab. */
    private TextView badge(String row) {
        // The badge is looked up inside the row and not on the whole screen, because
        // btn_main_notification is also the tab badge's id. Any row name other than layout4, such
        // as layout6, maps to btn_main_notification2.
        return (TextView) host.byId(row).findViewById(row.equals("layout4") ? R.id.btn_main_notification : R.id.btn_main_notification2);
    }

    /** A person's next tap comes later than the app's double-tap guard (Util.isFastClick, 500 ms). */
    private void pause() {
        // The condition never holds, so this only returns once the 600 ms budget runs out, 100 ms
        // past the guard. Its result is ignored.
        host.waitFor(() -> false, 600);
    }

    /** The server files a new message for the user (newest first). */
    private static void message(Store.User user, String msgType, int newsType, String title, String jumpType, String link, int linkType) {
        // Builds the message in the JSON shape the list screens read, with newsContent repeating
        // the title. The id is 100 plus the current count, so calls on a fresh list give 100, 101
        // and so on, as long as nothing removes messages.
        JsonObject m = new JsonObject();
        m.addProperty("id", 100 + user.messages.size());
        m.addProperty("msgType", msgType);
        m.addProperty("newsType", newsType);
        m.addProperty("newsTitle", title);
        m.addProperty("newsContent", title);
        m.addProperty("dateRemark", "刚刚");
        m.addProperty("iconUrl", "img/msg-" + msgType + ".png");
        m.addProperty("jumpType", jumpType);
        m.addProperty("jumpLink", link);
        m.addProperty("linkType", linkType);
        m.addProperty("read", false);
        synchronized (user.messages) {
            // Index 0 keeps the list newest first. The lock covers this insert against other code
            // that synchronizes on the same list.
            user.messages.add(0, m);
        }
    }

    /**
     * Every message needs a boolean read property, or get returns null and the call throws. For
     * example, two unread messages and one read message give 2.
     */
    private static int unread(Store.User user) {
        int n = 0;
        for (JsonObject m : user.messages) {
            n += m.get("read").getAsBoolean() ? 0 : 1;
        }
        return n;
    }

    @Test
    public void messagesTabShowsUnreadCountsAndAllReadClearsThem() {
        Store.User user = loggedIn("13918000001");
        host.launch();
        host.tap("news_btn_id");
        // A fresh user is expected to have one unread income message and two unread activity
        // messages. The wait allows up to 5 s for the counts to load.
        assertTrue(host.waitFor(() -> "1".contentEquals(badge("layout4").getText()) && "2".contentEquals(badge("layout6").getText()), 5000));
        host.tap("全部已读");
        assertTrue(host.waitFor(() -> badge("layout4").getVisibility() == View.GONE && badge("layout6").getVisibility() == View.GONE, 5000));
        // Marking all read has to reach the backend's records, not only the screen.
        assertEquals(0, unread(user));
        // the tab badge follows (RECEIVER_MESSAGE)
        TextView tab = host.current().findViewById(R.id.btn_main_notification);
        assertTrue(host.waitFor(() -> tab.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void activityMessagesOpenTheirLinksAndAreMarkedRead() {
        Store.User user = loggedIn("13918000002");
        // Adds an unread activity message (msgType 1) on top of the seeded ones. It links to a
        // page on the app's own H5 host with linkType 0.
        message(user, "1", 10002, "双十二会场", "4002", ApiConfig.HTML_URL1 + "act/index.html", 0);
        host.launch();
        host.tap("news_btn_id");
        host.tap("活动通知");
        assertTrue(host.current() instanceof NewsActionActivity);
        assertTrue(host.waitForText("今日爆款上新"));
        assertTrue(host.findText("新人专享福利") != null);
        assertEquals(1, unread(user));
        pause();
        // Row 2 is a seeded goods message that opens the detail of item 600003. Row 0 is the
        // message added above, since it is newest.
        host.row("life_rec", 2);
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600003", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        pause();
        host.row("life_rec", 0);
        assertTrue(host.current() instanceof WebActivity);
        assertEquals(ApiConfig.HTML_URL1 + "act/index.html", host.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void systemNoticesListOnTheTabAndOpenTheirLinks() {
        Store.User user = loggedIn("13918000008");
        // Two system notices (msgType 3). The one added second is newest, so it becomes row 0. The
        // shopping link has linkType 1 and the own H5 page has linkType 0.
        message(user, "3", 10003, "下单返现说明", "4002", "https://item.shop.example/item.htm?id=600001", 1);
        message(user, "3", 10003, "系统升级公告", "4002", ApiConfig.HTML_URL1 + "notice/index.html", 0);
        host.launch();
        host.tap("news_btn_id");
        assertTrue(host.waitForText("系统升级公告"));
        host.row("life_rec", 0);
        assertTrue(host.current() instanceof WebActivity);
        assertEquals(ApiConfig.HTML_URL1 + "notice/index.html", host.current().getIntent().getStringExtra("url"));
        host.back();
        pause();
        // a shopping link goes to the shopping app (here its web page, through the trade SDK)
        host.row("life_rec", 1);
        assertTrue(handedOut("https://item.shop.example/item.htm?id=600001"));
    }

    @Test
    public void incomeMessagesOpenTheWithdrawalDetail() {
        loggedIn("13918000003");
        host.launch();
        host.tap("news_btn_id");
        host.tap("收益通知");
        assertTrue(host.waitForText("提现到账通知"));
        assertTrue(host.findText("查看明细") != null);
        pause();
        host.row("life_rec", 0);
        // An income row opens the withdrawal detail screen, not a web page.
        assertTrue(host.current() instanceof NewWirthdDetailrwActivity);
    }

    @Test
    public void aLongMessageListLoadsTwentyAtATime() {
        Store.User user = loggedIn("13918000010");
        // The 21 added messages plus the seeded withdrawal notice make 22 rows. That is a first
        // page of 20 and a second page of 2.
        for (int i = 1; i <= 21; i++) {
            message(user, "2", 2, "返利到账 " + i, "", "", 0);
        }
        host.launch();
        host.tap("news_btn_id");
        host.tap("收益通知");
        RecyclerView list = (RecyclerView) host.byId("life_rec");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 20, 5000));
        // A drag of -3000 scrolls toward the end, which should load the next page. A count of
        // exactly 22 (20 + 2) shows no page repeated or cut short.
        host.drag("life_rec", -3000);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 22, 5000));
        // no row twice, none left out: the oldest is last
        list.scrollToPosition(21);
        assertTrue(host.waitForText("提现到账通知"));
    }

    @Test
    public void customerServiceOpensTheChatWithTheUser() {
        Store.User user = loggedIn("13918000004");
        host.launch();
        host.tap("news_btn_id");
        // the chat keeps files: the app asks for storage first, and opens the chat once allowed
        host.tap("connect_service");
        host.allow();
        // Once storage is allowed, the chat opens straight away, so the latest outside intent
        // already targets the chat host.
        assertEquals("chat.invalid", host.outside.get(host.outside.size() - 1).getData().getHost());
        pause();
        host.tap("connect_service");
        Intent chat = host.outside.get(host.outside.size() - 1);
        assertEquals("chat.invalid", chat.getData().getHost());
        // The chat link carries the user's id and name as query parameters.
        assertEquals(user.userId, chat.getData().getQueryParameter("id"));
        assertEquals(user.userName, chat.getData().getQueryParameter("姓名"));
    }

    /** A goods card as the H5 pages hand it to the app: the item as the server lists it. */
    private static String goods(String itemId) throws Exception {
        // Reads one page of up to 100 goods in category 0 and returns the matching item's JSON
        // text. An item beyond that page is not found and fails the test.
        String url = Host.backend().baseUrl() + "mobile/home/getClassifyGoodsList?cid=0&pageNum=1&pageSize=100";
        try (InputStream in = new URL(url).openStream()) {
            JsonObject page = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement item : page.getAsJsonObject("data").getAsJsonArray("data")) {
                if (itemId.equals(item.getAsJsonObject().get("itemId").getAsString())) {
                    return item.toString();
                }
            }
        }
        throw new AssertionError("no goods " + itemId);
    }

    /** The page calls a method of a JS-bridge object of the WebView in front, as its script would. */
    private void page(String object, String method, String arg) throws Exception {
        WebView web = host.current().findViewById(R.id.webView);
        // Robolectric's WebView shadow keeps the objects added with addJavascriptInterface under
        // their names. This call therefore reaches the same instance a page script would.
        Object bridge = shadowOf(web).getJavascriptInterface(object);
        Method m = bridge.getClass().getMethod(method, String.class);
        // setAccessible lets reflection call the method even when the bridge class itself is not
        // public.
        m.setAccessible(true);
        m.invoke(bridge, arg);
        // Lets any screen the bridge starts come to the front before the caller asserts.
        host.settle();
    }

    /** True if the app handed an intent for this link to another app. */
    private boolean handedOut(String link) {
        for (Intent intent : host.outside) {
            // getDataString is compared as exact text, so a link with added parameters does not
            // match.
            if (link.equals(intent.getDataString())) {
                return true;
            }
        }
        return false;
    }

    private String loaded() {
        return shadowOf((WebView) host.current().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void makeMoneyTabSetsUpTheTutorialVideo() throws Exception {
        host.launch();
        host.tap("money_btn_id");
        MyJzvdStd video = (MyJzvdStd) host.byId("video_view");
        // The tutorial video's source is set as soon as the tab opens, before anything is played.
        assertEquals("http://cdn.example/H5/video/saveMoneyTutorial/course.mp4", video.jzDataSource.getCurrentUrl());
        host.tap("打开手机淘宝");
        // No installed app answers the launch yet, so the button only shows a toast.
        assertEquals("请安装手机淘宝", host.toast());
        // with the shopping app installed the button opens it
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName shop = new ComponentName("com.taobao.taobao", "com.taobao.taobao.Main");
        // A launcher activity (ACTION_MAIN with CATEGORY_LAUNCHER) for the package lets a launch
        // intent for it resolve, which is what the second tap is expected to use.
        pm.addActivityIfNotPresent(shop);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(shop, launcher);
        host.tap("打开手机淘宝");
        assertEquals(shop, host.outside.get(host.outside.size() - 1).getComponent());
    }

    @Test
    public void tutorialPageLoadsWithTheUsersParametersAndClosesOnItsCallback() throws Exception {
        Store.User user = loggedIn("13918000005");
        host.launch();
        host.tap("省钱教程");
        assertTrue(host.current() instanceof VideoActivity);
        // The page URL carries the user's token as tCode, then the platform and the app version.
        assertEquals(ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html?tCode=" + user.token + "&platform=android&app_Version=1.0.0", loaded());
        // The bridge gets the page source and reads a JSON status inside the app-callback element.
        // Status 200 shows its msg and closes the tutorial, which leaves the main screen in front.
        page("java_obj", "getSource", "<head><app-callback>{\"status\":200,\"msg\":\"已看完\"}</app-callback></head>");
        assertEquals("已看完", host.toast());
        assertTrue(host.current() instanceof Main2Activity);
    }

    @Test
    public void helpCenterPageDrivesNativeScreensThroughTheBridge() throws Exception {
        Store.User user = loggedIn("13918000006");
        host.launch();
        host.tap("news_btn_id");
        host.tap("帮助中心");
        assertTrue(host.current() instanceof WebActivity);
        assertEquals(ApiConfig.HTML_URL1 + "helpCenter/index.html?tCode=" + user.token + "&platform=android&app_Version=1.0.0", loaded());
        // jumpGoodsDetail takes a bare item id and opens that item's detail.
        page("android", "jumpGoodsDetail", "600002");
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600002", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        // an activity page of the app's own H5 host gets the user's token
        page("android", "money", "{\"jumpType\":11,\"linkType\":0,\"moduleLink\":\"" + ApiConfig.HTML_URL1 + "act/index.html\"}");
        assertEquals(ApiConfig.HTML_URL1 + "act/index.html?tCode=" + user.token, loaded());
        host.back();
        // linkType 2 sends the link to another app instead of loading it in the WebView.
        page("android", "money", "{\"jumpType\":11,\"linkType\":2,\"moduleLink\":\"https://shop.example/page\"}");
        assertTrue(handedOut("https://shop.example/page"));
        // links the page opens outside http, and its downloads, go to the system
        WebView web = host.current().findViewById(R.id.webView);
        // Returning true means the WebView does not load the non-http link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business"));
        // The arguments are url, user agent, content disposition, mime type and length. Only the
        // url needs to reach the system.
        shadowOf(web).getDownloadListener().onDownloadStart(ApiConfig.BASE_URL + "apk/app.apk", "", "", "application/vnd.android.package-archive", 10);
        host.settle();
        assertTrue(handedOut("weixin://dl/business"));
        assertTrue(handedOut(ApiConfig.BASE_URL + "apk/app.apk"));
        // The android1 and android2 bridges take a full goods card from goods(). Each opens a
        // different detail screen for the same item.
        page("android1", "zeroRmbPurchase", goods("600004"));
        assertTrue(host.current() instanceof NewCommoDetailActivity);
        host.back();
        page("android2", "loopholeGoods", goods("600004"));
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600004", host.current().getIntent().getStringExtra("itemid"));
    }

    @Test
    public void aPageAddsACalendarReminderOnceTheUserAllowsIt() throws Exception {
        loggedIn("13918000009");
        // the phone has a calendar
        RoboCursor calendars = new RoboCursor();
        // A one-row cursor with calendar _ID 1 answers queries on the calendars table, so the app
        // finds a calendar to write into.
        calendars.setColumnNames(Collections.singletonList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        host.launch();
        host.tap("news_btn_id");
        host.tap("帮助中心");
        // startTime and endTime are epoch milliseconds passed as strings, with the end 600000 ms
        // (10 minutes) after the start. minute is also a string.
        page("android", "calendar", "{\"title\":\"秒杀提醒\",\"titleContent\":\"好物开抢\",\"startTime\":\"1893456000000\",\"endTime\":\"1893456600000\",\"minute\":\"3\"}");
        // WRITE_CALENDAR is expected at index 1, so the request asks for at least two permissions.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[1]);
        host.allow();
        boolean added = false;
        for (ShadowContentResolver.InsertStatement insert : shadowOf(host.current().getContentResolver()).getInsertStatements()) {
            // An insert counts only if it targets the events table, has the page's title and has
            // the start time passed through unchanged.
            added |= insert.getUri().toString().startsWith(CalendarContract.Events.CONTENT_URI.toString())
                    && "秒杀提醒".equals(insert.getContentValues().getAsString(CalendarContract.Events.TITLE))
                    && insert.getContentValues().getAsLong(CalendarContract.Events.DTSTART) == 1893456000000L;
        }
        assertTrue(added);
    }
}
