/*
 * Lists the user's collected goods 20 per page, starting at page 1, in a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh resets to page 1 and replaces the data; load-more raises the
 * page and appends. Any failure rolls the page back, so the next load-more asks for the same page
 * again. Row buttons open the detail screen, find similar goods, or remove the item on the server:
 * success deletes the row locally, anything else reloads the list. Two LiveDataBus events trigger
 * a reload or remove the row last opened in detail, which currentIntoDetailPosition tracks.
 */
package com.dranoria.st.fragment;

import android.content.Context;
import android.os.Build;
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
import com.dranoria.st.adapter.CollectionAdapter;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CollectModel;
import com.dranoria.st.viewModel.CollectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CollectionsFragment extends BaseFragment {

    private static final int ORIGINAL_PAGE = 1;// 初始页码
    private static final int PAGE_STEP = 20;// 单页数量
    /**
     * Page of the latest request: refresh sets it to 1, load-more raises it before requesting, and
     * offline or failed loads lower it back when above 1.
     */
    private int page;
    private CollectionAdapter adapter;
    private Context mContext;
    /**
     * Handed to the adapter in initAdapter; the refresh listener clears it, or creates it when
     * null, before loading page 1.
     */
    private List<CollectionModel.DataBean.CollectListBean> list;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout rlEmpty;

    public CollectionsFragment() {
    }

    public static CollectionsFragment newInstance() {
        return new CollectionsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collections, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView finds the views the adapter and refresh layout need, and
        // initAdapter creates the adapter that the refresh listener and the bus observers use.
        mContext = getContext();

        initView();
        initAdapter();
        initRefreshLayout();
        initLiveDataBus();
    }

    private void initLiveDataBus() {
        // Hides the empty layout and runs initRefreshLayout again, whose autoRefresh reloads page
        // 1; this also installs a fresh footer and listeners.
        LiveDataBus.get().with("INTO_COLLECTION", Boolean.class).observe(this, aBoolean -> {
            setEmptyView(false);
            initRefreshLayout();
        });
        // The detail screen reports that it removed the item. The row goes only if one was opened
        // (position not -1) and the index still fits the data; after any requestData the position
        // is -1 and the event is ignored.
        LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (currentIntoDetailPosition != -1 && currentIntoDetailPosition < adapter.getData().size()) {
                    deleteItem(currentIntoDetailPosition);
                }

            }
        });
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);// 开启或关闭自动加载功能(当内容不满一页时是否触发加载事件)
        smartRefreshLayout.setHeaderInsetStart(10);// 设置内容偏移
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);

        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setFinishDuration(10);
        smartRefreshLayout.setRefreshFooter(footer);

        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                adapter.setNewData(list);
            }
            // 获取数据
            page = ORIGINAL_PAGE;
            requestData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData();
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new CollectionAdapter(R.layout.collection_rec_item, list);
        adapter.bindToRecyclerView(recyclerView);
        // The adapter's own load-more is off; paging comes only from the SmartRefreshLayout
        // footer.
        adapter.setEnableLoadMore(false);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Both ids open the detail screen for the row's goods id. The position is stored
                // so a later delete event from that screen removes the same row.
                case R.id.center:
                case R.id.handle_buy:
                    CommoDetailActivity.callMe(mContext, ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsId(), 554, 21);
                    currentIntoDetailPosition = position;
                    break;
                case R.id.handle_search:
                    FindSimilarActivity.callMe(mContext, ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsName());
                    break;
                case R.id.tv_delete:
                    removeCollectionData(((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsId(), position);
                    break;
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        // requireNonNull throws if the view does not exist; it does here because onActivityCreated
        // runs after onCreateView.
        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);
    }

    /**
     * When offline, shows a toast, lowers the page if above 1 so a later load-more retries it, and
     * stops both indicators.
     */
    public void requestData() {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            if (page > ORIGINAL_PAGE) {
                page--;
            }
            finishLoad();
            return;
        }

        // 因为不仅仅是下拉刷新，也有删除商品时的刷新，所以当 刷新整个列表时，重置position的值
        currentIntoDetailPosition = -1;

        RetrofitUtils.getService()
                .getCollections(page, PAGE_STEP)
                .enqueue(new RequestCallBack<CollectionModel>() {
                    @Override
                    public void onSuccess(Call<CollectionModel> call, Response<CollectionModel> response) {
                        CollectionModel collections = response.body();
                        if (collections == null) {
                            return;
                        }

                        // Status 200 with data: a later page appends its items, while page 1
                        // replaces the list, or shows the empty layout when it has no items. For
                        // example, page 3 appends.
                        if (collections.getStatus() == 200 && collections.getData() != null) {
                            setEmptyView(false);
                            if (page > ORIGINAL_PAGE) {

                                setEmptyView(false);
                                adapter.addData(collections.getData().getCollectList());
                            } else {
                                if (collections.getData().getCollectList().size() != 0) {
                                    setEmptyView(false);
                                    adapter.setNewData(collections.getData().getCollectList());
                                } else {

                                    // 如果不是加载更多，并且返回数据为空
                                    setEmptyView(true);
                                }
                            }
                        } else {

                            // A non-200 status or missing data on a later page lowers the page and
                            // shows the server message; on page 1 it shows the empty layout.
                            if (page != ORIGINAL_PAGE) {
                                page--;
                                ToastUtil.toast(collections.getMsg());
                            } else {
                                // 第一页就没有数据
                                setEmptyView(true);
                            }

                        }
                        // Ends both the refresh and load-more indicators, whichever of them
                        // started this request.
                        finishLoad();
                    }

                    @Override
                    public void onFailure(Call<CollectionModel> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                        if (page > ORIGINAL_PAGE) {
                            page--;
                        }
                        finishLoad();
                    }
                });
    }

    /**
     * -1 means no row is open in the detail screen.
     */
    private int currentIntoDetailPosition = -1;

    /**
     * True shows the empty layout and hides the whole refresh layout, so pull-to-refresh is gone
     * until the "INTO_COLLECTION" event passes false.
     */
    private void setEmptyView(boolean isRequestFail) {
        rlEmpty.setVisibility(isRequestFail ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(isRequestFail ? View.GONE : View.VISIBLE);
    }

    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Asks the server to drop the collection for id with a fixed second argument of 1. Status 200
     * removes the row at position; a null body, another status, or a failure reloads the whole
     * list so it matches the server.
     */
    public void removeCollectionData(String id, final int position) {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService()
                .getDosCollection(id, 1)
                .enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        CollectModel collectModel = response.body();

                        //noinspection Duplicates
                        if (collectModel == null) {
                            ToastUtil.toast("取消收藏失败");
                            requestData();
                            return;
                        }
                        if (collectModel.getStatus() == 200) {
                            // 取消收藏成功
                            deleteItem(position);
                        } else {
                            requestData();
                            ToastUtil.toast(collectModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectModel> call, Throwable t) {
                        requestData();
                        Log.d("CollectionFragment", t.toString());
                    }
                });
    }

    /**
     * Removes one row and shows the empty layout when it was the last one.
     */
    private void deleteItem(int position) {
        this.adapter.remove(position);
        if (this.adapter.getData().size() == 0) {
            setEmptyView(true);
        }
    }
}
