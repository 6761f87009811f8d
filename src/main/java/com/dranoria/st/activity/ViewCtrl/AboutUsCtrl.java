/*
 * Backs the about-us screen: observable fields hold the version label, version code, cache size
 * and phone number for the data-bound layout, and click handlers clear the cache, open the
 * agreement page and ask the server for a newer build. The constructor runs init, so versionCode
 * is read from the package manager before checkVersion compares it with the server's minimum and
 * maximum. checkVersion picks update type "2" or "1" and passes it to UpdateDialog through update.
 * On status 505 or 301 it removes the stored login keys and may start login again.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.databinding.ObservableField;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.ActivityAboutUsBinding;
import com.dranoria.st.dialog.UpdateDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CacheUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.VersionModel;
import com.dranoria.st.viewModel.WeChatInfo;

import retrofit2.Call;
import retrofit2.Response;

public class AboutUsCtrl {

    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<Integer> versionCode = new ObservableField<>();
    public ObservableField<String> cache = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ActivityAboutUsBinding binding;
    private Context context;
    private UserInfo entity;

    private boolean isLand = false;

    public AboutUsCtrl(ActivityAboutUsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();

    }


    public void init() {
        // The cast expects a Boolean under "isLand"; false is the fallback when nothing is stored.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        /*****************获取版本号************************/
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // The cache size is read inside the same try, so if the package lookup throws, the
            // cache label is left unset as well.
            cache.set(CacheUtil.getTotalCacheSize(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // versionName only feeds the display label; versionCode is kept as an Integer because
        // checkVersion sends it and compares it numerically.
        version.set("当前V" + packageInfo.versionName);
        versionCode.set(packageInfo.versionCode);
    }

    public void cleanCache(View view) {
        if (!Util.isFastClick()) {
            CacheUtil.clearAllCache(context);
            // After clearing, the label is set to an empty string rather than to a recomputed
            // size.
            cache.set("");
            ToastUtil.toast("成功清除缓存");

        }

    }

    public void toAgreement(View view) {
        if (!Util.isFastClick()) {
            // The page address is ApiConfig.HTML_URL1 plus a fixed page path, with
            // Util.parameter() appended; the page title comes from the mine_agreement string
            // resource.
            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "serviseContract/syxy.html" + Util.parameter(),
                    context.getResources().getString(R.string.mine_agreement));
        }
    }

    public void checkVersion(View view) {
        // The first argument is sent as the constant 1, and the second is the version code that
        // init stored.
        RetrofitUtils.getService().getVersion(1, versionCode.get()).enqueue(new RequestCallBack<VersionModel>() {
            @Override
            public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {

                if (response.body().getData() != null && response.body().getStatus() == 200) {

                    // Example with minVersion 5 and maxVersion 8: code 4 is below the minimum and
                    // gets type "2"; code 6 is below 8 and at least 5 and gets type "1"; code 8
                    // matches neither test and only shows the up-to-date toast.
                    if (response.body().getData().getMinVersion() > versionCode.get()) {
                        update(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());

                    } else if (versionCode.get() < response.body().getData().getMaxVersion() &&
                            versionCode.get() >= response.body().getData().getMinVersion()) {
                        update(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                    } else {
                        ToastUtil.toast("当前是最新版本");
                    }

                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
                // This check runs separately from the branch above, so a 505 or 301 response first
                // toasts the server message (its status is not 200) and then the session-expired
                // toast.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    //505或301登录失效,清除登录信息
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    // Login is restarted only when Util.loginState() returns 1; otherwise only the
                    // stored keys are removed.
                    if (Util.loginState()==1){
                        Util.weChatLogin(110);
                    }
                }
            }
        });

    }

    public void update(String url, String showType, String str) {
        if (!Util.isFastClick()) {
            // showType goes to the dialog constructor, while the url and the description go to
            // showUpdateDialog.
            UpdateDialog updateDialog = new UpdateDialog(context, showType);
            updateDialog.showUpdateDialog(context, url, str);
        }

    }
}
