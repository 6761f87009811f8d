/*
 * Counts down on CountDownTimer callbacks and shows the time left in a TextView. Each tick
 * converts the remaining milliseconds with formatTime into a "days天HH:MM:SS" string. The finish
 * callback replaces that string with a fixed zero string. The TextView must be set before the
 * timer starts, since both callbacks write to it directly.
 */
package com.dranoria.st.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimers1 extends CountDownTimer {
    TextView tv;
    long countDownInterval;
    long millisInFuture;
    private String text = null;

    public CountDownTimers1(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;


    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        text = formatTime(millisUntilFinished);
        if (StringUtil.isNotNull(text)) {
            tv.setText(text);
        }
    }

    @Override
    public void onFinish() {
        // The final text has no day prefix, so it differs in shape from the tick strings.
        tv.setText("00:00:00");
    }


    /**
     * Splits the millisecond count by successive integer division, so leftover milliseconds are
     * dropped: 1999 ms shows as second 1.
     */
    public String formatTime(long packagedTime) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        // Days are multiplied back as long because day * dd in int arithmetic overflows from 25
        // days on (25 × 86,400,000 > Integer.MAX_VALUE). Example: 90,061,000 ms gives day 1, hour
        // 1, minute 1, second 1, written as "1天01:01:01".
        int day = (int) (packagedTime / dd);
        long hour = (packagedTime - (long) day * dd) / hh;
        long minute = (packagedTime - (long) day * dd - hour * hh) / mi;
        long second = (packagedTime - (long) day * dd - hour * hh - minute * mi) / ss;
        StringBuilder sb = new StringBuilder();
        // The eight branches differ only in padding: hour, minute and second each get a leading 0
        // when below 10, and days are never padded.
        if (hour < 10) {
            if (minute >= 10) {
                if (second < 10) {
                    sb.append(day).append("天0").append(hour).append(":").append(minute).append(":0").append(second);
                } else {
                    sb.append(day).append("天0").append(hour).append(":").append(minute).append(":").append(second);
                }
            } else {
                if (second >= 10) {
                    sb.append(day).append("天0").append(hour).append(":0").append(minute).append(":").append(second);
                } else {
                    sb.append(day).append("天0").append(hour).append(":0").append(minute).append(":0").append(second);

                }
            }
        } else {
            if (minute >= 10) {
                if (second < 10) {
                    sb.append(day).append("天").append(hour).append(":").append(minute).append(":0").append(second);
                } else {
                    sb.append(day).append("天").append(hour).append(":").append(minute).append(":").append(second);
                }
            } else {
                if (second >= 10) {
                    sb.append(day).append("天").append(hour).append(":0").append(minute).append(":").append(second);
                } else {
                    sb.append(day).append("天").append(hour).append(":0").append(minute).append(":0").append(second);

                }
            }
        }
        return sb.toString();
    }
}
