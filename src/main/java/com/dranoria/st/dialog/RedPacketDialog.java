/*
 * Shows a red-packet popup whose layout is picked by an integer type given to one of four
 * constructors, which differ only in which optional fields they fill. onCreate binds the views and
 * applies a custom font to the amount. It then sets close-button visibility from onOff and lets
 * the type branch change visibility, backgrounds and texts. Every case in onClick ends with
 * dismiss. Touch-outside and back are both disabled, so the user can only leave through those
 * click paths.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CommoDetail;
import com.dranoria.st.widgets.FrameAnimation;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialog extends Dialog implements View.OnClickListener {

    private ImageView open;
    private FrameAnimation frameAnimation;
    private int[] mImgResIds = {};
    private Context context;
    private ImageView close;
    private ImageView imageView;
    private TextView money;
    private TextView money1;
    private TextView no_login_money;
    public String popType;
    private RelativeLayout layout1;
    private RelativeLayout relayout;
    private RelativeLayout relayout1;
    private int type;
    private TextView text;
    private PopupWindow popupWindow;
    private List<CommoDetail.DataBeanX.DataBean> list = new ArrayList<>();
    private HomeDialog dialog;
    private long pageNum = 0;
    private String redMoney;
    private String content;
    private String IDtype;
    private String string;
    private TextView btn1, btn2, btn3;
    /**
     * Decides whether the close button shows, but types 1 and 3 hide it anyway after this flag is
     * applied.
     */
    private boolean onOff;

    /**
     * Leaves content, IDtype, string as null and onOff as false, so the close button starts
     * hidden.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;

    }

    public RedPacketDialog(@NonNull Context context, int type, String redMoney, String content, String IDtype) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        this.IDtype = IDtype;
    }

    /**
     * The extra string is read only by type 4, which uses it in place of the layout's default text
     * when it is not empty.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney, String content, String IDtype, String string) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        this.IDtype = IDtype;
        this.string = string;
    }

    /**
     * The only constructor that can set onOff to true and so show the close button.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney, boolean onOff) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.onOff = onOff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_dialog);
        open = findViewById(R.id.open);
        imageView = findViewById(R.id.img);
        close = findViewById(R.id.close);
        money = findViewById(R.id.money);
        money1 = findViewById(R.id.money1);
        no_login_money = findViewById(R.id.no_login_money);

        layout1 = findViewById(R.id.layout1);
        relayout = findViewById(R.id.relayout);
        relayout1 = findViewById(R.id.relayout1);

        text = findViewById(R.id.text);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        close.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // The font is loaded from assets on every onCreate and applied only to money1, which only
        // type 4 fills.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        money1.setTypeface(face);


        // This runs before the type branch so that types 1 and 3 can hide the close button again
        // afterwards.
        if (onOff) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        // Types 1 and 3 show an opened packet with the image disabled, so tapping it never reaches
        // the login branch in onClick; type values not listed keep the layout's defaults.
        if (type == 1) {
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            imageView.setEnabled(false);
            close.setVisibility(View.GONE);
        } else if (type == 3) {
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open3);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            imageView.setEnabled(false);
        } else if (type == 4) {
            relayout1.setVisibility(View.VISIBLE);
            money1.setText(redMoney);
            if (StringUtil.isNotNull(string)) {
                text.setText(string);
            }
        } else if (type == 0) {
            no_login_money.setText(redMoney + "元红包");
            no_login_money.setVisibility(View.VISIBLE);
            imageView.setEnabled(true);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open5);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
        } else if (type == 5) {
            imageView.setEnabled(false);
            open.setVisibility(View.GONE);
            money.setText("\u00a5" + redMoney);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open1);
            money.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            imageView.setEnabled(false);
            open.setVisibility(View.GONE);
            money.setText("\u00a5" + redMoney);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open2);
            money.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        }


        // This listener is set directly on the open view, so its taps never go through the shared
        // onClick switch.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation = new FrameAnimation(open, mImgResIds, 100, true);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 1100);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }

    /**
     * Left empty so the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.btn1:
                // Opens the course page in VideoActivity, built from the ApiConfig base URL, a
                // fixed path and Util.parameter().
                VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
                dismiss();
                break;
            case R.id.btn2:
                // Tries to launch the external app only when the stored "isLand" flag is true
                // (default false); otherwise the tap just dismisses.
                if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)){
                    boolean b = Util.checkApkExist(context, "com.taobao.taobao");
                    if (b) {
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        // NEW_TASK is needed because the stored context may not be an Activity.
                        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntentForPackage);
                    } else {
                        // Shows a toast asking the user to install the app when checkApkExist
                        // finds no such package.
                        ToastUtil.toast("请安装手机淘宝");
                    }
                }

                dismiss();
                break;
            case R.id.btn3:
                dismiss();
                break;
            case R.id.img:
                // A login state of 1 starts WeChat login and 2 opens LoginActivity. Any other
                // state only dismisses; loginState is called once for each check.
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context, "1");
                }
                dismiss();
                break;
        }
    }
}
