package com.dranoria.st.widgets.swipelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 侧滑布局：内容铺满，左滑露出右边的菜单（如删除按钮），右滑露出左边的菜单。
 * The content is the first child. The right-hand menu is the child with layout_gravity
 * right/end, or else the second child; a child with layout_gravity left/start is the left-hand
 * menu. Both menus sit outside the layout and are scrolled in. A drag that ends past half of a
 * menu's width opens it (State.LEFTOPEN for the right-hand menu, State.RIGHTOPEN for the left-hand
 * one), anything less closes it again.
 */
public class SwipeLayout extends FrameLayout {

    private View contentView;
    private View rightView;
    private View leftView;

    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = true;
    private State state = State.CLOSE;

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether a left swipe may open the right-hand menu. Turning it off closes that menu.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && state == State.LEFTOPEN) {
            close();
        }
    }

    /**
     * Whether a right swipe may open the left-hand menu. Turning it off closes that menu.
     */
    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe && state == State.RIGHTOPEN) {
            close();
        }
    }

    public State getState() {
        return state;
    }

    /**
     * Closes the open menu at once.
     */
    public void close() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
        state = State.CLOSE;
    }

    private void findChildren() {
        contentView = null;
        rightView = null;
        leftView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (contentView == null) {
                contentView = child;
            } else if (gravity == Gravity.LEFT && leftView == null) {
                leftView = child;
            } else if (rightView == null) {
                rightView = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        findChildren();
        if (contentView == null) {
            return;
        }
        int l = getPaddingLeft();
        int t = getPaddingTop();
        contentView.layout(l, t, l + contentView.getMeasuredWidth(), t + contentView.getMeasuredHeight());
        if (rightView != null) {
            int rl = contentView.getRight();
            rightView.layout(rl, t, rl + rightView.getMeasuredWidth(), t + rightView.getMeasuredHeight());
        }
        if (leftView != null) {
            int ll = contentView.getLeft() - leftView.getMeasuredWidth();
            leftView.layout(ll, t, contentView.getLeft(), t + leftView.getMeasuredHeight());
        }
    }

    private int rightWidth() {
        return rightView == null || rightView.getVisibility() == GONE || !canLeftSwipe ? 0 : rightView.getMeasuredWidth();
    }

    private int leftWidth() {
        return leftView == null || leftView.getVisibility() == GONE || !canRightSwipe ? 0 : leftView.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Only a sideways drag is taken; taps and vertical drags go to the children and
                // the list.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop
                        && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    target = Math.max(-leftWidth(), Math.min(rightWidth(), target));
                    scrollTo(target, 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Opens the menu that is more than half out, otherwise closes.
     */
    private void settle() {
        int scrollX = getScrollX();
        int target;
        if (scrollX > 0 && scrollX > rightWidth() / 2) {
            target = rightWidth();
            state = State.LEFTOPEN;
        } else if (scrollX < 0 && -scrollX > leftWidth() / 2) {
            target = -leftWidth();
            state = State.RIGHTOPEN;
        } else {
            target = 0;
            state = State.CLOSE;
        }
        scroller.startScroll(scrollX, 0, target - scrollX, 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
