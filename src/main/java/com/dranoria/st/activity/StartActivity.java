/*
 * Splash screen that shows activity_start, makes the status and navigation bars transparent, and
 * after a 500 ms delay opens Main2Activity and finishes itself. It reports resume and pause to
 * Umeng's MobclickAgent analytics. It also offers a static helper that asks for external storage
 * permissions when write access is missing.
 */
package com.dranoria.st.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.dranoria.st.R;
import com.dranoria.st.utils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class StartActivity extends AppCompatActivity {

    private static final int GO_GUIDE = 1;
    private static final int GO_MAIN = 2;
    private SplashHandler mHandler;
    /**
     * Static start timestamp set in onCreate; the handler subtracts it from the current time to
     * get loadingTime.
     */
    private static long mStartTime;

    /**
     * Both read and write storage are requested together, though only write access is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int DO_HANDLER = 153;
    private static final int SHOW_TIME_MIN = 500;
    private boolean isLand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mHandler = new StartActivity.SplashHandler(this);
        // The Runnable runs on the main thread after 500 ms. It starts Main2Activity and finishes
        // this screen, so pressing back there does not return to the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                Intent intent = new Intent(StartActivity.this, Main2Activity.class);
                startActivity(intent);
                StartActivity.this.finish();
            }
        }, 500);
        mStartTime = System.currentTimeMillis();
        somethingToDo();
        screenSet();
    }

    public void screenSet() {//启动界面沉浸式效果代码
        // The check is API 21 (LOLLIPOP) or higher. setStatusBarColor
        // and setNavigationBarColor need that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果 SDK 版本 高于4.4
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(1024);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    private void somethingToDo() {
        // Removing any pending GO_MAIN first keeps at most one such message queued.
        mHandler.removeMessages(GO_MAIN);
        mHandler.sendEmptyMessage(GO_MAIN);
    }

    //SD卡权限
    public static void verifyStoragePermissions(Context activity) {

        // The caller must pass an Activity, because requestPermissions casts the context. Any
        // other Context throws ClassCastException, which the catch prints instead of crashing.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            // The dialog is requested only when write access is not granted, and the result comes
            // back under request code REQUEST_EXTERNAL_STORAGE (1).
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions((Activity) activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class SplashHandler extends Handler {
        WeakReference<StartActivity> act;

        SplashHandler(StartActivity activity) {
            act = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long loadingTime = System.currentTimeMillis() - mStartTime;
            switch (msg.what) {
                case DO_HANDLER:

                    break;
                case GO_MAIN:

                    break;
                case GO_GUIDE:
                    break;
            }
        }

        Runnable goToMainActivity = new Runnable() {
            @Override
            public void run() {
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                Main2Activity.callMe(StartActivity.this);
                act.get().finish();
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause are paired so the analytics library can time each visit to this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
