/*
 * Drives one tab of the home screen through a HomeFLayoutBinding. When typeId is 0 it builds a
 * single-column goods feed topped by header views: two image banners, a task or shortcut panel, a
 * web poster area and a timed-sale carousel. Any other typeId builds a two-column goods grid under
 * a five-column category grid. Construction runs init, which creates the adapters and header views
 * and, for typeId 0, also fires getOnOff and requestBanner; the other public request methods fill
 * those same lists and views from Retrofit responses. The ObservableField switches start true and
 * gate the header requests until getOnOff overwrites them. Taps are routed by a numeric jump type
 * to other activities, with a login prompt when the stored isLand flag is false, and a true value
 * on the INDEX_DATA_REFRESH bus key reloads the tab only while it is the page being shown.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.adapter.HeadGoodsAdapter;
import com.dranoria.st.adapter.HeadGridviewAdapter;
import com.dranoria.st.adapter.HeadTimeAdapter;
import com.dranoria.st.adapter.HomeAdapter;
import com.dranoria.st.databinding.HomeFLayoutBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.fragment.HeadLimiteFragment;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CountDownTimers;
import com.dranoria.st.utils.CountDownTimers3;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.HeadTimeMode;
import com.dranoria.st.viewModel.HomeBannerModel;
import com.dranoria.st.viewModel.LimiteModel;
import com.dranoria.st.viewModel.ModuleOnoffModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.NewSuperModel;
import com.dranoria.st.viewModel.PosterOffModel;
import com.dranoria.st.viewModel.RevealModel;
import com.dranoria.st.viewModel.SuperCategoryModel;
import com.dranoria.st.viewModel.SuperSearchModel;
import com.dranoria.st.viewModel.TaskRedPacketModel;
import com.dranoria.st.widgets.AutoPollRecyclerView;
import com.dranoria.st.widgets.CustomLoadMoreView;
import com.dranoria.st.widgets.GridItemDecoration;
import com.dranoria.st.widgets.IndexWebView;
import com.dranoria.st.widgets.SpaceItemDecoration;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance acts as the goods list's load-more and item-click listener, the INDEX_DATA_REFRESH
 * observer, the click listener of the freeModule banner, the app bar offset listener and the click
 * listener of the four task rows, so all of these callbacks share the fields below.
 */
public class HomeFCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        Observer<Boolean>, OnBannerListener, AppBarLayout.BaseOnOffsetChangedListener,View.OnClickListener{
    /**
     * REFRESH and LOAD_MORE are the two values of requestData's refresh flag. REFRESH restarts at
     * ORIGINAL_PAGE_INDEX and replaces the list; LOAD_MORE asks for the next page and appends it.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    /**
     * First page number sent to the goods endpoint. A refresh always resets page to this value.
     */
    private static final int ORIGINAL_PAGE_INDEX = 1;
    /**
     * Full page size. handleLoadMoreData treats a page of exactly this many items as "more may
     * follow", and requestData asks the server for 20 items per page, so the two numbers must stay
     * equal.
     */
    private static final int PAGE_STEP = 20;
    public HomeFLayoutBinding binding;
    private Context context;
    /**
     * Last requested page number. It is advanced before each load-more request and moved back by
     * one when that request fails, so it always names the last page that actually loaded.
     */
    private int page;
    private HomeAdapter adapter;
    /**
     * Backs the shortcut grid in the view2 header and reads kongEyeBeanList, which the reveal
     * response refills in place before calling notifyDataSetChanged.
     */
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> adapter1;
    private CommonRVAdapter<RevealModel> adapter2;
    private HeadGoodsAdapter goodsAdapter;
    private MyPagerAdapter myPagerAdapter;
    private HeadTimeAdapter timeAdapter;
    private HeadGridviewAdapter gridviewAdapter;
    /**
     * The groups of lists below are parallel lists, one entry per banner image, and a click at
     * position i reads index i of every list in its group. Lists without a suffix come from
     * freeModule and feed the view3 banner. Lists ending in 1 come from TaoBaoActivity. Lists
     * ending in 2 come from bannerAdvertising and feed the view1 banner. Despite their name, the
     * titles lists hold each item's picture link, which the click handlers use as the target URL.
     */
    private List<RevealModel> list = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> picType = new ArrayList<>();
    private List<String> picUrl = new ArrayList<>();
    private List<String> itemIds = new ArrayList<>();
    private List<Integer> code = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> images1 = new ArrayList<>();
    private List<String> titles1 = new ArrayList<>();
    private List<Integer> picType1 = new ArrayList<>();
    private List<String> itemIds1 = new ArrayList<>();
    private List<String> picUrl1 = new ArrayList<>();
    private List<Integer> code1 = new ArrayList<>();
    private List<String> name1 = new ArrayList<>();
    private List<String> images2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();
    private List<Integer> picType2 = new ArrayList<>();
    private List<String> picUrl2 = new ArrayList<>();
    private List<String> itemIds2 = new ArrayList<>();
    private List<Integer> code2 = new ArrayList<>();
    private List<String> name2 = new ArrayList<>();
    /**
     * Time periods from the timed-sale response. The pager adapter holds this same list object
     * after setList, so clearing it here also empties the pager's data.
     */
    private List<LimiteModel.DataBean.SyTimePeriodListBean> limiteList = new ArrayList<>();
    /**
     * One entry per period in limiteList. The flag marks the highlighted tab, and the tab strip
     * and the pager keep exactly one flag true.
     */
    private List<HeadTimeMode> times = new ArrayList<>();

    private List<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kongEyeBeanList = new ArrayList<>();

    /**
     * Raw banner entries. The click handlers read each entry's link type by the same position as
     * the parallel lists.
     */
    private List<HomeBannerModel.DataBean.FreeModuleBean> freeModule = new ArrayList<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> TaoBaoActivity = new ArrayList<>();
    private List<HomeBannerModel.DataBean.BannerAdvertisingBean> bannerAdvertising = new ArrayList<>();

    /**
     * The three pages of the timed-sale carousel. They are built once in init and reused by
     * MyPagerAdapter.getItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ModuleOnoffModel moduleOnoffModel;
    /**
     * Selects the layout: 0 builds the header-rich home feed, and every other value builds the
     * category grid. typeId is also sent to the goods and category endpoints.
     */
    private int typeId;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManager1;

    private CountDownTimers timer;
    private CountDownTimers3 timer2;

    private List<SuperCategoryModel.DataBean> superClassify = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Sort key used by later load-more requests on non-home tabs. Only a refresh replaces it.
     */
    private String sort;
    private FragmentManager childFragmentManager;
    private List<NewSuperModel> stringList = new ArrayList<>();
    /**
     * Index of this tab in the activity's viewpager. onChanged refreshes only when the viewpager
     * shows this index.
     */
    private int mTabPos;

    /**
     * Each of these ends up holding the link type of the last entry in its banner group, because
     * the fill loops overwrite it on every item.
     */
    public ObservableField<Integer> linkType = new ObservableField<>(0);
    public ObservableField<Integer> linkType1 = new ObservableField<>(0);
    public ObservableField<Integer> linkType2 = new ObservableField<>(0);
    public ObservableField<String> copyAward = new ObservableField<>();
    public ObservableField<String> buyAward = new ObservableField<>();
    public ObservableField<String> inviteAward = new ObservableField<>();
    /**
     * Task states from the reveal response. The same values also pick the label, color and enabled
     * state of the three task buttons.
     */
    public ObservableField<Integer> copyStatus = new ObservableField<>();
    public ObservableField<Integer> buyStatus = new ObservableField<>();
    public ObservableField<Integer> inviteStatus = new ObservableField<>();

    private int type=0;

    /**
     * Web view inside the view4 header. It is replaced, never reused, each time the poster
     * response turns it on.
     */
    private IndexWebView mWebView;
    private LinearLayout rl;
    /**
     * Keeps the LiveDataBus observers from being registered twice, because onChanged calls init
     * again on every refresh.
     */
    private boolean observersAdded;
    /**
     * Kept so init can detach its previous scroll listener before attaching a new one. On the
     * first call it is null and removes nothing.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public RedPacketDialog redPacketDialog;

    /**
     * Module switches from getOnOff, keyed by tableId: 2 sets jinGang, 3 guangGao, 4 freeBanner, 7
     * limite and 8 haiBao. Each defaults to true, so a header request runs until the server turns
     * it off.
     */
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    public ObservableField<Boolean> limite = new ObservableField<>(true);
    public ObservableField<Boolean> haiBao = new ObservableField<>(true);

    /**
     * Stores the tab's configuration and then builds the views right away, so every field init
     * reads must be assigned before that call.
     */
    public HomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page, FragmentActivity activity, String sort, FragmentManager childFragmentManager, int mTabPos) {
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
    private AnimationDrawable animationDrawable;

    /**
     * Starts a frame animation on the given image. The drawable resource must be an animation
     * list, because the getDrawable result is cast to AnimationDrawable.
     */
    public void animation(ImageView iv){
        iv.setImageResource(R.drawable.index_share_gif);
        animationDrawable = (AnimationDrawable) iv.getDrawable();
        animationDrawable.start();
    }
    /**
     * Login state, read again from SharedInfo on every tap so a login made in another screen is
     * seen at once.
     */
    private boolean isLand;

    /*
     * 获取开关
     * */
    public void getOnOff() {
        // The result only changes the switch fields and one stored preference. Because the reply
        // comes back later, a request made right after this call may still see the switches'
        // earlier values.
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {
            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                // Only a status of 200 with a non-empty list changes anything; any other reply
                // leaves every switch as it was.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    moduleOnoffModel = response.body();
                    for (int i=0;i<moduleOnoffModel.getData().size();i++){
                        if(moduleOnoffModel.getData().get(i).getTableId()==2){
                            jinGang.set(moduleOnoffModel.getData().get(i).isOnOff());
                        }else if(moduleOnoffModel.getData().get(i).getTableId()==3){
                            guangGao.set(moduleOnoffModel.getData().get(i).isOnOff());
                        }else if(moduleOnoffModel.getData().get(i).getTableId()==4){
                            freeBanner.set(moduleOnoffModel.getData().get(i).isOnOff());
                        }else if(moduleOnoffModel.getData().get(i).getTableId()==7){
                            limite.set(moduleOnoffModel.getData().get(i).isOnOff());
                        }else if(moduleOnoffModel.getData().get(i).getTableId()==8){
                            haiBao.set(moduleOnoffModel.getData().get(i).isOnOff());
                        }else if(moduleOnoffModel.getData().get(i).getTableId()==10){
                            boolean detail_show = moduleOnoffModel.getData().get(i).isOnOff();
                            // tableId 10 is not kept in a field; it is saved under DETAIL_SHOW in
                            // SharedInfo for other screens to read.
                            SharedInfo.getInstance().saveValue("DETAIL_SHOW", detail_show);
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
     * Builds the adapters and header views for this tab and attaches the goods list listeners.
     * onChanged runs this again before a home refresh, which creates a fresh HomeAdapter and fresh
     * header views.
     */
    public void init() {
        binding.appBar.addOnOffsetChangedListener(this);
        if (!observersAdded) {
            observersAdded = true;
            // The context is cast to LifecycleOwner, so it must be an activity or fragment that
            // owns a lifecycle. The observer is then detached automatically when that lifecycle
            // ends.
            LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);
            LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                }
            });
        }
        // Home tab: a vertical list whose adapter carries six header views, in order view1
        // (bannerAdvertising banner), view2 (task panel or shortcut grid), view3 (freeModule
        // banner), view4 (poster web view), view5 (timed sale) and a title row.
        if (typeId == 0) {
            // Fires the switch request. The requests made further down in this method still see
            // the switch values that are current at this point.
            getOnOff();
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lifeRec.setLayoutManager(layoutManager);
            adapter = new HomeAdapter(R.layout.home_rec_item);
            view1 = LayoutInflater.from(context).inflate(R.layout.home_head_one, binding.lifeRec, false);
            view2 = LayoutInflater.from(context).inflate(R.layout.home_head_two, binding.lifeRec, false);
            view3 = LayoutInflater.from(context).inflate(R.layout.home_head_three, binding.lifeRec, false);
            view4 = LayoutInflater.from(context).inflate(R.layout.home_head_four, binding.lifeRec, false);
            view5 = LayoutInflater.from(context).inflate(R.layout.home_head_five, binding.lifeRec, false);
            adapter.addHeaderView(view1);
            adapter.addHeaderView(view2);
            adapter.addHeaderView(view3);
            adapter.addHeaderView(view4);
            adapter.addHeaderView(view5);
            adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_home_title, binding.lifeRec, false));
            // These task-panel views are looked up once here; the reveal response writes to them
            // later, so that response depends on init having run for typeId 0.
            progressBar=view2.findViewById(R.id.progress_bar_h);
            money=view2.findViewById(R.id.money);
            time=view2.findViewById(R.id.time);
            money3=view2.findViewById(R.id.money3);
            money4=view2.findViewById(R.id.money4);
            two_layout=view2.findViewById(R.id.two_layout);
            new_layout=view2.findViewById(R.id.new_layout);
            layout1=view2.findViewById(R.id.re_layout1);
            layout2=view2.findViewById(R.id.re_layout2);
            layout3=view2.findViewById(R.id.re_layout3);
            layout4=view2.findViewById(R.id.re_layout4);
            btn1=view2.findViewById(R.id.btn);
            btn2=view2.findViewById(R.id.btn2);
            btn3=view2.findViewById(R.id.btn3);
            layout1.setOnClickListener(this::onClick);
            layout2.setOnClickListener(this::onClick);
            layout3.setOnClickListener(this::onClick);
            layout4.setOnClickListener(this::onClick);
            recyclerView1=view2.findViewById(R.id.head_gridview);
            // Binds each shortcut cell to its icon and name. The adapter keeps a reference to
            // kongEyeBeanList itself, which is why the reveal response refills that list instead
            // of replacing it.
            adapter1=new CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean>(R.layout.gridview_item,kongEyeBeanList) {
                @Override
                public void setData(BaseViewHolder helper, RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean item) {
                    ImageView img=helper.getView(R.id.grid_img);
                    Glide.with(context).load(item.getModuleIcon()).into(img);
                    helper.setText(R.id.grid_text,item.getModuleName());
                }
            };
            // Five-column grid for the shortcuts, set up only when the inflated header contains
            // the grid view.
            if (recyclerView1!=null) {
               //建立布局管理者,设置5列
               recyclerView1.setLayoutManager(new GridLayoutManager(context,5));
               //客户自定义的适配器
               recyclerView1.setAdapter(adapter1);
            }
            // Routes a shortcut tap by its jump type. For login-only targets, a logged-out user
            // goes to Util.weChatLogin(1) when loginState is 1, to LoginActivity when it is 2, and
            // nowhere for any other state.
            adapter1.setOnItemClickListener((adapter, view, position) -> {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // Item id read up front. Only the jump type 12 branch uses it, to open
                // CommoDetailActivity.
                String code=kongEyeBeanList.get(position).getItemId();

                if (kongEyeBeanList.get(position).getJumpType()==3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context,"free_buy");
                            FreeActivity.callMe(context);
                        }
                    } else {
                        if (Util.loginState()==1){
                            Util.weChatLogin(1);
                        }else if(Util.loginState()==2){
                            LoginActivity.callMe(context,"1");
                        }
                    }
                }else if (kongEyeBeanList.get(position).getJumpType()==1){
                    MobclickAgent.onEvent(context,"today_hot");
                    TodayHotActivity.callMe(context,kongEyeBeanList.get(position).getModuleCode(),kongEyeBeanList.get(position).getModulePicture(),kongEyeBeanList.get(position).getModuleName());
                }else if(kongEyeBeanList.get(position).getJumpType()==2){
                    MobclickAgent.onEvent(context,"Cabbage_area");
                    PostageActivity.callMe(context,kongEyeBeanList.get(position).getModuleCode(),kongEyeBeanList.get(position).getModulePicture(),kongEyeBeanList.get(position).getModuleName());
                }else if(kongEyeBeanList.get(position).getJumpType() == 4){

                }else if(kongEyeBeanList.get(position).getJumpType()==5){
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context,"nviteMakeMoney");
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version="+ Util.getVersion(), "");

                        }
                    } else {
                        if (Util.loginState()==1){
                            Util.weChatLogin(1);
                        }else if(Util.loginState()==2){
                            LoginActivity.callMe(context,"1");
                        }
                    }
                }else if(kongEyeBeanList.get(position).getJumpType()==6){
                    // 判断登陆
                    if (isLand) {
                        //领取任务
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context,"sign_in");
                            Intent in = new Intent(context, SignPerDayActivity.class);
                            context.startActivity(in);
                        }
                    } else {
                        if (Util.loginState()==1){
                            Util.weChatLogin(1);
                        }else if(Util.loginState()==2){
                            LoginActivity.callMe(context,"1");
                        }
                    }
                }else if(kongEyeBeanList.get(position).getJumpType() == 11){
                    String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    if (kongEyeBeanList.get(position).getLinkType() == 0) {
                        MobclickAgent.onEvent(context,"Jump_inside_H5");
                        WebActivity.callMe(context,kongEyeBeanList.get(position).getModuleLink() + "?tCode=" + token,"活动");
                    } else if (kongEyeBeanList.get(position).getLinkType() == 1) {
                        MobclickAgent.onEvent(context,"Jumping_Taobao");
                        // Casts the context to Activity, so this branch requires an activity
                        // context.
                        Util.setAuthorizationBuy((Activity) context, kongEyeBeanList.get(position).getModuleLink());
                    } else if (kongEyeBeanList.get(position).getLinkType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri2 = Uri.parse(kongEyeBeanList.get(position).getModuleLink() + "?tCode=" + token);
                        intent.setData(uri2);
                        context.startActivity(intent);
                    }
                }else if(kongEyeBeanList.get(position).getJumpType() == 12){
                    CommoDetailActivity.callMe(context, code,609,17);
                }else  if (kongEyeBeanList.get(position).getJumpType() == 13){
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(context,"MoneySavingTutorial");
                        VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(),"");
                    }
                }else if(kongEyeBeanList.get(position).getJumpType() == 14){
                    LimitedTimePurchaseActivity.callMe(context);
                }


            });
            // Both banners use the id R.id.banner, but each lookup is done inside a different
            // inflated header: view3 holds the freeModule banner and view1 holds the
            // bannerAdvertising banner.
            banner = (Banner) view3.findViewById(R.id.banner);
            banner1=(Banner) view1.findViewById(R.id.banner);
            rl=view4.findViewById(R.id.refresh_ly_four);
            ImageView img3 = (ImageView) view3.findViewById(R.id.banner1);
            // The request is sent before the click listeners are attached. That is harmless,
            // because the banners are only filled when the reply arrives.
            requestBanner(banner, banner1);
            banner.setOnBannerListener(this);
            // Click handler for the view1 banner. It follows the same jump-type routing as the
            // freeModule banner, but reads the lists ending in 2 and the link types from
            // bannerAdvertising.
            banner1.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    if (picType2.get(position) == 3) {
                        if (isLand) {
                            if (!Util.isFastClick()) {
                                FreeActivity.callMe(context);
                            }
                        } else {
                            if (Util.loginState()==1){
                                Util.weChatLogin(1);
                            }else if(Util.loginState()==2){
                                LoginActivity.callMe(context,"1");
                            }
                        }
                    } else if (picType2.get(position) == 1) {
                        TodayHotActivity.callMe(context, code2.get(position), picUrl2.get(position), name2.get(position));
                    } else if (picType2.get(position) == 2) {
                        PostageActivity.callMe(context, code2.get(position), picUrl2.get(position), name2.get(position));
                    } else if (picType2.get(position) == 4) {
                    } else if (picType2.get(position) == 5) {
                        if (isLand) {
                            if (!Util.isFastClick()) {
                                MobclickAgent.onEvent(context,"invite_money");
                                String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                            }
                        } else {
                            if (Util.loginState()==1){
                                Util.weChatLogin(1);
                            }else if(Util.loginState()==2){
                                LoginActivity.callMe(context,"1");
                            }
                        }
                    }else if(picType2.get(position)==6) {
                        // 判断登陆
                        if (isLand) {
                            //领取任务
                            if (!Util.isFastClick()) {
                                Intent in = new Intent(context, SignPerDayActivity.class);
                                context.startActivity(in);
                            }
                        } else {
                            if (Util.loginState()==1){
                                Util.weChatLogin(1);
                            }else if(Util.loginState()==2){
                                LoginActivity.callMe(context,"1");
                            }
                        }
                    }else if(picType2.get(position) == 11){
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // For jump type 11 the target URL is titles2 at this position, which holds
                        // the entry's picture link.
                        if (bannerAdvertising.get(position).getLinkType() == 0) {
                            WebActivity.callMe(context,titles2.get(position) + "?tCode=" + token,"活动");
                        } else if (bannerAdvertising.get(position).getLinkType() == 1) {
                            Util.setAuthorizationBuy((Activity) context, titles2.get(position));
                        } else if (bannerAdvertising.get(position).getLinkType() == 2) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri uri2 = Uri.parse(titles2.get(position) + "?tCode=" + token);
                            intent.setData(uri2);
                            context.startActivity(intent);
                        }

                    }else if(picType2.get(position) == 12){
                        String code=itemIds2.get(position);
                        CommoDetailActivity.callMe(context, code,609,11);
                    }else if (picType2.get(position)==13){
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context,"MoneySavingTutorial");
                            VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(),"");
                        }
                    }
                }
            });
            // Countdown label for the timed-sale header. req_limite starts a CountDownTimers on it
            // once the period data arrives.
            textView= (TextView) view5.findViewById(R.id.daojishi_tv);
            //建立布局管理者,设置3列
            GridLayoutManager grid=new GridLayoutManager(context,3);
            // The time tabs are laid out as a three-column grid with 15-unit item spacing.
            // Load-more is turned off because every period arrives in one response.
            recyclerView= (AutoPollRecyclerView) view5.findViewById(R.id.rec_time);
            recyclerView.addItemDecoration(new SpaceItemDecoration(15));
            recyclerView.setLayoutManager(grid);
            timeAdapter = new HeadTimeAdapter(R.layout.rec_time_item);
            timeAdapter.setEnableLoadMore(false);
            timeAdapter.bindToRecyclerView(recyclerView);
            // The pager adapter is created now, but it is only given to the pager, and auto-scroll
            // only starts, after req_limite has data.
            myPagerAdapter = new MyPagerAdapter(childFragmentManager);
            ultraViewPager = (UltraViewPager) view5.findViewById(R.id.vp);
            ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            // Highlights the tab whose index matches the page being scrolled. With three periods
            // and position 2 the flags become false, false, true. The tab data is reset on every
            // scroll callback, not just when the page settles.
            ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    for (int i = 0; i < times.size(); i++) {
                        if (i == position) {
                            times.get(i).setFlag(true);
                        } else {
                            times.get(i).setFlag(false);
                        }
                    }
                    timeAdapter.setNewData(times);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tapping a time tab opens LimitedTimePurchaseActivity for that period's time. The
            // index is checked against times because the tabs and the list are replaced by
            // separate calls.
            timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.layout:
                            MobclickAgent.onEvent(context,"limited_time");
                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            if (isLand) {
                                if (position < times.size()) {
                                    String time = times.get(position).getTime();
                                    if (time != null && !TextUtils.isEmpty(time)) {
                                        LimitedTimePurchaseActivity.callMe(context, time);
                                    }
                                }
                            } else {
                                if (Util.loginState()==1){
                                    Util.weChatLogin(1);
                                }else if(Util.loginState()==2){
                                    LoginActivity.callMe(context,"1");
                                }
                            }
                            break;
                    }
                }
            });
            // Two seconds after setup, the tab strip scrolls to index 1 and highlights it. The
            // loop sets flag 1 only when the list has at least two entries; with one entry it just
            // clears flag 0, and with none it does nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(1);
                    for (int i = 0; i < times.size(); i++) {
                        if (i == 1) {
                            times.get(1).setFlag(true);
                        } else {
                            times.get(i).setFlag(false);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                }
            }, 2000);
            // The carousel always has three pages, whatever the number of periods. MyPagerAdapter
            // fills only the pages that have a matching period.
            fragments.clear();
            for (int i = 0; i < 3; i++) {
                fragments.add(new HeadLimiteFragment());
            }

            // Tapping the timed-sale header opens the first period, and only when a non-empty time
            // is present.
            view5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (isLand) {
                            if (times.size() > 0) {
                                String time = times.get(0).getTime();
                                if (time != null && !TextUtils.isEmpty(time)) {
                                    LimitedTimePurchaseActivity.callMe(context, time);
                                }
                            }
                        } else {
                            if (Util.loginState()==1){
                                Util.weChatLogin(1);
                            }else if(Util.loginState()==2){
                                LoginActivity.callMe(context,"1");
                            }
                        }

                }
            });
        } else {
            // Non-home tab: a two-column goods grid with a five-column category grid above it.
            // gridviewAdapter exists only on this branch, which is why req_super_data checks
            // typeId before using it.
            binding.coorlayout.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return false;
                }
            });
            gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            binding.lifeRec.setLayoutManager(gridLayoutManager);
            binding.lifeRec.addItemDecoration(new GridItemDecoration(context));
            adapter = new HomeAdapter(R.layout.home_rec_two_item);
            gridLayoutManager1 = new GridLayoutManager(activity, 5);
            gridLayoutManager1.setAutoMeasureEnabled(true);
            binding.superRec.setLayoutManager(gridLayoutManager1);
            gridviewAdapter = new HeadGridviewAdapter(R.layout.home_super_item_rec);
            gridviewAdapter.bindToRecyclerView(binding.superRec);
            binding.superRec.setAdapter(gridviewAdapter);
            // A category tap opens the search list with that category's name and id, read from
            // superClassify at the same position.
            gridviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SearhList21Activity.callMe(context, superClassify.get(position).getScname(), superClassify.get(position).getScid());
                }
            });
        }

        // Shared setup for both layouts: paging through this class's onLoadMoreRequested and item
        // taps through onItemClick.
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        adapter.setAutoLoadMoreSize(PAGE_STEP);
        binding.lifeRec.setAdapter(adapter);
        // Removing the previous listener first stops listeners from piling up when onChanged runs
        // init again.
        binding.lifeRec.removeOnScrollListener(scrollListener);
        binding.lifeRec.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only one layout manager is set per tab. If both were set, the grid one would win
                // because it is checked last.
                int firstItem = 0;
                if (layoutManager != null) {
                    firstItem = layoutManager.findFirstVisibleItemPosition();
                }
                if (gridLayoutManager != null) {
                    firstItem = gridLayoutManager.findFirstVisibleItemPosition();
                }
                Log.d("sssssssssss",""+firstItem);
                // The back-to-top button hides at the first item and shows from the fourth item
                // on; for first items 1 to 3 it keeps its current state. So scrolling from 5 to 2
                // leaves it shown, and it only hides on reaching 0.
                if (firstItem == 0) {
                    binding.top.setVisibility(View.GONE);
                }
                if (firstItem>=4) {
                    binding.top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the categories for this typeId. The category list is always stored, but it is only
     * shown in the grid on non-home tabs.
     */
    public void req_super_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperCategory(typeId, 0).enqueue(new RequestCallBack<SuperCategoryModel>() {
                @Override
                public void onSuccess(Call<SuperCategoryModel> call, Response<SuperCategoryModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        superClassify.clear();
                        infoList.clear();
                        superClassify.addAll(response.body().getData());
                        if (typeId != 0) {
                            gridviewAdapter.setNewData(superClassify);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuperCategoryModel> call, Throwable t) {
                    Log.d("homefragment", t.toString());
                }
            });
        }
    }

    private LinearLayout new_layout;
    private LinearLayout two_layout;
    private ProgressBar progressBar;
    private TextView money,money3,money4,time,btn1,btn2,btn3;
    private RelativeLayout layout1,layout2,layout3,layout4;
    private RecyclerView recyclerView1;
    private AutoPollRecyclerView recyclerView;
    private TextView textView;
    private UltraViewPager ultraViewPager;
    private TabLayout tabLayout;


    private Banner banner, banner1;

    private View view1,view2,view3, view4,view5,view6;

    /**
     * Configures a banner and starts it with the given image URLs: images are drawn through
     * GlideImageLoader, the banner plays on its own and swipes, and it waits 4000 ms between
     * slides. It is called again with the fresh list on every successful banner reply.
     */
    private void banner(Banner banner, List<String> list) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        //设置轮播图片间隔时间
        banner.setDelayTime(4000);
        banner.start();
    }
    /**
     * Loads each banner image as a bitmap with disk caching off, so a reload fetches the image
     * again, and stretches it to fill the slide. The path is cast to String because the banners
     * are only given lists of URL strings.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context)
                    .asBitmap()
                    .load((String)path)
                    .placeholder(R.mipmap.loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Loads both banner groups with one request when either guangGao or freeBanner is on. When
     * both are off, the view1 header is removed without any request. With no network nothing
     * changes at all.
     */
    public void requestBanner(Banner banner, Banner banner1) {
        if (NetUtil.detectAvailable(context)) {
            if (guangGao.get()||freeBanner.get()) {
                RetrofitUtils.getService().getHomeBanner().enqueue(new RequestCallBack<HomeBannerModel>() {
                    @Override
                    public void onSuccess(Call<HomeBannerModel> call, Response<HomeBannerModel> response) {
                        // Every parallel list is cleared before refilling, so positions stay
                        // aligned with the new images and a shorter reply leaves no stale entries
                        // behind.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.loading.setVisibility(View.GONE);
                            freeModule.clear();
                            TaoBaoActivity.clear();
                            bannerAdvertising.clear();
                            images.clear();
                            images1.clear();
                            images2.clear();
                            // 点击数据须与图片下标一一对应
                            titles.clear();
                            picType.clear();
                            itemIds.clear();
                            picUrl.clear();
                            code.clear();
                            name.clear();
                            titles1.clear();
                            picType1.clear();
                            itemIds1.clear();
                            picUrl1.clear();
                            code1.clear();
                            name1.clear();
                            titles2.clear();
                            picType2.clear();
                            itemIds2.clear();
                            picUrl2.clear();
                            code2.clear();
                            name2.clear();
                            // 获取广告
                            if (response.body().getData().getFreeModule()!=null&&response.body().getData().getFreeModule().size()!=0) {
                                // An empty or missing freeModule group removes the view3 header;
                                // an empty bannerAdvertising group further down removes view1.
                                freeModule.addAll(response.body().getData().getFreeModule());
                            }else {
                                adapter.removeHeaderView(view3);
                            }
                            // 获取1套活动
                            if (response.body().getData().getTaoBaoActivity()!=null&&response.body().getData().getTaoBaoActivity().size()!=0) {
                                TaoBaoActivity.addAll(response.body().getData().getTaoBaoActivity());
                            }
                            // 获取1套广告
                            if (response.body().getData().getBannerAdvertising()!=null&&response.body().getData().getBannerAdvertising().size()!=0) {
                                bannerAdvertising.addAll(response.body().getData().getBannerAdvertising());
                            }else {
                                adapter.removeHeaderView(view1);
                            }

                            for (int i = 0; i < freeModule.size(); i++) {
                                images.add(freeModule.get(i).getMainPictureUrl());
                                titles.add(freeModule.get(i).getPictureLink());
                                picType.add(freeModule.get(i).getJumpType());
                                itemIds.add(freeModule.get(i).getItemId());
                                picUrl.add(freeModule.get(i).getModulePicture());
                                code.add(freeModule.get(i).getModuleCode());
                                name.add(freeModule.get(i).getModuleName());
                                // Each pass overwrites linkType, so after the loop it holds the
                                // last entry's link type. The click handlers read link types per
                                // position from freeModule instead.
                                linkType.set(freeModule.get(i).getLinkType());
                            }
                            for (int i = 0; i < TaoBaoActivity.size(); i++) {
                                images1.add(TaoBaoActivity.get(i).getMainPictureUrl());
                                titles1.add(TaoBaoActivity.get(i).getPictureLink());
                                picType1.add(TaoBaoActivity.get(i).getJumpType());
                                picUrl1.add(TaoBaoActivity.get(i).getModulePicture());
                                itemIds1.add(TaoBaoActivity.get(i).getItemId());
                                code1.add(TaoBaoActivity.get(i).getModuleCode());
                                name1.add(TaoBaoActivity.get(i).getModuleName());
                                linkType1.set(TaoBaoActivity.get(i).getLinkType());
                            }
                            for (int i = 0; i < bannerAdvertising.size(); i++) {
                                images2.add(bannerAdvertising.get(i).getMainPictureUrl());
                                titles2.add(bannerAdvertising.get(i).getPictureLink());
                                picType2.add(bannerAdvertising.get(i).getJumpType());
                                picUrl2.add(bannerAdvertising.get(i).getModulePicture());
                                itemIds2.add(bannerAdvertising.get(i).getItemId());
                                code2.add(bannerAdvertising.get(i).getModuleCode());
                                name2.add(bannerAdvertising.get(i).getModuleName());
                                linkType2.set(bannerAdvertising.get(i).getLinkType());
                            }
                            // A banner is only started when its group has images; when a group is
                            // empty, its header has already been removed above.
                            if (banner != null && images.size() > 0) {
                                banner(banner, images);
                            }

                            if (banner1 != null && images2.size() > 0) {
                                banner(banner1, images2);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<HomeBannerModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                    }
                });
            } else {
                adapter.removeHeaderView(view1);
            }

            // This check runs regardless of the reply, so turning freeBanner off always drops the
            // view3 header, even while the request goes out for the other banner.
            if (!freeBanner.get()){
                adapter.removeHeaderView(view3);
            }
        }
    }

    /**
     * Sends up to three header requests, each gated by its own switch: limite for the timed sale
     * (view5), jinGang for the task panel or shortcuts, and haiBao for the poster (view4). A
     * switch that is off removes its header, except jinGang, which only skips its request.
     */
    public void req_limite() {
        if (NetUtil.detectAvailable(context)) {

            if (limite.get()) {
                RetrofitUtils.getService().getHomePageList().enqueue(new RequestCallBack<LimiteModel>() {
                    @Override
                    public void onSuccess(Call<LimiteModel> call, Response<LimiteModel> response) {
                        // The loading view is hidden on any successful call, before the status is
                        // checked.
                        binding.loading.setVisibility(View.GONE);
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            limiteList.clear();
                            times.clear();
                            // 获取秒杀商品
                            if (response.body().getData().getSyTimePeriodList() != null) {
                                limiteList.addAll(response.body().getData().getSyTimePeriodList());
                                for (int i = 0; i < limiteList.size(); i++) {
                                    // Builds one tab per period, with the first one highlighted.
                                    // For periods at 10, 12 and 14 this gives tabs flagged true,
                                    // false, false.
                                    if (i == 0) {
                                        HeadTimeMode mode = new HeadTimeMode();
                                        mode.setTime(limiteList.get(i).getPeriodTime());
                                        mode.setFlag(true);
                                        times.add(mode);
                                    } else {
                                        HeadTimeMode mode = new HeadTimeMode();
                                        mode.setTime(limiteList.get(i).getPeriodTime());
                                        mode.setFlag(false);
                                        times.add(mode);
                                    }
                                }

                                if (timeAdapter != null) {
                                    timeAdapter.setNewData(times);
                                }
                                if (myPagerAdapter != null) {
                                    // The pager takes limiteList itself, not a copy, and is
                                    // attached again so it rebuilds its pages; it then
                                    // auto-scrolls every 5 * 1000 = 5000 ms.
                                    myPagerAdapter.setList(limiteList);
                                    ultraViewPager.setAdapter(myPagerAdapter);
                                    ultraViewPager.setAutoScroll(5 * 1000);
                                }
                            }

                            if (textView != null) {
                                // The old countdown is cancelled first; otherwise two timers would
                                // keep writing to the same label.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                timer = new CountDownTimers(response.body().getData().getCountDown(), 1000, textView);
                                timer.start();
                            }
                        } else if (response.body().getStatus() == 201) {
                            // Status 201 removes the timed-sale header for this feed.
                            adapter.removeHeaderView(view5);
                        }
                    }

                    @Override
                    public void onFailure(Call<LimiteModel> call, Throwable t) {
                        Log.d("ssssss", t.toString());
                    }
                });
            } else {
                adapter.removeHeaderView(view5);
            }


            if (jinGang.get()) {
                RetrofitUtils.getService().reveal().enqueue(new RequestCallBack<RevealModel>() {
                    @Override
                    public void onSuccess(Call<RevealModel> call, Response<RevealModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.loading.setVisibility(View.GONE);
                            // The reveal views live in the home headers, so non-home tabs ignore
                            // this reply.
                            if(typeId==0){
                                kongEyeBeanList.clear();
                                // Module type "a" shows the shortcut grid and hides the task
                                // panel; "b" does the opposite and fills the panel. Any other type
                                // changes neither view.
                                if(response.body().getData().getModuleType().equals("a")){
                                    // 便民区域
                                    recyclerView1.setVisibility(View.VISIBLE);
                                    two_layout.setVisibility(View.GONE);
                                    kongEyeBeanList.addAll(response.body().getData().getKingKongEye().getModuleChildrenList());
                                    if (adapter1 != null) {
                                        adapter1.notifyDataSetChanged();
                                    }
                                }else if(response.body().getData().getModuleType().equals("b")){
                                   // A loseTime of 0 hides the countdown row and its progress bar;
                                   // any other value shows them.
                                   if(response.body().getData().getLoseTime()==0){
                                       new_layout.setVisibility(View.GONE);
                                       progressBar.setVisibility(View.GONE);
                                   }else{
                                       new_layout.setVisibility(View.VISIBLE);
                                       progressBar.setVisibility(View.VISIBLE);
                                   }
                                    recyclerView1.setVisibility(View.GONE);
                                    two_layout.setVisibility(View.VISIBLE);
                                    // 复制淘宝链接
                                    money.setText(response.body().getData().getCopyAward());
                                    // The copy award is shown unformatted, while the buy and
                                    // invite awards go through NumFormat.getNum before they are
                                    // shown and stored.
                                    copyAward.set(response.body().getData().getCopyAward());
                                    //首笔订单
                                    money3.setText(NumFormat.getNum(response.body().getData().getBuyAward()));
                                    buyAward.set(NumFormat.getNum(response.body().getData().getBuyAward()));
                                    // 邀请好友
                                    money4.setText(NumFormat.getNum(response.body().getData().getInviteAward()));
                                    inviteAward.set(NumFormat.getNum(response.body().getData().getInviteAward()));
                                    //倒计时
                                    if(timer2!=null){
                                        // Cancelled before replacement, for the same reason as the
                                        // timed-sale countdown.
                                        timer2.cancel();
                                    }
                                    // The new timer counts down loseTime in 1000 ms steps,
                                    // updating the time label and the progress bar starting from
                                    // the server's progress value.
                                    timer2=new CountDownTimers3(response.body().getData().getLoseTime(),1000,time,progressBar,response.body().getData().getProgressBar());
                                    timer2.start();
                                    copyStatus.set(response.body().getData().getCopyStatus());
                                    buyStatus.set(response.body().getData().getBuyStatus());
                                    inviteStatus.set(response.body().getData().getInviteStatus());

                                    // Copy status 0 enables the row with the active label and
                                    // colors; 1 and 4 disable it with grey text and the faded
                                    // background. Any other value leaves the row as it was.
                                    if(response.body().getData().getCopyStatus()==0){
                                        //可领取
                                        layout1.setEnabled(true);
                                        btn1.setText("立即领取");
                                        btn1.setTextColor(Color.parseColor("#C42B3E"));
                                        btn1.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                    }else if(response.body().getData().getCopyStatus()==1){
                                        btn1.setText("已完成");
                                        btn1.setTextColor(Color.parseColor("#666666"));
                                        btn1.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout1.setEnabled(false);
                                    }else if(response.body().getData().getCopyStatus()==4){
                                        btn1.setText("已失效");
                                        btn1.setTextColor(Color.parseColor("#666666"));
                                        btn1.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout1.setEnabled(false);
                                    }


                                    // Invite status has two handled values: 0 enables the row and
                                    // 1 disables it.
                                    if(response.body().getData().getInviteStatus()==0){
                                        layout2.setEnabled(true);
                                        btn2.setText("免费拿");
                                        btn2.setTextColor(Color.parseColor("#C42B3E"));
                                        btn2.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                    }else if(response.body().getData().getInviteStatus()==1){
                                        btn2.setText("已领取");
                                        btn2.setTextColor(Color.parseColor("#666666"));
                                        btn2.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout2.setEnabled(false);
                                    }
                                    // Buy status 0 enables the row, and 2, 3 and 4 each disable it
                                    // with their own label; other values leave it unchanged.
                                    if(response.body().getData().getBuyStatus()==0){
                                        layout3.setEnabled(true);
                                        btn3.setText("收货即返");
                                        btn3.setTextColor(Color.parseColor("#C42B3E"));
                                        btn3.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                    }else if(response.body().getData().getBuyStatus()==2){
                                        btn3.setText("已下单");
                                        btn3.setTextColor(Color.parseColor("#666666"));
                                        btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout3.setEnabled(false);
                                    }else if(response.body().getData().getBuyStatus()==3){
                                        btn3.setText("已收货");
                                        btn3.setTextColor(Color.parseColor("#666666"));
                                        btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout3.setEnabled(false);
                                    }else if(response.body().getData().getBuyStatus()==4){
                                        btn3.setText("已失效");
                                        btn3.setTextColor(Color.parseColor("#666666"));
                                        btn3.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                        layout3.setEnabled(false);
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

            // The poster is built only when the switch is on and the reply also reports it on;
            // turning it off at the server leaves any existing web view in place.
            if (haiBao.get()) {
                RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
                    @Override
                    public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                        if (response.body().getStatus()==200&&response.body().getData()!=null){
                            if (typeId==0) {
                                if (response.body().getData().isOnOff()) {
                                    // An earlier web view is detached and destroyed before a new
                                    // one is made, so repeated refreshes keep a single poster
                                    // view.
                                    if (mWebView != null) {
                                        rl.removeAllViews();
                                        mWebView.destroy();
                                    }
                                    mWebView = new IndexWebView(context);
                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                                    int width = outMetrics.widthPixels;
                                    // The height is a percentage of the screen width. For example,
                                    // high 40 on a 1080 px wide screen gives 40 * 1080 / 100.0 =
                                    // 432 px.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (response.body().getData().getHigh()*width/100.0));
                                    mWebView.setLayoutParams(layoutParams);
                                    mWebView.loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                                    rl.addView(mWebView);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PosterOffModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss",t.toString());
                    }
                });
            }else {
                adapter.removeHeaderView(view4);
            }
        }
    }



    /**
     * Loads one page of goods for this typeId. A refresh replaces the list, and msg, when set,
     * also scrolls back to the top; a load more appends the page. Without network a refresh does
     * nothing, while a load more is marked failed without changing page.
     */
    public void requestData(final boolean refresh, String sort, String msg) {
        if (NetUtil.detectAvailable(context)) {
            // Example: a refresh sets page to 1, and a load more after page 3 asks for page 4.
            page = refresh ? ORIGINAL_PAGE_INDEX : page + 1;
            // Only a refresh stores the new sort; load-more calls pass their own sort straight to
            // the request.
            if (refresh) {
                this.sort = sort;
            }
            RetrofitUtils.getService().getClassifyGoodsList(1, 20, typeId, page, sort).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.loading.setVisibility(View.GONE);
                        //获取到数据
                        List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                        // A refresh hands the whole reply to setNewData, while a load more goes
                        // through handleLoadMoreData to decide whether paging continues.
                        if (refresh) {
                            adapter.setNewData(data);
                            if (StringUtil.isNotNull(msg)) {
                                binding.lifeRec.scrollToPosition(0);
                            }
                        } else {
                            handleLoadMoreData(data);
                        }
                    } else if (response.body().getStatus() == 500) {
                        // On status 500 or a failed call, a load more moves page back by one, so
                        // asking for page 4 and failing leaves page at 3 and the next try asks for
                        // 4 again.
                        if (!refresh) {
                            page--;
                        }
                        adapter.loadMoreFail();
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssss", t.toString());
                    if (!refresh) {
                        page--;
                    }
                    adapter.loadMoreFail();

                }
            });
        } else if (!refresh) {
            adapter.loadMoreFail();
        }
    }

    /**
     * A full page of PAGE_STEP items keeps paging open; a shorter or empty page ends it. For
     * example, 20 items call loadMoreComplete, while 7 items are appended and then loadMoreEnd is
     * called.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        // 根据请求的结果判断
        if (data.size() > 0) {
            adapter.addData(data);
            if (data.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Opens the tapped goods item, ignoring quick repeat taps. On the home tab an item whose
     * itemTop is 7 opens NewCommoDetailActivity and every other item opens CommoDetailActivity;
     * the trailing number passed differs between home (8) and other tabs (9).
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean info = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            if (typeId==0) {
                if(info.getItemTop()==7){
                    NewCommoDetailActivity.callMe(context, info, info.getItemId(), 8);
                }else{
                    CommoDetailActivity.callMe(context, info, info.getItemId(), 8);
                }
            } else {
                CommoDetailActivity.callMe(context, info, info.getItemId(), 9);
            }
        }
    }


    /**
     * The home tab always pages with sort "0"; other tabs reuse the sort stored by the last
     * refresh.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE, typeId == 0 ? "0" : sort, "");
    }


    /**
     * Handles INDEX_DATA_REFRESH. Only a true value, while the activity's viewpager shows this
     * tab, triggers a reload. The home tab rebuilds through init and reloads the goods, timed sale
     * and banners; other tabs reload goods with the sort stored under HomeFCtrl.REFRESH when it is
     * non-empty, and otherwise with their own sort.
     */
    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
            // The viewpager is looked up on the host activity each time, and nothing happens when
            // the activity has no view with that id.
            ViewPager viewPagerByScan = activity.findViewById(R.id.viewpager);
            final String second = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");
            if (viewPagerByScan != null && viewPagerByScan.getCurrentItem() == mTabPos) {
                if (typeId == 0) {
                    init();
                    requestData(REFRESH, "0", "");
                    req_limite();
                    requestBanner(banner, banner1);
                } else {
                    if (StringUtil.isNotNull(second)) {
                        requestData(REFRESH, second, "");
                    } else {
                        requestData(REFRESH, sort, "");
                    }
                }
            }
        }
    }

    /**
     * Returns the whole screen to the top: it resets the app bar behavior's offset to 0, jumps the
     * list to position 0, hides the back-to-top button and posts SCROLL_TO_TOP so other listeners
     * can react.
     */
    public void scrollToTop(View view){
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }

        binding.lifeRec.scrollToPosition(0);
        binding.top.setVisibility(View.GONE);
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).postValue(true);
    }

    /**
     * Click handler for the view3 banner. Jump types 1 and 2 open their list screens with the
     * module code, picture and name at this position, while 3, 5 and 13 need login or guard
     * against quick repeat taps as in the shortcut grid.
     */
    @Override
    public void OnBannerClick(int position) {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (picType.get(position) == 3) {
            if (isLand) {
                if (!Util.isFastClick()) {
                    FreeActivity.callMe(context);
                }
            } else {
                if (Util.loginState()==1){
                    Util.weChatLogin(1);
                }else if(Util.loginState()==2){
                    LoginActivity.callMe(context,"1");
                }
            }
        } else if (picType.get(position) == 1) {
            TodayHotActivity.callMe(context, code.get(position), picUrl.get(position), name.get(position));
        } else if (picType.get(position) == 2) {
            PostageActivity.callMe(context, code.get(position), picUrl.get(position), name.get(position));
        } else if (picType.get(position) == 4) {
        } else if (picType.get(position) == 5) {
            if (isLand) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context,"invite_money");
                    String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                }
            } else {
                if (Util.loginState()==1){
                    Util.weChatLogin(1);
                }else if(Util.loginState()==2){
                    LoginActivity.callMe(context,"1");
                }
            }
        }else if(picType.get(position) == 11){
            // For jump type 11 the URL is the picture link stored in titles, and its handling is
            // chosen by the link type of the freeModule entry at the same position.
            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
            if (freeModule.get(position).getLinkType() == 0) {
                WebActivity.callMe(context,titles.get(position) + "?tCode=" + token,"活动");
            } else if (freeModule.get(position).getLinkType() == 1) {
                Util.setAuthorizationBuy((Activity) context, titles.get(position));
            } else if (freeModule.get(position).getLinkType() == 2) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri2 = Uri.parse(titles.get(position) + "?tCode=" + token);
                intent.setData(uri2);
                context.startActivity(intent);
            }

        }else if(picType.get(position) == 12){
            // Jump type 12 opens the goods detail by the entry's item id, not by its link.
            String code=itemIds.get(position);
            CommoDetailActivity.callMe(context, code,609,11);
        }else if(picType.get(position)==13){
            if (!Util.isFastClick()) {
                MobclickAgent.onEvent(context,"MoneySavingTutorial");
                VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(),"");
            }
        }
    }

    /**
     * Handles the four task rows in the view2 panel. Every row first checks the stored login
     * state, and a logged-out user is sent to login the same way as in the shortcut grid.
     */
    @Override
    public void onClick(View view) {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (view.getId()){
            case R.id.re_layout1:
                MobclickAgent.onEvent(context,"Home_copyTaobaoLink");
                if (isLand) {
                    // Row 1 asks the server for the new-user red packet and shows a
                    // RedPacketDialog of kind 5 with the returned amount and switch; a failed call
                    // shows nothing.
                    RetrofitUtils.getService().getTaskNewRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                        @Override
                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                            if(response.body().getStatus()==200&&response.body().getData()!=null){
                                RedPacketDialog dialog=new RedPacketDialog(context,5,response.body().getData().getPacketMoney(),response.body().getData().isOnoff());
                                dialog.show();
                            }
                        }

                        @Override
                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {
                        }
                    });
                } else {
                    if (Util.loginState()==1){
                        Util.weChatLogin(1);
                    }else if(Util.loginState()==2){
                        LoginActivity.callMe(context,"1");
                    }
                }
                break;
            case R.id.re_layout2:
                MobclickAgent.onEvent(context,"Home_0YuanPurchase");
                //免费购
                if (isLand) {
                    if (!Util.isFastClick()) {
                        FreeActivity.callMe(context);
                    }
                } else {
                    if (Util.loginState()==1){
                        Util.weChatLogin(1);
                    }else if(Util.loginState()==2){
                        LoginActivity.callMe(context,"1");
                    }
                }
                break;

            case R.id.re_layout3:
                MobclickAgent.onEvent(context,"Home_FirstRedEnvelope");
                // 首单返
                if (isLand) {
                    // Row 3 uses a different endpoint and shows the dialog as kind 6.
                    RetrofitUtils.getService().getTaskRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                        @Override
                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                            if(response.body().getStatus()==200&&response.body().getData()!=null){
                                RedPacketDialog dialog=new RedPacketDialog(context,6,response.body().getData().getPacketMoney(),response.body().getData().isOnoff());
                                dialog.show();
                            }
                        }

                        @Override
                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });
                } else {
                    if (Util.loginState()==1){
                        Util.weChatLogin(1);
                    }else if(Util.loginState()==2){
                        LoginActivity.callMe(context,"1");
                    }
                }


                break;

            case R.id.re_layout4:
                MobclickAgent.onEvent(context,"Home_inviteFriends");
                //邀请好友
                if (isLand) {
                  if (!Util.isFastClick()){
                      String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                      InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                  }

                } else {
                    if (Util.loginState()==1){
                        Util.weChatLogin(1);
                    }else if(Util.loginState()==2){
                        LoginActivity.callMe(context,"1");
                    }
                }
                break;
        }

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Serves the three prebuilt HeadLimiteFragment pages. The page count comes from fragments, not
     * from the number of periods.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        private Context context;
        private List<LimiteModel.DataBean.SyTimePeriodListBean> list = new ArrayList<>();

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to limiteList are
         * seen on the next getItem.
         */
        public void setList(List<LimiteModel.DataBean.SyTimePeriodListBean> list) {
            this.list = list;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Gives the reused fragment at this position a bundle with that period's goods under
         * headLimite. When there are fewer periods than pages, the extra pages get an empty
         * bundle.
         */
        @Override
        public Fragment getItem(int position) {
            System.out.println("-----position----" + position);
            if (position < fragments.size()) {
                HeadLimiteFragment fragment = (HeadLimiteFragment) fragments.get(position);
                Bundle bundle = new Bundle();
                if (position < list.size()) {
                    bundle.putSerializable("headLimite", (Serializable) list.get(position).getSyTimePeriodGoodsList());
                }
                fragment.setArguments(bundle);
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}
