/*
 * Runs a product search tab with two lists: lifeRec, bound to a plain card adapter, and lifeRec2,
 * which req_data fills page by page from getSearchSuperTitle using the search text, sort order and
 * coupon filter. Pull-to-refresh and the "SEARCH_TAB2" bus event restart at page 1, while
 * adapter2's load-more callback asks for the next page through onLoadMoreRequested. A request
 * counter, reqSeq, lets only responses from the latest refresh generation touch the list. Each
 * request also fetches two hot keyword lists, which BindAdapter2 shows as three-column grids
 * inside the fifth and fifteenth rows of the first page.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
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
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.VolumeFragmentBinding;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.HDKHotKeyModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CustomLoadMoreView;
import com.dranoria.st.widgets.GlideRoundTransform;
import com.dranoria.st.widgets.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VolumeCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Backs lifeRec; its click handler reads items from beanList by position, not from this
     * adapter's own data.
     */
    private BindAdapter adapter;
    private VolumeFragmentBinding binding;
    private Context context;
    private String sort;
    private String fqcat;
    private BindAdapter2 adapter2;
    private String search;
    private List<String> list = new ArrayList<>();
    /**
     * Cleared on every pull-to-refresh and read by the lifeRec click handler; no request here
     * fills it.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    /**
     * Refilled in place by getHotSearch and handed to adapter2's nested keyword adapters as their
     * data.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> hotList2 = new ArrayList<>();

    /**
     * pageNum2 is the last lifeRec2 page that arrived; req_data asks for pageNum2 + 1 on
     * load-more. pageNum is only reset to 1 on refresh.
     */
    private int type = 0, pageNum = 1, pageNum2 = 1;
    /**
     * Request generation; each refresh increments it, and a callback whose captured value differs
     * returns without changing the list or paging state.
     */
    private int reqSeq;
    private boolean isHasCounp;
    /**
     * Sent as the coupon argument of the search request: an empty string or "true".
     */
    private String hasCoupon = "";
    private static final int ORIGINAL_SIZE = 1;

    public VolumeCtrl(VolumeFragmentBinding binding, Context context, String search, String fqcat, String sort, boolean isHasCounp) {
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        this.sort = sort;
        this.isHasCounp = isHasCounp;
        // the coupon switch as the screen had it when this tab opened (true: all goods)
        hasCoupon = isHasCounp ? "" : "true";
        // Runs last because the bus observer and listeners set up in init read binding, context
        // and hasCoupon.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Bound to the context's lifecycle, so context must be a LifecycleOwner or the cast
        // throws. Each event hides lifeRec2 behind the text view and reloads from page 1 with the
        // new coupon setting.
        LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isCounp) {
                binding.text.setVisibility(View.VISIBLE);
                binding.lifeRec2.setVisibility(View.GONE);
                binding.lifeRec2.scrollToPosition(0);
                // Unboxes the Boolean: true clears the filter to "", false sends "true", the same
                // mapping the constructor uses.
                if (isCounp) {
                    hasCoupon = "";
                } else {
                    hasCoupon = "true";
                }
                req_data(true);
            }
        });
        // Load-more on the refresh layout stays off; paging of lifeRec2 comes from adapter2's own
        // load-more instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // A static setter on SmartRefreshLayout, so the white/black classic header it builds is
        // not limited to this tab's layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        ClassicsFooter mMyClassicsFooter = new ClassicsFooter(context);
        mMyClassicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(mMyClassicsFooter);

        // Clears beanList and both page counters, then starts a new refresh generation through
        // req_data(true).
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                beanList.clear();
                pageNum = 1;
                pageNum2 = 1;
                req_data(true);
                // Closes the header after 500 ms whether or not the request has answered.
                refreshLayout.finishRefresh(500);
            }
        });
        // Only closes the footer after 500 ms; it loads nothing.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.lifeRec.setFocusable(false);
        // Nested scrolling is off so the list scrolls together with its parent rather than on its
        // own.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BindAdapter(R.layout.home_rec_item);
        // bindToRecyclerView gives the adapter its RecyclerView and context before the click
        // listener is set.
        adapter.bindToRecyclerView(binding.lifeRec);
        adapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen unless Util.isFastClick() returns true; 18 is passed
                // through as given.
                if (!Util.isFastClick()) {
                    CommoDetailActivity.callMe(context, beanList.get(position), beanList.get(position).getItemId(), 18);
                }
            }
        });

        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        binding.lifeRec2.setFocusable(false);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(layoutManager2);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        adapter2 = new BindAdapter2(R.layout.home_rec_item);

        // Load-more is driven by adapter2: when the end is reached it calls onLoadMoreRequested on
        // this class, which requests the next page.
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter2.setOnLoadMoreListener(this, binding.lifeRec2);
        // 20 is also the page size that req_data requests and handleLoadMoreData checks against.
        adapter2.setAutoLoadMoreSize(20);
        binding.lifeRec2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the clicked adapter's own data, so it matches what lifeRec2
                // is showing.
                if (!Util.isFastClick()) {
                    CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });


        // Shows the back-to-top button once the first row has scrolled out, and also during any
        // downward scroll.
        binding.lifeRec2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager != null && manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // Runs on every scroll event, so the button hides again as soon as row 0 is
                    // visible.
                    if (firstVisibleItemPosition == 0) {
                        binding.top.setVisibility(View.GONE);
                    } else {
                        binding.top.setVisibility(View.VISIBLE);
                    }

                    // Checked after the position test, so a downward scroll shows the button even
                    // while row 0 is visible; for dy = 5 at position 0 it is hidden and then shown
                    // again.
                    if (dy > 0) {
                        binding.top.setVisibility(View.VISIBLE);
                        // The click listener is set again on each downward scroll event; each one
                        // only scrolls lifeRec2 to row 0.
                        binding.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.lifeRec2.scrollToPosition(0);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 数据请求
     */
    public void req_data(final boolean isRefresh) {
        // Refresh restarts at page 1 and starts a new request generation. Load-more asks for the
        // page after the last one shown, and the counter moves only when that page arrives.
        if (isRefresh) {
            pageNum2 = 1;
            reqSeq++;
        }
        // Example: after pages 1 to 3 have arrived pageNum2 is 3, so load-more asks for page 4. If
        // that call fails pageNum2 stays 3 and the next load-more asks for 4 again.
        final int page = isRefresh ? 1 : pageNum2 + 1;
        // Captured now, so a refresh started while this call is running makes its response stale.
        final int seq = reqSeq;
        // Without a connection only a toast is shown; no request is made and neither reqSeq nor
        // the page counters change beyond the refresh reset above.
        if (NetUtil.detectAvailable(context)) {
            // Requests 20 items per page for the given search text, sort order and coupon filter.
            RetrofitUtils.getService().getSearchSuperTitle(search, 20, page, sort, hasCoupon).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Drops responses from an earlier refresh generation, including a load-more
                    // that was still running when a refresh began.
                    if (seq != reqSeq) {
                        return;
                    }
                    // Status 200 with non-null data counts as success; a 200 with null data falls
                    // through to the failure branch below.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.text.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.GONE);
                        binding.lifeRec2.setVisibility(View.VISIBLE);
                        final List<NewCommoDetailModel.DataBeanX.DataBean> rebean = response.body().getData().getData();
                        if (isRefresh) {
                            // Row roles are set only on the first page: index 4 gets 1 and index
                            // 14 gets 3, which BindAdapter2 turns into the two keyword grids;
                            // every other row gets 2. Rows from later pages are not changed here.
                            if (pageNum2 == 1) {
                                for (int i = 0; i < rebean.size(); i++) {
                                    if (i == 4) {
                                        rebean.get(i).setFlowType(1);
                                    } else if (i == 14) {
                                        rebean.get(i).setFlowType(3);
                                    } else {
                                        rebean.get(i).setFlowType(2);
                                    }
                                    Log.d("sssssssssss", rebean.get(i).getFlowType() + "");
                                }
                            }
                            // Replaces the whole list with the first page.
                            adapter2.setNewData(rebean);
                        } else {
                            // The counter moves only once the requested page has arrived.
                            pageNum2 = page;
                            handleLoadMoreData(rebean);
                        }

                        // Both calls close whichever of header or footer is open.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // 201 ends paging and shows the empty layout with the text view hidden.
                        if (response.body().getStatus() == 201) {
                            adapter2.loadMoreEnd();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            binding.text.setVisibility(View.GONE);
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Any other status marks load-more failed, so the adapter can retry,
                            // and shows both the text view and the empty layout.
                            adapter2.loadMoreFail();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            binding.text.setVisibility(View.VISIBLE);
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    // On failure a toast is shown, and the current request's paging state ends
                    // and the list shows again. The refresh header still closes through
                    // the 500 ms timer.
                    ToastUtil.toast(t.toString());
                    if (seq != reqSeq) {
                        return;
                    }
                    adapter2.loadMoreFail();
                    binding.lifeRec2.setVisibility(View.VISIBLE);
                }
            });
            // Runs on every call that has a connection, load-more included, so the keyword lists
            // are fetched again with each page.
            getHotSearch();

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 热搜获取
     */
    private void getHotSearch() {
        // Has no generation check, so its result updates the keyword grids whenever it arrives.
        RetrofitUtils.getService().getSearchKey(search).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                // The lists are cleared and refilled in place, then passed to the nested adapters;
                // notifyDataSetChanged on adapter2 rebinds the rows of type 1 and 3, which hide
                // their grid while its adapter is empty.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    hotList.clear();
                    hotList2.clear();
                    hotList.addAll(response.body().getData().getWordsStartList());
                    hotList2.addAll(response.body().getData().getWordsEndList());
                    adapter2.getmAdapter().setNewData(hotList);
                    adapter2.getmAdapter2().setNewData(hotList2);
                    adapter2.notifyDataSetChanged();
                }else if (response.body().getStatus() == 505||response.body().getStatus() == 301){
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

            // A failed keyword request is ignored; the grids keep their earlier data or stay
            // hidden.
            @Override
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

            }
        });
    }

    public void req_localData() {

    }

    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> rebeans) {
        // Example: 20 items are added and paging continues; 13 are added and paging ends; 0 ends
        // paging without adding anything.
        if (rebeans.size() > 0) {
            adapter2.addData(rebeans);
            if (rebeans.size() == 20) {
                adapter2.loadMoreComplete();
            } else {
                adapter2.loadMoreEnd();
            }
        } else {
            adapter2.loadMoreEnd();
        }
    }

    /**
     * Called by adapter2 when the user reaches the end of lifeRec2.
     */
    @Override
    public void onLoadMoreRequested() {
        req_data(false);
    }

    /**
     * Binds product cards for lifeRec with a 200x200 thumbnail, a sales line and the coupon and
     * subsidy labels; it starts with an empty list.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        /**
         * Fills one reused row; every label is set on each bind so a recycled row does not keep
         * values from its previous item.
         */
        @Override
        protected void convert(final BaseViewHolder holder, final NewCommoDetailModel.DataBeanX.DataBean items) {
            // A null item leaves the row as it was.
            if (items == null) {
                return;
            }
            String imageUrl = items.getItempictUrl();
            // The thumbnail is requested by adding the "_200x200.jpg" suffix to the stored picture
            // URL.
            imageUrl = imageUrl + "_200x200.jpg";
            // drop any earlier load still running for this reused row
            ImageView recImg = holder.getView(R.id.rec_img);
            // Clears the request saved under the R.id.rec_img tag, then saves the new one there,
            // so a late bitmap from a previous item is not set on this row.
            GlideUtil.clear(mContext, recImg, R.id.rec_img);
            recImg.setTag(R.id.rec_img, Glide.with(mContext).asBitmap().load(imageUrl).skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext,5))
                    .thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    holder.setImageBitmap(R.id.rec_img, resource);
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // No fallback when the stored URL is empty.
                    if (!StringUtil.isNotNull(items.getItempictUrl())) {
                        return;
                    }
                    // fall back to the original image without the thumbnail suffix
                    String img = items.getItempictUrl();
                    // Loads the part before "_200x200": for "p.jpg" that is the whole URL, and for
                    // "p.jpg_200x200.jpg" it is "p.jpg".
                    String[] imgs = img.split("_200x200");
                    Log.d("ssssss",""+imgs[0]);
                    Glide.with(mContext).load(imgs[0]).skipMemoryCache(false)
                            .transform(new GlideRoundTransform(mContext,5))
                            .into(((ImageView) holder.getView(R.id.rec_img)));
                }
            }));

            // Example: 25000 sales gives 2.5 and the "万" form; 8000 gives 0.8 and the plain count;
            // exactly 10000 gives 1.0, which is not above 1, so it also uses the plain count.
            double total3 = items.getItemSale() / 10000.0;
            StringBuilder sb2 = new StringBuilder();
            if ((items.getItemSale() / 10000.0) > 1) {
                sb2.append(NumFormat.getNumtwo(total3)).append("万人已购");
            }else{
                sb2.append(NumFormat.getNum(items.getItemSale())).append("人已购");
            }
            holder.setText(R.id.rec_yiqin, sb2.toString());


            // Prefers the short title and falls back to the full title.
            String name = "";
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                name = items.getItemShortTitle();
            } else {
                name = items.getItemTitle();
            }
            String name2 = "";
            String name3 = "";
            Drawable drawable2 = null;
            // Item type "B" picks the first store label and icon; any other type picks the second.
            if (items.getItemType().equals("B")) {
                name2 = "天猫 " + name;
                name3 = "天猫¥";
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                name2 = "淘宝 " + name;
                name3 = "淘宝¥";

            }
            SpannableString spannableString = new SpannableString(name2);
            // The icon needs bounds set to its intrinsic size before the span can draw it.
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            MyImageSpan imageSpan = new MyImageSpan(drawable2);
            // The image span covers the first two characters, replacing the two-character store
            // label with the icon and keeping the space after it.
            spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spannableString);


            // rec_price shows the item's final price and rec_old_price the list price with its
            // store label.
            holder.setText(R.id.rec_old_price, name3 + NumFormat.getNum(items.getItemPrice()));
            holder.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));

            // Only the exact string "0" hides the coupon label; any other value is shown followed
            // by "元券".
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()));
            TextView tv = (TextView) holder.getView(R.id.rec_yuan);
            TextView tv2 = (TextView) holder.getView(R.id.rec_quan);
            TextView tv3 = (TextView) holder.getView(R.id.rec_bu);

            // Example: a formatted price "1234.56" has 7 characters, so the price, coupon and
            // subsidy labels shrink to 10sp; "99.9" keeps 12sp. Both branches set a size because
            // rows are reused.
            String price = NumFormat.getNum(items.getItemPrice());
            if (price.length() >= 7) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // An empty item type falls back to the second store label.
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    tv.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else {
                    tv.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            } else {
                tv.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
            }



            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName());
            }
        }
    }

    /**
     * Binds lifeRec2 rows and also owns two keyword adapters that are shown as grids inside the
     * rows whose flow type is 1 or 3.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        /**
         * Still null when mAdapter and mAdapter2 are built, because field initializers run in
         * declaration order; the keyword adapters get their data later through setNewData in
         * getHotSearch.
         */
        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;
        /**
         * Replaced by the stored history on each keyword click, then written back with the new
         * entry in front.
         */
        private List<OauthTokenMo> stringList = new ArrayList<>();

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
            return mAdapter;
        }

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2() {
            return mAdapter2;
        }

        /**
         * Adapter for the first keyword list, shared by whichever row has flow type 1.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean items) {

                holder.setText(R.id.text, items.getKeyword());
                // Type 1 keywords get the red background and accent text color; every other type
                // gets the plain style.
                if (items.getType() == 1) {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }

            }
        };

        /**
         * Same binding for the second keyword list, used by the row with flow type 3.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder holder,  HDKHotKeyModel.DataBean.WordsEndListBean items) {

                holder.setText(R.id.text, items.getKeyword());
                if (items.getType() == 1) {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }

            }
        };



        /**
         * Binds a search result row and, for flow types 1 and 3, attaches the matching keyword
         * grid inside it.
         */
        @Override
        protected void convert(BaseViewHolder helper, final NewCommoDetailModel.DataBeanX.DataBean items) {
            if(items == null){
                return;
            }

            // Loads the stored picture URL directly, without the thumbnail suffix and fallback
            // that BindAdapter uses.
            GlideUtil.load(mContext, items.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            double total3 = items.getItemSale() / 10000.0;
            StringBuilder sb2 = new StringBuilder();
            // Example: 32000 sales gives 3.2 and the "已抢…万" form; 900 gives the plain count.
            if ((items.getItemSale() / 10000.0) > 1) {
                sb2.append("已抢").append(NumFormat.getNumtwo(total3)).append("万");
            }else{
                sb2.append("已抢").append(NumFormat.getNum(items.getItemSale()));
            }
            helper.setText(R.id.rec_yiqin, sb2.toString());
            String name = "";
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                name = items.getItemShortTitle();
            } else {
                name = items.getItemTitle();
            }
            String name2 = "";
            String name3 = "";
            if (items.getItemType().equals("B")) {
                name2 = "天猫 " + name;
                name3 = "天猫¥";
                Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                SpannableString spannableString = new SpannableString(name2);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                MyImageSpan imageSpan = new MyImageSpan(drawable2);
                spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, spannableString);
            } else {
                name2 = "淘宝 " + name;
                name3 = "淘宝¥";
                Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                SpannableString spannableString = new SpannableString(name2);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                MyImageSpan imageSpan = new MyImageSpan(drawable2);
                spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, spannableString);
            }

            helper.setText(R.id.rec_old_price, name3 + NumFormat.getNum(items.getItemPrice()));

            // The final price is set with its decimal part smaller: for "19.9" the dot is at index
            // 2, so characters 2 to 4 (".9") are drawn at 14dp; "20" has no dot and is set as
            // plain text.
            String total2 = String.valueOf(NumFormat.getNum(items.getTheirPriceMoney()));
            SpannableString ss2 = new SpannableString(total2);
            // shrink the decimal part of the price
            if(total2.contains(".")){
                int index = total2.indexOf(".");
                ss2.setSpan(new AbsoluteSizeSpan(14, true), index, total2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price,ss2);
            }else{
                helper.setText(R.id.rec_price, total2);
            }

            // As in BindAdapter, only the string "0" hides the coupon label.
            if (items.getCouponMoney().equals("0")) {
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, items.getCouponMoney() + "元券");

            }

            // The subsidy label is hidden when the amount is exactly 0.0 but still gets its text
            // below.
            if (items.getFanliMoney() == 0.0) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()));
            TextView tv = (TextView) helper.getView(R.id.rec_yuan);
            TextView tv2 = (TextView) helper.getView(R.id.rec_quan);
            TextView tv3 = (TextView) helper.getView(R.id.rec_bu);

            // Same 7-character rule as BindAdapter: long prices shrink the three labels to 10sp.
            String price = NumFormat.getNum(items.getItemPrice());
            if (price.length() >= 7) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    tv.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else {
                    tv.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            }
            if (StringUtil.isNotNull(items.getShopName())) {
                helper.setText(R.id.rec_text, items.getShopName());
            }
            helper.setText(R.id.flow_text1,"大家还搜了");
            helper.setText(R.id.flow_text2,"大家还搜了");
            // Flow type 1 uses mAdapter in flow_layout2 and type 3 uses mAdapter2 in flow_layout;
            // any other type hides both blocks.
            if(items.getFlowType() == 1) {
                // With no keywords yet the block is hidden and the method returns, so the click
                // listeners further down are not set during this bind.
                if (mAdapter.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout2, false);
                    return;
                } else {
                    RecyclerView gvFunction2 = (RecyclerView) helper.getView(R.id.flow_rec2);
                    // A new three-column GridLayoutManager is created each time the row is bound.
                    gvFunction2.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
                    gvFunction2.setAdapter(mAdapter);
                    helper.setGone(R.id.flow_layout2, true);
                    helper.setGone(R.id.flow_layout, false);
                }
            }else if(items.getFlowType() == 3) {
                // Mirror of the type 1 case for the second keyword list.
                if (mAdapter2.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout, false);
                    return;
                } else {
                    RecyclerView gvFunction = (RecyclerView) helper.getView(R.id.flow_rec);
                    gvFunction.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
                    gvFunction.setAdapter(mAdapter2);
                    helper.setGone(R.id.flow_layout, true);
                    helper.setGone(R.id.flow_layout2, false);

                }
            }else {
                helper.setGone(R.id.flow_layout, false);
                helper.setGone(R.id.flow_layout2, false);
            }


            // These listeners belong to the shared keyword adapters, so they are set again on
            // every bind. A click puts the keyword at the front of the stored history, stores the
            // whole list as JSON under "history", then opens a new search for it.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean bean = (HDKHotKeyModel.DataBean.WordsStartListBean)adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        OauthTokenMo mo = new OauthTokenMo();
                        mo.setText(bean.getKeyword());
                        // Duplicates are not removed, so a keyword clicked twice appears twice in
                        // the stored history.
                        stringList = OauthTokenMo.history();
                        stringList.add(0, mo);
                        String str = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", str);
                        // Opens a new search for the keyword with an empty second argument.
                        SearhList21Activity.callMe(mContext, bean.getKeyword(), "");
                    }
                }
            });
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean bean = (HDKHotKeyModel.DataBean.WordsEndListBean)adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        OauthTokenMo mo = new OauthTokenMo();
                        mo.setText(bean.getKeyword());
                        stringList = OauthTokenMo.history();
                        stringList.add(0, mo);
                        String str = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", str);
                        SearhList21Activity.callMe(mContext, bean.getKeyword(), "");
                    }
                }
            });


        }
    }
}
