/*
 * Prompts the user to turn on notification permission. The label text reflects whether
 * notifications were enabled when the dialog was created. Tapping the label while they are off
 * dismisses the dialog and opens the system settings, using an intent chosen by API level; when
 * they are on it only dismisses. Tapping the image also dismisses, and touch-outside is disabled.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.utils.Util;

public class TaskPushDialog extends Dialog {

    private Context context;
    private DataCallBack callBack;
    private ImageView imageView;
    private TextView text;

    public TaskPushDialog(Context context, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.task_push_dialog);

        imageView = findViewById(R.id.img);
        text = findViewById(R.id.img2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Checked once at creation; the click handler checks again because the setting may change
        // while the dialog is open.
        if (!Util.isNotificationEnabled(context)) {
            text.setText("去开启消息通知权限");
        }else {
            text.setText("您已开启通知权限啦~");
        }
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isNotificationEnabled(context)) {
                    dismiss();
                    Intent localIntent = new Intent();
                    // NEW_TASK is needed because the context passed in may not be an Activity.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // On API 26 and up the notification settings screen takes the package name
                    // under the platform's android.provider.extra.APP_PACKAGE key.
                    if (Build.VERSION.SDK_INT >= 26) {
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    }else if (Build.VERSION.SDK_INT >= 21) {
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        localIntent.putExtra("app_package", context.getPackageName());
                        localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    else if (Build.VERSION.SDK_INT == 19) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                    } else {
                        return;
                    }
                    context.startActivity(localIntent);
                } else {
                    dismiss();
                }
            }
        });
    }

}
