/*
 * Runs the goods RecyclerView of one NewHomeF page: builds the adapter, headers, load-more and
 * scroll listeners, fetches pages, and opens the detail screen for a tapped item. The page field
 * holds the last page requested: a refresh resets it to 1, load more increments it, and a failed
 * load more rolls it back. On the home tab (typeId 0) it also shows a sign-in header depending on
 * sign status and fills the adapter's hot-search word lists. It observes the LiveDataBus key
 * "INDEX_DATA_REFRESH" and reloads only when the activity's ViewPager is showing this controller's
 * tab.
 */
package com.dranoria.st.home;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.adapter.HomeAdapter;
import com.dranoria.st.databinding.HomeFLayoutBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.HDKHotKeyModel;
import com.dranoria.st.viewModel.ModuleOnoffModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewHomeFCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, Observer<Boolean> {
    /**
     * These values are passed as requestData's first argument: true resets to page 1 and replaces
     * the data, false fetches the next page and appends it.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    public ObservableField<Boolean> limite = new ObservableField<>(true);
    public ObservableField<Boolean> haiBao = new ObservableField<>(true);
    /**
     * Number of items asked for per page. handleLoadMoreData also uses it to decide whether
     * another page may exist.
     */
    private final static int PAGE_STEP = 40;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    public HomeFLayoutBinding binding;
    private Context context;
    private HomeAdapter adapter;
    private int typeId;
    /**
     * Last page requested. It starts from the page value the fragment passes in.
     */
    private int page;
    private FragmentActivity activity;
    private String sort;
    private AnimationDrawable animationDrawable;
    /**
     * The sign-in header is inflated once and kept, so setSign can remove that exact view before
     * adding it again.
     */
    private View view;
    private FragmentManager childFragmentManager;
    private ModuleOnoffModel moduleOnoffModel;
    public RedPacketDialog redPacketDialog;
    private boolean isLand;
    private LinearLayoutManager layoutManager;
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> list = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> list2 = new ArrayList<>();
    private int mTabPos = 0;
    /**
     * init runs again from onChanged, so this flag stops the bus observers from being registered
     * twice. The context must be a LifecycleOwner, because it is cast to one.
     */
    private boolean observersAdded;
    /**
     * Kept so that each init can remove the listener added by the previous init before adding a
     * new one; otherwise the listeners would stack up.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public NewHomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page,
                        FragmentActivity activity, String sort, FragmentManager childFragmentManager, int mTabPos) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.page = page;
        this.activity = activity;
        this.sort = sort;
        this.childFragmentManager = childFragmentManager;
        this.mTabPos = mTabPos;
        init();
    }

    public void init() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!observersAdded) {
            observersAdded = true;
            LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);
            LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                }
            });
        }
        // Each init builds a new layout manager and adapter, so a re-init shows an empty list
        // until the next request fills it.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(R.layout.home_rec_item);
        view = LayoutInflater.from(context).inflate(R.layout.item_home_sign, binding.lifeRec, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignPerDayActivity.class);
                context.startActivity(intent);
            }
        });

        // The title header is added only on the home tab. The sign-in header is managed separately
        // by setSign.
        if (typeId == 0) {
            adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_home_title, binding.lifeRec, false));
        }
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        // The value is the same 40 as PAGE_STEP.
        adapter.setAutoLoadMoreSize(40);
        binding.lifeRec.setAdapter(adapter);
        binding.lifeRec.removeOnScrollListener(scrollListener);
        binding.lifeRec.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button hides at position 0 and shows from position 4 onward;
                // positions 1 to 3 leave it as it was. For example, scrolling down to position 2
                // keeps it hidden, while scrolling back up from 6 to 2 keeps it shown.
                int over;
                if (layoutManager != null) {
                    over = layoutManager.findFirstVisibleItemPosition();
                } else {
                    over = 0;
                }
                if (over == 0) {
                    binding.top.setVisibility(View.GONE);
                }
                if (over >= 4) {
                    binding.top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //    上拉加载／下拉刷新
    public void requestData(boolean b, String sortType, String type) {
        // Offline, a refresh returns and keeps the current data. A load more is marked failed so
        // the footer can retry.
        if (!NetUtil.detectAvailable(context)) {
            if (!b) {
                adapter.loadMoreFail();
            }
            return;
        }
        // The page is changed before the call, for example from 3 to 4 on load more, or to 1 on
        // refresh. The failure paths undo the increment.
        page = b ? ORIGINAL_PAGE_INDEX : page + 1;
        RetrofitUtils.getService().getClassifyGoodsList(1, PAGE_STEP, typeId, page, sortType).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.loading.setVisibility(View.GONE);
                    List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                    // Load more appends the new items and sets the footer state, and skips the
                    // layout tagging and replacement done below.
                    if (!b) {
                        handleLoadMoreData(list);
                        return;
                    }
                    //添加布局模式
                    if (page == 1) {
                        // On the first home page, index 4 gets flow type 1, index 14 gets type 3
                        // and every other item gets type 2. For 20 items, that is one of type 1,
                        // one of type 3 and 18 of type 2.
                        if (typeId == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 4) {
                                    list.get(i).setFlowType(1);
                                } else {
                                    if (i == 14) {
                                        list.get(i).setFlowType(3);
                                    } else {
                                        list.get(i).setFlowType(2);
                                    }
                                }
                                Log.d("sssssssssss", list.get(i).getFlowType() + "");
                            }
                        }
                    }
                    // A refresh replaces the adapter data. A non-empty type argument also scrolls
                    // back to the top.
                    adapter.setNewData(list);
                    if (StringUtil.isNotNull(type)) {
                        binding.lifeRec.scrollToPosition(0);
                    }
                } else if (response.body().getStatus() == 500) {
                    // Status 500 on load more moves the page back, so the next attempt asks for
                    // the same page again.
                    if (!b) {
                        page--;
                    }
                    adapter.loadMoreFail();
                } else if (response.body().getStatus() == 201) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssssssss", t.toString());
                if (!b) {
                    page--;
                }
                adapter.loadMoreFail();
            }
        });
        // Hot-search words are requested alongside every data request, without waiting for the
        // goods response.
        getHotSearch();
    }

    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> result) {
        // A full page means more may follow, and anything shorter is the last one. For example, 40
        // items leaves load more on, 17 ends it, and 0 ends it without adding anything.
        if (result.size() > 0) {
            adapter.addData(result);
            if (result.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    //    条目点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Util.isFastClick filters repeated taps, so only a tap that passes it opens a detail
        // screen.
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            // On the home tab, items with itemTop 7 open NewCommoDetailActivity and other items
            // open CommoDetailActivity, both with 8. Other tabs open CommoDetailActivity with 9.
            if (typeId == 0) {
                if (bean.getItemTop() == 7) {
                    NewCommoDetailActivity.callMe(context, bean, bean.getItemId(), 8);
                } else {
                    CommoDetailActivity.callMe(context, bean, bean.getItemId(), 8);
                }
            } else {
                CommoDetailActivity.callMe(context, bean, bean.getItemId(), 9);
            }
        }
    }

    //上提加载
    @Override
    public void onLoadMoreRequested() {
        // Load more uses the same sort rule as the first load: "0" on the home tab, otherwise the
        // sort field.
        requestData(LOAD_MORE, typeId == 0 ? "0" : sort, "");
    }

    //通知更新Item显示
    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        // A posted value of null would fail when unboxed, so senders must post true or false.
        if (aBoolean) {
            ViewPager viewPager = (ViewPager) activity.findViewById(R.id.viewpager);
            String param = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");
            // Only the controller whose tab index matches the pager's current item reacts. The
            // home tab rebuilds its list and refreshes sign status; other tabs use the sort stored
            // under "HomeFCtrl.REFRESH" if it is non-empty, otherwise the sort field.
            if (viewPager != null && viewPager.getCurrentItem() == mTabPos) {
                if (typeId == 0) {
                    init();
                    requestData(REFRESH, "0", "");
                    setSign();
                } else {
                    if (StringUtil.isNotNull(param)) {
                        requestData(REFRESH, param, "");
                    } else {
                        requestData(REFRESH, sort, "");
                    }
                }
            }
        }
    }

    //滚动到顶部
    public void scrollToTop(View view) {
        // Setting the app bar offset to 0 expands a collapsed header before the list jumps to the
        // top. Other screens are then told through "SCROLL_TO_TOP".
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        binding.lifeRec.scrollToPosition(0);
        binding.top.setVisibility(View.GONE);
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).postValue(true);
    }

    //    签到
    public void setSign() {
        // The login flag is read again on every call, so the sign status is requested only while
        // the stored flag is true.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            RetrofitUtils.getService().getSignStatus().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (adapter != null && typeId == 0) {
                            // The data "0" shows the sign-in header. It is removed first so that
                            // repeated calls never add it twice; any other value just removes it.
                            if (response.body().getData().equals("0")) {
                                if (adapter.getHeaderLayout() != null) {
                                    adapter.removeHeaderView(view);
                                }
                                adapter.addHeaderView(view);
                            } else {
                                if (adapter.getHeaderLayout() != null) {
                                    adapter.removeHeaderView(view);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssss", t.toString());
                }
            });
        }
    }

    private void getHotSearch() {
        // Only the home tab fetches hot-search words.
        if (typeId == 0) {
            RetrofitUtils.getService().getHDKHotKey().enqueue(new RequestCallBack<HDKHotKeyModel>() {
                @Override
                public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                    //热搜词
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // The lists are cleared and refilled rather than replaced, and the same
                        // list objects are then handed to the two inner adapters.
                        list.clear();
                        list2.clear();
                        list.addAll(response.body().getData().getWordsStartList());
                        list2.addAll(response.body().getData().getWordsEndList());
                        adapter.getmAdapter().setNewData(list);
                        adapter.getmAdapter2().setNewData(list2);
                    }
                    // Status 505 or 301 removes the stored login and WeChat keys and shows a
                    // toast. If Util.loginState returns 1, WeChat login is then started with 110.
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

    }
}
