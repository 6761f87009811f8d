/*
 * Binds super-category entries to grid rows, showing each category's picture loaded by Glide and
 * its name. The adapter starts with an empty list that callers fill afterwards. Null items are
 * skipped.
 */
package com.dranoria.st.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.viewModel.SuperCategoryModel;

import java.util.ArrayList;

/**
 * 首页图标
 */

public class HeadGridviewAdapter extends BaseItemDraggableAdapter<SuperCategoryModel.DataBean, BaseViewHolder> {
    public HeadGridviewAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<> ());
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperCategoryModel.DataBean bean) {

        if (bean == null) {
            return;
        }
        Glide.with(mContext).load(bean.getScpic()).into((android.widget.ImageView) holder.getView(R.id.item_img));
        holder.setText(R.id.name, bean.getScname());
    }
}
