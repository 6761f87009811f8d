package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dranoria.st.R;

/**
 * Shown while the Taobao authorization link is requested and the authorization page is opened. The
 * caller dismisses it when INDEX_AUTHORIZATION is posted. Touches outside do not close it.
 */
public class CommAuthorizaDialog extends Dialog {
    private Context context;

    public CommAuthorizaDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_authoriza_dialog);
    }
}
