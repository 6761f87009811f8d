/*
 * Shows a paged, date-grouped list of browsing history that the user can refresh, extend, open,
 * search from or delete from. An INTO_HISTORY event on LiveDataBus sets up the refresh layout and
 * starts a refresh. The refresh listener resets the page and the date-header counts, and
 * requestData fetches one page and turns it into header and item sections. mTimeTitleMap is shared
 * by loading and deleting: it counts the item rows under each date, so a header is added once and
 * removed with its last row. Load failures step the page back, while failed deletes reload
 * everything from page 1.
 */
package com.dranoria.st.fragment;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FindSimilarActivity;
import com.dranoria.st.adapter.HistoryAdapter;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.HistoryModel;
import com.dranoria.st.viewModel.HistorySection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = VERSION_CODES.LOLLIPOP)
public class HistoryFragment extends BaseFragment {

    /**
     * First page number. The refresh listener and the reload paths reset page to it.
     */
    private static final int ORIGINAL_SIZE = 1;
    /**
     * Rows asked for in each request.
     */
    private static final int PAGE_STEP = 20;

    private Context mContext;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    /**
     * Section rows given to the adapter in initAdapter. A refresh clears this list, or creates a
     * new one and hands it to the adapter if it is null.
     */
    private List<HistorySection> list;
    /**
     * Page currently requested. A refresh sets it to ORIGINAL_SIZE, load more raises it, and a
     * failed later page steps it back.
     */
    private int page;
    /**
     * Item count for each belongDate across all loaded pages. If a date key is present, its header
     * row is already in the list. The refresh listener and the reload paths create the map, so
     * loading depends on one of them having run first.
     */
    private HashMap<String, Integer> mTimeTitleMap;
    private RelativeLayout rlEmpty;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_historys, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initView();
        initAdapter();
        // Each INTO_HISTORY event hides the empty view and configures the refresh layout again,
        // which starts a new auto refresh. The observer is tied to this fragment's lifecycle.
        LiveDataBus.get().with("INTO_HISTORY", Boolean.class)
                .observe(this, aBoolean -> {
                    setEmptyDataView(false);
                    initRefreshLayout();
                });

    }

    private void initRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setHeaderInsetStart(10f);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);
        final ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setFinishDuration(10);
        smartRefreshLayout.setRefreshFooter(footer);
        // autoRefresh starts the refresh header. The refresh listener set below does the actual
        // loading.
        smartRefreshLayout.autoRefresh();

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                adapter.setNewData(list);
            }
            // A refresh resets paging and the header counts, so the next response replaces the
            // list and every date gets a fresh header.
            page = ORIGINAL_SIZE;
            mTimeTitleMap = new HashMap<>();
            requestData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page only advances when online. Offline, requestData shows a toast and ends the
            // footer without sending a request, so the page number stays where it was.
            if (NetUtil.detectAvailable(mContext)) {
                page++;
            }
            requestData();
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new HistoryAdapter(R.layout.history_rec_item, R.layout.section_head, list);
        adapter.bindToRecyclerView(recyclerView);
        // Paging is driven by the SmartRefreshLayout footer, not by the adapter's own load more.
        adapter.setEnableLoadMore(false);
        // Child clicks on row i: the center area opens the goods detail, handle_search opens a
        // similar-goods search by goods name, and tv_delete asks the server to delete that row.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.center:
                    CommoDetailActivity.callMe(mContext,
                            ((HistorySection) baseQuickAdapter.getData().
                                    get(i)).t.getGoodsId(), 554, 20);
                    break;
                case R.id.handle_search:
                    FindSimilarActivity.callMe(mContext,
                            ((HistorySection) baseQuickAdapter.getData().
                                    get(i)).t.getGoodsName());
                    break;
                case R.id.tv_delete:
                    removeHistoryData(((HistorySection) baseQuickAdapter.getData().get(i)).t, i);
                default:
                    break;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        // Runs from onActivityCreated, after onCreateView has returned the view, so getView is
        // expected to be set here.
        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);
    }

    public void requestData() {
        // Without a network the toast is shown and the refresh or load-more indicator is ended, so
        // it does not keep spinning.
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            finishLoad();
            return;
        }
        // Fetches page number page with PAGE_STEP rows. The callback appends the rows, replaces
        // the list or shows the empty view.
        RetrofitUtils.getService().getHistory(page, PAGE_STEP).enqueue(new RequestCallBack<HistoryModel>() {
            @Override
            public void onSuccess(Call<HistoryModel> call, Response<HistoryModel> response) {
                HistoryModel resMsg = response.body();
                if (resMsg == null) {
                    finishLoad();
                    return;
                }
                if (resMsg.getStatus() == 200 && resMsg.getData() != null && resMsg.getData().getFootprintList() != null) {
                    setEmptyDataView(false);
                    // Pages after the first are appended. The section builder checks
                    // mTimeTitleMap, so a date already shown on an earlier page gets no second
                    // header.
                    if (page > 1) {
                        adapter.addData(getHistorySections(resMsg.getData().getFootprintList()));
                    } else {
                        // An empty first page shows the empty view instead of the list.
                        if (resMsg.getData().getFootprintList().size() != 0) {
                            adapter.setNewData(getHistorySections(resMsg.getData().getFootprintList()));
                        } else {
                            setEmptyDataView(true);
                        }
                    }
                } else {
                    // A failed status empties the screen on page 1. On later pages the page is
                    // stepped back, the server message is shown and loaded rows stay.
                    if (page == ORIGINAL_SIZE) {
                        setEmptyDataView(true);
                    } else {
                        page--;
                        ToastUtil.toast(resMsg.getMsg());
                    }
                }
                finishLoad();
            }

            // Builds header and item sections in server order. A null footprint is skipped and a
            // missing date gets a placeholder label. A header is added only when the date is not
            // yet in mTimeTitleMap, and then the date's count is raised. Example: dates A, A, B on
            // an empty map give header A, item, item, header B, item, with counts A=2 and B=1.
            private List<HistorySection> getHistorySections(List<HistoryModel.DataBean.FootprintListBean> footprintList) {
                List<HistorySection> list = new ArrayList<>();
                for (HistoryModel.DataBean.FootprintListBean footprint : footprintList) {
                    if (footprint == null) {
                        continue;
                    }
                    if (footprint.getBelongDate() == null) {
                        footprint.setBelongDate("未知时间");
                    }
                    if (!isExistenceInMap(footprint)) {
                        list.add(new HistorySection(true, footprint.getBelongDate(), ""));
                    }
                    handleTimeTitleMap(footprint, true);
                    list.add(new HistorySection(footprint));
                }
                return list;
            }

            @Override
            public void onFailure(Call<HistoryModel> call, Throwable t) {
                // A transport failure undoes the load-more page increment, but page never drops
                // below ORIGINAL_SIZE.
                ToastUtil.toast(t.toString());
                if (page > ORIGINAL_SIZE) {
                    page--;
                }
                finishLoad();
            }
        });

    }

    /**
     * Shows exactly one of the two views: true shows the empty layout, false shows the refresh
     * layout.
     */
    private void setEmptyDataView(boolean b) {
        rlEmpty.setVisibility(b ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Deletes one history row on the server, then applies the change locally. position is the
     * adapter index of the clicked row.
     */
    public void removeHistoryData(HistoryModel.DataBean.FootprintListBean bean, int position) {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        // Without a goods id there is nothing to send, so the failed-delete path shows a toast and
        // reloads.
        if (bean == null || bean.getGoodsId() == null) {
            handleDeleteItemFailed("删除失败");
            return;
        }
        RetrofitUtils.getService().removeHistory(bean.getGoodsId())
                .enqueue(new RequestCallBack<HistoryModel>() {
                    @Override
                    public void onSuccess(Call<HistoryModel> call, Response<HistoryModel> response) {
                        HistoryModel resMsg = response.body();
                        if (resMsg == null) {
                            handleDeleteItemFailed("删除失败");
                        } else {
                            if (resMsg.getStatus() == 200) {
                                handleDeleteItemSuccess();
                            } else {
                                handleDeleteItemFailed(resMsg.getMsg());
                            }
                        }
                    }

                    // Removes the row and lowers its date count. When the count falls below 1, it
                    // also removes the row just above, taken as the date header. Example: date A
                    // with count 2; deleting one row leaves A=1 and keeps the header, and deleting
                    // the other gives 0 and removes the header too. If the list is then empty, the
                    // empty view is shown.
                    private void handleDeleteItemSuccess() {
                        adapter.remove(position);
                        if (isExistenceInMap(bean) && position > 0) {
                            if (handleTimeTitleMap(bean, false) < 1) {
                                adapter.remove(position - 1);
                            }
                        }
                        if (adapter.getData().size() == 0) {
                            setEmptyDataView(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<HistoryModel> call, Throwable t) {
                        // On a failure (a null body lands here too), the list is reloaded from
                        // page 1 with fresh date headers.
                        page = ORIGINAL_SIZE;
                        mTimeTitleMap = new HashMap<>();
                        requestData();
                        Log.d("historyFragment", t.toString());
                    }
                });

    }

    /**
     * True once a header for the footprint's belongDate has been added since the last reset.
     */
    private boolean isExistenceInMap(HistoryModel.DataBean.FootprintListBean bean) {
        return mTimeTitleMap.containsKey(bean.getBelongDate());
    }

    /**
     * Shows the message and reloads from page 1 with an empty header map, so the list matches the
     * server again.
     */
    private void handleDeleteItemFailed(String s) {
        ToastUtil.toast(s);
        page = ORIGINAL_SIZE;
        mTimeTitleMap = new HashMap<>();
        requestData();
    }

    /**
     * Raises the count for the footprint's date when bol is true and lowers it when false, then
     * stores and returns the new value. A date with no entry is stored as 1 when raising and as 0
     * when lowering. An existing count is changed by one in either direction.
     */
    private int handleTimeTitleMap(HistoryModel.DataBean.FootprintListBean bean, boolean bol) {
        int count;
        Integer num = mTimeTitleMap.get(bean.getBelongDate());
        if (num == null) {
            if (bol) {
                count = 1;
            } else {
                count = 0;
            }
        } else {
            if (bol) {
                count = num + 1;
            } else {
                count = num - 1;
            }
        }
        mTimeTitleMap.put(bean.getBelongDate(), count);
        return count;
    }

    /**
     * requestData serves both refresh and load more, so both indicators are ended each time.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
