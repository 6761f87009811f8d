/*
 * Shows a product pop-up built from the first entry of the supplied list (picture, struck-through
 * original price, rebate, coupon, final price, sales count and title) and routes each tap by the
 * boolean stored under "isLand" in SharedInfo. With that flag set, opening the item first requests
 * a red packet through showDetail and only then starts CommoDetailActivity; without it, taps open
 * the detail screen or a login flow directly. Closing the dialog requests a red packet from one of
 * two endpoints and shows it in a RedPacketDialog. Every dismiss may copy the system clipboard
 * into the "clipboard" key and then empties the system clipboard, so callers that remove
 * "clipboard" afterwards undo that save.
 */
package com.dranoria.st.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.SuperSearchActivity;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.CommoDetail;
import com.dranoria.st.viewModel.CopyLinkModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.NotLoginRedMoneyModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.widgets.GlideRoundTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every view and every click path reads list.get(0), so the list must be non-null and hold at
 * least one entry before the dialog is shown.
 */
public class HomeDialog extends Dialog implements View.OnClickListener {

    private ImageView close;
    private ImageView imageView;
    private ImageView imageView1;
    private TextView title;
    private TextView original_price;
    private TextView rec_bu;
    private TextView rec_quan;
    private TextView price;
    private TextView rec_yiqin;//已抢
    private TextView text1;
    private TextView text2;
    private TextView text4;
    private TextView flag;
    private Button submit;
    private RelativeLayout layout2;
    private LinearLayout layout4;
    private LinearLayout layout5;
    private TextView shopName;
    /**
     * Both constructors replace this default with the caller's list, so an empty or null argument
     * fails in init rather than falling back to this empty list.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    private Context context;
    /**
     * Assigned only when the close icon is tapped while "isLand" is false and the server asks for
     * a pop-up.
     */
    public  RedPacketDialog redPacketDialog;
    private String itemID;
    private int tag = 0;
    private DataCallBack callBack;
    private String content;
    private View view;
    /**
     * Forwarded to CommoDetailActivity.callMe and getPrivilegeItemId; the second constructor
     * leaves it at 0.
     */
    private int popUpType = 0;
    private String type;
    private CommoDetail.DataBeanX.DataBean dataBean;
    private String couponUrl;

    /**
     * Taps outside the dialog do not cancel it, so it closes only through its own buttons.
     */
    public HomeDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> list, int popuptype) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.list = list;
        this.context = context;
        this.popUpType = popuptype;
    }

    /**
     * Stores tag and callBack; popUpType keeps its default of 0 on this path.
     */
    public HomeDialog(@NonNull Context context, String msg, List<NewCommoDetailModel.DataBeanX.DataBean> list, int tag, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = msg;
        this.list = list;
        this.context = context;
        this.tag = tag;
        this.callBack = callBack;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Logs the "copy_link" analytics event each time the dialog is created, binds every view,
     * attaches this class as their click listener and fills them in.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_dialog);
        MobclickAgent.onEvent(context, "copy_link");
        imageView = (ImageView) findViewById(R.id.rec_img);
        imageView1 = (ImageView) findViewById(R.id.rec_img1);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        close = (ImageView) findViewById(R.id.img1);
        title = (TextView) findViewById(R.id.title);
        original_price = (TextView) findViewById(R.id.original_price);
        rec_bu = (TextView) findViewById(R.id.rec_bu);
        rec_quan = (TextView) findViewById(R.id.rec_quan);
        price = (TextView) findViewById(R.id.rec_price);
        rec_yiqin = (TextView) findViewById(R.id.rec_yiqin);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text4 = (TextView) findViewById(R.id.text4);
        shopName = (TextView) findViewById(R.id.shop_name);
        flag = (TextView) findViewById(R.id.flag);
        submit = (Button) findViewById(R.id.submit);
        layout4 = (LinearLayout) findViewById(R.id.layout4);
        layout5 = (LinearLayout) findViewById(R.id.layout5);
        view = findViewById(R.id.line1);

        close.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        imageView.setOnClickListener(this);
        text4.setOnClickListener(this);
        submit.setOnClickListener(this);
        layout2.setOnClickListener(this);
        // Must run after the findViewById calls above, because init writes into those fields.
        init();
    }

    private void init() {
        Glide.with(context)
                .load(list.get(0).getItempictUrl()).transform(new GlideRoundTransform(getContext(), 5))
                .into(imageView);
        Glide.with(context).load(list.get(0).getItempictUrl())
                .transform(new GlideRoundTransform(getContext(), 5))
                .into(imageView1);
        // Adds the strike-through flag to the existing paint flags, so the original price is
        // crossed out.
        original_price.setPaintFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When the formatted price has a decimal point, everything from the point onward is shrunk
        // to 14dp: for "19.90" the span covers indices 2 to 5, ".90", and "19" keeps the layout
        // size.
        String ss = NumFormat.getNum(list.get(0).getItemPrice());
        SpannableString spannableString = new SpannableString(ss);
        if (ss.contains(".")) {
            int x = ss.indexOf(".");
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), x, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            original_price.setText(spannableString);
        } else {
            original_price.setText(ss);
        }
        rec_bu.setText(list.get(0).getItemTitle());

        rec_bu.setText(NumFormat.getNum(list.get(0).getFanliMoney()));
        // parseInt needs a whole-number string, so a value such as "5.5" throws
        // NumberFormatException; a zero coupon hides the label, though its text is still set
        // below.
        if (Integer.parseInt(list.get(0).getCouponMoney()) == 0) {
            rec_quan.setVisibility(View.GONE);
        } else {
            rec_quan.setVisibility(View.VISIBLE);

        }

        rec_quan.setText(list.get(0).getCouponMoney() + "元券");
        // Same split formatting as the original price, applied to the final price.
        String ss2 = NumFormat.getNum(list.get(0).getTheirPriceMoney());
        SpannableString spannableString1 = new SpannableString(ss2);
        if (ss2.contains(".")) {
            int y = ss2.indexOf(".");
            spannableString1.setSpan(new AbsoluteSizeSpan(14, true), y, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setText(spannableString1);
        } else {
            price.setText(ss2);
        }

        itemID = list.get(0).getItemId();
        // Sales above 10000 are shown in units of 万: 25000 gives a = 2.5 and the getNumtwo(2.5)
        // branch, while exactly 10000 gives a = 1 and falls to the plain count.
        double a = list.get(0).getItemSale() / 10000.00;
        if (a > 1) {
            rec_yiqin.setText("已抢" + NumFormat.getNumtwo(a) + "万件");
        } else {
            rec_yiqin.setText("已抢" + NumFormat.getNum(list.get(0).getItemSale()) + "件");
        }

        title.setText(list.get(0).getItemShortTitle());
        submit.setText("下单立省" + list.get(0).getSpareMoney() + "元");

    }

    /**
     * Overrides Dialog.dismiss, so every close path runs this clipboard handling as well.
     */
    public void dismiss() {
        super.dismiss();
        // Only when no non-empty value is stored under "clipboard" yet, and only when "isLand" is
        // false, is the current clipboard text saved there.
        if (!StringUtil.isNotNull((String) SharedInfo.getInstance().getValue("clipboard", ""))) {
            Util.getclipboard(context);
            boolean b = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            if (!b) {
                SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
            }
        }
        //清空剪切板
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip with empty text, so the copied text is gone from the system
        // clipboard after any dismiss.
        ClipData mClipData = ClipData.newPlainText("Label", "");
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Reads "isLand" once per tap; every branch below uses that snapshot.
     */
    @Override
    public void onClick(View v) {
        boolean b = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (v.getId()) {
            // Product image: closes, drops the saved clipboard value, then either goes through the
            // red-packet step in showDetail or opens the detail screen at once.
            case R.id.rec_img:
                dismiss();

                SharedInfo.getInstance().remove("clipboard");
                if (b) {
                    showDetail(itemID, list.get(0));

                } else {
                    CommoDetailActivity.callMe(context, list.get(0), itemID, popUpType);
                }
                break;
            // Close icon: after closing, asks the server for a red packet, using a different
            // endpoint and response model depending on "isLand".
            case R.id.img1:
                dismiss();

                SharedInfo.getInstance().remove("clipboard");
                // Declared raw so that either branch's typed call and callback fit the single
                // enqueue below.
                Call redmoney;
                RequestCallBack copycallback;
                if (b) {
                    // Only this branch checks connectivity; without a network nothing is
                    // requested.
                    if (!NetUtil.detectAvailable(context)) {
                        return;
                    }
                    redmoney = RetrofitUtils.getService().getNewRedMoneyPacket();
                    copycallback = new RequestCallBack<CopyLinkModel>() {
                        @Override
                        public void onSuccess(Call<CopyLinkModel> call, final Response<CopyLinkModel> response) {
                            if (response.body().getStatus() == 200) {
                                // Mode 4 dialog showing the amount, this dialog's content and the
                                // server's title; it closes after getDisplayTime milliseconds.
                                final RedPacketDialog redPacketDialog = new RedPacketDialog(context, 4, response.body().getData().getMoneyNum(), content, type, response.body().getData().getTitle());
                                redPacketDialog.show();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        redPacketDialog.dismiss();
                                        // Posts true on the "INDEX_DIALOG" channel once the red
                                        // packet has closed, for observers of that key.
                                        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
                                    }
                                }, response.body().getData().getDisplayTime());

                            }
                        }

                        @Override
                        public void onFailure(Call<CopyLinkModel> call, Throwable t) {
                            Log.d("ssssssssss", t.toString());
                        }
                    };
                } else {
                    redmoney = RetrofitUtils.getService().getNotLoginRedMoney();
                    copycallback = new RequestCallBack<NotLoginRedMoneyModel>() {
                        @Override
                        public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                            if (response.body().getStatus() == 200) {
                                // The red packet appears only when the server returns status 200
                                // and isPopUp is true.
                                if (response.body().getData().isPopUp()) {
                                    redPacketDialog = new RedPacketDialog(context, 0, response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                    redPacketDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable t) {

                        }
                    };
                }
                // Runs asynchronously, after this dialog has already been dismissed.
                redmoney.enqueue(copycallback);
                break;
            // Order button: with "isLand" set and a zero coupon it checks the user's Taobao
            // authorization first; with a non-zero coupon it goes through showDetail; without
            // "isLand" it saves the clipboard and starts a login flow, leaving the dialog open.
            case R.id.submit:
                if (b) {
                    if (Integer.parseInt(list.get(0).getCouponMoney()) == 0) {
                        Call<UserInfo> call = RetrofitUtils.getService().getRefreshUserInfo();
                        call.enqueue(new RequestCallBack<UserInfo>() {
                            @Override
                            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                if (response.body().getStatus() == 200) {
                                    // When getUserTaobaoAuthorization returns 1, an auth code is
                                    // fetched and handed to Util.setAuthorization; otherwise the
                                    // privilege-item request is made.
                                    if (response.body().getData().getUserTaobaoAuthorization() == 1) {
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                // v is the tapped view captured from onClick;
                                                // Util.getActivity resolves the activity from it.
                                                Util.setAuthorization(Util.getActivity(v), response.body().getData());
                                                if (StringUtil.isNotNull(Util.getclipboard(context))) {
                                                    SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                                                    dismiss();
                                                }

                                            }

                                        });

                                    } else {
                                        RetrofitUtils.getService().getPrivilegeItemId(list.get(0).getItemId(), popUpType, list.get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    // Casts context to Activity, so this path needs the
                                                    // dialog to have been built with an Activity
                                                    // context.
                                                    Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                }
                                            }

                                        });
                                        // Closes right away without waiting for the privilege
                                        // request; the callback still holds the captured context.
                                        dismiss();
                                        SharedInfo.getInstance().remove("clipboard");
                                        dismiss();
                                    }
                                }
                            }
                        });


                    } else {
                        showDetail(itemID, list.get(0));
                        dismiss();
                        SharedInfo.getInstance().remove("clipboard");
                    }
                } else {
                    // Stores the clipboard text under "clipboard" before login starts.
                    if (StringUtil.isNotNull(Util.getclipboard(context))) {
                        SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                    }
                    // loginState 1 starts WeChat login and 2 opens LoginActivity with "1"; any
                    // other value does nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }

                }
                break;
            // Same behaviour as tapping the product image.
            case R.id.layout2:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                if (b) {
                    showDetail(itemID, list.get(0));
                } else {
                    CommoDetailActivity.callMe(context, list.get(0), itemID, popUpType);
                }
                break;
            // layout4 and text4 both open the search screen and then close; layout5 has a listener
            // but no case, so tapping it does nothing.
            case R.id.layout4:
                SuperSearchActivity.callMe(context);
                dismiss();
                break;
            case R.id.text4:
                SuperSearchActivity.callMe(context);
                dismiss();
                break;
        }


    }

    /**
     * Without a network it returns at once and nothing opens. On status 200 it shows the red
     * packet, waits getDisplayTime milliseconds, closes it, posts "INDEX_DIALOG" and then opens
     * the detail screen; any other status opens the detail screen immediately; a failed request is
     * only logged, so no screen opens.
     */
    public void showDetail(String id, NewCommoDetailModel.DataBeanX.DataBean bean) {
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        Call<CopyLinkModel> redmoney;
        RequestCallBack<CopyLinkModel> copycallback;
        redmoney = RetrofitUtils.getService().getNewRedMoneyPacket();
        copycallback = new RequestCallBack<CopyLinkModel>() {
            @Override
            public void onSuccess(Call<CopyLinkModel> call, final Response<CopyLinkModel> response) {
                if (response.body().getStatus() == 200) {
                    final RedPacketDialog redPacketDialog = new RedPacketDialog(context, 4, response.body().getData().getMoneyNum(), content, type, response.body().getData().getTitle());
                    redPacketDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            redPacketDialog.dismiss();
                            LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
                            CommoDetailActivity.callMe(context, bean, id, popUpType);
                        }
                    }, response.body().getData().getDisplayTime());

                } else {
                    CommoDetailActivity.callMe(context, bean, id, popUpType);
                }
            }

            @Override
            public void onFailure(Call<CopyLinkModel> call, Throwable t) {
                Log.d("ssssssssss", t.toString());
            }
        };
        // Asynchronous, so callers such as the submit branch dismiss this dialog before the detail
        // screen appears.
        redmoney.enqueue(copycallback);
    }


}
