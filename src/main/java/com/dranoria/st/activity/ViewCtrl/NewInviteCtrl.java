/*
 * Fills the invite screen from three independent requests. re_data sends makeMoneyCash for the
 * invite count and reward totals, and getMarqueeData for the scrolling withdrawal list. pop_data
 * stores the invitation link in link. Pull-to-refresh reruns both methods, but the constructor
 * only sets up the refresh layout, so the first load must be started by whoever creates the
 * controller. toPop reads link, so the share panel stays closed, and pop_data is retried, until
 * that request has succeeded once.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dranoria.st.R;
import com.dranoria.st.activity.MoneyAccountActivity;
import com.dranoria.st.databinding.ActivityNewInviteBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.InviteBills;
import com.dranoria.st.viewModel.MarqueeData;
import com.dranoria.st.viewModel.MoneyCashModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller for the native invite screen: invite counts and reward totals, the withdrawal
 * marquee, the invitation steps, the rules panel and the share panel for the invitation link.
 */
public class NewInviteCtrl {

    private ActivityNewInviteBinding binding;
    private Context context;
    /**
     * Invitation link from getInvitationPosterUrl; the share panel needs it.
     */
    private String link;
    /**
     * Kept so toPop can ignore taps while a panel is already showing, and so the share and cancel
     * buttons can dismiss it.
     */
    private PopupWindow popupWindow;
    // 邀请步骤说明
    public ObservableField<String> text1 = new ObservableField<>("邀请好友下载并登录省太太");
    public ObservableField<String> text2 = new ObservableField<>("好友完成首单，你得现金奖励");

    public NewInviteCtrl(ActivityNewInviteBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // Load-more is off: there is nothing paged here, only a refresh that reloads totals,
        // marquee and link.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            re_data();
            pop_data();
            // The header closes after 300 ms, whenever the requests finish.
            refreshLayout.finishRefresh(300);
        });
    }

    /**
     * Invite count with received and pending rewards, and the withdrawal marquee.
     */
    public void re_data() {
        // Without a network only the toast appears. Neither request is sent, and the shown values
        // stay as they were.
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().makeMoneyCash().enqueue(new RequestCallBack<MoneyCashModel>() {
            @Override
            public void onSuccess(Call<MoneyCashModel> call, Response<MoneyCashModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.invitedTv.setText(response.body().getData().getFsCount());
                    // Received and not-yet-received reward amounts go through NumFormat.getNum
                    // before display; the invite count is set as returned.
                    binding.withdrawableTv.setText(NumFormat.getNum(response.body().getData().getReceived()));
                    binding.comingSoonTv.setText(NumFormat.getNum(response.body().getData().getNotReceived()));
                } else {
                    // Any non-200 status shows the server message, so a 505 or 301 shows it before
                    // the login-expired toast below.
                    ToastUtil.toast(response.body().getMsg());
                }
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

            // Transport failures are ignored here and in the other callbacks of this class; views
            // and link keep their last values.
            @Override
            public void onFailure(Call<MoneyCashModel> call, Throwable t) {

            }
        });
        RetrofitUtils.getService().getMarqueeData().enqueue(new RequestCallBack<MarqueeData>() {
            @Override
            public void onSuccess(Call<MarqueeData> call, Response<MarqueeData> response) {
                // A missing or empty list leaves the marquee as it was instead of clearing it.
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && response.body().getData().size() > 0) {
                    // Two parallel lists: index i of each belongs to the same entry, the remark
                    // text and the user picture URL.
                    List<String> stringList = new ArrayList<>();
                    List<String> imgList = new ArrayList<>();
                    for (MarqueeData.MarqueeDataList item : response.body().getData()) {
                        stringList.add(item.getRemark());
                        imgList.add(item.getUserUrl());
                    }
                    binding.scrollTextView.setList(stringList);
                    binding.scrollTextView.setImageList(imgList);
                    binding.scrollTextView.startScroll();
                }
            }

            @Override
            public void onFailure(Call<MarqueeData> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the invitation link the share panel sends.
     */
    public void pop_data() {
        // Returns silently without a toast. link keeps its previous value, which is null until a
        // first success.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // link is only ever written on success, so a later failed call keeps the last
                    // good link.
                    link = response.body().getData().getUrl();
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    //邀请奖励账户
    public void toMoneyAccount(View view) {
        // When Util.isFastClick reports a repeat click, nothing opens.
        if (Util.isFastClick()) return;
        MoneyAccountActivity.callMe(context);
    }

    //活动规则：展开或收起
    public void toRulest(View view) {
        if (binding.rulesRl.getVisibility() == View.VISIBLE) {
            binding.rulesRl.setVisibility(View.GONE);
        } else {
            binding.rulesRl.setVisibility(View.VISIBLE);
        }
    }

    //分享邀请
    public void toPop(View view) {
        // Until pop_data has succeeded, a tap shows a wait toast and asks for the link again
        // instead of opening the panel.
        if (link == null) {
            ToastUtil.toast("邀请链接获取中，请稍后再试");
            pop_data();
            return;
        }
        // A further tap while the panel is open does nothing, so only one share panel is shown at
        // a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        @SuppressLint("InflateParams")
        View popView = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView friendsIcon = popView.findViewById(R.id.share_friends);
        ImageView circleIcon = popView.findViewById(R.id.share_circle);
        ImageView groupIcon = popView.findViewById(R.id.share_group);
        LinearLayout cancel = popView.findViewById(R.id.share_cancel);
        // The panel spans the full display width and is anchored at the bottom of the window that
        // holds the tapped view.
        int widthPixels = popView.getResources().getDisplayMetrics().widthPixels;
        popupWindow = new PopupWindow(popView, widthPixels, WebCtrl.dip2px(context, 120));
        // Focusable and outside-touchable, with a background drawable set, so a tap outside or the
        // back key dismisses the panel.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The title is prefixed with the stored user name, or with nothing when no UserInfo or its
        // data is saved.
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        String names = userInfo != null && userInfo.getData() != null ? userInfo.getData().getUserName() : "";
        String title = names + "邀请你0元抢，好货免费拿，手慢无";
        String desc = "抽纸、洗衣液、电动牙刷等，先到先得，速来抢购！";
        // Each share tap decodes icon_new_invite_bg as the logo and passes link, title,
        // description and a target to Util.shareWeb, then closes the panel. The friends and group
        // buttons both pass "friends", and the circle button passes "circle".
        friendsIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            Util.shareWeb(link, title, desc, logo, "friends");
            popupWindow.dismiss();
        });
        groupIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            Util.shareWeb(link, title, desc, logo, "friends");
            popupWindow.dismiss();
        });
        circleIcon.setOnClickListener(v -> {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            Util.shareWeb(link, title, desc, logo, "circle");
            popupWindow.dismiss();
        });
        // Cancel only closes the panel; nothing is shared.
        cancel.setOnClickListener(v -> popupWindow.dismiss());
    }
}
