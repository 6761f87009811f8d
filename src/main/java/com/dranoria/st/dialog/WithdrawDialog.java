/*
 * Modal confirmation dialog using the CustomDialog style and the withdraw_dialog layout. Outside
 * touches do not close it, and its single "sure" button dismisses it and finishes the activity
 * that owns the clicked view.
 */
package com.dranoria.st.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.dranoria.st.R;
import com.dranoria.st.utils.Util;

public class WithdrawDialog extends Dialog {

    private LinearLayout sure;

    public WithdrawDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_dialog);

        sure = findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Activity activity = Util.getActivity(v);
                activity.finish();
            }
        });
    }
}
