/*
 * Subclass that adds no behaviour of its own: the constructor passes all five arguments unchanged
 * to IconTextSpan, so it measures and draws exactly like it.
 */
package com.dranoria.st.widgets;

import android.content.Context;

/**
 * 商品详情标题前的店铺标签（"淘宝" / "天猫"），画法同 IconTextSpan。
 */
public class CommIconTextSpan extends IconTextSpan {

    public CommIconTextSpan(Context context, int bgColor, String text, int textSize, int textColor) {
        super(context, bgColor, text, textSize, textColor);
    }
}
