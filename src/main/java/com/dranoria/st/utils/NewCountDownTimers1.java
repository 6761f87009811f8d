package com.dranoria.st.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for the 淘抢购 start or end time on the goods detail page. The layout shows each digit
 * in its own box: day holds the day count, then two boxes each for hours, minutes and seconds
 * (time1 time2 : time4 time5 : time7 time8 on the page, the colons being plain labels).
 */
public class NewCountDownTimers1 extends CountDownTimer {
    private TextView day;
    private TextView hour1, hour2;
    private TextView minute1, minute2;
    private TextView second1, second2;

    public NewCountDownTimers1(long millisInFuture, long countDownInterval, TextView day,
                               TextView hour1, TextView hour2, TextView minute1, TextView minute2,
                               TextView second1, TextView second2) {
        super(millisInFuture, countDownInterval);
        this.day = day;
        this.hour1 = hour1;
        this.hour2 = hour2;
        this.minute1 = minute1;
        this.minute2 = minute2;
        this.second1 = second1;
        this.second2 = second2;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        show(0);
    }

    /**
     * For example, 90061000 ms shows day 1 and 01 : 01 : 01. Any remainder under a second is
     * dropped.
     */
    private void show(long time) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;

        long days = time / dd;
        long hours = (time - days * dd) / hh;
        long minutes = (time - days * dd - hours * hh) / mi;
        long seconds = (time - days * dd - hours * hh - minutes * mi) / ss;

        day.setText(String.valueOf(days));
        hour1.setText(String.valueOf(hours / 10));
        hour2.setText(String.valueOf(hours % 10));
        minute1.setText(String.valueOf(minutes / 10));
        minute2.setText(String.valueOf(minutes % 10));
        second1.setText(String.valueOf(seconds / 10));
        second2.setText(String.valueOf(seconds % 10));
    }
}
