/*
 * Shows the screen driven by FreeCtrl and handles taps on its left_tv image as the way out. A tap
 * asks the server for a back-reminder popup. Only a status-200 reply whose data has isPopUp set
 * shows a FreeDialog. No network, a failed request, null data or a non-200 status all finish the
 * activity. onResume refreshes the controller and the shared user info each time the screen comes
 * to the front.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.FreeCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityFreeBinding;
import com.dranoria.st.dialog.FreeDialog;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.BackFreeeModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 免单
 */

public class FreeActivity extends BaseActivity {
    private ActivityFreeBinding binding;

    public static void callMe(Context context) {
        Intent in = new Intent(context, FreeActivity.class);
        context.startActivity(in);
    }

    private FreeCtrl ctrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free);
        ctrl = new FreeCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.FREE);
        // left_tv belongs to the bound layout but is looked up by id here.
        ImageView leftTv = findViewById(R.id.left_tv);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a detectable network the screen closes at once, with no request made.
                if (NetUtil.detectAvailable(FreeActivity.this))
                    RetrofitUtils.getService().getBackRemindPopup().enqueue(new RequestCallBack<BackFreeeModel>() {
                        @Override
                        public void onSuccess(Call<BackFreeeModel> call, Response<BackFreeeModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().isPopUp()) {
                                        // The dialog receives the whole response body and this
                                        // activity. The screen stays open while it shows.
                                        FreeDialog dialog = new FreeDialog(FreeActivity.this, response.body(), FreeActivity.this);
                                        dialog.show();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    finish();
                                }
                            } else {

                                finish();
                            }

                        }

                        @Override
                        public void onFailure(Call<BackFreeeModel> call, Throwable t) {
                            // A failed request logs the error and still closes the screen, so
                            // leaving never depends on the server answering.
                            super.onFailure(call, t);
                            Log.d("sssssss", t.toString());
                            finish();
                        }
                    });
                else
                    finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this also runs the first time the screen is shown.
        ctrl.refreh();
        Util.refreshInfo(this);
    }

}
