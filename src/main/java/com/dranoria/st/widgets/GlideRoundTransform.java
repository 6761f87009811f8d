/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners,
 * using a radius converted from dp to pixels once, in the constructor. Its equals, hashCode and
 * disk cache key depend only on the class ID and that pixel radius, so Glide treats two instances
 * with the same radius as the same transformation.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角：先按 centerCrop 裁到目标大小，再切 dp 大小的圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.dranoria.st.widgets.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    /**
     * @param dp 圆角半径（dp）
     */
    public GlideRoundTransform(Context context, int dp) {
        // Density comes from the system display metrics, and the cast truncates: 4 dp at density
        // 2.75 gives 11 px, while 5 dp gives 13.75 and becomes 13 px.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners fall on the final output edges rather than on
        // the edges of the source bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    /**
     * Transformations with the same radius are equal, so Glide can reuse cached results.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, so each radius gets its own disk cache
        // entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
