package com.dranoria.st.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：标签由 TagAdapter 提供，点击时回调 OnTagClickListener。
 * A tap also selects the tag (View.setSelected, so a state_selected background shows it) and
 * deselects the one selected before, so at most one tag is selected, as the withdrawal amounts
 * need; tapping the selected tag deselects it. The adapter hears both through onSelected and
 * unSelected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private int mSelectedPosition = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedPosition = -1;
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View view, int position) {
        if (mSelectedPosition == position) {
            view.setSelected(false);
            mSelectedPosition = -1;
            mTagAdapter.unSelected(position, view);
            return;
        }
        if (mSelectedPosition >= 0) {
            View pre = getChildAt(mSelectedPosition);
            pre.setSelected(false);
            mTagAdapter.unSelected(mSelectedPosition, pre);
        }
        view.setSelected(true);
        mSelectedPosition = position;
        mTagAdapter.onSelected(position, view);
    }
}
