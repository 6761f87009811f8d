/*
 * Binds limited-time goods to rows. Each row shows the picture through GlideUtil, the title, a ¥
 * price and an optional discount label. The adapter starts with an empty list that callers fill
 * afterwards.
 */
package com.dranoria.st.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.LimiteModel;

import java.util.ArrayList;

/**
 * 首页商品适配器
 */

public class HeadGoodsAdapter extends BaseItemDraggableAdapter<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean, BaseViewHolder> {
    public HeadGoodsAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<> ());
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean bean) {

        if (bean == null) {
            return;
        }
        GlideUtil.load(mContext, bean.getItemPic(), (android.widget.ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, bean.getItemTitle());
        holder.setText(R.id.price, "¥" + NumFormat.getNum(bean.getTheirPriceMoney()));
        // When a discount is present it must parse as a double, and it is shown with the 折 suffix.
        // The label is hidden when there is no discount, so a recycled row never shows the
        // previous item's value.
        if (StringUtil.isNotNull(bean.getDiscount())) {
            holder.setText(R.id.zhe, NumFormat.getNum(Double.parseDouble(bean.getDiscount())) + "折");
        }
        holder.getView(R.id.zhe).setVisibility(StringUtil.isNotNull(bean.getDiscount()) ? View.VISIBLE : View.GONE);
    }
}
