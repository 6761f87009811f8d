/*
 * Button that runs a 60-second countdown on demand: runTimer disables it and starts a
 * CountDownTimer that rewrites the text each second and re-enables the button when it ends. Only
 * one timer is kept, and a new run or detaching from the window cancels it.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：runTimer 后 60 秒内不可点，显示剩余秒数，结束后显示 "重新获取" 并恢复可点。
 */
public class TimeButton extends AppCompatButton {

    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;
    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时，例如 "59s后重新获取"
     */
    public void runTimer() {
        // Cancelling the earlier timer stops two countdowns from writing the text in turn.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 59 400 ms left shows as 59s.
                setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
