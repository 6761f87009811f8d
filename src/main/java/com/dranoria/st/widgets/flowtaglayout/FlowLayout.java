/*
 * ViewGroup that measures and places children in rows from left to right, wrapping when the next
 * child and its margins would pass the content width. onMeasure and onLayout apply the same
 * wrapping rules separately and must stay in step: measure sums the widest row and the row heights
 * to get its size, and layout positions each child inside its margins and gives any child past the
 * row limit empty bounds. Children always carry MarginLayoutParams, which the generate methods
 * create.
 */
package com.dranoria.st.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，一行放不下就换行。Children's margins are respected; each row is
 * as tall as its tallest child. With setMaxLine only that many rows are shown; children that
 * would start a further row are left out.
 */
public class FlowLayout extends ViewGroup {

    private int maxLine = -1;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 最多显示几行，-1 不限
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on a single row.
        int maxLineWidth = modeWidth == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int lines = 1;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The full parent spec is passed with zero used space, so each child may measure as
            // wide as the whole content area.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 puts a child wider than the row on a row of its own rather than
            // leaving an empty row before it; e.g. with 300 px free and children of 120, 120 and
            // 100, the third makes 340 > 300 and starts row two.
            if (lineWidth + childWidth > maxLineWidth && lineWidth > 0) {
                // Breaking here leaves the remaining children out of the measured size, matching
                // onLayout, which gives them no room.
                if (maxLine > 0 && lines == maxLine) {
                    break;
                }
                lines++;
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row never goes through the wrap branch, so its width and height are added here;
        // with no visible children both come to the padding alone.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height = height + lineHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean full = false;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (full) {
                // Beyond the last row allowed: given no room, so it is not seen.
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Mirrors the wrap test in onMeasure, with left > getPaddingLeft() playing the part of
            // lineWidth > 0.
            if (left + childWidth > maxRight && left > getPaddingLeft()) {
                if (maxLine > 0 && lines == maxLine) {
                    full = true;
                    // Once the last allowed row is full, this child and every later visible one
                    // are laid out at zero size in the top-left corner.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                lines++;
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // childWidth and childHeight include the margins, so the child itself is offset by its
            // left and top margins inside its slot.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through
        // generateLayoutParams(LayoutParams), so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
