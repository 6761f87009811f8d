/*
 * Drives a time-limited sale screen: a horizontal strip of sale periods, a header grid of up to
 * three hot items, and a paged vertical goods list with calendar reservations. req_data loads the
 * periods and selects one, either the one matching limiteHead or else the first. That selection
 * fires req_hot and requestData with the period's table id, and for a period whose status is 0 it
 * starts a one-second main-thread countdown that calls req_data again at zero. Tapping a period
 * repeats the selection, and fields such as mHasPurchase, mPurchaseTime, mDataList and id carry
 * the chosen period between the asynchronous callbacks. onPermissionGranted replays a reservation
 * held back by the calendar permission prompt, and cancelCountDown drops any pending countdown
 * tick.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.adapter.HorizontalGoodsAdapter;
import com.dranoria.st.adapter.LimitedTimeAdapter;
import com.dranoria.st.adapter.TimeAdapter;
import com.dranoria.st.databinding.ActivityLimitedTimeActivityBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CalendarReminderUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.BodyAppointment;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;
import com.dranoria.st.viewModel.SyTimePeriodModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.CenterLayoutManager;
import com.dranoria.st.widgets.CustomLoadMoreView;
import com.dranoria.st.widgets.GlideRoundTransform;
import com.dranoria.st.widgets.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the load-more listener so that reaching the end of the goods list calls
 * onLoadMoreRequested, which fetches the next page for the period held in id.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LimitedTimeCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityLimitedTimeActivityBinding binding;
    private List<String> listTimes = new ArrayList<>();
    private List<List<String>> listGoods;
    private List<List<String>> listHorizontalGoods;
    private TimeAdapter timeAdapter;
    private CenterLayoutManager centerLayoutManager;
    private LimitedTimeAdapter limitedTimeAdapter;
    private HorizontalGoodsAdapter horizontalGoodsAdapter;
    private CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean> commonRVAdapter;
    /**
     * Backs commonRVAdapter; req_hot clears and refills this same list object instead of replacing
     * it.
     */
    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> hotList = new ArrayList<>();
    /**
     * Periods from req_data, refilled in place and handed to timeAdapter; each entry's flag marks
     * the selected one.
     */
    private List<SyTimePeriodModel.DataBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Last page of goods received by requestData, reassigned on every reply; req_hot hands it to a
     * rebuilt list adapter.
     */
    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Table id of the selected period; onLoadMoreRequested reads it to page the same period.
     */
    public ObservableField<Integer> id = new ObservableField<>();
    private Context mContext;
    /**
     * Period time, as "HH:mm", that req_data selects on arrival; set from the constructor and
     * again on each period tap.
     */
    private String limiteHead;
    /**
     * True when the selected period's status is non-zero; passed to the list adapter and to the
     * detail screen.
     */
    private boolean mHasPurchase;
    /**
     * Server date of the selected period, parsed as "yyyy-MM-dd HH:mm:ss" and used as the current
     * time for the countdown.
     */
    private String mSystemTime;
    private String mPurchaseTime;
    /**
     * Seconds left before the selected period opens; -1 or any negative value means no countdown,
     * and 0 triggers a reload.
     */
    private long mCountDownTime = -1;
    /**
     * Runs on the main looper, and every message it handles is one countdown tick, so callers
     * clear pending what-0 messages before starting a new chain.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDownRefresh();

        }
    };
    /**
     * Header holding the hot-item grid; a fresh one is inflated on every initAdapter call.
     */
    private View view1;
    /**
     * 页码
     */
    private int page;
    /**
     * 每页条数
     */
    private static final int PAGE_STEP = 20;
    /**
     * 默认页码
     */
    private static final int ORIGINAL_PAGE_INDEX = 1;
    /**
     * Arguments for requestData: REFRESH restarts at page 1 and replaces the list, LOAD_MORE
     * appends the next page.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;

    /**
     * The constructor builds the views and adapters but requests nothing; fetching starts only
     * when req_data is called.
     */
    public LimitedTimeCtrl(Context context, ActivityLimitedTimeActivityBinding binding, String head) {
        this.binding = binding;
        this.limiteHead = head;
        mContext = new WeakReference<>(context).get();
        initListData();
        init();

    }


    /**
     * 添加模拟数据
     */
    private void initListData() {
        // Builds 24 hour labels from "0点" to "23点"; each label gets 3 short strings and 50 longer
        // strings in the parallel lists.
        listGoods = new ArrayList<>();
        listHorizontalGoods = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            listTimes.add(i + "点");
            List<String> listTemp = new ArrayList<>();
            listGoods.add(listTemp);
            listHorizontalGoods.add(new ArrayList<>());
            for (int j = 0; j < 3; j++) {
                String itemTemp = listTimes.get(i) + "的第" + j + "条数据";
                listHorizontalGoods.get(i).add(itemTemp);
            }
            for (int j = 0; j < 50; j++) {
                String listTemp1 = listTimes.get(i) + "的第" + j + "个item";
                listGoods.get(i).add(listTemp1);
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // The back button casts the context, so the context must be a LimitedTimePurchaseActivity.
        binding.ivBack.setOnClickListener(v -> {
            ((LimitedTimePurchaseActivity) mContext).finish();
        });
        initAdapter();
        initTimeAdapter();
        binding.rvLimited.setAdapter(limitedTimeAdapter);
    }

    /**
     * 初始化时间列表适配器
     */
    private void initTimeAdapter() {
        // CenterLayoutManager is used so smoothScrollToPosition brings the tapped period toward
        // the middle of the strip.
        centerLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTime.setLayoutManager(centerLayoutManager);
        timeAdapter = new TimeAdapter(R.layout.item_time);
        timeAdapter.bindToRecyclerView(binding.rvTime);
        binding.rvTime.setAdapter(timeAdapter);
        // A tap marks only the tapped period as selected and reloads its hot items and its first
        // page of goods.
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        mPurchaseTime = mData.get(i).getPeriodTime();
                        mData.get(i).setFlag(true);
                        if (mData.get(i).getStatus() == 0) {
                            mHasPurchase = false;
                            // A period that has not opened re-fetches the periods to get a fresh
                            // server time for the countdown; limiteHead is set further down before
                            // that asynchronous reply lands, so the reply selects this same period
                            // again.
                            req_data();
                        } else {
                            mHasPurchase = true;
                            // An opened period needs no countdown, so any pending tick is dropped.
                            mHandler.removeMessages(0);
                        }
                        if (limitedTimeAdapter != null) {
                            limitedTimeAdapter.setHasPurchse(mHasPurchase);
                        }
                        limiteHead = mData.get(i).getPeriodTime();
                    } else {
                        mData.get(i).setFlag(false);
                    }
                }
                centerLayoutManager.smoothScrollToPosition(binding.rvTime,
                        new RecyclerView.State(), position);
                timeAdapter.setNewData(mData);
                // id is updated before the requests so a later load-more pages this period.
                id.set(mData.get(position).getTableId());
                req_hot(mData.get(position).getTableId());
                requestData(REFRESH, mData.get(position).getTableId());
                // The list goes back to the top because its contents are replaced by the refresh.
                binding.rvLimited.scrollToPosition(0);
            }
        });
    }

    /**
     * Turns the "HH:mm" purchase time into today's date on the device clock and counts down from
     * the server's system time to it. For example, a purchase time of 14:30 and a server time of
     * 14:29:50 give 10 seconds plus 1, so 11.
     */
    private void startCountTime() {
        String[] times = mPurchaseTime.split(":");//14:30
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(times[0]));
        calendar.set(Calendar.MINUTE, Integer.valueOf(times[1]));
        calendar.set(Calendar.SECOND, 0);
        long milliSeconds = calendar.getTimeInMillis();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long systemTime = 0;
        try {
            d = s.parse(mSystemTime);
            systemTime = d.getTime();
            // The whole-second difference plus one; if the period has already started the result
            // is 0 or negative, and a negative value makes countDownRefresh stop at once.
            mCountDownTime = (milliSeconds / 1000 - systemTime / 1000) + 1;
            System.out.println("更新倒计时时间----------------" + mCountDownTime);
            // Any earlier tick chain is removed first, so only one chain decrements
            // mCountDownTime.
            mHandler.removeMessages(0);
            countDownRefresh();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call either reloads, or decrements and schedules the next call one second later.
     * Starting from 11, calls at 0 to 10 seconds lower it to 0, and the call at 11 seconds runs
     * req_data. A negative value does nothing and ends the chain.
     */
    private void countDownRefresh() {
        if (mCountDownTime == 0) {
            System.out.println("开始刷新----------------" + mCountDownTime);
            req_data();
        } else if (mCountDownTime > 0) {
            System.out.println("刷新倒计时中----------------" + mCountDownTime);
            mCountDownTime--;
            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        // Builds the vertical goods list from scratch with header, load-more and click handlers;
        // init calls it, and req_hot calls it again, which replaces limitedTimeAdapter and the
        // header grid.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLimited.setLayoutManager(manager);
        limitedTimeAdapter = new LimitedTimeAdapter(R.layout.limite_goods_item);
        // The header is inflated without a parent and then attached through addHeaderView.
        view1 = LayoutInflater.from(mContext).inflate(R.layout.limited_time_head,
                null, false);
        limitedTimeAdapter.addHeaderView(view1);
        // Load-more is tied to rvLimited, so scrolling to its end calls onLoadMoreRequested on
        // this object.
        limitedTimeAdapter.setOnLoadMoreListener(this, binding.rvLimited);
        limitedTimeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        binding.rvLimited.setAdapter(limitedTimeAdapter);
        initHorizontalGoodsAdapter(view1);
        limitedTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            SyTimePeriodGoodsModel.DataBean.RecordsBean dabean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
            // Opens the detail screen only while getPeriodNum() is below getItemNum(); otherwise
            // the tap does nothing.
            if (dabean.getPeriodNum() < dabean.getItemNum()) {
                CommoDetailActivity.callMe(mContext, dabean.getItemId(), dabean, 4008, mHasPurchase, 14);
            }
        });
        // Only the reserve button is handled. An appointment value of "0" starts a reservation,
        // "1" shows an already-reserved toast, and any other value does nothing.
        limitedTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SyTimePeriodGoodsModel.DataBean.RecordsBean dabean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_reserve:
                    MobclickAgent.onEvent(mContext, "reservation");
                    if (dabean.getAppointment().equals("0")) {
                        addCalendarEvents(position, dabean);
                    } else if (dabean.getAppointment().equals("1")) {
                        ToastUtil.toast("已预约，会准时提醒你哦！");
                    }
                    break;
            }
        });
    }

    /**
     * Saved so onPermissionGranted can replay the reservation after the permission prompt.
     */
    private int mPosition;//预约的Item位置
    private SyTimePeriodGoodsModel.DataBean.RecordsBean mDabean;//预约的Item数据

    /**
     * 日历预约
     */
    private void addCalendarEvents(int position, SyTimePeriodGoodsModel.DataBean.RecordsBean dabean) {
        // The position and item are stored before the permission check so that a request denied at
        // this point can be retried with the same row.
        mPosition = position;
        mDabean = dabean;
        // mPurchaseTime must be "HH:mm"; "14:30" sets hour 14 and minute 30 on today's date, and
        // seconds and milliseconds keep their current values.
        String[] times = mPurchaseTime.split(":");//14:30
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(times[0]));
        calendar.set(Calendar.MINUTE, Integer.valueOf(times[1]));
        String[] str = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        // Only the write permission is checked, but both read and write are requested, under
        // request code 1001.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission
                .WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //申请日历权限
            ActivityCompat.requestPermissions(((Activity) mContext),
                    str, 1001);
        } else {
            String title = "【省太太】您关注的秒杀商品马上开抢！";
            String itemTitle = dabean.getItemTitle();
            String itemPic = dabean.getItemPic();
            int itemNum = dabean.getItemNum();
            double discountPrice = dabean.getDiscountPrice();
            double originalPrice = dabean.getOriginalPrice();
            String itemId = dabean.getItemId();

            // Title and picture are URL-encoded through StringUtil.encodeParam; the two prices go
            // through %s, so a double such as 9.9 prints as "9.9", and itemNum goes through %d.
            String contentUrl = String.format("http://h5.example/app/pages/subscribe_seckill/index.html?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s", StringUtil.encodeParam(itemTitle), StringUtil.encodeParam(itemPic), discountPrice, originalPrice, itemNum, mPurchaseTime, itemId);
            System.out.println("---contentUrl---" + contentUrl);
            String content = String.format("快！您关注的%s元商品「%s」马上开抢，打开省太太APP抢秒杀:%s", discountPrice, itemTitle, contentUrl);

            // The calendar event is placed at the purchase time computed above; the toast shows
            // only when the helper reports success.
            boolean isSuccess = CalendarReminderUtils.addCalendarEvent(mContext, title, content, calendar.getTimeInMillis());
            if (isSuccess) {
                Toast.makeText(mContext, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
            }
            // The period id and the item id make up the appointment request body, serialized to
            // JSON by Gson.
            String item_id = String.valueOf(dabean.getPeriodId());

            BodyAppointment bodyDetail = new BodyAppointment(item_id, itemId);//itemId为商品ID
            String json = new Gson().toJson(bodyDetail);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // The server appointment is sent whether or not the calendar insert succeeded.
            RetrofitUtils.getService().appointment(body).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // On status 200 the row is marked "1" and rewritten at its position, so the
                    // button then shows the already-reserved toast; any other status shows the
                    // server's message.
                    if (response.body().getStatus() == 200) {
                        dabean.setAppointment("1");
                        limitedTimeAdapter.setData(position, dabean);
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
    }

    /**
     * Repeats the last reservation attempt with the saved row and item.
     */
    public void onPermissionGranted() {
        addCalendarEvents(mPosition, mDabean);
    }

    /**
     * 初始化水平列表适配器
     *
     * @param view
     */
    private void initHorizontalGoodsAdapter(View view) {
        // The header grid has three columns with a spacing of 15 between items.
        RecyclerView recyclerView = view.findViewById(R.id.rv_horizontal_goods);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        SpaceItemDecoration decoration = new SpaceItemDecoration(15);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        horizontalGoodsAdapter = new HorizontalGoodsAdapter(R.layout.item_hor_good);
        horizontalGoodsAdapter.bindToRecyclerView(recyclerView);
        // commonRVAdapter is built over hotList, and it is the adapter finally set on the grid.
        commonRVAdapter = new CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean>(R.layout.item_hor_good, hotList) {
            @Override
            public void setData(BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
                final SyTimePeriodGoodsModel.DataBean.RecordsBean finalItem = item;
                Glide.with(mContext)
                        .load(item.getItemPic())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new GlideRoundTransform(mContext, 12))
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.rec_img));
                helper.setText(R.id.title, item.getItemTitle())
                        .setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
                // When getPeriodNum() reaches getItemNum(), the overlay image shows and the badge
                // switches background; otherwise the overlay is hidden.
                if (item.getPeriodNum() >= item.getItemNum()) {
                    helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limited_qiang);
                } else {
                    helper.getView(R.id.rec_img1).setVisibility(View.GONE);
                    helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
                }
                // The click listener is reset on every bind and, as in the main list, opens the
                // detail screen only while getPeriodNum() is below getItemNum().
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalItem.getPeriodNum() < finalItem.getItemNum()) {
                            CommoDetailActivity.callMe(mContext, finalItem.getItemId(), 4008, 14);
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(commonRVAdapter);
        horizontalGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.toast(position + "");
            }
        });
    }

    /**
     * 获取限时特卖列表
     */
    public void req_data() {
        // With no network available nothing is requested and the current periods stay on screen.
        if (NetUtil.detectAvailable(mContext)) {
            RetrofitUtils.getService().getSyTimePeriod().enqueue(new RequestCallBack<SyTimePeriodModel>() {
                @Override
                public void onSuccess(Call<SyTimePeriodModel> call, Response<SyTimePeriodModel> response) {
                    if (response.body().getStatus() == 200) {
                        // A null data field returns early, so mData keeps its previous periods.
                        if (response.body().getData() == null) return;
                        mData.clear();
                        mData.addAll(response.body().getData().getRecords());
                        for (int i = 0; i < mData.size(); i++) {
                            // hasPurchase is derived from status only for periods with a non-empty
                            // period time: 0 gives false, anything else gives true.
                            if (StringUtil.isNotNull(mData.get(i).getPeriodTime())) {
                                if (mData.get(i).getStatus() == 0) {
                                    mData.get(i).setHasPurchase(false);
                                } else {
                                    mData.get(i).setHasPurchase(true);
                                }
                            }
                            // With a remembered limiteHead, the period whose time equals it is
                            // selected; otherwise the first period is selected.
                            if (StringUtil.isNotNull(limiteHead)) {
                                if (mData.get(i).getPeriodTime().equals(limiteHead)) {
                                    mData.get(i).setFlag(true);
                                    mHasPurchase = mData.get(i).isHasPurchase();
                                    mPurchaseTime = mData.get(i).getPeriodTime();
                                    if (!mHasPurchase) {
                                        mSystemTime = mData.get(i).getSystemDate();
                                        // The countdown starts only for a selected period that has
                                        // not opened, using that period's server date.
                                        startCountTime();
                                    }
                                    // The selected period drives the strip, a smooth scroll to
                                    // index i, the hot items and the first page of goods.
                                    timeAdapter.setNewData(mData);
                                    centerLayoutManager.smoothScrollToPosition(binding.rvTime,
                                            new RecyclerView.State(), i);
                                    req_hot(mData.get(i).getTableId());
                                    requestData(REFRESH, mData.get(i).getTableId());
                                    id.set(mData.get(i).getTableId());
                                } else {
                                    mData.get(i).setFlag(false);
                                }
                            } else {
                                // Index 0 is the fallback selection when limiteHead is empty.
                                if (i == 0) {
                                    mData.get(i).setFlag(true);
                                    mHasPurchase = mData.get(i).isHasPurchase();
                                    mPurchaseTime = mData.get(i).getPeriodTime();
                                    if (!mHasPurchase) {
                                        mSystemTime = mData.get(i).getSystemDate();
                                        startCountTime();
                                    }
                                    req_hot(mData.get(0).getTableId());
                                    requestData(REFRESH, mData.get(0).getTableId());
                                    id.set(mData.get(0).getTableId());
                                } else {
                                    mData.get(i).setFlag(false);
                                }
                                // In this branch the strip receives mData again on every pass of
                                // the loop.
                                timeAdapter.setNewData(mData);
                            }
                        }
                    }
                    //token失效,需要重新回去刷新token重新登录
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        // Statuses 505 and 301 remove the stored login keys, and these checks run
                        // even after a 200 branch has handled the data.
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // A fresh WeChat login is started only when Util.loginState() returns 1.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SyTimePeriodModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssssss", t.toString());
                }
            });
        }
    }

    /**
     * 获取商品热卖列表
     *
     * @param id 周期ID
     */
    public void req_hot(int id) {
        // Asks for page 1 with 3 records of the given period and, unlike the other requests, skips
        // the network check.
        RetrofitUtils.getService().getSyTimePeriodGoods(1, 3, id, 1).enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
            @Override
            public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) return;
                    // The list is refilled in place so that the adapter built over hotList sees
                    // the new items.
                    hotList.clear();
                    hotList.addAll(response.body().getData().getRecords());
                    // An empty hot list removes the header. A non-empty one rebuilds the main
                    // adapter through initAdapter, which inflates a fresh header and replaces
                    // limitedTimeAdapter; the new one takes the goods of a list reply that came first.
                    if (hotList.size() == 0) {
                        //将title移除
                        if (limitedTimeAdapter.getHeaderLayout() != null) {
                            limitedTimeAdapter.removeAllHeaderView();
                        }
                    } else {
                        initAdapter();
                        limitedTimeAdapter.setHasPurchse(mHasPurchase);
                        limitedTimeAdapter.setNewData(mDataList);
                    }
                    // Runs after a possible rebuild, so the grid adapter currently in use receives
                    // the hot items.
                    commonRVAdapter.setNewData(hotList);
                }
            }

            @Override
            public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssssssss", t.toString());
            }
        });
    }

    /**
     * 获取商品限时列表
     *
     * @param isRefresh
     * @param id
     */
    public void requestData(final boolean isRefresh, int id) {
        if (NetUtil.detectAvailable(mContext)) {
            // A refresh resets page to 1, and each load-more raises it before the call; after a
            // refresh the first load-more asks for page 2.
            page = isRefresh ? ORIGINAL_PAGE_INDEX : page + 1;
            RetrofitUtils.getService().getSyTimePeriodGoods(page, PAGE_STEP, id, 0).enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
                @Override
                public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() == null) return;
                        // mDataList keeps only the latest page received, not the accumulated list.
                        mDataList = response.body().getData().getRecords();
                        if (isRefresh) {
                            limitedTimeAdapter.setHasPurchse(mHasPurchase);
                            // A refresh replaces every row and passes mHasPurchase first, so rows
                            // are bound with the current period state.
                            limitedTimeAdapter.setNewData(mDataList);
                        } else {
                            handleLoadMoreData(mDataList);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssss", t.toString());
                    // loadMoreFail runs on any failure, refresh requests included.
                    limitedTimeAdapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * A full page of 20 keeps load-more enabled; a shorter page such as 7 is appended and then
     * ends paging; an empty page ends paging without adding rows.
     */
    private void handleLoadMoreData(List<SyTimePeriodGoodsModel.DataBean.RecordsBean> items) {
        if (items.size() > 0) {
            limitedTimeAdapter.addData(items);
            if (items.size() == PAGE_STEP) {
                limitedTimeAdapter.loadMoreComplete();
                return;
            } else {
                limitedTimeAdapter.loadMoreEnd();
            }
        } else {
            limitedTimeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages the period stored in id, which is set whenever a period is selected.
        requestData(LOAD_MORE, id.get());
    }

    /**
     * Drops any pending tick so the main-thread countdown stops calling req_data.
     */
    public void cancelCountDown() {
        mHandler.removeMessages(0);
    }
}
