/*
 * Runs a 60-second countdown as soon as the screen opens for the phone number from the BindPhone
 * extra, and lets the user request a new code once the countdown ends. The countdown is driven by
 * messages on a main-looper Handler, stopped in onPause and resumed in onResume. A four-digit code
 * together with the phone number is sent by addphoneNumber. Status 200 saves the phone, notifies
 * FINISH_PAGE observers through LiveDataBus and closes the screen, possibly after a timed
 * RedPacketDialog.
 */
package com.dranoria.st.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityGetVcodeBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.NewTaskModel;
import com.tuo.customview.VerificationCodeView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取验证码
 */

public class GetVcodeActivity extends BaseActivity {
    private ActivityGetVcodeBinding mBinding;
    /**
     * Seconds left. startLooper decrements before showing, so starting from 60 the first tick
     * shows 59S, and the label turns clickable after 59 more one-second ticks.
     */
    private int mTime = 60;
    private String phone;
    private String mVCode;

    /**
     * Each call takes one second off and shows the result. Above zero it queues the next tick as
     * message 1 one second later. At zero it shows the retry text and makes the label clickable.
     */
    private void startLooper() {
        mTime--;
        mBinding.time.setText(mTime + "S");
        if (mTime <= 0) {
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
        } else {
            mBinding.time.setClickable(false);
            Message message = mHandler.obtainMessage();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 1000);
        }

    }

    /**
     * Tied to the main looper, so ticks and the view updates in startLooper run on the UI thread.
     * Only message 1 is acted on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) startLooper();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_vcode);
        phone = getIntent().getStringExtra("BindPhone");
        mBinding.phoneNum.setText(phone);
        // The retry label and the submit button both start inert. The button becomes enabled only
        // once four digits are entered.
        mBinding.time.setClickable(false);
        mBinding.btnOk.setClickable(false);
        initData();
        // A missing or empty BindPhone extra closes the screen without starting the count.
        if (TextUtils.isEmpty(phone)) {
            finish();
        } else {
            startLooper();
        }
    }

    private void initData() {
        mBinding.time.setOnClickListener(view -> {
            // Resets the count to 60 and requests a new code. The countdown starts again only when
            // that request succeeds.
            mTime = 60;
            mBinding.time.setClickable(false);
            sendMsg();
        });
        mBinding.icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                mVCode = mBinding.icv.getInputContent();
                // Only a complete four-digit entry enables submission, and deleteContent disables
                // it again.
                if (mVCode.length() == 4) {
                    mBinding.btnOk.setEnabled(true);
                    mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode_red);
                }
            }

            @Override
            public void deleteContent() {
                mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode);
                mBinding.btnOk.setEnabled(false);
            }
        });

        mBinding.btnOk.setOnClickListener(view -> {
            // Nothing happens without a network, or on a repeat tap while Util.isFastClick returns
            // true.
            if (NetUtil.detectAvailable(this)) {
                if (!Util.isFastClick()) {
                    RetrofitUtils.getService().addphoneNumber(phone, mVCode).enqueue(new RequestCallBack<NewTaskModel>() {
                        @Override
                        public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                            // The phone is saved as loginPhone only when the status is 200.
                            if (response.body().getStatus() == 200) {
                                SharedInfo.getInstance().saveValue("loginPhone", phone);
                                ToastUtil.toast(response.body().getMsg());
                                // Posts null on the FINISH_PAGE channel, which notifies its
                                // observers.
                                LiveDataBus.get().with("FINISH_PAGE").postValue(null);
                                // When the reply asks for a popup, the dialog stays up for
                                // getDisplayTime milliseconds, the unit Handler.postDelayed takes,
                                // before both the dialog and the screen close.
                                if (response.body().getData().isPopup()) {
                                    RedPacketDialog dialog = new RedPacketDialog(GetVcodeActivity.this, 4, response.body().getData().getMoneyNum(), "", "", response.body().getData().getTitle());
                                    dialog.show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }, response.body().getData().getDisplayTime());
                                } else {
                                    finish();
                                }
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Call<NewTaskModel> call, Throwable t) {
                            ToastUtil.toast("请检查网络连接！");
                        }
                    });
                }
            }

        });

    }


    /**
     * Requests a new code for phone. A status-200 reply with data restarts the countdown from the
     * reset value. Any other reply, or a failure, makes the retry label clickable again. With no
     * network, the retry text is shown straight away.
     */
    private void sendMsg() {
        if (NetUtil.detectAvailable(this))
            RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        startLooper();
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        mBinding.time.setClickable(true);
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    mBinding.time.setClickable(true);
                }
            });
        else {
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
            ToastUtil.toast("请检查网络连接！");
        }
    }

    @Override
    protected void onPause() {
        // Turns off the transition animation for this screen.
        overridePendingTransition(0, 0);
        // Drops pending ticks, so the countdown freezes while the screen is not in front until
        // onResume picks it up.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a countdown that is under way, since 60 means none has run and 0 means it
        // ended. The hasMessages check prevents two tick chains from counting at double speed. For
        // example, paused at 42, the label shows 41S one second after resuming.
        if (mTime > 0 && mTime < 60 && !mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}
