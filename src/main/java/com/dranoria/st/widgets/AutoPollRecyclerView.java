/*
 * Drives a repeating Runnable on the view's own message queue: each run scrolls by a fixed step
 * and posts itself again until the running flag is cleared. Attaching to a window starts the loop,
 * detaching stops it, and a touch pauses it until the finger lifts.
 */
package com.dranoria.st.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that scrolls itself slowly and steadily while it is on screen, pausing while the
 * user touches it.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * 每次滚动的距离（px）与间隔（ms）
     */
    private static final int STEP = 2;
    /**
     * At 16 ms per step the loop runs about 60 times a second, so a STEP of 2 moves roughly 120 px
     * a second on each axis.
     */
    private static final long DELAY = 16;

    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(STEP, STEP);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any pending post, so repeated start calls never leave two loops
        // running at double speed.
        stop();
        running = true;
        postDelayed(autoPollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The loop is stopped before the superclass detaches, so no post is left holding the view.
        stop();
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                start();
                break;
        }
        return super.onTouchEvent(e);
    }
}
