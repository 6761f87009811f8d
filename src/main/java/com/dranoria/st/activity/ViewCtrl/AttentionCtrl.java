/*
 * Supports AttentionActivity. It refreshes the cached user and token on status 200, or clears the
 * stored login on 505 or 301. It saves a bundled image to the gallery after a storage permission
 * check, and it opens WeChat. savePicture returns early while the write permission is missing, so
 * the user must tap again after granting it. getWechatApi starts the WeChat launcher screen and
 * finishes the current activity.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.AttentionActivity;
import com.dranoria.st.databinding.ActivityAttentionBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.FileUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.nio.ByteBuffer;

import retrofit2.Call;
import retrofit2.Response;

public class AttentionCtrl {

    public ActivityAttentionBinding binding;
    private AttentionActivity context;

    public AttentionCtrl(ActivityAttentionBinding binding, AttentionActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    public void req_data() {
        RetrofitUtils
                .getService()
                .getRefreshUserInfo()
                .enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                SharedInfo.getInstance().saveEntity(response.body());
                                SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken());
                            }
                        }
                        if (response.body().getStatus() ==505 || response.body().getStatus() ==301){
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast("登录失效，请重新登录！");
                            if (Util.loginState() == 1){
                                Util.weChatLogin(110);
                            }
                        }
                    }
                });
    }

    /**
     * The request code passed to requestPermissions. The grant result is delivered to the
     * activity's onRequestPermissionsResult with this value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    //权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns false only when the write permission is not granted, after starting the permission
     * request. Any exception, including the Activity cast failing for a non-Activity context, is
     * printed and the method then returns true.
     */
    public static boolean verifyStoragePermissions(Context context) {
        try {
            int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void savePicture(View view){
        if (!verifyStoragePermissions(context)) {
            return;
        }
        // Decodes the bundled icon_attention1 image at runtime from resources; this is the image
        // that gets saved.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_attention1);
        ByteBuffer buffer = ByteBuffer.allocate(icon.getByteCount());
        icon.copyPixelsToBuffer(buffer);
        buffer.array();
        // The name is a fixed prefix, the current epoch milliseconds and ".jpg", so two saves get
        // different names unless they fall in the same millisecond.
        FileUtil.saveImageToGallery(context,icon,"shengya"+System.currentTimeMillis()+".jpg");
    }

    public void getWechatApi(View view){
        // Checks through the app-wide WeChat API object. If WeChat is not installed, it shows a
        // toast and nothing is started.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit component opens WeChat's launcher
        // screen, and NEW_TASK starts it in its own task. This activity then finishes, so pressing
        // back does not return to it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Empty, so the call from the constructor does nothing; setup added here runs once, right
     * after the fields are assigned.
     */
    private void init(){

    }
}
