/*
 * Shows an update prompt and, once storage read permission is held, a second dialog with a
 * progress bar while a worker thread downloads an APK over HTTP GET into external storage and then
 * opens the package installer. The prompt is kept in a static field, so dimiss() can close it
 * without an instance. An updateType of "2" marks a forced update: keys are swallowed, the cancel
 * button is hidden, and declining or cancelling the download finishes the host activity. The
 * download thread moves the seek bar and posts progress text through mhandler. The cancel button
 * interrupts that thread and closes the shared stream mIn.
 */
package com.dranoria.st.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateDialog {

    /**
     * Each showUpdateDialog call replaces this with a new prompt; dimiss() throws a
     * NullPointerException if no prompt has been shown yet.
     */
    public static android.app.AlertDialog dialog;
    TextView progress_tv;
    private Context mContext;
    private SeekBar mProgressBar;
    private android.app.AlertDialog down_dialog;
    /**
     * Only the install step reads this name; the download writes to its own literal path, so both
     * name the same file only while the two strings match.
     */
    private String fileName = "shengya.apk";
    /**
     * Compared with equals, so it must not be null; "2" selects forced-update behavior and any
     * other value lets the user dismiss.
     */
    private String updateType;
    /**
     * Both permissions are requested together when the read permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    public UpdateDialog(Context context, String updateType) {
        this.mContext = context;
        this.updateType = updateType;
    }

    public static void dimiss() {
        dialog.cancel();
        dialog.dismiss();
    }

    // 显示 更新 弹框
    public void showUpdateDialog(Context context, String url, String title) {
        dialog = new android.app.AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_dialog);
        View line = window.findViewById(R.id.line1);
        TextView no_btn = window.findViewById(R.id.calcel_btn);
        TextView ensure_btn = window.findViewById(R.id.ensure_btn);
        TextView content = window.findViewById(R.id.colock_content);
        TextView close_btn = window.findViewById(R.id.close_update_dialog_btn);
        content.setText(title);
        if (updateType.equals("2")) {
            // 如果是强制更新，则不让点击手机上的按钮来取消弹框
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            no_btn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Declining closes the prompt and stores false under "version". In a forced update it also
        // finishes the activity that owns the clicked view.
        no_btn.setOnClickListener(v -> {
            dialog.cancel();
            dialog.dismiss();
            SharedInfo.getInstance().saveValue("version", false);
            if (updateType.equals("2")) {
                Activity activity = Util.getActivity(v);
                activity.finish();
            }
        });


        ensure_btn.setOnClickListener(v -> {
            // 申请权限
            boolean permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!permission) {
                // Without permission the prompt closes and nothing downloads; a download needs the
                // prompt shown again after the grant.
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, 3);
                dialog.dismiss();
                dialog.cancel();
                return;
            }
            //下载新版本
            download_dialog_show(context);
            DownThread downThread = new DownThread(url, context);
            // Kept in a field so the progress dialog's cancel button can interrupt it.
            downthread = new Thread(downThread);
            downthread.start();
        });
    }

    Thread downthread;

    // 显示下载进度条
    private void download_dialog_show(Context context) {

        down_dialog = new android.app.AlertDialog.Builder(context).create();
        down_dialog.setCanceledOnTouchOutside(false);
        down_dialog.show();
        Window window = down_dialog.getWindow();
        window.setContentView(R.layout.update_download_dialog);
        TextView no_btn = window.findViewById(R.id.cancel_download_btn);
        TextView dismiss_btn = window.findViewById(R.id.dismiss_btn);
        progress_tv = window.findViewById(R.id.progress_tv);
        mProgressBar = (SeekBar) window.findViewById(R.id.pb_update_down);
        // Returning true eats every touch, so the user cannot drag the bar; it only mirrors
        // download progress.
        mProgressBar.setOnTouchListener((v, event) -> true);
        no_btn.setOnClickListener(v -> {
            // The interrupt sets the flag the read loop checks, and closing mIn makes a blocked
            // read fail so the thread leaves early. If mIn is still null the close throws, and
            // that catch interrupts again.
            if (null != downthread) {
                downthread.interrupt();
                try {
                    mIn.close();
                } catch (Exception e) {
                    downthread.interrupt();
                }

            }
            down_dialog.cancel();
            down_dialog.dismiss();
            if (updateType.equals("2")) {
                Activity activity = Util.getActivity(v);
                activity.finish();
            }
        });

        // This only hides the dialog; the thread keeps downloading and still opens the installer
        // when it finishes.
        dismiss_btn.setOnClickListener(v -> {
            down_dialog.cancel();
            down_dialog.dismiss();
        });

    }

    /**
     * These static fields are shared by every instance and are reassigned on each download.
     */
    static HttpURLConnection conn;
    private InputStream mIn;
    static int filesize;

    /**
     * 下载apk并安装
     */
    private void download_apk(String url, Context context) {

        OutputStream mOs = null;
        try {
            URL downloadUrl = new URL(url);
            // The connection and read timeouts are each 8000 ms. Any response code other than 200
            // skips the body and goes straight to the finally cleanup.
            conn = (HttpURLConnection) downloadUrl.openConnection();// 创建一个远程连接对象
            conn.setRequestMethod("GET");// 设置请求的方式
            conn.setConnectTimeout(8000);// 设置连接的超时时间
            conn.setReadTimeout(8000);// 设置读取的超时时间
            if (conn.getResponseCode() == 200)// 请求成功
            {
                // The value is -1 when the server sends no length, which the completion check
                // below allows for.
                filesize = conn.getContentLength();// 获取文件的大小
                mIn = conn.getInputStream();// 获取输入流

                File filepolder = new File(Environment.getExternalStorageDirectory(), "shengya.apk");// 创建文件
                mOs = new FileOutputStream(filepolder);// 创建写入文件的输出流

                int len = 0;// 每次读取的字节
                int process = 0;// 当前下载的文件总大小
                byte[] buff = new byte[1024];// 设置每次读取的字节大小
                // Reads 1024-byte chunks until end of stream or until the thread is interrupted by
                // the cancel button.
                while (!Thread.currentThread().isInterrupted() && (len = mIn.read(buff)) != -1) // 读取完毕
                {
                    mOs.write(buff, 0, len);// 将自己的字符数组写入输出流
                    process += len;// 更新当前读取到的位置
                    // Percent done, rounded down; for example 512000 of 1024000 bytes gives 0.5 ×
                    // 100 = 50.
                    int i = (int) Math.floor(((float) process / (float) filesize) * 100);
                    mProgressBar.setProgress(i);
                    // The text goes through mhandler with what = 1 so that progress_tv is updated
                    // on the handler's thread.
                    Message msg = new Message();
                    msg.what = 1;
                    // 设置进度文字
                    msg.obj = "正在下载更新(" + i + "%)";
                    mhandler.sendMessage(msg);
                }

                // Installs only if not cancelled and either the length was unknown (≤ 0) or
                // exactly that many bytes arrived; a stream that ends early leaves the dialog open
                // with no install.
                if (!Thread.currentThread().isInterrupted() && (filesize <= 0 || process == filesize)) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + fileName);
                    if (fileName.endsWith(".apk")) {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_VIEW);
                        Uri photoURI;
                        // From Android N a content URI from FileProvider with grant flags is used,
                        // and older versions use a plain file URI. FLAG_ACTIVITY_NEW_TASK lets the
                        // start work from a context that is not an activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            photoURI = FileProvider.getUriForFile(mContext, "com.dranoria.st.fileProvider", file);
                        } else {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            photoURI = Uri.fromFile(file);
                        }
                        it.setDataAndType(photoURI, "application/vnd.android.package-archive");
                        context.startActivity(it);
                    }

                    down_dialog.cancel();
                    down_dialog.dismiss();
                }

                // These closes cover the success path; the finally block repeats them for the
                // error paths.
                mIn.close();
                mOs.close();
                conn.disconnect();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mOs != null) mOs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (mIn != null) mIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) conn.disconnect();
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 更新进度文字
                case 1:
                    progress_tv.setText(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Carries the URL and context onto the worker thread. Its own mContext shadows the outer one:
     * download_apk uses this one for startActivity and the outer one for FileProvider.
     */
    class DownThread implements Runnable {
        private String mString;
        private Context mContext;

        DownThread(String mString, Context context) {
            this.mContext = context;
            this.mString = mString;
        }

        @Override
        public void run() {
            download_apk(mString, mContext);
        }
    }

}
