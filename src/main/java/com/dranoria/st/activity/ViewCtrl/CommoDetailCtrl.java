/*
 * Runs the item detail screen. Given the activity's binding and an item record, init() fills the
 * observable fields and views, shows the pictures in either a video pager or an image banner, and
 * starts countdown timers for timed offers. Each constructor ends in init(); after that,
 * req_data() sends several asynchronous requests through the Retrofit service that fill
 * description images, store ratings, user state and favorite state. The public methods that take a
 * View ignore it and act on shared fields: isLand gates sharing, favoriting and buying,
 * collectType carries the favorite state, and the timers are stopped by cancelTimers() when the
 * activity is destroyed.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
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
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityCommoDetailBinding;
import com.dranoria.st.databinding.CommDetailRecBinding;
import com.dranoria.st.dialog.CommAuthorizaDialog;
import com.dranoria.st.dialog.CommDetailDialog;
import com.dranoria.st.dialog.TipsDialog;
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

/**
 * Keeps all screen state in fields, so the click handlers and network callbacks created here read
 * and write the same values for the life of the activity.
 */
public class CommoDetailCtrl {

    /**
     * ObservableField values notify their observers when set, so views bound to them update
     * without explicit setText calls.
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
    public ObservableField<String> couponUrl = new ObservableField<>();
    public ObservableField<String> describe = new ObservableField<>();
    public ObservableField<String> serve = new ObservableField<>();
    public ObservableField<String> logistics = new ObservableField<>();
    /**
     * Starts at 0 and is replaced by the server's collect value after each favorite request.
     * collect() sends the current value, and 1 selects the filled favorite icon.
     */
    public ObservableField<Integer> collectType = new ObservableField<>(0);
    /**
     * Picture URLs of the item. Both the video pager and the banner use them, and their count is
     * the total shown by the pager's page indicator.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Description image URLs. The adapter is given this same list object, so req_data() refills it
     * in place and then notifies the adapter.
     */
    private List<String> listImg = new ArrayList<>();
    private List<DetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Fragments backing the video pager: the video fragment first, then one image fragment per
     * entry of images. PagerAdapter reads them by position.
     */
    private List<BaseFragment> bannerPagerView = new ArrayList<>();
    private int type = 0;
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public ActivityCommoDetailBinding binding;
    private CommAuthorizaDialog authorizaDialog;
    private CommDetailDialog dialog;
    /**
     * The hosting activity. It is used to find views, load resources, create dialogs, observe the
     * lifecycle and start other screens.
     */
    private CommoDetailActivity context;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private String itemid;
    private boolean isLand;
    private FragmentManager mFragmentManager;
    private BindAdapter adapter;
    /**
     * Digit views found in init() and handed to NewCountDownTimers1, which updates them on each
     * tick.
     */
    private TextView time, time1, time2, time4, time5, time7, time8;
    /**
     * Countdowns for the two activity types and for the coupon. cancelTimers() stops whichever of
     * them was created.
     */
    private NewCountDownTimers timer;
    private NewCountDownTimers1 timer1;
    private CountDownTimers1 timer2;
    private PopupWindow popupWindow;
    /**
     * Only the value 4008 switches init() to the limited-sale layout. Constructors that do not
     * take it leave it at 0.
     */
    private int LimitedType;
    /**
     * Passed as the second argument of getPrivilegeItemId in every buy flow.
     */
    private int jumpType;
    /**
     * Assigned only by the constructor that takes LimitedType. The 4008 branch of init() and
     * toLimitedCouponUrl() read it.
     */
    private NewCommoDetailModel model;

    /**
     * Updates the login flag in place. Share, favorite and buy handlers read isLand when they are
     * triggered, so the change affects later taps.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Builds the controller without a full response model, so LimitedType stays 0 and init() takes
     * the regular coupon layout.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity
            context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemid, boolean
                                   isLand, FragmentManager mFragmentManager, int type) {
        this.binding = binding;
        this.context = context;
        this.itemid = itemid;
        this.dataBean = dataBean;
        this.isLand = isLand;
        this.mFragmentManager = mFragmentManager;
        this.jumpType = type;
        init();

    }

    /**
     * Also stores the full response model and LimitedType; passing 4008 makes init() show the
     * limited-sale layout, which reads model. tt becomes jumpType.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity context,
                           NewCommoDetailModel.DataBeanX.DataBean dataBean, NewCommoDetailModel
                                   model, String itemid, boolean isLand, FragmentManager
                                   mFragmentManager, int LimitedType, int tt) {
        this.binding = binding;
        this.context = context;
        this.itemid = itemid;
        this.dataBean = dataBean;
        this.isLand = isLand;
        this.mFragmentManager = mFragmentManager;
        this.LimitedType = LimitedType;
        this.model = model;
        this.jumpType = tt;
        init();

    }

    /**
     * Stores only binding, context, itemid and jumpType before calling init().
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity context,
                           String itemid, int tt) {
        this.binding = binding;
        this.context = context;
        this.itemid = itemid;
        this.jumpType = tt;
        init();

    }


    /**
     * Builds the whole screen from dataBean in order: picture source, activity countdowns,
     * description list, header behavior, share clicks, price and coupon views, title span, and the
     * bus and lifecycle observers. All timers and listeners created here belong to this controller
     * instance.
     */
    private void init() {
        dialog = new CommDetailDialog(context);
        authorizaDialog = new CommAuthorizaDialog(context);
        time = (TextView) context.findViewById(R.id.time);
        time1 = (TextView) context.findViewById(R.id.time1);
        time2 = (TextView) context.findViewById(R.id.time2);
        time4 = (TextView) context.findViewById(R.id.time4);
        time5 = (TextView) context.findViewById(R.id.time5);
        time7 = (TextView) context.findViewById(R.id.time7);
        time8 = (TextView) context.findViewById(R.id.time8);
        // With no small-image list, the single main picture is used. Otherwise the comma-separated
        // list is split; an empty string yields one empty entry.
        if (dataBean.getItemSmallImages() == null) {
            images.add(dataBean.getItempictUrl());
        } else {
            images.clear();
            final String imgs = dataBean.getItemSmallImages();
            String[] ss = imgs.split(",");
            List<String> imgList = Arrays.asList(ss);
            images.addAll(imgList);
        }
        String video = dataBean.getVideoid();
        // A video id that is present, non-empty and not "0" selects the pager with a leading video
        // page; anything else falls back to the plain image banner.
        if (video != null && !video.equals("0") && !TextUtils.isEmpty(video)) {
            initViewPager(video);
        } else {
            banner();
        }

        // Shows the final price with its decimal part, from the first dot onward, in 14dp text.
        binding.pricess.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean
                .getTheirPriceMoney()), 14));
        // The activity type decides which of the two countdown layouts is visible. Any other or
        // empty type hides both.
        if (StringUtil.isNotNull(dataBean.getActivityType())) {
            if (dataBean.getActivityType().equals("聚划算")) {
                binding.juLayout.setVisibility(View.VISIBLE);
                binding.taoLayout.setVisibility(View.GONE);
                binding.newPrice.setText(NumFormat.getNum(dataBean.getTheirPriceMoney()));
                // Start and end times are checked separately. When both are non-zero, the end
                // countdown cancels and replaces the start one, and the label ends on the end
                // text.
                if (StringUtil.isNotNull(String.valueOf(dataBean.getStartTime())) && dataBean
                        .getStartTime() != 0) {
                    binding.textJu.setText("距离开始仅剩");
                    timer = new NewCountDownTimers(dataBean.getStartTime(), 1000, binding.juTime);
                    timer.start();
                }
                if (StringUtil.isNotNull(String.valueOf(dataBean.getEndTime())) && dataBean
                        .getEndTime() != 0) {
                    binding.textJu.setText("距离结束仅剩");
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
                // The receive number is shown as a percentage after the label.
                binding.progress.setText("已抢" + NumFormat.getNum(dataBean.getReceiveNum()) +
                        "%");
                // This follows the same order as the other branch: a non-zero end time replaces
                // the start countdown on the seven digit views.
                if (StringUtil.isNotNull(String.valueOf(dataBean.getStartTime())) && dataBean.getStartTime() != 0) {
                    binding.textHai.setText("距离开始仅剩");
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

        // The adapter holds the listImg reference and is empty at this point; req_data() fills it
        // later.
        adapter = new BindAdapter(context);
        adapter.setItems(listImg);
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off, so the list does not take part in the enclosing layout's
        // scroll gestures and scrolls as part of the page.
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        binding.comTitle.setTextColor(Color.parseColor("#333333"));

        // Fades in the toolbar background and title as the app bar collapses, and switches the
        // back and share icons between their light and dark variants.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                final int verticalOffset = Math.abs(i);
                // i is zero or negative while collapsing. Example: range 600, i -295 gives temp
                // -290, so the fraction is 290/600 ≈ 0.48, which also becomes the title alpha. At
                // i 0 the fraction is 5/600, not zero.
                float temp = i * 1.0f + 5;
                Log.d("aaaaaaaaaaaaaaa", Math.abs(temp) / appBarLayout.getTotalScrollRange() + "dddd");
                binding.toolbaretail.setBackgroundColor(changeAlpha(context.getResources()
                                .getColor(R.color.white),
                        Math.abs(temp) / appBarLayout.getTotalScrollRange()));
                binding.comTitle.setAlpha(Math.abs(temp) / appBarLayout.getTotalScrollRange());
                // The threshold uses integer division. With range 600, offsets above 200 show the
                // dark icons and offsets up to 200 show the expanded ones. The else-if therefore
                // covers every remaining offset.
                if (verticalOffset > appBarLayout.getTotalScrollRange() / 3) {
                    // 折叠状态
                    int height = appBarLayout.getTotalScrollRange() / 3;
                    binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap
                            .arrowblack_left));
                    binding.shareImg.setImageDrawable(context.getResources()
                            .getDrawable(R.mipmap.icon_share_black));

                } else if (verticalOffset <= appBarLayout.getTotalScrollRange() / 3) {
                    // 展开状态
                    binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap
                            .icon_comm_share));
                    binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap
                            .icon_comm_back));
                }
            }
        });
        // Loads the main picture as a 100×100 bitmap to use as the share thumbnail. The analytics
        // event and the share sheet or login prompt happen only after the bitmap is ready; an
        // empty picUrl does nothing.
        binding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(picUrl.get())) {
                    String url = picUrl.get();
                    url.split("_200x200");
                    Glide.with(v.getContext()).asBitmap().load(picUrl.get()).into(new
                                                                                          SimpleTarget<Bitmap>(100, 100) {
                                                                                              @Override
                                                                                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                                                                                  MobclickAgent.onEvent(context, "detail_share");

                                                                                                  // A logged-in user gets the share popup with the
                                                                                                  // thumbnail. Otherwise login state 1 starts
                                                                                                  // weChatLogin(1), login state 2 opens LoginActivity
                                                                                                  // with "1", and other states do nothing.
                                                                                                  if (isLand) {
                                                                                                      setPop(resource);
                                                                                                  } else {
                                                                                                      if (Util
                                                                                                              .loginState() == 1) {
                                                                                                          Util.weChatLogin(1);
                                                                                                      } else if (Util.loginState() == 2) {
                                                                                                          LoginActivity.callMe(context, "1");
                                                                                                      }

                                                                                                  }
                                                                                              }
                                                                                          });
                }
            }
        });
        // Same flow as the share icon: tapping this image also loads the thumbnail and then shares
        // or asks for login.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(picUrl.get())) {
                    String url = picUrl.get();
                    url.split("_200x200");
                    Glide.with(v.getContext()).asBitmap().load(picUrl.get()).into(new
                                                                                          SimpleTarget<Bitmap>(100, 100) {
                                                                                              @Override
                                                                                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                                                                                  MobclickAgent.onEvent(context, "detail_share");

                                                                                                  if (isLand) {
                                                                                                      setPop(resource);
                                                                                                  } else {
                                                                                                      if (Util
                                                                                                              .loginState() == 1) {
                                                                                                          Util.weChatLogin(1);
                                                                                                      } else if (Util.loginState() == 2) {
                                                                                                          LoginActivity.callMe(context, "1");
                                                                                                      }
                                                                                                  }
                                                                                              }
                                                                                          });
                }
            }
        });

        // Pauses Glide loads while the description list is dragged or settling, and resumes them
        // once it is idle. sIsScrolling makes sure resume is called only after a pause.
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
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
        // title and shortTitle both come from the short title; the full title is used only as the
        // fallback for the title span below.
        title.set(dataBean.getItemShortTitle());
        id.set(dataBean.getItemId());
        shortTitle.set(dataBean.getItemShortTitle());
        picUrl.set(dataBean.getItempictUrl());

        // A zero subsidy hides both subsidy views. The tkMoney text is still set.
        tkMoney.set("补贴" + NumFormat.getNum(dataBean.getFanliMoney()));
        if (dataBean.getFanliMoney() == 0) {
            binding.recBu.setVisibility(View.GONE);
            binding.textss.setVisibility(View.GONE);
        } else {
            binding.recBu.setVisibility(View.VISIBLE);
            binding.textss.setVisibility(View.VISIBLE);
        }
        // Limited-sale layout: the normal coupon views and layout7 are hidden. This branch
        // dereferences model, which is only available through the constructor that takes
        // LimitedType.
        if (LimitedType == 4008) {
            binding.unHaveCouponmoney.setVisibility(View.GONE);
            binding.haveCouponmoney.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.VISIBLE);
            // getCouponMoney() is compared as the string "0". Any other text, such as "0.0",
            // counts as having a coupon.
            if (dataBean.getCouponMoney().equals("0")) {
                binding.limitedCouponmoney1.setVisibility(View.GONE);
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img1);
            } else {
                binding.limitedCouponmoney1.setVisibility(View.VISIBLE);
                binding.limitedCouponmoney1.setText("领" + dataBean.getCouponMoney() + "元券");
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img);
            }
            // Status 0 shows the appointment layout, with its button text depending on whether an
            // appointment already exists. Any other status shows the buy-now layout.
            if (model.getData().getStatus() == 0) {
                if (!model.getData().isAppointment()) {
                    binding.limitedText.setText("预约抢购");
                    binding.bottomText.setText("预约抢购");
                } else {
                    binding.limitedText.setText("已预约");
                    binding.bottomText.setText("已预约");
                }
                binding.purchaseTime.setText(model.getData().getPeriodTime() + " 开抢");
                binding.layout10.setVisibility(View.VISIBLE);
                binding.layout11.setVisibility(View.GONE);
            } else {
                binding.layout10.setVisibility(View.GONE);
                binding.layout11.setVisibility(View.VISIBLE);
                binding.limitedText.setText("马上抢");
            }
            binding.limitedButie.setText("下单补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元");
            binding.limitedNum.setText("仅限" + NumFormat.getNum(model.getData().getItemNum()) + "件");
            binding.layout7.setVisibility(View.GONE);

        } else {
            // Regular layout: the limited-sale views are hidden and the coupon value picks between
            // the no-coupon and coupon views.
            binding.layout7.setVisibility(View.VISIBLE);
            binding.layout10.setVisibility(View.GONE);
            binding.layout11.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.GONE);
            if (dataBean.getCouponMoney().equals("0")) {
                binding.unHaveCouponmoney.setVisibility(View.GONE);
                binding.layout4.setVisibility(View.GONE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.haveLayout.setVisibility(View.GONE);
                binding.noLayout.setVisibility(View.GONE);
                binding.noCoun.setVisibility(View.VISIBLE);
                sellernick.set("");
                couponmoney.set(dataBean.getCouponMoney() + "元券");
                // The prefix before the number is 7 characters long, so the span runs from the
                // number to just before the final character. Example: subsidy text "3.5" gives an
                // 11-character string, and the span covers indices 7 to 10, which is "3.5", at
                // 18dp.
                String itemPrice = "立即购买 补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元";
                SpannableString spannableString = new SpannableString(itemPrice);
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 7, itemPrice.length() -
                        1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.btnPrice.setText(spannableString);
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img1);
            } else {
                binding.unHaveCouponmoney.setVisibility(View.VISIBLE);
                binding.layout4.setVisibility(View.VISIBLE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.haveLayout.setVisibility(View.VISIBLE);
                binding.noLayout.setVisibility(View.VISIBLE);
                binding.noCoun.setVisibility(View.GONE);
                // Both coupon dates are formatted by NumFormat.longToString1 with dashes replaced
                // by dots, forming the validity range text.
                String s1 = NumFormat.longToString1(dataBean.getCouponStartTime()).replace("-",
                        ".");
                String s2 = NumFormat.longToString1(dataBean.getCouponEndTime()).replace("-", ".");
                binding.commTime.setText("使用期限 " + s1 + " - " + s2);
                // The size span starts at the first occurrence of the unit character. Example:
                // coupon "5" gives "5元优惠券"; nub is 1, so everything after the amount is drawn at
                // 17dp.
                String s = dataBean.getCouponMoney() + "元优惠券";
                final int nub = s.indexOf("元");
                SpannableString couponSpanna = new SpannableString(s);
                couponSpanna.setSpan(new AbsoluteSizeSpan(17, true), nub, s.length(), Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
                binding.unCouponmoney.setText(couponSpanna);
                // The original and final prices show their decimals at 12dp through
                // setTextSizeInSameTextView.
                binding.noPrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean
                        .getItemPrice()), 12));
                binding.havePrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean
                        .getTheirPriceMoney()), 12));
                // The coupon end time is a date (shown above as the end of the period); the
                // timer counts down what is left of it.
                timer2 = new CountDownTimers1(dataBean.getCouponEndTime() - System.currentTimeMillis(), 1000, binding
                        .couponmoney);
                timer2.start();
                couponmoney.set(dataBean.getCouponMoney() + "元券");
                // Same 7-character prefix length as the no-coupon text, so the same span indices
                // pick out the subsidy number.
                String itemPrice = "领券购买 补贴" + NumFormat.getNum(dataBean.getFanliMoney()) + "元";
                SpannableString spannableString = new SpannableString(itemPrice);
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 7, itemPrice.length() -
                                1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.btnPrice.setText(spannableString);
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img);
            }
        }

        // Sales above 10000 are shown divided by 10000 with the ten-thousand unit. Example: 25000
        // gives 2.5. Exactly 10000 gives 1.0, which is not greater than 1, so it is shown as the
        // plain count.
        if (dataBean.getItemSale() / 10000.0 > 1) {
            double item = dataBean.getItemSale() / 10000.0;
            saleNum.set("已抢" + NumFormat.getNumtwo(item) + "万件");
        } else {
            saleNum.set("已抢" + NumFormat.getNum(dataBean.getItemSale()) + "件");
        }

        // Prefers the short title and falls back to the full title when the short one is null or
        // empty.
        String itemTtile = "";
        if (StringUtil.isNotNull(dataBean.getItemShortTitle())) {
            itemTtile = dataBean.getItemShortTitle();
        } else {
            itemTtile = dataBean.getItemTitle();
        }
        final String indexIcon;
        final String indexName;
        final String price;
        final String indexcolor;
        // Item type "B" selects the first label, color #FF0029 and its shop icon. Any other type,
        // including other letters, selects the second label, #FF621B and the other icon.
        if (dataBean.getItemType().equals("B")) {
            indexIcon = "天猫" + itemTtile;
            indexName = "天猫";
            price = "天猫¥";
            indexcolor = "#FF0029";
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_mao);
        } else {
            indexIcon = "淘宝" + itemTtile;
            indexName = "淘宝";
            price = "淘宝¥";
            indexcolor = "#FF621B";
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_tao);
        }

        // The label text is prepended to the title so that CommIconTextSpan can draw the first
        // indexName.length() characters as a colored badge with white text.
        SpannableString ss = new SpannableString(indexIcon);
        itemPrice.set(NumFormat.getNum(dataBean.getItemPrice()));
        binding.itemPricess.setText(price + NumFormat.getNum(dataBean.getItemPrice()));
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        binding.itemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.taoItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ss.setSpan(new CommIconTextSpan(context, Color.parseColor(indexcolor), indexName, 12,
                context.getResources().getColor(R.color.white)), 0, indexName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(ss);

        // The item picture is shown in the store head at first; the store request in req_data()
        // may replace it with the shop icon.
        Glide.with(context).load(dataBean.getItempictUrl()).into(binding.head);

        // Shows binding.top once the app bar is collapsed past half its range. Example: range 600
        // shows it above 300 and hides it below 300. At exactly 300 neither branch runs, so the
        // previous visibility stays.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                final int verticalOffset = Math.abs(i);
                if (verticalOffset > appBarLayout.getTotalScrollRange() / 2) {
                    // 折叠状态
                    binding.top.setVisibility(View.VISIBLE);

                } else if (verticalOffset < appBarLayout.getTotalScrollRange() / 2) {
                    // 展开状态
                    binding.top.setVisibility(View.GONE);
                }
            }
        });

        // Observing with the activity as lifecycle owner ties the subscription to the activity. A
        // true value closes both the progress dialog and the authorization dialog, which this is
        // the only place that dismisses authorizaDialog.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(context, new
                Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            dialog.dismiss();
                            authorizaDialog.dismiss();
                        }
                    }
                });
        // Ties timer cleanup to the activity's ON_DESTROY event, so countdowns stop ticking into
        // views that are going away.
        context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                cancelTimers();
            }
        });
    }

    /**
     * Cancels this controller's countdowns; run on destroy and before a new controller replaces it.
     */
    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
    }

    /**
     * 使Textview处在同一Textview中,但是字体大小不同
     */
    public Spannable setTextSizeInSameTextView(String content, int size) {
        // Sizes everything from the first dot to the end with the given size in dp; text without a
        // dot is returned unchanged. Example: "19.90" with 14 renders ".90" at 14dp.
        if (content.contains(".")) {
            Spannable WordtoSpan = new SpannableString(content);
            final int nub = content.indexOf(".");
            WordtoSpan.setSpan(new AbsoluteSizeSpan(size, true), nub, WordtoSpan.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return WordtoSpan;
        } else {
            Spannable WordtoSpan = new SpannableString(content);
            return WordtoSpan;
        }
    }

    /**
     * Returns the page to its expanded top state: the scroll view to 0, the app bar offset to 0
     * through its behavior when that behavior is an AppBarLayout.Behavior, and the description
     * list to its first item.
     */
    public void scrollToTop(View view) {
        binding.scrollview.smoothScrollTo(0, 0); //1、ScrollView滑动到顶端
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.appBar
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        //2、AppbarLayout的偏移量设置为0；
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        binding.lifeRec.scrollToPosition(0);
        //3、将Appbar中的Min高度的Toolbar，进行默认显示；
        binding.toolbaretail.setBackgroundColor(context.getResources().getColor(R.color
                .transparent));
        // Sets the expanded icons and a transparent toolbar directly, matching what the offset
        // listener shows at the top.
        binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap
                .icon_comm_share));
        binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap
                .icon_comm_back));
    }

    /**
     * Builds and shows the share popup only when none is showing, so repeated taps do not stack
     * popups. resource is the thumbnail used by the web-share buttons.
     */
    private void setPop(Bitmap resource) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View contentView = layoutInflater.inflate(R.layout.share_pop_layout, null);
            ImageView share_friends = (ImageView) contentView.findViewById(R.id.share_friends);
            ImageView share_circle = (ImageView) contentView.findViewById(R.id.share_circle);
            ImageView share_group = (ImageView) contentView.findViewById(R.id.share_group);
            ImageView share_tao = (ImageView) contentView.findViewById(R.id.share_tao);
            LinearLayout share_cancel = (LinearLayout) contentView.findViewById(R.id.share_cancel);
            // The popup is full width and three tenths of the display height. Example: a display
            // 1920 pixels high gives 576.
            int height = context.getWindowManager().getDefaultDisplay().getHeight();
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            // Dims the activity window to 0.6 while the popup is open; the dismiss listener
            // restores 1 on every way the popup closes.
            lp.alpha = 0.6f;
            context.getWindow().setAttributes(lp);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    height * 3 / 10);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x80000000);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                    lp.alpha = 1f;
                    context.getWindow().setAttributes(lp);
                }
            });

            // The share title joins the final price and the short title. The web link itself is
            // fetched inside shareWeb.
            share_friends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommoDetailCtrl.shareWeb(itemid, "到手价" + dataBean.getTheirPriceMoney() +
                            "! ! !" + shortTitle.get(), "购物先领券再拿补贴！还有超多【0元商品】！", resource,
                            "friends");
                    popupWindow.dismiss();
                }
            });
            share_circle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommoDetailCtrl.shareWeb(itemid, "到手价" + dataBean.getTheirPriceMoney() +
                            "! ! !" + shortTitle.get(), "购物先领券再拿补贴！还有超多【0元商品】！", resource,
                            "circle");
                    popupWindow.dismiss();
                }
            });
            // Passes the same "friends" type as share_friends, so this button also sends to a chat
            // session.
            share_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommoDetailCtrl.shareWeb(itemid, "到手价" + dataBean.getTheirPriceMoney() +
                            "! ! !" + shortTitle.get(), "购物先领券再拿补贴！还有超多【0元商品】！", resource,
                            "friends");
                    popupWindow.dismiss();
                }
            });
            // When the stored user's authorization flag is 1, this requests authorization data and
            // hands it to Util.setAuthorization while keeping the popup open. Otherwise it shares
            // a text message and closes the popup.
            share_tao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData()
                            .getUserTaobaoAuthorization() == 1) {
                        RetrofitUtils.getService().getAuth().enqueue(new
                                                                             RequestCallBack<CodeModel>() {
                                                                                 @Override
                                                                                 public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                                     Util.setAuthorization(Util.getActivity(contentView), response.body().getData());

                                                                                 }
                                                                             });
                    } else {
                        shareText(dataBean.getItemTitle(), dataBean.getItempictUrl(), dataBean
                                .getItemId());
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
    }

    /**
     * 分享网页
     */
    public static void shareWeb(String itemId, String title, String content, Bitmap bitmap, final
    String type) {

        // Shares the item as a web page through the WeChat SDK. It returns with a toast when the
        // client is not installed, and otherwise asks the server for the share link first; a
        // non-200 status sends nothing.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RetrofitUtils.getService().getShareGoods(itemId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    // The server's data string becomes the page URL, and the bitmap becomes the
                    // thumbnail shown with the title and description.
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = response.body().getData();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = content;
                    msg.setThumbImage(bitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    // "friends" targets a chat session and "circle" the timeline. Any other type
                    // leaves req.scene at the SDK's default.
                    if (type.equals("friends")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("circle")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.getApi().sendReq(req);
                }
            }
        });

    }


    public static void shareText(final String itemTitle, final String itemPic, final String
            itemId) {

        // Shares a text message in two chained requests: first the share link, then a generated
        // text built from the title, picture, id and that link. The text is sent to a chat
        // session.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RetrofitUtils.getService().getShareGoods(itemId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    RetrofitUtils.getService().getTaobaoCreateTkl(itemTitle, itemPic, itemId,
                            response.body().getData()).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // A non-200 status or empty data from the second request shows the
                            // server message. A non-200 status from the first request ends
                            // silently.
                            if (response.body().getStatus() == 200 && response.body().getData()
                                    != null) {


                                String text = response.body().getData();

                                WXTextObject textObj = new WXTextObject();
                                textObj.text = text;
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = textObj;
                                msg.description = text;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "webpage";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;

                                MyApplication.getApi().sendReq(req);
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("sssssssssss", t.toString());
                        }
                    });
                }
            }
        });
    }


    /**
     * The fast-click guard drops repeated taps. The subsidy guide URL is the configured base, the
     * guide path and Util.parameter() appended.
     */
    public void toSubsidy(View view) {
        if (!Util.isFastClick()) {
            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines" +
                    ".html" + Util.parameter(), "");
        }
    }

    /**
     * Scales only the alpha of the given color and always returns white RGB. Example: alpha 255
     * and fraction 0.48 give (int) 122.4, so 122, with RGB 255,255,255.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);//根据透明度的fraction值来计算最终的alpha值
        //根据最后算出来的alpha来生成新的color，rgb固定为白色
        int result = Color.argb(alpha, 255, 255, 255);
        return result;
    }

    /**
     * Shows the fragment pager instead of the banner. The video page is added first, so each image
     * page's index equals its 1-based picture number.
     */
    private void initViewPager(String mdetailVideo) {
        binding.banner.setVisibility(View.GONE);
        binding.videoBannerLayout.setVisibility(View.VISIBLE);
        VideoViewFragment baseFragment = new VideoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_URL", mdetailVideo);
        baseFragment.setArguments(bundle);
        bannerPagerView.add(baseFragment);


        for (int i = 0; i < images.size(); i++) {
            GoodsBannerFragment goodsBannerFragment = new GoodsBannerFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("IMAGES_URL", images.get(i));
            goodsBannerFragment.setArguments(bundle2);
            bannerPagerView.add(goodsBannerFragment);
        }

        final PagerAdapter pagerAdapter = new PagerAdapter(mFragmentManager);
        // There are images.size() + 1 pages, so keeping images.size() pages on each side loaded
        // keeps every page alive from page 0.
        binding.viewPager.setOffscreenPageLimit(images.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // The two radio buttons jump to the video page or the first picture and post the matching
        // SCROLL_PAGE value, 0 or 1.
        binding.radioGroup.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId) {
                case R.id.video:
                    binding.viewPager.setCurrentItem(0);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    break;
                case R.id.pic:
                    binding.viewPager.setCurrentItem(1);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    break;
            }
        }));

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: with 5 images, page 2 shows "2/5" and checks the picture button. Page 0
                // hides the indicator and checks the video button. Both cases post SCROLL_PAGE.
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
     * Configures the image banner over images, loaded through GlideImageLoader, with autoplay off
     * and manual swiping on. All setters must be called before start().
     */
    public void banner() {
        binding.banner.setVisibility(View.VISIBLE);
        binding.videoBannerLayout.setVisibility(View.GONE);
        binding.banner.setBannerStyle(2);
        // The indicator gravity is set twice; 6, set later, is the last value before start().
        binding.banner.setIndicatorGravity(7);
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(images);
        //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        binding.banner.isAutoPlay(false);
        binding.banner.setViewPagerIsScroll(true);
        //设置轮播时间
        binding.banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        binding.banner.start();
    }

    /**
     * Logs the analytics event first. With no network it shows a toast, and with no login it
     * returns silently. Otherwise it sends the current collectType and adopts the server's new
     * state.
     */
    public void collect(View view) {
        MobclickAgent.onEvent(context, "detail_collection");
        if (NetUtil.detectAvailable(context)) {
            if (!isLand) {
                return;
            } else {
                RetrofitUtils.getService().getDosCollection(itemid, collectType.get()).enqueue(new
                                                                                                       RequestCallBack<CollectModel>() {

                                                                                                           @Override
                                                                                                           public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                                                                                                               if (response.body().getStatus() == 200 && response.body()
                                                                                                                       .getData() != null) {

                                                                                                                   // The server's collect value replaces collectType,
                                                                                                                   // so the next tap sends the updated state.
                                                                                                                   collectType.set(response.body().getData().getCollect());

                                                                                                                   if (response.body().getData().getCollect() == 1) {
                                                                                                                       // setCompoundDrawables draws a drawable only within
                                                                                                                       // its bounds, so the bounds are set to the
                                                                                                                       // drawable's minimum size first.
                                                                                                                       Drawable drawable = context.getResources()
                                                                                                                               .getDrawable(R.mipmap.icon_collect);
                                                                                                                       drawable.setBounds(0, 0, drawable
                                                                                                                                       .getMinimumWidth(),
                                                                                                                               drawable
                                                                                                                                       .getMinimumHeight());
                                                                                                                       binding.collect.setCompoundDrawables(null, drawable, null, null);
                                                                                                                       // IS_DIS_COLLECTION gets false when the item is now
                                                                                                                       // favorited and true when it is not.
                                                                                                                       LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(false);

                                                                                                                   } else {
                                                                                                                       Drawable drawable = context.getResources()
                                                                                                                               .getDrawable(R.mipmap.icon_un_collect);
                                                                                                                       drawable.setBounds(0, 0, drawable
                                                                                                                                       .getMinimumWidth(),
                                                                                                                               drawable
                                                                                                                                       .getMinimumHeight());
                                                                                                                       binding.collect.setCompoundDrawables(null, drawable, null, null);
                                                                                                                       LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(true);

                                                                                                                   }
                                                                                                               }
                                                                                                           }

                                                                                                           @Override
                                                                                                           public void onFailure(Call<CollectModel> call, Throwable t) {
                                                                                                               super.onFailure(call, t);
                                                                                                               Log.d("ssss", t.toString());
                                                                                                           }
                                                                                                       }
                );
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * With a network, sends six independent requests: description images, store info, refreshed
     * user info, getToDo, favorite state and hit count. Their callbacks may arrive in any order.
     * Without a network it only shows a toast.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {

            // The item id replaces {id} in the percent-encoded template, and the result is
            // URL-decoded with UTF-8 before being sent as the query.
            String commImg = "%7B\"id\"%3A\"{id}\"%2C\"type\"%3A\"0\"%7D".replace("{id}", itemid);
            try {
                commImg = URLDecoder.decode(commImg, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            RetrofitUtils.getService().getDetailsss(commImg).enqueue(new RequestCallBack<CommImgModel>() {
                @Override
                public void onSuccess(Call<CommImgModel> call, Response<CommImgModel> response) {
                    // The list is cleared before parsing, so each call replaces the previous
                    // description images.
                    listImg.clear();
                    for (int i = 0; i < response.body().getData().getWdescContent().getPages()
                            .size(); i++) {
                        if (response.body().getData().getWdescContent().getPages().get(i).contains
                                ("//")) {

                            String img = response.body().getData().getWdescContent().getPages().get
                                    (i).split("//")[1];

                            String[] ss = img.split("<");
                            listImg.add("http://" + ss[0]);
                            // The adapter is notified after each added image, so the list grows as
                            // the response is parsed.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommImgModel> call, Throwable t) {
                }
            });

            // The store query is built the same way: {id} is replaced in the encoded template,
            // which is then URL-decoded.
            String store = "%7B%22itemNumId%22%3A%22{id}%22%7D".replace("{id}", itemid);
            try {
                store = URLDecoder.decode(store, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RetrofitUtils.getService().getStore(store).enqueue(new
                                                                       RequestCallBack<StoreModel>() {
                                                                           @Override
                                                                           public void onSuccess(Call<StoreModel> call, Response<StoreModel> response) {

                                                                               // With seller data, the shop name and the scores at
                                                                               // evaluate positions 0, 1 and 2 fill the three
                                                                               // rating texts.
                                                                               if (response.body().getData().getSeller() != null) {
                                                                                   stroeName.set(response.body().getData().getSeller().getShopName());
                                                                                   describe.set("宝贝描述" + response.body().getData().getSeller().getEvaluates()
                                                                                           .get(0).getScore());
                                                                                   serve.set("卖家服务" + response.body().getData().getSeller().getEvaluates()
                                                                                           .get(1).getScore());
                                                                                   logistics.set("物流服务" + response.body().getData().getSeller().getEvaluates()
                                                                                           .get(2).getScore());
                                                                                   // The shop icon is prefixed with "http:" before
                                                                                   // loading. Without an icon, the item picture stays
                                                                                   // in the head view.
                                                                                   if (StringUtil.isNotNull(response.body().getData().getSeller()
                                                                                           .getShopIcon())) {
                                                                                       String ss = "http:" + response.body().getData()
                                                                                               .getSeller().getShopIcon();
                                                                                       Glide.with(context).load(ss).into(binding.head);
                                                                                   } else {
                                                                                       Glide.with(context).load(dataBean.getItempictUrl
                                                                                               ()).into(binding.head);

                                                                                   }
                                                                               } else {
                                                                                   // Without seller data, the shop name comes from the
                                                                                   // item record and the three ratings use fixed
                                                                                   // values.
                                                                                   stroeName.set(dataBean.getShopName());
                                                                                   describe.set("宝贝描述4.9");
                                                                                   serve.set("卖家服务4.9");
                                                                                   logistics.set("物流服务4.8");
                                                                                   Glide.with(context).load(dataBean.getItempictUrl()).into(binding.head);
                                                                               }
                                                                           }

                                                                           @Override
                                                                           public void onFailure(Call<StoreModel> call, Throwable t) {
                                                                           }
                                                                       }
            );

            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // A 200 status stores the refreshed user entity, its token as "Authorization"
                    // and the WeChat authorization value.
                    if (response.body().getStatus() == 200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());
                    }
                    // Status 505 or 301 clears the stored login keys and entities and shows a
                    // re-login toast. Login state 1 also starts weChatLogin(110).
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
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }
            });
            // The callbacks of this request and of the hit-count request take no action on the
            // result.
            RetrofitUtils.getService().getToDo(itemid).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    response.body().getStatus();
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                }
            });

            // Sets collectType and the favorite icon from the server state, in the same way as
            // collect() but without posting to the bus.
            RetrofitUtils.getService().getGoodsCollection(itemid).enqueue(new
                                                                                  RequestCallBack<CollectModel>() {


                                                                                      @Override
                                                                                      public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                                                                                          if (response.body().getStatus() == 200 && response.body()
                                                                                                  .getData() != null) {

                                                                                              collectType.set(response.body().getData().getCollect());
                                                                                              if (response.body().getData().getCollect() == 1) {
                                                                                                  Drawable drawable = context.getResources().getDrawable
                                                                                                          (R.mipmap.icon_collect);
                                                                                                  drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                                                                                          drawable
                                                                                                                  .getMinimumHeight());
                                                                                                  binding.collect.setCompoundDrawables(null, drawable,
                                                                                                          null, null);
                                                                                              } else {
                                                                                                  Drawable drawable = context.getResources().getDrawable
                                                                                                          (R.mipmap.icon_un_collect);
                                                                                                  drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                                                                                          drawable
                                                                                                                  .getMinimumHeight());
                                                                                                  binding.collect.setCompoundDrawables(null, drawable,
                                                                                                          null, null);
                                                                                              }
                                                                                          }
                                                                                      }

                                                                                      @Override
                                                                                      public void onFailure(Call<CollectModel> call, Throwable t) {
                                                                                      }
                                                                                  }
            );
            RetrofitUtils.getService().getHitCount(itemid).enqueue(new
                                                                           RequestCallBack<CodeModel>() {
                                                                               @Override
                                                                               public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                                   response.body().getStatus();
                                                                               }

                                                                               @Override
                                                                               public void onFailure(Call<CodeModel> call, Throwable t) {
                                                                               }
                                                                           }
            );

        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    /**
     * When the stored DETAIL_SHOW flag is true, a tips dialog is shown first and its confirm click
     * runs the coupon flow. Otherwise the flow runs at once.
     */
    public void toCouponUrl(View view) {
        if ((Boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false)) {
            TipsDialog tipsDialog = new TipsDialog(context) {
                @Override
                public void onToBugClick() {
                    toCouponUrl();
                }
            };
            tipsDialog.show();
        } else {
            toCouponUrl();
        }
    }

    /**
     * The fast-click guard drops repeated taps. A user who is not logged in is sent to login with
     * code 10 for login state 1, or "10" for login state 2.
     */
    public void toCouponUrl() {
        if (!Util.isFastClick()) {
            if (!isLand) {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context, "10");
                }
            } else {
                // The check runs 100 ms later on a Handler bound to the calling thread's looper,
                // so the dialogs are shown from that thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Authorization flag 1 shows the authorization dialog and passes fresh
                        // authorization data to Util.setAuthorization. Any other value requests
                        // the item link by id, jumpType and activity id.
                        if (SharedInfo.getInstance().getEntity(UserInfo.class).getData()
                                .getUserTaobaoAuthorization() == 1) {
                            authorizaDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new
                                                                                 RequestCallBack<CodeModel>() {
                                                                                     @Override
                                                                                     public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                                         Util.setAuthorization(context, response.body().getData());
                                                                                     }
                                                                                 }
                            );
                        } else {
                            dialog.show();
                            // The progress dialog is dismissed in the success and failure callbacks. It is
                            // also dismissed when INDEX_AUTHORIZATION posts true, via the observer
                            // set in init.
                            RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType,
                                    dataBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {

                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    dialog.dismiss();
                                    if (response.body().getStatus() == 200) {
                                        Util.setAuthorizationBuy(context, response.body().getData());
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * Limited-sale button. After the same fast-click and login checks as toCouponUrl(), a
     * not-yet-started sale (status 0) books an appointment, and any other status runs the buy
     * flow.
     */
    public void toLimitedCouponUrl(View view) {
        if (!Util.isFastClick()) {
            if (!isLand) {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context, "10");
                }
            } else {
                if (model.getData().getStatus() == 0) {
                    // periodTime is parsed as hour and minute. Example: "10:00" moves today's
                    // calendar to 10:00, while seconds and milliseconds keep their current values.
                    final String[] time = model.getData().getPeriodTime().split(":");
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time[0]));
                    calendar.set(Calendar.MINUTE, Integer.valueOf(time[1]));
                    String[] REMINDER_AND_CALENDAR_PERMISSION = {Manifest.permission.READ_CALENDAR
                            , Manifest.permission.WRITE_CALENDAR};
                    final boolean isSuccess;
                    // Without write-calendar permission, both calendar permissions are requested
                    // with code 1001 and no appointment is made on this tap.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission
                            .WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(context,
                                REMINDER_AND_CALENDAR_PERMISSION, 1001);
                    } else {
                        String goodsName = dataBean.getItemTitle();
                        String url = dataBean.getItempictUrl();
                        int num = (int) model.getData().getItemNum();
                        double seckillPrice = dataBean.getTheirPriceMoney();
                        double goodsPrice = dataBean.getItemPrice();
                        String redirectId = dataBean.getItemId();
                        // The item name and picture URL are encoded with StringUtil.encodeParam;
                        // both prices go in through %s and the piece count through %d.
                        String contentUrl = String.format("http://wxdev.app.example/app/pages/subscribe_seckill/index.html?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s", StringUtil.encodeParam(goodsName), StringUtil.encodeParam(url), seckillPrice, goodsPrice, num, model.getData().getPeriodTime(), redirectId);
                        System.out.println("---contentUrl---" + contentUrl);
                        String contentDescription = String.format("快！您关注的%s元商品「%s」马上开抢，打开乐购APP抢秒杀:%s", seckillPrice, goodsName, contentUrl);
                        // isSuccess records whether the calendar event was added. It later decides
                        // only whether the success toast appears; the appointment request is sent
                        // either way.
                        isSuccess = CalendarReminderUtils.addCalendarEvent(context, "【乐购】您关注的秒杀商品马上开抢！", contentDescription, calendar.getTimeInMillis());
                        String periodId = String.valueOf(model.getData().getPeriodId());
                        // The appointment body is the period id and item id, serialized by Gson
                        // and sent as application/json.
                        BodyAppointment bodyAppointment = new BodyAppointment(periodId, dataBean
                                .getItemId());
                        Gson gson = new Gson();
                        String json = gson.toJson(bodyAppointment);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                                , json);
                        RetrofitUtils.getService().appointment(body).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // A 200 status marks both buttons as booked. Other statuses show
                                // the server message.
                                if (response.body().getStatus() == 200) {
                                    if (isSuccess) {
                                        Toast.makeText(context, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
                                    }
                                    binding.limitedText.setText("已预约");
                                    binding.bottomText.setText("已预约");

                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                                Log.d("sssss", t.toString());

                            }
                        });
                    }
                } else {
                    // For a started sale, the buy flow is the same as in toCouponUrl(): a 100 ms
                    // delay, then the authorization check, then the item link request.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (SharedInfo.getInstance().getEntity(UserInfo.class).getData()
                                    .getUserTaobaoAuthorization() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new
                                                                                     RequestCallBack<CodeModel>() {
                                                                                         @Override
                                                                                         public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                                             Util.setAuthorization(context, response.body().getData());
                                                                                         }
                                                                                     }
                                );
                            } else {
                                dialog.show();
                                RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType, dataBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {

                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        dialog.dismiss();
                                        if (response.body().getStatus() == 200) {
                                            Util.setAuthorizationBuy(context, response.body().getData());
                                        } else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CodeModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * Reloads only when a network is available, swapping the no-network view for the data view.
     * Otherwise it shows a toast and leaves the views as they are.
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
     * Logs the buy analytics event, then applies the same DETAIL_SHOW tips gate as
     * toCouponUrl(View).
     */
    public void toAccredit(View view) {
        MobclickAgent.onEvent(context, "detail_buy");

        if ((Boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false)) {
            TipsDialog tipsDialog = new TipsDialog(context) {
                @Override
                public void onToBugClick() {
                    toAccredit();
                }
            };
            tipsDialog.show();
        } else {
            toAccredit();
        }
    }

    /**
     * Same login and delayed buy flow as toCouponUrl(), but without the fast-click guard.
     */
    public void toAccredit() {
        if (!isLand) {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "10");
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (SharedInfo.getInstance().getEntity(UserInfo.class).getData()
                            .getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new
                                                                             RequestCallBack<CodeModel>() {
                                                                                 @Override
                                                                                 public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                                     Util.setAuthorization(context, response.body().getData());
                                                                                 }
                                                                             }
                        );
                    } else {
                        dialog.show();
                        RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType, dataBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {

                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                dialog.dismiss();
                                if (response.body().getStatus() == 200) {
                                    Util.setAuthorizationBuy(context, response.body().getData());
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }, 100);
        }
    }

    /**
     * Opens the main screen, posts true on INDEX_DIA and finishes this activity.
     */
    public void toHome(View view) {
        Main2Activity.callMe(context);
        LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true);
        context.finish();
    }

    /**
     * True between a drag or settle and the next idle state of the description list, while Glide
     * requests are paused.
     */
    private boolean sIsScrolling;

    /**
     * Adapter for the description images. Each row gets a data-bound layout, and its image is
     * loaded with Glide.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        private List<String> items = new ArrayList<>();

        private ItemClickListener itemClickListener;

        /**
         * Stores the given list itself, so changes the caller makes to it later show up after a
         * notify call.
         */
        public void setItems(List<String> items) {
            this.items = items;
        }

        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CommDetailRecBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.comm_detail_rec, parent,
                    false);
            return new BindingHolder(itemBinding);
        }

        /**
         * Binds the URL into the row, then loads it with a loading placeholder. URLs containing
         * "gif" anywhere skip the Glide load.
         */
        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            if (!items.get(position).contains("gif")) {
                Glide.with(context).load(items.get(position)).placeholder(R.mipmap.icon_loading)
                        .into(holder.commDetailRecBinding.img);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            CommDetailRecBinding commDetailRecBinding;

            public BindingHolder(CommDetailRecBinding itemBinding) {
                super(itemBinding.getRoot());
                commDetailRecBinding = itemBinding;
            }

            /**
             * Sets the item string as a binding variable of the row layout.
             */
            public void bindData(String str) {
                commDetailRecBinding.setVariable(3, str);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }


    /**
     * Banner image loader. It loads with the application context and skips both the memory and
     * disk caches, showing a 10% size thumbnail first.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(MyApplication.getContext()).load((String) path).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.NONE).
                    thumbnail(0.1f).
                    into(imageView);
        }


    }
    /**
     * Serves the fragments in bannerPagerView by position. Its page count is the size of that
     * list.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return bannerPagerView.size();
        }

        @Override
        public Fragment getItem(int position) {
            return bannerPagerView.get(position);
        }
    }
}
