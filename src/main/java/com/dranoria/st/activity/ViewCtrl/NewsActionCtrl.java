/*
 * Shows a paged message list for one message type in a pull-to-refresh RecyclerView and opens
 * another screen when a row is tapped. The constructor wires the layout, adapter and click handler
 * in init and then fetches the first page. Refresh clears the list, bumps generation and resets
 * page to 0, while load-more moves page forward by 20. Each req_data call fetches a page of
 * messages and, when a stored user has data, that user's balance into withdrawable3. generation
 * and the reqPage snapshot let the callbacks drop replies sent before a refresh, and they stop a
 * failed request from rolling back an offset it no longer owns.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.dranoria.st.activity.AliPayActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.NewWirthdDetailrwActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityNewsActionBinding;
import com.dranoria.st.databinding.NewsRecItemBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.BalanceModel;
import com.dranoria.st.viewModel.MessageModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewsActionCtrl {

    private Context context;
    private ActivityNewsActionBinding binding;

    /**
     * The adapter holds this same list, and the click handler indexes into it with the row
     * position, so the list and the rows must stay in step.
     */
    public List<MessageModel.DataBean> list = new ArrayList<>();
    private BindAdapter adapter;
    /**
     * Offset sent to getMessageList, moving in steps of 20 to match the page size.
     */
    public int page = 0;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    /**
     * Starts as 0.0 and then holds the balance reply's withdrawable3 value as a string.
     */
    public ObservableField<String> withdrawable3 = new ObservableField<>("0.0");
    /**
     * Sent as the third argument of every message request and fixed for the controller's lifetime.
     */
    private int type;
    /**
     * Bumped on every refresh so replies to requests sent before it are not appended.
     */
    private int generation = 0;

    /**
     * init must run first because the reply handler and the listeners use the adapter it creates.
     */
    public NewsActionCtrl(ActivityNewsActionBinding binding, Context context, int type) {
        this.binding = binding;
        this.context = context;
        this.type = type;
        init();
        req_data();

    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                new DefaultRefreshHeaderCreator() {
                    @NonNull
                    @Override
                    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                        ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                        header.setPrimaryColorId(R.color.white);
                        header.setAccentColorId(android.R.color.black);
                        return header;
                    }
                });
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);

        // generation is bumped before the new request, so any reply still in flight for the old
        // list carries an older reqGen and is dropped instead of being appended to the cleared
        // list. finishRefresh(300) closes the header after 300 ms whether or not the reply has
        // come back.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                generation++;
                page = 0;
                req_data();
                refreshLayout.finishRefresh(300);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 20 becomes 40 and offset 40, size 20 is requested. If that fails
                // while no refresh or later load-more has moved page, onFailure sets it back to
                // 20.
                page += 20;
                req_data();
                refreshLayout.finishLoadMore(300);

            }
        });

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // With a fixed size the RecyclerView does not re-measure itself when items change, and
        // with nested scrolling off it does not pass scrolls to a scrolling parent.
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        // Taps are ignored while Util.isFastClick() is true. newsType picks the target: 5 opens
        // NewWirthdDetailrwActivity, 502 opens AliPayActivity with 2, 10001 to 10003 follow the
        // jump fields, and 2 or any other type does nothing.
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int adapterPosition) {

                if (!Util.isFastClick()) {


                    if (list.get(adapterPosition).getNewsType() == 5) {//提现
                        NewWirthdDetailrwActivity.callMe(context);
                    }else if (list.get(adapterPosition).getNewsType() == 502) {//支付
                        AliPayActivity.callMe(context, 2);
                    }else if (list.get(adapterPosition).getNewsType() == 2) {

                    }else if ((list.get(adapterPosition).getNewsType() == 10001)||(list.get(adapterPosition).getNewsType() == 10002)||(list.get(adapterPosition).getNewsType() == 10003)) {
                            // Nothing happens unless jumpType is set. With 4002 and a jumpLink, a
                            // linkType of 1 goes to Util.setAuthorizationBuy, which casts context
                            // to Activity and would throw a ClassCastException for any other
                            // Context; otherwise WebActivity opens the link. With 4007 and a
                            // jumpLink, CommoDetailActivity opens with that link.
                            if (StringUtil.isNotNull(list.get(adapterPosition).getJumpType())) {
                                if (list.get(adapterPosition).getJumpType().equals("4002")) {//跳url
                                    if (StringUtil.isNotNull(list.get(adapterPosition).getJumpLink())) {
                                        if(list.get(adapterPosition).getLinkType()==1){
                                            Util.setAuthorizationBuy((Activity) context,list.get(adapterPosition).getJumpLink());
                                        }else{
                                            WebActivity.callMe(context,list.get(adapterPosition).getJumpLink(),"");
                                        }
                                    }
                                } else if (list.get(adapterPosition).getJumpType().equals("4007")) {//跳商品
                                        if (StringUtil.isNotNull(list.get(adapterPosition).getJumpLink())) {
                                            CommoDetailActivity.callMe(context, list.get(adapterPosition).getJumpLink(), 4007, 23);
                                        }

                                }
                            }
                    }
                }
            }

        });


    }


    /**
     * Sends the message request and, when allowed, the balance request at the same time; neither
     * waits for the other, and they finish in any order.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // The balance call below needs a stored UserInfo with data for the user id and is
            // skipped without one.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            // These capture page and generation at send time, so the callbacks can tell whether a
            // refresh or another load-more has happened since.
            final int reqPage = page;
            final int reqGen = generation;
            RetrofitUtils.getService().getMessageList(page, 20, type).enqueue(new RequestCallBack<MessageModel>() {
                @Override
                public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                    // A reply is appended only when it is a 200 with data and no refresh has
                    // happened since it was sent; otherwise it only closes the spinners. Example:
                    // a load-more goes out at generation 0 and a refresh then bumps it to 1, so
                    // the late reply fails the reqGen check and stays out of the new list.
                    if ((response.body().getStatus() == 200) && (response.body().getData() != null) && (reqGen == generation)) {
                        list.addAll(response.body().getData());
                        if (!list.isEmpty()) {
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // This runs whichever branch above was taken. A status of 505 or 301 removes
                    // the stored login entries and calls Util.weChatLogin(110) when
                    // Util.loginState() returns 1, with no toast.
                    if ((response.body().getStatus() == 505) || (response.body().getStatus() == 301)) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Rolls back only if this request still owns the offset: same generation, page
                    // unchanged since sending, and above 0. Example: a request for 40 fails after
                    // another load-more has moved page to 60, so nothing is rolled back.
                    if ((reqGen == generation) && (page == reqPage) && (page > 0)) {
                        page -= 20;
                    }
                }
            });
            // Network failures of the balance call are ignored and leave the previous
            // withdrawable3 value showing.
            if ((userInfo != null) && (userInfo.getData() != null)) {
            RetrofitUtils.getService().getBalance(userInfo.getData().getUserId()).enqueue(new RequestCallBack<BalanceModel>() {
                @Override
                public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                    //表示成功
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        withdrawable3.set(String.valueOf(response.body().getData().getWithdrawable3()));

                    } else {
                        // A non-200 reply or missing data shows the server's msg as a toast.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<BalanceModel> call, Throwable t) {
                }
            });
            }
        } else {
            // Offline, no request is sent, so the load-more step is undone at once without
            // checking generation.
            if (page > 0) {
                page -= 20;
            }
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Renders MessageModel.DataBean rows into news_rec_item and forwards row taps to the listener
     * set through setItemClickListener.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {


        private List<MessageModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;


        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<MessageModel.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener clickListener) {
            this.itemClickListener = clickListener;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.news_rec_item, parent, false);
            BindingHolder bindingHolder = new BindingHolder(binding);
            return bindingHolder;
        }


        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            // A new click listener is set on every bind and forwards the position passed to this
            // bind, which the controller uses to index into its list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });

            // Icons load through Glide and are cropped to a circle.
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(context).load(items.get(position).getIconUrl()).apply(options).into(holder.newsRecItemBinding.img);
            holder.newsRecItemBinding.newsTime.setText(items.get(position).getDateRemark());
            holder.newsRecItemBinding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.newsRecItemBinding.newsContent.setText(items.get(position).getNewsContent());
            // The label text is set here only for types 502 and 5; the block below decides whether
            // the label shows at all.
            if (items.get(position).getNewsType() == 502) {
                holder.newsRecItemBinding.newInform.setText("点击修改");
            }
            if (items.get(position).getNewsType() == 5 ) {
                holder.newsRecItemBinding.newInform.setText("查看明细");
            }
            // The label and its image are shown for types 5 and 502 and for any item where
            // StringUtil.isNotNull(jumpLink) is true, and hidden for every other item.
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 502||
                    StringUtil.isNotNull(items.get(position).getJumpLink())) {
                holder.newsRecItemBinding.newInform.setVisibility(View.VISIBLE);
                holder.newsRecItemBinding.newImg.setVisibility(View.VISIBLE);
            } else {
                holder.newsRecItemBinding.newInform.setVisibility(View.GONE);
                holder.newsRecItemBinding.newImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Keeps the generated item binding so onBindViewHolder can reach the row's views.
         */
        class BindingHolder extends RecyclerView.ViewHolder {

            NewsRecItemBinding newsRecItemBinding;

            public BindingHolder(NewsRecItemBinding binding) {
                super(binding.getRoot());
                this.newsRecItemBinding = binding;
            }

            public void bindData(MessageModel.DataBean bean) {
                // 3 is the generated binding variable id of the item
                this.newsRecItemBinding.setVariable(3, bean);

            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int adapterPosition);
        }
    }

}
