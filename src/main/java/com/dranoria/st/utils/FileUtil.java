/*
 * Writes images to the DCIM/Camera folder of external storage, then tells the media scanner so the
 * gallery picks them up. One path writes raw encoded bytes, also registers them with MediaStore,
 * and reports an unmounted card by toast. The other compresses a Bitmap to JPEG and returns
 * whether compression succeeded. Errors are printed, not thrown.
 */
package com.dranoria.st.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存工具
 */
public class FileUtil {
    
    /**
     * 保存照片
     */
    public static void savaBitmap(Context context, String imgName, byte[] data) {
        
        // 判断SD卡是否可用
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.toast("请检查SD卡是否可用");
            return;
        }
        // Declared outside the try so the finally block can close it; it stays null if opening the
        // file throws.
        FileOutputStream outStream = null;
        try {
            String storage = Environment.getExternalStorageDirectory().getPath()+ "/DCIM/Camera";
            File dirFile = new File(storage);
            if (!dirFile.exists()){
                dirFile.mkdirs();
            }
            File imgFile = new File(dirFile, imgName);
            String fileName = storage + "/" + imgName;
            outStream = new FileOutputStream(fileName);
            outStream.write(data);// 写入SD卡中
            // 保存图片到图库
            try {
                // Caught on its own so a failed MediaStore insert still lets the scan broadcast
                // run.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        imgFile.getAbsolutePath(),fileName , null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.parse("file://" + fileName);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            
        } catch (IOException e) {
            // An open or write failure skips both the MediaStore insert and the broadcast.
            e.printStackTrace();
        }finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
    }

    /**
     * 保存图片到图库
     */

    public static boolean saveImageToGallery(Context context, Bitmap bmp, String imgName) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = imgName;
        File file = new File(appDir, fileName);
        try {
            // Uses JPEG at quality 80. isSuccess is false when the Bitmap could not be encoded,
            // but the stream is still flushed and closed, the file is broadcast and the success
            // toast is shown.
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            //通知图库更新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.toast( "保存成功");
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening, writing or closing the file threw.
        return false;
    }
    
}
