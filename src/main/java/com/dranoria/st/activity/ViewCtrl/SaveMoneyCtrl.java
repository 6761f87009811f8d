/*
 * Runs a search-results screen that fills two vertical lists from two backend searches inside a
 * pull-to-refresh layout. Results first come page by page from the local goods search into the
 * first list. When a reply reports min_id 0, or returns a status other than 200, the controller
 * switches to the title search and fills the second list. The refresh and load-more listeners
 * share min_id, pageNum and pageNum2 with the two request methods: min_id picks which search the
 * next load-more calls, and the counters pick the page. Construction only wires the views; nothing
 * is fetched until req_localData is called or the user pulls to refresh.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.databinding.SaveMoneyFragmentBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.GlideRoundTransform;
import com.dranoria.st.widgets.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SaveMoneyCtrl {
    /**
     * ORIGINAL_SIZE is 1 and plays three roles: the first page number of each search, the step by
     * which the page counters move, and the min_id value that means the local search still has
     * pages.
     */
    private static final int ORIGINAL_SIZE = 1;
    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    private SaveMoneyFragmentBinding binding;
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Every item the local search has returned since the last refresh, in arrival order; the
     * refresh listener clears it.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    /**
     * Items from the title search, appended on each successful reply.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    private int type = 0;
    /**
     * Set from each successful local reply. While it is 1, load-more asks for the next local page;
     * at 0 it asks for the next title-search page; any other value makes load-more only close its
     * footer.
     */
    private int min_id = ORIGINAL_SIZE;
    /**
     * One-based page of the local search; raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNum = ORIGINAL_SIZE;
    /**
     * One-based page of the title search; page 1 replaces the second list's rows and later pages
     * append to them.
     */
    private int pageNum2 = ORIGINAL_SIZE;
    private boolean hasCoupon = false;
    private String search;
    private String fqcat;

    /**
     * Keeps the keyword, which both searches receive, and the category, which only the local
     * search receives. Then it sets up the views through init, which reads binding, so the fields
     * must be assigned first.
     */
    public SaveMoneyCtrl(SaveMoneyFragmentBinding binding, Context context, String search, String fqcat) {
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        init();
    }

    private void init() {
        // With auto load-more on, the footer's load-more fires on its own when the list reaches
        // its end, which drives the paging in the load-more listener below.
        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        binding.refreshLayout.setHeaderInsetStart(10);
        //滚到底部时候-是否跟着一起滚动，这里false相反，true就是跟着一起滚了
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        //底部贴边
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        //设置下拉头
        binding.refreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The header stays pinned behind the content while pulled, drawn with a white
                // primary color and a black accent.
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
                return header;
            }
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        // A 10 ms finish duration makes the footer disappear almost at once after a load ends.
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over: it clears the local item list and puts min_id and both
                // page counters back to 1. The next local reply then replaces the first list
                // through setNewData instead of appending.
                beanList.clear();
                min_id = ORIGINAL_SIZE;
                pageNum = ORIGINAL_SIZE;
                pageNum2 = ORIGINAL_SIZE;
                req_localData();
                // The spinner is closed after 500 ms whether or not the reply has arrived; the
                // reply handlers also call finishRefresh when they run.
                refreshLayout.finishRefresh(500);
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the call because the request methods read the
                // field. Example: after local page 1 with min_id still 1, load-more asks for local
                // page 2. Once a reply has set min_id to 0, load-more asks for title page pageNum2
                // + 1 instead.
                if (min_id == ORIGINAL_SIZE) {
                    pageNum = pageNum + ORIGINAL_SIZE;
                    req_localData();
                } else if (min_id == 0) {
                    pageNum2 = pageNum2 + ORIGINAL_SIZE;
                    req_data();
                }
                // As with refresh, the footer is closed after a fixed 500 ms rather than waiting
                // for the reply.
                refreshLayout.finishLoadMore(500);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Nested scrolling is turned off for both lists, so their scrolling is not passed on as
        // nested scroll to an enclosing parent.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter's own load-more is off, so paging comes only from the refresh layout's
        // footer listener.
        adapter = new BindAdapter(R.layout.home_rec_item);
        adapter.bindToRecyclerView(binding.lifeRec);
        adapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    // Reads the item straight from the adapter, so the click always matches the
                    // row that is shown.
                    CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position),
                            ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(manager1);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        adapter2 = new BindAdapter2(R.layout.home_rec_item);
        adapter2.bindToRecyclerView(binding.lifeRec2);
        adapter2.setEnableLoadMore(false);
        binding.lifeRec2.setAdapter(adapter2);
        // Rows of the second list open the same detail screen, with the same arguments and the
        // same fast-click guard as the first list.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position),
                            ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });
        //返回顶部
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This listener is attached only to the first list, so the back-to-top button reacts
            // to scrolling there alone.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    //第一项可见时隐藏返回顶部按钮
                    if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                        // The button is hidden while the first row is visible and shown otherwise.
                        binding.top.setVisibility(View.GONE);
                    } else {
                        binding.top.setVisibility(View.VISIBLE);
                    }
                    // 上滑时返回可见
                    if (dy > 0) {
                        // A positive dy, meaning the content moves toward later rows, forces the
                        // button visible even in the same event that the first-row check hid it.
                        // The click listener is only attached here, replacing the previous one on
                        // every such scroll. Tapping jumps to row 0 and hides the button.
                        binding.top.setVisibility(View.VISIBLE);
                        binding.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.lifeRec.scrollToPosition(0);
                                binding.top.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Requests page pageNum of the local goods search, 20 items per page, with the category and
     * the sort key "tk_rate_des". With no network it only shows a toast and sends nothing.
     */
    public void req_localData() {
        if (NetUtil.detectAvailable(context))
            RetrofitUtils.getService().getSearchLocalGoods(search, 20,
                    pageNum, fqcat, "tk_rate_des").enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Status 200 with data: min_id is taken from the reply and the items are added
                    // to beanList. They are appended to the first list when pageNum is above 1, or
                    // replace it on page 1, so a refresh drops the old rows.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.text.setVisibility(View.GONE);
                            min_id = response.body().getData().getMin_id();
                            beanList.addAll(response.body().getData().getData());
                            if (pageNum > ORIGINAL_SIZE) {
                                adapter.addData(response.body().getData().getData());
                            } else {
                                adapter.setNewData(response.body().getData().getData());
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                        // A min_id of 0 marks the local search as finished, so the title search
                        // starts right away at pageNum2's current page. A 200 reply with null data
                        // also reaches this check, keeping the previous min_id.
                        if (min_id == 0) {
                            req_data();
                        }
                    } else if (response.body().getStatus() == 201) {
                        // Status 201 and every other status both switch to the title search by
                        // setting min_id to 0, showing imgLayout and calling req_data. They differ
                        // only in whether the text view is hidden (201) or shown (others).
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        min_id = 0;
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        req_data();
                        binding.text.setVisibility(View.GONE);
                    } else {
                        min_id = 0;
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        req_data();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.text.setVisibility(View.VISIBLE);
                    }
                    // This check runs after the branches above, so a 505 or 301 reply has already
                    // switched to the title search. It then clears the saved login data and keys,
                    // shows a login-expired toast, and starts the WeChat login with 110 only when
                    // Util.loginState() returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if(Util.loginState()==1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable e) {
                    // A failed load-more is undone so the next load-more asks for the same page
                    // again; page 1 is never lowered. Example: if page 3 fails, pageNum goes back
                    // to 2, and the next load-more requests 3 again.
                    if (pageNum > ORIGINAL_SIZE) {
                        pageNum = pageNum - ORIGINAL_SIZE;
                    }
                    ToastUtil.toast(e.toString());
                }
            });
        else ToastUtil.toast("请检查网络连接！");
    }

    /**
     * Requests page pageNum2 of the title search, 20 items per page, with the sort key
     * "tk_rate_des" and an empty last argument. This search does not take the category, and its
     * results fill the second list.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context))
            RetrofitUtils.getService().getSearchSuperTitle(search, 20,
                    pageNum2, "tk_rate_des", "").enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Only status 200 with non-null data counts as success. It shows imgLayout,
                    // hides noDataLayout and appends to beanList2, then appends to or replaces the
                    // second list by the same page-1 rule as req_localData.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.text.setVisibility(View.GONE);
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.setVisibility(View.GONE);
                        beanList2.addAll(response.body().getData().getData());
                        if (pageNum2 > ORIGINAL_SIZE) {
                            adapter2.addData(response.body().getData().getData());
                        } else {
                            adapter2.setNewData(response.body().getData().getData());
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        // Status 201 and every other status, including 200 with null data, hide
                        // imgLayout, show noDataLayout and toast the server message; only the
                        // final branch also shows the text view.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                        binding.text.setVisibility(View.GONE);
                        binding.imgLayout.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);

                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                        binding.text.setVisibility(View.VISIBLE);
                        binding.imgLayout.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable e) {
                    // A failure only shows the error text; the lists and pageNum2 are left as they
                    // were.
                    ToastUtil.toast(e.toString());
                }
            });
        else ToastUtil.toast("请检查网络连接！");
    }

    /**
     * Renders one result item into a home_rec_item row of the first list. It starts with an empty
     * list that setNewData and addData fill.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }


        /**
         * This override only delegates to the base class, so binding still goes through convert.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            // A null item leaves the row as it was bound before.
            if (items == null) {
                return;
            }
            ImageView recImg = holder.getView(R.id.rec_img);
            // Any earlier load for this row is cleared with the same tag key that the new request
            // is stored under. The target returned by into() is kept in the view's tag, so the
            // next bind of a recycled row can find and clear it.
            GlideUtil.clear(mContext, recImg, R.id.rec_img);
            // The image loads as a bitmap with GlideRoundTransform given 5, a 10% size thumbnail
            // shown first, and the memory cache allowed.
            recImg.setTag(R.id.rec_img, Glide.with(mContext).asBitmap().load(items.getItempictUrl()).skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            holder.setImageBitmap(R.id.rec_img, bitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On failure, an empty URL ends here. Otherwise the URL cut at
                            // "_200x200" is logged, and the same full URL is retried as a plain
                            // load straight into the ImageView, still rounded and with a
                            // thumbnail.
                            if (!StringUtil.isNotNull(items.getItempictUrl())) {
                                return;
                            }
                            Log.d("ssssss", items.getItempictUrl().split("_200x200")[0]);
                            Glide.with(mContext).load(items.getItempictUrl()).skipMemoryCache(false)
                                    .transform(new GlideRoundTransform(mContext, 5))
                                    .thumbnail(0.1f)
                                    .into((ImageView) holder.getView(R.id.rec_img));
                        }
                    }));
            // Sales are shown in units of ten thousand only above 10000. Example: 25000 gives heat
            // 2.5, which is above 1, so getNumtwo(2.5) plus the ten-thousand suffix. 10000 gives
            // exactly 1.0, which is not above 1, so the raw count is shown through getNum.
            double heat = (items.getItemSale() / 10000.0);
            if ((items.getItemSale() / 10000.0) > 1.0f) { //大于10000则除以10000转化为万
                holder.setText(R.id.rec_yiqin, NumFormat.getNumtwo(heat) + "万人已购");
            } else {
                holder.setText(R.id.rec_yiqin, NumFormat.getNum(items.getItemSale()) + "人已购");
            }
            // The short title is preferred, and the full title is used when the short one is
            // empty.
            String title;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                title = items.getItemShortTitle();
            } else {
                title = items.getItemTitle();
            }
            String dp;
            String price = "";
            Drawable drawable;
            // Item type "B" picks the icon_tm drawable and its two-character label; any other type
            // picks icon_tb. The same label prefixes both the title and the price text.
            if (items.getItemType().equals("B")) {
                dp = "天猫 " + title;
                price = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                dp = "淘宝 " + title;
                price = "淘宝¥";
            }
            // The span covers the first two characters, the label, and draws the drawable in their
            // place. Bounds are set to the intrinsic size first because a Drawable's bounds start
            // empty.
            SpannableString spannableString = new SpannableString(dp);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new MyImageSpan(drawable), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spannableString);
            holder.setText(R.id.rec_old_price, price + NumFormat.getNum(items.getItemPrice()));
            holder.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));
            // The coupon string "0" hides the coupon view. Both branches set visibility because
            // holders are reused, so a row that showed a coupon for an earlier item is hidden
            // again.
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }
            // The subsidy line is built from getFanliMoney formatted by getNum.
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()) + "元");
            // When the item type is non-empty, rec_yuan gets the same label-prefixed price that
            // rec_old_price shows.
            TextView textView = holder.getView(R.id.rec_yuan);

            if (StringUtil.isNotNull(items.getItemType())) {
                String oldPrice;
                if (items.getItemType().equals("B")) {
                    oldPrice = String.format("天猫¥%s", NumFormat.getNum(items.getItemPrice()));
                } else {
                    oldPrice = String.format("淘宝¥%s", NumFormat.getNum(items.getItemPrice()));
                }
                textView.setText(oldPrice);
            }
            //店铺名
            if (StringUtil.isNotNull(items.getShopName())) {
                // The shop name is set only when it is non-empty.
                holder.setText(R.id.rec_text, items.getShopName());
            }

        }
    }

    /**
     * Renders the second list's rows the same way as BindAdapter. The differences are the sales
     * wording, setting the bitmap through the ImageView itself, and a retry without a thumbnail.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            if (items == null) {
                return;
            }
            ImageView recImg = holder.getView(R.id.rec_img);
            GlideUtil.clear(mContext, recImg, R.id.rec_img);
            recImg.setTag(R.id.rec_img, Glide.with(mContext).asBitmap().load(items.getItempictUrl()).skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            ImageView imageView = holder.getView(R.id.rec_img);
                            imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (!StringUtil.isNotNull(items.getItempictUrl())) {
                                return;
                            }
                            Log.d("ssssss", items.getItempictUrl().split("_200x200")[0]);
                            // This retry loads the same URL rounded but without the 10% thumbnail
                            // that the first attempt used.
                            Glide.with(mContext).load(items.getItempictUrl()).skipMemoryCache(false)
                                    .transform(new GlideRoundTransform(mContext, 5))
                                    .into((ImageView) holder.getView(R.id.rec_img));
                        }
                    }));

            // Same ten-thousand rule as BindAdapter with a different wording. Example: 25000 gives
            // the prefix plus getNumtwo(2.5) plus the suffix, while 9000 gives the prefix plus
            // getNum(9000).
            double heat = (items.getItemSale() / 10000.0);
            if ((items.getItemSale() / 10000.0) > 1.0f) { //大于10000则除以10000转化为万
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNumtwo(heat) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(items.getItemSale()));
            }
            String title;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                title = items.getItemShortTitle();
            } else {
                title = items.getItemTitle();
            }
            String dp;
            String price = "";
            Drawable drawable;
            if (items.getItemType().equals("B")) {
                dp = "天猫 " + title;
                price = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                dp = "淘宝 " + title;
                price = "淘宝¥";
            }
            SpannableString spannableString = new SpannableString(dp);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new MyImageSpan(drawable), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spannableString);
            holder.setText(R.id.rec_old_price, price + NumFormat.getNum(items.getItemPrice()));
            holder.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()) + "元");
            TextView textView = holder.getView(R.id.rec_yuan);

            if (StringUtil.isNotNull(items.getItemType())) {
                String oldPrice;
                if (items.getItemType().equals("B")) {
                    oldPrice = String.format("天猫¥%s", NumFormat.getNum(items.getItemPrice()));
                } else {
                    oldPrice = String.format("淘宝¥%s", NumFormat.getNum(items.getItemPrice()));
                }
                textView.setText(oldPrice);
            }
            //店铺名
            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName());
            }

        }
    }
}
