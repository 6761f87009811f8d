/*
 * Binds a horizontal row of time-period goods, showing a rounded image, the title and the discount
 * price. When an item's period count reaches its item count, the row shows rec_img1 and the
 * icon_limited_qiang background on rec_quan. A tap on such a row does nothing. Every other row
 * uses the icon_limite_rec_btn background, and a tap on it opens CommoDetailActivity for that
 * item.
 */
package com.dranoria.st.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.ArrayList;
import java.util.Calendar;

public class HorizontalGoodsAdapter extends BaseQuickAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean, BaseViewHolder> {


    public HorizontalGoodsAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
        // RESOURCE caches the decoded, transformed image on disk. The 0.1 thumbnail shows a
        // tenth-size preview while the full image loads.
        Glide.with(mContext).load(item.getItemPic())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new GlideRoundTransform(mContext ,12)).thumbnail(0.1f).into((ImageView) helper.getView(R.id.rec_img));
        helper.setText(R.id.title,item.getItemTitle());
        helper.setText(R.id.rec_price, NumFormat.getNum(item.getDiscountPrice()));

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        String time = item.getPeriodTime();
        // getPeriodTime() must be non-null, and the text before its first ":" must parse as an
        // integer. For example, "10:00" gives 10, while anything else throws and ends the bind.
        Integer itemTimeHour = Integer.parseInt(time.split(":")[0]);
        if(item.getPeriodNum()>=item.getItemNum()){
            helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limited_qiang);
        }else{
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
        }
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check matches the one above, so a tap on a row showing rec_img1 does
                // nothing.
                if (item.getPeriodNum() >= item.getItemNum()) {
                } else {
                    CommoDetailActivity.callMe(mContext, item.getItemId(),4008,14);
                }
            }
        });
    }

}
