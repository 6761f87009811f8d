/*
 * Shows a message dialog whose text comes from the constructor; the img1 and btn views both just
 * close it, and taps outside do nothing.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;

public class NewCommDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String msg;
    private TextView textView;
    private ImageView btn;
    private ImageView imageView;


    /**
     * The message is only stored here and is written into text2 when the dialog is created.
     */
    public NewCommDetailDialog(Context context, String msg) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.msg = msg;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so from the first showing only the two views below can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.new_comm_detail_dialog);
        imageView = (ImageView) findViewById(R.id.img1);
        btn = (ImageView) findViewById(R.id.btn);
        textView = (TextView) findViewById(R.id.text2);
        imageView.setOnClickListener(this);
        btn.setOnClickListener(this);
        textView.setText(msg);
    }

    /**
     * Both handled views close the dialog the same way; any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img1:
                dismiss();
                break;
            case R.id.btn:
                dismiss();
                break;
        }

    }
}
