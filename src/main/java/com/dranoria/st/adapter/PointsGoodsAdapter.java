/*
 * Binds one points-gift row: picture, points cost, original price, stock count, an exchange icon
 * chosen by isBuy, and a name prefixed by a platform badge drawn with IconTextSpan. Rows start
 * from an empty list, and the draggable base adds drag support.
 */
package com.dranoria.st.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.mvvm.data.bean.PointsGoods;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.widgets.IconTextSpan;

import java.util.ArrayList;

/**
 * 积分礼品商品
 */

public class PointsGoodsAdapter
        extends BaseItemDraggableAdapter<PointsGoods.DataBean.ListBean, BaseViewHolder> {
    public PointsGoodsAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<PointsGoods.DataBean.ListBean>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Adds nothing to the base binding, which calls convert.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final PointsGoods.DataBean.ListBean item) {
        // A null item leaves the row as it was bound before.
        if (item == null) return;
        ImageView goodsPic = helper.getView(R.id.goodsPic);
        Glide.with(mContext).load(item.getGoodsPictureUrl()).thumbnail(0.2f).into(goodsPic);
        helper.setText(R.id.itemPoints, String.format("%s积分", item.getIntegralNumber()))
                .setText(R.id.oriPrice, "原价" + StringUtil.getString(item.getItemPrice()))
                .setText(R.id.goodsNum, String.format("仅限%d件", item.getNumber()));
        // Only "0" shows the exchange-now icon; every other value shows the cannot-exchange icon.
        helper.setImageResource(R.id.itemExchange, item.isBuy().equals("0") ? R.mipmap.exchange_now : R.mipmap.exchange_cant);

        String goodsPlatform = item.getGoodsPlatform();
        TextView goodsName = helper.getView(R.id.goodsName);
        // "1" selects the first prefix; any other platform value gets the second.
        if (goodsPlatform.equals("1")) {
            //设置淘宝商城
            String s = "淘宝" + item.getGoodsTitle();
            SpannableString ss = new SpannableString(s);
            int bgColor = Color.parseColor("#ff384f");
            String str = "淘宝";
            // The span covers indices 0 to 2, exactly the two-character prefix, and draws it as a
            // badge with that label, size 10 and white text on the fixed background color.
            ss.setSpan(new IconTextSpan(mContext, bgColor, str,
                    10, mContext.getResources().getColor(R.color.white)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsName.setText(ss);
        } else {
            //设置天猫商城
            String s = "天猫" + item.getGoodsTitle();
            SpannableString ss = new SpannableString(s);
            int bgColor = Color.parseColor("#ff384f");
            String str = "天猫";
            ss.setSpan(new IconTextSpan(mContext, bgColor, str,
                    10, mContext.getResources().getColor(R.color.white)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsName.setText(ss);
        }
    }
}
