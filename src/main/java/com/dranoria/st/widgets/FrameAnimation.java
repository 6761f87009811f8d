package com.dranoria.st.widgets;

import android.widget.ImageView;

/**
 * 帧动画：在 ImageView 上按顺序显示图片，每张 duration 毫秒；isRepeat 为 true 时循环播放。
 * It starts as soon as it is created. With no frames nothing is shown and nothing runs.
 */
public class FrameAnimation {

    private final ImageView imageView;
    private final int[] frameRes;
    private final int duration;
    private final boolean isRepeat;

    public FrameAnimation(ImageView iv, int[] frameRes, int duration, boolean isRepeat) {
        this.imageView = iv;
        this.frameRes = frameRes;
        this.duration = duration;
        this.isRepeat = isRepeat;
        if (frameRes.length > 0) {
            play(0);
        }
    }

    private void play(final int i) {
        imageView.setImageResource(frameRes[i]);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (i + 1 < frameRes.length) {
                    play(i + 1);
                } else if (isRepeat) {
                    play(0);
                }
            }
        }, duration);
    }
}
