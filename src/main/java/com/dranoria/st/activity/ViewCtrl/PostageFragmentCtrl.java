/*
 * Loads a two-column grid of product items for one category, page by page from getKingKongSon
 * using typeId and moduleCode. requestData(REFRESH) restarts at page 1 and replaces the adapter
 * data. requestData(LOAD_MORE), which the adapter triggers through onLoadMoreRequested, asks for
 * the next page and appends it. When a load-more request fails, page is rolled back so the next
 * attempt asks for the same page again. Tapping an item opens CommoDetailActivity for that item.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.adapter.PostageAdapter;
import com.dranoria.st.databinding.PostageFragmentLayoutBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostageFragmentCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private PostageFragmentLayoutBinding binding;
    private PostageAdapter adapter;
    private static final int PAGE_STEP = 20;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    private int typeId;
    private int page;
    /**
     * The default 2 is always replaced by the value passed to the constructor.
     */
    private int moduleCode=2;

    public PostageFragmentCtrl(PostageFragmentLayoutBinding binding, Context context, int typeId, int moduleCode) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.moduleCode = moduleCode;
        init();
    }

    private void init() {
        GridLayoutManager manager=new GridLayoutManager(context,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);
        adapter=new PostageAdapter(R.layout.postage_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this,binding.lifeRec);
        adapter.setOnItemClickListener(this);
        // The adapter's automatic load-more threshold is set to the page size of 20.
        adapter.setAutoLoadMoreSize(PAGE_STEP);
        binding.lifeRec.setAdapter(adapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is ignored when Util.isFastClick returns true; the adapter's items are cast to
        // the DataBean type loaded by requestData.
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean bean= (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            CommoDetailActivity.callMe(context,bean,bean.getItemId(),13);
        }
    }
    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE);

    }

    public void requestData(boolean isrefresh) {
        if (NetUtil.detectAvailable(context)) {
            // Refresh resets page to 1; load more advances it, e.g. from 3 to 4, before the call
            // is made.
            page = isrefresh ? ORIGINAL_PAGE_INDEX : page + 1;
            RetrofitUtils.getService().getKingKongSon(page, PAGE_STEP,typeId,moduleCode).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                            if (isrefresh) {
                                adapter.setNewData(list);
                            } else {
                                handleLoadMoreData(list);
                            }

                    } else if (!isrefresh) {
                        // On a non-200 status or null data, a load more undoes the increment and
                        // marks the load as failed; a refresh changes nothing.
                        page--;
                        adapter.loadMoreFail();
                    }

                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("Sssssssssssss",t.toString());
                    if (!isrefresh) {
                        page--;
                    }
                    // loadMoreFail is called on a failed refresh as well as on a failed load more.
                    adapter.loadMoreFail();
                }
            });
        }
    }
    /**
     * A full page of 20 items means more may follow, so loading continues; a shorter page such as
     * 13 items is appended and then ends loading, and an empty list ends it without adding
     * anything.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> objects) {
        if (objects.size() > 0) {
            adapter.addData(objects);
            if (objects.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }
}
