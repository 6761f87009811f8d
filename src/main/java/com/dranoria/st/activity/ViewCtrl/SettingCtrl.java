/*
 * Backs the settings screen: it fills bound fields for version, cache size and the bound phone and
 * account, and sets the account status texts from a user-info request. init reads the stored login
 * flag, sets the version and cache size, and subscribes to the "INDEX_AUTHORIZATION" bus channel
 * so each event reruns req_data. The context must also be a LifecycleOwner for that subscription.
 * The click handlers read the login flag to choose between opening the binding screen and starting
 * a login path.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.AboutUsActivity;
import com.dranoria.st.activity.BindingPhoneActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivitySettingBinding;
import com.dranoria.st.dialog.AlertDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CacheUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

public class SettingCtrl {
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> cache = new ObservableField<>();
    public ObservableField<String> alipayAccount = new ObservableField<>();
    /**
     * Holds the phone number from the last logged-in reply; toAliPay passes it to the binding
     * screen.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ActivitySettingBinding binding;
    private boolean isLand =false ;
    private Context context;

    public SettingCtrl(ActivitySettingBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    public void init(){
        // Read here and read again each time req_data gets a reply. The click handlers use the
        // latest value read.
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand",false);
        PackageInfo info = null;
        try {
            info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The cache size is read inside the same try, so a failed package lookup also skips
            // it.
            cache.set(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        version.set(info.versionName);
        // The observer is tied to the context's lifecycle; the cast requires the context to be a
        // LifecycleOwner.
        LiveDataBus.get()
                .with("INDEX_AUTHORIZATION",Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean s) {
                        req_data();
                    }
                });
    }

    public void req_data() {
        RetrofitUtils.getService().getRefreshUserInfo()
                .enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        // On status 200 with data, the whole reply is stored with saveEntity, then
                        // the login flag is read again from storage, not from the reply.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            SharedInfo.getInstance().saveEntity(response.body());
                            isLand = (Boolean) SharedInfo.getInstance().getValue("isLand",false);
                            if (isLand) {//是否登陆
                                // An authorization flag of 1 shows the not-authorized texts; any
                                // other value shows the relation name.
                                if (response.body().getData().getUserTaobaoAuthorization() == 1){//用户是否已经授权淘宝
                                    binding.tbText.setText("去授权");
                                    binding.tbText1.setText("淘宝账号未授权");
                                }else {
                                    binding.tbText.setText(response.body().getData().getRelationName());
                                    binding.tbText1.setText("淘宝账号已授权");
                                }
                                phone.set(response.body().getData().getAlipayPhoneNumber());
                                alipayAccount.set(response.body().getData().getAlipayAccount());
                                String alipayPhoneNumber = response.body().getData().getAlipayPhoneNumber();
                                // A null or empty phone number shows the not-bound texts;
                                // otherwise the formatted number is shown.
                                if (TextUtils.isEmpty(alipayPhoneNumber)){//支付宝手机号是否已经绑定
                                    binding.alipayText.setText("去绑定");
                                    binding.alipayText1.setText("手机号码未绑定");
                                } else {
                                    binding.alipayText.setText(Util.formatPhoneNum(alipayPhoneNumber));
                                    binding.alipayText1.setText("手机号码已绑定");
                                }
                                // The logout button is visible only in the logged-in branch.
                                binding.loginOut.setVisibility(View.VISIBLE);
                            }else {
                                // Logged out: the status texts are reset and logout is hidden,
                                // while phone and alipayAccount keep their earlier values.
                                binding.tbText.setText("去授权");
                                binding.tbText1.setText("淘宝账号未授权");
                                binding.alipayText.setText("去绑定");
                                binding.alipayText1.setText("手机号码未绑定");
                                binding.loginOut.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Logged in opens the binding screen with the phone and mode 1. Otherwise Util.loginState() 1
     * calls the login helper with 1, 2 opens LoginActivity with "1", and any other value does
     * nothing.
     */
    public void toAliPay(View view){
        if (!Util.isFastClick()){
            if (isLand){
                BindingPhoneActivity.callMe(context, phone.get(),1);
                return;
            }
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
                return;
            }
            if (Util.loginState() == 2){
                LoginActivity.callMe(context,"1");
            }
        }
    }

    /**
     * Does nothing when logged in; unlike the other handlers it has no isFastClick check.
     */
    public void toTaoBao(View view){
        if (isLand) return;
        if (Util.loginState() == 1) {
            Util.weChatLogin(1);
            return;
        }
        if (Util.loginState() == 2){
            LoginActivity.callMe(context,"1");
        }
    }

    //清除缓存
    public void cleanCache(View view){
        // The displayed size is blanked rather than measured again, then dialog type 2 is shown.
        if (!Util.isFastClick()){
            CacheUtil.clearAllCache(context);                   //清除缓存
            cache.set("");
            AlertDialog alertDialog = new AlertDialog(context,2);
            alertDialog.show();
        }
    }

    //协议
    public void toAgreement(View view){
        if (!Util.isFastClick()){
            // Opens the agreement page with Util.parameter() appended to the URL and the agreement
            // string as the title.
            WebActivity.callMe(context,ApiConfig.HTML_URL1 + "protocol/syxy.html"+Util.parameter(),context.getResources().getString(R.string.mine_agreement));
        }
    }

    //关于我们
    public void aboutUs(View view){
        if (!Util.isFastClick()){
            AboutUsActivity.callMe(context);
        }
    }

    //版本更新
    public void checkVersion(View view){
        if (!Util.isFastClick()){
            // Only shows dialog type 1; no request is made here.
            AlertDialog alertDialog = new AlertDialog(context,1);
            alertDialog.show();
        }
    }

}
