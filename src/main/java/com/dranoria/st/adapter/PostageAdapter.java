/*
 * Binds one free-shipping product row, or a no-data placeholder when the item id equals the fixed
 * string checked below. Real items get a picture and a sold count. The title's leading
 * two-character prefix is replaced by an icon image, and the price's three-character label is
 * drawn smaller.
 */
package com.dranoria.st.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.NewCommoDetailModel;

import java.util.ArrayList;

public class PostageAdapter
        extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
    public PostageAdapter(int layoutResId) {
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
        // Sets both views in either case, so a recycled row never shows both at once.
        boolean ret = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(ret ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(ret ? View.VISIBLE : View.GONE);
        if (!ret) {
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            helper.setText(R.id.rec_yiqin, "已售" + NumFormat.getPersonNumberStr3(item.getItemSale()));

            String str;
            // The short title is preferred; the full title is the fallback.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                str = item.getItemShortTitle();
            } else {
                str = item.getItemTitle();
            }
            Drawable img;
            // Both branches build the same prefix and icon, so the item type does not change the
            // output.
            if (item.getItemType().equals("B")) {
                str = "包邮 " + str;
                img = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);

            } else {
                img = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);
                str = "包邮 " + str;
            }

            SpannableString ss = new SpannableString(str);
            // An ImageSpan drawable needs bounds to be drawn at a size; using the intrinsic size
            // keeps the icon unscaled.
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            // Indices 0 to 2 are the two prefix characters; the space after them stays as a gap
            // before the title.
            ss.setSpan(new ImageSpan(img, ImageSpan.ALIGN_BASELINE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, ss);

            //特卖价
            String priceStr = "特卖价¥" + NumFormat.getNum(item.getTheirPriceMoney());
            SpannableString priceSs = new SpannableString(priceStr);
            // true means 11 is in dip; only the three-character label before ¥ shrinks, while the
            // symbol and amount keep the view's size.
            priceSs.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.rec_price, priceSs);
        }
    }
}
