/*
 * Stores each value as a file named by the key under an Installation directory on external
 * storage, and does nothing when that storage is not mounted. readFile and writeFile do the byte
 * I/O with the platform default charset. Failures are swallowed, so callers see only null or
 * false.
 */
package io.openinstall.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 外部存储文件缓存
 */
public class FileCache extends AbstractCache {

    public FileCache(Context context) {
        super(context);
    }

    /**
     * Returns null for a missing, unreadable or empty file, because bytes stays empty in each of
     * those cases; an empty stored string therefore reads back as null.
     */
    private String readFile(File file) {
        byte[] bytes = new byte[0];
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            // The whole file is read into one array sized by its length.
            long l = randomAccessFile.length();
            bytes = new byte[(int) l];
            randomAccessFile.readFully(bytes);
            randomAccessFile.close();
        } catch (IOException ignored) {
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        if (bytes.length == 0) {
            return null;
        }
        return new String(bytes);
    }

    /**
     * Overwrites the file, and returns true only if the bytes were written without an IOException.
     */
    private boolean writeFile(File file, String value) {
        boolean result = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(value.getBytes());
            result = true;
        } catch (IOException e) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }


    @Override
    public boolean write(String key, String value) {
        boolean result = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            try {
                File file = new File(sdcardDir.getAbsolutePath() + "/Installation", key);
                // Missing parent directories are created first. If that fails, opening the file
                // throws inside writeFile, which then returns false.
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                result = writeFile(file, value);
            } catch (Exception e) {
            }
        }
        return result;
    }

    @Override
    public String read(String key) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            File sdFile = new File(sdCardDir.getAbsolutePath() + "/Installation", key);
            try {
                return readFile(sdFile);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean delete(String key) {
        boolean result = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            File sdFile = new File(sdCardDir.getAbsolutePath() + "/Installation", key);
            // Returns false both when storage is not mounted and when the file cannot be deleted,
            // including when it does not exist.
            result = sdFile.delete();
        }
        return result;
    }
}
