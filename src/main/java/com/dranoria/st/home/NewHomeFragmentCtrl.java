/*
 * Runs the home screen through HomeFragmentBinding. It drives a collapsing header whose title
 * fades and shrinks, pull-to-refresh, and a tab pager with one NewHomeF per server category. It
 * also fills two banner carousels and a single-image banner, a module grid or task card, a poster
 * web view, a floating image and a two-column category popup. The constructor starts the category
 * and version requests, wires every listener in init and builds the pager adapter; getOnOff, run
 * from the refresh listener, reads per-module switches and then calls the request method for each
 * enabled module. Each response writes into shared lists and ObservableFields that click handlers
 * later read by position, so a handler only has data once its matching request has succeeded.
 * Popups are gated by the SharedInfo keys "isLand" and "version" and by whether the clipboard
 * holds text.
 */
package com.dranoria.st.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.activity.BindingPhoneActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.SearchActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.HomeFragmentBinding;
import com.dranoria.st.databinding.SuperItemRecBinding;
import com.dranoria.st.databinding.SuperLeftRecBinding;
import com.dranoria.st.databinding.SuperRightRecBinding;
import com.dranoria.st.dialog.AdvertisingDialog;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.dialog.UpdateDialog;
import com.dranoria.st.mvvm.ui.PointsExchangeActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CountDownTimers3;
import com.dranoria.st.utils.DpUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.AdvertisingPopupModel;
import com.dranoria.st.viewModel.ClassifyModel;
import com.dranoria.st.viewModel.CommoDetail;
import com.dranoria.st.viewModel.FloatingModel;
import com.dranoria.st.viewModel.FreeBannerModel;
import com.dranoria.st.viewModel.FreeBannerModel2;
import com.dranoria.st.viewModel.HomeBannerModel;
import com.dranoria.st.viewModel.KingBkImageModel;
import com.dranoria.st.viewModel.ModuleOnoffModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.NotLoginRedMoneyModel;
import com.dranoria.st.viewModel.PosterOffModel;
import com.dranoria.st.viewModel.RevealModel;
import com.dranoria.st.viewModel.SuperSearchModel;
import com.dranoria.st.viewModel.TaskRedPacketModel;
import com.dranoria.st.viewModel.TrumpetModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.VersionModel;
import com.dranoria.st.widgets.IndexWebView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Marked as needing API 19, so callers on older releases get a lint warning. The controller is
 * itself the click listener for the four task rows that setJinAdapter registers.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    /**
     * Generated binding for the home layout; every view this controller touches, including the
     * nested jingangLayout, is reached through it.
     */
    private HomeFragmentBinding binding;
    /**
     * Cast to LifecycleOwner for the bus observers and to Activity for several jumps, so it must
     * be an activity that is both, or those casts throw ClassCastException.
     */
    private Context context;
    /**
     * Supplies the window for dimming and screen metrics, the clipboard service, the view with id
     * app_bar and the finishing check made before the red packet dialog is shown.
     */
    private FragmentActivity activity;
    /**
     * Pager adapter created in req_vp; the category response in req_title calls
     * notifyDataSetChanged on it after rebuilding fragments and stringList.
     */
    private MyPagerAdapter adapter1;
    /**
     * Countdown for the task card in setJinGang; any previous one is cancelled before a new one
     * starts, so only the latest response drives the time text and progress bar.
     */
    private CountDownTimers3 timer2;

    /**
     * Looked up by id app_bar in the activity's own view tree; the collapse listener and the
     * scroll-to-top handler work on binding.appbar instead.
     */
    public AppBarLayout appBarLayout;
    /**
     * Installed versionCode, set in getVersion and compared there with the server's minimum and
     * maximum versions.
     */
    private int version;
    /**
     * Most recent ad popup, kept so it can be dismissed before a new one replaces it or before an
     * update dialog is shown.
     */
    public AdvertisingDialog advertisingDialog;
    /**
     * Most recent red packet dialog from setDialog; red_packet, setDialog and getVersion dismiss
     * it before another popup appears so two never stack.
     */
    public RedPacketDialog redPacketDialog;
    /**
     * Category popup built anew on each toSuper call; the right-hand adapters receive it so that
     * tapping a leaf entry can close it.
     */
    public PopupWindow popupWindow;
    private BindAdapter adapter;
    private RightBindAdapter rightAdapter;
    /**
     * Left and right lists inside the popup, found again each time toSuper inflates a new popup
     * view.
     */
    private RecyclerView superRecLeft, superRecRight;
    /**
     * Left-column adapter; req_super_data checks it for null to tell whether a popup has been
     * built and its adapters need notifying.
     */
    private BindAdapter bindAdapter;
    private ImageView img;
    /**
     * Cached copy of the stored "isLand" flag that gates logged-in actions; most handlers re-read
     * it from SharedInfo first so they act on the latest stored value.
     */
    private boolean isLand;
    /**
     * Layout params of binding.layout1, captured in init and then mutated by the collapse listener
     * to shrink that view's height as the header collapses.
     */
    private RelativeLayout.LayoutParams linearParams;
    /**
     * Grid adapter over kongEyeBeanList, built in setJinAdapter and attached to the grid in
     * setJinGang when the module type is "a".
     */
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> jinAadapter;
    /**
     * Fragment manager handed to MyPagerAdapter, which owns the tab pages.
     */
    private FragmentManager childFragmentManager;
    private List<CommoDetail.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Category list; entry i gives tab i its title and the "classify" id passed to
     * fragments.get(i), so it must stay the same length as fragments, which req_title keeps by
     * rebuilding both together.
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<>();
    /**
     * setJinGang only handles the reveal response while this is 0.
     */
    private int typeId = 0;
    private int page = 0;
    /**
     * One NewHomeF per category, rebuilt in req_title; the refresh listener only re-requests
     * categories while this list is empty.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Left-column categories; the left adapter holds this same list instance, so it is cleared and
     * refilled in place and then notified rather than replaced.
     */
    private List<SuperSearchModel.DataBeanX> mainList = new ArrayList<>();
    /**
     * Right-column entries for the selected left item, shared by instance with the right adapter;
     * refilled from mainList when the tree loads or a left item is tapped.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> nextList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    /**
     * Set true by an "INDEX_DIA" bus event; from then on req_title's ad response returns before
     * showing anything. Code here only ever sets it to true.
     */
    private boolean isFlag = false;
    /**
     * Target of the floating image, filled by get_float and read by the image's click listener:
     * link, jump type, item id, and the module code, picture and name passed to module list
     * screens.
     */
    public ObservableField<String> pictureLink = new ObservableField<>();
    public ObservableField<Integer> jumpType = new ObservableField<>(0);
    public ObservableField<String> itemId = new ObservableField<>();
    public ObservableField<Integer> moduleCode = new ObservableField<>(0);
    public ObservableField<String> modulePicture = new ObservableField<>();
    public ObservableField<String> moduleName = new ObservableField<>();
    /**
     * Set inside the free banner loops, so after a load it holds the link type of the last entry;
     * clicks use the per-entry linkTypes list instead.
     */
    public ObservableField<Integer> linkType = new ObservableField<>(0);
    //浮沉的开关
    public ObservableField<Boolean> fuChuang = new ObservableField<>(true);
    //弹出红包的开关
    public ObservableField<Boolean> hongBao = new ObservableField<>(true);
    //广告弹窗的开关
    public ObservableField<Boolean> guangGaoTan = new ObservableField<>(true);
    //金刚的开关
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    //广告轮播图的开关
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    //免单的开关
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    //限时的开关
    public ObservableField<Boolean> limite = new ObservableField<>(true);
    //海报的开关
    public ObservableField<Boolean> haiBao = new ObservableField<>(true);
    //免单轮播图
    private List<FreeBannerModel.DataBean.BannerListBean> freeModule = new ArrayList<>();
    //轮播图
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> TaoBaoActivity = new ArrayList<>();
    //广告轮播图
    private List<FreeBannerModel2.DataBean> bannerAdvertising = new ArrayList<>();
    //轮播图的数据
    private List<String> images = new ArrayList<>();
    /**
     * Parallel to images: index i of titles, picType, picUrl, itemIds, code, name and linkTypes
     * all describe free banner entry i, and titles holds each entry's picture link, which jump
     * type 11 opens. requestBanner and requestGifBanner both rewrite these same lists, so the last
     * response to arrive decides what both free banner click handlers read.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> picType = new ArrayList<>();
    private List<String> picUrl = new ArrayList<>();
    /**
     * Poster web view, destroyed and replaced by each successful setHaiBao.
     */
    private IndexWebView mWebView;
    private List<String> itemIds = new ArrayList<>();
    private List<Integer> code = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<Integer> linkTypes = new ArrayList<>();
    //免单轮播的数据
    private List<String> images1 = new ArrayList<>();
    private List<String> titles1 = new ArrayList<>();
    private List<Integer> picType1 = new ArrayList<>();
    private List<String> itemIds1 = new ArrayList<>();
    private List<String> picUrl1 = new ArrayList<>();
    private List<Integer> code1 = new ArrayList<>();
    private List<String> name1 = new ArrayList<>();
    //广告轮播的数据
    private List<String> images2 = new ArrayList<>();
    /**
     * Parallel to images2 for the advertising carousel banner2; filled together in
     * requestBannerAdvert and read by tapped position in its click listener.
     */
    private List<String> titles2 = new ArrayList<>();
    private List<Integer> picType2 = new ArrayList<>();
    private List<String> picUrl2 = new ArrayList<>();
    private List<String> itemIds2 = new ArrayList<>();
    private List<Integer> code2 = new ArrayList<>();
    private List<String> name2 = new ArrayList<>();
    private List<Integer> linkTypes2 = new ArrayList<>();

    /**
     * Link type of the floating image from get_float; chooses between in-app web page,
     * setAuthorizationBuy and an external view intent in the image's click handler.
     */
    public ObservableField<Integer> linkType0 = new ObservableField<>(0);
    public ObservableField<Integer> linkType1 = new ObservableField<>(0);
    /**
     * Ends up as the last advertising entry's link type; per-entry clicks read linkTypes2 instead.
     */
    public ObservableField<Integer> linkType2 = new ObservableField<>(0);
    /**
     * Module grid entries; jinAadapter holds this list instance, so setJinGang clears and refills
     * it in place and tags each entry's type to pick its cell layout.
     */
    private List<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kongEyeBeanList = new ArrayList<>();
    /**
     * Task card values from the reveal response when the module type is "b": copyAward is stored
     * as sent, buyAward and inviteAward pass through NumFormat.getNum, and the three statuses
     * mirror the button states set alongside.
     */
    public ObservableField<String> copyAward = new ObservableField<>();
    public ObservableField<String> buyAward = new ObservableField<>();
    public ObservableField<String> inviteAward = new ObservableField<>();
    public ObservableField<Integer> copyStatus = new ObservableField<>();
    public ObservableField<Integer> buyStatus = new ObservableField<>();
    public ObservableField<Integer> inviteStatus = new ObservableField<>();
    public ObservableField<Integer> haiBaoHeight = new ObservableField<>(0);
    /**
     * Large and small background images from getKingBkImage. That request and reveal run
     * independently, so the delayed step in setJinGang sees whatever these hold 100 ms after the
     * reveal response, which may still be earlier values or null.
     */
    public ObservableField<String> url1 = new ObservableField<>();
    public ObservableField<String> url2 = new ObservableField<>();
    /**
     * Set to the poster switch value when setHaiBao shows the poster.
     */
    public ObservableField<Boolean> isVis = new ObservableField<>();

    /**
     * Order: req_title starts the category and ad requests, init wires listeners, req_vp creates
     * adapter1, and getVersion starts the update check. The category response calls
     * adapter1.notifyDataSetChanged, so it relies on arriving after req_vp has run; the version
     * response writes the "version" key that later ad and red packet checks read.
     */
    public NewHomeFragmentCtrl(HomeFragmentBinding binding, Context context, FragmentActivity activity, FragmentManager fragmentManager) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.childFragmentManager = fragmentManager;
        req_title();
        init();
        req_vp();
        getVersion();
    }


    /**
     * Wires the header collapse effect, pull-to-refresh, the no-network view, pager and bus
     * listeners and the floating image click, then attaches banner clicks, the module grid and the
     * scrolling hint text.
     */
    public void init() {
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and grows negative as the bar collapses, so
                // offset is the collapsed distance in pixels.
                int offset = Math.abs(verticalOffset);
                // 25dp converted to pixels; at density 2 this is 50, which the examples below use.
                int maxOffset = DpUtils.dp2px(context, 25);
                // Past 25dp the title is pushed down by the excess: offset 80 with maxOffset 50
                // gives translationY 30, while offset 40 leaves it at 0.
                if (offset >= maxOffset) {
                    binding.title.setTranslationY(offset - maxOffset);
                } else {
                    binding.title.setTranslationY(0);
                }

                // Between 1x and 4x maxOffset alpha and scale fall together. With maxOffset 50,
                // offset 50 gives alpha (200-50)/200 = 0.75 and scale (300-50)/250 = 1.0; offset
                // 150 gives alpha 0.25 and scale 0.6; offset 200 gives alpha 0 and scale 0.4.
                if (offset <= maxOffset * 4 && offset >= maxOffset) {
                    //大概渐变200像素
                    binding.title.setAlpha(((maxOffset * 4) - offset) * 1.0f / 200.0f);
                    //大概渐变125像素
                    float scale = (maxOffset * 6 - offset) * 1.0f / (maxOffset * 5);
                    binding.title.setScaleX(scale);
                    binding.title.setScaleY(scale);
                } else if (offset > maxOffset * 4) {
                    binding.title.setAlpha(0);
                    binding.title.setScaleX(0.5f);
                    binding.title.setScaleY(0.5f);
                } else {
                    binding.title.setAlpha(1);
                    binding.title.setScaleX(1.0f);
                    binding.title.setScaleY(1.0f);
                }

                // Once the collapse comes within 5dp of layout1's top, the toolbar tail appears;
                // until then it stays gone while layout1 shrinks.
                if (offset >= binding.layout1.getTop() - DpUtils.dp2px(context, 5)) {
                    binding.toolbaretail.setVisibility(View.VISIBLE);
                } else {
                    // Integer division, so each 25 collapsed pixels remove 1dp: offset 100 gives
                    // Sa 4 and a height of 45dp, while offset 24 keeps the full 49dp.
                    int Sa = offset / 25;
                    Log.d("adaaaaaaaaaaaaaaaa", "" + Sa);
                    // Writes into linearParams, which is assigned just after this listener is
                    // registered, so those params must keep coming from layout1 itself.
                    linearParams.height = DpUtils.dp2px(context, 49 - Sa);
                    binding.layout1.setLayoutParams(linearParams);

                    binding.toolbaretail.setVisibility(View.GONE);
                }

            }
        });
        // Must run before any offset callback arrives, since the listener above writes into these
        // params.
        linearParams = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams();
        // Floating image view inside animLayout; get_float shows or hides it and its click routes
        // by jumpType.
        img = binding.animLayout.findViewById(R.id.img);
        appBarLayout = activity.findViewById(R.id.app_bar);
        // Initial login flag; handlers refresh it from SharedInfo before use.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        // Static setter, so the header style applies to SmartRefreshLayout instances across the
        // process, not only to binding.refreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        ClassicsFooter classicsFooter = new ClassicsFooter(context).setFinishDuration(10);
        // On pull: notify other screens over the bus, re-request categories only if none are
        // loaded, reload module switches, which in turn reload the enabled modules, ask
        // Main2Activity to refresh, then close the spinner and update the no-network view.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            int posotion = binding.viewpager.getCurrentItem();
            // Observers of this key are outside this class; the posted value is always true here.
            LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
            if (fragments.size() == 0) {
                req_title();
            }
            // Every module reload goes through the switch list, so a module turned off on the
            // server is hidden or skipped on this pull.
            getOnOff();
            if (activity instanceof Main2Activity) {
                Main2Activity main2Activity = (Main2Activity) activity;
                main2Activity.refresh();
            }

            // Closes the spinner after 100 ms without waiting for any of the enqueued requests,
            // whose results arrive later and update the views on their own.
            refreshLayout.finishRefresh(100);
            // Re-checked after each pull so the no-network view tracks the current connection.
            if (!NetUtil.detectAvailable(context)) {
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noNetLayout.setVisibility(View.GONE);
            }

        });
        // Offline at start: show the no-network view and hide the loading view, so only the former
        // is on screen.
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.GONE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Any tab change removes the stored "HomeFCtrl.REFRESH" key.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        // Each true event re-requests the ad popup while the ad switch is on. Observing with
        // context as the owner ties the observer to that lifecycle.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // aBoolean is unboxed here, so a posted null would throw a NullPointerException.
                if (aBoolean && guangGaoTan.get()) {
                    RetrofitUtils.getService()
                            .getAdvertisingPopup()
                            .enqueue(new RequestCallBack<AdvertisingPopupModel>() {
                                @Override
                                public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {

                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        if (response.body().getData().isPopUp()) {
                                            // Text on the clipboard takes precedence: the ad popup
                                            // is skipped while any is present.
                                            if (StringUtil.isNotNull(getclipboard())) {
                                                return;
                                            }
                                            // Re-read so the dialog gets the current login flag
                                            // rather than the one cached at init.
                                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                            advertisingDialog = new AdvertisingDialog(context, response.body(), isLand);
                                            advertisingDialog.show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    Log.d("ssssssssss", t.toString());
                                }
                            });
                }
            }
        });
        // Setting the AppBarLayout behavior's offset to 0 expands the header fully; other behavior
        // types are left alone.
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
            }
        });
        // Routes the floating image by the jumpType that get_float stored. Types 3, 5 and 6
        // require login, types 1 and 2 open module lists without it, 4 does nothing, and any
        // unlisted type is ignored.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpType.get() == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "free_buy");
                            FreeActivity.callMe(context);
                        }
                    } else {
                        // Login fallback used throughout this class: loginState 1 calls
                        // weChatLogin(1), 2 opens LoginActivity with "1", and any other value does
                        // nothing.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (jumpType.get() == 1) {
                    MobclickAgent.onEvent(context, "today_hot");
                    // Passes the floating item's module code, picture and name to the module list
                    // screen.
                    TodayHotActivity.callMe(context, moduleCode.get(), modulePicture.get()
                            , moduleName.get());
                } else if (jumpType.get() == 2) {
                    MobclickAgent.onEvent(context, "Cabbage_area");
                    PostageActivity.callMe(context, moduleCode.get(), modulePicture.get()
                            , moduleName.get());
                } else if (jumpType.get() == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "nviteMakeMoney");

                            // The stored "Authorization" value goes into the invite URL as tCode,
                            // or "" if absent.
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // URL is HTML_URL1 plus the invite route, tCode, type=1,
                            // platform=android and the app version from Util.getVersion.
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }

                } else if (jumpType.get() == 4) {

                } else if (jumpType.get() == 6) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "sign_in");
                            Intent intent = new Intent(context, SignPerDayActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (jumpType.get() == 11) {
                    String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    if (linkType0.get() == 0) {
                        MobclickAgent.onEvent(context, "Jump_inside_H5");
                        String titles = pictureLink.get();
                        if (titles.contains("double12")) {
                            WebActivity.callMe(context, titles + Util.parameter(), "活动", "1");
                        } else {
                            WebActivity.callMe(context, titles + Util.parameter(), "活动");
                        }
                    } else if (linkType0.get() == 1) {
                        MobclickAgent.onEvent(context, "Jumping_Taobao");
                        // Casts context to Activity, so context must be one.
                        Util.setAuthorizationBuy(((Activity) context), pictureLink.get());
                    } else if (linkType0.get() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(pictureLink.get() + "?tCode=" + tCode));
                        context.startActivity(intent);
                    }

                } else if (jumpType.get() == 12) {
                    // Opens product detail for the stored item id with the fixed arguments 609 and
                    // 7; the banners pass 11 and the grid 17 in the same slot.
                    CommoDetailActivity.callMe(context, itemId.get(), 609,7);
                } else if (jumpType.get() == 13) {
                    // Util.isFastClick drops a tap that comes too soon after the previous one, so
                    // repeated taps do not open the page twice.
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "MoneySavingTutorial");
                        VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                    }
                }
            }
        });
        // These run after the views above are set up; bannerListener attaches click routes that
        // read banner lists filled later by the banner requests.
        bannerListener();
        setJinAdapter();
        hitText();

    }

    /**
     * Two identical hint lines rotate in usedId, shown for 2000 and scrolled over 500 as passed to
     * the view; toolVs gets the same settings but is not started here, and usedId stops after 6000
     * ms.
     */
    private void hitText() {
        final List<String> list=new ArrayList<>();
        list.add("复制淘宝商品链接 领优惠券再补贴");
        list.add("复制淘宝商品链接 领优惠券再补贴");
        binding.usedId.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.toolVs.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.usedId.startScroll();
        // Posted on the main looper so stopScroll runs on the UI thread whatever thread called
        // hitText.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();

            }
        },6000);

    }

    /**
     * Data-binding click handler; only calls Main2Activity.setCheck(2) statically and ignores the
     * view.
     */
    public void toMakeMoney(View view) {
        Main2Activity.setCheck(2);
    }

    /**
     * Returns the text of the clipboard's first item, or null when there is no clip or that item
     * has no text. A non-null result suppresses ad popups and is sent as the item id in getData.
     */
    public String getclipboard() {
        String content = null;
        ClipboardManager cm1 = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip1 = cm1.getPrimaryClip();
        if (clip1 != null) {
            ClipData.Item item = clip1.getItemAt(0);
            if (item.getText() != null) {
                content = item.getText().toString();
            }
        }
        return content;
    }

    /**
     * Asks the server about the given id with page size 20 and opens the not-logged-in red packet
     * dialog when the response calls for it; type is not sent.
     */
    public void getData(int page, String itemId, String type) {
        RetrofitUtils.getService().
                getPopupSearch(page, 20, itemId)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        // list is cleared on every response, before the status check.
                        list.clear();

                        // The nested checks come down to: status 200 with popType "b" or "c" calls
                        // setDialog; "a" or any other popType does nothing. A null popType would
                        // throw when compared.
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData().getPopType().equals("b") || response.body().getData()
                                    .getPopType().equals("c")) {
                                if (response.body().getStatus() == 200) {
                                    if (!response.body().getData().getPopType().equals("a")) {
                                        setDialog();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the red packet dialog for users who are not logged in; a stored "isLand" of true
     * returns before any request is sent.
     */
    public void setDialog() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            return;
        }
        RetrofitUtils.getService()
                .getNotLoginRedMoney()
                .enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
                    @Override
                    public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // Skips showing when the activity is finishing, since the dialog
                                // needs that activity's window.
                                if (!activity.isFinishing()) {
                                    if (response.body().getData().isPopUp()) {
                                        // Any earlier red packet dialog is dismissed first so two
                                        // never stack.
                                        if (redPacketDialog != null) {
                                            redPacketDialog.dismiss();
                                        }
                                        // Type 0, with the amount and the onOff flag taken from
                                        // the response.
                                        redPacketDialog = new RedPacketDialog(context, 0, response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                        redPacketDialog.show();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable t) {
                    }
                });
    }

    /**
     * Triggered from getOnOff when its switch is on. Runs only while hongBao is true and no update
     * dialog is flagged under "version", clears its own and the BaseActivity's red packet dialog,
     * then picks a source: clipboard text first, else the stored "clipboard" value. Copy "abc"
     * with stored "" calls getData(0, "abc", "1"); no copy with stored "xyz" sends "xyz"; neither
     * calls setDialog directly.
     */
    public void red_packet() {
        if (hongBao.get()) {
            // Written by getVersion's response; since both requests are asynchronous, whichever
            // finishes first decides whether this sees an update pending.
            boolean isShowUpdateDialog = (boolean) SharedInfo.getInstance().getValue("version", false);

            if (!isShowUpdateDialog) {
                if (redPacketDialog != null) {
                    redPacketDialog.dismiss();
                }
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    if (baseActivity.getDialog() != null) {
                        if (baseActivity.getDialog().redPacketDialog != null) {
                            baseActivity.getDialog().redPacketDialog.dismiss();
                        }
                    }
                }
                String cpItemId = (String) SharedInfo.getInstance().getValue("clipboard", "");
                String copy = getclipboard();
                if (StringUtil.isNotNull(copy) || StringUtil.isNotNull(cpItemId)) {
                    getData(0, StringUtil.isNotNull(copy) ? copy : cpItemId, "1");
                } else {
                    setDialog();
                }
            }
        }
    }

    /**
     * Sends the installed versionCode to the server and picks the update dialog. With minimum 10
     * and maximum 15, version 8 gets type "2", 12 gets type "1", and 15 or more gets none.
     * "version" is stored true before either dialog so later red packet and ad checks stay away,
     * and false on every other outcome, including a failed request.
     */
    public void getVersion() {
        try {
            // getPackageInfo can throw NameNotFoundException; the catch below then skips the
            // request entirely.
            version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            RetrofitUtils.getService()
                    .getVersion(1, version)
                    .enqueue(new RequestCallBack<VersionModel>() {

                        @Override
                        public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                            if (response.body().getData() == null) {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                            if (response.body().getData() != null && response.body().getStatus() == 200) {
                                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                // Below the minimum: close the ad, red packet and BaseActivity
                                // dialogs first so the update dialog is the only one left on
                                // screen.
                                if (response.body().getData().getMinVersion() > version) {
                                    //  强制升级
                                    if (advertisingDialog != null) {
                                        advertisingDialog.dismiss();
                                    }
                                    if (redPacketDialog != null) {
                                        redPacketDialog.dismiss();
                                    }
                                    if (activity instanceof BaseActivity) {
                                        BaseActivity baseActivity = (BaseActivity) activity;
                                        if (baseActivity.getDialog() != null) {
                                            if (baseActivity.getDialog() != null) {
                                                baseActivity.getDialog().dismiss();
                                            }
                                        }
                                    }
                                    SharedInfo.getInstance().saveValue("version", true);
                                    update(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                                } else if (version < response.body().getData().getMaxVersion() && version >= response.body().getData().getMinVersion()) {
                                    //可以提升级，有提示
                                    if (advertisingDialog != null) {
                                        advertisingDialog.dismiss();
                                    }
                                    if (redPacketDialog != null) {
                                        redPacketDialog.dismiss();
                                    }
                                    if (activity instanceof BaseActivity) {
                                        BaseActivity baseActivity = (BaseActivity) activity;
                                        if (baseActivity.getDialog() != null) {
                                            if (baseActivity.getDialog() != null) {
                                                baseActivity.getDialog().dismiss();
                                            }
                                        }
                                    }
                                    SharedInfo.getInstance().saveValue("version", true);
                                    update(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());


                                } else {
                                    SharedInfo.getInstance().saveValue("version", false);

                                }
                            } else {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                        }

                        @Override
                        public void onFailure(Call<VersionModel> call, Throwable t) {
                            super.onFailure(call, t);
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    });
        } catch (Exception e) {
            // Any exception here only prints the stack trace; "version" keeps whatever value it
            // held before.
            e.printStackTrace();
        }
    }

    /**
     * Builds an UpdateDialog of the given type, "2" for the forced branch and "1" for the optional
     * one in getVersion, and shows it with the download URL and description.
     */
    public void update(String url, String type, String description) {
        UpdateDialog updateDialog = new UpdateDialog(context, type);
        updateDialog.showUpdateDialog(context, url, description);

    }

    /**
     * Loads the floating image. Status 200 with data shows img, loads its picture and copies the
     * jump fields into the observable fields read by img's click listener; status 201 hides it;
     * any other status leaves it as it was.
     */
    public void get_float() {
        RetrofitUtils.getService()
                .getFloating()
                .enqueue(new RequestCallBack<FloatingModel>() {
                    @Override
                    public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            img.setVisibility(View.VISIBLE);
                            // Loaded through the application context, so the image request is not
                            // tied to the activity's lifecycle.
                            Glide.with(MyApplication.getContext()).load(response.body().getData().getFloating().getMainPictureUrl())
                                    .into(img);
                            pictureLink.set(response.body().getData().getFloating().getPictureLink());
                            jumpType.set(response.body().getData().getFloating().getJumpType());
                            itemId.set(response.body().getData().getFloating().getItemId());
                            moduleCode.set(response.body().getData().getFloating().getModuleCode());
                            moduleName.set(response.body().getData().getFloating().getModuleName());
                            modulePicture.set(response.body().getData().getFloating().getModulePicture());
                            linkType0.set(response.body().getData().getFloating().getLinkType());
                        } else if (response.body().getStatus() == 201) {
                            img.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<FloatingModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssssssss", t.toString());
                    }
                });
    }

    /**
     * Opens the category popup. req_super_data runs before the fast-click check, so even a dropped
     * tap refreshes the data. The popup takes 80 percent of the screen height, so 1920 px gives
     * 1536, and dims the window to alpha 0.6 until dismissed.
     */
    public void toSuper(View view) {
        req_super_data();
        if (!Util.isFastClick()) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            int height = activity.getWindowManager().getDefaultDisplay().getHeight();
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.6f;
            activity.getWindow().setAttributes(lp);
            popupWindow = new android.widget.PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, height * 8 / 10);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            ColorDrawable dw = new ColorDrawable(0xB0000000);
            // Handler on the calling thread's looper; showing is deferred to a later message,
            // after the click that opened it has finished dispatching.
            final Handler handler = new Handler();

            handler.post(new Runnable() {
                public void run() {

                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            });
            // Restores full window opacity however the popup closes.
            popupWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
            });
            superRecLeft = view1.findViewById(R.id.super_rec_left);
            superRecRight = view1.findViewById(R.id.super_rec_right);
            ImageView cancle = view1.findViewById(R.id.cancle);
            // New adapters on each open, so the highlighted left entry starts at 0, matching
            // nextList, which req_super_data fills from the first main entry.
            bindAdapter = new BindAdapter(context);
            // The adapters keep these list instances, not copies, so later clears and refills show
            // up after a notify.
            bindAdapter.setItems(mainList);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            superRecLeft.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            superRecLeft.setAdapter(bindAdapter);
            // The right adapter gets the popup so its leaf cells can dismiss it after opening
            // search results.
            rightAdapter = new RightBindAdapter(context, popupWindow);
            rightAdapter.setItems(nextList);

            LinearLayoutManager manager1 = new LinearLayoutManager(context);
            superRecRight.setLayoutManager(manager1);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            superRecRight.setAdapter(rightAdapter);
            // Left tap: mark the row selected, replace nextList with that row's children, rebind
            // both sides and scroll the right list back to its top.
            bindAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    if (!Util.isFastClick()) {
                        bindAdapter.setThisPosition(position);
                        nextList.clear();
                        nextList.addAll(mainList.get(position).getData());
                        bindAdapter.notifyDataSetChanged();
                        superRecRight.scrollToPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.isFastClick()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Attaches adapter1 and links the tab strip to the pager, so tab titles come from
     * getPageTitle; one page is kept alive on each side of the current one.
     */
    public void req_vp() {
        adapter1 = new MyPagerAdapter(childFragmentManager);
        binding.viewpager.setAdapter(adapter1);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tab.setupWithViewPager(binding.viewpager);
    }


    /**
     * Opens the saving tutorial page in VideoActivity, the same target as jump type 13 elsewhere,
     * behind the fast-click guard.
     */
    public void toVideo(View view) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "MoneySavingTutorial");
            VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
        }
    }

    /**
     * Loads the popup's category tree when online. A successful non-null response replaces
     * mainList, fills nextList from the first entry if there is one, and clears infoList; adapters
     * are notified only if a popup has been built, otherwise the next toSuper picks up the lists
     * directly.
     */
    public void req_super_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService()
                    .getSuperClassify()
                    .enqueue(new RequestCallBack<SuperSearchModel>() {
                        @Override
                        public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    mainList.clear();
                                    nextList.clear();
                                    infoList.clear();
                                    mainList.addAll(response.body().getData());
                                    if (!mainList.isEmpty()) {
                                        nextList.addAll(mainList.get(0).getData());
                                    }
                                    if (bindAdapter != null) {
                                        bindAdapter.notifyDataSetChanged();
                                        // rightAdapter is created together with bindAdapter in
                                        // toSuper, so it is non-null here too.
                                        rightAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                            Log.d("homefragment", t.toString());
                        }
                    });
        }

    }

    /**
     * Required by OnBannerListener but empty; each banner gets its own listener in bannerListener.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Handles the four task rows registered in setJinAdapter. Each logs its analytics event before
     * checking login, so the event counts even for logged-out taps. Logged in, rows 1 and 3 fetch
     * a red packet and show it as dialog type 5 or 6, row 2 opens FreeActivity and row 4 the
     * invite page; logged out, each falls back to login.
     */
    @Override
    public void onClick(View view) {
        // Re-read so the branch uses the latest stored login flag.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (view.getId()) {
            case R.id.re_layout1:
                MobclickAgent.onEvent(context, "Home_copyTaobaoLink");
                if (isLand) {

                    RetrofitUtils.getService()
                            .getTaskNewRedPacket()
                            .enqueue(new RequestCallBack<TaskRedPacketModel>() {
                                @Override
                                public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        new RedPacketDialog(context, 5, response.body().getData().getPacketMoney(), response.body().getData().isOnoff()).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                                }
                            });
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }

                break;
            case R.id.re_layout2:
                MobclickAgent.onEvent(context, "Home_0YuanPurchase");
                if (isLand) {
                    if (!Util.isFastClick()) {
                        FreeActivity.callMe(context);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
            case R.id.re_layout3:
                MobclickAgent.onEvent(context, "Home_FirstRedEnvelope");
                if (isLand) {


                    RetrofitUtils.getService()
                            .getTaskRedPacket()
                            .enqueue(new RequestCallBack<TaskRedPacketModel>() {
                                @Override
                                public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        new RedPacketDialog(context, 6, response.body().getData().getPacketMoney(), response.body().getData().isOnoff()).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                                }
                            });
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }

                break;

            case R.id.re_layout4:
                MobclickAgent.onEvent(context, "Home_inviteFriends");
                if (isLand) {
                    if (!Util.isFastClick()) {
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only when online: fetch categories and rebuild the tabs and, while the ad switch is on,
     * fetch the ad popup. At construction guangGaoTan still holds its initial true, because
     * getOnOff has not yet run.
     */
    public void req_title() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService()
                    .getClassify()
                    .enqueue(new RequestCallBack<ClassifyModel>() {
                        @Override
                        public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    // stringList and fragments are rebuilt together so index i of
                                    // each matches; a null data list leaves both untouched.
                                    stringList.clear();
                                    fragments.clear();
                                    stringList.addAll(response.body().getData());
                                    for (int i = 0; i < stringList.size(); i++) {
                                        fragments.add(new NewHomeF());
                                    }
                                    adapter1.notifyDataSetChanged();

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ClassifyModel> call, Throwable t) {
                            Log.d("homefragmnet", t.toString());
                        }
                    });

            if (guangGaoTan.get()) {
                RetrofitUtils.getService()
                        .getAdvertisingPopup()
                        .enqueue(new RequestCallBack<AdvertisingPopupModel>() {
                            @Override
                            public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {

                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // A new INDEX_DIA observer is added each time this response
                                    // arrives; its only effect is setting isFlag.
                                    LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(@Nullable Boolean aBoolean) {
                                            if (aBoolean) {
                                                isFlag = aBoolean;
                                            }
                                        }
                                    });
                                    // Once isFlag is true, this and every later ad response is
                                    // skipped.
                                    if (isFlag) {
                                        return;
                                    }

                                    // A pending update dialog, flagged under "version" by
                                    // getVersion, blocks the ad popup.
                                    boolean isShowUpdateDialog = (boolean) SharedInfo.getInstance().getValue("version", false);

                                    if (!isShowUpdateDialog) {
                                        // Dismisses the earlier ad dialog even when no new one is
                                        // shown, for example when popUp is false or the clipboard
                                        // holds text.
                                        if (advertisingDialog != null) {
                                            advertisingDialog.dismiss();
                                        }
                                        if (response.body().getData().isPopUp()) {
                                            if (StringUtil.isNotNull(getclipboard())) {
                                                return;
                                            }
                                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                            advertisingDialog = new AdvertisingDialog(context, response.body(), isLand);
                                            advertisingDialog.show();
                                        }
                                    }

                                }

                            }

                            @Override
                            public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
                                super.onFailure(call, t);
                                Log.d("ssssssssss", t.toString());
                            }
                        });
            }
        }
    }

    /**
     * Opens search unless the tap comes too fast after the previous one, and logs the "search"
     * event.
     */
    public void toSearch(View view) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "search");
            SearchActivity.callMe(context);

        }
    }

    //刷新网络成功隐藏图片
    public void refreshData(View view) {
        // autoRefresh plays the pull animation and fires the refresh listener from init, which
        // reloads the data; the network check below only updates the views.
        binding.refreshLayout.autoRefresh();

        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.GONE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }

    }

    //获取模块开关
    public void getOnOff() {

        // Acts on each switch row in the server's order. Ids 9, 202 and 2 load the floating image,
        // run red_packet or load the grid, and only when on. Ids 3, 4 and 8 load or hide the ad
        // banner, single-image banner and poster. Ids 6, 7, 4 and 8 also set guangGaoTan, limite,
        // freeBanner and haiBao. Id 10 stores "DETAIL_SHOW"; id 11 shows and loads the hint image,
        // or hides it. Ids 9, 202 and 2 do nothing when off, so earlier content stays.
        RetrofitUtils.getService()
                .getModuleonOffList()
                .enqueue(new RequestCallBack<ModuleOnoffModel>() {
                    @Override
                    public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                        // Needs status 200 and at least one row; a null data list would throw
                        // here.
                        if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                boolean b;
                                //浮窗的开关
                                if (response.body().getData().get(i).getTableId() == 9) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        get_float();
                                    }
                                } else if (response.body().getData().get(i).getTableId() == 202) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        red_packet();
                                    }
                                } else if (response.body().getData().get(i).getTableId() == 6) {
                                    // guangGaoTan only affects later reads, in the INDEX_DIALOG
                                    // observer and the next req_title; requests already sent are
                                    // not recalled.
                                    b = response.body().getData().get(i).isOnOff();
                                    guangGaoTan.set(b);
                                } else if (response.body().getData().get(i).getTableId() == 2) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        setJinGang();
                                    }
                                } else if (response.body().getData().get(i).getTableId() == 3) {

                                    if (response.body().getData().get(i).isOnOff()) {
                                        requestBannerAdvert();
                                    } else {
                                        binding.banner2.setVisibility(View.GONE);
                                    }

                                } else if (response.body().getData().get(i).getTableId() == 4) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        requestGifBanner();
                                    } else {
                                        binding.gifBanner.setVisibility(View.GONE);
                                    }
                                    freeBanner.set(response.body().getData().get(i).isOnOff());
                                } else if (response.body().getData().get(i).getTableId() == 7) {
                                    limite.set(response.body().getData().get(i).isOnOff());

                                } else if (response.body().getData().get(i).getTableId() == 8) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        setHaiBao();
                                    } else {
                                        binding.webViewLayout.setVisibility(View.GONE);
                                    }
                                    haiBao.set(response.body().getData().get(i).isOnOff());

                                } else if (response.body().getData().get(i).getTableId() == 10) {
                                    boolean ishow = response.body().getData().get(i).isOnOff();
                                    // Stored for readers elsewhere; this class does not read it
                                    // back.
                                    SharedInfo.getInstance().saveValue("DETAIL_SHOW", ishow);

                                } else if (response.body().getData().get(i).getTableId() == 11) {
                                    if (response.body().getData().get(i).isOnOff()) {
                                        binding.informLimite.setVisibility(View.VISIBLE);
                                        setTrumpet();
                                    } else {
                                        binding.informLimite.setVisibility(View.GONE);
                                    }
                                }


                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssss", t.toString());
                    }
                });

    }

    /**
     * Loads the advertising carousel. Status 200 with a non-empty list clears and refills the
     * parallel lists, then starts banner2 with the images; otherwise banner2 is hidden.
     */
    public void requestBannerAdvert() {
        RetrofitUtils.getService()
                .getAdvertisingList()
                .enqueue(new RequestCallBack<FreeBannerModel2>() {
                    @Override
                    public void onSuccess(Call<FreeBannerModel2> call, Response<FreeBannerModel2> response) {
                        if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                            bannerAdvertising.clear();
                            images2.clear();
                            titles2.clear();
                            picType2.clear();
                            itemIds2.clear();
                            picUrl2.clear();
                            code2.clear();
                            name2.clear();
                            linkTypes2.clear();
                            if (response.body().getData() != null && response.body().getData().size() != 0) {
                                bannerAdvertising.addAll(response.body().getData());
                            } else {
                                binding.banner2.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < bannerAdvertising.size(); i++) {
                                images2.add(bannerAdvertising.get(i).getMainPictureUrl());
                                titles2.add(bannerAdvertising.get(i).getPictureLink());
                                picType2.add(bannerAdvertising.get(i).getJumpType());
                                picUrl2.add(bannerAdvertising.get(i).getModulePicture());
                                itemIds2.add(bannerAdvertising.get(i).getItemId());
                                code2.add(bannerAdvertising.get(i).getModuleCode());
                                name2.add(bannerAdvertising.get(i).getModuleName());
                                // Overwritten on each pass, so linkType2 ends as the last entry's
                                // value.
                                linkType2.set(bannerAdvertising.get(i).getLinkType());
                                linkTypes2.add(bannerAdvertising.get(i).getLinkType());
                            }
                            // images2 gets one URL per entry, so the carousel pages and the click
                            // lists stay the same length and index-aligned.
                            if (binding.banner2 != null && images2.size() > 0) {
                                banner(binding.banner2, images2);
                            }
                        } else {
                            binding.banner2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<FreeBannerModel2> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssss", t.toString());
                    }
                });
    }

    /**
     * Loads the free list into gifBanner, which shows only the first image; its click listener
     * reads index 0 of the shared free lists.
     */
    public void requestGifBanner() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService()
                    .getFreeList()
                    .enqueue(new RequestCallBack<FreeBannerModel>() {
                        @Override
                        public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData().getBannerList().size() > 0) {
                                // A successful response hides the loading view, as the grid and
                                // poster responses also do.
                                binding.loading.setVisibility(View.GONE);
                                freeModule.clear();
                                images.clear();
                                titles.clear();
                                picType.clear();
                                itemIds.clear();
                                picUrl.clear();
                                code.clear();
                                name.clear();
                                if (response.body().getData() != null && response.body().getData().getBannerList().size() != 0) {
                                    freeModule.addAll(response.body().getData().getBannerList());
                                    binding.gifBanner.setVisibility(View.VISIBLE);
                                } else {
                                    binding.gifBanner.setVisibility(View.GONE);
                                }
                                DisplayMetrics dm = new DisplayMetrics();
                                //获取屏幕信息
                                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int screenWidth = dm.widthPixels;
                                // Height is a percentage of screen width: width 1080 with high 40
                                // gives 432 px. This local linearParams hides the field of the
                                // same name.
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * response.body().getData().getHigh() / 100.0));
                                binding.gifBanner.setLayoutParams(linearParams);
                                linkTypes.clear();
                                for (int i = 0; i < freeModule.size(); i++) {
                                    images.add(freeModule.get(i).getMainPictureUrl());
                                    titles.add(freeModule.get(i).getPictureLink());
                                    picType.add(freeModule.get(i).getJumpType());
                                    itemIds.add(freeModule.get(i).getItemId());
                                    picUrl.add(freeModule.get(i).getModulePicture());
                                    code.add(freeModule.get(i).getModuleCode());
                                    name.add(freeModule.get(i).getModuleName());
                                    linkType.set(freeModule.get(i).getLinkType());
                                    linkTypes.add(freeModule.get(i).getLinkType());
                                }
                                // images.get(0) is safe because the status check required a
                                // non-empty banner list.
                                Glide.with(context).load(images.get(0)).placeholder(R.mipmap.icon_banner_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                                        into(binding.gifBanner);


                            } else {
                                binding.gifBanner.setVisibility(View.GONE);
                            }


                        }

                        @Override
                        public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssss", t.toString());
                        }
                    });

        }

    }

    public void requestBanner() {

        //免单轮播图
        if (NetUtil.detectAvailable(context)) {
            // Same flow as requestGifBanner, but every image goes into the carousel
            // binding.banner, and the same shared lists are rewritten.
            RetrofitUtils.getService()
                    .getFreeList()
                    .enqueue(new RequestCallBack<FreeBannerModel>() {
                        @Override
                        public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData().getBannerList().size() > 0) {
                                binding.loading.setVisibility(View.GONE);
                                freeModule.clear();
                                images.clear();
                                titles.clear();
                                picType.clear();
                                itemIds.clear();
                                picUrl.clear();
                                code.clear();
                                name.clear();
                                if (response.body().getData() != null && response.body().getData().getBannerList().size() != 0) {
                                    freeModule.addAll(response.body().getData().getBannerList());
                                    binding.banner.setVisibility(View.VISIBLE);
                                } else {
                                    binding.banner.setVisibility(View.GONE);
                                }
                                DisplayMetrics dm = new DisplayMetrics();
                                //获取屏幕信息
                                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int screenWidth = dm.widthPixels;
                                // Same percentage-of-width height as the single-image banner.
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * response.body().getData().getHigh() / 100.0));
                                binding.banner.setLayoutParams(linearParams);
                                linkTypes.clear();
                                for (int i = 0; i < freeModule.size(); i++) {
                                    images.add(freeModule.get(i).getMainPictureUrl());
                                    titles.add(freeModule.get(i).getPictureLink());
                                    picType.add(freeModule.get(i).getJumpType());
                                    itemIds.add(freeModule.get(i).getItemId());
                                    picUrl.add(freeModule.get(i).getModulePicture());
                                    code.add(freeModule.get(i).getModuleCode());
                                    name.add(freeModule.get(i).getModuleName());
                                    linkType.set(freeModule.get(i).getLinkType());
                                    linkTypes.add(freeModule.get(i).getLinkType());
                                }
                                //轮播图数据赋值
                                if (binding.banner != null && images.size() > 0) {
                                    banner(binding.banner, images);
                                }


                            } else {
                                binding.banner.setVisibility(View.GONE);
                            }


                        }

                        @Override
                        public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssss", t.toString());
                        }
                    });

        }


    }

    /**
     * Shared carousel setup: Glide-backed loader, default page transform, auto-play with 4000 ms
     * between pages and manual swiping allowed; start is called after all settings are in place.
     */
    private void banner(Banner banner, List<String> images) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setDelayTime(4000);
        banner.start();

    }

    /**
     * Loads each carousel page as a bitmap with a loading placeholder and stretches it with FIT_XY
     * once it arrives. The context the banner passes is cast to Activity, and nothing is loaded if
     * that activity is null, finishing or destroyed.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (!isDestroy(((Activity) context))) {
                Glide.with(context).asBitmap().load((String) path).placeholder(R.mipmap.loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scale type is set only when the bitmap arrives, so the placeholder uses
                        // the view's earlier scale type.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageBitmap(resource);

                    }

                });
            }
        }
    }

    /**
     * True for a null activity, one that is finishing, or on API 17 and later one already
     * destroyed; isDestroyed only exists from API 17.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only when online, starts two independent requests: the grid backgrounds into url1 and url2,
     * and the reveal data that chooses between the icon grid for "a" and the new-user task card
     * for "b". Any other module type only hides the loading view.
     */
    public void setJinGang() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService()
                    .getKingBkImage()
                    .enqueue(new RequestCallBack<KingBkImageModel>() {
                        @Override
                        public void onSuccess(Call<KingBkImageModel> call, Response<KingBkImageModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                url1.set(response.body().getData().getKingBgImageBig());
                                url2.set(response.body().getData().getKingBgImageSmall());
                            }
                        }

                        @Override
                        public void onFailure(Call<KingBkImageModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssssss", t.toString());
                        }
                    });

            RetrofitUtils.getService()
                    .reveal()
                    .enqueue(new RequestCallBack<RevealModel>() {
                        @Override
                        public void onSuccess(Call<RevealModel> call, Response<RevealModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                binding.loading.setVisibility(View.GONE);
                                // Responses are handled only while typeId is 0.
                                if (typeId == 0) {
                                    //宫格分类
                                    kongEyeBeanList.clear();
                                    if (response.body().getData().getModuleType().equals("a")) {
                                        // One row with one column per child, so 4 children give a
                                        // 4-column grid. An empty list gives span count 0, which
                                        // GridLayoutManager rejects with an exception.
                                        binding.jingangLayout.headGridview.setLayoutManager(new GridLayoutManager(context, response.body().getData().getKingKongEye().getModuleChildrenList().size()));
                                        binding.jingangLayout.headGridview.setAdapter(jinAadapter);
                                        binding.jingangLayout.refreshLyTwo.setVisibility(View.VISIBLE);
                                        binding.jingangLayout.refreshLyTwo2.setVisibility(View.GONE);
                                        response.body().getData().getKingKongEye();
                                        kongEyeBeanList.addAll(response.body().getData().getKingKongEye().getModuleChildrenList());
                                        // With 5, 4 or 3 entries each is tagged with that count,
                                        // which picks the cell layout in setJinAdapter; other
                                        // counts leave the tags unchanged.
                                        if (kongEyeBeanList.size() == 5) {
                                            for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                                kongEyeBeanList.get(i).setType(5);
                                            }
                                        } else if (kongEyeBeanList.size() == 4) {
                                            for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                                kongEyeBeanList.get(i).setType(4);
                                            }
                                        } else if (kongEyeBeanList.size() == 3) {
                                            for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                                kongEyeBeanList.get(i).setType(3);
                                            }
                                        }
                                        if (jinAadapter != null) {
                                            jinAadapter.notifyDataSetChanged();
                                        }
                                        // Deferred 100 ms so refreshLyTwo has been laid out after
                                        // becoming visible, since getHeight is 0 before layout;
                                        // the large background is then sized to the grid's height.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // backImg2 is visible only when a small background
                                                // URL exists.
                                                if (StringUtil.isNotNull(url2.get())) {
                                                    binding.jingangLayout.backImg2.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.jingangLayout.backImg2.setVisibility(View.GONE);
                                                }
                                                if (StringUtil.isNotNull(url1.get())) {
                                                    Glide.with(context).load(url1.get()).into(binding.jingangLayout.backImg);
                                                    Glide.with(context).load(url2.get()).into(binding.jingangLayout.backImg2);
                                                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.jingangLayout.refreshLyTwo.getHeight());
                                                    Log.d("height", "" + binding.jingangLayout.refreshLyTwo.getHeight());
                                                    binding.jingangLayout.backImg.setLayoutParams(linearParams);

                                                }
                                            }
                                        }, 100);

                                    } else if (response.body().getData().getModuleType().equals("b")) {
                                        // A loseTime of 0 hides the countdown and progress bar;
                                        // any other value shows them.
                                        if (response.body().getData().getLoseTime() == 0) {
                                            binding.jingangLayout.newLayout.setVisibility(View.GONE);
                                            binding.jingangLayout.progressBarH.setVisibility(View.GONE);
                                        } else {
                                            binding.jingangLayout.newLayout.setVisibility(View.VISIBLE);
                                            binding.jingangLayout.progressBarH.setVisibility(View.VISIBLE);
                                        }

                                        binding.jingangLayout.refreshLyTwo.setVisibility(View.GONE);
                                        binding.jingangLayout.refreshLyTwo2.setVisibility(View.VISIBLE);
                                        // Same deferred sizing, applied to the task card's
                                        // background.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (StringUtil.isNotNull(url1.get())) {
                                                    Glide.with(MyApplication.getContext()).load(url1.get()).into(binding.jingangLayout.backImg3);
                                                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.jingangLayout.refreshLyTwo2.getHeight());
                                                    Log.d("height", "" + binding.jingangLayout.refreshLyTwo2.getHeight());
                                                    binding.jingangLayout.backImg3.setLayoutParams(linearParams);

                                                }

                                            }
                                        }, 100);
                                        binding.jingangLayout.money.setText(response.body().getData().getCopyAward());
                                        copyAward.set(response.body().getData().getCopyAward());
                                        binding.jingangLayout.money3.setText(NumFormat.getNum(response.body().getData().getBuyAward()));
                                        buyAward.set(NumFormat.getNum(response.body().getData().getBuyAward()));
                                        binding.jingangLayout.money4.setText(NumFormat.getNum(response.body().getData().getInviteAward()));
                                        inviteAward.set(NumFormat.getNum(response.body().getData().getInviteAward()));
                                        // Cancel before replacing so an older countdown stops
                                        // writing to the same time view and progress bar.
                                        if (timer2 != null) {
                                            timer2.cancel();
                                        }
                                        timer2 = new CountDownTimers3(response.body().getData().getLoseTime(), 1000, binding.jingangLayout.time, binding.jingangLayout.progressBarH, response.body().getData().getProgressBar());
                                        timer2.start();
                                        copyStatus.set(response.body().getData().getCopyStatus());
                                        buyStatus.set(response.body().getData().getBuyStatus());
                                        inviteStatus.set(response.body().getData().getInviteStatus());
                                        // Copy task: 0 enables the row with the active button, 1
                                        // and 4 disable it with the grey button and their own
                                        // labels; any other value leaves the button as it was.
                                        if (response.body().getData().getCopyStatus() == 0) {
                                            binding.jingangLayout.layout1.setEnabled(true);
                                            binding.jingangLayout.btn.setText("立即领取");
                                            binding.jingangLayout.btn.setTextColor(Color.parseColor("#C42B3E"));
                                            binding.jingangLayout.btn.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                        } else if (response.body().getData().getCopyStatus() == 1) {
                                            binding.jingangLayout.btn.setText("已完成");
                                            binding.jingangLayout.btn.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout1.setEnabled(false);

                                        } else if (response.body().getData().getCopyStatus() == 4) {
                                            binding.jingangLayout.btn.setText("已失效");
                                            binding.jingangLayout.btn.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout1.setEnabled(false);
                                        }
                                        // Invite task: 0 active, 1 done; other values keep the
                                        // previous state.
                                        if (response.body().getData().getInviteStatus() == 0) {
                                            binding.jingangLayout.layout2.setEnabled(true);
                                            binding.jingangLayout.btn2.setText("免费拿");
                                            binding.jingangLayout.btn2.setTextColor(Color.parseColor("#C42B3E"));
                                            binding.jingangLayout.btn2.setBackgroundResource(R.mipmap.icon_new_people_btn);

                                        } else if (response.body().getData().getInviteStatus() == 1) {
                                            binding.jingangLayout.btn2.setText("已领取");
                                            binding.jingangLayout.btn2.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn2.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout2.setEnabled(false);

                                        }

                                        // Purchase task: 0 active, and 2, 3 and 4 disabled with
                                        // their own labels; 1 or any other value keeps the
                                        // previous state.
                                        if (response.body().getData().getBuyStatus() == 0) {
                                            binding.jingangLayout.layout3.setEnabled(true);
                                            binding.jingangLayout.btn3.setText("收货即返");
                                            binding.jingangLayout.btn3.setTextColor(Color.parseColor("#C42B3E"));
                                            binding.jingangLayout.btn3.setBackgroundResource(R.mipmap.icon_new_people_btn);


                                        } else if (response.body().getData().getBuyStatus() == 2) {
                                            binding.jingangLayout.btn3.setText("已下单");
                                            binding.jingangLayout.btn3.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout3.setEnabled(false);

                                        } else if (response.body().getData().getBuyStatus() == 3) {
                                            binding.jingangLayout.btn3.setText("已收货");
                                            binding.jingangLayout.btn3.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout3.setEnabled(false);


                                        } else if (response.body().getData().getBuyStatus() == 4) {
                                            binding.jingangLayout.btn3.setText("已失效");
                                            binding.jingangLayout.btn3.setTextColor(Color.parseColor("#666666"));
                                            binding.jingangLayout.btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            binding.jingangLayout.layout3.setEnabled(false);

                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RevealModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssssss", t.toString());
                        }
                    });

        }
    }

    /**
     * Asks whether the poster is on. If so, shows the container, replaces any existing web view
     * with a new IndexWebView sized by the screen-width percentage, and loads the poster route
     * with Util.parameter(); if off, hides the container. A non-200 status or null data changes
     * nothing.
     */
    public void setHaiBao() {
        RetrofitUtils.getService()
                .posterOnOff()
                .enqueue(new RequestCallBack<PosterOffModel>() {
                    @Override
                    public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (response.body().getData().isOnOff()) {
                                binding.loading.setVisibility(View.GONE);
                                binding.webViewLayout.setVisibility(View.VISIBLE);
                                isVis.set(response.body().getData().isOnOff());
                                // Detach before destroy so the old WebView is out of the hierarchy
                                // when it is torn down.
                                if (mWebView != null) {
                                    binding.webViewLayout.removeAllViews();
                                    mWebView.destroy();
                                }
                                mWebView = new IndexWebView(context);
                                DisplayMetrics dm = new DisplayMetrics();
                                //获取屏幕信息
                                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int screenWidth = dm.widthPixels;
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * response.body().getData().getHigh() / 100.0));
                                mWebView.setLayoutParams(linearParams);
                                String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                Log.d("sssssssssssss", ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                                mWebView.loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                                // Clears the container again so only the new view is added.
                                binding.webViewLayout.removeAllViews();
                                binding.webViewLayout.addView(mWebView);
                            } else {
                                binding.webViewLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PosterOffModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                    }
                });
    }

    /**
     * Loads the hint image as an animated GIF into informLimite through the application context.
     */
    public void setTrumpet() {
        RetrofitUtils.getService()
                .getTrumpet()
                .enqueue(new RequestCallBack<TrumpetModel>() {
                    @Override
                    public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            Glide.with(MyApplication.getContext()).asGif().load(response.body().getData().getMainPictureUrl())
                                    .into(binding.informLimite);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrumpetModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                    }
                });
    }


    /**
     * Attaches click routes to the three banners. The carousels read their parallel lists at the
     * tapped position, while gifBanner always reads index 0. The routes follow the floating
     * image's, except that types 1 and 2 log no event, the web page has no "double12" variant and
     * product detail passes 11 in place of 7.
     */
    private void bannerListener() {
        binding.banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // picType2 holds each entry's jump type; the Integer is unboxed for each
                // comparison.
                if (picType2.get(position) == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            FreeActivity.callMe(context);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (picType2.get(position) == 1) {
                    TodayHotActivity.callMe(context, code2.get(position), picUrl2.get(position)
                            , name2.get(position));
                } else if (picType2.get(position) == 2) {
                    PostageActivity.callMe(context, code2.get(position), picUrl2.get(position)
                            , name2.get(position));
                } else if (picType2.get(position) == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "invite_money");
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }

                } else if (picType2.get(position) == 4) {

                } else if (picType2.get(position) == 6) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            Intent intent = new Intent(context, SignPerDayActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (picType2.get(position) == 11) {
                    String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");

                    // linkTypes2 at the same position picks web page, setAuthorizationBuy or an
                    // external view intent.
                    if (linkTypes2.get(position) == 0) {
                        WebActivity.callMe(context, titles2.get(position) + Util.parameter(), "活动");
                    } else if (linkTypes2.get(position) == 1) {
                        Util.setAuthorizationBuy(((Activity) context), titles2.get(position));
                    } else if (linkTypes2.get(position) == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(titles2.get(position) + "?tCode=" + tCode));
                        context.startActivity(intent);
                    }

                } else if (picType2.get(position) == 12) {
                    String itemId = itemIds2.get(position);
                    CommoDetailActivity.callMe(context, itemId, 609,11);
                } else if (picType2.get(position) == 13) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "MoneySavingTutorial");
                        VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                    }
                }
            }
        });


        binding.gifBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // Only the first entry is used here, matching the single image shown.
                if (picType.get(0) == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            FreeActivity.callMe(context);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (picType.get(0) == 1) {
                    TodayHotActivity.callMe(context, code.get(0), picUrl.get(0)
                            , name.get(0));
                } else if (picType.get(0) == 2) {
                    PostageActivity.callMe(context, code.get(0), picUrl.get(0)
                            , name.get(0));
                } else if (picType.get(0) == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "invite_money");
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }

                } else if (picType.get(0) == 4) {

                } else if (picType.get(0) == 11) {
                    String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");

                    if (linkTypes.get(0) == 0) {
                        WebActivity.callMe(context, titles.get(0) + Util.parameter(), "活动");
                    } else if (linkTypes.get(0) == 1) {
                        Util.setAuthorizationBuy(((Activity) context), titles.get(0));
                    } else if (linkTypes.get(0) == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(titles.get(0) + "?tCode=" + tCode));
                        context.startActivity(intent);
                    }
                } else if (picType.get(0) == 12) {
                    String itemId = itemIds.get(0);
                    CommoDetailActivity.callMe(context, itemId, 609,11);
                } else if (picType.get(0) == 13) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "MoneySavingTutorial");
                        VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                    }
                }
            }
        });
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // Reads the free banner lists at the tapped position, so these lists must match
                // the images the carousel was started with.
                if (picType.get(position) == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            FreeActivity.callMe(context);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                } else if (picType.get(position) == 1) {
                    TodayHotActivity.callMe(context, code.get(position), picUrl.get(position)
                            , name.get(position));
                } else if (picType.get(position) == 2) {
                    PostageActivity.callMe(context, code.get(position), picUrl.get(position)
                            , name.get(position));
                } else if (picType.get(position) == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "invite_money");
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }

                } else if (picType.get(position) == 4) {

                } else if (picType.get(position) == 11) {
                    String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");

                    if (linkTypes.get(position) == 0) {
                        WebActivity.callMe(context, titles.get(position) + Util.parameter(), "活动");
                    } else if (linkTypes.get(position) == 1) {
                        Util.setAuthorizationBuy(((Activity) context), titles.get(position));
                    } else if (linkTypes.get(position) == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(titles.get(position) + "?tCode=" + tCode));
                        context.startActivity(intent);
                    }

                } else if (picType.get(position) == 12) {
                    String itemId = itemIds.get(position);
                    CommoDetailActivity.callMe(context, itemId, 609,11);
                } else if (picType.get(position) == 13) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "MoneySavingTutorial");
                        VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                    }
                }
            }
        });
    }

    /**
     * Registers this controller for the four task rows and builds the grid adapter. Cell layout
     * follows the type tag from setJinGang: type 5 toggles layout1 and layout2 one way and fills
     * grid_img and grid_text, types 4 and 3 toggle them the other way and fill grid_img2 and
     * grid_text2, and other values fill nothing.
     */
    private void setJinAdapter() {
        binding.jingangLayout.reLayout1.setOnClickListener(this);
        binding.jingangLayout.reLayout2.setOnClickListener(this);
        binding.jingangLayout.reLayout3.setOnClickListener(this);
        binding.jingangLayout.reLayout4.setOnClickListener(this);
        jinAadapter = new CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean>(
                R.layout.gridview_item, kongEyeBeanList) {
            @Override
            public void setData(BaseViewHolder holder, RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean item) {


                if (item.getType() == 5) {
                    holder.setGone(R.id.layout1, true);
                    holder.setGone(R.id.layout2, false);
                    ImageView imageView = holder.getView(R.id.grid_img);
                    Glide.with(NewHomeFragmentCtrl.this.context).load(item.getModuleIcon()).into(imageView);
                    holder.setText(R.id.grid_text, item.getModuleName());
                } else if (item.getType() == 4) {
                    holder.setGone(R.id.layout2, true);
                    holder.setGone(R.id.layout1, false);
                    ImageView imageView = holder.getView(R.id.grid_img2);
                    Glide.with(NewHomeFragmentCtrl.this.context).load(item.getModuleIcon()).into(imageView);
                    holder.setText(R.id.grid_text2, item.getModuleName());
                } else if (item.getType() == 3) {
                    holder.setGone(R.id.layout2, true);
                    holder.setGone(R.id.layout1, false);
                    ImageView imageView = holder.getView(R.id.grid_img2);
                    Glide.with(NewHomeFragmentCtrl.this.context).load(item.getModuleIcon()).into(imageView);
                    holder.setText(R.id.grid_text2, item.getModuleName());
                }

            }

        };
        // Grid taps route by the entry's jump type like the floating image, plus 14 for
        // limited-time purchase with no login check, and 15 for points exchange and 16 for
        // withdrawal, both needing login. Link-based entries use getModuleLink in place of a
        // picture link.
        jinAadapter.setOnItemClickListener(((adapter, view, position) -> {
            // Read on every tap; only the withdrawal branch uses it.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            String itemId = kongEyeBeanList.get(position).getItemId();

            if (kongEyeBeanList.get(position).getJumpType() == 3) {
                if (isLand) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "free_buy");

                        FreeActivity.callMe(context);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            } else if (kongEyeBeanList.get(position).getJumpType() == 1) {
                MobclickAgent.onEvent(context, "today_hot");
                TodayHotActivity.callMe(context, kongEyeBeanList.get(position).getModuleCode(), kongEyeBeanList.get(position).getModulePicture()
                        , kongEyeBeanList.get(position).getModuleName());
            } else if (kongEyeBeanList.get(position).getJumpType() == 2) {
                MobclickAgent.onEvent(context, "Cabbage_area");
                PostageActivity.callMe(context, kongEyeBeanList.get(position).getModuleCode(), kongEyeBeanList.get(position).getModulePicture()
                        , kongEyeBeanList.get(position).getModuleName());
            } else if (kongEyeBeanList.get(position).getJumpType() == 5) {

                if (isLand) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "nviteMakeMoney");
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            } else if (kongEyeBeanList.get(position).getJumpType() == 4) {

            } else if (kongEyeBeanList.get(position).getJumpType() == 6) {
                if (isLand) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context, "sign_in");
                        Intent intent = new Intent(context, SignPerDayActivity.class);
                        context.startActivity(intent);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            } else if (kongEyeBeanList.get(position).getJumpType() == 11) {
                String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");

                if (kongEyeBeanList.get(position).getLinkType() == 0) {
                    MobclickAgent.onEvent(context, "Jump_inside_H5");
                    WebActivity.callMe(context, kongEyeBeanList.get(position).getModuleLink() + Util.parameter(), "活动");
                } else if (kongEyeBeanList.get(position).getLinkType() == 1) {
                    MobclickAgent.onEvent(context, "Jumping_Taobao");
                    Util.setAuthorizationBuy(((Activity) context), kongEyeBeanList.get(position).getModuleLink());
                } else if (kongEyeBeanList.get(position).getLinkType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(kongEyeBeanList.get(position).getModuleLink() + "?tCode=" + tCode));
                    context.startActivity(intent);
                }

            } else if (kongEyeBeanList.get(position).getJumpType() == 12) {
                // Product detail passes 17 in the slot where the floating image passes 7.
                CommoDetailActivity.callMe(context, itemId, 609,17);
            } else if (kongEyeBeanList.get(position).getJumpType() == 13) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "MoneySavingTutorial");
                    VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                }
            } else if (kongEyeBeanList.get(position).getJumpType() == 14) {
                LimitedTimePurchaseActivity.callMe(context);
            } else if (kongEyeBeanList.get(position).getJumpType() == 15) {
                //积分兑现
                if (isLand) {
                    if (!Util.isFastClick()) {
                        PointsExchangeActivity.callMe(context);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            } else if (kongEyeBeanList.get(position).getJumpType() == 16) {//提现
                // The fast-click guard comes before the login check here, so a fast second tap is
                // dropped even for logged-out users.
                if (!Util.isFastClick()) {
                    if (isLand) {

                        // With a stored phone number for withdrawal the user goes straight to
                        // WithdrawDetailActivity; without one, BindingPhoneActivity opens first.
                        if (StringUtil.isNotNull(userInfo.getData().getAlipayPhoneNumber())){
                            MobclickAgent.onEvent(context, "Alipay_withdrawal");
                            WithdrawDetailActivity.callMe(context);
                        }else {
                            BindingPhoneActivity.callMe(context,"",0);
                        }


                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                }
            }

        }));
    }

    /**
     * Innermost grid of the category popup. Each cell shows an image and name; tapping the image
     * opens SearhList21Activity with the name and closes the popup.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemBindingHolder> {
        private ItemClickListener itemClickListener;
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        private Context context;
        private PopupWindow popupWindow;

        public ItemBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        /**
         * Keeps the caller's list, not a copy.
         */
        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperItemRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemBindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemBindingHolder holder, int position) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
            // positions.
            holder.setIsRecyclable(false);
            holder.bindData(items.get(position));
            // Requests a thumbnail at 10 percent of full size first, then the full image.
            Glide.with(context).load(items.get(position).getImgurl()).thumbnail(0.1f).into(holder.superItemRecBinding.itemImg);
            holder.superItemRecBinding.name.setText(items.get(position).getSonName());
            holder.superItemRecBinding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this cell was bound.
                    SearhList21Activity.callMe(context, items.get(position).getSonName(), "");
                    popupWindow.dismiss();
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

        class ItemBindingHolder extends RecyclerView.ViewHolder {
            SuperItemRecBinding superItemRecBinding;

            public ItemBindingHolder(SuperItemRecBinding superItemRecBinding) {
                super(superItemRecBinding.getRoot());
                this.superItemRecBinding = superItemRecBinding;
            }

            public void bindData(SuperSearchModel.DataBeanX.DataBean.InfoBean bean) {
                superItemRecBinding.setVariable(3, bean);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Middle level of the category popup: each row shows a second-level name and a nested
     * three-column grid of its info items. A fresh ItemBindAdapter is built on every bind, and the
     * itemAdapter and infoList fields only keep the last row bound.
     */
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightBindingHolder> {
        private ItemBindAdapter itemAdapter;
        private ItemClickListener itemClickListener;
        private List<SuperSearchModel.DataBeanX.DataBean> items = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private PopupWindow popupWindow;

        public RightBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public RightBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperRightRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new RightBindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(RightBindingHolder holder, int position) {
            holder.bindData(items.get(position));
            holder.superRightRecBindin.title.setText(items.get(position).getNextName());
            // Hands the row's own info list to the nested adapter.
            infoList = items.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, popupWindow);
            itemAdapter.setItems(infoList);
            // Three cells per row in the nested grid.
            holder.superRightRecBindin.superRecItem.setLayoutManager(new GridLayoutManager(context, 3));
            holder.superRightRecBindin.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class RightBindingHolder extends RecyclerView.ViewHolder {
            SuperRightRecBinding superRightRecBindin;

            public RightBindingHolder(SuperRightRecBinding superRightRecBindin) {
                super(superRightRecBindin.getRoot());
                this.superRightRecBindin = superRightRecBindin;
            }

            public void bindData(SuperSearchModel.DataBeanX.DataBean bean) {
                superRightRecBindin.setVariable(3, bean);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Left column of the category popup; highlights the row at thisPosition and forwards taps to
     * the listener set in toSuper, which must be set before any tap or the call throws.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private ItemClickListener itemClickListener;
        private int thisPosition;
        private List<SuperSearchModel.DataBeanX> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<SuperSearchModel.DataBeanX> items) {
            this.items = items;
        }

        public int getthisPosition() {
            return thisPosition;
        }

        /**
         * Only stores the index; the caller must call notifyDataSetChanged for the highlight to
         * move.
         */
        public void setThisPosition(int thisPosition) {
            this.thisPosition = thisPosition;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SuperLeftRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.bindData(items.get(position));
            // A new click listener on each bind, capturing that bind's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            holder.superLeftRecBinding.text.setText(items.get(position).getMainName());
            //选中项高亮显示
            if (position == getthisPosition()) {
                holder.superLeftRecBinding.line.setVisibility(View.VISIBLE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#FF1D37"));
            } else {
                holder.superLeftRecBinding.line.setVisibility(View.GONE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#333333"));
            }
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
            SuperLeftRecBinding superLeftRecBinding;

            public BindingHolder(SuperLeftRecBinding superLeftRecBinding) {
                super(superLeftRecBinding.getRoot());
                this.superLeftRecBinding = superLeftRecBinding;
            }

            public void bindData(SuperSearchModel.DataBeanX bean) {
                superLeftRecBinding.setVariable(3, bean);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Tab pages backed by the prebuilt fragments list, titled from stringList at the same index.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the prebuilt fragment and gives it the category's cid under "classify" and
            // its tab index before returning it.
            NewHomeF fragment = (NewHomeF) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify", stringList.get(position).getCid());
            fragment.setArguments(bundle);
            fragment.setmTabPos(position);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count follows fragments, so tabs appear only once req_title's response has
            // filled it.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position).getCname();
        }
    }


}
