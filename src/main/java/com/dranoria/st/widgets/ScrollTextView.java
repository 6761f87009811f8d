/*
 * Horizontal row of a round avatar and a one-line ellipsized text that cycles through a list of
 * entries. startScroll shows entry 0 and posts scrollTask, which advances index modulo the list
 * size, shows that entry with a slide-up animation and reposts itself every three seconds. The
 * avatar for entry i is loaded with Glide only when the image list has an entry i. The setters
 * replace both lists by reference, and the task is removed on stopScroll, on restart and on
 * detach.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动播报：头像加一行文字，每 3 秒向上滚出下一条。setList gives the texts and setImageList
 * the avatar URLs, entry i of one belonging with entry i of the other.
 */
public class ScrollTextView extends LinearLayout {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final ImageView imageView;
    private final TextView textView;
    private List<String> list = new ArrayList<>();
    private List<String> imageList = new ArrayList<>();
    private int index;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last entry: with 3 entries index runs 1, 2, 0, 1.
            index = (index + 1) % list.size();
            show(index, true);
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 18 dp in pixels worked out by hand; the right margin is a third of it, e.g. 54 px and 18
        // px at density 3.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.rightMargin = size / 3;
        addView(imageView, imageParams);

        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(12);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Shows the first entry and, when there is more than one, scrolls on from there. Calling it
     * again starts over from the first entry.
     */
    public void startScroll() {
        // Removing first keeps at most one pending task, so repeated calls do not speed up the
        // cycle.
        removeCallbacks(scrollTask);
        if (list.isEmpty()) {
            return;
        }
        index = 0;
        show(0, false);
        // A single entry is shown once and stays; there is nothing to scroll to.
        if (list.size() > 1) {
            postDelayed(scrollTask, INTERVAL);
        }
    }

    public void stopScroll() {
        removeCallbacks(scrollTask);
    }

    private void show(int i, boolean animate) {
        textView.setText(list.get(i));
        // When imageList is shorter than list, the previous avatar stays in place.
        if (i < imageList.size()) {
            Glide.with(this).load(imageList.get(i)).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
        if (animate) {
            // Slides both children up from one full view height below into place; while the view
            // has zero height they do not move.
            TranslateAnimation in = new TranslateAnimation(0, 0, getHeight(), 0);
            in.setDuration(ANIM_DURATION);
            imageView.startAnimation(in);
            textView.startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
