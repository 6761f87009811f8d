package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dranoria.st.R;

/**
 * Shown on the goods detail while the purchase link is requested, until the caller dismisses it
 * (on the reply, or when INDEX_AUTHORIZATION is posted). Touches outside do not close it.
 */
public class CommDetailDialog extends Dialog {
    private Context context;

    public CommDetailDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_detail_dialog);
    }
}
