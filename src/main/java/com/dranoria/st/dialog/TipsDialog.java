/*
 * Shows a tips dialog with a single toBuy action that subclasses handle by implementing
 * onToBugClick. The callback runs before the dialog dismisses, and tapping outside cancels the
 * dialog.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.R;

public abstract class TipsDialog extends Dialog {
    private Context context;
    private TextView mToBuy;

    public TipsDialog(Context context){
        super(context, R.style.CustomDialog);
        this.context=context;
        setCanceledOnTouchOutside(true);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Inflating with a null parent means the root view's own layout params are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        mToBuy = rootView.findViewById(R.id.toBuy);
        setContentView(rootView);
        mToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subclass callback runs first, so it sees the dialog still showing.
                onToBugClick();
                dismiss();
            }
        });
    }

    public abstract void onToBugClick();
}
