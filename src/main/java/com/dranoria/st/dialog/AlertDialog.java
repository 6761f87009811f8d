/*
 * One dialog serves two messages chosen by type: type 1 compares the installed versionCode with
 * the server's version range and may hand off to an UpdateDialog, while any other type reports
 * that the cache was cleared. The check runs asynchronously through RetrofitUtils, so the dialog
 * appears first and its text changes only when the response arrives. The confirm button only
 * dismisses.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.viewModel.VersionModel;

import retrofit2.Call;
import retrofit2.Response;

public class AlertDialog extends Dialog {
    private TextView title;
    private TextView sure;
    private int type;
    private int version;
    private Context context;

    public AlertDialog(Context context, int type) {
        super(context, R.style.CustomDialog);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        sure = findViewById(R.id.sure);
        title = findViewById(R.id.title);
        if (type == 1) {
            // The try covers only reading the version and queuing the request; exceptions thrown
            // later inside onSuccess are not caught here.
            try {
                version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                RetrofitUtils.getService().getVersion(1, version).enqueue(new RequestCallBack<VersionModel>() {
                    @Override
                    public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                        if (response.body().getData() != null && response.body().getStatus() == 200) {

                            // With installed version 5: a minimum of 6 gives update type "2";
                            // minimum 3 and maximum 7 give "1"; minimum 3 and maximum 5 match
                            // neither branch, so the title keeps its layout text.
                            if (response.body().getData().getMinVersion() > version) {
                                update(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else if (version < response.body().getData().getMaxVersion() && version >= response.body().getData().getMinVersion()) {
                                update(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            }
                        } else {
                            // Reached when data is null or the status is not 200, and reports the
                            // app as current.
                            sure.setTextColor(Color.parseColor("#2B50F1"));
                            sure.setText(getContext().getResources().getString(R.string.sure));
                            title.setText("已经是最新版本啦~");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            sure.setTextColor(context.getResources().getColor(R.color.colorAccent));
            sure.setText(getContext().getResources().getString(R.string.know));
            title.setText("成功清理缓存！");
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    /**
     * Builds a fresh UpdateDialog per call with the given type string and shows it with the
     * download URL and description.
     */
    public void update(String url, String type, String s) {
        UpdateDialog updateDialog = new UpdateDialog(context, type);
        updateDialog.showUpdateDialog(context, url, s);
    }
}
