/*
 * TextSwitcher whose factory builds grey, single-line, ellipsized text views and which cycles a
 * list of strings upward. setTextList resets the index and shows entry 0 without animation;
 * startScroll posts scrollTask after staticTime, and the task advances the index modulo the list
 * size, switches the text with the slide-in and slide-out animations, and reposts itself. The task
 * is removed on stopScroll, on restart and on detach.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向轮播文字（首页搜索框里的提示）：每条停留 staticTime 毫秒，再用 scrollTime 毫秒向上换成下一条。
 * The setters return this so they can be chained; setTextList already shows the first entry.
 */
public class VerticalScrollTextLayout extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private List<String> textList = new ArrayList<>();
    private long staticTime = 2000;
    private int index;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Checked here because the list can be replaced by an empty one while the task is
            // pending; the task then keeps reposting without changing the text.
            if (!textList.isEmpty()) {
                index = (index + 1) % textList.size();
                setText(textList.get(index));
            }
            // staticTime is read at each repost, so a new value takes effect from the next switch
            // on.
            postDelayed(this, staticTime);
        }
    };

    public VerticalScrollTextLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory builds the switcher's two text views right away, so it has to run before any
        // text is set.
        setFactory(this);
        setScrollTime(500);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public VerticalScrollTextLayout setTextList(List<String> textList) {
        this.textList = textList;
        index = 0;
        if (!textList.isEmpty()) {
            // setCurrentText skips the animations, so the first entry appears without sliding.
            setCurrentText(textList.get(0));
        }
        return this;
    }

    /**
     * 每条停留的时间（毫秒）
     */
    public VerticalScrollTextLayout setStaticTime(long staticTime) {
        this.staticTime = staticTime;
        return this;
    }

    /**
     * 换下一条的动画时间（毫秒）
     */
    public VerticalScrollTextLayout setScrollTime(long scrollTime) {
        // The incoming view slides up from one own height below to its place, and the outgoing one
        // from its place to one height above, both over scrollTime.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(scrollTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(scrollTime);
        setInAnimation(in);
        setOutAnimation(out);
        return this;
    }

    public void startScroll() {
        removeCallbacks(scrollTask);
        // With one entry or none there is nothing to switch to, so no task is posted.
        if (textList.size() > 1) {
            postDelayed(scrollTask, staticTime);
        }
    }

    public void stopScroll() {
        removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
