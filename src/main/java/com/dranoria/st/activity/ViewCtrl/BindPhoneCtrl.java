/*
 * Drives the bind-phone screen. It pre-fills the phone field from the stored user info, keeps
 * isEnable in step with whether that field is empty, and handles the screen's clicks. getCode
 * checks the number, refuses the number passed in as phone, and asks the server for a code. Login
 * checks the phone and the code and submits both through addphoneNumber. On a successful bind the
 * number is saved under "loginPhone". When the server asks for it, a red-packet dialog is shown
 * for the returned time before the activity closes.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.BindPhoneActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityBindPhoneBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.ContextHolder;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.RegularUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.NewTaskModel;
import com.dranoria.st.viewModel.UserInfo;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhoneCtrl
{
    private TextWatcher watcher;
    private ActivityBindPhoneBinding binding;
    private Context             context;
    /**
     * The number already bound, as given to the constructor; getCode refuses to request a code for
     * it.
     */
    private String phone;
    /**
     * Public so the layout can bind to it. It starts true and only the watcher on phoneEt changes
     * it, so it follows the phone field alone, not the code field.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    private BindPhoneActivity activity;
    /**
     * All fields are set before init runs, because init reads binding and installs the watcher
     * that writes isEnable.
     */
    public BindPhoneCtrl(ActivityBindPhoneBinding binding,Context context,BindPhoneActivity activity,String phone)
    {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.phone = phone;
        init();
    }
    private void init(){
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The text is set before the watcher is attached, so this pre-fill does not reach
        // onTextChanged and isEnable keeps its initial true.
        if (userInfo.getData() != null){
            binding.phoneEt.setText(userInfo.getData().getAlipayPhoneNumber());
        }
        watcher = new TextWatcher ()
        {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count)
            {
                // Reads the field itself rather than s. If a pre-filled number is deleted
                // character by character, the last deletion sets false, and typing one character
                // sets true again.
                if (TextUtils.isEmpty (binding.phoneEt.getText ().toString ())){
                    isEnable.set(false);
                }else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged (Editable s)
            {

            }
        };
        binding.phoneEt.addTextChangedListener (watcher);
    }
    /**
     * Starts the main screen, then finishes this one so it does not stay in the back stack.
     */
    public void cancle(View view){
        Main2Activity.callMe(activity);
        activity.finish();
    }
    /**
     * Opens the login screen with the argument "1" and finishes this screen.
     */
    public void toPhone(View view){
        LoginActivity.callMe(activity,"1");
        activity.finish();
    }
    public void Login(View view){
        // Checks run in order: phone not blank, phone accepted by RegularUtil.isPhone, code not
        // blank. The first failure shows a toast and returns before any request is sent. The
        // checks and the request both use trimmed text.
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())){
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        }
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())){
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())){
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        // Without a detected network the method ends here with no request and no message.
        if (NetUtil.detectAvailable (context))
        {
            RetrofitUtils.getService().addphoneNumber(binding.phoneEt.getText().toString().trim(),binding.pwdEt.getText().toString().trim())
                    .enqueue(new RequestCallBack<NewTaskModel>() {
                        @Override
                        public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                            // The phone is saved as "loginPhone" only when the status is 200.
                            if (response.body().getStatus() == 200){
                                SharedInfo.getInstance().saveValue("loginPhone",binding.phoneEt.getText().toString().trim());
                                ToastUtil.toast(response.body().getMsg());
                                // The dialog is optional; when isPopup is false the activity stays
                                // open after a successful bind.
                                if (response.body().getData().isPopup()){
                                    final RedPacketDialog dialog = new RedPacketDialog(context,4,response.body().getData().getMoneyNum(),"","",response.body().getData().getTitle());
                                    dialog.show();
                                    // getDisplayTime is the delay in milliseconds before the
                                    // dialog is dismissed and the activity finished; with 3000 the
                                    // dialog stays up for three seconds.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                    },response.body().getData().getDisplayTime());
                                }
                            }else {
                                // Any other status shows the server's message and leaves the
                                // screen as it is, so the user can try again.
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<NewTaskModel> call, Throwable throwable) {
                            // Shows a fixed network-error message and leaves both inputs
                            // unchanged.
                            ToastUtil.toast("请检查网络连接！");
                        }
                    });
        }
    }
    public void getCode(View view){
        // A Timer is created only after a successful code request; any previous one is cancelled.
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())){
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        // The trimmed entry is compared with the number given to the constructor, so entering the
        // current number again is refused before any request.
        if (binding.phoneEt.getText().toString().trim().equals(phone)){
            ToastUtil.toast("该手机号已被绑定");
            return;
        }
        // Unlike Login, an offline tap here shows a toast.
        if (NetUtil.detectAvailable (context))
        {
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString().trim())
                    .enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200&&response.body().getData()!=null){
                                // runTimer on timeButton is reached only when the status is 200
                                // and data is present; any other response only shows the message.
                                binding.timeButton.runTimer();
                                if (timer != null){
                                    timer.cancel();
                                }
                                timer = new Timer();
                                // The task fires once after 20000 ms. It then cancels the timer on
                                // the UI thread of the activity that Util.getActivity finds for
                                // the root view, and it touches no views.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                timer.cancel();
                                            }
                                        });
                                    }
                                },20000);
                                ToastUtil.toast(response.body().getMsg());
                            }else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable throwable) {

                        }
                    });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
    /**
     * Package-private and shared by successive getCode calls, so each new request can cancel the
     * previous schedule.
     */
    Timer timer;
    public void toAgreement(View view){
        // The page address is ApiConfig.HTML_URL1, then the protocol path, then whatever
        // Util.parameter() returns; the title comes from the mine_agreement string.
        WebActivity.callMe(context, ApiConfig.HTML_URL1+"protocol/syxy.html"+Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }
}
