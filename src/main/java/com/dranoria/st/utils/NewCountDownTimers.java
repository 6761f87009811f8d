package com.dranoria.st.utils;

import android.widget.TextView;

/**
 * Countdown for the 聚划算 start or end time on the goods detail page, written into one TextView
 * after "距离开始仅剩" / "距离结束仅剩". Same constructor and text as CountDownTimers1, which the
 * same page uses for the coupon.
 */
public class NewCountDownTimers extends CountDownTimers1 {

    public NewCountDownTimers(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval, tv);
    }
}
