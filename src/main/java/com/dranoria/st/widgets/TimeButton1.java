/*
 * Subclass that adds no behaviour: both constructors pass straight to TimeButton, so it counts
 * down exactly as that button does.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 支付宝绑定页的获取验证码按钮，与 TimeButton 相同的倒计时。
 */
public class TimeButton1 extends TimeButton {

    public TimeButton1(Context context) {
        super(context);
    }

    public TimeButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
