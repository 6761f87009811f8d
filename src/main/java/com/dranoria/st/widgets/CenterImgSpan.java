/*
 * Loads a drawable resource, sets its bounds to its intrinsic size, then passes it to the parent
 * span; without bounds a drawable draws at zero size.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 文字前的图标（如 "0元购"），与文字垂直居中，按图片原大小显示。
 */
public class CenterImgSpan extends MyImageSpan {

    public CenterImgSpan(Context context, int resId) {
        super(boundsSet(ContextCompat.getDrawable(context, resId)));
    }

    private static Drawable boundsSet(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
