/*
 * Lets the user tick pictures from the device's media store in a grid and returns the ticked
 * paths. The click listener, the adapter and the done button all share the pictures and selected
 * lists. The grid position is the index into pictures. Membership in selected decides each tile's
 * check mark. The adapter must exist before loadPictures runs, because loadPictures calls
 * notifyDataSetChanged on it.
 */
package com.dranoria.st.widgets.selectorpicture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;
import com.dranoria.st.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to MAX_COUNT pictures from the device's media store. The paths already chosen come in
 * as the string list extra "selectorList" and start checked; "完成" returns the chosen paths under
 * the same key with result code 1 (FeedbackActivity, request code 2).
 */
public class PictureSelActivity extends AppCompatActivity {

    public static final String KEY_LIST = "selectorList";
    public static final int RESULT_SELECTED = 1;
    private static final int MAX_COUNT = 9;
    /**
     * Request code that onRequestPermissionsResult matches to tell this permission request from
     * others.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    /**
     * Image paths in grid order, newest first; the adapter's count and items come straight from
     * this list.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Kept as an ArrayList because putStringArrayListExtra takes one. Paths stay in tap order, and
     * a path that is removed and added again moves to the end.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private PictureAdapter adapter;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_sel);
        // Null when the caller passed no list; the activity then starts with nothing ticked.
        ArrayList<String> list = getIntent().getStringArrayListExtra(KEY_LIST);
        if (list != null) {
            // Duplicates are dropped, so ["a", "add", "a"] becomes ["a"]. Preselected paths count
            // toward the cap even if the media store no longer lists them.
            for (String path : list) {
                // The feedback grid's "add" tile is not a picture.
                if (!"add".equals(path) && !selected.contains(path)) {
                    selected.add(path);
                }
            }
        }
        GridView gridView = findViewById(R.id.picture_grid);
        // Must be assigned before the first updateDone call below, which writes its text.
        done = findViewById(R.id.done_tv);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        done.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result carries the whole selected list, including preselected paths that never
            // appeared in the grid.
            intent.putStringArrayListExtra(KEY_LIST, selected);
            setResult(RESULT_SELECTED, intent);
            finish();
        });
        // Created before loadPictures can run, because loadPictures calls notifyDataSetChanged on
        // it.
        adapter = new PictureAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String path = pictures.get(position);
            // Removing is always allowed; the cap is checked only when adding. With 9 ticked,
            // tapping a tenth picture shows the toast and returns before the redraw.
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= MAX_COUNT) {
                ToastUtil.toast("最多只能选择" + MAX_COUNT + "张图片");
                return;
            } else {
                selected.add(path);
            }
            // Rebinds every tile so each check mark again matches selected.
            adapter.notifyDataSetChanged();
            updateDone();
        });
        // Shows the starting count, for example "完成(2/9)" when two paths came in.
        updateDone();

        // With the permission already granted the grid fills at once; otherwise filling waits for
        // the permission callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_READ_STORAGE);
        } else {
            loadPictures();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_STORAGE) {
            // grantResults can be empty when the request is interrupted, hence the length check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPictures();
            } else {
                // The grid stays empty after a refusal.
                ToastUtil.toast("请允许读取存储权限");
            }
        }
    }

    /**
     * Newest pictures first; rows whose file is gone are skipped.
     */
    private void loadPictures() {
        // Cleared first so a second load does not append duplicates.
        pictures.clear();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                // Throws if the column is missing; the catch below then leaves pictures with only
                // the rows read so far.
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    // Skips null paths and rows whose file no longer exists on disk.
                    if (path != null && new File(path).exists()) {
                        pictures.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the grid shows whatever was added before the error.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released on both success and failure.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs even after a failure or an empty result, so the grid always reflects pictures.
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + MAX_COUNT + ")");
    }

    class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled tiles are reused, so the image and the check mark are both reset on every bind.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_sel, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.picture_img);
            ImageView check = convertView.findViewById(R.id.picture_check);
            String path = pictures.get(position);
            Glide.with(PictureSelActivity.this).load(new File(path)).into(image);
            // The mark is derived fresh from selected on each bind, so notifyDataSetChanged alone
            // refreshes it.
            check.setImageResource(selected.contains(path) ? R.mipmap.icon_fangkuang_select : R.mipmap.icon_fangkuang);
            return convertView;
        }
    }
}
