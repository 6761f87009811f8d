/*
 * Converts dp to whole pixels using screen density; 10 dp at density 2.75 gives 28.
 */
package com.dranoria.st.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpUtils {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
