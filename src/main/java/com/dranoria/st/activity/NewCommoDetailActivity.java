/*
 * Shows one product's detail, loaded by one of three paths chosen by the type extra or an incoming
 * link. Types 554, 609 and 4007 use the regular detail request, 4008 uses the limited-time detail
 * request, and any other type uses an object already passed in the CommoDetail extra. Once any
 * path supplies data, setCtrl builds a NewCommoDetailCtrl, and onResume has that controller
 * request the rest. For limited-time items with status 0, a main-thread Handler counts down once
 * per second to the sale period and refetches at zero, which can start the next countdown. A flag
 * received on one event bus channel is posted to another when the screen is destroyed.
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
import com.gyf.immersionbar.ImmersionBar;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewCommoDetailCtrl;
import com.dranoria.st.databinding.ActivityNewCommoDetailBinding;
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

public class NewCommoDetailActivity extends BaseActivity {
    /**
     * Copy of the stored isLand flag, read again in every onResume and pushed to the controller.
     */
    private boolean isLand;
    private ActivityNewCommoDetailBinding binding;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private NewCommoDetailCtrl ctrl;
    private String itemId;
    private NewCommoDetailModel recordsBean;
    private int type;
    /**
     * Seconds left before a limited-time item is fetched again; countDownRefresh lowers it by one
     * on each Handler tick.
     */
    private long mCountDownTime;
    private boolean mHasPurchase;
    /**
     * Set from IS_DIS_COLLECTION bus events while the screen is alive, and reported on
     * destruction.
     */
    private boolean isDisCollection;
    private int jumpType;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, NewCommoDetailActivity.class));
    }

    public static void callMe(Context context, String id, int type, int jumpType) {
        // type picks the loading path in onCreate: 554, 609 or 4007 fetch the regular detail, and
        // 4008 fetches the limited-time detail.
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", id);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean commoDetail, String id, int jumpType) {
        // Passes an already loaded detail object, so onCreate builds the controller without a
        // request. No type is sent, so type stays 0.
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", id);
        intent.putExtra("CommoDetail", commoDetail);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    //限时抢购
    public static void callMe(Context context, String id, SyTimePeriodGoodsModel.DataBean.RecordsBean recordsBean, int type, boolean hasP, int jumpType) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", id);
        intent.putExtra("SyTimePeriodGoodsModel", recordsBean);
        intent.putExtra("type", type);
        intent.putExtra("mHasPurchase", hasP);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    //开始计时
    private void startCountTime(String systemDate) {
        // Computes the seconds from the server's clock, not the device's, to today's period time
        // given as HH:mm.
        String timeP = recordsBean.getData().getPeriodTime();
        String[] t = timeP.split(":");
        Calendar s = Calendar.getInstance();
        //设置时间
        s.set(Calendar.HOUR_OF_DAY, Integer.valueOf(t[0]));
        s.set(Calendar.MINUTE, Integer.valueOf(t[1]));
        s.set(Calendar.SECOND, 0);

        long timeInMillis = s.getTimeInMillis();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            // If the server time cannot be parsed, date keeps the device's current time and the
            // countdown is measured from that.
            date = formatter.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: period "10:00" and server time 09:59:30 give 30 + 1 = 31. countDownRefresh
        // ticks 31 down to 0 and refetches on the next tick, about 31 s later. A period that has
        // already passed gives a negative value, and no countdown runs.
        long time = date.getTime();
        //获取总时间
        mCountDownTime = (timeInMillis / 1000 - time / 1000 + 1);
        System.out.println("更新倒计时时间1----------------" + mCountDownTime);
        // Each refetch with status 0 comes back here, so queued ticks are dropped first to keep a
        // single countdown chain.
        mHandler.removeMessages(0);
        countDownRefresh();
    }

    /**
     * Bound to the main looper, so every tick, and any refetch it triggers, runs on the UI thread.
     * One what-0 message stands for one second.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDownRefresh();
        }
    };

    private void countDownRefresh() {
        // At zero the detail is fetched again, which restarts the countdown if the status is still
        // 0. Negative values match neither branch, so the ticks stop.
        if (mCountDownTime == 0) {
            System.out.println("开始刷新1----------------" + mCountDownTime);
            getLimitedDetail(itemId);
            return;
        } else if (mCountDownTime > 0) {
            System.out.println("刷新倒计时中1----------------" + mCountDownTime);
            mCountDownTime--;
            //每隔一秒发送一个handlerMessage
            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 取消倒计时刷新
     */
    public void cancelCountDown() {
        // Removes any queued tick, which ends the countdown. onDestroy calls this so no refetch
        // runs after the screen is gone.
        mHandler.removeMessages(0);
    }


    private void initJumpData(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        Log.d("sssssssssssss", data + "ss");
        // A data URI means the screen was opened from a link. type becomes 609, so onCreate
        // fetches the regular detail using the link's itemId query parameter.
        if (data != null) {
            type = 609;
            itemId = data.getQueryParameter("itemId");
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initJumpData(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        initLiveDataBus();
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_commo_detail);
        // Makes the banner square by setting its height to the screen width in pixels.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.bannerLayout.getLayoutParams();
        layoutParams.height = widthPixels;
        binding.bannerLayout.setLayoutParams(layoutParams);
        // An intent without an itemid extra is treated as a link. If it has no data either, type
        // stays 0 and itemId stays null.
        if (getIntent().getStringExtra("itemid") == null) {
            initJumpData(getIntent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            mHasPurchase = getIntent().getBooleanExtra("mHasPurchase", false);
            jumpType = getIntent().getIntExtra("jumpType", 8);
        }

        if (type == 554 || type == 609 || type == 4007) {
            getDetail(itemId);
            return;
        }

        if (type == 4008) {
            getLimitedDetail(itemId);
            return;
        }
        // All other types show the object from the CommoDetail extra. If that extra is absent,
        // dataBean is null, setCtrl builds nothing, and onResume skips the data request.
        binding.load.setVisibility(View.GONE);
        dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
        setCtrl();
    }

    private void initLiveDataBus() {
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean is) {
                if (is != null)
                    isDisCollection = is;
            }
        });
    }

    private void setCtrl() {
        // No controller is built until detail data exists. Type 4008 uses the constructor that
        // also receives the limited-time response and the type.
        if (dataBean != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (type == 4008) {
                ctrl = new NewCommoDetailCtrl(binding, this, dataBean, recordsBean, itemId, isLand, supportFragmentManager, type, jumpType);
            } else {
                ctrl = new NewCommoDetailCtrl(binding, this, dataBean, itemId, isLand, supportFragmentManager, jumpType);
            }
            binding.setCtrl(ctrl);
        }
    }

    private void getDetail(String itemId) {
        // A null item id closes the screen at once, after an order-error toast.
        if (itemId == null) {
            ToastUtil.toast("订单错误");
            finish();
            return;
        }

        RetrofitUtils.getService().getDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200
                        && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX data = response.body().getData();
                    // Only the first entry of the returned list is shown. An empty list leaves the
                    // loading view hidden and builds no controller.
                    if (response.body().getData().getData().size() > 0) {
                        dataBean = data.getData().get(0);
                        setCtrl();
                        // onResume is called directly because the real onResume ran before the
                        // controller existed. This second pass gives the controller the stored
                        // isLand flag, checks the network and calls req_data.
                        onResume();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                // A network failure shows a network-error toast and closes the screen, since
                // nothing was loaded to show.
                ToastUtil.toast("网络错误");
                finish();
            }
        });
    }

    private void getLimitedDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }

        RetrofitUtils.getService().getLimitedDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200
                        && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX data = response.body().getData();
                    // The whole response is kept because startCountTime reads the period time from
                    // it and the 4008 controller receives it.
                    recordsBean = response.body();
                    if (response.body().getData().getData().size() > 0) {
                        dataBean = data.getData().get(0);
                        setCtrl();

                        // Status 0 starts or restarts the countdown to the period time; any other
                        // status cancels queued ticks.
                        if (response.body().getData().getStatus() == 0) {
                            startCountTime(response.body().getData().getSystemDate());
                        } else {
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
                ToastUtil.toast("网络错误");
                // The screen closes only when nothing has been shown yet, so a failed refetch at
                // the end of a countdown keeps the existing page.
                if (ctrl == null) {
                    finish();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null) {
            ctrl.setLand(isLand);
        }
        // With no network, the no-network view replaces the data view. With a network, the data
        // request runs only once the controller exists.
        if (NetUtil.detectAvailable(this)) {
            if (ctrl != null) {
                ctrl.req_data();
                binding.noNetView.setVisibility(View.GONE);
            }
        } else {
            binding.noNetView.setVisibility(View.VISIBLE);
            binding.haveDataView.setVisibility(View.GONE);
        }
        // Runs on every resume, whether or not a controller or network is present.
        Util.refreshInfo(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the imported auth SDK's CallbackContext, so its login flow
        // receives them.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Only a true flag is posted on DETAIL_TO_COLLECTION_DELETE; a false or never-set flag
        // posts nothing.
        if (isDisCollection) {
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).postValue(isDisCollection);
        }
        cancelCountDown();
        super.onDestroy();
    }
}
