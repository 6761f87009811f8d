/*
 * Tests the mine tab and the screens it opens: settings, about, favourites, feedback with picked
 * screenshots, customer service, help centre and red packets. Each test sets fields on a
 * Store.User or on the backend's MoneyApi, DetailApi and MineApi collections. It then taps through
 * the host and checks texts, toasts, intents and the backend state afterwards. press waits out the
 * app's tap guard before tapping. call makes authorized requests for the user. Pictures,
 * registered under the "media" authority, lists the files that pictures(n) writes so the picture
 * picker can find them.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dranoria.st.activity.AboutUsActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FeedbackActivity;
import com.dranoria.st.activity.FindSimilarActivity;
import com.dranoria.st.activity.MyHistoryActivity;
import com.dranoria.st.activity.MyRedPackageActivity;
import com.dranoria.st.activity.SettingActivity;
import com.dranoria.st.activity.ShowBigPictureActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.widgets.selectorpicture.PictureSelActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.DetailApi;
import backend.MineApi;
import backend.MoneyApi;
import backend.Store;

/** Jobs 37-43: the mine tab, settings and about us, favourites, feedback, customer service, help, red packets. */
public class MineJobsTest extends AppTest {

    private void openMineTab() {
        host.launch();
        host.tap("mine_btn_id");
    }

    /** Taps after a pause: the app drops a tap that follows another within half a second. */
    private void press(String idOrText) {
        // The condition never holds, so each press waits the full 600 ms, 100 ms past the guard.
        host.waitFor(() -> false, 600);
        host.tap(idOrText);
    }

    private String text(String id) {
        return ((TextView) host.byId(id)).getText().toString();
    }

    /** A call to the backend as the app makes it for this user (another screen's part). */
    private static void call(Store.User user, String path) throws IOException {
        // Sends the user's token in the Authorization header. Anything but HTTP 200 fails the
        // test, and the body is closed unread.
        HttpURLConnection connection = (HttpURLConnection) new URL(Host.backend().baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", user.token);
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    @Test
    public void mineTabShowsProfileSavingsBalancesAndWithdrawalMarquee() {
        Store.User user = loggedIn("13915000037");
        MoneyApi.orders(user);
        user.saved = 86.4;
        user.pending = 3.2;
        user.month = 11.75;
        user.balance = 20.5;
        // A 12.5 withdrawal dated three minutes back, which the marquee should announce.
        MoneyApi.withdrawals.add(new MoneyApi.Withdrawal(user, 12.5, "alipay", System.currentTimeMillis() - 3 * 60000));
        openMineTab();
        assertTrue(host.waitForText("已为您节省86.4元"));
        // The default name ends with the phone's last four digits, so 13915000037 gives 0037.
        assertNotNull(host.findText("用户0037"));
        // withdrawable1, 2 and 3 show pending, month and balance with a ¥ sign and no padded
        // decimals.
        assertEquals("¥3.2", text("withdrawable1"));
        assertEquals("¥11.75", text("withdrawable2"));
        assertEquals("¥20.5", text("withdrawable3"));
        // The name is masked to its first character, ** and its last two characters, so the text
        // ends in 37.
        assertTrue(host.waitForText("用**37 3分钟前提现12.5元"));
    }

    @Test
    public void settingsShowAuthorizationAndPhoneThenClearCacheAndAboutUs() throws IOException {
        Store.User user = loggedIn("13915000038");
        // An authorization flag of 0 is expected to show as authorized, together with
        // relationName.
        user.userTaobaoAuthorization = 0;
        user.relationName = "tb_小太阳";
        user.alipayPhoneNumber = "13915000038";
        openMineTab();
        press("设置");
        assertTrue(host.current() instanceof SettingActivity);
        assertTrue(host.waitForText("淘宝账号已授权"));
        assertNotNull(host.findText("tb_小太阳"));
        assertNotNull(host.findText("手机号码已绑定"));
        // The phone is masked to its first three and last four digits.
        assertNotNull(host.findText("139****0038"));

        // A 3 KB file placed in the app's cache dir. Clearing the cache must delete it.
        File cached = cacheFile(3 * 1024);
        press("清除缓存");
        assertNotNull(host.findText("成功清理缓存！"));
        assertFalse(cached.exists());
        host.back();

        cached = cacheFile(2 * 1024);
        press("关于我们");
        assertTrue(host.current() instanceof AboutUsActivity);
        assertNotNull(host.findText("当前V1.0.0"));
        // The 2048-byte file written just before is shown as 2KB.
        assertNotNull(host.findText("2KB"));
        press("清除缓存");
        assertEquals("成功清除缓存", host.toast());
        assertFalse(cached.exists());
        // After clearing, the size label no longer reads 2KB.
        assertNull(host.findText("2KB"));
        press("检查更新");
        assertTrue(host.waitFor(() -> "当前是最新版本".equals(host.toast()), 5000));
    }

    private File cacheFile(int size) throws IOException {
        // Files are named by size, so the 3 KB and 2 KB files never collide.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide-" + size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void favouritesOpenRemoveAndFindSimilar() throws IOException {
        Store.User user = loggedIn("13915000039");
        // Adds 600002 and then 600001 through the backend, the way another screen would.
        call(user, "app/user/collection/toDo?itemId=600002&type=0");
        call(user, "app/user/collection/toDo?itemId=600001&type=0");
        // a favourite whose goods has left the catalogue since
        JsonObject gone = new JsonObject();
        gone.addProperty("goodsId", "699999");
        gone.addProperty("goodsName", "旧款帆布包");
        gone.addProperty("goodsPicture", "img/goods-699999.png");
        gone.addProperty("goodsTkPrice", 25.0);
        // Appended straight to the stored list, so it holds three entries with 600002 at index 0.
        DetailApi.favourites.get(user.userId).add(gone);
        openMineTab();
        press("我的足迹");
        assertTrue(host.current() instanceof MyHistoryActivity);
        assertTrue(host.waitForText("碎花连衣裙"));
        assertNotNull(host.findText("旧款帆布包"));

        // The first buy button is expected to open 600001, the favourite added last through the
        // backend.
        press("去购买");
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600001", host.current().getIntent().getStringExtra("itemid"));
        host.back();
        press("找相似");
        assertTrue(host.current() instanceof FindSimilarActivity);
        assertTrue(host.current().getIntent().getStringExtra("GOODS_NAME").contains("旧款帆布包"));
        host.back();
        // The first delete removes 600001. That leaves two stored entries, and 600002 is still
        // first.
        press("删除");
        assertTrue(host.waitFor(() -> host.findText("碎花连衣裙") == null, 5000));
        assertEquals(2, DetailApi.favourites.get(user.userId).size());
        assertEquals("600002", DetailApi.favourites.get(user.userId).get(0).get("goodsId").getAsString());
    }

    /** The device's pictures, as the media store lists them. */
    public static class Pictures extends ContentProvider {
        /**
         * Shared between pictures(), which fills it, and query, which lists it. It is static
         * because the provider instance is created separately.
         */
        static File[] files = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores uri, projection, selection and sort, and returns one _data path per file in
            // array order.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            for (File file : files) {
                cursor.addRow(new Object[]{file.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/png.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes through the provider are ignored.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts n pictures on the device, where the media store lists them. */
    private void pictures(int n) throws IOException {
        // Replaces any list left from an earlier test.
        Pictures.files = new File[n];
        for (int i = 0; i < n; i++) {
            Pictures.files[i] = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shot" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(Pictures.files[i])) {
                // Writes only the first four bytes of the PNG signature, not a whole image.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
        }
        // Registers the provider under the "media" authority, the one MediaStore uris use.
        Robolectric.buildContentProvider(Pictures.class).create("media");
    }

    @Test
    public void feedbackWithTwoScreenshotsIsNotSentWhenTheUploadFailsAndEmptyTextIsRefused() throws IOException {
        Store.User user = loggedIn("13915000040");
        pictures(3);
        openMineTab();
        press("意见反馈");
        assertTrue(host.current() instanceof FeedbackActivity);
        // Grants the storage permission the screen asks for when it opens.
        host.allow();
        press("submit");
        // Empty text is refused before any upload, and nothing reaches the backend.
        assertEquals("请输入您的意见", host.toast());
        assertTrue(MineApi.feedback.stream().noneMatch(f -> f.get("userId").getAsString().equals(user.userId)));

        // With no pictures, the only tile is the add tile, which opens the picker.
        host.row("picture_grid", 0);
        assertTrue(host.current() instanceof PictureSelActivity);
        // Picks pictures 0 and 2, so the counter reads 2 of the 9 allowed.
        host.row("picture_grid", 0);
        host.row("picture_grid", 2);
        assertNotNull(host.findText("完成(2/9)"));
        host.tap("done_tv");
        assertTrue(host.current() instanceof FeedbackActivity);
        // Two picked pictures plus the add tile make 3 tiles.
        assertEquals(3, ((GridView) host.byId("picture_grid")).getAdapter().getCount());
        host.row("picture_grid", 1);
        assertTrue(host.current() instanceof ShowBigPictureActivity);
        // Tile 1 is the second pick, which is files[2].
        assertEquals(Pictures.files[2].getPath(), host.current().getIntent().getStringExtra("path"));
        host.tap("show_picture_iv");
        assertTrue(host.current() instanceof FeedbackActivity);

        host.type("message_edt", "搜索结果加载太慢");
        // The 8-character text leaves 292 of the 300 allowed characters.
        assertNotNull(host.findText("您还能输入292个字"));
        press("submit");
        // the upload host is outside: each upload ends failing, so the text is not sent with links of pictures never uploaded
        assertTrue(host.waitFor(() -> "图片上传失败".equals(host.toast()), 30000));
        assertTrue(host.current() instanceof FeedbackActivity);
        assertTrue(MineApi.feedback.stream().noneMatch(f -> f.get("userId").getAsString().equals(user.userId)));
    }

    @Test
    public void atMostNineScreenshotsArePicked() throws IOException {
        loggedIn("13915000045");
        pictures(10);
        openMineTab();
        press("意见反馈");
        host.allow();
        host.row("picture_grid", 0);
        // Taps all ten rows. The tenth is refused with the toast, and the count stays at 9.
        for (int i = 0; i < 10; i++) {
            host.row("picture_grid", i);
        }
        assertEquals("最多只能选择9张图片", host.toast());
        assertNotNull(host.findText("完成(9/9)"));
        host.tap("done_tv");
        assertTrue(host.current() instanceof FeedbackActivity);
        // nine pictures and no "add" tile
        assertEquals(9, ((GridView) host.byId("picture_grid")).getAdapter().getCount());
    }

    @Test
    public void customerServiceOpensTheChatWithTheUsersDetailsOnceStorageIsAllowed() {
        Store.User user = loggedIn("13915000041");
        openMineTab();
        press("联系客服");
        // Before storage is allowed, no intent to the chat host has gone out.
        assertTrue(host.outside.stream().noneMatch(i -> i.getData() != null && "chat.invalid".equals(i.getData().getHost())));
        host.allow();
        press("联系客服");
        Intent chat = host.outside.get(host.outside.size() - 1);
        assertEquals("chat.invalid", chat.getData().getHost());
        assertEquals(user.userId, chat.getData().getQueryParameter("id"));
        assertEquals("用户0041", chat.getData().getQueryParameter("姓名"));
        // The order count comes from the same MoneyApi orders the backend holds for the user.
        assertEquals(String.valueOf(MoneyApi.orders(user).size()), chat.getData().getQueryParameter("订单"));
    }

    @Test
    public void loggedOutMineTabShowsZeroBalancesAndTheHelpCenterOpens() {
        openMineTab();
        // Logged out, the balance shows two decimals, unlike the logged-in values.
        assertEquals("¥0.00", text("withdrawable3"));
        assertNotNull(host.byId("mine_login"));
        press("帮助中心");
        assertTrue(host.current() instanceof WebActivity);
        WebView web = (WebView) host.byId("webView");
        // The help page is served from the backend's h5 path. Only the prefix is checked, because
        // the query depends on the session.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Host.backend().baseUrl() + "h5/helpCenter/index.html?"));
    }

    @Test
    public void redPacketsShowTheirCountdownAndOneIsClaimedIntoTheBalance() {
        Store.User user = loggedIn("13915000043");
        openMineTab();
        press("red_pack_ly");
        assertTrue(host.current() instanceof MyRedPackageActivity);
        assertTrue(host.waitForText("查券红包"));
        assertNotNull(host.findText("¥1.5元"));
        // Keeps a reference to the countdown view so it can be checked after the screen closes.
        TextView countdown = host.findText("1天23:5");
        double before = user.balance;
        host.row("life_rec", 0);
        assertTrue(host.waitFor(() -> host.toast() != null && host.toast().startsWith("领取成功"), 5000));
        // Compared with a 0.001 tolerance because the balances are doubles.
        assertEquals(before + 1.5, user.balance, 0.001);
        // The stored packet's hbStatus becomes 5 after the claim.
        assertEquals("5", MineApi.redPackets.get(user.userId).get(0).get("hbStatus").getAsString());
        // claimed: the list comes again without its countdown
        assertTrue(host.waitFor(() -> host.findText("1天23:5") == null, 5000));
        // the countdowns end with the screen
        host.back();
        // The old view's text stays the same over 2.1 s after leaving, which shows its timer
        // stopped.
        String left = countdown.getText().toString();
        host.waitFor(() -> false, 2100);
        assertEquals(left, countdown.getText().toString());
    }

    @Test
    public void aRedPacketThatExpiredWhileShownIsRefused() {
        Store.User user = loggedIn("13915000046");
        openMineTab();
        press("red_pack_ly");
        assertTrue(host.waitForText("查券红包"));
        // The packet expires on the backend while its row is still shown as valid.
        MineApi.redPackets.get(user.userId).get(0).addProperty("expireTime", String.valueOf(System.currentTimeMillis() - 1000));
        double before = user.balance;
        host.row("life_rec", 0);
        assertTrue(host.waitFor(() -> "红包已过期".equals(host.toast()), 5000));
        assertEquals(before, user.balance, 0.001);
        assertTrue(host.waitFor(() -> host.findText("1天23:5") == null, 5000));
        // a reload that finds the session expired leaves the rows to tap
        user.tokenExpires = 0;
        host.away();
        assertTrue(host.waitFor(() -> "登录失效，请重新登录！".equals(host.toast()), 5000));
        // The row still takes a tap, and the screen stays open.
        host.row("life_rec", 0);
        assertTrue(host.current() instanceof MyRedPackageActivity);
    }
}
