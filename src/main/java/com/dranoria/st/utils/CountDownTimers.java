package com.dranoria.st.utils;

import android.widget.TextView;

/**
 * Countdown into one TextView for the red packet expiry, the home seckill header and the mine
 * page. The callers use it exactly like CountDownTimers1 (same constructor, one label) and show no
 * other text format, so it is CountDownTimers1 under the name these callers use.
 */
public class CountDownTimers extends CountDownTimers1 {

    public CountDownTimers(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval, tv);
    }
}
