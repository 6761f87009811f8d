package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.activity.NewsActionActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.NewNewsFragmentBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.AllMessageToReadModel;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.MessageModel;
import com.dranoria.st.viewModel.NoReadMessageModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller for the messages tab: unread counts of the income (layout4) and activity (layout6)
 * messages, "all read", customer service, the help center, and the list of system notices
 * (message type 3) in lifeRec, paged 20 rows at a time by row offset.
 */
public class NewsFragmentCtrl {

    /**
     * Message types of the list request and the unread counts: 1 activity, 2 income, 3 system.
     */
    private static final int TYPE_ACTION = 1;
    private static final int TYPE_INCOME = 2;
    private static final int TYPE_SYSTEM = 3;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    private NewNewsFragmentBinding binding;
    private Context context;
    private NewsActionCtrl.BindAdapter adapter;
    /**
     * Row offset of the system notices, not a page index: 0, 20, 40…
     */
    public int page = 0;
    /**
     * The notices shown by lifeRec; the adapter keeps this same list.
     */
    public List<MessageModel.DataBean> list = new ArrayList<>();
    /**
     * true hides lifeRec (no notices to show).
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<String> count = new ObservableField<>("0");

    public NewsFragmentCtrl(NewNewsFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                list.clear();
                page = 0;
                req_data();
                refreshLayout.finishRefresh(300);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 20;
                req_list();
                refreshLayout.finishLoadMore(300);
            }
        });

        adapter = new NewsActionCtrl.BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setItemClickListener((view, position) -> {
            if (Util.isFastClick()) {
                return;
            }
            MessageModel.DataBean bean = list.get(position);
            // A notice with a link opens it: linkType 1 goes to Taobao, any other in the web page.
            if (StringUtil.isNotNull(bean.getJumpLink())) {
                if (bean.getLinkType() == 1) {
                    Util.setAuthorizationBuy((Activity) context, bean.getJumpLink());
                } else {
                    WebActivity.callMe(context, bean.getJumpLink(), "");
                }
            }
        });
    }

    /**
     * Unread counts, the order count for customer service and the system notices. Logged-out
     * users get nothing (the tab is gated).
     */
    public void req_data() {
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            binding.loading.setVisibility(View.GONE);
            return;
        }
        if (!NetUtil.detectAvailable(context)) {
            binding.loading.setVisibility(View.GONE);
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        req_count(String.valueOf(TYPE_INCOME), binding.btnMainNotification);
        req_count(String.valueOf(TYPE_ACTION), binding.btnMainNotification2);
        String Unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(Unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    count.set(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {

            }
        });
        req_list();
    }

    /**
     * Shows the unread count of one message type on its badge; none or "0" hides the badge.
     */
    private void req_count(String msgType, TextView badge) {
        RetrofitUtils.getService().getNoReadMessage(msgType).enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && StringUtil.isNotNull(response.body().getData().getNoReadNumber())
                        && !"0".equals(response.body().getData().getNoReadNumber())) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText(response.body().getData().getNoReadNumber());
                } else {
                    badge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {

            }
        });
    }

    private void req_list() {
        RetrofitUtils.getService().getMessageList(page, 20, TYPE_SYSTEM).enqueue(new RequestCallBack<MessageModel>() {
            @Override
            public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                binding.loading.setVisibility(View.GONE);
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    list.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
                isShow.set(list.isEmpty());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                //token失效,需要重新回去刷新token重新登录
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
            public void onFailure(Call<MessageModel> call, Throwable t) {
                binding.loading.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    //一键已读
    public void clearNews(View view) {
        if (Util.isFastClick()) return;
        RetrofitUtils.getService().getAllMessageToRead("").enqueue(new RequestCallBack<AllMessageToReadModel>() {
            @Override
            public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                if (response.body().getStatus() == 200) {
                    binding.btnMainNotification.setVisibility(View.GONE);
                    binding.btnMainNotification2.setVisibility(View.GONE);
                    // The tab badge reloads its count on this key.
                    LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).postValue("0");
                }
                ToastUtil.toast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {

            }
        });
    }

    //在线客服
    public void conversation(View view) {
        if (Util.isFastClick()) return;
        MobclickAgent.onEvent(context, "service");
        // Without storage permission this only requests it; the chat opens on the next tap.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            return;
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("id", userInfo.getData().getUserId());
        clientInfo.put("姓名", userInfo.getData().getUserName());
        clientInfo.put("订单", count.get());
        clientInfo.put("avatar", userInfo.getData().getUserImgUrl());
        MQConfig.isShowClientAvatar = true;
        Intent intent = new MQIntentBuilder(context)
                .setClientInfo(clientInfo)
                .build();
        context.startActivity(intent);
    }

    //活动消息：打开时该类消息记为已读
    public void toAction(View view) {
        if (Util.isFastClick()) return;
        toRead(String.valueOf(TYPE_ACTION), binding.btnMainNotification2);
        NewsActionActivity.callMe(context, TYPE_ACTION);
    }

    //收益消息：打开时该类消息记为已读
    public void toIncome(View view) {
        if (Util.isFastClick()) return;
        toRead(String.valueOf(TYPE_INCOME), binding.btnMainNotification);
        NewsActionActivity.callMe(context, TYPE_INCOME);
    }

    //帮助中心
    public void toWeb(View view) {
        if (Util.isFastClick()) return;
        MobclickAgent.onEvent(context, "help_center");
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "helpCenter/index.html" + Util.parameter(), "");
    }

    private void toRead(String msgType, TextView badge) {
        RetrofitUtils.getService().getAllMessageToRead(msgType).enqueue(new RequestCallBack<AllMessageToReadModel>() {
            @Override
            public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                if (response.body().getStatus() == 200) {
                    badge.setVisibility(View.GONE);
                    LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).postValue("0");
                }
            }

            @Override
            public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {

            }
        });
    }
}
