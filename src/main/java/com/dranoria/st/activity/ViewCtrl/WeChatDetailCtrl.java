/*
 * Shows a paged withdrawal history in a RecyclerView with pull-to-refresh and load-more. init
 * wires the refresh layout and an adapter that shares this controller's list, then req_data
 * appends each page the server returns. A refresh clears the list and restarts at page 1, and
 * load-more moves to the next page. When a request fails, pageNum is moved back so the same page
 * is asked for again. The constructor must call init before req_data, because req_data's callback
 * uses the adapter that init creates.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.dranoria.st.databinding.ActivityWeChatDetailBinding;
import com.dranoria.st.databinding.WechatDetailRecBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.viewModel.WithdrawList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WeChatDetailCtrl {

    public ActivityWeChatDetailBinding binding;
    private Context context;

    /**
     * Shared by reference with the adapter through setItems, so clearing or appending here is what
     * the RecyclerView shows after notifyDataSetChanged.
     */
    private List<WithdrawList.DataBean.ListBean> list = new ArrayList<>();
    /**
     * One-based page cursor; load-more raises it before the request, and a failure lowers it
     * again, never below 1.
     */
    private int pageNum = 1;
    private BindAdapter adapter;

    /**
     * Set to true when a response is not 200 or has no data, and to false after a page is loaded.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public ObservableField<String> sum = new ObservableField<>();

    public WeChatDetailCtrl(ActivityWeChatDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data();
    }


    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // This setter is static, so it is not tied to this binding and sets the default header for
        // refresh layouts that build one afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });

        // The footer's finish animation is shortened to 10 ms so the footer closes almost at once.
        ClassicsFooter mClassicsFooter = new ClassicsFooter(context);
        mClassicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(mClassicsFooter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The list is emptied and redrawn before pageNum is reset, so the reload of page 1
                // appends to an empty list instead of duplicating rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                req_data();
                // Closes the header after 500 ms whatever the response; a successful response also
                // calls finishRefresh.
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // E.g. with pageNum at 2, this requests page 3; if that fails, pageNum drops back
                // to 2, so the next load-more asks for page 3 again.
                pageNum = pageNum + 1;
                req_data();
                refreshlayout.finishLoadMore(500);
            }
        });

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // Sends the current pageNum with the fixed arguments 20 and 2.
            RetrofitUtils.getService().selectWithdrawalList(pageNum, 20, 2).enqueue(new RequestCallBack<WithdrawList>() {
                @Override
                public void onSuccess(Call<WithdrawList> call, Response<WithdrawList> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Each page is appended, so the list grows over load-more calls until a
                        // refresh clears it.
                        list.addAll(response.body().getData().getList());
                        // Visibility follows the size of the accumulated list.
                        if (list.size() > 0) {
                            binding.layout1.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout1.setVisibility(View.VISIBLE);
                            binding.layout.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        isShow.set(false);
                    } else {
                        isShow.set(true);
                        binding.refreshLayout.setEnableRefresh(true);
                        // Rolls back the page that load-more advanced, since no rows were added
                        // for it.
                        if (pageNum > 1) pageNum--;
                    }

                    // Same session-expiry handling as a status check of its own: stored login keys
                    // are removed and login is retried only when Util.loginState() is 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if(Util.loginState()==1){
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WithdrawList> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("sssss", t.toString());
                    // Undoes the advance from load-more after a transport failure.
                    if (pageNum > 1) pageNum--;
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
            // Without a network nothing is requested, so the page advance is undone here too.
            if (pageNum > 1) pageNum--;
        }
    }

    /**
     * Binds each withdrawal record to a wechat_detail_rec row; its items field points at the
     * controller's list after setItems.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        List<WithdrawList.DataBean.ListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Assigns the reference without copying, which is what lets the controller's clear and
         * addAll show up here.
         */
        public void setItems(List<WithdrawList.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener1) {
            this.itemClickListener = itemClickListener1;

        }


        public void attentionClickListener(AttentionClickListener attentionClickListener1) {
            this.attentionClickListener = attentionClickListener1;
        }

        @Override
        public BindAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            WechatDetailRecBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.wechat_detail_rec, parent, false);
            return new BindAdapter.BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(final BindAdapter.BindingHolder holder, int position) {
            // The record is first set as the layout variable, then the time and amount texts are
            // set directly, so these explicit values are what the row shows.
            holder.bindData(items.get(position));


            // The processing time is turned into display text by NumFormat.longToString, and the
            // amount by NumFormat.getNum.
            holder.wechatDetailRecBinding.recTime.setText(NumFormat.longToString(items.get(position).getProcessingTime()));
            holder.wechatDetailRecBinding.recMoney.setText(NumFormat.getNum(items.get(position).getAmount()));
            holder.wechatDetailRecBinding.recMoney.setText(NumFormat.getNum(items.get(position).getAmount()));


        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so it is only right once notifyDataSetChanged
            // has followed each change.
            return items.size();
        }

        public interface ItemClickListener {

            public void onItemClicked(View v, int position);

        }


        public interface AttentionClickListener {

            public void onAttentionClicked(View v, int position);

        }

        class BindingHolder extends RecyclerView.ViewHolder {
            WechatDetailRecBinding wechatDetailRecBinding;

            public BindingHolder(WechatDetailRecBinding binding) {
                super(binding.getRoot());
                this.wechatDetailRecBinding = binding;
            }

            public void bindData(WithdrawList.DataBean.ListBean item) {
                // 3 is the generated binding id of the layout's item variable
                wechatDetailRecBinding.setVariable(3, item);
            }
        }
    }
}
