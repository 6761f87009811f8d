/*
 * Loads and drives the task screen. refres_data fills the balances, req_data fills the new-user
 * and daily task lists, and later actions call refreshData to reload both. The load methods
 * (refres_data, req_data, viewPush, red_packet) return at once when the stored isLand flag is
 * false. The two lists are owned by this controller and handed by reference to BindAdapter and
 * BindAdapter2. The callbacks clear and refill them in place, then notify the adapters. Row button
 * taps come back through the adapters' listener into toNewTask or toDayTask, which pick an action
 * by task sort and status. The constructor only wires views, so the host must start the first
 * loads.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.EarningsActivity;
import com.dranoria.st.R;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.WEChatWirthdrawActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityRedTaskBinding;
import com.dranoria.st.databinding.RedTaskRec2Binding;
import com.dranoria.st.databinding.RedTaskRecBinding;
import com.dranoria.st.dialog.DataCallBack;
import com.dranoria.st.dialog.FirstRedTaskDialog;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.dialog.RedTaskDialog;
import com.dranoria.st.dialog.TaskPushDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.EveryDTaskModel;
import com.dranoria.st.viewModel.SignTodayBean;
import com.dranoria.st.viewModel.TaskRedPacketModel;
import com.dranoria.st.viewModel.TypeAllModel1;
import com.dranoria.st.viewModel.TypeAllModel2;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller for the task tab (and RedTaskActivity): cash and gold balances, the new-user tasks
 * with their countdown and popup (task type 1, red_task_rec), the daily tasks (task type 2,
 * red_task_rec2), the gold exchange, the push-view task, the task red packet, rules, earnings and
 * WeChat withdrawal.
 * <p>
 * Tasks are told apart by sort, in the order of the home new-user card. New-user: 1 copy a goods
 * link (new-user red packet), 2 0-yuan goods, 3 first order (task red packet), 4 invite friends.
 * Daily: 1 sign in, 2 view a push message, 3 share to WeChat, 4 shop. taskStatus 0 means to do,
 * 1 done with the reward not yet taken, anything else finished.
 */
public class RedTaskCtrl implements DataCallBack {

    /**
     * Type codes passed to getTypeAll1 and getTypeAll2 to ask for the new-user list and the daily
     * list.
     */
    private static final int TASK_TYPE_NEW = 1;
    private static final int TASK_TYPE_DAY = 2;

    private ActivityRedTaskBinding binding;
    private Context context;
    private Activity activity;
    /**
     * The new-user task popup, kept so the tab can close it when it is shown again.
     */
    public FirstRedTaskDialog firstRedTaskDialog;
    /**
     * These lists are given to the adapters by reference through setItems. They must be changed in
     * place with clear and addAll, never reassigned, or the adapters would keep reading the old
     * lists.
     */
    private List<TypeAllModel1.DataBean.ListBean> newList = new ArrayList<>();
    private List<TypeAllModel2.DataBean.ListBean> dayList = new ArrayList<>();
    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    /**
     * Only one countdown runs at a time: startCountDown cancels this one before creating the next.
     */
    private CountDownTimer timer;

    public RedTaskCtrl(ActivityRedTaskBinding binding, Context context, Activity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh reloads balances and both task lists, and closes the header after 300 ms,
        // whenever the requests finish.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refres_data();
            req_data();
            refreshLayout.finishRefresh(300);
        });

        adapter = new BindAdapter(context);
        adapter.setItems(newList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);
        // Nested scrolling is off on both lists, so they move with the outer page instead of
        // scrolling on their own.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        // Positions from the adapter index the same newList it displays, so the tapped row's model
        // is passed to toNewTask.
        adapter.setItemClickListener((view, position) -> toNewTask(newList.get(position)));

        adapter2 = new BindAdapter2(context);
        adapter2.setItems(dayList);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.taskRec.setLayoutManager(manager2);
        binding.taskRec.setNestedScrollingEnabled(false);
        binding.taskRec.setAdapter(adapter2);
        adapter2.setItemClickListener((view, position) -> toDayTask(dayList.get(position)));

        // 金币兑换现金
        binding.rlll.setOnClickListener(v -> {
            if (!Util.isFastClick()) {
                // A fast repeat click is ignored. The dialog receives this controller as its
                // DataCallBack.
                new RedTaskDialog(context, RedTaskCtrl.this).show();
            }
        });
    }

    private boolean isLand() {
        // Returns false when no isLand value is stored; the cast expects a Boolean to have been
        // saved under that key.
        return (boolean) SharedInfo.getInstance().getValue("isLand", false);
    }

    /**
     * Cash and gold balances (the sign-in summary carries both).
     */
    public void refres_data() {
        // Nothing is requested for a signed-out user or without a network, and the balances keep
        // their last text.
        if (!isLand() || !NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
            @Override
            public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The cash balance is set as returned, and the gold balance is converted with
                    // String.valueOf.
                    binding.invitedTv.setText(response.body().getData().getCashBalanceAmount());
                    binding.taskTv.setText(String.valueOf(response.body().getData().getGoldBalanceAmount()));
                }
                // logout runs for every answer, successful or not, and acts only on 505 or 301.
                logout(response.body().getStatus());
            }

            @Override
            public void onFailure(Call<SignTodayBean> call, Throwable t) {

            }
        });
    }

    /**
     * New-user tasks (with countdown and popup) and daily tasks.
     */
    public void req_data() {
        if (!isLand() || !NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getTypeAll1(TASK_TYPE_NEW).enqueue(new RequestCallBack<TypeAllModel1>() {
            @Override
            public void onSuccess(Call<TypeAllModel1> call, Response<TypeAllModel1> response) {
                // newList is cleared before the status check, so any non-200 or empty answer
                // leaves the new-user section empty and hidden.
                newList.clear();
                TypeAllModel1.DataBean data = response.body().getData();
                if (response.body().getStatus() == 200 && data != null && data.getList() != null
                        && data.getList().size() > 0) {
                    newList.addAll(data.getList());
                    binding.layout1.setVisibility(View.VISIBLE);
                    binding.lifeRec.setVisibility(View.VISIBLE);
                    binding.layout1Text.setText(data.getNoviceCaption());
                    binding.redTaskText1.setText(data.getNoviceSum());
                    // The timer restarts on each successful load, so a refresh resets the
                    // countdown to the new loseTime.
                    startCountDown(data.getLoseTime());
                    // The server raises popout until the popup has been closed or used once.
                    if (data.isPopout() && StringUtil.isNotNull(data.getNoviceSum())
                            && (firstRedTaskDialog == null || !firstRedTaskDialog.isShowing())) {
                        // The popup receives the full task list, the caption sum, the onoff flag,
                        // the formatted popout money and this controller as its DataCallBack.
                        firstRedTaskDialog = new FirstRedTaskDialog(context, data.getList(), data.getNoviceSum(),
                                data.isOnoff(), NumFormat.getNum(data.getPopoutMoney()), RedTaskCtrl.this);
                        firstRedTaskDialog.show();
                    }
                } else {
                    binding.layout1.setVisibility(View.GONE);
                    binding.lifeRec.setVisibility(View.GONE);
                    // Hiding the section also hides the countdown row.
                    binding.timeLayout.setVisibility(View.GONE);
                }
                // Runs on both branches because the list was cleared either way.
                adapter.notifyDataSetChanged();
                logout(response.body().getStatus());
            }

            @Override
            public void onFailure(Call<TypeAllModel1> call, Throwable t) {

            }
        });
        RetrofitUtils.getService().getTypeAll2(TASK_TYPE_DAY).enqueue(new RequestCallBack<TypeAllModel2>() {
            @Override
            public void onSuccess(Call<TypeAllModel2> call, Response<TypeAllModel2> response) {
                // The daily list is refilled the same way, and its section is shown only when at
                // least one row came back.
                dayList.clear();
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && response.body().getData().getList() != null) {
                    dayList.addAll(response.body().getData().getList());
                }
                binding.layout2.setVisibility(dayList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<TypeAllModel2> call, Throwable t) {

            }
        });
    }

    /**
     * The new-user tasks end when loseTime (milliseconds left) runs out: days, hours, minutes and
     * seconds are shown in time_layout.
     */
    private void startCountDown(long loseTime) {
        // Cancelling first keeps an older timer from still writing into the same text views.
        if (timer != null) {
            timer.cancel();
        }
        // Zero or negative time hides the countdown and starts no timer.
        if (loseTime <= 0) {
            binding.timeLayout.setVisibility(View.GONE);
            return;
        }
        binding.timeLayout.setVisibility(View.VISIBLE);
        // Ticks once per second over loseTime milliseconds, and the first tick comes right after
        // start.
        timer = new CountDownTimer(loseTime, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Once the activity is finishing, the timer stops instead of updating views.
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                // Example: 93,784,000 ms left is 93,784 s. That is 1 day (86,400 s), 2 hours
                // (7,384 s / 3,600) and 3 minutes (184 s / 60), with 4 s remaining, shown as 1天
                // 02:03:04. Days are not zero-padded.
                long seconds = millisUntilFinished / 1000;
                binding.textTian.setText((seconds / 86400) + "天");
                binding.textDao1.setText(String.format("%02d", seconds % 86400 / 3600));
                binding.textDao2.setText(String.format("%02d", seconds % 3600 / 60));
                binding.textDao3.setText(String.format("%02d", seconds % 60));
            }

            @Override
            public void onFinish() {
                if (activity.isFinishing()) {
                    return;
                }
                binding.timeLayout.setVisibility(View.GONE);
                // When the time runs out the lists are reloaded, so the new-user section shows
                // what the server now returns.
                req_data();
            }
        };
        timer.start();
    }

    /**
     * The push-view task: after the app was opened from a push message ("ViewPush" "1", stored by
     * the push receiver) its reward is claimed once.
     */
    public void viewPush() {
        // Needs a signed-in user and the stored "ViewPush" value "1"; any other value does
        // nothing.
        if (!isLand() || !"1".equals(SharedInfo.getInstance().getValue("ViewPush", ""))) {
            return;
        }
        RetrofitUtils.getService().getViewPush().enqueue(new RequestCallBack<EveryDTaskModel>() {
            @Override
            public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                // The flag is cleared on any answer, whatever its status, so one stored flag gives
                // one claim. A transport failure leaves it set for the next call.
                SharedInfo.getInstance().saveValue("ViewPush", "");
                if (response.body().getStatus() == 200) {
                    ToastUtil.toast(response.body().getMsg());
                    refreshData();
                }
            }

            @Override
            public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the task red packet when the server has one waiting.
     */
    public void red_packet() {
        if (!isLand() || !NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getTaskRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
            @Override
            public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                // The dialog appears only when data came back and the activity is not finishing.
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && !activity.isFinishing()) {
                    new RedPacketDialog(context, 6, response.body().getData().getPacketMoney(), response.body().getData().isOnoff()).show();
                }
            }

            @Override
            public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

            }
        });
    }

    private void toNewTask(TypeAllModel1.DataBean.ListBean item) {
        // Only to-do new-user tasks (status 0) react; done or finished rows and fast repeat clicks
        // are ignored.
        if (Util.isFastClick() || item.getTaskStatus() != 0) {
            return;
        }
        switch (item.getSort()) {
            case 1:
                MobclickAgent.onEvent(context, "Home_copyTaobaoLink");
                // Sort 1 logs the event and asks the server for the new-user red packet, showing
                // it in a RedPacketDialog if one is returned. This call has no isLand or network
                // check of its own.
                RetrofitUtils.getService().getTaskNewRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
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
                break;
            case 2:
                FreeActivity.callMe(context);
                break;
            case 3:
                // Sort 3 reuses red_packet, with its sign-in, network and finishing-activity
                // checks.
                red_packet();
                break;
            case 4:
                toInvite();
                break;
            default:
                break;
        }
    }

    private void toDayTask(TypeAllModel2.DataBean.ListBean item) {
        if (Util.isFastClick()) {
            return;
        }
        // Status 1 means done but not yet claimed. The sort picks the claim request, and an
        // unknown sort returns before anything is sent.
        if (item.getTaskStatus() == 1) {
            // 已完成，领取奖励
            Call<EveryDTaskModel> call;
            switch (item.getSort()) {
                case 1:
                    call = RetrofitUtils.getService().getToSign();
                    break;
                case 2:
                    call = RetrofitUtils.getService().getViewPush();
                    break;
                case 3:
                    call = RetrofitUtils.getService().getToWx();
                    break;
                case 4:
                    call = RetrofitUtils.getService().getToShop();
                    break;
                default:
                    return;
            }
            call.enqueue(new RequestCallBack<EveryDTaskModel>() {
                @Override
                public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                    // The server message is shown for any status; only 200 reloads balances and
                    // lists.
                    ToastUtil.toast(response.body().getMsg());
                    if (response.body().getStatus() == 200) {
                        refreshData();
                    }
                }

                @Override
                public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                }
            });
            return;
        }
        // Statuses other than 0 and 1 are finished tasks and do nothing.
        if (item.getTaskStatus() != 0) {
            return;
        }
        // 去完成
        switch (item.getSort()) {
            case 1:
                MobclickAgent.onEvent(context, "sign_in");
                context.startActivity(new Intent(context, SignPerDayActivity.class));
                break;
            case 2:
                // The push dialog receives this controller as its DataCallBack.
                new TaskPushDialog(context, this).show();
                break;
            case 3:
                toInvite();
                break;
            case 4:
                Main2Activity.callMe(context, 0);
                break;
            default:
                break;
        }
    }

    private void toInvite() {
        MobclickAgent.onEvent(context, "invite_money");
        // The stored Authorization value is passed as tCode in the invite page query, together
        // with a fixed type and platform and Util.getVersion().
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
    }

    /**
     * 505 and 301 end the session: stored login data is removed before the user is told to sign
     * in again.
     */
    private void logout(int status) {
        if (status == 505 || status == 301) {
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

    //任务规则
    public void rules(View view) {
        if (Util.isFastClick()) return;
        // The rules page URL gets Util.parameter() appended.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "coinsRules/index.html" + Util.parameter(), "");
    }

    //微信提现
    public void toDWewirthdraw(View view) {
        if (Util.isFastClick()) return;
        WEChatWirthdrawActivity.callMe(context);
    }

    //现金收益
    public void toEarning(View view) {
        if (Util.isFastClick()) return;
        EarningsActivity.callMe(context, 0);
    }

    //金币收益
    public void toEarning1(View view) {
        if (Util.isFastClick()) return;
        EarningsActivity.callMe(context, 1);
    }

    /**
     * Called by the task dialogs after a reward or an exchange.
     */
    @Override
    public void refreshData() {
        // Balances first, then lists. The requests run in parallel, so their callbacks may arrive
        // in any order.
        refres_data();
        req_data();
    }

    /**
     * New-user task rows (red_task_rec): name, cash reward, description and button.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private Context context;
        /**
         * Replaced by setItems with the controller's newList, after which the adapter reads that
         * list directly.
         */
        private List<TypeAllModel1.DataBean.ListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<TypeAllModel1.DataBean.ListBean> items) {
            // Stores the reference itself, so later changes to the caller's list show up after a
            // notify.
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RedTaskRecBinding redTaskRecBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.red_task_rec, parent, false);
            return new BindingHolder(redTaskRecBinding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            TypeAllModel1.DataBean.ListBean item = items.get(position);
            // The binding variable item is set as well as the explicit texts, so layout
            // expressions and these setters both see the row.
            holder.redTaskRecBinding.setItem(item);
            holder.redTaskRecBinding.title.setText(item.getTaskName());
            // Cash reward text: for example, a reward of 5 shows as +5元.
            holder.redTaskRecBinding.money.setText("+" + item.getTaskRewardMoney() + "元");
            holder.redTaskRecBinding.content.setText(item.getTaskDesc());
            // btn1 is always hidden; only btn is used.
            holder.redTaskRecBinding.btn1.setVisibility(View.GONE);
            holder.redTaskRecBinding.btn.setVisibility(View.VISIBLE);
            // To-do tasks show the action name; finished ones the "after" name, greyed and disabled.
            if (item.getTaskStatus() == 0) {
                holder.redTaskRecBinding.btn.setText(item.getButtonName());
                holder.redTaskRecBinding.btn.setBackgroundResource(R.mipmap.icon_btn_task);
                holder.redTaskRecBinding.btn.setEnabled(true);
            } else {
                holder.redTaskRecBinding.btn.setText(item.getTaskButtonAfterName());
                holder.redTaskRecBinding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.redTaskRecBinding.btn.setEnabled(false);
            }
            // Picks the row icon from taskIcon through setIcon.
            setIcon(holder.redTaskRecBinding.img, item.getTaskIcon());
            // A new listener is set on every bind and reads the holder's position at click time,
            // so a recycled holder reports the row it currently shows.
            holder.redTaskRecBinding.btn.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(v, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            RedTaskRecBinding redTaskRecBinding;

            public BindingHolder(RedTaskRecBinding redTaskRecBinding) {
                super(redTaskRecBinding.getRoot());
                this.redTaskRecBinding = redTaskRecBinding;
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Daily task rows (red_task_rec2): name, gold reward, description and button.
     */
    public static class BindAdapter2 extends RecyclerView.Adapter<BindAdapter2.BindingHolder> {
        private Context context;
        private List<TypeAllModel2.DataBean.ListBean> items = new ArrayList<>();
        /**
         * Uses BindAdapter's listener type, so both lists take the same lambda shape.
         */
        private BindAdapter.ItemClickListener itemClickListener;

        public BindAdapter2(Context context) {
            this.context = context;
        }

        public void setItems(List<TypeAllModel2.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(BindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RedTaskRec2Binding redTaskRec2Binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.red_task_rec2, parent, false);
            return new BindingHolder(redTaskRec2Binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            TypeAllModel2.DataBean.ListBean item = items.get(position);
            holder.redTaskRec2Binding.setItem(item);
            holder.redTaskRec2Binding.title.setText(item.getTaskName());
            // Gold reward text: for example, a reward of 10 shows as +10金币.
            holder.redTaskRec2Binding.money.setText("+" + item.getTaskRewardNum() + "金币");
            holder.redTaskRec2Binding.content.setText(item.getTaskDesc());
            // 0 to do, 1 reward to take, otherwise finished (greyed and disabled).
            if (item.getTaskStatus() == 0) {
                holder.redTaskRec2Binding.btn.setText(item.getButtonName());
                holder.redTaskRec2Binding.btn.setBackgroundResource(R.mipmap.icon_btn_task);
                holder.redTaskRec2Binding.btn.setEnabled(true);
            } else if (item.getTaskStatus() == 1) {
                // Status 1 keeps the button enabled with a claim label, and a tap reaches the
                // claim branch of toDayTask.
                holder.redTaskRec2Binding.btn.setText("领取");
                holder.redTaskRec2Binding.btn.setBackgroundResource(R.mipmap.icon_btn_task);
                holder.redTaskRec2Binding.btn.setEnabled(true);
            } else {
                holder.redTaskRec2Binding.btn.setText(item.getTaskButtonAfterName());
                holder.redTaskRec2Binding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.redTaskRec2Binding.btn.setEnabled(false);
            }
            setIcon(holder.redTaskRec2Binding.img, item.getTaskIcon());
            holder.redTaskRec2Binding.btn.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(v, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            RedTaskRec2Binding redTaskRec2Binding;

            public BindingHolder(RedTaskRec2Binding redTaskRec2Binding) {
                super(redTaskRec2Binding.getRoot());
                this.redTaskRec2Binding = redTaskRec2Binding;
            }
        }
    }

    /**
     * Icon values 1, 2 and 3 map to img1, img3 and img2, as in the new-user popup.
     */
    private static void setIcon(View img, int taskIcon) {
        // Values other than 1, 2 and 3 set no background here.
        if (taskIcon == 1) {
            img.setBackgroundResource(R.mipmap.icon_task_img1);
        } else if (taskIcon == 2) {
            img.setBackgroundResource(R.mipmap.icon_task_img3);
        } else if (taskIcon == 3) {
            img.setBackgroundResource(R.mipmap.icon_task_img2);
        }
    }
}
