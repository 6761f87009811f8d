/*
 * Drives a paged list of income records inside a refresh layout: the constructor sets up
 * pull-to-refresh and load-more, attaches an adapter, then fetches page 1. Both gestures adjust
 * pageNum and call req_data. req_data asks for 20 rows of that page, replaces the rows on page 1
 * and appends them on later pages, toggles layout3 by whether any row is held, and redraws. The
 * adapter holds the very same list object, so notifyDataSetChanged is all it needs to show new
 * rows. Some response statuses wipe stored login data and may start a fresh login.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.databinding.EarningFragment2Binding;
import com.dranoria.st.databinding.EarningRecBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.IncomeDetailsModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EarningCtrl2 {
    private Context context;

    private EarningFragment2Binding binding;

    private BindAdapter adapter;


    /**
     * Rows shown by the list. They are owned here and handed by reference to the adapter, and
     * cleared only when a page-1 response with status 200 arrives.
     */
    private List<IncomeDetailsModel.DataBean> list = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, is raised by load-more, reset by refresh, and lowered
     * again when a later load-more page fails.
     */
    private int pageNum = 1;

    public EarningCtrl2(EarningFragment2Binding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // init runs first so the adapter and listeners exist before the first response can arrive
        // and call notifyDataSetChanged.
        init();
        req_data();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setHeaderInsetStart(10f);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载更多完成之后滚动内容显示新数据
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        // This is a static method, so the header factory is registered on the class and not just
        // on this layout instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
                return header;
            }
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old rows are cleared in req_data when page 1 arrives, so they stay shown
                // until the new rows are in hand.
                pageNum = 1;
                req_data();
                // finishRefresh(100) closes the header after a delay whether or not the request
                // has returned. req_data closes it again on a 200 or 201 status.
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 are shown, pageNum becomes 3, and page 3 is
                // requested and appended.
                pageNum++;
                req_data();
                refreshlayout.finishLoadMore(100);
            }
        });

        adapter = new BindAdapter(context);
        // Passes the same list object, not a copy, so rows added in req_data reach the adapter
        // without another setItems call.
        adapter.setItems(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }


    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // Snapshot of the page being requested. The callbacks compare against it because
            // pageNum may change before the reply arrives.
            final int page = pageNum;

            // Page size is fixed at 20 rows.
            RetrofitUtils.getService().getGoldIncomeDetails(pageNum, 20).enqueue(new RequestCallBack<IncomeDetailsModel>() {
                @Override
                public void onSuccess(Call<IncomeDetailsModel> call, Response<IncomeDetailsModel> response) {
                    // Only status 200 touches the list. Status 201 just stops the refresh and
                    // load-more indicators and leaves the rows as they were.
                    if (response.body().getStatus() == 200) {
                        if (page == 1) {
                            list.clear();
                        }
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        } else {
                            // With no data the server message is toasted. On page 1 the list was
                            // already cleared above, so layout3 then appears.
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Decided from the whole list, so layout3 shows only when no rows are held.
                        if (list.size() > 0) {
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        EarningCtrl2.this.adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    // This is checked apart from the branches above. Status 505 or 301 removes the
                    // stored user, token and login keys from SharedInfo and toasts that the login
                    // has expired. It then calls Util.weChatLogin(110) when Util.loginState()
                    // returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IncomeDetailsModel> call, Throwable t) {
                    // Failures are logged, and a load-more page that did not arrive is requested
                    // again next time. The list and the indicators are left as they were.
                    Log.d("sssss", t.toString());
                    // Example: load-more raised pageNum to 3 and page 3 failed, so pageNum drops
                    // to 2 and the next load-more asks for page 3 again. If a refresh has reset
                    // pageNum to 1 meanwhile, page 3 no longer matches and nothing changes. A
                    // failed page 1 never decrements.
                    if (page > 1 && pageNum == page) {
                        pageNum--;
                    }
                }
            });
        }
    }


    /**
     * Renders IncomeDetailsModel.DataBean rows with the earning_rec layout. It reads whatever list
     * setItems last gave it, so the owner of that list must call a notify method after changing
     * it.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private Context context;
        List<IncomeDetailsModel.DataBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;
        private String tkStatus;


        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<IncomeDetailsModel.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void attentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            EarningRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.earning_rec, parent, false);
            BindingHolder holder = new BindingHolder(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            // Sets the bean as a binding variable, then fills the four text fields directly from
            // the same item.
            holder.bindData(items.get(position));
            holder.earningRecBinding.text.setText(items.get(position).getTaskName());
            // When the amount is null, text1 is cleared, so a reused holder does not keep what
            // it last showed.
            if (StringUtil.isNotNull(items.get(position).getExchangeCashAmount())) {
                // Example: an amount of 12.5 shows as 12.5元.
                holder.earningRecBinding.text1.setText(items.get(position).getExchangeCashAmount()+"元");
            } else {
                holder.earningRecBinding.text1.setText("");
            }
            holder.earningRecBinding.recMoney.setText(items.get(position).getTaskRewardNum());

            // createTime is turned into display text by NumFormat.longToString.
            holder.earningRecBinding.recTime.setText(NumFormat.longToString(items.get(position).getCreateTime()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Keeps the generated binding so onBindViewHolder can reach the row's views without
         * findViewById.
         */
        class BindingHolder extends RecyclerView.ViewHolder {

            EarningRecBinding earningRecBinding;


            public BindingHolder(EarningRecBinding binding) {
                super(binding.getRoot());
                earningRecBinding = binding;
            }


            public void bindData(IncomeDetailsModel.DataBean bean) {
                earningRecBinding.setVariable(3, bean);
            }

        }

        /**
         * Callback that receives the clicked view and its adapter position. It is stored by
         * setItemClickListener.
         */
        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClicked(View view, int position);
        }

    }

}
