/*
 * Drives the free-goods list screen. It connects a pull-to-refresh layout and a quick adapter with
 * a header view to a paged goods request, and sends item taps through a purchase-eligibility check
 * into either an authorization flow or a privileged-purchase flow. req_data is the single loading
 * entry point. pageSize holds the page index sent to the server and is shared by the refresh
 * listener, the load-more listeners and the request callbacks. Each callback either replaces or
 * appends adapter data and then stops the animations. refreh separately re-fetches the user
 * profile. The nested BindAdapter renders the same item layout with its own click logic.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.R;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.adapter.FreeAdapter;
import com.dranoria.st.databinding.ActivityFreeBinding;
import com.dranoria.st.databinding.FreeRecItem2Binding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.FreeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CenterImgSpan;
import com.dranoria.st.widgets.CustomLoadMoreView;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as both the adapter's load-more listener and its item-click listener, so paging
 * and taps on FreeAdapter rows both come back into this object.
 */
public class FreeCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityFreeBinding binding;
    private Context context;
    private BindAdapter adapter;
    /**
     * Cleared on pull-to-refresh only; the request callbacks hand server lists straight to the
     * adapter rather than filling this list.
     */
    private List<FreeModel.DataBean.ListBean> list = new ArrayList<>();
    private FreeAdapter freeAdapter;
    /**
     * Argument values for req_data: REFRESH restarts at the first page and replaces adapter data,
     * LOAD_MORE moves to the next page and appends.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    /**
     * Starts at ORIGINAL_PAGE_INDEX and is stepped back after a failed load-more, so the next
     * attempt asks for the same page again.
     */
    private int pageSize = 1;   // 分页加载时使用的索引
    /**
     * A page that comes back with exactly this many items means more may follow; a shorter page
     * ends paging in handleLoadMoreData.
     */
    private static final int PAGE_STEP = 20;       // 分页加载, 每页加载的条数
    private static final int ORIGINAL_PAGE_INDEX = 1; // 初始页索引

    /**
     * Starts loading the first page immediately. The binding must already be inflated, and context
     * must be a LifecycleOwner for the observer cast in init.
     */
    public FreeCtrl(ActivityFreeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data(true);
    }

    private void init() {
        // The refresh layout's own load-more is switched off, so paging is driven by the adapter's
        // load-more trigger instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // These creators are static on SmartRefreshLayout, so they act as app-wide defaults for
        // layouts that set no header or footer of their own, not only this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            classicsHeader.setPrimaryColorId(R.color.white);//全局设置主题颜色
            classicsHeader.setAccentColorId(android.R.color.black);//设置辅助色圆圈的颜色
            return classicsHeader;
        });


        //全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20);
                // A zero finish duration hides the footer as soon as loading ends.
                footer.setFinishDuration(0);
                return footer;
            }
        });

       ClassicsFooter classicsFooter = new ClassicsFooter(context);
       classicsFooter.setFinishDuration(10);


        // Clears the list and resets the page, then closes the spinner after 100 ms without
        // waiting for the response; req_data sets pageSize back to the first page again itself.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            pageSize = 1;  // 刷新
            req_data(REFRESH);
            refreshLayout.finishRefresh(100);
        });


        // Only reachable if load-more on the refresh layout is re-enabled, since init turns it off
        // above.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            req_data(LOAD_MORE);
            refreshLayout.finishLoadMore(100);
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(false);
        manager.setOrientation(RecyclerView.VERTICAL);
        // With nested scrolling off, the RecyclerView scrolls on its own instead of passing scroll
        // to a parent.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);
        // The adapter shows CustomLoadMoreView at the list end and calls onLoadMoreRequested on
        // this object when that view is reached.
        freeAdapter = new FreeAdapter(R.layout.free_rec_item2);
        freeAdapter.setEnableLoadMore(true);
        freeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        freeAdapter.setOnLoadMoreListener(this, binding.lifeRec);
        freeAdapter.setOnItemClickListener(this);
        // Inflated with attachToRoot false because addHeaderView attaches it. The header then sits
        // before the data rows.
        View view = LayoutInflater.from(context).inflate(R.layout.free_layout_item, binding.lifeRec, false);
        //头布局
        freeAdapter.addHeaderView(view);
        binding.lifeRec.setAdapter(freeAdapter);


        // Each post to the INDEX_AUTHORIZATION bus channel refreshes stored user info. The cast
        // throws ClassCastException unless context is a LifecycleOwner such as an activity, and
        // observation stops when that owner is destroyed.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                Util.refreshInfo(context);
            }
        });


        // Tapping the header's layout view opens the rules page through toWeb.
        LinearLayout layout = view.findViewById(R.id.layout);
        layout.setOnClickListener(view1 -> toWeb(view1));
    }

    /**
     * Fetches the user profile again. Status 200 with data caches the user entity and saves its
     * token under Authorization. Status 505 or 301 removes every stored login key and, when
     * Util.loginState() is 1, starts WeChat login. Failures are only logged.
     */
    public void refreh() {
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    }
                }
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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
            public void onFailure(Call<UserInfo> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssssss", t.toString());
            }
        });
    }

    /**
     * Appends one page and tells the adapter whether more may follow. For example, 20 items
     * (PAGE_STEP) keep load-more enabled, while 7 items or an empty page end it.
     */
    private void handleLoadMoreData(List<FreeModel.DataBean.ListBean> list) {
        if (list.size() > 0) {
            freeAdapter.addData(list);
            if (list.size() == PAGE_STEP)
                freeAdapter.loadMoreComplete();
            else
                freeAdapter.loadMoreEnd();
        } else {
            freeAdapter.loadMoreEnd();
        }
    }

    /**
     * Does nothing when NetUtil reports no network; pageSize is only changed after that check
     * passes.
     */
    public void req_data(final boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // A refresh always asks for page ORIGINAL_PAGE_INDEX; a load-more asks for the next
            // one, for example 1 becomes 2.
            if (isRefresh)
                pageSize = ORIGINAL_PAGE_INDEX;
            else
                pageSize++;
            RetrofitUtils.getService().findAllGoodsFree(pageSize, PAGE_STEP).enqueue(new RequestCallBack<FreeModel>() {
                @Override
                public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                    // Success needs both status 200 and non-null data. setNewData replaces all
                    // rows on refresh, while load-more appends through handleLoadMoreData.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        List<FreeModel.DataBean.ListBean> list = response.body().getData().getList();
                        if (isRefresh)
                            freeAdapter.setNewData(list);
                        else
                            handleLoadMoreData(list);
                        // Both animations are stopped whichever one was running, since one
                        // callback serves both modes.
                        binding.refreshLayout.finishRefresh(); // 手动结束刷新和加载更多动画
                        binding.refreshLayout.finishLoadMore();
                    } else {//加载错误
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // A rejected load-more steps pageSize back, for example 2 to 1, so a retry
                        // asks for the same page. loadMoreFail puts the adapter into its retry
                        // state.
                        if (!isRefresh)
                            pageSize--;
                        freeAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onFailure(Call<FreeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssss", t.toString());
                    // Transport failures take the same rollback but do not stop the refresh layout
                    // animations here.
                    if (!isRefresh)
                        pageSize--;
                    freeAdapter.loadMoreFail();
                }
            });
        }
    }

    public void toWeb(View view) {
        // Builds the rules-page address from ApiConfig.HTML_URL1, a fixed path and the query from
        // Util.parameter(), then opens it in WebActivity with an empty second argument.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newFreeRule/index.html" + Util.parameter(), "");
    }

    @Override
    public void onLoadMoreRequested() {
        req_data(false);
    }

    /**
     * Sold-out items (getIfLootAll 1) only show a toast. Otherwise the stored user id goes to
     * checkHaveBuy, and only status 515 continues; any other status shows the server message. A
     * user with Taobao authorization 1 fetches an auth payload for Util.setAuthorization. Any
     * other user requests the privileged item for this goods id and, on status 200, passes it to
     * Util.setAuthorizationBuy.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter subtracts header views from the click position, so position indexes
        // getData() directly.
        FreeModel.DataBean.ListBean bean = (FreeModel.DataBean.ListBean) adapter.getData().get(position);
        if (bean.getIfLootAll() == 1) {
            ToastUtil.toast("此商品已售完，看看其他商品吧！");
        } else {
            // Requires a cached UserInfo with data, because its user id is read without a check.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            RetrofitUtils.getService().checkHaveBuy(userInfo.getData().getUserId()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 515) {//可以购买
                        if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {//判断是否授权  0未授权1已授权
                            AlibcLogin.getInstance();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(Util.getActivity(view), response.body().getData());
                                }
                            });
                        } else {
                            RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(bean.getGoodsId(), 16).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        Util.setAuthorizationBuy(Util.getActivity(view), response.body().getData());
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }
                            });
                        }
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Plain RecyclerView adapter that binds free_rec_item2 through data binding from a list given
     * to setItems. Each row carries its own click handler, which repeats the check, authorize and
     * buy sequence of FreeCtrl.onItemClick.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private List<FreeModel.DataBean.ListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Stores the caller's list reference without copying and without notifying, so callers
         * must notify the adapter themselves.
         */
        public void setItems(List<FreeModel.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FreeRecItem2Binding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.free_rec_item2, parent, false);
            return new BindingHolder(b);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindData(items.get(position));
            Glide.with(context).load(items.get(position).getPrintUrl()).transform(new GlideRoundTransform(context, 5)).thumbnail(0.1f).into((holder.freeRecItemBinding.recImg));//圆角
            // Order counts are scaled to units of ten thousand for the sales line. For example,
            // 25000 orders gives 2.5 and the 万 form is used, while 8000 gives 0.8 and the raw
            // count is shown.
            double totalOrders = items.get(position).getTotalOrders() / 10000.0;
            if (totalOrders > 1) {
                holder.freeRecItemBinding.originalPrice.setText(NumFormat.getNumtwo(totalOrders) + "万人已买");
            } else {
                holder.freeRecItemBinding.originalPrice.setText(NumFormat.getNum(items.get(position).getTotalOrders()) + "人已买");
            }
            //设置标签居中
            SpannableString ss = null;
            int resId = 0;
            // Platforms 1 and 2 both prefix the goods name with the same three-character tag,
            // which the span below covers with the icon.
            if (items.get(position).getGoodsPlatform() == 2) {
                ss = new SpannableString("0元购 " + items.get(position).getGoodsName());
                resId = R.mipmap.iocn_free_img;
            } else if (items.get(position).getGoodsPlatform() == 1) {
                resId = R.mipmap.iocn_free_img;
                ss = new SpannableString("0元购 " + items.get(position).getGoodsName());
            }
            // The span covers exactly characters 0 to 3, the tag, so changing the prefix text
            // requires changing these bounds.
            ss.setSpan(new CenterImgSpan(context, resId), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.freeRecItemBinding.title.setText(ss);


            //现有优惠券
            if (StringUtil.isNotNull(items.get(position).getCouponMoney())) {
                holder.freeRecItemBinding.recQuan.setVisibility(View.VISIBLE);
                // Coupon text that cannot be parsed falls back to 0.0 before formatting.
                holder.freeRecItemBinding.recQuan.setText(NumFormat.getNum(NumFormat.convertToDouble(items.get(position).getCouponMoney(), 0.0)) + "元券");
            } else {
                holder.freeRecItemBinding.recQuan.setVisibility(View.GONE);
            }
            holder.freeRecItemBinding.recBu.setText("首单补贴" + NumFormat.getNum(items.get(position).getFixedAmount()) + "元");
            // ORs in the strike-through flag so the original price keeps its other paint flags.
            holder.freeRecItemBinding.recPrice.setPaintFlags(holder.freeRecItemBinding.recPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.freeRecItemBinding.recPrice.setText("¥" + NumFormat.getNum(items.get(position).getItemPrice()));

            //根据售卖状态显示
            if (items.get(position).getIfLootAll() == 1) {//已抢完
                // ifLootAll 1 shows the sold-out overlay and button image; 0 shows the other image
                // and enables the button. Any other value leaves whatever a recycled row showed
                // before.
                holder.freeRecItemBinding.recImg1.setVisibility(View.VISIBLE);
                holder.freeRecItemBinding.recImg2.setVisibility(View.GONE);
                holder.freeRecItemBinding.btn.setBackgroundResource(R.mipmap.robed);
            } else if (items.get(position).getIfLootAll() == 0) {
                holder.freeRecItemBinding.recImg1.setVisibility(View.GONE);
                holder.freeRecItemBinding.recImg2.setVisibility(View.VISIBLE);
                holder.freeRecItemBinding.btn.setBackgroundResource(R.mipmap.icon_free_btn);
                holder.freeRecItemBinding.btn.setEnabled(true);
            }
            // The handler captures the position bound here and reads the item from items when
            // tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.get(position).getIfLootAll() == 1) {
                        ToastUtil.toast("此商品已售完，看看其他商品吧！");
                    } else {
                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        RetrofitUtils.getService().checkHaveBuy(userInfo.getData().getUserId()).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 515) {//可以购买
                                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {//判断是否授权  0未授权1已授权
                                        AlibcLogin.getInstance();
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(Util.getActivity(v), response.body().getData());
                                            }
                                        });
                                    } else {
                                        RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(items.get(position).getGoodsId(), 16).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    Util.setAuthorizationBuy(Util.getActivity(v), response.body().getData());
                                                } else {
                                                    ToastUtil.toast(response.body().getMsg());
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }
                        });
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            FreeRecItem2Binding freeRecItemBinding;

            public BindingHolder(FreeRecItem2Binding b) {
                super(b.getRoot());
                this.freeRecItemBinding = b;
            }

            public void bindData(FreeModel.DataBean.ListBean bean) {
                // The first argument is a generated binding variable id and must match the
                // variable declared in free_rec_item2.
                freeRecItemBinding.setVariable(3, bean);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

}
