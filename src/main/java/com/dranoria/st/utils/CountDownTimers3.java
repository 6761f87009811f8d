/*
 * Shows the same countdown text as a plain timer and adds a ProgressBar that fills as time runs
 * out. Each tick writes the formatted remaining time to the TextView. It then sets the bar from
 * the ratio of remaining time to endTime, a total passed separately from millisInFuture. If the
 * two are equal, the bar starts near 0 and approaches 100. The finish callback only resets the
 * text.
 */
package com.dranoria.st.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CountDownTimers3 extends CountDownTimer {
    TextView tv;
    long countDownInterval;
    long millisInFuture;
    private String text = null;
    private ProgressBar progressBar;
    long endTime;
    public CountDownTimers3(long millisInFuture, long countDownInterval, TextView tv, ProgressBar progressBar, long endTime) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
        this.progressBar=progressBar;
        this.endTime=endTime;

    }
    
    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        text = formatTime(millisUntilFinished);
        if (StringUtil.isNotNull(text)) {
            tv.setText(text);
        }
        // remaining share of endTime in percent; the bar shows the elapsed part
        int c=(int) (millisUntilFinished*1.0/endTime*100.0);
        progressBar.setProgress(100 - c);
    }
    
    @Override
    public void onFinish() {
        // The bar is not touched here, so it keeps the value from the last tick.
        tv.setText("00:00:00");
    }
    
    
    public String formatTime(long packagedTime) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;
        
        // Day is taken as an int, then hour, minute and second come from the remainder in long
        // arithmetic. For example, 3,725,000 ms gives "0天01:02:05".
        int day = (int) (packagedTime / dd);
        long hour = (packagedTime - (long) day * dd) / hh;
        long minute = (packagedTime - (long) day * dd - hour * hh) / mi;
        long second = (packagedTime - (long) day * dd - hour * hh - minute * mi) / ss;
        StringBuilder sb = new StringBuilder();
        // The nested branches pick the padding: a 0 is inserted before any hour, minute or second
        // under 10.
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
