/*
 * Drives one paged product list inside the RecyclerView lifeRec, and the adapter's load-more and
 * item-click callbacks come back to this class. requestData asks the server for pages of PAGE_STEP
 * items for the given typeId and moduleCode. A refresh resets page to 1 and replaces the list,
 * while a load-more advances page and appends. The page field is shared between calls and the
 * asynchronous callbacks, and it starts at 0, so a first load-more also asks for page 1. A 505 or
 * 301 status clears the stored login data whatever the request was.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.adapter.TodayHotAdapter;
import com.dranoria.st.databinding.TodayFragmentLayoutBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TodayFragmentCtrl implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private Context context;
    private TodayFragmentLayoutBinding binding;
    private int typeId;

    private TodayHotAdapter adapter;
    /**
     * Number of the last page requested, sent to the server as is and counted from
     * ORIGINAL_PAGE_INDEX.
     */
    private int page;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    private static final int PAGE_STEP = 20;
    private int moduleCode=1;
    /**
     * Flag values for requestData: REFRESH (true) reloads from the first page and LOAD_MORE
     * (false) fetches the next one.
     */
    public static final boolean REFRESH = true;

    public TodayFragmentCtrl(TodayFragmentLayoutBinding binding, Context context, int typeId, int moduleCode) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.moduleCode = moduleCode;
        init();
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);

        //设置适配器
        adapter = new TodayHotAdapter(R.layout.today_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        // Passing lifeRec binds the load-more trigger to this RecyclerView's scrolling.
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);

        // Uses the same 20 as PAGE_STEP as the adapter's auto load-more size.
        adapter.setAutoLoadMoreSize(20);
        binding.lifeRec.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到详情页面
        if (!Util.isFastClick()){
        NewCommoDetailModel.DataBeanX.DataBean bean
                = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        CommoDetailActivity.callMe(context, bean, bean.getItemId(), 15);}
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE);
    }

    public static final boolean LOAD_MORE = false;
    public void requestData(final boolean isRefresh) {
        // Without a network the method returns before page changes, so the counter stays in step
        // with what was actually loaded.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        if (isRefresh) {
            page = ORIGINAL_PAGE_INDEX;
        } else {
            // The counter moves before the call, so after a refresh (page 1) the first load-more
            // asks for page 2.
            ++page;
        }

        RetrofitUtils.getService().getKingKongSon(page, PAGE_STEP, typeId,moduleCode)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {

                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                                if (isRefresh) {
                                    adapter.setNewData(list);
                                } else {
                                    handleLoadMoreData(list);
                                }
                            } else if (!isRefresh) {
                                --page;
                                adapter.loadMoreFail();
                            }
                        // Checked apart from the branch above, so these statuses also run the
                        // rollback when the request was a load-more.
                        if(response.body().getStatus()==505||response.body().getStatus()==301){

                            // Removes the stored WeChat and user objects, the Authorization token
                            // and the other login keys, then starts a WeChat login only when
                            // Util.loginState() returns 1.
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");

                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            if(Util.loginState()==1){
                                Util.weChatLogin(110);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable e) {
                        super.onFailure(call, e);
                        Log.d("Sssssssssssss", e.toString());
                        // Same rollback as in onSuccess, so a failed load-more is retried with the
                        // same page number.
                        if (!isRefresh) {
                            --page;
                        }
                        adapter.loadMoreFail();
                    }
                });

    }

    /**
     * A full page of 20 keeps load-more open; a short page such as 7 items is appended and then
     * load-more is ended, and an empty page just ends it.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> list) {
        if (list.size() > 0) {
            adapter.addData(list);
            if (list.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }
}
