/*
 * Shows a product's detail page, loaded in one of three ways chosen by a type code: a detail
 * request, a limited-time detail request, or a DataBean passed in the intent. Each load ends in
 * setCtrl, which swaps in a new CommoDetailCtrl, and onResume then gives the controller the isLand
 * flag and asks it to fetch data. For limited items with status 0, a main-thread Handler counts
 * seconds down to the period time and reloads when it reaches zero.
 */
package com.dranoria.st.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ali.auth.third.ui.context.CallbackContext;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.CommoDetailCtrl;
import com.dranoria.st.databinding.ActivityCommoDetailBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品详情
 */
public class CommoDetailActivity extends BaseActivity {
    /**
     * The product shown, from the intent extra or the first entry of a loaded response; passed to
     * each new controller.
     */
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private ActivityCommoDetailBinding binding;
    private CommoDetailCtrl ctrl;
    /**
     * Picks the load path in onCreate: 554, 609 and 4007 fetch the detail, 4008 the limited
     * detail, anything else uses the passed DataBean.
     */
    private int type;
    private String itemId;
    private int jumpType;
    private boolean isLand;
    /**
     * Set from the IS_DIS_COLLECTION bus; when true at destroy, a DETAIL_TO_COLLECTION_DELETE
     * event is posted.
     */
    private boolean isDisCollection;
    /**
     * Seconds left in the countdown; one is removed per Handler tick.
     */
    private long mCountDownTime;
    /**
     * Whole limited-detail response, kept for its period time and for the 4008 controller.
     */
    private NewCommoDetailModel recordsBean;
    private boolean mHasPurchase;
    /**
     * Runs on the main looper, so ticks reach the views on the UI thread; every message drives one
     * countDownRefresh step.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDownRefresh();
        }
    };
    public static void callMe(Context context) {
        context.startActivity(new Intent(context, CommoDetailActivity.class));
    }

    public static void callMe(Context context, String itemId, int type, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * No type extra is set here, so type reads 0 and onCreate shows this bean without a request;
     * the last argument goes in as jumpType.
     */
    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemId,int type) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", dataBean);
        intent.putExtra("jumpType", type);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String itemId, SyTimePeriodGoodsModel.DataBean.RecordsBean records, int type, boolean mHasPurchase, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("SyTimePeriodGoodsModel", records);
        intent.putExtra("type", type);
        intent.putExtra("mHasPurchase", mHasPurchase);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }
    /**
     * 开启倒计时
     * @param systemDate
     */
    private void startCountTime(String systemDate){
        //定点时间获取
        String pointTime=recordsBean.getData().getPeriodTime();
        // periodTime needs at least two colon-separated integers, hour then minute, or the
        // indexing or Integer.valueOf below throws.
        String[] points=pointTime.split(":");
        // The target is the device's current date at that hour and minute with seconds at 0;
        // leftover milliseconds are dropped by the division by 1000.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(points[0]));
        cal.set(Calendar.MINUTE,Integer.valueOf(points[1]));
        cal.set(Calendar.SECOND, 0);
        //系统定点时间 秒
        long compare=cal.getTimeInMillis()/1000;
        //转换系统当前时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date  date = new Date();
        // If the server time does not parse, date keeps the device's current time and the
        // countdown uses the local clock.
        try {
            date = dateFormat.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long systemTime=date.getTime()/1000;
        //定时时间与系统时间换算
        mCountDownTime=(compare - systemTime)+1;
        System.out.println("更新倒计时时间1----------------"+mCountDownTime);
        // Pending ticks are removed first so a restart never leaves two countdowns running.
        mHandler.removeMessages(0);
        countDownRefresh();
    }

    private void countDownRefresh(){
        // Zero triggers one reload of the limited detail and no new tick; a negative value does
        // nothing, so a past period never reloads from here.
        if(mCountDownTime==0){
            //更新界面
            System.out.println("开始刷新1----------------"+mCountDownTime);
            getLimitedDetail(itemId);
        }else if(mCountDownTime>0){
            System.out.println("刷新倒计时中1----------------"+mCountDownTime);
            // Trace with 91: the immediate call leaves 90 and schedules a tick, the value reaches
            // 0 after 90 ticks, and the 91st tick, about 91 seconds in, reloads.
            mCountDownTime--;
            Message msg=mHandler.obtainMessage();
            msg.what=0;
            mHandler.sendMessageDelayed(msg,1000);
        }
    }

    public void cancelCountDown(){
        mHandler.removeMessages(0);
    }


    /**
     * 处理网页跳转数据
     *
     * @param intent
     */
    private void initJumpData(Intent intent) {
        if(intent == null){
            return;
        }
        Uri uri = intent.getData();
        Log.d("sssssssssssss", uri + "ss");
        // Only a URI launch sets type 609 and reads itemId from the query; when called from
        // onNewIntent, the detail is reloaded with the new values.
        if (uri != null) {
            type = 609;
            String id = uri.getQueryParameter("itemId");
            this.itemId = id;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initJumpData(intent);
        // Only a new intent with a URI reloads; the countdown stops first so a pending tick cannot
        // reload the previous item.
        if (intent != null && intent.getData() != null) {
            cancelCountDown();
            binding.load.setVisibility(View.VISIBLE);
            getDetail(itemId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initLiveDataBus();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commo_detail);
        // Without an itemid extra, a launch URI, if any, supplies type and id; otherwise all
        // values come from extras, defaulting to 0 or false.
        if (getIntent().getStringExtra("itemid") == null) {
            initJumpData(getIntent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            jumpType = getIntent().getIntExtra("jumpType", 0);
            mHasPurchase=getIntent().getBooleanExtra("mHasPurchase",false);
        }

        //获取屏幕像素
        int width= this.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params=binding.bannerLayout.getLayoutParams();
        params.height=width;
        Log.d("widh",width+"");
        binding.bannerLayout.setLayoutParams(params);
        if (type == 554 || type == 609) {
            getDetail(itemId);
        }else if(type==4007){
            getDetail(itemId);
        } else if (type == 4008) {
            getLimitedDetail(itemId);
        } else {
            binding.load.setVisibility(View.GONE);
            // No request runs on this path, so the loader is hidden at once; with no CommoDetail
            // extra the bean is null and setCtrl makes no controller.
            dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
            setCtrl();
        }

    }

    private void initLiveDataBus(){
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if(aBoolean!=null) {
                    isDisCollection = aBoolean;
                }
            }
        });
    }
    /**
     * 设置数据
     */
    private void setCtrl() {
        if (dataBean != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The old controller's countdowns tick on the same views, so they are stopped first.
            if (ctrl != null) {
                ctrl.cancelTimers();
            }
            // Only type 4008 gives the controller the limited-detail response and the type; other
            // types use the shorter constructor.
            if(type==4008) {
                ctrl = new CommoDetailCtrl(binding, this, dataBean, recordsBean, itemId, isLand, fragmentManager, type, jumpType);
            }else{
                ctrl = new CommoDetailCtrl(binding, this, dataBean, itemId, isLand, fragmentManager, jumpType);
            }
            binding.setCtrl(ctrl);
        }
    }

    /**
     * 获取商品详情
     *
     * @param itemId
     */
    private void getDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        RetrofitUtils.getService().getDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Status 200 with data hides the loader; an empty list leaves the screen as it
                // was, and any other status shows the server message and closes.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                    if (response.body().getData().getData().size() > 0) {
                        dataBean = dataBeanX.getData().get(0);
                        setCtrl();
                        // Calling onResume directly gives the new controller the isLand flag and
                        // starts its data request right away.
                        onResume();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                binding.load.setVisibility(View.GONE);
                ToastUtil.toast("网络错误，请稍后重试");
                // A failure closes the screen only when no controller exists yet; otherwise the
                // content already shown stays.
                if (ctrl == null) {
                    finish();
                }
            }
        });
    }

    /**
     * 获取限时商品详情
     *
     * @param itemId
     */
    private void getLimitedDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        RetrofitUtils.getService().getLimitedDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                    // Stored before setCtrl so the 4008 controller and startCountTime can read the
                    // period time.
                    recordsBean = response.body();
                    if (response.body().getData().getData().size() > 0) {
                        dataBean = dataBeanX.getData().get(0);
                        setCtrl();
                        //状态为0时开启倒计时
                        if(response.body().getData().getStatus()==0){
                            startCountTime(response.body().getData().getSystemDate());
                        }else {
                            //关闭定时器
                            mHandler.removeMessages(0);
                        }
                        onResume();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                binding.load.setVisibility(View.GONE);
                ToastUtil.toast("网络错误，请稍后重试");
                if (ctrl == null) {
                    finish();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if(ctrl!=null) {
            ctrl.setLand(isLand);
        }
        // Offline, the no-network view shows and the content hides; online, the controller
        // refetches, and without a controller neither view changes.
        if (NetUtil.detectAvailable(this)) {
            if(ctrl!=null) {
                ctrl.req_data();
                binding.noNetView.setVisibility(View.GONE);
            }

        } else {
            binding.noNetView.setVisibility(View.VISIBLE);
            binding.haveDataView.setVisibility(View.GONE);
        }
        Util.refreshInfo(this);

    }

    /**
     * super.onActivityResult is not called, so results go only to CallbackContext.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //交给阿里授权SDK处理回调
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        // The event is posted only when a removal was flagged on this screen; the countdown is
        // then cancelled so no tick reaches destroyed views.
        if(isDisCollection){
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE",Boolean.class).postValue(isDisCollection);
        }
        cancelCountDown();
        super.onDestroy();
    }
}
