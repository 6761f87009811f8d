/*
 * Builds the daily check-in screen: a seven-cell check-in row and a list of bonus tasks, both
 * filled from the signToday response. onCreate creates the adapters and click handlers, then calls
 * getdata to load the page and sign to record today's check-in. After a successful call, sign,
 * each exchange request and the resume check call getdata again, so the row, balances and task
 * list refresh. Task taps open a web, video or shopping page. Web and video results return through
 * onActivityResult and trigger an exchange request plus a reward dialog, while the shopping task
 * relies on the mIsToMall flag checked in onResume.
 */
package com.dranoria.st.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.EarningsActivity;
import com.dranoria.st.R;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.adapter.MultiTypeRVAdapter;
import com.dranoria.st.databinding.ActivitySignPerDayBinding;
import com.dranoria.st.mvvm.dialog.SignPacketDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.AppUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CommonModel;
import com.dranoria.st.viewModel.SignBean;
import com.dranoria.st.viewModel.SignTodayBean;
import com.dranoria.st.viewModel.TodaySignBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SignPerDayActivity extends BaseActivity {
    private ActivitySignPerDayBinding mBinding;
    /**
     * Uses view type 1 for days one to six and view type 2 for day seven, matching the SignBean
     * constructor argument used in getdata.
     */
    private MultiTypeRVAdapter<SignBean> mAdapter;
    private CommonRVAdapter<SignTodayBean.DataBean.TaskListBean> mTaskAdapter;

    /**
     * Backing list for the check-in row, cleared and refilled with exactly seven beans on each
     * successful getdata.
     */
    private List<SignBean> mDatas = new ArrayList<>();
    /**
     * Replaced by reference with the server's list on each load, so the item click handler and
     * getTaskStatu always read the latest tasks.
     */
    private List<SignTodayBean.DataBean.TaskListBean> mTaskData = new ArrayList<>();
    /**
     * Created once in initData with the red-packet layout and shown only by sign; onDestroy
     * dismisses and nulls it, so sign checks for null before using it.
     */
    SignPacketDialog dialog;
    private int mSignDays = 0;

    /**
     * Set by toTmall and not cleared anywhere here, so once a user opens the shopping page every
     * later onResume repeats the exchange check while that task's status is not 5.
     */
    private boolean mIsToMall = false;
    /**
     * Jump URL from the latest signToday response; it stays null until the first load succeeds,
     * and toTmall passes it on unchanged.
     */
    private String mTmallUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWhiteStatusBarColor(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_per_day);

        // initData must run before the requests, because their callbacks call
        // mTaskAdapter.setNewData and use the field dialog. getdata and sign run concurrently, and
        // sign's success calls getdata again so the page shows today's check-in whichever finishes
        // first.
        initData();
        setListener();
        getdata();
        sign();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getTaskStatu returns 5 when the list is empty or has no table id 15, so the exchange
        // call only goes out when a loaded task 15 has another status. Example: with task 15 at
        // status 0 the request is sent, and at status 5 it is skipped.
        if (mIsToMall && getTaskStatu(15)!=5) {
            RetrofitUtils.getService().toTmallExchange().enqueue(new RequestCallBack<TodaySignBean>() {
                @Override
                public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // A local dialog with the task-finish layout, separate from the sign
                        // dialog field.
                        SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                        dialog.setMoney(response.body().getData().getGoldNum());
                        dialog.show();
                        // Reloads the page so the reward and the task's new status appear.
                        getdata();
                    }
                }

                @Override
                public void onFailure(Call<TodaySignBean> call, Throwable t) {

                }
            });
        }
    }

    private void sign() {
        if (NetUtil.detectAvailable(SignPerDayActivity.this)) {
            RetrofitUtils.getService().sign().enqueue(new RequestCallBack<TodaySignBean>() {
                @Override
                public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // A response can arrive after onDestroy has nulled the field, so the
                        // dialog is only filled and shown while it still exists.
                        if (dialog != null) {
                            dialog.setMoney(response.body().getData().getExchangeMoney());
                            dialog.setDisplayTime(response.body().getData().getDisplayTime());
                            // Appending "" turns the integer day count into the String the dialog
                            // takes.
                            dialog.setDays(response.body().getData().getSignDays() + "");
                            dialog.show();
                        }
                        // Reloads even when no dialog was shown, so the row and balances match the
                        // server.
                        getdata();
                    }
                }

                @Override
                public void onFailure(Call<TodaySignBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    private void getdata() {
        if (NetUtil.detectAvailable(SignPerDayActivity.this)) {
            RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
                @Override
                public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mDatas.clear();
                        SignTodayBean bean = response.body();
                        // The adapter gets the same list object that mTaskData now holds, which
                        // keeps click positions aligned with what is shown.
                        mTaskData = bean.getData().getTaskList();
                        mTaskAdapter.setNewData(mTaskData);

                        mTmallUrl=bean.getData().getJumpUrl();
                        mBinding.withdrawMoney.setText(bean.getData().getCashBalanceAmount());

                        // %d requires the gold balance to be an integer type; a mismatch would
                        // throw at format time.
                        mBinding.coinNum.setText(String.format("金币%d",bean.getData().getGoldBalanceAmount()));

                        int signPush = bean.getData().getSignPush();
                        // Mirrors the server's reminder flag into the checkbox without going
                        // through its click listener, so no toggle request is sent.
                        setSignPush(signPush);
                        SignTodayBean.DataBean.SySignSetupBean sySignSetup = bean.getData().getSySignSetup();
                        mSignDays = bean.getData().getSignDay(); //已签到天数
                        mBinding.signNote.setText(String.format("已连续签到%d天，连续签到7天开宝箱！",mSignDays));


                        SignBean signBean = null;
                        int count = 0;
                        int statu = 0;

                        // Builds one bean per day. Days one to six get status 1 if the day is
                        // within mSignDays and 0 otherwise, and day seven gets 3 only when
                        // mSignDays is exactly 7, otherwise 2. Example: mSignDays 3 gives
                        // 1,1,1,0,0,0,2, and mSignDays 7 gives six 1s then 3. A value of 8 marks
                        // days one to six but gives day seven status 2, because 7 != 8.
                        for (int i = 1; i <= 7; i++) {
                            if (i == 7) {
                                signBean = new SignBean(2);
                                if (i == mSignDays) {
                                    statu = 3;
                                } else {
                                    statu = 2;
                                }
                            } else {
                                signBean = new SignBean(1);
                                if (i <=mSignDays) {
                                    statu = 1;
                                } else {
                                    statu = 0;
                                }
                            }

                            // i stays within 1 to 7, so each day takes its own gold count from the
                            // setup object and the default branch is not reached.
                            switch (i) {
                                case 1:
                                    count = sySignSetup.getOneDayGoldNum();
                                    break;
                                case 2:
                                    count = sySignSetup.getTwoDayGoldNum();
                                    break;
                                case 3:
                                    count = sySignSetup.getThreeDayGoldNum();
                                    break;
                                case 4:
                                    count = sySignSetup.getFourDayGoldNum();
                                    break;
                                case 5:
                                    count = sySignSetup.getFiveDayGoldNum();
                                    break;
                                case 6:
                                    count = sySignSetup.getSixDayGoldNum();
                                    break;
                                case 7:
                                    count = sySignSetup.getSevenDayGoldNum();
                                    break;
                                default:
                                    break;

                            }

                            signBean.setCount(count);
                            // The label reads "第N天" with N being the loop day, for example "第3天".
                            signBean.setDay("第" + i + "天");

                            signBean.setStatu(statu);

                            mDatas.add(signBean);
                        }

                        // Passes the same mDatas object back, so the cleared and refilled contents
                        // are shown.
                        mAdapter.setNewData(mDatas);

                    }
                }

                @Override
                public void onFailure(Call<SignTodayBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    private void setSignPush(int signPush) {
        // Only 1 counts as on; any other value unchecks the box and sets the off text.
        if (signPush == 1) {
            mBinding.checkbox.setChecked(true);
            mBinding.checkbox.setText("开启提醒");
        } else {
            mBinding.checkbox.setChecked(false);
            mBinding.checkbox.setText("关闭提醒");
        }
    }

    private void addToGroup() {
        // Request code 12 matches case 12 in onActivityResult, which sends addToGroupExchange when
        // the page returns result 200.
        WebActivity.callMeForResult(this, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
    }

    private void setListener() {
        mBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled before this listener runs, so isChecked is the
                // state the user just chose.
                if (mBinding.checkbox.isChecked()){
                    boolean notificationPermissionOpen = AppUtils.isNotificationPermissionOpen(getApplicationContext());
                    // Without notification permission the settings page opens and the tap is
                    // undone, and no request is sent to the server.
                    if (!notificationPermissionOpen){
                        AppUtils.openPermissionSetting(getApplicationContext());
                        ToastUtil.toast("请打开通知相关权限");
                        mBinding.checkbox.setChecked(false);
                        return;
                    }
                    mBinding.checkbox.setText("开启提醒");
                    // The text is set before the request; signOnOffRemind restores both state and
                    // text if the server rejects the change or the call fails.
                    signOnOffRemind("1");
                }else {
                    mBinding.checkbox.setText("关闭提醒");
                    signOnOffRemind("0");
                }

            }
        });
        mBinding.rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.callMe(getContext(), ApiConfig.HTML_URL1 + "coinsRules/index.html" + Util.parameter(), "");
            }
        });

        mBinding.moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Util.isFastClick filters repeated taps so the earnings page is not opened twice;
                // 0 and 1 are passed as the page argument for the money and coin panels.
                if (!Util.isFastClick())
                    EarningsActivity.callMe(getContext(), 0);
            }
        });

        mBinding.coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick())
                    EarningsActivity.callMe(getContext(), 1);
            }
        });
    }

    /**
     * Sends "1" or "0" to the server and toasts the answer or the network error. On failure the
     * checkbox goes back to the state before the user's tap.
     */
    private void signOnOffRemind(final String status){
        RetrofitUtils.getService().signOnOffRemind(status).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.body().getStatus() == 200){
                    ToastUtil.toast(response.body().getMsg());
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    // The non-200 branch also reverts: for status "1" it calls setSignPush(0),
                    // unchecking the box and restoring the off text, and for "0" it does the
                    // reverse.
                    setSignPush("1".equals(status) ? 0 : 1);
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                super.onFailure(call, t);
                setSignPush("1".equals(status) ? 0 : 1);
            }
        });
    }

    private void watchVideo() {
        // Request code 14 routes the video page's result to watchVideoExchange.
        VideoActivity.callMeForResult(this, "", ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), 14);
    }


    private void initData() {

        dialog = new SignPacketDialog(getContext(), R.layout.sign_red_packet);

        mAdapter = new MultiTypeRVAdapter<SignBean>(mDatas) {

            @Override
            public void addMultiType() {
                // Type 1 uses the normal day cell and type 2 uses the day-seven cell; the numbers
                // must match the SignBean type given in getdata.
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void setData(BaseViewHolder holder, SignBean item) {
                ImageView imageView = holder.getView(R.id.item_img);
                switch (holder.getItemViewType()) {
                    case 1:
                        // Status 1 shows the signed icon with dark text; 0 falls into the else
                        // branch and shows the unsigned icon with white text.
                        if (item.getStatu() == 1) {
                            imageView.setImageResource(R.mipmap.icon_signed);
                            holder.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                        } else {
                            holder.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.white));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                        }
                        break;
                    case 2:
                        // Status 3, day seven reached, swaps to the second day-seven icon; status
                        // 2 keeps the default one. Both use dark text.
                        if (item.getStatu() == 3) {
                            holder.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imageView.setImageResource(R.mipmap.icon_sign_sun2);
                        } else {
                            holder.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imageView.setImageResource(R.mipmap.icon_sign_sun);
                        }
                        break;
                    default:
                        break;
                }

                // The gold count is prefixed with "+", for example 10 shows as "+10".
                holder.setText(R.id.item_gold_num, "+" + item.getCount());
                holder.setText(R.id.item_day, item.getDay());
            }
        };

        if (mBinding.reccycleView != null) {
            // Seven columns put all seven days on one row.
            mBinding.reccycleView.setLayoutManager(new GridLayoutManager(this, 7));
            mBinding.reccycleView.setAdapter(mAdapter);
        }

        mTaskAdapter = new CommonRVAdapter<SignTodayBean.DataBean.TaskListBean>(R.layout.item_sign_task, mTaskData) {
            @Override
            public void setData(BaseViewHolder holder, SignTodayBean.DataBean.TaskListBean item) {

                holder.setText(R.id.task_title,item.getTaskName()).setText(R.id.task_content,item.getTaskDesc());
                // Status 5 shows the after-name text on the success background, and any other
                // status shows the before-name text on the normal background.
                if (item.getTaskStatus()==5){
                    holder.setText(R.id.task_coin,item.getTaskButtonAfterName());
                    holder.setBackgroundRes(R.id.task_coin, R.drawable.sign_task_success_bg);
                    holder.setTextColor(R.id.task_coin, getResources().getColor(R.color.white));
                }else {
                    holder.setBackgroundRes(R.id.task_coin, R.drawable.sign_get_money_bg);
                    holder.setText(R.id.task_coin,item.getTaskButtonBeforeName());
                    holder.setTextColor(R.id.task_coin, getResources().getColor(R.color.text_2222));
                }

                ImageView img=holder.getView(R.id.task_icon);
                // Icon codes arrive as strings; a code other than "4" to "7" leaves the ImageView
                // untouched.
                switch (item.getTaskIcon()){
                    case "4":
                        img.setImageResource(R.mipmap.icon_sign_enter_group);
                        break;
                    case "5":
                        img.setImageResource(R.mipmap.icon_sign_edit);
                        break;
                    case "6":
                        img.setImageResource(R.mipmap.icon_sign_video);
                        break;
                    case "7":
                        img.setImageResource(R.mipmap.icon_sign_tmall);
                        break;
                    default:
                        break;
                }
            }
        };

        if (mBinding.taskRecycleView != null){
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            divider.setDrawable(getResources().getDrawable(R.drawable.recycleview_divider));
            mBinding.taskRecycleView.addItemDecoration(divider);
            mBinding.taskRecycleView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.taskRecycleView.setAdapter(mTaskAdapter);
        }

        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by table id, not position: 12 opens the group page, 14 the video and 15
                // the shopping link. 13 is matched but does nothing, and other ids are ignored.
                switch (mTaskData.get(position).getTableId()){
                    case 12:
                        if (!Util.isFastClick())
                            addToGroup();
                        break;
                    case 13:
                        break;
                    case 15:
                        if (!Util.isFastClick())
                            toTmall();
                        break;
                    case 14:
                        if (!Util.isFastClick())
                            watchVideo();
                        break;
                }
            }
        });
    }

    private void toTmall(){
        // Setting the flag after opening the link lets onResume check for the exchange reward when
        // the user comes back.
        Util.setAuthorizationBuy(this,mTmallUrl);
        mIsToMall=true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the opened page leads to an exchange; any other result is
        // ignored.
        if (resultCode == 200) {
            switch (requestCode) {
                case 12:
                    if (!Util.isFastClick())
                        addToGroupExchange();
                    break;
                case 13:
                    if (!Util.isFastClick())
                        editExchange();
                    break;
                case 14:
                    if (!Util.isFastClick())
                        watchVideoExchange();
                    break;
            }
        }
    }

    private void editExchange() {

        RetrofitUtils.getService().editExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Same reward flow as the other exchanges: a task-finish dialog showing gold
                    // and display time, then a reload.
                    SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    getdata();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up a task's status by table id, using 5 as the fallback.
     */
    private int getTaskStatu(int tabId){
        // An empty list, for example before the first load succeeds, gives 5, which makes onResume
        // skip the exchange call.
        if (mTaskData.size()<=0){
            return 5;
        }
        for (int i=0;i<mTaskData.size();i++){
            if (mTaskData.get(i).getTableId()==tabId){
                return mTaskData.get(i).getTaskStatus();
            }
        }
        // An id missing from the list also gives 5.
        return 5;
    }

    private void watchVideoExchange() {
        RetrofitUtils.getService().watchVideoExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    getdata();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity, and
        // nulling the field lets sign's callback skip it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        super.onDestroy();
    }


    private void addToGroupExchange() {
            // Exchange for the group task, reached through request code 12.
            RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
                @Override
                public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                        dialog.setMoney(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        getdata();
                    }
                }

                @Override
                public void onFailure(Call<TodaySignBean> call, Throwable t) {

                }
            });
    }

    public void back(View view) {
        finish();
    }

    public void intoWithdraw(View view) {
        WEChatWirthdrawActivity.callMe(this);
    }
}
