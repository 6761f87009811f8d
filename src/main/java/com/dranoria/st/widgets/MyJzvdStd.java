package com.dranoria.st.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dranoria.st.R;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells its owner when a video has played to the end, and exposes the surface
 * container so the owner can paint a background behind the video.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * The container the video surface is added to (surface_container in the player layout).
     */
    public ViewGroup mSurfaceContainer;
    private OnCompleteListener onCompleteListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mSurfaceContainer = findViewById(R.id.surface_container);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Called once the video has played to the end; the listener runs after the player has
     * switched to its completed state.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
