/*
 * Asks the user to confirm, then wipes stored session data and restarts at Main2Activity.
 * Confirming removes the WeChatInfo and UserInfo objects and the isLand, Authorization, code,
 * openid and type keys from SharedInfo, dismisses, finishes the hosting activity and starts
 * Main2Activity; cancelling only dismisses.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

public class ConfirmDialog extends Dialog {
    private TextView sure;
    private TextView cancle;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // Outside taps leave the dialog open, so a choice goes through one of the two buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        sure = findViewById(R.id.sure);
        cancle = findViewById(R.id.cancle);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfo.getInstance().remove(WeChatInfo.class);
                SharedInfo.getInstance().remove("isLand");
                SharedInfo.getInstance().remove(UserInfo.class);
                SharedInfo.getInstance().remove(UserInfo.class);
                SharedInfo.getInstance().remove("Authorization");
                SharedInfo.getInstance().remove("code");
                SharedInfo.getInstance().remove("openid");
                SharedInfo.getInstance().remove("type");
                // Dismissing before finishing the activity found from the clicked view keeps the
                // dialog from outliving its window; Main2Activity is then started from the
                // dialog's context.
                dismiss();
                Util.getActivity(v).finish();
                Main2Activity.callMe(getContext());
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
