/*
 * Drives a product search results screen through SearchPriceFragmentBinding. It pages results from
 * getSearchSuperTitle into lifeRec2 through BindAdapter2, 20 per request, and on each networked
 * request also fetches related keywords from getSearchKey. Pull-to-refresh, adapter2's load-more
 * hook and the LiveDataBus "SEARCH_TAB3" event all call req_data, which shares pageNum2 and
 * hasCoupon with them: a refresh resets the page to 1, a load-more advances it, and a failed
 * load-more steps it back. On a first-page refresh, flow types on rows 4 and 14 tell BindAdapter2
 * where to embed the two keyword grids. A second list, lifeRec with BindAdapter, is set up with
 * load-more turned off.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import com.dranoria.st.databinding.SearchPriceFragmentBinding;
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

/**
 * Registered in init as adapter2's load-more listener, so when lifeRec2 needs more rows the
 * adapter calls back into onLoadMoreRequested.
 */
public class SearchPriceCtrl implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Also cast to LifecycleOwner for the LiveDataBus observer in init, so the caller must pass an
     * object that is both; any other Context makes that cast throw ClassCastException.
     */
    private Context context;

    private SearchPriceFragmentBinding binding;

    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    /**
     * beanList is the list lifeRec's click handler indexes by position; pull-to-refresh clears it.
     */
    private List<String> list = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    /**
     * pageNum2 is the 1-based page sent to getSearchSuperTitle. req_data sets it to 1 on refresh,
     * raises it before a load-more and lowers it again when that load-more fails, so the same page
     * is asked for next time. pageNum is reset to 1 together with it on pull-to-refresh.
     */
    private int pageNum = 1;
    private int pageNum2 = 1;

    /**
     * Sent as the last argument of getSearchSuperTitle and holds either "" or "true"; the
     * constructor and the SEARCH_TAB3 handler set it with the same mapping.
     */
    private String hasCoupon = "true";

    private static final int ORIGINAL_SIZE = 1;
    /**
     * search is sent to both requests; sort is passed through unchanged to getSearchSuperTitle.
     */
    private String search, sort, fqcat;
    private boolean isHasCounp;

    /**
     * Reused buffers for the two keyword lists. getHotSearch clears and refills them and hands
     * them to BindAdapter2's grid adapters through setNewData.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> hotList2 = new ArrayList<>();

    /**
     * The constructor makes no request itself. Loading starts when req_data runs, whether the
     * caller calls it directly or the refresh layout, adapter2's load-more or a SEARCH_TAB3 event
     * triggers it.
     */
    public SearchPriceCtrl(SearchPriceFragmentBinding binding, Context context, String search, String sort, String fqcat, boolean isHasCounp) {
        this.binding = binding;
        this.context = context;

        this.search = search;
        this.sort = sort;
        this.fqcat = fqcat;
        this.isHasCounp = isHasCounp;
        // the coupon switch as the screen had it when this tab opened (true: all goods)
        hasCoupon = isHasCounp ? "" : "true";


        // init only installs listeners and adapters. The request fields set above are read later,
        // when those listeners fire.
        init();
    }

    /**
     * Requests one page of 20. With isRefresh true the response replaces adapter2's data; with
     * false it is appended through handleLoadMoreData. Example: after a refresh and two good
     * load-mores pageNum2 is 3; the next load-more raises it to 4, and if that fails it drops back
     * to 3, so the following load-more asks for page 4 again.
     */
    public void req_data(boolean isRefresh) {
        if (isRefresh) {
            pageNum2 = 1;
        } else {
            pageNum2++;
        }
        // Checked before anything is sent. The else branch below undoes a load-more's increment
        // when there is no network.
        if (NetUtil.detectAvailable(context)) {


            // 20 is the page size. handleLoadMoreData takes a page of exactly 20 as the sign that
            // more may follow.
            RetrofitUtils.getService().getSearchSuperTitle(search, 20, pageNum2, sort, hasCoupon).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Success needs status 200 and a non-null data block. Other statuses are split
                    // below into 201 and everything else.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Reverses what the SEARCH_TAB3 handler did: the text placeholder and
                        // empty layout are hidden and the list is shown.
                        binding.text.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.GONE);
                        binding.lifeRec2.setVisibility(View.VISIBLE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> lists = response.body().getData().getData();
                        if (isRefresh) {
                            // Flow types are set only on a first-page refresh. Index 4 gets 1,
                            // index 14 gets 3 and every other row gets 2, and BindAdapter2.convert
                            // reads these to show the start-word grid, the end-word grid or
                            // neither. A page of four rows or fewer gets no grid rows, and a page
                            // of 5 to 14 rows gets only the type 1 grid.
                            if (pageNum2 == 1) {
                                for (int i = 0; i < lists.size(); i++) {
                                    if (i == 4) {
                                        lists.get(i).setFlowType(1);
                                    } else if (i == 14) {
                                        lists.get(i).setFlowType(3);
                                    } else {
                                        lists.get(i).setFlowType(2);
                                    }
                                    Log.d("sssssssssss", lists.get(i).getFlowType() + "");
                                }
                            }

                            // setNewData replaces the whole list, so a refresh drops every page
                            // loaded before it.
                            adapter2.setNewData(lists);

                        } else {
                            handleLoadMoreData(lists);

                        }

                        // Both indicators are closed whichever gesture started the request, so
                        // neither keeps spinning.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    } else {

                        // Status 201 ends paging: adapter2 stops asking for more rows and the
                        // empty layout is shown while the text placeholder stays hidden.
                        if (response.body().getStatus() == 201) {
                            adapter2.loadMoreEnd();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            binding.text.setVisibility(View.GONE);
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Any other status is a failure. adapter2 shows its retry state, a
                            // load-more's page increment is undone, and the server message is
                            // toasted with the placeholder and empty layout shown.
                            adapter2.loadMoreFail();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            if (!isRefresh) {
                                pageNum2--;
                            }
                            ToastUtil.toast(response.body().getMsg());
                            binding.text.setVisibility(View.VISIBLE);
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }


                    }

                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    // Network or parsing failure: the same rollback as a failed status, but the
                    // list stays visible and the text placeholder is hidden.
                    if (!isRefresh) {
                        pageNum2--;
                    }
                    adapter2.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    binding.text.setVisibility(View.GONE);
                    binding.lifeRec2.setVisibility(View.VISIBLE);
                    ToastUtil.toast(t.toString());
                }
            });

            // Keyword suggestions are fetched again with every networked request, refresh or
            // load-more, and run alongside the page request. Either reply triggers a rebind of
            // adapter2's rows, so the grids show up whichever reply comes last.
            getHotSearch();
        } else {
            // Offline, only a load-more is rolled back and marked failed; a refresh just shows the
            // toast.
            if (!isRefresh) {
                pageNum2--;
                adapter2.loadMoreFail();
            }
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Wires the SEARCH_TAB3 observer, the refresh layout and both RecyclerViews. Each call adds
     * another observer and sets new listeners and adapters, so it is meant to run once per
     * instance.
     */
    private void init() {
        // 接受更新商品列表数据
        LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).observe((LifecycleOwner) context, aBoolean -> {
            // Before reloading, the list is hidden behind the text placeholder and scrolled back
            // to the top; req_data's success path shows it again.
            binding.text.setVisibility(View.VISIBLE);
            binding.lifeRec2.setVisibility(View.GONE);
            binding.lifeRec2.scrollToPosition(0);
            // true maps hasCoupon to "" and false maps it to "true", the same mapping the
            // constructor applies to isHasCounp.
            if (aBoolean) {
                hasCoupon = "";
            } else {
                hasCoupon = "true";
            }
            req_data(true);


        });


        // The layout's own load-more gesture is off. Paging on lifeRec2 goes through adapter2's
        // load-more instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否启用更新完成后滚动内容展示
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);

        // setDefaultRefreshHeaderCreator is a static setter on SmartRefreshLayout, so this header
        // style becomes the default for other refresh layouts as well, not just this binding's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
        {

            ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            header.setPrimaryColorId(R.color.white);
            header.setAccentColorId(android.R.color.black);
            return header;
        });

        // With a 10 ms finish duration the footer closes almost at once after finishLoadMore.
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {


                // Resets both page counters before req_data(true), which sets pageNum2 to 1 again
                // itself.
                beanList.clear();
                pageNum = 1;
                pageNum2 = 1;

                req_data(true);


                // Closes the header 500 ms after the pull, whatever the response; req_data's
                // callbacks also call finishRefresh when the request ends.
                refreshlayout.finishRefresh(500);


            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {


                // Only closes the footer after 500 ms and requests nothing. Layout load-more is
                // disabled, and lifeRec2's paging comes from adapter2.
                refreshlayout.finishLoadMore(500);

            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Focus and nested scrolling are turned off for lifeRec, the same setup lifeRec2 gets
        // below.
        binding.lifeRec.setFocusable(false);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // adapter backs lifeRec with adapter load-more disabled, so it never calls
        // onLoadMoreRequested.
        adapter = new SearchPriceCtrl.BindAdapter(R.layout.home_rec_item);
        adapter.bindToRecyclerView(binding.lifeRec);
        adapter.setEnableLoadMore(false);

        binding.lifeRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen opens only when Util.isFastClick() returns false. The row is
                // looked up in beanList by position, not in the adapter's data.
                if (!Util.isFastClick()) {


                    CommoDetailActivity.callMe(context, beanList.get(position), beanList.get(position).getItemId(), 18);
                }


            }
        });


        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setSmoothScrollbarEnabled(true);
        manager2.setAutoMeasureEnabled(true);
        binding.lifeRec2.setFocusable(false);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(manager2);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);

        // adapter2 drives paging: it calls this class's onLoadMoreRequested for lifeRec2, shows
        // progress with CustomLoadMoreView, and its auto-load size of 20 equals the page size.
        adapter2 = new SearchPriceCtrl.BindAdapter2(R.layout.home_rec_item);
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter2.setOnLoadMoreListener(this, binding.lifeRec2);
        adapter2.setAutoLoadMoreSize(20);

        binding.lifeRec2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!Util.isFastClick()) {

                    // The tapped item is read from the adapter's own data, so it matches the row
                    // on screen after refreshes and appends.
                    CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }


            }
        });

        // Controls the back-to-top button for lifeRec2.
        binding.lifeRec2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

//为了获取第一个可见的ItemPosition,所以需要强转为LinearLayoutManager
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    // If item 0 is the first visible item, the button is hidden; any other first
                    // visible position shows it.
                    int firstVisibleItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPos == 0) {
                        // 已经到顶部
                        binding.top.setVisibility(View.GONE);
                    } else {
                        binding.top.setVisibility(View.VISIBLE);
                    }

                    // A downward scroll (dy > 0) shows the button and sets its click handler again
                    // on each such event. A tap jumps straight to position 0 without animation and
                    // hides the button.
                    if (dy > 0) {

                        // 正在向下滑动
                            binding.top.setVisibility(View.VISIBLE);

                        binding.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                binding.lifeRec2.scrollToPosition(0);
                                binding.top.setVisibility(View.GONE);

                            }
                        });
                    }


                }

            }
        });

    }

    public void req_localData() {

    }


    /**
     * Called by adapter2 and maps to req_data(false), which advances pageNum2.
     */
    @Override
    public void onLoadMoreRequested() {
        req_data(false);

    }

    /**
     * Binds search result rows and, on rows marked by flowType, embeds one of two three-column
     * keyword grids. The grid adapters are fields of this adapter, so every row that shows a given
     * grid uses the same adapter instance and data.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }

        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;

        /**
         * Grid adapter for the start words shown on flow type 1 rows. Entries of type 1 get the
         * red background and accent text colour; all others get the plain style.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean content) {
                holder.setText(R.id.text, content.getKeyword());
                if (content.getType() == 1) {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }

            }

        };
        /**
         * Holds the search history last built by a keyword tap. Each tap reloads it from
         * OauthTokenMo.history() before adding, so nothing carries over from one tap to the next.
         */
        private List<OauthTokenMo> stringList = new ArrayList<>();
        /**
         * Same styling rule as mAdapter, for the end words shown on flow type 3 rows.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean content) {
                holder.setText(R.id.text, content.getKeyword());
                if (content.getType() == 1) {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }

            }

        };
        /**
         * These two getters let getHotSearch replace the grid adapters' data from outside.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
            return  mAdapter;
        }

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2() {
            return mAdapter2;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions) {
            super.onBindViewHolder(holder, positions);
        }

        /**
         * Fills one result row with the image, sales count, title with platform icon, prices, and
         * coupon and subsidy badges, then shows or hides the keyword grid section chosen by
         * flowType. A null item leaves the row untouched.
         */
        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {


            if (item == null)
                return;


            GlideUtil.load(mContext, item.getItempictUrl(), ((ImageView) holder.getView(R.id.rec_img)));

            // Sales above 10,000 are shown in units of 10,000 with the 万 suffix: 25,300 gives wan
            // = 2.53, formatted by NumFormat.getNumtwo. Exactly 10,000 gives 1.0, which is not
            // above 1, so it takes the raw count branch.
            double wan = item.getItemSale() / 10000D;

            holder.setText(R.id.rec_yiqin, item.getItemSale() / 10000D > 1 ? "已抢" + NumFormat.getNumtwo(wan) + "万" : "已抢" + NumFormat.getNum(item.getItemSale()));
            String shortTitle;
            // The full title is used when there is no short title.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                shortTitle = item.getItemShortTitle();
            } else {
                shortTitle = item.getItemTitle();
            }
            String type;
            String type2;
            Drawable drawable;
            // Item type "B" picks the icon_tm drawable and its two-character label; any other type
            // picks icon_tb.
            if (item.getItemType().equals("B")) {
                type = "天猫 " + shortTitle;
                type2 = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);


            } else {
                type = "淘宝 " + shortTitle;
                type2 = "淘宝¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);

            }

            // The title starts with the two-character label and a space. The span over characters
            // 0 to 2 draws the icon in place of the label, so the label must stay exactly two
            // characters long.
            SpannableString spanString = new SpannableString(type);

// 设置边界
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // setBounds uses the drawable's intrinsic size, so the icon keeps its natural size
            // inside the span.
            spanString.setSpan(new MyImageSpan(drawable), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spanString);

            holder.setText(R.id.rec_old_price, type2 + NumFormat.getNum(item.getItemPrice()));
            // The paid price is split at its decimal point, and everything from the point to the
            // end is drawn at 14 dip. For a text such as "19.9", ".9" becomes smaller and "19"
            // keeps the view's own size. Text with no point is set as it is.
            String priceText = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString spStr = new SpannableString(priceText);
            if (priceText.contains(".")) {
                int point = priceText.indexOf(".");
                spStr.setSpan(new AbsoluteSizeSpan(14, true), point, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.setText(R.id.rec_price, spStr);
            } else {
                holder.setText(R.id.rec_price, priceText);
            }

            // The coupon badge is hidden only for the exact string "0". Any other value, such as
            // "5", is shown as 5元券.
            if (item.getCouponMoney().equals("0")) {

                holder.getView(R.id.rec_quan).setVisibility(View.GONE);

            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");

            }

            // The subsidy badge is hidden when the amount is exactly 0.0; its text is set either
            // way on the next line.
            if (item.getFanliMoney()==0.0){
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);

            }
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));

            TextView recYuan = holder.getView(R.id.rec_yuan);
            TextView recYuan2 = holder.getView(R.id.rec_quan);
            TextView recYuan3 = holder.getView(R.id.rec_bu);
            // When the formatted list price has 7 or more characters, such as "1234.56", the price
            // and both badges drop from 12sp to 10sp. Shorter prices reset them to 12sp, because
            // recycled holders may carry the smaller size.
            if (NumFormat.getNum(item.getItemPrice()).length()>=7){
                recYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                recYuan2.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                recYuan3.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);

            }else{
                recYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                recYuan2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                recYuan3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            }
            if (StringUtil.isNotNull(item.getItemType())) {
                recYuan.setText((item.getItemType().equals("B") ? "天猫" : "淘宝") + String.format("¥%s", NumFormat.getNum(item.getItemPrice())));

            }
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());

            }

            // Both grid headers get the same caption.
            holder.setText(R.id.flow_text1, "大家还搜了");
            holder.setText(R.id.flow_text2, "大家还搜了");


            // Flow type 1 shows flow_layout2 with the start-word grid, type 3 shows flow_layout
            // with the end-word grid, and any other type hides both. If the chosen grid has no
            // words yet, its layout is hidden and convert returns before the click handlers below
            // are set; getHotSearch's notifyDataSetChanged rebinds the row once words arrive.
            if (item.getFlowType() == 1) {


                if (mAdapter.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout2, false);
                    return;
                }
                RecyclerView rec_view2 = ((RecyclerView) holder.getView(R.id.flow_rec2));
                // A new three-column GridLayoutManager is attached each time this row is bound.
                rec_view2.setLayoutManager(new GridLayoutManager(mContext, 3));
                rec_view2.setAdapter(mAdapter);

                holder.setGone(R.id.flow_layout2, true);

                holder.setGone(R.id.flow_layout, false);
            } else if (item.getFlowType() == 3) {
                if (mAdapter2.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout, false);
                    return;
                }

                RecyclerView rec_view = ((RecyclerView) holder.getView(R.id.flow_rec));
                rec_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                rec_view.setAdapter(mAdapter2);

                holder.setGone(R.id.flow_layout, true);

                holder.setGone(R.id.flow_layout2, false);

            } else {
                holder.setGone(R.id.flow_layout, false);
                holder.setGone(R.id.flow_layout2, false);
            }


            // Grid click handlers are set again on every bind. Because the grid adapters are
            // shared, the latest one replaces the earlier ones, and both handlers do the same
            // thing.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                    HDKHotKeyModel.DataBean.WordsStartListBean bean = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {

                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        // The newest tap goes first, before the stored history; duplicates are
                        // kept.
                        stringList = OauthTokenMo.history();
                        stringList.add(0, oauthTokenMo);

                        // The whole list, newest tap first, is stored as JSON under "history",
                        // then a new search opens for the tapped keyword.
                        Gson gson = new Gson();
                        String gsonString = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", gsonString);
                        SearhList21Activity.callMe(mContext, bean.getKeyword(), "");

                    }


                }
            });

            mAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same history update and navigation as the start-word grid, for end words.
                    HDKHotKeyModel.DataBean.WordsEndListBean bean = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {

                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        stringList = OauthTokenMo.history();
                        stringList.add(0, oauthTokenMo);

                        Gson gson = new Gson();
                        String gsonString = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", gsonString);
                        SearhList21Activity.callMe(mContext, bean.getKeyword(), "");

                    }


                }
            });

        }
    }

    /**
     * Appends a load-more page and tells adapter2 whether to keep paging. A full page of 20 keeps
     * it open; a shorter page such as 12 rows is appended and ends paging; an empty page ends
     * paging without appending.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> data) {

        if (data.size() > 0) {
            adapter2.addData(data);
            if (data.size() == 20) {
                adapter2.loadMoreComplete();
            } else {
                adapter2.loadMoreEnd();
            }
        } else {
            adapter2.loadMoreEnd();
        }
    }

    /**
     * Fetches the start and end keyword lists for search and pushes them into BindAdapter2's
     * grids. onFailure does nothing, so the grid rows stay hidden until a later request succeeds.
     */
    private void getHotSearch() {
        RetrofitUtils.getService().getSearchKey(search).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {


                if (response.body().getStatus() == 200 && response.body().getData() != null) {


                    // Clearing before addAll makes repeated calls replace the words instead of
                    // piling them up. notifyDataSetChanged on adapter2 then rebinds the result
                    // rows so the flow type rows pick up the grids.
                    hotList.clear();
                    hotList2.clear();
                    hotList.addAll(response.body().getData().getWordsStartList());
                    hotList2.addAll(response.body().getData().getWordsEndList());
                    adapter2.getmAdapter().setNewData(hotList);
                    adapter2.getmAdapter2().setNewData(hotList2);
                    adapter2.notifyDataSetChanged();


                }


                // Statuses 505 and 301 count as an expired login. The stored account, token and
                // login keys are removed, a toast asks the user to log in again, and
                // Util.weChatLogin(110) runs when Util.loginState() returns 1.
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
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

            }
        });
    }


    /**
     * Row binder for lifeRec. It uses the same layout and mostly the same fields as BindAdapter2,
     * but it loads a 200x200 rounded thumbnail through Glide and has no keyword grids and no
     * smaller decimal span.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions) {
            super.onBindViewHolder(holder, positions);
        }


        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {


            if (item == null)
                return;


            // The thumbnail suffix is appended to the picture URL, so ".../a.jpg" becomes
            // ".../a.jpg_200x200.jpg".
            String url =item.getItempictUrl() + "_200x200.jpg";
            // The Bitmap goes into a SimpleTarget and is set on the holder in onResourceReady;
            // corners are rounded with radius 5, and a 0.1 size thumbnail is requested first.
            Glide.with(mContext).asBitmap().load(url).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    holder.setImageBitmap(R.id.rec_img, resource);

                }


                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);


                    // There is no retry when the item has no picture URL. Otherwise split keeps
                    // the text before any "_200x200" in the stored URL, and a URL without it comes
                    // back whole as split[0], so the retry loads the stored URL into rec_img.
                    if (!StringUtil.isNotNull(item.getItempictUrl())) {
                        return;
                    }
                    // 缩略图加载失败时改用原图
                    String split[] = item.getItempictUrl().split("_200x200");

                    Log.d("ssssss",split[0]);

                    Glide.with(mContext).load(split[0]).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.rec_img));
                }
            });
            double wan = item.getItemSale() / 10000D;

            // Counts above 10,000 show as, for example, 3.2万 with no prefix; smaller counts get
            // the 已抢 prefix.
            holder.setText(R.id.rec_yiqin, item.getItemSale() / 10000D > 1 ? NumFormat.getNumtwo(wan) + "万" : "已抢" + NumFormat.getNum(item.getItemSale()));
            String shortTitle;
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                shortTitle = item.getItemShortTitle();
            } else {
                shortTitle = item.getItemTitle();
            }
            String type;
            String type2;
            Drawable drawable;
            if (item.getItemType().equals("B")) {
                type = "天猫 " + shortTitle;
                type2 = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);


            } else {
                type = "淘宝 " + shortTitle;
                type2 = "淘宝¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);

            }

            SpannableString spanString = new SpannableString(type);

// 设置边界
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spanString.setSpan(new MyImageSpan(drawable), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spanString);

            holder.setText(R.id.rec_old_price, type2 + NumFormat.getNum(item.getItemPrice()));

            // The paid price is set as plain text, with no smaller decimal part.
            holder.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));

            if (item.getCouponMoney().equals("0")) {

                holder.getView(R.id.rec_quan).setVisibility(View.GONE);

            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");

            }
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));


            TextView recYuan = holder.getView(R.id.rec_yuan);
            TextView recYuan2 = holder.getView(R.id.rec_quan);
            TextView recYuan3 = holder.getView(R.id.rec_bu);
            if (NumFormat.getNum(item.getItemPrice()).length()>=7){
                recYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                recYuan2.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                recYuan3.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);

            }else{
                recYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                recYuan2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                recYuan3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            }


            // A missing item type falls back to the non-"B" label before the ¥ price.
            if (StringUtil.isNotNull(item.getItemType())) {
                recYuan.setText((item.getItemType().equals("B") ? "天猫" : "淘宝") + String.format("¥%s", NumFormat.getNum(item.getItemPrice())));

            } else {
                recYuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice())));
            }
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());
            }


        }
    }


}
