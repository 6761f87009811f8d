/*
 * Backs the "mine" screen, keeping observable fields for a data-binding layout, writing some views
 * directly and handling the layout's click events. The constructor stores the binding and context
 * and runs init, which reads a stored phone flag, wires the invite row and builds a countdown
 * timer on the money-package view. getData and getRedData fetch the marquee items, a count and the
 * red-package total. req_data reloads the login flag from SharedInfo; when it is set, it refreshes
 * the user record, loads balances and posts the unread-message count to LiveDataBus, and otherwise
 * resets the balances to zero. Most to... handlers pass a fast-click guard and then either open
 * their screen when isLand is set or start the login flow that Util.loginState selects.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dranoria.st.R;
import com.dranoria.st.activity.AccumulatedActivity;
import com.dranoria.st.activity.BindingPhoneActivity;
import com.dranoria.st.activity.FeedbackActivity;
import com.dranoria.st.activity.InviteActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.MyHistoryActivity;
import com.dranoria.st.activity.MyOrderActivity;
import com.dranoria.st.activity.MyRedPackageActivity;
import com.dranoria.st.activity.SettingActivity;
import com.dranoria.st.activity.TeamOrderActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.databinding.MineNewFragmentBinding;
import com.dranoria.st.mvvm.ui.PointsExchangeActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CountDownTimers;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.BalanceModel;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.MarqueeData;
import com.dranoria.st.viewModel.NoReadMessageModel;
import com.dranoria.st.viewModel.RedPackageNum;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.ScrollTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineFragmentCtrl {

    /**
     * Name and "ID:"-prefixed user id are filled by req_data from the cached UserInfo record, not
     * from the refresh response.
     */
    public ObservableField<String> name=new ObservableField<>();
    public ObservableField<String> userId=new ObservableField<>();
    public ObservableField<String> userId1=new ObservableField<>();
    /**
     * Start at zero; req_data later puts the savings sentence into withdrawable1 and the third "¥"
     * amount into withdrawable3, while the three balance TextViews receive spanned text directly.
     */
    public ObservableField<String> withdrawable1=new ObservableField<>("￥0.00");
    public ObservableField<String> withdrawable2=new ObservableField<>("￥0.00");
    public ObservableField<String> withdrawable3=new ObservableField<>("￥0.00");
    /**
     * Mirrors isLand after each req_data and drops to false when the refresh reports status 505 or
     * 301.
     */
    public  ObservableField<Boolean> isLogin=new ObservableField<>(false);
    private String inviteCode="1";
    private String superInviteCode="1";
    /**
     * Holds the string returned by getCount, "0" until that succeeds; conversationWrapper sends it
     * as the order entry of the chat client info.
     */
    public ObservableField<String> count=new ObservableField<>("0");
    public MineNewFragmentBinding binding;
    private Context context;
    /**
     * Login flag checked by every click handler except toAgreement, toTeam and toWeb; set by the
     * constructor, setLand, req_data and the 505/301 branch.
     */
    private boolean isLand;
    private CountDownTimer timer;
    /**
     * Fixed end point in milliseconds; init subtracts the current clock from it to get the timer's
     * total length.
     */
    long countDownEnd=Long.parseLong("1563481966351");
    private  boolean isPhone;
    /**
     * Passed to requestPermissions so the host activity's permission callback can tell this
     * request apart.
     */
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;


    /**
     * Runs init at once, so the invite listener and timer exist as soon as the object is built;
     * the annotation limits callers to Lollipop and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MineFragmentCtrl(MineNewFragmentBinding binding, Context context, boolean isLand){
        this.binding=binding;
        this.context=context;
        this.isLand=isLand;
        init();
    }

    /**
     * Changes only the field; isLogin keeps its value until the next req_data.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init(){
        // Falls back to true when the key has never been saved.
        isPhone = (boolean) SharedInfo.getInstance().getValue("isPhone",true);
        // The invite row opens its screen with no fast-click guard or login check.
        binding.inviteLy.setOnClickListener(v ->{
            InviteActivity.callMe(context);
        });
        // Length is end minus now with a 1000 ms tick, so if the clock is 5000 ms before the end
        // the timer runs 5 seconds and ticks five times.
        timer=new CountDownTimers(countDownEnd-System.currentTimeMillis(),1000,binding.moneyPackage);
    }

    /**
     * Sends two independent asynchronous requests with no order between their callbacks; when
     * offline it only shows the network toast.
     */
    public void getData(){
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getMarqueeData()
                    .enqueue(new RequestCallBack<MarqueeData>() {
                        @Override
                        public void onSuccess(Call<MarqueeData> call, Response<MarqueeData> response) {
                            // The marquee is touched only for status 200 with a non-empty list, so
                            // an empty list leaves the last items scrolling.
                            if (response.body().getStatus() == 200) {
                                if(response.body().getData().size()>0){
                                    List<MarqueeData.MarqueeDataList> marqueeDataListList=response.body().getData();
                                    ScrollTextView textView=binding.mine;
                                    List<String> stringList=new ArrayList<>();
                                    List<String> imgList=new ArrayList<>();
                                    // Builds two parallel lists of equal length, so text i and
                                    // image i come from the same marquee entry.
                                    for(int i=0;i<marqueeDataListList.size();i++){
                                        stringList.add(marqueeDataListList.get(i).getRemark());
                                        imgList.add(marqueeDataListList.get(i).getUserUrl());
                                    }
                                    // Both lists are handed over before startScroll so scrolling
                                    // begins with matching text and images.
                                    textView.setList(stringList);
                                    textView.setImageList(imgList);
                                    textView.startScroll();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MarqueeData> call, Throwable t) {
                            super.onFailure(call, t);
                            ToastUtil.toast(t.toString());
                        }
                    });
            // The stored Unionid is sent as-is to the count request.
            String Unionid=(String)SharedInfo.getInstance().getValue("Unionid","");
            RetrofitUtils.getService().getCount(Unionid)
                    .enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                // The count is kept only on status 200, and the chat client info
                                // reads it later.
                                count.set(response.body().getData());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            // A failed count is only logged, so count keeps its previous value.
                            Log.d("sssss",t.toString());
                        }
                    });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Shows or hides the red-package notice from the server total; offline it only toasts.
     */
    public void getRedData(){
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedPackageNum()
                    .enqueue(new RequestCallBack<RedPackageNum>() {
                        @Override
                        public void onSuccess(Call<RedPackageNum> call, Response<RedPackageNum> response) {
                            if (response.body().getStatus() == 200) {
                                if(response.body().getData()!=null){
                                    RedPackageNum.PackageData packageData=response.body().getData();
                                    // A non-zero total shows the notice with the amount formatted
                                    // by NumFormat and a zero total hides it; a null data object
                                    // leaves visibility untouched.
                                    if(packageData.getTotalMoney()!=0){
                                        binding.redNumIv.setText("您有"+ NumFormat.getNum(packageData.getTotalMoney())+"元红包待领取");
                                        binding.redNumIv.setVisibility(View.VISIBLE);
                                    }else {
                                        binding.redNumIv.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<RedPackageNum> call, Throwable t) {
                            super.onFailure(call, t);
                            ToastUtil.toast(t.toString());
                        }
                    });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Re-reads the login flag from SharedInfo (default false) on every call, so a login or logout
     * stored elsewhere is picked up here.
     */
    public void req_data(){
        if (NetUtil.detectAvailable(context)) {
            isLand= (Boolean) SharedInfo.getInstance().getValue("isLand",false);
            isLogin.set(isLand);
            if(isLand){
                // The refresh is asynchronous, so the name, avatar and balance request below use
                // the cached UserInfo read before this response lands.
                RetrofitUtils.getService().getRefreshUserInfo().
                        enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if(response.body().getStatus()==200){
                            if(response.body().getData()!=null){
                                // Saves the whole response as the UserInfo entity and its token
                                // under "Authorization", which toWithdraw, conversationWrapper and
                                // toInvite read later.
                                SharedInfo.getInstance().saveEntity(response.body());
                                SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken());
                            }
                        }
                        // Statuses 505 and 301 clear every stored login key, reset both flags and
                        // show the server message; only login state 1 then restarts WeChat login,
                        // with code 110 instead of the 1 the click handlers use.
                        if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            isLand=false;
                            isLogin.set(false);
                            ToastUtil.toast(response.body().getMsg());
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        super.onFailure(call, t);
                        ToastUtil.toast(t.toString());
                        // On a network failure the savings text falls back to the zero-savings
                        // wording.
                        withdrawable1.set("已为您节省0元");
                    }
                });
                // A cached record without data skips the name, avatar and balance update entirely.
                UserInfo userInfo=SharedInfo.getInstance().getEntity(UserInfo.class);
                if(userInfo.getData()!=null){
                    name.set(userInfo.getData().getUserName());
                    userId.set("ID:"+userInfo.getData().getUserId());
                    String Url=userInfo.getData().getUserImgUrl();
                    // The avatar is loaded with a circle crop only for a non-empty URL; otherwise
                    // imageView4 keeps whatever it showed before.
                    if(!TextUtils.isEmpty(Url)){
                        RequestOptions options=RequestOptions.circleCropTransform();
                        Glide.with(context).load(Url).apply(options).into(binding.imageView4);
                    }
                    RetrofitUtils.getService().getBalance(userInfo.getData().getUserId())
                            .enqueue(new RequestCallBack<BalanceModel>() {
                                @Override
                                public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                                    if(response.body().getStatus()==200){
                                        // Total income is formatted by NumFormat before going into
                                        // the savings sentence.
                                        withdrawable1.set("已为您节省"+NumFormat.getNum(response.body().getData().getTotalIncome())+"元");
                                        // Each amount gets a "¥" prefix so the span below can
                                        // target index 0.
                                        String num1="¥"+response.body().getData().getWithdrawable1();
                                        String num2="¥"+response.body().getData().getWithdrawable2();
                                        String num3="¥"+response.body().getData().getWithdrawable3();
                                        withdrawable3.set(num3);
                                        SpannableString spannableString1=new SpannableString(num1);
                                        // Size 13 in dip (second argument true) covers the range 0
                                        // to 1, the currency sign alone; for "¥12.50" the sign is
                                        // 13dip and the digits keep the TextView's own size.
                                        AbsoluteSizeSpan sizeSpan1=new AbsoluteSizeSpan(13,true);
                                        spannableString1.setSpan(sizeSpan1,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        binding.withdrawable1.setText(spannableString1);
                                        SpannableString spannableString2=new SpannableString(num2);
                                        AbsoluteSizeSpan sizeSpan2=new AbsoluteSizeSpan(13,true);
                                        spannableString2.setSpan(sizeSpan2,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        binding.withdrawable2.setText(spannableString2);
                                        SpannableString spannableString3=new SpannableString(num3);
                                        AbsoluteSizeSpan sizeSpan3=new AbsoluteSizeSpan(13,true);
                                        spannableString3.setSpan(sizeSpan3,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        binding.withdrawable3.setText(spannableString3);
                                    }
                                }

                                // A failed balance request changes nothing, so the previous
                                // amounts stay on screen.
                                @Override
                                public void onFailure(Call<BalanceModel> call, Throwable t) {

                                }
                            });
                }
                // The unread count is posted as a String to "RECEIVER_MESSAGE", so observers of
                // that key must register with String.class.
                RetrofitUtils.getService().getNoReadMessage("")
                        .enqueue(new RequestCallBack<NoReadMessageModel>() {
                            @Override
                            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if(response.body().getData()!=null){
                                        LiveDataBus.get()
                                                .with("RECEIVER_MESSAGE", String.class)
                                                .postValue(response.body().getData().getNoReadNumber());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                super.onFailure(call, t);
                                Log.d("sssss",t.toString());
                            }
                        });
            }else {
                // Logged-out branch resets the three amounts to "¥0.00" with the same 13dip sign
                // span and the avatar to the default icon; name and userId keep their old values.
                SpannableString spannableString1=new SpannableString("¥0.00");
                AbsoluteSizeSpan sizeSpan1=new AbsoluteSizeSpan(13,true);
                spannableString1.setSpan(sizeSpan1,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable1.setText(spannableString1);
                SpannableString spannableString2=new SpannableString("¥0.00");
                AbsoluteSizeSpan sizeSpan2=new AbsoluteSizeSpan(13,true);
                spannableString2.setSpan(sizeSpan2,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable2.setText(spannableString2);
                SpannableString spannableString3=new SpannableString("¥0.00");
                AbsoluteSizeSpan sizeSpan3=new AbsoluteSizeSpan(13,true);
                spannableString3.setSpan(sizeSpan3,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable3.setText(spannableString3);
                binding.imageView4.setImageResource(R.mipmap.icon_img);
            }
        }else {
            ToastUtil.toast("请检查网络连接！");
        }


    }



    /**
     * UserInfo is read before the fast-click guard. A logged-in user with an Alipay phone number
     * goes to withdrawal after an analytics event, one without goes to phone binding with "" and
     * 0. Otherwise login state 1 starts WeChat login, state 2 opens LoginActivity with "1", and
     * any other state does nothing, the same fallback each gated handler below uses.
     */
    public void toWithdraw(View view){
        UserInfo userInfo=SharedInfo.getInstance().getEntity(UserInfo.class);
        if(Util.isFastClick())return;
            if(isLand){
                if (StringUtil.isNotNull(userInfo.getData().getAlipayPhoneNumber())) {
                    MobclickAgent.onEvent(context,"Alipay_withdrawal");
                    WithdrawDetailActivity.callMe(context);
                } else {
                    BindingPhoneActivity.callMe(context,"",0);
                }
            }else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context,"1");
                }
            }

    }


    /**
     * Opens settings when logged in, otherwise the login fallback.
     */
    public void toSetting(View view){
        if(Util.isFastClick())return;
        if(isLand){
            SettingActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * The H5 invite page gets the stored Authorization token as tCode plus type=1,
     * platform=android and the app version, so a stale token reaches the page unchanged.
     */
    public void toInvite(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MobclickAgent.onEvent(context,"invite_money");
            String authorization=(String) SharedInfo.getInstance().getValue("Authorization","");
            InviteWebActivity.callMe(context,ApiConfig.HTML_URL1+"newH5/#/inviteMakeMoney?tCode="+authorization+"&type=1&platform=android"+"&app_Version="+ Util.getVersion(),"");
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Open to logged-out users; the URL is the protocol page plus Util.parameter(), titled from
     * the mine_agreement string.
     */
    public void toAgreement(View view){
        if(Util.isFastClick())return;
        WebActivity.callMe(context,ApiConfig.HTML_URL1+"protocol/syxy.html"+ Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }

    /**
     * The analytics event is sent before the permission check, so it counts taps even when the
     * chat never opens.
     */
    public void toService(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MobclickAgent.onEvent(context,"service");
            conversation(view);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }


    /**
     * Public single-argument entry so the layout can bind it as a click handler.
     */
    public void conversation(View view) {
        conversationWrapper();
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE it only requests the permission and returns, so the user must
     * tap again after granting; the cast requires context to be an Activity.
     */
    private void conversationWrapper() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            UserInfo userInfo=SharedInfo.getInstance().getEntity(UserInfo.class);
            // Client info sent to the chat SDK: user id, name, the count from getData and the
            // avatar URL.
            HashMap<String, String> maps = new HashMap<>();
            maps.put("id",userInfo.getData().getUserId());
            maps.put("姓名",userInfo.getData().getUserName());
            maps.put("订单",count.get());
            maps.put("avatar",userInfo.getData().getUserImgUrl());
            // A static SDK setting, so it stays on for every chat screen opened after this.
            MQConfig.isShowClientAvatar = true;
            Intent intent = new MQIntentBuilder(context)
                    .setClientInfo(maps).build();
            context.startActivity(intent);
        }
    }

    /**
     * Opens PointsExchangeActivity with no fast-click guard and no login check.
     */
    public void toTeam(View view){
        final Intent intent=new Intent(context, PointsExchangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens history when logged in, otherwise the login fallback.
     */
    public void toHistory(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MyHistoryActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }

    }


    /**
     * Opens the red-package list when logged in, otherwise the login fallback.
     */
    public void toHongbao(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MyRedPackageActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Opens AccumulatedActivity when logged in, otherwise the login fallback.
     */
    public void toAccumulate(View view){
        if(Util.isFastClick())return;
        if(isLand){
            AccumulatedActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Opens team orders when logged in, otherwise the login fallback.
     */
    public void toTeamOrder(View view){
        if(Util.isFastClick())return;
        if(isLand){
            TeamOrderActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Opens MyOrderActivity with its no-argument callMe.
     */
    public void toMyOrder(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MyOrderActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Opens the same MyOrderActivity as toMyOrder but passes 1 to its callMe.
     */
    public void toMyIncome(View view){
        if(Util.isFastClick())return;
        if(isLand){
            MyOrderActivity.callMe(context,1);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Opens feedback when logged in, otherwise the login fallback.
     */
    public void toFeedBack(View view){
        if(Util.isFastClick())return;
        if(isLand){
            FeedbackActivity.callMe(context);
        }else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context,"1");
            }
        }
    }



    /**
     * Help center is open to logged-out users; the analytics event fires before the page opens.
     */
    public void toWeb(View view){
        if(Util.isFastClick())return;
            MobclickAgent.onEvent(context,"help_center");
            WebActivity.callMe(context, ApiConfig.HTML_URL1+"helpCenter/index.html"+ Util.parameter(),"");

    }
}
