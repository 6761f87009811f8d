/*
 * Binds zero-price purchase items to list rows. Each row gets a rounded picture, a buyer count, a
 * title led by an icon, a coupon label, a first-order subsidy, the struck-through item price and a
 * sold-out state. Numbers are formatted through NumFormat, and suffixes come from ConstantString.
 * The adapter starts with an empty list that callers fill afterwards.
 */
package com.dranoria.st.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.FreeModel;
import com.dranoria.st.widgets.CenterImgSpan;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.ArrayList;

/**
 * 0元购适配器
 */

public class FreeAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {
    public FreeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<> ());
    }


    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FreeModel.DataBean.ListBean info) {

        if (info == null) {
            return;
        }
        Glide.with (mContext).load (info.getPrintUrl ())
                .transform (new GlideRoundTransform (mContext, 5))
                .thumbnail (0.1f)
                .into ((ImageView) holder.getView (R.id.rec_img));

        // The buyer count switches to units of ten thousand above that mark. 25000 gives 2.5,
        // which is shown as getNumtwo(2.5) followed by 万人已买. 8000 gives 0.8, and exactly 10000
        // gives 1.0, which is not greater than 1, so both show the raw count followed by 人已买.
        double num = (double) info.getTotalOrders () / 10000;
        holder.setText (R.id.original_price, num > 1 ? NumFormat.getNumtwo (num) + "万人已买" : NumFormat.getNum (info.getTotalOrders ()) + "人已买");

        //平台
        int px = 0;
        String sFormat = null;
        // Platforms 2 and 1 currently get the same icon and the same prefix.
        if (info.getGoodsPlatform () == 2) {
            //天猫
            px = R.mipmap.iocn_free_img;
            sFormat = "0元购 " + info.getGoodsName ();
        } else if (info.getGoodsPlatform () == 1) {
            px = R.mipmap.iocn_free_img;
            sFormat = "0元购 " + info.getGoodsName ();
        }

        SpannableString spannText = new SpannableString (sFormat);
        // The prefix 0元购 is three characters, so span 0 to 3 replaces it with the centred icon and
        // keeps the following space.
        spannText.setSpan (new CenterImgSpan (mContext, px), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //商品标题
        holder.setText (R.id.title, (CharSequence) spannText);

        //是否显示优惠券
        if (!StringUtil.isNotNull (info.getCouponMoney ())) {
            // Unlike CollectionAdapter, a missing coupon collapses the label with GONE. A present
            // one goes through convertToDouble with 0 as the fallback before formatting.
            holder.getView (R.id.rec_quan).setVisibility (View.GONE);
        } else {
            holder.setText (R.id.rec_quan, NumFormat.getNum (NumFormat.convertToDouble (info.getCouponMoney (), 0)) + ConstantString.YUAN_QUAN).getView (R.id.rec_quan).setVisibility (View.VISIBLE);
        }

        //补贴
        holder.setText (R.id.rec_bu, "首单补贴" + NumFormat.getNum (info.getFixedAmount ()) + ConstantString.YUAN);
        TextView textView = holder.getView (R.id.rec_price);
        textView.setPaintFlags (textView.getPaintFlags () | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText (ConstantString.YUAN_SIGN + NumFormat.getNum (info.getItemPrice ()));

        //是否已抢光
        if (info.getIfLootAll () == 1) {
            holder.getView (R.id.rec_img1).setVisibility (View.VISIBLE);
            holder.getView (R.id.rec_img2).setVisibility (View.GONE);
            holder.getView (R.id.btn).setBackgroundResource (R.mipmap.robed);
        } else if (info.getIfLootAll () == 0) {
            holder.getView (R.id.rec_img1).setVisibility (View.GONE);
            holder.getView (R.id.rec_img2).setVisibility (View.VISIBLE);
            holder.getView (R.id.btn).setBackgroundResource (R.mipmap.icon_free_btn);
            holder.getView (R.id.btn).setEnabled (true);
        }
    }
}
