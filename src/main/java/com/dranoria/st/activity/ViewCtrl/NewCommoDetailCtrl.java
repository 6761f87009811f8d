/*
 * Runs a product detail screen: it fills the data-bound ObservableFields and the views of
 * ActivityNewCommoDetailBinding from one product bean, and offers public View-taking actions for
 * buying, coupons, flash-sale booking, collecting, sharing and navigation. Each constructor stores
 * its arguments and then calls init, which builds the video or image banner, the price, coupon and
 * countdown layouts, and the scroll listeners. req_data, which requestAgain also calls, loads
 * description images, shop ratings, the user profile and the collect state over Retrofit; the
 * images go into listImg, which BindAdapter shows by holding the same list. The purchase and share
 * actions check isLand first and send users who are not logged in to WeChat or LoginActivity
 * login, chosen by Util.loginState(). Sharing goes through a bottom PopupWindow whose buttons call
 * the static shareWeb and shareText, which get a link from the server before sending a request to
 * WeChat.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.NewCommoDetailActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityNewCommoDetailBinding;
import com.dranoria.st.databinding.CommDetailRecBinding;
import com.dranoria.st.dialog.CommAuthorizaDialog;
import com.dranoria.st.dialog.CommDetailDialog;
import com.dranoria.st.dialog.NewCommDetailDialog;
import com.dranoria.st.fragment.BaseFragment;
import com.dranoria.st.fragment.GoodsBannerFragment;
import com.dranoria.st.fragment.VideoViewFragment;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CalendarReminderUtils;
import com.dranoria.st.utils.CountDownTimers1;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NewCountDownTimers;
import com.dranoria.st.utils.NewCountDownTimers1;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.BodyAppointment;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.CollectModel;
import com.dranoria.st.viewModel.CommImgModel;
import com.dranoria.st.viewModel.DetailModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.StoreModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CommIconTextSpan;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class NewCommoDetailCtrl {

    /**
     * Countdown shown in the juTime view for the first activity type; init may replace it once,
     * cancelling the earlier one first.
     */
    private NewCountDownTimers timer;
    /**
     * Countdown for the second activity type, which writes into the seven time TextViews found by
     * id in init.
     */
    private NewCountDownTimers1 timer1;
    private CountDownTimers1 timer2;
    /**
     * Found with context.findViewById in init, so they must exist in the activity's layout; they
     * are only handed to NewCountDownTimers1.
     */
    private TextView time, time1, time2, time4, time5, time7, time8;
    //优惠券领取链接
    public ObservableField<String> couponUrl = new ObservableField<>();
    /**
     * Shop rating lines filled by the store request in req_data, or with fixed default scores when
     * the response has no seller.
     */
    public ObservableField<String> describe = new ObservableField<>();
    public ObservableField<String> serve = new ObservableField<>();
    public ObservableField<String> logistics = new ObservableField<>();
    /**
     * Collect state as last reported by the server; starts at 0 and is sent back unchanged by
     * collect, whose response sets the new value.
     */
    public ObservableField<Integer> collectType = new ObservableField<>(0);

    /**
     * Generated binding whose views every method reads or changes; it is also public so the layout
     * side can reach it.
     */
    public ActivityNewCommoDetailBinding binding;
    /**
     * Shows listImg; because setItems keeps the same list object, req_data only needs to refill
     * listImg and call notifyDataSetChanged.
     */
    private BindAdapter adapter;
    /**
     * Banner image URLs built in init from the comma-separated small-image string, or the single
     * main picture when that string is null.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Description image URLs that req_data rebuilds on each successful response and that the
     * recycler adapter shares.
     */
    private List<String> listImg = new ArrayList<>();
    private List<DetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Waiting dialog shown while a purchase or exchange link is requested, and dismissed on the
     * result or on an INDEX_AUTHORIZATION event.
     */
    private CommDetailDialog dialog;
    /**
     * Shown while an authorization link is requested for users whose stored taobao authorization
     * flag is 1.
     */
    private CommAuthorizaDialog authorizaDialog;
    /**
     * Item id passed to the constructor; used by req_data, collect, freeExchange and the share
     * buttons, while the buy actions use the id field instead.
     */
    private String itemid;
    /**
     * Product data read by init and the actions; init dereferences it at once, so it has to be set
     * before init runs.
     */
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private FragmentManager mFragmentManager;
    /**
     * Selects the layout in init: only the value 4008 shows the limited-sale layout and reads
     * model.
     */
    private int LimitedType;
    private NewCommoDetailActivity context;
    /**
     * Pages of the video banner: the video fragment first, then one image fragment per entry of
     * images, served by PagerAdapter.
     */
    private List<BaseFragment> bannerPagerView = new ArrayList<>();
    private int type = 0;
    /**
     * Not the bitmap passed to shareWeb: inside setPop the parameter of the same name shadows this
     * field.
     */
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    /**
     * The share popup; kept so setPop can skip building a second one while one is showing and so
     * the button handlers can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * True while the description list is dragging or settling, so Glide is resumed only once when
     * the list comes to rest.
     */
    private boolean sIsScrolling;
    /**
     * Passed through to getPrivilegeItemId by every buy action.
     */
    private int jumpType;
    /**
     * Source of the flash-sale status, period time, period id, appointment flag and item count
     * read by init and toLimitedCouponUrl.
     */
    private NewCommoDetailModel model;

    /**
     * Full constructor: the only one that sets model and LimitedType, which the limited-sale
     * branch of init needs.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity context, NewCommoDetailModel.DataBeanX.DataBean itemId, NewCommoDetailModel model, String id, boolean isLand, FragmentManager supportFragmentManager, int limitedType, int jumpType) {
        this.binding = binding;
        this.context = context;
        this.itemid = id;
        this.dataBean = itemId;
        this.isLand = isLand;
        this.mFragmentManager = supportFragmentManager;
        LimitedType = limitedType;
        this.model = model;
        this.jumpType = jumpType;
        init();
    }

    /**
     * Leaves model null and LimitedType at 0, so init takes the ordinary price and coupon layout
     * and never reads model.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity activity, NewCommoDetailModel.DataBeanX.DataBean data, String itemId, boolean isLand, FragmentManager supportFragmentManager, int jumpType) {

        this.binding = binding;
        this.context = activity;
        this.itemid = itemId;
        this.dataBean = data;
        this.isLand = isLand;
        this.mFragmentManager = supportFragmentManager;
        this.jumpType = jumpType;
        init();
    }

    /**
     * Sets only binding, activity, item id and jumpType before calling init.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity activity, String itemId, int jumpType) {
        this.binding = binding;
        this.context = activity;
        this.itemid = itemId;
        this.jumpType = jumpType;
        init();
    }

    //是否登录状态标记
    private boolean isLand;
    /**
     * These fields are declared below the constructors, but Java runs all field initializers
     * before any constructor body, so init can already set them.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> shortTitle = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> itemPrice = new ObservableField<>();
    public ObservableField<String> itemendprice = new ObservableField<>();
    public ObservableField<String> tkMoney = new ObservableField<>();
    public ObservableField<String> couponmoney = new ObservableField<>();
    public ObservableField<String> sellernick = new ObservableField<>();
    public ObservableField<String> price1 = new ObservableField<>();
    public ObservableField<String> price2 = new ObservableField<>();
    public ObservableField<String> saleNum = new ObservableField<>();
    public ObservableField<String> stroeName = new ObservableField<>();

    /**
     * Lets the owner update the login flag; every later action reads isLand at the moment it runs.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Builds the whole screen from dataBean in one pass: dialogs, banner, activity block with
     * countdowns, recycler, toolbar fade, share clicks, price and coupon layouts, sales text,
     * title span and event observers.
     */
    private void init() {

        // Both dialogs are created once here and reused by every action and by the
        // INDEX_AUTHORIZATION observer.
        dialog = new CommDetailDialog(context);
        authorizaDialog = new CommAuthorizaDialog(context);

        time = (TextView) context.findViewById(R.id.time);
        time1 = (TextView) context.findViewById(R.id.time1);
        time2 = (TextView) context.findViewById(R.id.time2);
        time4 = (TextView) context.findViewById(R.id.time4);
        time5 = (TextView) context.findViewById(R.id.time5);
        time7 = (TextView) context.findViewById(R.id.time7);
        time8 = (TextView) context.findViewById(R.id.time8);

        // Example: "a,b,c" gives three banner images; an empty string splits to one empty entry,
        // and a null string falls back to the main picture alone.
        if (dataBean.getItemSmallImages() == null) {
            images.add(dataBean.getItempictUrl());
        } else {
            images.clear();
            String[] ss = dataBean.getItemSmallImages().split(",");
            images.addAll(Arrays.asList(ss));
        }

        String videoid = dataBean.getVideoid();
        // A video banner is used only for a non-null, non-empty id other than "0"; anything else
        // gets the plain image banner.
        if (videoid != null && !videoid.equals("0") && !TextUtils.isEmpty(videoid)) {
            initViewPager(videoid);
        } else {
            banner();
        }

        // Shows the final price with the decimal part at 14dp, see setTextSizeInSameTextView.
        binding.pricess.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney()), 14));
        //聚划算类型
        if (StringUtil.isNotNull(dataBean.getActivityType())) {
            // Only these two activity type strings show a special block; any other value, or none,
            // hides both blocks.
            if (dataBean.getActivityType().equals("聚划算")) {
                binding.juLayout.setVisibility(View.VISIBLE);
                binding.taoLayout.setVisibility(View.GONE);
                binding.newPrice.setText(NumFormat.getNum(dataBean.getTheirPriceMoney()));
                // When both a start and an end time are nonzero, this timer starts first and is
                // then cancelled and replaced below, so the end countdown and the end label win.
                if (StringUtil.isNotNull(String.valueOf(dataBean.getStartTime())) && dataBean.getStartTime() != 0) {
                    binding.textJu.setText("距离开始仅剩");
                    timer = new NewCountDownTimers(dataBean.getStartTime(), 1000, binding.juTime);
                    timer.start();
                }
                if (StringUtil.isNotNull(String.valueOf(dataBean.getEndTime())) && dataBean.getEndTime() != 0) {
                    binding.textJu.setText("距离结束仅剩");
                    // The cancel keeps the start countdown from still ticking into juTime after
                    // the end countdown has replaced it.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new NewCountDownTimers(dataBean.getEndTime(), 1000, binding.juTime);
                    timer.start();
                }
            } else if (dataBean.getActivityType().equals("淘抢购")) {
                binding.juLayout.setVisibility(View.GONE);
                binding.taoLayout.setVisibility(View.VISIBLE);
                binding.taoNewPrice.setText(NumFormat.getNum(dataBean.getTheirPriceMoney()));
                binding.progress.setText("已抢" + NumFormat.getNum(dataBean.getReceiveNum()) + "%");
                if (StringUtil.isNotNull(String.valueOf(dataBean.getStartTime())) && dataBean.getStartTime() != 0) {
                    binding.textHai.setText("距离开始仅剩");
                    // The timers take the raw start or end value from the bean with a 1000 ms
                    // tick.
                    timer1 = new NewCountDownTimers1(dataBean.getStartTime(), 1000, time, time1, time2, time4, time5, time7, time8);
                    timer1.start();
                }
                if (StringUtil.isNotNull(String.valueOf(dataBean.getEndTime())) && dataBean.getEndTime() != 0) {
                    binding.textHai.setText("距离结束仅剩");
                    if (timer1 != null) {
                        timer1.cancel();
                    }
                    timer1 = new NewCountDownTimers1(dataBean.getEndTime(), 1000, time, time1, time2, time4, time5, time7, time8);
                    timer1.start();
                }
            } else {
                binding.juLayout.setVisibility(View.GONE);
                binding.taoLayout.setVisibility(View.GONE);
            }
        } else {
            binding.juLayout.setVisibility(View.GONE);
            binding.taoLayout.setVisibility(View.GONE);
        }

        // listImg is still empty here; req_data fills it later and calls notifyDataSetChanged.
        adapter = new BindAdapter(context);
        adapter.setItems(listImg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with the surrounding scroll view instead of
        // by itself; with fixed size the recycler skips relayout when only its items change.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);

        binding.comTitle.setTextColor(Color.parseColor("#333333"));
        // Fades the toolbar from clear to white as the app bar collapses and swaps the back and
        // share icons to dark ones past a third of the scroll range.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative when collapsed, so its absolute
                // value is the distance scrolled.
                int offset = Math.abs(verticalOffset);
                //设置顶部透明度
                float dddd = 1.0f * verticalOffset;
                // Example with a scroll range of 300: offset -150 gives y = -145 and a fraction of
                // about 0.48, so alpha 123; offset 0 gives 5/300, so the toolbar is almost but not
                // fully clear.
                float y = 5 + dddd;
                Log.d("aaaaaaaaaaaaaaa", Math.abs(y) / appBarLayout.getTotalScrollRange() + "dddd");
                binding.toolbaretail.setBackgroundColor(changeAlpha(context.getResources().getColor(R.color.white), Math.abs(y) / appBarLayout.getTotalScrollRange()));
                binding.comTitle.setAlpha(Math.abs(y) / appBarLayout.getTotalScrollRange());
                // With a range of 300 the icons turn dark once more than 100 pixels are scrolled
                // and turn back at 100 or less.
                if (offset > appBarLayout.getTotalScrollRange() / 3) {
                    int i = appBarLayout.getTotalScrollRange() / 3;
                    binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrowblack_left));
                    binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_share_black));
                } else if (offset <= appBarLayout.getTotalScrollRange() / 3) {
                    binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_share));
                    binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_back));
                }
            }
        });

        // The share image and the img view do the same thing: load the product picture as a
        // 100x100 bitmap and open the share popup with it if logged in.
        binding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a picture URL, since the popup needs the loaded bitmap
                // as the share thumbnail.
                if (StringUtil.isNotNull(picUrl.get())) {
                    String[] ss = picUrl.get().split("_200x200");
                    Glide.with(v.getContext())
                            .asBitmap()
                            .load(picUrl.get())
                            .into(new SimpleTarget<Bitmap>(100, 100) {


                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The click is only counted once the bitmap has loaded, so a
                                    // failed load neither counts nor shares.
                                    MobclickAgent.onEvent(context, "detail_share");
                                    //加载完后发送给微信给
                                    if (isLand) {
                                        setPop(resource);
                                    } else {
                                        // Login state 1 starts WeChat login and 2 opens
                                        // LoginActivity; any other value does nothing.
                                        if (Util.loginState() == 1) {
                                            Util.weChatLogin(1);
                                            return;
                                        }
                                        if (Util.loginState() == 2) {
                                            LoginActivity.callMe(context, "1");
                                        }
                                    }
                                    return;
                                }
                            });
                }
            }
        });

        // Same flow as the share image above, on a second view.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(picUrl.get())) {
                    String[] ss = picUrl.get().split("_200x200");
                    Glide.with(v.getContext())
                            .asBitmap()
                            .load(picUrl.get())
                            .into(new SimpleTarget<Bitmap>(100, 100) {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    MobclickAgent.onEvent(context, "detail_share");
                                    //加载完后发送给微信给
                                    if (isLand) {
                                        setPop(resource);
                                    } else {
                                        if (Util.loginState() == 1) {
                                            Util.weChatLogin(1);
                                            return;
                                        }
                                        if (Util.loginState() == 2) {
                                            LoginActivity.callMe(context, "1");
                                        }
                                    }
                                    return;
                                }

                            });
                }
            }
        });

        // Pauses all Glide requests of the activity while the description list moves and resumes
        // them once it stops.
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only resumes if a pause happened, so repeated idle states do not call
                        // resumeRequests each time.
                        if (sIsScrolling) {
                            Glide.with(context)
                                    .resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(context)
                                .pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Returning false leaves the long press unconsumed, so the view's default long-press
        // handling still runs.
        binding.title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // Both title and shortTitle get the short title; the title view itself is set from the
        // span built further down.
        title.set(dataBean.getItemShortTitle());
        id.set(dataBean.getItemId());
        shortTitle.set(dataBean.getItemShortTitle());
        picUrl.set(dataBean.getItempictUrl());
        // The leading character is the yen sign given as a Unicode escape.
        price1.set("\u00a5" + NumFormat.getNum(dataBean.getItemPrice()));
        tkMoney.set("补贴" + NumFormat.getNum(dataBean.getFanliMoney()));

        // A subsidy of exactly 0 hides both subsidy views.
        if (dataBean.getFanliMoney() == 0) {
            binding.recBu.setVisibility(View.GONE);
            binding.textss.setVisibility(View.GONE);
        } else {
            binding.recBu.setVisibility(View.VISIBLE);
            binding.textss.setVisibility(View.VISIBLE);
        }

        // Limited-sale layout: hides both coupon blocks and shows the limited block, whose text
        // depends on model's status and appointment flag.
        if (LimitedType == 4008) {
            binding.unHaveCouponmoney.setVisibility(View.GONE);
            binding.haveCouponmoney.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.VISIBLE);
            // A coupon amount of "0" means no coupon; a null amount would throw here, so the bean
            // must always carry one.
            if (dataBean.getCouponMoney().equals("0")) {
                binding.limitedCouponmoney1.setVisibility(View.GONE);
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img1);
            } else {
                binding.limitedCouponmoney1.setVisibility(View.VISIBLE);
                binding.limitedCouponmoney1.setText("领" + dataBean.getCouponMoney() + "元券");
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img);
            }
            // Status 0 shows the booking state with the start time; any other status shows the
            // buy-now layout.
            if (model.getData().getStatus() == 0) {
                if (!model.getData().isAppointment()) {
                    binding.limitedText.setText("预约抢购");
                    binding.bottomText.setText("预约抢购");
                } else {
                    binding.limitedText.setText("已预约");
                    binding.bottomText.setText("已预约");
                }
                // periodTime is shown as given; toLimitedCouponUrl later expects it to look like
                // hours and minutes split by a colon.
                binding.purchaseTime.setText(model.getData().getPeriodTime() + " 开抢");
                binding.layout10.setVisibility(View.VISIBLE);
                binding.layout7.setVisibility(View.GONE);
                binding.layout11.setVisibility(View.GONE);
            } else {
                binding.layout10.setVisibility(View.GONE);
                binding.layout7.setVisibility(View.GONE);
                binding.layout11.setVisibility(View.VISIBLE);
                binding.limitedText.setText("马上抢");
            }
            binding.limitedButie.setText("下单补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元");
            binding.limitedNum.setText("仅限" + NumFormat.getNum(model.getData().getItemNum()) + "件");
        } else {
            // Ordinary layout: shows layout7 and, by coupon amount, either the no-coupon or the
            // coupon variant.
            binding.layout7.setVisibility(View.VISIBLE);
            binding.layout10.setVisibility(View.GONE);
            binding.layout11.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.GONE);
            // No-coupon variant: several views are first hidden and unHaveCouponmoney is then
            // shown again, so the later VISIBLE call wins.
            if (dataBean.getCouponMoney().equals("0")) {
                SpannableString span;
                binding.unHaveCouponmoney.setVisibility(View.GONE);
                binding.layout4.setVisibility(View.GONE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.haveLayout.setVisibility(View.GONE);
                binding.noLayout.setVisibility(View.GONE);

                binding.noCoun.setVisibility(View.VISIBLE);
                binding.unHaveCouponmoney.setVisibility(View.VISIBLE);
                binding.unCouponmoney.setText("下单补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元");
                binding.haveCouponmoney.setVisibility(View.GONE);
                // The no-coupon variant clears the seller text and sets a coupon label that reads
                // "0元券".
                sellernick.set("");
                couponmoney.set(dataBean.getCouponMoney() + "元券");
                String shopName = "立即购买 补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元";
                span = new SpannableString(shopName);
                // The fixed prefix is seven characters long, so the span runs from index 7 to the
                // last character minus one: if getNum yields 3.5, the text is "立即购买 补贴3.5元" and
                // only "3.5" becomes 18dp.
                span.setSpan(new AbsoluteSizeSpan(18, true), 7, shopName.length() - 1, 18);
                binding.btnPrice.setText(span);
            } else {
                // Coupon variant: shows the coupon block with its validity dates and both old and
                // new prices.
                binding.unHaveCouponmoney.setVisibility(View.VISIBLE);
                binding.layout4.setVisibility(View.VISIBLE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.haveLayout.setVisibility(View.VISIBLE);
                binding.noLayout.setVisibility(View.VISIBLE);
                binding.noCoun.setVisibility(View.GONE);
                // Dashes in the formatted coupon dates become dots for display.
                String startTime = NumFormat.longToString1(dataBean.getCouponStartTime()).replace("-", ".");
                String endTime = NumFormat.longToString1(dataBean.getCouponEndTime()).replace("-", ".");
                binding.commTime.setText("使用期限 " + startTime + " - " + endTime);
                String sb = dataBean.getCouponMoney() + "元优惠券";
                // Example: "5元优惠券" has its first 元 at index 1, so the span covers "元优惠券" at 17dp
                // and the amount keeps the view's own size.
                int i = sb.indexOf("元");
                SpannableString spans = new SpannableString(sb);
                spans.setSpan(new AbsoluteSizeSpan(17, true), i, sb.length(), 18);
                binding.unCouponmoney.setText(spans);
                // Both prices show their decimal part at 12dp through setTextSizeInSameTextView.
                binding.noPrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getItemPrice()), 12));
                binding.havePrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney()), 12));
                String shopName = "领券购买 补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元";
                SpannableString spanss = new SpannableString(shopName);
                // Same seven-character prefix rule as the no-coupon button text, with a different
                // prefix.
                spanss.setSpan(new AbsoluteSizeSpan(18, true), 7, shopName.length() - 1, 18);
                binding.btnPrice.setText(spanss);
            }
        }

        // Sales above ten thousand are shown in units of ten thousand: 25000 gives 2.5 and the 万
        // text; exactly 10000 gives 1.0, which is not above 1, so the plain count is shown.
        double a = dataBean.getItemSale() / 10000.00;
        if ((dataBean.getItemSale() / 10000.00) > 1) {
            saleNum.set("已抢" + NumFormat.getNumtwo(a) + "万件");
        } else {
            saleNum.set("已抢" + NumFormat.getNum(dataBean.getItemSale()) + "件");
        }

        // This local shortTitle hides the ObservableField of the same name for the rest of init;
        // the title text uses the short title, or the full title when it is empty.
        String shortTitle;
        if (StringUtil.isNotNull(dataBean.getItemShortTitle())) {
            shortTitle = dataBean.getItemShortTitle();
        } else {
            shortTitle = dataBean.getItemTitle();
        }
        String shopName;
        String shop;
        String dw;
        String color;
        SpannableString span;
        // Item type "B" picks the red label, its shop icon and its price prefix; every other type,
        // including a different case, gets the orange one.
        if (dataBean.getItemType().equals("B")) {
            shop = "天猫";
            shopName = "天猫" + shortTitle;
            dw = "天猫¥";
            color = "#FF0029";
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_mao);
        } else {
            shop = "淘宝";
            shopName = "淘宝" + shortTitle;
            dw = "淘宝¥";
            color = "#FF621B";
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_tao);
        }
        span = new SpannableString(shopName);
        itemPrice.set(dw + NumFormat.getNum(dataBean.getItemPrice()));
        // Draws both old-price views struck through.
        binding.itemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.taoItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The icon span replaces only the first shop.length() characters, so the two-character
        // label is drawn as a colored tag in front of the title.
        span.setSpan(new CommIconTextSpan(context, Color.parseColor(color), shop,
                12, context.getResources().getColor(R.color.white)), 0, shop.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.title.setText(span);
        // The shop head shows the product picture at first; the store response in req_data may
        // replace it with the shop icon.
        Glide.with(context).load(dataBean.getItempictUrl()).into(binding.head);

        // A second offset listener: the back-to-top button shows past half the scroll range and
        // hides below it; at exactly half it is left as it was.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int offset = Math.abs(verticalOffset);
                if (offset > appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.VISIBLE);
                } else if (offset < appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the activity as lifecycle owner, so events only arrive while it is active;
        // a true value closes both dialogs.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bo) {
                // Unboxing a null event value here would throw, so the bus must only post true or
                // false.
                if (bo) {
                    dialog.dismiss();
                    authorizaDialog.dismiss();
                }
            }
        });

        binding.tljTime.setText(dataBean.getTljEndTime());
        // The label list must hold at least one entry, otherwise get(0) throws.
        binding.tljText.setText(dataBean.getLabelTypeTitle().get(0));

    }

    /**
     * Returns the text with everything from the first dot to the end in the given dp size; for
     * example "12.50" at 14 spans ".50", indices 2 to 5, and text without a dot is returned
     * unstyled.
     */
    public Spannable setTextSizeInSameTextView(String content, int textSize) {
        if (content.contains(".")) {
            Spannable spannable = new SpannableString(content);
            int start;
            int end;
            {
                int i = content.indexOf(".");
                start = i;
                end = spannable.length();
            }
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize, true);
            // The inclusive end means text typed right after the span would take the same size.
            spannable.setSpan(textSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannable;
        } else {
            return new SpannableString(content);
        }
    }

    /**
     * Returns the screen to its expanded state: scrolls the content to the top, sets the app bar
     * offset back to 0 through its behavior, and restores the clear toolbar and light icons.
     */
    public void scrollToTop(View view) {
        binding.scrollview.smoothScrollTo(0, 0);
        // The offset is reset only when the app bar uses AppBarLayout.Behavior; with another
        // behavior only the scroll and colors change.
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams())
                        .getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        // Sets the same look the offset listener would give near offset 0.
        binding.toolbaretail.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_share));
        binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_back));
    }

    /**
     * Exchanges the item with the code typed into edt; needs login, and users with authorization
     * flag 1 get an authorization link instead.
     */
    public void freeExchange(final View view) {
        // Rapid repeat taps are ignored before any check or request.
        if (Util.isFastClick()) {
            return;
        }
        if (isLand) {
            // Handler() binds to the calling thread's looper, so the run body executes about 100
            // ms later on that thread, after the tap has been handled.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Reads the stored UserInfo; if none is stored, or its data is missing, this
                    // throws.
                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {
                        dialog.show();
                        // The dialog shown before this request is not dismissed by this callback;
                        // the INDEX_AUTHORIZATION observer in init closes it on a true event.
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(context, response.body().getData());
                            }
                        });
                    } else {
                        // Sends the item id, the typed code and the fixed value 24.
                        RetrofitUtils.getService().getTLJExchange(itemid, binding.edt.getText().toString(), 24).enqueue(new RequestCallBack<com.dranoria.st.viewModel.CodeModel>() {
                            @Override
                            public void onSuccess(Call<com.dranoria.st.viewModel.CodeModel> call, Response<com.dranoria.st.viewModel.CodeModel> response) {
                                dialog.dismiss();
                                // Status 200 with data opens the buy flow; 201 shows the server
                                // message in a NewCommDetailDialog; any other status only closes
                                // the dialog.
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy(Util.getActivity(view), response.body().getData());
                                    }
                                } else if (response.body().getStatus() == 201) {
                                    new NewCommDetailDialog(context, response.body().getMsg()).show();
                                }
                            }
                        });
                    }
                }
            }, 100L);
        } else {
            // Not logged in: login state 1 starts WeChat login and 2 opens LoginActivity, both
            // with the same code "10" the buy actions use.
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
                return;
            }
            if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    /**
     * Builds and shows the bottom share popup for the loaded thumbnail; the four share buttons
     * call shareWeb or shareText, and cancel or dismissal restores the window's normal opacity.
     */
    private void setPop(Bitmap bitmap) {
        // A second tap while the popup is open does nothing, so only one popup and one dimmed
        // state exist at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.share_pop_layout, null);
        ImageView share_friends = (ImageView) popupView.findViewById(R.id.share_friends);
        ImageView share_circle = (ImageView) popupView.findViewById(R.id.share_circle);
        ImageView share_group = (ImageView) popupView.findViewById(R.id.share_group);
        ImageView share_tao = (ImageView) popupView.findViewById(R.id.share_tao);
        LinearLayout share_cancel = (LinearLayout) popupView.findViewById(R.id.share_cancel);
        //获取屏幕高度
        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        //设置背景色
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes(); //创建当前界面的布居对象
        // Dims the whole activity window to 60% until the dismiss listener sets it back to 1.
        layoutParams.alpha = 0.6f;			   //设置透明度
        context.getWindow().setAttributes(layoutParams); //将属性设置给窗体
        // The popup fills the width and takes three tenths of the screen height, for example 576
        // pixels on a 1920-pixel screen.
        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, height * 3 / 10);
        // Focusable together with outside-touchable lets a touch outside or the back key dismiss
        // it, which also runs the alpha reset.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置好参数之后再show
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        //popupWindow隐藏时恢复屏幕正常透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
            }

        });

        // bitmap here is setPop's parameter, the 100x100 image loaded on the share click; the
        // title puts the final price in front of the short title.
        share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeb(itemid,
                        "到手价" + dataBean.getTheirPriceMoney() + "! ! !" + shortTitle.get(),
                        "购物先领券再拿补贴！还有超多【0元商品】！", bitmap, "friends");
                popupWindow.dismiss();
            }
        });

        // "circle" makes shareWeb pick the timeline scene instead of a chat session.
        share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeb(itemid,
                        "到手价" + dataBean.getTheirPriceMoney() + "! ! !" + shortTitle.get(),
                        "购物先领券再拿补贴！还有超多【0元商品】！", bitmap, "circle");
                popupWindow.dismiss();
            }
        });

        // Passes "friends", so this button sends to a chat session exactly like the first one.
        share_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeb(itemid,
                        "到手价" + dataBean.getTheirPriceMoney() + "! ! !" + shortTitle.get(),
                        "购物先领券再拿补贴！还有超多【0元商品】！", bitmap, "friends");
                popupWindow.dismiss();
            }
        });

        share_tao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose authorization flag is 1 are sent to authorize first and the popup
                // stays open; the others get a shared text and the popup closes.
                if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().
                        getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization(Util.getActivity(popupView), response.body().getData());
                        }
                    });
                } else {
                    // Sends the full item title, picture and item id for the text share.
                    shareText(dataBean.getItemTitle(), dataBean.getItempictUrl(), dataBean.getItemId());
                    popupWindow.dismiss();
                }
            }
        });

        share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //微信分享网页
    public static void shareWeb(String id, final String title, final String content, final Bitmap bitmap, final String shareType) {
        // Shares the item as a web page: needs WeChat installed, asks the server for the item's
        // share URL, and only on status 200 sends a message with title, description and thumbnail.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RequestCallBack<CodeModel> callBack = new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    //初始化一个WXWebpageObject，填写url
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The page URL comes from the response data, so nothing is sent until the
                    // share request returns.
                    webpage.webpageUrl = response.body().getData();

                    //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = content;
                    msg.setThumbImage(bitmap);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    // "friends" sends to a chat session and "circle" to the timeline; any other
                    // type leaves the request's default scene.
                    if (shareType.equals("friends")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (shareType.equals("circle")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    //调用api接口发送数据到微信
                    MyApplication.getApi().sendReq(req);
                }
            }
        };
        // Static and independent of any screen state: everything it needs is passed in.
        RetrofitUtils.getService().getShareGoods(id).enqueue(callBack);
    }

    /**
     * Shares the item as plain text through two chained requests: the share URL first, then a text
     * built by the server from title, picture, id and that URL, which is sent to a WeChat chat
     * session.
     */
    public static void shareText(final String itemTitle, final String itemPic, final String itemId) {
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RequestCallBack<CodeModel> callBack = new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    // Runs only after the share URL request returned 200, and passes that URL as
                    // the fourth argument.
                    RetrofitUtils.getService().getTaobaoCreateTkl(itemTitle, itemPic, itemId, response.body().getData()).
                            enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // A 200 status without data counts as failure, and the server
                                    // message is shown instead.
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        //使用WXTextObject来分享文字
                                        WXTextObject textObj = new WXTextObject();
                                        textObj.text = response.body().getData();

                                        //使用WXMediaMessage封装消息
                                        WXMediaMessage msg = new WXMediaMessage();
                                        msg.mediaObject = textObj;
                                        msg.description = response.body().getData();

                                        //创建发送请求
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.transaction = "webpage";
                                        req.message = msg;
                                        // Text shares always go to a chat session; there is no
                                        // scene choice here.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;

                                        MyApplication.getApi().sendReq(req);
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    // A network failure is only logged after the base handling, so
                                    // the user sees no message from this method.
                                    Log.d("sssssssssss", t.toString());
                                }
                            });
                }
            }
        };
        RetrofitUtils.getService().getShareGoods(itemId).enqueue(callBack);
    }

    /**
     * Opens the subsidy guide page in WebActivity, built from the configured base URL, a fixed
     * page path and Util.parameter(); repeat taps are ignored.
     */
    public void toSubsidy(View view) {
        if (Util.isFastClick()) {
            return;
        }
        WebActivity.callMe(context, ApiConfig.HTML_URL1+"SubsidyGuidelines/SubsidyGuidelines.html"+Util.parameter(), "");
    }

    /**
     * Returns white with the given fraction of the input color's alpha; the input's red, green and
     * blue are ignored. Example: opaque white and 0.5 give alpha 127.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 255, 255, 255);
    }

    /**
     * Builds the video banner: hides the image banner, puts the video fragment at page 0 and one
     * image fragment per entry of images after it, and keeps the radio buttons, the page indicator
     * and the SCROLL_PAGE bus in step.
     */
    private void initViewPager(String videoid) {
        binding.banner.setVisibility(View.GONE);
        binding.videoBannerLayout.setVisibility(View.VISIBLE);

        // The video id is passed under VIDEO_URL; each image under IMAGES_URL.
        VideoViewFragment videoViewFragment = new VideoViewFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putString("VIDEO_URL", videoid);
        videoViewFragment.setArguments(bundle1);

        bannerPagerView.add(videoViewFragment);

        // Example: three images make four pages, the video at 0 and images at 1 to 3.
        for (int i = 0; i < images.size(); i++) {
            GoodsBannerFragment goodsBannerFragment = new GoodsBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("IMAGES_URL", images.get(i));
            goodsBannerFragment.setArguments(bundle);

            bannerPagerView.add(goodsBannerFragment);
        }
        PagerAdapter pagerAdapter = new PagerAdapter(mFragmentManager);
        // With n images there are n + 1 pages, so a limit of n on each side keeps every page alive
        // as the user swipes.
        binding.viewPager.setOffscreenPageLimit(images.size());

        binding.viewPager.setAdapter(pagerAdapter);

        // The video button jumps to page 0 and the picture button to page 1, the first image,
        // posting 0 or 1 on SCROLL_PAGE.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.video:
                    binding.viewPager.setCurrentItem(0);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    break;
                case R.id.pic:
                    binding.viewPager.setCurrentItem(1);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    break;
                default:
                    break;
            }
        });

        // Keeps the radio buttons and the indicator in line with swipes: page 2 of three images
        // shows "2/3", and page 0 hides the indicator.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Posts 1 for every image page, so listeners of SCROLL_PAGE only learn video or
                // picture, never the image index.
                if (i > 0) {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    binding.pic.setChecked(true);
                    binding.pagesIndicator.setText(i + "/" + images.size());
                    binding.pagesIndicator.setVisibility(View.VISIBLE);
                } else {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    binding.pagesIndicator.setVisibility(View.GONE);
                    binding.video.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Plain image banner used when there is no video: loads images through GlideImageLoader, lets
     * the user swipe and does not auto-play.
     */
    public void banner() {
        binding.banner.setVisibility(View.VISIBLE);
        binding.videoBannerLayout.setVisibility(View.GONE);
        binding.banner.setBannerStyle(2);
        binding.banner.setIndicatorGravity(7);
        // Must be set before start, which is when the banner asks the loader for each image.
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(images);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.isAutoPlay(false);
        binding.banner.setViewPagerIsScroll(true);
        binding.banner.setDelayTime(2000);
        binding.banner.setIndicatorGravity(6);
        binding.banner.start();
    }

    /**
     * Toggles the item's collect state on the server and updates the icon; offline users get a
     * toast and users who are not logged in get nothing.
     */
    public void collect(View view) {
        MobclickAgent.onEvent(context, "detail_collection");
        if (NetUtil.detectAvailable(context)) {
            if (isLand) {
                // Sends the current collectType; the server answers with the new state, which
                // becomes the stored value below.
                RetrofitUtils.getService().getDosCollection(itemid, collectType.get()).enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                collectType.set(response.body().getData().getCollect());
                                // State 1 shows the filled icon and posts false on
                                // IS_DIS_COLLECTION; any other state shows the empty icon and
                                // posts true.
                                if (response.body().getData().getCollect() == 1) {
                                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_collect);
                                    // setCompoundDrawables needs bounds already set, which is why
                                    // each drawable gets its own size first.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    binding.collect.setCompoundDrawables(null, drawable, null, null);
                                    LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(false);
                                } else {
                                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_un_collect);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    binding.collect.setCompoundDrawables(null, drawable, null, null);
                                    LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(true);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CollectModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssss", t.toString());
                    }
                });
            } else {
                // Not logged in: returns without a message or login prompt, unlike the buy
                // actions.
                return;
            }
        } else {
            // Offline is checked before login, so offline users always see this toast.
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Starts all data requests for the item in parallel: description images, shop info, user
     * refresh, two status calls, and collect state; offline only shows a toast.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // After the item id is filled in, URL decoding turns this template into
            // {"id":"<itemid>","type":"0"}, which is sent as the query for the description.
            String id = "%7B\"id\"%3A\"{id}\"%2C\"type\"%3A\"0\"%7D";
            id = id.replace("{id}", itemid);
            try {
                // UTF-8 is always supported, so the catch only satisfies the checked exception of
                // URLDecoder.decode.
                id = URLDecoder.decode(id, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RetrofitUtils.getService().getDetailsss(id).enqueue(new RequestCallBack<CommImgModel>() {
                @Override
                public void onSuccess(Call<CommImgModel> call, Response<CommImgModel> response) {
                    // Clearing first makes a repeated call through requestAgain replace the images
                    // instead of adding duplicates.
                    listImg.clear();
                    for (int i = 0; i < response.body().getData().getWdescContent().getPages().size(); i++) {
                        if (response.body().getData().getWdescContent().getPages().get(i).contains("//")) {

                            String[] ss = response.body().getData().getWdescContent().getPages().get(i).split("//")[1].split("<");
                            listImg.add("http://" + ss[0]);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommImgModel> call, Throwable t) {

                }
            });

            // Decodes to {"itemNumId":"<itemid>"} for the shop request.
            String store = "%7B%22itemNumId%22%3A%22{id}%22%7D";
            store = store.replace("{id}", itemid);
            try {
                store = URLDecoder.decode(store, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RetrofitUtils.getService().getStore(store).enqueue(new RequestCallBack<StoreModel>() {
                @Override
                public void onSuccess(Call<StoreModel> call, Response<StoreModel> response) {
                    // With a seller, the three ratings are read from evaluates at indices 0, 1 and
                    // 2, so the list must hold at least three entries.
                    if (response.body().getData().getSeller() != null) {
                        stroeName.set(response.body().getData().getSeller().getShopName());
                        describe.set("宝贝描述" + response.body().getData().getSeller().getEvaluates().get(0).getScore());
                        serve.set("卖家服务" + response.body().getData().getSeller().getEvaluates().get(1).getScore());
                        logistics.set("物流服务" + response.body().getData().getSeller().getEvaluates().get(2).getScore());
                        if (StringUtil.isNotNull(response.body().getData().getSeller().getShopIcon())) {
                            // The shop icon URL lacks a scheme, so "http:" is put in front of it.
                            Glide.with(context).load("http:" + response.body().getData().getSeller().getShopIcon()).into(binding.head);
                        } else {
                            Glide.with(context).load(dataBean.getItempictUrl()).into(binding.head);
                        }
                    } else {
                        // Without a seller, the bean's shop name and fixed scores of 4.9, 4.9 and
                        // 4.8 are shown, with the product picture as shop icon.
                        stroeName.set(dataBean.getShopName());
                        describe.set("宝贝描述" + "4.9");
                        serve.set("卖家服务" + "4.9");
                        logistics.set("物流服务" + "4.8");
                        Glide.with(MyApplication.getContext()).load(dataBean.getItempictUrl()).into(binding.head);
                    }
                }

                @Override
                public void onFailure(Call<StoreModel> call, Throwable t) {

                }
            });

            // Refreshes the stored user; statuses 505 and 301 mean the login is no longer valid
            // and clear all stored login data.
            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    if (response.body().getStatus() == 200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        // The token and WeChat flag are stored under their own keys beside the
                        // saved UserInfo object.
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        SharedInfo.getInstance().saveValue("userWechatAuthorization",
                                response.body().getData().getUserWechatAuthorization());
                    }
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        // The buttons of this screen ask for login from now on.
                        isLand = false;
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // After clearing, state 1 starts WeChat login again, with its own code
                        // 110.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }
            });

            RetrofitUtils.getService().getToDo(itemid).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    int status = response.body().getStatus();
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
            // Sets the collect icon from the server's state at load, the same way as collect but
            // without posting on the bus.
            RetrofitUtils.getService().getGoodsCollection(itemid).enqueue(new RequestCallBack<CollectModel>() {
                @Override
                public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            collectType.set(response.body().getData().getCollect());
                            if (response.body().getData().getCollect() == 1) {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                            } else {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_un_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<CollectModel> call, Throwable t) {

                }
            });

            RetrofitUtils.getService().getHitCount(itemid).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    int status = response.body().getStatus();
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Gets the coupon purchase link: users with authorization flag 1 get the authorization link,
     * others get the privilege link for the item and go to the buy flow.
     */
    public void toCouponUrl(final View view) {
        if (Util.isFastClick()) {
            return;
        }
        if (isLand) {
            // Runs 100 ms later on the calling thread's looper, like the other buy actions.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(Util.getActivity(view), response.body().getData());
                            }
                        });
                    } else {
                        dialog.show();
                        // Uses the id field set from dataBean's item id in init, not the
                        // constructor's itemid, together with jumpType and the bean's activity id.
                        RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType, dataBean.getActivityId()).enqueue(new RequestCallBack<com.dranoria.st.viewModel.CodeModel>() {
                            @Override
                            public void onSuccess(Call<com.dranoria.st.viewModel.CodeModel> call, Response<com.dranoria.st.viewModel.CodeModel> response) {
                                dialog.dismiss();
                                // Any status other than 200 shows the server message; a network
                                // failure only closes the dialog.
                                if (response.body().getStatus() == 200) {
                                    Util.setAuthorizationBuy(context, response.body().getData());
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<com.dranoria.st.viewModel.CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }, 100L);
        } else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
                return;
            }
            if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    //秒杀
    public void toLimitedCouponUrl(final View view) {
        // Flash-sale button: before the sale starts it books a calendar reminder and an
        // appointment on the server; once the sale is on it acts like toCouponUrl.
        if (Util.isFastClick()) {
            return;
        }
        if (isLand) {
            // Status 0 is the booking state, the same test init uses to show the booking texts.
            if (model.getData().getStatus() == 0) {
                // periodTime must be hours and minutes split by a colon: "10:30" sets 10 and 30 on
                // today's date, while a value without a colon or with non-numbers throws.
                String[] getTime = model.getData().getPeriodTime().split(":");

                // Only hour and minute are set, so seconds and milliseconds keep the current
                // time's values.
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getTime[0]));//小时
                startTime.set(Calendar.MINUTE, Integer.valueOf(getTime[1]));//分
                // Only the write permission is checked, but both are requested; after asking, the
                // method returns and the user must tap again once it is granted.
                final String[] permission = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1001 is reported back to the activity's permission result
                    // callback.
                    ActivityCompat.requestPermissions(context, permission, 1001);
                    return;
                } else {
                    String title = dataBean.getItemTitle();
                    String goodsUrl = dataBean.getItempictUrl();
                    // The item count is cast to int because %d in the format below only takes
                    // integer types.
                    int goodsPiece = (int) model.getData().getItemNum();
                    double goodsSeckill = dataBean.getTheirPriceMoney();
                    double goodsOriginalPrice = dataBean.getItemPrice();
                    String goodsId = dataBean.getItemId();

                    String url = "http://shop.example/app/pages/subscribe_seckill/index.html" +
                            "?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s";
                    // The prices fill %s placeholders and the piece count fills %d. The title and
                    // picture URL are URL-encoded.
                    String contentUrl = String.format(url, StringUtil.encodeParam(title), StringUtil.encodeParam(goodsUrl), goodsSeckill, goodsOriginalPrice, goodsPiece, model.getData().getPeriodTime(), goodsId);
                    System.out.println("---contentUrl---" + contentUrl);
                    // %s with a double prints its plain value, for example 9.9 prints "9.9".
                    String content = String.format("快！您关注的%s元商品「%s」马上开抢，打开惠购APP抢秒杀:%s", goodsSeckill, title, contentUrl);
                    // The event time is the sale start computed above; the result decides later
                    // whether the success toast is shown.
                    boolean isSuccess = CalendarReminderUtils.addCalendarEvent(context, "【惠购】您关注的秒杀商品马上开抢！", content, startTime.getTimeInMillis());

                    String periodId = String.valueOf(model.getData().getPeriodId());
                    BodyAppointment appointment = new BodyAppointment(periodId, dataBean.getItemId());
                    Gson gson = new Gson();
                    // Gson builds the JSON body from the appointment's period id and item id.
                    String json = gson.toJson(appointment);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                    RetrofitUtils.getService().appointment(requestBody).enqueue(new RequestCallBack<com.dranoria.st.viewModel.CodeModel>() {
                        @Override
                        public void onSuccess(Call<com.dranoria.st.viewModel.CodeModel> call, Response<com.dranoria.st.viewModel.CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                // The booking texts change on any 200 answer, but the toast only
                                // shows if the calendar event was also added.
                                if (isSuccess)
                                    Toast.makeText(context, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
                                binding.limitedText.setText("已预约");
                                binding.bottomText.setText("已预约");
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<com.dranoria.st.viewModel.CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("sssss", t.toString());
                        }
                    });
                }
            } else {
                // Sale already running: the same authorization-or-buy flow as toCouponUrl.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {
                            authorizaDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(Util.getActivity(view), response.body().getData());
                                }
                            });
                        } else {
                            dialog.show();
                            RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType, dataBean.getActivityId()).enqueue(new RequestCallBack<com.dranoria.st.viewModel.CodeModel>() {
                                @Override
                                public void onSuccess(Call<com.dranoria.st.viewModel.CodeModel> call, Response<com.dranoria.st.viewModel.CodeModel> response) {
                                    dialog.dismiss();
                                    if (response.body().getStatus() == 200) {
                                        Util.setAuthorizationBuy(context, response.body().getData());
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<com.dranoria.st.viewModel.CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }, 100L);
            }

        } else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
                return;
            }
            if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    /**
     * Retries after a network error: reloads all data and swaps the no-network view for the
     * content view.
     */
    public void requestAgain(View view) {
        if (NetUtil.detectAvailable(context)) {
            req_data();
            binding.haveDataView.setVisibility(View.VISIBLE);
            binding.noNetView.setVisibility(View.GONE);
        } else {
            ToastUtil.toast("请检查网络！");
        }
    }

    /**
     * Main buy button: same flow as toCouponUrl but without the fast-click guard, and it logs a
     * detail_buy event first.
     */
    public void toAccredit(final View v) {
        // The event is logged on every tap, before the login check.
        MobclickAgent.onEvent(context, "detail_buy");
        if (isLand) {
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    // The authorization link is opened with the activity itself, not the clicked
                    // view.
                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(context, response.body().getData());
                            }
                        });
                    } else {
                        dialog.show();
                        RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType, dataBean.getActivityId()).enqueue(new RequestCallBack<com.dranoria.st.viewModel.CodeModel>() {
                            @Override
                            public void onSuccess(Call<com.dranoria.st.viewModel.CodeModel> call, Response<com.dranoria.st.viewModel.CodeModel> response) {
                                dialog.dismiss();
                                if (response.body().getStatus() == 200) {
                                    Util.setAuthorizationBuy(context, response.body().getData());
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<com.dranoria.st.viewModel.CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }, 100L);
        } else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
                return;
            }
            if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    /**
     * Opens the main screen, posts true on INDEX_DIA, and closes this activity.
     */
    public void toHome(View view) {
        Main2Activity.callMe(context);
        LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true);
        context.finish();
    }


    /**
     * Serves the fragments in bannerPagerView by position; the list must be complete before
     * setAdapter, as initViewPager does.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return bannerPagerView.get(i);
        }

        @Override
        public int getCount() {
            return bannerPagerView.size();
        }
    }

    /**
     * Recycler adapter for the description images: each row binds its URL into the row binding,
     * and Glide loads it with a loading placeholder.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private List<String> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list itself, so changes made by the owner show after
         * notifyDataSetChanged.
         */
        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
            CommDetailRecBinding rb = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comm_detail_rec, parent, false);
            return new BindingHolder(rb);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));

            // URLs containing "gif" are not loaded by Glide here; they only get the URL set on the
            // binding variable.
            if (!items.get(position).contains("gif")) {
                Glide.with(context).load(items.get(position)).placeholder(R.mipmap.icon_loading).into(holder.commDetailRecBinding.img);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row binding so onBindViewHolder can reach its image view without looking it
         * up.
         */
        class BindingHolder extends RecyclerView.ViewHolder {
            CommDetailRecBinding commDetailRecBinding;

            public BindingHolder(final CommDetailRecBinding commDetailRecBinding) {
                super(commDetailRecBinding.getRoot());
                this.commDetailRecBinding = commDetailRecBinding;
            }

            public void bindData(String url) {
                // data-binding variable id for the image url
                commDetailRecBinding.setVariable(3, url);
            }
        }


        /**
         * Callback type for row clicks, stored by setItemClickListener.
         */
        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Banner loader that uses Glide with the application context, skipping both memory and disk
     * cache.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            // thumbnail(0.1f) first shows a one-tenth size version while the full image loads;
            // with no cache, each display fetches the image again.
            Glide.with(MyApplication.getContext())
                    .load((String) path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }
}
