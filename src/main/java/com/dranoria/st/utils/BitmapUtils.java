package com.dranoria.st.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dranoria.st.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtils {

    /**
     * 长边不超过这个像素数
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 压缩后不超过这个大小（KB）
     */
    private static final int MAX_KB = 200;

    /**
     * Scales the picture at filePath down to at most MAX_SIDE pixels on its long side and writes it
     * as a JPEG of at most MAX_KB into the cache dir. Returns the new file's path, or filePath
     * itself when it is no file or not a picture that can be decoded: FeedbackActivity passes the grid's "add"
     * placeholder through here and checks for it afterwards.
     */
    public static String compressImage(String filePath) {
        if (!new File(filePath).isFile()) {
            return filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return filePath;
        }
        int inSampleSize = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        while (longSide / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }

        // Quality goes down in steps of 10 until the JPEG fits, but not below 10.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();

        File outFile = new File(MyApplication.getContext().getCacheDir(),
                "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outFile.getAbsolutePath();
    }
}
