/*
 * Drives a product search results screen: it sends paged search requests for one query, fills a
 * product list that refreshes by pull-down and pages by scrolling, and inserts two grids of
 * related keywords into that list. The constructor stores the query and coupon filter and calls
 * init, which wires the views, the refresh layout and a LiveDataBus "SEARCH_TAB" observer; it
 * sends no request itself, so data first arrives when req_data is called, a SEARCH_TAB event fires
 * or the user pulls to refresh. Each req_data call also fires getHotSearch, which fills the two
 * keyword adapters owned by BindAdapter2, and BindAdapter2 then shows those grids on the rows
 * tagged with flow types 1 and 3. The shared page counter pageNum2 and the filter hasCoupon decide
 * what each request asks for, and adapter2 calls back into this class through onLoadMoreRequested
 * for later pages.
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
import android.support.v7.widget.OrientationHelper;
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
import com.dranoria.st.databinding.ZongFragmentBinding;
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
 * Registered as adapter2's load-more listener, so reaching the end of lifeRec2 calls
 * onLoadMoreRequested, which requests the next page.
 */
public class SearchListCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final int ORIGINAL_SIZE = 1;
    private ZongFragmentBinding binding;
    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Read by position when a row of lifeRec is tapped; pull-to-refresh clears it.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Page index sent with every search request: req_data sets it to 1 on refresh and adds one
     * before a load-more, and the failure paths take that one back off so a retry asks for the
     * same page again.
     */
    private int pageNum2 = 1;
    private String search;
    /**
     * Sent as the last argument of the search request; it only ever holds "" or "true", and a
     * SEARCH_TAB event or the constructor sets it.
     */
    private String hasCoupon = "";
    private String fqcat;
    private boolean isHasCounp;
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList = new ArrayList<>(); //上方的热门话题
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> hotList2 = new ArrayList<>(); //底部列表的热门话题

    /**
     * The context is cast to LifecycleOwner in init, so it must be an activity or other owner;
     * passing a plain Context fails with ClassCastException.
     */
    public SearchListCtrl(ZongFragmentBinding binding, Context context, String search, String fqcat, boolean isHasCounp) {
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        this.isHasCounp = isHasCounp;
        // the coupon switch as the screen had it when this tab opened (true: all goods)
        hasCoupon = isHasCounp ? "" : "true";
        init();

    }

    private void init() {
        // Switching the coupon tab shows the text view, hides and rewinds lifeRec2, and reloads
        // page 1 with the new filter: true sends "" and false sends "true". A null value would
        // throw when it is unboxed in the if.
        LiveDataBus.get().with("SEARCH_TAB", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.text.setVisibility(View.VISIBLE);
                binding.lifeRec2.setVisibility(View.GONE);
                binding.lifeRec2.scrollToPosition(0);
                if (aBoolean) {
                    hasCoupon = "";
                    req_data(true);
                } else {
                    hasCoupon = "true";
                    req_data(true);
                }
            }
        });
        // Paging goes through adapter2's own load-more footer, not the refresh layout's, which is
        // why the onLoadMore listener below does nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This setter is static, so the header style applies to SmartRefreshLayout instances
        // created after this call anywhere in the app, not only to this binding.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            classicsHeader.setPrimaryColorId(R.color.white);
            classicsHeader.setAccentColorId(android.R.color.black);
            return classicsHeader;
        });
        // The footer reports it is done after 10 ms, so the finishLoadMore calls in req_data clear
        // it almost at once.
        ClassicsFooter scFooter = new ClassicsFooter(context);
        scFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(scFooter);
        // Pull-to-refresh resets both page counters and reloads the first page; req_data(true)
        // also forces pageNum2 to 1.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beanList.clear();
                pageNum = 1;
                pageNum2 = 1;
                req_data(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        // lifeRec has nested scrolling and focus turned off so that it scrolls with its parent
        // layout and does not take focus when it is filled.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        binding.lifeRec.setFocusable(false);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.VERTICAL);
        // The adapter is bound to the RecyclerView and also set on it; both calls attach the same
        // adapter.
        adapter = new BindAdapter(R.layout.home_rec_item);
        adapter.bindToRecyclerView(binding.lifeRec);
        adapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(adapter);
        // Util.isFastClick filters rapid repeat taps so that one tap opens only one detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    CommoDetailActivity.callMe(context, beanList.get(position), beanList.get(position).getItemId(), 18);
                }
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        binding.lifeRec2.setFocusable(false);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(manager1);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        // adapter2 renders the search results and the keyword grids; load-more is on and the given
        // view draws the loading footer.
        adapter2 = new BindAdapter2(R.layout.home_rec_item);
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter2.setOnLoadMoreListener(this, binding.lifeRec2);
        // 20 matches the page size that req_data requests and that handleLoadMoreData compares
        // against.
        adapter2.setAutoLoadMoreSize(20);

        binding.lifeRec2.setAdapter(adapter2);
        // This handler reads the tapped item from adapter2's own data, so it stays right after
        // setNewData and addData change the list.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });

        //滚动置顶
        binding.lifeRec2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Drives the back-to-top button: it is hidden when the first row is visible and
                // shown otherwise, and any downward scroll (dy > 0) shows it, even at row 0.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null &&
                        layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Log.d("ssssss", firstVisibleItemPosition + "");
                    if (firstVisibleItemPosition == 0) {
                        binding.top.setVisibility(View.GONE);
                    } else {
                        binding.top.setVisibility(View.VISIBLE);
                    }
                    // The click listener is set again on every downward scroll event; each copy
                    // scrolls lifeRec2 to row 0 and hides the button.
                    if (dy > 0) {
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
     * isRefresh true loads page 1 and replaces the list; false requests the next page and appends
     * it. Without a network connection only a toast is shown and no counter or view changes.
     */
    public void req_data(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // The counter moves before the request is sent. For example, on page 3 a load-more
            // sends 4, and a failed response brings it back to 3.
            if (!isRefresh) {
                pageNum2++;
            } else {
                pageNum2 = 1;
            }
            // Arguments in order: query, page size 20, page, an empty string and the coupon
            // filter. The result is handled when the call completes.
            RetrofitUtils.getService()
                    .getSearchSuperTitle(search, 20, pageNum2, "", hasCoupon)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            // Status 200 with data shows the list. Status 201 ends load-more and
                            // shows the empty layout. Any other status marks load-more as failed,
                            // steps a load-more page back and shows both the text and the empty
                            // layout.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                binding.text.setVisibility(View.GONE);
                                binding.noDataLayout.setVisibility(View.GONE);
                                binding.lifeRec2.setVisibility(View.VISIBLE);
                                // The page's items; on a refresh they replace the adapter data,
                                // and on a load-more they are appended.
                                List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                                if (isRefresh) {
                                    // On the first page, row 4 (the fifth item) gets flow type 1,
                                    // which shows the first keyword grid, and row 14 gets type 3,
                                    // which shows the second; every other row gets 2, which shows
                                    // neither. A page of fewer than 5 items gets no grid rows, and
                                    // one of 5 to 14 items gets only the first.
                                    if (pageNum2 == 1) {
                                        for (int i = 0; i < list.size(); i++) {
                                            //添加区头
                                            if (i == 4) {
                                                list.get(i).setFlowType(1);
                                            } else if (i == 14) {
                                                list.get(i).setFlowType(3);    //大家还搜了
                                            } else {
                                                list.get(i).setFlowType(2);    //空白
                                            }
                                            Log.d("sssssssssss", list.get(i).getFlowType() + "");
                                        }
                                    }
                                    // setNewData replaces the whole list, so after a coupon switch
                                    // or a refresh no earlier items remain.
                                    adapter2.setNewData(list);
                                } else {
                                    // A load-more page is appended without flow tags, so keyword
                                    // grids only ever appear on the rows of page 1.
                                    handleLoadMoreData(list);
                                }
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else if (response.body().getStatus() == 201) {
                                // loadMoreEnd stops adapter2 from asking for more pages until
                                // setNewData is called again.
                                adapter2.loadMoreEnd();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.text.setVisibility(View.GONE);
                                binding.noDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                adapter2.loadMoreFail();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                if (!isRefresh) {
                                    pageNum2--;
                                }
                                binding.text.setVisibility(View.VISIBLE);
                                binding.noDataLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            // A refresh always uses page 1, so only a load-more needs its page
                            // step taken back; then the footer's retry asks for the same page.
                            if (!isRefresh) {
                                pageNum2--;
                            }
                            adapter2.loadMoreFail();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
            // The keyword request is sent at the same time as the search request, not after it, so
            // either can finish first; on every load-more it also refreshes the keyword grids.
            getHotSearch();
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    //搜索的热词话题
    private void getHotSearch() {
        // Fetches the related keywords for the same query. On status 200 the start and end word
        // lists replace the contents of hotList and hotList2, which then become the data of
        // adapter2's two keyword adapters.
        RetrofitUtils.getService().getSearchKey(search)
                .enqueue(new RequestCallBack<HDKHotKeyModel>() {
                    @Override
                    public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // Both lists are cleared first, so a response with an empty word list
                            // clears the matching grid.
                            hotList.clear();
                            hotList2.clear();
                            if (response.body().getData().getWordsStartList().size() > 0) {
                                hotList.addAll(response.body().getData().getWordsStartList());
                            }
                            if (response.body().getData().getWordsEndList().size() > 0) {
                                hotList2.addAll(response.body().getData().getWordsEndList());
                            }
                            //插入adapter
                            adapter2.getmAdapter().setNewData(hotList);
                            adapter2.getmAdapter2().setNewData(hotList2);
                            // Rebinding all rows lets the rows with flow types 1 and 3 run convert
                            // again and show or hide their grid based on the new keyword lists.
                            adapter2.notifyDataSetChanged();
                        }
                        // This check is separate from the 200 branch. Status 505 or 301 removes
                        // the stored login keys and user records and shows a toast.
                        if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast("登录失效，请重新登录！");
                            // A new login through Util.weChatLogin starts only when
                            // Util.loginState() returns 1.
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }

                    // A failed keyword request is ignored, so the grids keep the last keywords
                    // they loaded.
                    @Override
                    public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

                    }
                });
    }

    /**
     * A full page of 20 means more may follow, so load-more stays on. For example, 20 items add
     * and allow another page; 13 items add and end paging; 0 items add nothing and end paging.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> tempList2) {
        //分页
        int page = 20;
        if (tempList2.size() > 0) {
            adapter2.addData(tempList2);
            if (tempList2.size() == page) {
                adapter2.loadMoreComplete();
            } else {
                adapter2.loadMoreEnd();
            }
        } else {
            adapter2.loadMoreEnd();
        }
    }

    /**
     * Called by adapter2 when the user scrolls to the loading footer of lifeRec2.
     */
    @Override
    public void onLoadMoreRequested() {
        req_data(false);
    }


    /**
     * Renders a search result row. Rows with flow type 1 or 3 also hold a 3-column grid of
     * keywords drawn by mAdapter or mAdapter2, which this adapter owns and which SearchListCtrl
     * fills through the getters.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        private List<OauthTokenMo> stringList = new ArrayList<>();
        /**
         * list and list2 are still null when the two field initialisers below run, because nothing
         * assigns them first, so both keyword adapters start with the list given to them as null.
         * Their data is only set later through setNewData.
         */
        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;
        /**
         * Draws the start-word grid: a keyword of type 1 gets the red background with the accent
         * text color, and any other type gets the plain background and main text color.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean bean) {
                holder.setText(R.id.text, bean.getKeyword());
                if (bean.getType() == 1) {
                    //红色
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * Draws the end-word grid with the same type-1 red and plain styling as mAdapter.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean bean) {
                holder.setText(R.id.text, bean.getKeyword());
                if (bean.getType() == 1) {
                    //红色
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * getHotSearch calls this to replace the start-word data and then rebinds adapter2.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
            return mAdapter;
        }

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2() {
            return mAdapter2;
        }

        /**
         * Starts with an empty result list; req_data later fills it with setNewData and addData.
         */
        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());

        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

        }

        /**
         * Fills one result row. On flow rows it also shows the matching keyword grid, and it sets
         * the click handlers of both keyword adapters.
         */
        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) {
                return;
            }
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) holder.getView(R.id.rec_img));
            // Sales show as a count of ten-thousands with the "万" suffix once getItemSale()/10000
            // is greater than 1; otherwise the raw count is shown. For example, 5000 gives less
            // than 1, so the raw 5000 is shown.
            double ab = item.getItemSale() / 10000;
            holder.setText(R.id.rec_yiqin, item.getItemSale() / 10000 > 1 ? "已抢" + NumFormat.getNumtwo(ab) + "万" : "已抢" + NumFormat.getNum(item.getItemSale()));
            // The short title is used when it is non-empty; otherwise the full title is used.
            String title;
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                title = item.getItemShortTitle();
            } else {
                title = item.getItemTitle();
            }
            //设置标题图标
            Drawable drawable = null;
            // Item type "B" selects one two-character label and icon; any other type, null
            // included, selects the other.
            String name = "";
            String preice = "";
            if ("B".equals(item.getItemType())) {
                name = "天猫 " + title;
                preice = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                name = "淘宝 " + title;
                preice = "淘宝¥";
            }
            SpannableString spanStr = new SpannableString(name);
            // An ImageSpan draws the drawable at its bounds, so without setBounds the icon would
            // have no size and nothing would show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Span range 0..2 covers exactly the two-character label at the start of name, so the
            // icon replaces that label; a label of a different length would need a different end
            // index.
            spanStr.setSpan(new MyImageSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spanStr); //标题
            holder.setText(R.id.rec_old_price, preice + NumFormat.getNum(item.getItemPrice())); //原价
            // The after-coupon price is set with the digits from the decimal point onward at 14
            // dip. For example, "12.90" gets the span on ".90"; a price with no "." is set as
            // plain text.
            String my = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString spanMy = new SpannableString(my);
            if (my.contains(".")) {
                int index = my.indexOf(".");
                spanMy.setSpan(new AbsoluteSizeSpan(14, true), index, my.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, spanMy);
            } else {
                holder.setText(R.id.rec_price, my);//券后价
            }

            // Only the exact string "0" hides the coupon label; any other value is shown with the
            // coupon suffix.
            if (item.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE); //优惠券

            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE); //优惠券
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            // The subsidy label is hidden when the amount is 0, but its text is set below in both
            // cases.
            if (item.getFanliMoney() == 0) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney())); //补贴
            TextView rec_yuan = holder.getView(R.id.rec_yuan);
            TextView rec_quan = holder.getView(R.id.rec_quan);
            TextView rec_bu = holder.getView(R.id.rec_bu);
            // The three labels are set to 10 sp when the formatted original price has 7 or more
            // characters (for example "1234.56") and to 12 sp otherwise. Both branches set a size
            // because row views are reused.
            if (NumFormat.getNum(item.getItemPrice()).length() >= 7) {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            // Only a non-empty item type sets rec_yuan: "B" gets one label and any other type the
            // second, followed by the same formatted original price as rec_old_price.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    rec_yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice())));
                } else {
                    rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice())));
                }
            }

            // The shop name is only written when it is non-empty.
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName()); //店名
            }

            // Both keyword grid headers get the same heading text.
            holder.setText(R.id.flow_text1, "大家还搜了");
            holder.setText(R.id.flow_text2, "大家还搜了");
            // setGone(id, true) shows a view and false hides it. Flow type 1 shows flow_layout2
            // holding the start-word grid; type 3 shows flow_layout holding the end-word grid; any
            // other type hides both, which clears what a reused view showed before.
            if (item.getFlowType() == 1) {
                //第一组
                if (mAdapter.getData().size() != 0) {
                    // A new 3-column GridLayoutManager is created on each bind, and the same
                    // keyword adapter instance is attached to this row's inner RecyclerView.
                    RecyclerView flowRec = holder.getView(R.id.flow_rec2);
                    flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec.setAdapter(mAdapter);
                    holder.setGone(R.id.flow_layout2, true);
                    holder.setGone(R.id.flow_layout, false);
                } else {
                    // With no start words the block is hidden, and the return skips setting the
                    // click handlers below; the product fields above are already filled.
                    holder.setGone(R.id.flow_layout2, false);
                    return;
                }
            } else if (item.getFlowType() == 3) {
                //第二组
                if (mAdapter2.getData().size() != 0) {
                    // Same as type 1, but for the end words, held in flow_rec inside flow_layout.
                    RecyclerView flowRec = holder.getView(R.id.flow_rec);
                    flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec.setAdapter(mAdapter2);
                    holder.setGone(R.id.flow_layout, true);
                    holder.setGone(R.id.flow_layout2, false);
                } else {
                    // With no end words this block is hidden and the bind stops, as in the type 1
                    // case.
                    holder.setGone(R.id.flow_layout, false);
                    return;
                }
            } else {
                // Every plain row hides both keyword blocks and then sets the click handlers of
                // the shared keyword adapters.
                holder.setGone(R.id.flow_layout, false);
                holder.setGone(R.id.flow_layout2, false);
            }

            //热词 第一组 点击事件 flow_layout2
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                // This handler is set on the shared mAdapter on each bind that reaches this point,
                // so the last bind's handler is the one used; every copy does the same thing.
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The keyword is read from the tapped grid's own data at the given position.
                    HDKHotKeyModel.DataBean.WordsStartListBean selectList = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        //用户点击搜索后默认插入
                        OauthTokenMo tokenMo = new OauthTokenMo();
                        // The keyword is wrapped in an OauthTokenMo so it matches the records in
                        // the stored search history.
                        tokenMo.setText(selectList.getKeyword());
                        // The newest keyword goes first, before the stored history.
                        stringList = OauthTokenMo.history();
                        // No duplicate check or size limit is applied, so tapping the same keyword
                        // twice stores it twice.
                        stringList.add(0, tokenMo);
                        // The whole history is written back as Gson JSON under the "history" key,
                        // replacing what was stored before.
                        String s1 = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s1);
                        // Opens a new search for the tapped keyword and passes an empty string as
                        // the second argument.
                        SearhList21Activity.callMe(mContext, selectList.getKeyword(), "");
                    }
                }
            });

            //热词 第二组
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same flow as the start-word grid: save the keyword at the front of the
                    // stored history, then open a search for it.
                    HDKHotKeyModel.DataBean.WordsEndListBean selectList = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        //用户点击搜索后默认插入
                        OauthTokenMo tokenMo = new OauthTokenMo();
                        tokenMo.setText(selectList.getKeyword());
                        // The history is read fresh from storage on each tap, so an entry saved in
                        // another screen is kept.
                        stringList = OauthTokenMo.history();
                        stringList.add(0, tokenMo);
                        String s1 = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s1);
                        SearhList21Activity.callMe(mContext, selectList.getKeyword(), "");
                    }
                }
            });
        }


    }

    /**
     * Renders result rows for lifeRec. It differs from BindAdapter2 in loading a rounded thumbnail
     * with a fallback image, drawing no keyword grids and setting the price without the decimal
     * size span.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());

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
            // A thumbnail address is formed by appending "_200x200.jpg" to the item's picture
            // address. For example, "p.jpg" becomes "p.jpg_200x200.jpg".
            String url = items.getItempictUrl() + "_200x200.jpg";
                // The thumbnail is loaded as a bitmap with corner rounding 5 and a 0.1 preview
                // first, and it is put into rec_img through the holder when it arrives.
                Glide.with(mContext).asBitmap().load(url)
                        .skipMemoryCache(false)
                        .transform(new GlideRoundTransform(mContext, 5))
                        .thumbnail(0.1f)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                holder.setImageBitmap(R.id.rec_img, resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // With an empty picture address there is nothing to retry, so the
                                // failed image stays as it is.
                                if (!StringUtil.isNotNull(items.getItempictUrl())){
                                    return;
                                }
                                // 缩略图加载失败时改用原图地址
                                String[] split = items.getItempictUrl().split("_200x200");
                                // split[0] is the address before the first "_200x200". For "p.jpg"
                                // it is "p.jpg" itself, so the retry loads the picture address as
                                // given.
                                Log.d("ssssss",split[0]);
                                // The retry loads straight into rec_img with the same rounding and
                                // preview settings.
                                Glide.with(mContext).load(split[0]).skipMemoryCache(false)
                                        .transform(new GlideRoundTransform(mContext, 5))
                                        .thumbnail(0.1f)
                                        .into((((ImageView)holder.getView(R.id.rec_img))));
                            }
                        });

            // Same sales display rule as BindAdapter2: the ten-thousands form is used once
            // getItemSale()/10000 is greater than 1.
            double ab = items.getItemSale() / 10000;
            holder.setText(R.id.rec_yiqin, items.getItemSale() / 10000 > 1 ? "已抢" + NumFormat.getNumtwo(ab) + "万" : "已抢" + NumFormat.getNum(items.getItemSale()));
            String title;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                title = items.getItemShortTitle();
            } else {
                title = items.getItemTitle();
            }
            //设置标题图标
            Drawable drawable = null;
            String name = "";
            String preice = "";
            if ("B".equals(items.getItemType())) {
                name = "天猫 " + title;
                preice = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                name = "淘宝 " + title;
                preice = "淘宝¥";
            }
            SpannableString spanStr = new SpannableString(name);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spanStr.setSpan(new MyImageSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spanStr); //标题
            holder.setText(R.id.rec_old_price, preice + NumFormat.getNum(items.getItemPrice())); //原价
            // The after-coupon price is set as plain text, with no size span on the decimals.
            holder.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));//券后价


            // Only the exact string "0" hides the coupon label.
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE); //优惠券

            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE); //优惠券
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }

            // The subsidy label's text is set, but its visibility is never changed here, so it
            // keeps the layout's visibility.
            holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney())); //补贴
            TextView rec_yuan = holder.getView(R.id.rec_yuan);
            TextView rec_quan = holder.getView(R.id.rec_quan);
            TextView rec_bu = holder.getView(R.id.rec_bu);
            // The size is 10 sp at 7 or more formatted characters and 12 sp otherwise; it is set
            // in both cases because row views are reused.
            if (NumFormat.getNum(items.getItemPrice()).length() >= 7) {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // An empty item type falls back to the second label, so rec_yuan is set on every bind.
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    rec_yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else {
                    rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            } else {
                rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
            }

            // The shop name is only written when it is non-empty.
            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName()); //店名
            }

        }


    }
}
