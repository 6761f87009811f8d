/*
 * Stores each value as a MediaStore Files row on external storage: the key goes in DISPLAY_NAME
 * and the Base64 of the value's UTF-8 bytes goes in TITLE. write checks the current value through
 * the inherited get to choose between inserting a row, updating matching rows or doing nothing.
 * read queries by DISPLAY_NAME and decodes TITLE, and delete removes matching rows. Resolver
 * exceptions are swallowed into false or null.
 */
package io.openinstall.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.fm.openinstall.log.Logger;

import io.openinstall.codec.Base64Decoder;

import java.nio.charset.Charset;

/**
 * MediaStore API兼容Android Q
 */
public class MediaStoreCache extends AbstractCache {

    private Logger logger = Logger.getLogger(MediaStoreCache.class);

    public MediaStoreCache(Context context) {
        super(context);
    }

    @Override
    public boolean write(String key, String value) {
        boolean result = false;
        // get is the inherited cached lookup and may query the resolver through read. Calling it
        // from put is allowed because both are synchronized on this object.
        String old = get(key);
        String encode = Base64.encodeToString(value.getBytes(Charset.forName("utf-8")), Base64.DEFAULT);
        // A missing or empty old value means no usable row exists, so a new row is inserted.
        if (TextUtils.isEmpty(old)) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            ContentValues contentValues = new ContentValues();
            // The key is also stored in DATA only up to API 28; newer versions insert the row
            // without it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                contentValues.put(MediaStore.Files.FileColumns.DATA, key);
            }
            contentValues.put(MediaStore.Files.FileColumns.TITLE, encode);
            contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, key);
            try {
                Uri insert = contentResolver.insert(uri, contentValues);
                if (insert == null) {
                    return result;
                }
                result = true;
            } catch (Exception e) {
            }
        } else if (!old.equalsIgnoreCase(value)) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Files.FileColumns.TITLE, encode);
            try {
                // Updates every row whose DISPLAY_NAME equals the key, and succeeds only if at
                // least one row changed.
                int update = contentResolver.update(uri, contentValues, MediaStore.Files.FileColumns.DISPLAY_NAME + "=?", new String[]{key});
                if (update < 1) {
                    return result;
                }
                result = true;
            } catch (Exception e) {
            }
        } else {
            // The same value is already stored, so success is reported without touching the
            // resolver.
            result = true;
        }
        return result;
    }

    @Override
    public String read(String key) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        try {
            String p = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
            String[] projection = new String[]{MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.TITLE};
            String[] args = new String[]{key};
            cursor = contentResolver.query(uri, projection, p, args, null);
            // When several rows share the key, only the first is read.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                // Returning inside the try still runs the finally block, which closes the cursor.
                return Base64Decoder.decode(title, Base64.DEFAULT);
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public boolean delete(String key) {
        boolean result = false;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        try {
            // Succeeds only if at least one row was removed, so a missing key gives false and
            // AbstractCache.remove leaves its cache alone.
            int delete = contentResolver.delete(uri, MediaStore.Files.FileColumns.DISPLAY_NAME + "=?", new String[]{key});
            if (delete > 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
