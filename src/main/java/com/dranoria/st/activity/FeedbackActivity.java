/*
 * Collects a feedback message and up to nine pictures, uploads the pictures to Qiniu storage and
 * then posts the message with the picture URLs. The images field backs both the picture grid and
 * submit. While fewer than nine pictures are picked, the list ends with the "add" placeholder,
 * which the grid shows as the tile that opens the picker. Picked paths come back through
 * onActivityResult, and onResume puts the placeholder back whenever it was removed on the way out.
 * onResume also fetches the upload token that submit reads when it starts uploading.
 */
package com.dranoria.st.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.FeedBackCtrl;
import com.dranoria.st.adapter.GridViewAdapter;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityFeedbackBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.BitmapUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.widgets.selectorpicture.PictureSelActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private FeedBackCtrl ctrl;
    private GridViewAdapter adapter;
    /**
     * init replaces this list. pickPhoto, the grid's item click and onActivityResult then change
     * the same list in place before it goes back to the adapter.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Request code for the storage permission dialog, passed by verifyStoragePermissions and
     * matched as case 1 in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Qiniu upload token, set by the token request in each onResume. It holds null until the first
     * request succeeds.
     */
    public ObservableField<String> token = new ObservableField<>();

    /**
     * Starts the screen from any Context. No extras are needed.
     */
    public static void callMe(Context context) {
        Intent in = new Intent(context, FeedbackActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        ctrl = new FeedBackCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.FEEDBACK);
        init();
        // Asks for storage access at start-up as well, so the system dialog can appear before the
        // first tap on the grid.
        verifyStoragePermissions(this);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while Util.isFastClick returns true, so a quick double tap does
                // not start a second round of uploads and posts.
                if (!Util.isFastClick()) {
                    submit(v);
                }
            }
        });
    }

    private void init() {
        // Starts with only the placeholder. An untouched grid therefore shows a single add tile,
        // and submit takes its size-1 path, which posts without images.
        images = new ArrayList<>();
        images.add("add");
        adapter = new GridViewAdapter(FeedbackActivity.this, images);
        binding.pictureGrid.setAdapter(adapter);
        binding.pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap re-checks storage permission. Without it, the tap only triggers the
                // permission request.
                boolean isHasPermission = verifyStoragePermissions(FeedbackActivity.this);
                if (isHasPermission) {
                    String s = images.get(position);
                    if (s.equals("add")) {
                        pickPhoto(images, 2);
                    } else {
                        if (images.size() > 1) {
                            // The placeholder is kept last, so removing it leaves the tapped
                            // position on the same path. onResume adds the placeholder back after
                            // the full-size view closes.
                            images.remove("add");
                            Intent in = new Intent(FeedbackActivity.this, ShowBigPictureActivity.class);
                            in.putExtra("path", images.get(position));
                            startActivity(in);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true when write access is already granted. Otherwise it opens the system request for
     * both storage permissions under code 1 and returns false, so the caller acts only on a later
     * tap. The request casts the Context to Activity, and any exception is printed and leaves the
     * result true.
     */
    public static boolean verifyStoragePermissions(Context activity) {
        boolean flag = true;
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions((Activity) activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Chooses the upload path by list size. 9 with no placeholder means nine picks. 1 means the
     * placeholder or a single path. Any other size has the placeholder last, and it is skipped.
     */
    public void submit(View v) {
        // Shared by every upload callback of this submit. It collects image URLs in the order the
        // uploads finish.
        StringBuilder stringBuilder = new StringBuilder();
        // userId stays null when the stored UserInfo has no data, and is then posted as null.
        String userId = null;
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo.getData() != null) {
            userId = userInfo.getData().getUserId();
        }
        // An empty message stops here, before any upload starts.
        if (TextUtils.isEmpty(binding.messageEdt.getText().toString())) {
            ToastUtil.toast("请输入您的意见");
            return;
        }

        // Files larger than 1 MB are uploaded in 512 KB chunks over HTTPS. The connect timeout is
        // 10 s and the response timeout is 60 s.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
        // One UploadManager per submit. done is a one-element array because the anonymous
        // callbacks can only capture effectively final locals, yet they must update the count.
        UploadManager uploadManager = new UploadManager(config);
        // Counts ended uploads, so the opinion is posted only after every upload has ended.
        int[] done = {0};
        // Nine entries without the placeholder means every entry is a real image.
        if (images.size() == 9 && !images.contains("add")) {

            for (int i = 0; i < images.size(); i++) {
                // 1-based upload number. The opinion is posted once all nine uploads have ended.
                int index = i + 1;
                // userId is reassigned above, so it is not effectively final and the callback
                // needs this copy.
                String finalUserId = userId;
                // Each key is the current millisecond time, the upload number and a fixed suffix,
                // so uploads started in the same millisecond differ. The callback's key is
                // appended to the image host prefix to form the URL.
                uploadManager.put(BitmapUtils.compressImage(images.get(i)), System.currentTimeMillis() + "" + index + "shengya_android", token.get(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A failed upload shows a toast on the UI thread and returns without
                        // counting. done then stays below 9 for this submit.
                        if (!info.isOK()) {
                            runOnUiThread(() -> ToastUtil.toast("图片上传失败"));
                            return;
                        }
                        Log.d("sss", key);
                        String s = "http://images.example/" + key;
                        // URLs arrive in completion order, which need not match pick order. Each
                        // one gets a trailing comma.
                        stringBuilder.append(s + ",");
                        Log.d("ssssssssssssssssss", stringBuilder.toString());
                        if (++done[0] == 9) {
                            RetrofitUtils.getService().getOpinion(finalUserId, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // Status 200 shows the server message and closes the screen.
                                    // Any other status shows the message and keeps the screen
                                    // open, with the picks intact.
                                    if (response.body().getStatus() == 200) {
                                        ToastUtil.toast(response.body().getMsg());
                                        finish();
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    // Request failures are left to RequestCallBack's own handling.
                                    super.onFailure(call, t);
                                }
                            });
                        }
                    }
                }, null);
            }
        } else if (images.size() == 1) {
            // The placeholder test below is made on the value BitmapUtils.compressImage returns
            // for the first entry.
            String imgPath = BitmapUtils.compressImage(images.get(0));
            // Only the placeholder is present, so nothing is uploaded and the message is posted
            // with an empty image string.
            if (imgPath.equals("add"))
                RetrofitUtils.getService().getOpinion(userId, binding.messageEdt.getText().toString(), "").enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
            else {
                String finalUserId1 = userId;
                // A single upload needs no counter. Its key has no upload number, and the post
                // follows directly on success with one URL plus a trailing comma.
                uploadManager.put(imgPath, System.currentTimeMillis() + "shengya_android", token.get(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (!info.isOK()) {
                            runOnUiThread(() -> ToastUtil.toast("图片上传失败"));
                            return;
                        }
                        Log.d("sss", key);
                        String s = "http://images.example/" + key;
                        stringBuilder.append(s + ",");
                        RetrofitUtils.getService().getOpinion(finalUserId1, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200) {
                                    ToastUtil.toast(response.body().getMsg());
                                    finish();
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                            }
                        });
                    }
                }, null);

            }
        } else {
            // Stops one entry short of the end to skip the trailing placeholder. For example,
            // three picks plus the placeholder give a size of 4: indexes 0 to 2 are uploaded, and
            // the post runs once done reaches 3.
            for (int i = 0; i < images.size() - 1; i++) {
                int index = i + 1;
                String finalUserId2 = userId;
                uploadManager.put(BitmapUtils.compressImage(images.get(i)), System.currentTimeMillis() + "" + index + "shengya_android", token.get(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (!info.isOK()) {
                            runOnUiThread(() -> ToastUtil.toast("图片上传失败"));
                            return;
                        }
                        Log.d("sss", key);
                        String s = "http://images.example/" + key;
                        // A size of 2 means one picture, so its URL is sent without a comma. With
                        // more pictures, every URL, the last included, gets a trailing comma. The
                        // size is read when each callback runs.
                        if (images.size() > 2) {
                            stringBuilder.append(s + ",");
                        } else {
                            stringBuilder.append(s);
                        }
                        Log.d("ssssssssssssssssss", stringBuilder.toString());
                        // Posts once the uploads of all picked images have ended.
                        if (++done[0] == images.size() - 1) {
                            RetrofitUtils.getService().getOpinion(finalUserId2, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        ToastUtil.toast(response.body().getMsg());
                                        finish();
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                }
                            });
                        }
                    }
                }, null);
            }
        }
    }

    /**
     * Removes the placeholder from the shared list before passing the list to the picker as the
     * current selection. The picker is started with request code 2, which onActivityResult
     * handles. If no result returns, onResume adds the placeholder back.
     */
    private void pickPhoto(ArrayList<String> images, int requestCode) {

        Intent in = new Intent(FeedbackActivity.this, PictureSelActivity.class);
        images.remove("add");
        in.putStringArrayListExtra("selectorList", images);
        startActivityForResult(in, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //回调
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 is handled. Any other result leaves images as it is.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1:
                    ToastUtil.toast("你想干啥");
                    break;
                case 2:
                    if (data != null) {
                        ArrayList<String> splist = data.getStringArrayListExtra("selectorList");
                        // The returned list replaces the whole selection. The placeholder is
                        // appended while fewer than nine paths are held, so 4 picks give 5 tiles
                        // and 9 picks give 9 tiles with no add tile.
                        images.clear();
                        images.addAll(splist);
                        if (images.size() < 9)
                            images.add("add");
                        else {
                            images.remove("add");
                        }

                        adapter.updateData(images);
                    }
                    break;
                default:

            }
        }


    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh upload token is requested on every resume. It is stored only on status 200, so a
        // failed request leaves the previous token in place.
        RetrofitUtils.getService().getTokenByQiNiuYun().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    token.set(response.body().getData());
                }
            }
        });
        // Restores the placeholder that pickPhoto or a picture tap removed, unless nine pictures
        // are already held.
        if (!images.contains("add") && images.size() < 9) {
            images.add("add");
            adapter.updateData(images);
        }
    }
}
