/*
 * Shows the settings screen with a SettingCtrl bound to its layout, reloads that data each time
 * the screen resumes, and lets layout6 start a Taobao authorization request for a logged-in user.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ali.auth.third.ui.context.CallbackContext;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SettingCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivitySettingBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;
    private SettingCtrl ctrl;

    /**
     * Starts the screen with no extras.
     */
    public static void callMe(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        ctrl = new SettingCtrl(binding, this);
        binding.setCtrl(ctrl);
        // Marks the settings page as current in the application.
        MyApplication.setPage(PageType.SETTING);
        binding.layout6.setOnClickListener(v->{
            toTaoBao();
        });

    }

    /**
     * Runs only when the stored isLand flag is true (false if it is absent) and the stored user's
     * Taobao authorization value is 1. It then calls getAuth and passes the returned data string
     * to Util.setAuthorization.
     */
    public void toTaoBao() {
        if ((boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        String[] str = response.body().getData().split("/?");
                        Util.setAuthorization(SettingActivity.this, response.body().getData());
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloads the controller data and user info on every return to the screen, including after
        // the authorization flow comes back.
        super.onResume();
        ctrl.req_data();
        Util.refreshInfo(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the auth library's CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }


}
