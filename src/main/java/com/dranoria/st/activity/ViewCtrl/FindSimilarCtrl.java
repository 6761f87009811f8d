/*
 * Loads a paged list of goods similar to a keyword and drives pull-to-refresh and load-more for
 * it. The constructor wires the refresh layout and the adapter, then sends the first request.
 * Refresh resets page to 1 and load-more increments it before calling req_data, which replaces or
 * appends rows and toggles the empty view. All three paths share the page field, which is stepped
 * back when a later page cannot be loaded, so the next load-more asks for that page again.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.databinding.ActivityFindSimilarBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.NewCommoDetailModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists goods similar to a favourite, searched by its name, 20 per page. The rows are the search
 * result rows (SearchListCtrl.BindAdapter on home_rec_item); layout1 is the empty view.
 */
public class FindSimilarCtrl {

    private static final int ORIGINAL_PAGE = 1;// 初始页码
    private static final int PAGE_STEP = 20;// 单页数量
    private ActivityFindSimilarBinding binding;
    private Context context;
    private String keyword;
    /**
     * Page of the latest request; req_data reads it when the reply comes back to decide whether to
     * replace or append.
     */
    private int page = ORIGINAL_PAGE;
    private SearchListCtrl.BindAdapter adapter;

    public FindSimilarCtrl(ActivityFindSimilarBinding binding, Context context, String keyword) {
        this.binding = binding;
        this.context = context;
        this.keyword = keyword;
        // init must run first, because req_data uses the adapter it creates.
        init();
        req_data();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);// 开启或关闭自动加载功能
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = ORIGINAL_PAGE;
            req_data();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; an offline or failed request rolls it back.
            page++;
            req_data();
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);
        adapter = new SearchListCtrl.BindAdapter(R.layout.home_rec_item);
        adapter.bindToRecyclerView(binding.lifeRec);
        // Paging is handled by the refresh layout, so the adapter's own load-more is turned off.
        adapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Util.isFastClick()) {
                // The cast matches what req_data puts into the adapter: the beans from the
                // findSimilar reply.
                NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                CommoDetailActivity.callMe(context, bean, bean.getItemId(), 21);
            }
        });
        // The empty view's button leads back to the home feed.
        binding.btn.setOnClickListener(v -> Main2Activity.callMe(context));
    }

    /**
     * Page 1 replaces the list, later pages are appended. An empty first page shows the empty
     * view; a short page ends loading more.
     */
    public void req_data() {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            // Rolls back so the next load-more asks for the same page; for example, an offline
            // load of page 3 leaves page at 2. Page 1 is never decremented.
            if (page > ORIGINAL_PAGE) page--;
            // Both finish calls are made, because either spinner may have started this request.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        RetrofitUtils.getService().findSimilar(keyword, page, PAGE_STEP).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Spinners stop before the body is read, whatever the status.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && response.body().getData().getData() != null) {
                    List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                    if (page == ORIGINAL_PAGE) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // A short page means there is nothing more to load.
                    binding.refreshLayout.setEnableLoadMore(list.size() >= PAGE_STEP);
                } else if (page == ORIGINAL_PAGE) {
                    // A rejected first page clears the list, while a rejected later page keeps the
                    // rows already shown.
                    adapter.setNewData(null);
                }
                // Runs after each reply, so the empty view matches what the adapter now holds,
                // including after an append.
                setEmptyView(adapter.getData().isEmpty());
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                // A failure leaves the list and the empty view as they were and only restores the
                // page number.
                if (page > ORIGINAL_PAGE) page--;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows exactly one of the empty view and the list.
     */
    private void setEmptyView(boolean empty) {
        binding.layout1.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.lifeRec.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
