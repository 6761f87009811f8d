/*
 * Binds the time-slot tabs of the limited-time sale. Each slot string is shown in a tab, and the
 * slot's flag marks the selected one with white text and the accent-coloured status label. The
 * status label reads 即将开抢 or 已开抢, depending on whether the device's current time of day is before
 * the slot's starting hour. Taps on the tab layout reach the adapter's item-child click listener.
 */
package com.dranoria.st.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.viewModel.HeadTimeMode;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 首页限时抢购时间段适配器
 */

public class HeadTimeAdapter extends BaseItemDraggableAdapter<HeadTimeMode, BaseViewHolder> {
    public HeadTimeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<> ());
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HeadTimeMode infoBean) {

        if (infoBean == null) {
            return;
        }

        holder.setText(R.id.time, infoBean.getTime());
        holder.addOnClickListener(R.id.layout);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.time);
        int recommend_bg_white;
        // The flag sets the selected state and the colours. Selected tabs get white time text and
        // an accent status label, and the others use main_a_2 for both.
        if (infoBean.isFlag()) {
            textView.setSelected(true);
            holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.white));
            recommend_bg_white = mContext.getResources().getColor(R.color.colorAccent);
        } else {
            textView.setSelected(false);
            holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.main_a_2));
            holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.main_a_2));
            recommend_bg_white = mContext.getResources().getColor(R.color.main_a_2);

        }
        holder.setTextColor(R.id.text, recommend_bg_white);

        // Both sides are compared in minutes since midnight. At 9:30 the current value is 570. A
        // slot "10:00" starts at 600, so it shows 即将开抢, while "09:00" starts at 540, so it shows
        // 已开抢.
        Calendar cale = Calendar.getInstance();//获取当前时间
        int hour = cale.get(Calendar.HOUR_OF_DAY);
        int min = cale.get(Calendar.MINUTE) + hour * 60;//得到当前分钟
        String[] split = infoBean.getTime().split(":");
        // Only the hour before the colon counts, so a slot "10:30" is treated as starting at 600.
        // The text must begin with an integer hour, or parseInt throws.
        int i1 = Integer.parseInt(infoBean.getTime().contains(":") ? infoBean.getTime().split(":")[0] : split[0]);

        holder.setText(R.id.text, min < i1 * 60 ? "即将开抢" : "已开抢");


    }
}
