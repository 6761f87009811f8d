/*
 * Binds one hot-product row, or a no-data placeholder when the item id equals the fixed string
 * checked below. Real items show a picture, sales count, title, a coupon badge, a subsidy amount
 * and the price in a bold asset font.
 */
package com.dranoria.st.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.NewCommoDetailModel;

import java.util.ArrayList;

/**
 * 今日爆品产品适配器
 */

public class TodayHotAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public TodayHotAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final NewCommoDetailModel.DataBeanX.DataBean item) {
        // A null item leaves the row as it was bound before.
        if (item == null) return;
        boolean ret = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(ret ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(ret ? View.VISIBLE : View.GONE);
        if (!ret) {
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // The sales count is formatted by NumFormat.getPersonNumberStr2.
            helper.setText(R.id.rec_yiqin, "爆卖" + NumFormat.getPersonNumberStr2(item.getItemSale()));
            String str;
            // The short title is preferred; the full title is the fallback.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                str = item.getItemShortTitle();
            } else {
                str = item.getItemTitle();
            }
            helper.setText(R.id.title, str);
            // The badge text is set in every case, but only the exact string "0" hides it, so a
            // value such as "0.00" is still shown.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            // The subsidy amount comes from getFanliMoney and is formatted by NumFormat.getNum.
            helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()) + "元");
            helper.setText(R.id.rec_price, String.valueOf(NumFormat.getNum(item.getTheirPriceMoney())));

            // The font is loaded from assets on every bind and applied to the price view after its
            // text is set.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN-Bold.otf");
            TextView tv = helper.itemView.findViewById(R.id.rec_price);
            tv.setTypeface(typeFace);
        }
    }
}
