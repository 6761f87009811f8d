/*
 * Shows a promotional popup whose picture, close button and click target all come from the first
 * entry of an AdvertisingPopupModel list. onCreate loads that picture with Glide and shows the
 * close button only when the data's onOff flag is set. A picture tap dispatches on the entry's
 * jumpType to open a screen, web page, product or external link, with types 3 and 5 first checking
 * isLand and otherwise starting a login flow; every picture tap ends by dismissing the dialog.
 */
package com.dranoria.st.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.AdvertisingPopupModel;
import com.umeng.analytics.MobclickAgent;

public class AdvertisingDialog extends Dialog implements View.OnClickListener {
    private ImageView img;
    private ImageView close;
    private AdvertisingPopupModel model;
    private Context context;
    private boolean isLand;
    public AdvertisingDialog(Context context, AdvertisingPopupModel model,boolean isLand) {
        super(context, R.style.CustomDialog);
        // Taps outside the window leave it open, so it closes through the close button, a picture
        // tap or a cancel.
        setCanceledOnTouchOutside(false);
        this.model = model;
        this.context = context;
        this.isLand = isLand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.advertising_dialog);
        img = (ImageView) findViewById(R.id.img);
        close = (ImageView) findViewById(R.id.close);

        // Reads index 0 directly, so an empty list throws IndexOutOfBoundsException here; every
        // branch in onClick reads the same entry.
        Glide.with(context).load(model.getData().getList().get(0).getMainPictureUrl()).into(img);
        if (model.getData().isOnOff()){
            close.setVisibility(View.VISIBLE);
        }else {
           close.setVisibility(View.GONE);
        }
        close.setOnClickListener(this);
        img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two views given listeners in onCreate reach here; close just dismisses, while
        // the picture case routes by jumpType.
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.img:

                //免单
                if (model.getData().getList().get(0).getJumpType()==3){
                    // With isLand set, FreeActivity opens unless Util.isFastClick reports a
                    // repeated tap; otherwise login state 1 starts Util.weChatLogin(1), state 2
                    // opens LoginActivity with "1", and any other state does nothing.
                    if (isLand){
                     if (!Util.isFastClick()) {
                            FreeActivity.callMe(context);
                    }
                    }else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }

                    }
                }

                //今日爆款
                else if (model.getData().getList().get(0).getJumpType()==1) {
                    // Jump type 1 passes the entry's module code, picture and name to
                    // TodayHotActivity; type 2 below hands the same three fields to
                    // PostageActivity.
                    TodayHotActivity.callMe(context,
                    model.getData().getList().get(0).getModuleCode(),
                    model.getData().getList().get(0).getModulePicture(),
                    model.getData().getList().get(0).getModuleName());
                }

                //包邮
                else if (model.getData().getList().get(0).getJumpType()==2) {
                    PostageActivity.callMe(context,
                            model.getData().getList().get(0).getModuleCode(),
                            model.getData().getList().get(0).getModulePicture(),
                            model.getData().getList().get(0).getModuleName());
                }

                else if (model.getData().getList().get(0).getJumpType()==4) {
                }

                //邀请赚钱
                else if (model.getData().getList().get(0).getJumpType() == 5) {
                    if (isLand){
                        if (!Util.isFastClick()) {
                            // Type 5 records the invite_money analytics event, then builds the
                            // invite page URL from the stored Authorization value as tCode, fixed
                            // type and platform values and the app version; a missing
                            // Authorization is sent as an empty string.
                            MobclickAgent.onEvent(context, "invite_money");
                            String AuthorizationStr = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?" +
                                    "tCode=" + AuthorizationStr + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    }else {
                        // The same login fallback as type 3 applies when isLand is false.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.callMe(context, "1");
                        }

                    }
                }
                else if (model.getData().getList().get(0).getJumpType() == 11) {
                    // Type 11 chooses by linkType: 0 opens the picture link in WebActivity with
                    // Util.parameter() appended, 1 hands it to Util.setAuthorizationBuy, and 2
                    // sends it to whichever app handles an ACTION_VIEW of that URI; other values
                    // open nothing.
                    if (model.getData().getList().get(0).getLinkType() == 0) {
                        WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "活动");
                    }else if (model.getData().getList().get(0).getLinkType() == 1) {

                        try {
                            // The cast of context to Activity sits inside the try, so a
                            // non-Activity context, like any failure in the call, ends in the
                            // toast.
                            Util.setAuthorizationBuy((Activity) context, model.getData().getList().get(0).getPictureLink());
                        } catch (Exception e) {
                            ToastUtil.toast("数据异常");
                        }
                    } else if (model.getData().getList().get(0).getLinkType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(model.getData().getList().get(0).getPictureLink());
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }

                }else if (model.getData().getList().get(0).getJumpType() == 12) {
                    // Type 12 opens the product detail screen for the entry's item id.
                    CommoDetailActivity.callMe(context, model.getData().getList().get(0).getItemId(), 609, 6);
                }
                // Reached for every jumpType, including 4 and unknown ones that open nothing, so
                // any picture tap closes the popup.
                dismiss();
                break;
        }
    }
}
