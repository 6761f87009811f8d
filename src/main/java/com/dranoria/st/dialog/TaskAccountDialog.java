/*
 * Shows a reward popup with a title and the amount prefixed by "+". Type 1 picks one background
 * and any other type the default one.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class TaskAccountDialog extends Dialog {

    private RelativeLayout layout;
    private TextView goldMoney,text,conversion,gold;
    private Context context;
    private Button button;
    private int type;
    private String money;
    private String title;

    public TaskAccountDialog(Context context, int type, String money, String title) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.type = type;
        this.money = money;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_account_dialog);

        text = findViewById(R.id.text);
        goldMoney = findViewById(R.id.gold_money);
        layout = findViewById(R.id.layout);
        // Both branches set the same title; only the background depends on type.
        if (type == 1){
            text.setText(title);
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg1);
        }else {
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg);
            text.setText(title);
        }
        // For example, money "50" shows as "+50"; a null money would show "+null".
        goldMoney.setText("+"+money);
    }

}
