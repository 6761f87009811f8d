/*
 * UI tests for the zone pages: the 9.9 zone, today's hot, limited-time slots and the free goods
 * for a new user. The tests wait for loaded rows, switch categories or slots, tap a row, and check
 * the page that opens, the intent sent outside the app, or the state the backend records. The
 * private helpers read rows straight from a list's BaseQuickAdapter data. shown and tapShown find
 * the pager's visible page as the child whose left edge equals currentItem times the pager width.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;
import com.dranoria.st.viewModel.SyTimePeriodModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.DetailApi;
import backend.Store;
import backend.ZoneApi;

/** Jobs 27-30: the 9.9 zone, today's hot, limited-time sales by slot, 0-yuan goods for a new user. */
public class ZoneJobsTest extends AppTest {

    @Test
    public void postageZoneListsItsGoodsByCategoryPageByPage() {
        host.launch();
        host.tap("9.9包邮");
        assertTrue(host.current() instanceof PostageActivity);
        // The first category holds 21 goods; the 10-second limit covers loading every page.
        assertTrue(host.waitFor(() -> shown().size() == 21, 10000));
        assertEquals("气垫粉底", title(shown().get(0)));
        // A category tab swaps the visible page, here to 3 goods with 补水面膜 third.
        host.tap("美妆");
        assertTrue(host.waitFor(() -> shown().size() == 3, 10000));
        assertEquals("补水面膜", title(shown().get(2)));
        // The wait lets the double-tap guard pass after the tab tap, so the row tap is not
        // dropped.
        pause();
        tapShown(0);
        assertTrue(host.current() instanceof CommoDetailActivity);
        assertEquals("600022", host.current().getIntent().getStringExtra("itemid"));
    }

    @Test
    public void todaysHotZoneListsTheBestSellersByCategory() {
        host.launch();
        host.tap("今日爆款");
        assertTrue(host.current() instanceof TodayHotActivity);
        assertTrue(host.waitFor(() -> shown().size() == 31, 10000));
        assertEquals("卸妆水", title(shown().get(0)));
        host.tap("数码");
        assertTrue(host.waitFor(() -> shown().size() == 4, 10000));
        assertEquals("手机支架", title(shown().get(0)));
        pause();
        tapShown(0);
        assertEquals("600038", host.current().getIntent().getStringExtra("itemid"));
    }

    /**
     * Five slots load, and the running slot lists 12 goods and offers no reserve button.
     */
    @Test
    public void limitedTimeSlotsShowTheirGoodsAndAComingOneIsBooked() {
        Store.User user = loggedIn("13912000001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), LimitedTimePurchaseActivity.class));
        assertTrue(host.waitFor(() -> rows("rv_time").size() == 5 && rows("rv_limited").size() == 12, 10000));
        assertTrue(host.findText("即将开抢") != null);
        assertEquals(booking(0).getItemNum(), booking(0).getPeriodNum());
        assertTrue(host.byId("btn_reserve") == null);
        host.row("rv_time", 2);
        // The wait checks that the first goods belong to the chosen slot's tableId, so rows left
        // from the previous slot are not taken for the new ones.
        int slot = ((SyTimePeriodModel.DataBean.RecordsBean) rows("rv_time").get(2)).getTableId();
        assertTrue(host.waitFor(() -> !rows("rv_limited").isEmpty() && booking(0).getPeriodId() == slot && host.byId("btn_reserve") != null, 10000));
        SyTimePeriodGoodsModel.DataBean.RecordsBean goods = booking(0);
        host.tap("btn_reserve");
        // host.allow answers the permission prompt; the booking then shows appointment "1" and is
        // recorded with the goods' itemId and the slot id.
        host.allow();
        assertTrue(host.waitFor(() -> "1".equals(booking(0).getAppointment()), 5000));
        assertEquals(goods.getItemId(), DetailApi.appointments.get(user.userId).get(0).get("itemId").getAsString());
        assertEquals(String.valueOf(slot), DetailApi.appointments.get(user.userId).get(0).get("timePeriodId").getAsString());
        // A second tap on a booked goods only shows a toast.
        host.tap("btn_reserve");
        assertEquals("已预约，会准时提醒你哦！", host.toast());
    }

    @Test
    public void aNewUserTakesOneFreeGoodsOnlyOnce() {
        Store store = Host.backend().store;
        // The authorization flag is set to 0 before login so the app sees it when it logs in.
        store.userByPhone("13912000002", true).userTaobaoAuthorization = 0;
        loggedIn("13912000002");
        host.launch();
        host.tap("免费拿");
        assertTrue(host.current() instanceof FreeActivity);
        assertTrue(host.waitForText("气垫粉底"));
        // Taking row 1 sends a link for item 600022 outside the app, and ZoneApi.freeTaken records
        // it for this user.
        host.row("life_rec", 1);
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 5000));
        assertTrue(host.outside.get(0).getDataString().contains("itemId=600022"));
        assertEquals("600022", ZoneApi.freeTaken.get(store.userByPhone("13912000002", false).userId));
        // Any further take is refused with a toast saying it is allowed only once; row 3 gets the
        // sold-out toast straight away.
        host.row("life_rec", 2);
        assertTrue(host.waitFor(() -> String.valueOf(host.toast()).contains("仅限一次"), 5000));
        host.row("life_rec", 3);
        assertEquals("此商品已售完，看看其他商品吧！", host.toast());
        host.tap("left_tv");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));
    }

    @Test
    public void leavingWithoutTakingOneShowsTheReminderThatCanStillTakeIt() {
        Store store = Host.backend().store;
        store.userByPhone("13912000003", true).userTaobaoAuthorization = 0;
        loggedIn("13912000003");
        host.start(new Intent(RuntimeEnvironment.getApplication(), FreeActivity.class));
        assertTrue(host.waitForText("气垫粉底"));
        // Leaving without taking anything opens a reminder dialog and keeps FreeActivity open.
        host.tap("left_tv");
        assertTrue(host.waitFor(() -> !host.dialogs().isEmpty(), 5000));
        assertTrue(host.current() instanceof FreeActivity);
        // Taking goods from the dialog's list closes it and sends the link for item 600031; the
        // next back tap closes the page.
        host.row("free_rec", 1);
        assertTrue(host.waitFor(() -> host.dialogs().isEmpty(), 5000));
        assertTrue(host.outside.get(0).getDataString().contains("itemId=600031"));
        host.tap("left_tv");
        assertTrue(host.waitFor(() -> host.current() == null, 5000));
    }

    /** The rows of the page the zone's pager shows. */
    private List<?> shown() {
        // For example, with a width of 1080 and current item 2, the visible page is the child
        // whose left is 2160.
        ViewPager pager = host.current().findViewById(R.id.vp);
        // The null check lets waitFor poll while the current screen has no pager.
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView list = page.findViewById(R.id.life_rec);
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            }
        }
        // An empty list is returned when no child is at that offset yet, for example before
        // layout.
        return java.util.Collections.emptyList();
    }

    /** Taps row n of the page the zone's pager shows. */
    private void tapShown(int n) {
        // The row's view holder is taken from its adapter position, so row n must already be laid
        // out.
        ViewPager pager = host.current().findViewById(R.id.vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView list = page.findViewById(R.id.life_rec);
                list.findViewHolderForAdapterPosition(n).itemView.performClick();
            }
        }
        // settle lets the work started by the click finish before the test checks the next screen.
        host.settle();
    }

    private List<?> rows(String listId) {
        // An id missing from the current screen gives an empty list, so polls inside waitFor don't
        // throw.
        View list = host.byId(listId);
        return list == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private SyTimePeriodGoodsModel.DataBean.RecordsBean booking(int n) {
        return (SyTimePeriodGoodsModel.DataBean.RecordsBean) rows("rv_limited").get(n);
    }

    private static String title(Object row) {
        return ((NewCommoDetailModel.DataBeanX.DataBean) row).getItemShortTitle();
    }

    /** Lets the app's guard against double taps (half a second) pass. */
    private void pause() {
        host.waitFor(() -> false, 600);
    }
}
