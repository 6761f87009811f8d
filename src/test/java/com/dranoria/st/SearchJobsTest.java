/*
 * Exercises search under Robolectric against the test backend. It covers the search screen (hot
 * words, suggestions, and a history SharedInfo keeps under "history"), the results screen whose
 * tabs and coupon switch re-query the backend page by page, the super-category page reached from a
 * copied-goods dialog, and similar goods. Screens are started either by launching the app and
 * tapping, or by the Intent results() builds. rows() reads a BaseQuickAdapter's data, so counts
 * leave out load-more rows, and title() reads one row's short title; pause() separates taps that
 * the app would otherwise treat as a double tap.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FindSimilarActivity;
import com.dranoria.st.activity.SearchActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.SuperSearchActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.viewModel.NewCommoDetailModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

/** Jobs 23-26: the search screen, the results with their tabs, the super-category page, similar goods. */
public class SearchJobsTest extends AppTest {

    @Test
    public void searchScreenShowsHotWordsSuggestionsAndTheHistory() {
        host.launch();
        host.tap("layout1");
        assertTrue(host.current() instanceof SearchActivity);
        assertTrue(host.waitForText("四件套"));
        host.type("edt", "连衣");
        assertTrue(host.waitFor(() -> host.byId("search_rec") != null && host.findText("碎花连衣裙") != null, 5000));
        // Tapping the first suggestion opens its results and records it in the history.
        host.row("search_rec", 0);
        assertTrue(host.current() instanceof SearhList21Activity);
        assertTrue(host.waitForText("好物小铺"));
        host.back();
        // Waits out the double-tap guard before the search box is tapped again.
        pause();
        host.tap("layout1");
        assertTrue(host.waitForText("碎花连衣裙"));
        assertTrue(String.valueOf(SharedInfo.getInstance().getValue("history", "")).contains("碎花连衣裙"));
        // text1 clears the history, both on screen and in the stored value.
        host.tap("text1");
        assertNull(host.findText("碎花连衣裙"));
        assertEquals("", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void anEmptyBoxIsRefusedByTheButtonWhileTheKeyboardSearchesTheHint() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        host.tap("cancle");
        // The search button refuses an empty box with a toast and stays on the search screen.
        assertEquals("请输入搜索关键字", host.toast());
        assertTrue(host.current() instanceof SearchActivity);
        // The keyboard's search action with an empty box searches the hint, which here finds
        // nothing.
        host.ime("edt");
        assertTrue(host.current() instanceof SearhList21Activity);
        assertTrue(host.waitFor(() -> host.byId("no_data_layout") != null, 5000));
    }

    @Test
    public void resultTabsSortAndFilterOnTheBackendPageByPageAndOpenTheDetail() {
        host.start(results("包邮"));
        // the first page's end is in view at once, so the second page follows it
        assertTrue(host.waitFor(() -> rows().size() == 40, 10000));
        assertEquals("针织开衫", title(1));
        RecyclerView list = (RecyclerView) host.byId("life_rec2");
        list.scrollToPosition(39);
        // Pages of 20: the first two load together, and scrolling to row 39 brings the last 8, 48
        // in all.
        assertTrue(host.waitFor(() -> rows().size() == 48, 10000));
        // only goods with a coupon, in each order the tabs ask for
        host.tap("layout2");
        assertTrue(host.waitFor(() -> "百褶半身裙".equals(title(1)), 10000));
        host.tap("text3");
        assertTrue(host.waitFor(() -> "卸妆水".equals(title(0)) && "哑光口红".equals(title(6)), 10000));
        host.tap("layout4");
        assertTrue(host.waitFor(() -> "气垫粉底".equals(title(0)), 10000));
        // A second tap on the same tab gives another order.
        host.tap("layout4");
        assertTrue(host.waitFor(() -> "保温杯".equals(title(0)), 10000));
        // all goods again
        host.tap("layout2");
        assertTrue(host.waitFor(() -> "香薰蜡烛".equals(title(0)), 10000));
        host.tap("text1");
        assertTrue(host.waitFor(() -> "针织开衫".equals(title(1)), 10000));
        pause();
        // The first row opens the detail of item 600001.
        host.row("life_rec2", 0);
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600001", host.current().getIntent().getStringExtra("itemid"));
    }

    @Test
    public void aNewSearchFromThePriceTabShowsTheFirstTabWhichTheCouponSwitchFilters() {
        host.start(results("包邮"));
        host.tap("layout4");
        assertTrue(host.waitFor(() -> rows().size() > 0, 10000));
        // the same words searched again: the first tab, which the coupon switch then filters
        host.tap("search");
        // Searching again returns to the first tab, so its order shows rather than the price
        // tab's.
        assertTrue(host.waitFor(() -> "针织开衫".equals(title(1)), 10000));
        host.tap("layout2");
        assertTrue(host.waitFor(() -> "百褶半身裙".equals(title(1)), 10000));
    }

    @Test
    public void superCategoryPageFromTheCopiedGoodsDialogSearchesATappedSubCategoryAndTypedWords() {
        // Seeds one kept search, so the test can show that typed words are added to it rather than
        // replacing it.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"保温杯\"}]");
        host.launch();
        // The copied goods title, together with the app regaining focus, brings up the dialog that
        // offers the super search.
        host.clip("碎花连衣裙 新款热卖 包邮");
        host.focus();
        assertTrue(host.waitFor(() -> host.findText("去超级搜索") != null, 5000));
        host.tap("去超级搜索");
        assertTrue(host.current() instanceof SuperSearchActivity);
        assertTrue(host.waitForText("美妆"));
        host.tap("美妆");
        assertTrue(host.waitForText("口红"));
        pause();
        // The sub-category is opened by its image, found beside its text in the same item layout.
        View image = ((View) host.findText("口红").getParent()).findViewById(R.id.item_img);
        image.performClick();
        host.settle();
        assertTrue(host.current() instanceof SearhList21Activity);
        assertTrue(host.waitForText("哑光口红"));
        // typed words join the searches kept before
        host.back();
        host.type("edt", "口红");
        pause();
        host.tap("search");
        assertTrue(host.current() instanceof SearhList21Activity);
        String history = (String) SharedInfo.getInstance().getValue("history", "");
        assertTrue(history, history.contains("口红") && history.contains("保温杯"));
    }

    @Test
    public void aPullAfterARefreshThatFoundNoServerLoadsTheResultsAgain() throws IOException {
        host.start(results("包邮"));
        assertTrue(host.waitFor(() -> rows().size() >= 20, 10000));
        // Keeps the real base URL for the finally block, so later steps and tests get the server
        // back.
        String server = ApiConfig.BASE_URL;
        // Port 0 asks for a free port; closing the socket at once leaves an address where nothing
        // listens, so the refresh cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            ApiConfig.BASE_URL = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        try {
            host.drag("refreshLayout", 1500);
            host.waitFor(() -> false, 1500);
        } finally {
            ApiConfig.BASE_URL = server;
        }
        // The data list shown after the failed refresh; a new load must replace it with a
        // different list object.
        List<?> shown = rows();
        host.drag("refreshLayout", 1500);
        assertTrue(host.waitFor(() -> rows() != shown && rows().size() >= 20, 10000));
    }

    @Test
    public void similarGoodsOfAFavouriteAreTheOthersOfItsCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindSimilarActivity.class);
        intent.putExtra("GOODS_NAME", "碎花连衣裙 新款热卖 包邮");
        host.start(intent);
        // Seven other goods of the category, without the one the title names.
        assertTrue(host.waitFor(() -> rows("life_rec").size() == 7, 10000));
        assertFalse(host.findText("碎花连衣裙") != null);
        pause();
        host.row("life_rec", 0);
        assertEquals("600008", host.current().getIntent().getStringExtra("itemid"));
    }

    private static Intent results(String keyword) {
        // The results screen takes the keyword in the search extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearhList21Activity.class);
        intent.putExtra("search", keyword);
        intent.putExtra("fqcat", "");
        return intent;
    }

    private List<?> rows() {
        return rows("life_rec2");
    }

    private List<?> rows(String listId) {
        View list = host.byId(listId);
        // Empty while the list is not on screen, so waits keep polling; the adapter is assumed to
        // be a BaseQuickAdapter.
        return list == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The short title of row n of the results, or null. */
    private String title(int n) {
        List<?> rows = rows();
        // Null when row n is not loaded yet, so waits can compare without an index error.
        return rows.size() <= n ? null : ((NewCommoDetailModel.DataBeanX.DataBean) rows.get(n)).getItemShortTitle();
    }

    /** Lets the app's guard against double taps (half a second) pass. */
    private void pause() {
        host.waitFor(() -> false, 600);
    }
}
