/*
 * Binds one time-period tab: the period time in a bold asset font, a status label, and a larger
 * white style when the item's flag is set. While binding, it also writes hasPurchase back into the
 * item from its status.
 */
package com.dranoria.st.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.viewModel.SyTimePeriodModel;

import java.util.ArrayList;

/**
 * 时间段
 */

public class TimeAdapter extends BaseQuickAdapter<SyTimePeriodModel.DataBean.RecordsBean, BaseViewHolder> {

    public TimeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<SyTimePeriodModel.DataBean.RecordsBean>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SyTimePeriodModel.DataBean.RecordsBean item) {
        // Status 1 and 2 mark the item purchasable and 0 does not. Other status values leave both
        // the label and the flag untouched. Code reading the flag sees it only after the row has
        // been bound.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_limited2, "已开抢");
            item.setHasPurchase(true);
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_limited2, "即将开抢");
            item.setHasPurchase(false);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_limited2, "抢购中");
            item.setHasPurchase(true);
        }

        // The font file is read from assets on every bind.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN-Bold.otf");
        TextView tv_limited = helper.itemView.findViewById(R.id.tv_limited);
        TextView tv_limited2 = helper.itemView.findViewById(R.id.tv_limited2);
        tv_limited.setTypeface(typeFace);
        tv_limited.setText(item.getPeriodTime());
        // The flag chooses the selected styling, white text at sizes 25/13, over sizes 22/12 in
        // the fixed tint.
        if (item.isFlag()) {
            tv_limited.setTextSize(25);
            tv_limited2.setTextSize(13);
            tv_limited.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_limited2.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_limited.setTextSize(22);
            tv_limited2.setTextSize(12);
            tv_limited.setTextColor(Color.parseColor("#fc97a5"));
            tv_limited2.setTextColor(Color.parseColor("#fc97a5"));
        }
    }
}
