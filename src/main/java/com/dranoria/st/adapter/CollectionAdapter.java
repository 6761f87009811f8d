/*
 * Binds each saved-goods entry to a list row, or to a no-data placeholder row. The row shows a
 * rounded picture, a title led by a platform icon, prices, coupon and subsidy labels, and one of
 * two action buttons. Constant strings come from ConstantString and number text from NumFormat.
 * Clicks on the row's child views go to the adapter's item-child click listener rather than being
 * handled here. getItemViewType returns the position, so RecyclerView treats every row as a
 * separate view type.
 */
package com.dranoria.st.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.CollectionModel;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.List;

/**
 * 收藏适配器
 */

public class CollectionAdapter extends BaseItemDraggableAdapter<CollectionModel.DataBean.CollectListBean, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, List<CollectionModel.DataBean.CollectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionModel.DataBean.CollectListBean item) {

        if (item == null) {
            return;
        }

        // A goods id equal to this literal turns the row into the no-data text, with the goods
        // layout hidden. No other field is bound in that case.
        if (item.getGoodsId().equals ("20000000")) {

            holder.getView (R.id.layoutll).setVisibility (View.GONE);
            holder.getView (R.id.no_data_tv).setVisibility (View.VISIBLE);

        } else {

            holder.getView (R.id.layoutll).setVisibility (View.VISIBLE);
            holder.getView (R.id.no_data_tv).setVisibility (View.GONE);

            // The picture is first loaded as a bitmap into a custom target that sets it on
            // rec_img. The call chain ends in into() and returns right away, so the result arrives
            // later.
            Glide.with (mContext).asBitmap ().load (item.getGoodsPicture ()).skipMemoryCache (false).transform (new GlideRoundTransform (mContext, 5)).thumbnail (0.1f).into (new SimpleTarget<Bitmap> () {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ((ImageView) holder.getView (R.id.rec_img)).setImageBitmap (resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed (errorDrawable);
                    // If StringUtil.isNotNull rejects the picture URL, nothing more is tried.
                    // Otherwise the load is retried as a plain drawable straight into the same
                    // ImageView.
                    if (!StringUtil.isNotNull (item.getGoodsPicture ())) {
                        return;
                    }
                    Glide.with (mContext).load (item.getGoodsPicture ()).skipMemoryCache (false).transform (new GlideRoundTransform (mContext, 5)).thumbnail (0.1f).into (((ImageView) holder.getView (R.id.rec_img)));
                }
            });


            String title = item.getGoodsName ();
            Drawable drawable;

            String money;
            // Shop type 2 takes the 天猫 prefix, icon and price label. Every other value, including
            // 0 or unknown types, falls back to 淘宝.
            if (item.getGoodsShopType () == 2) {
                //天猫
                title = "天猫 " + title;
                drawable = mContext.getResources ().getDrawable (R.mipmap.icon_tm);
                money = ConstantString.TIAN_MAO_MONEY;
            } else {
                //淘宝
                drawable = mContext.getResources ().getDrawable (R.mipmap.icon_tb);
                title = "淘宝 " + title;
                money = ConstantString.TAO_BAO_MONEY;
            }


            SpannableString titleChange = new SpannableString (title);
            drawable.setBounds (0, 0, drawable.getIntrinsicWidth (), drawable
                    .getIntrinsicHeight ());    //这一步必须要做,否则不会显示.
            ImageSpan imageSpan = new ImageSpan (drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            // Both prefixes are two characters plus a space, so span 0 to 2 swaps the platform
            // word for its icon and keeps the space before the name.
            titleChange.setSpan (imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText (R.id.title, titleChange);
            holder.setText (R.id.rec_old_price, money + item.getGoodsTkPrice ());

            // A zero coupon uses INVISIBLE rather than GONE, so the label keeps its space and the
            // neighbouring views do not shift.
            if (item.getGoodsCoupon () == 0) {
                holder.getView (R.id.rec_quan).setVisibility (View.INVISIBLE);
            } else {
                holder.getView (R.id.rec_quan).setVisibility (View.VISIBLE);
                holder.setText (R.id.rec_quan, StringUtil.subZeroAndDot (String.valueOf (item.getGoodsCoupon ())) + ConstantString.YUAN_QUAN);
            }

            holder.setText (R.id.rec_bu, ConstantString.BUY_SUBSIDIES + NumFormat.getNum (item.getGoodsSubsidies ()));


            TextView textView = holder.getView (R.id.original_price);
            textView.setPaintFlags (textView.getPaintFlags () | Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setText (String.format (ConstantString.YUAN_SIGN + "%s", NumFormat.getNum (item.getGoodsTkPrice ())));

            String price_text = String.valueOf (NumFormat.getNum (item.getGoodsTkPrice ()));
            SpannableString spannableString = new SpannableString (price_text);
            // Only the decimal part is shrunk to 14dp. If the formatted price were "29.90", the
            // point sits at index 2 and the span covers ".90" from 2 to 5; a whole number gets no
            // span.
            if (price_text.contains (ConstantString.POINT)) {
                //.的位置
                int contPos = price_text.indexOf (ConstantString.POINT);
                spannableString.setSpan (new AbsoluteSizeSpan (14, true), contPos, price_text.length (),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText (R.id.rec_price, spannableString);
            } else {
                holder.setText (R.id.rec_price, price_text);
            }

            // Jump type 1 shows the buy handle; every other value shows the search handle plus
            // iv_useless.
            if ((item.getJumpType () == 1)) {
                holder.getView (R.id.handle_buy).setVisibility (View.VISIBLE);
                holder.getView (R.id.handle_search).setVisibility (View.GONE);
                holder.getView (R.id.iv_useless).setVisibility (View.GONE);
            } else {
                holder.getView (R.id.handle_buy).setVisibility (View.GONE);
                holder.getView (R.id.handle_search).setVisibility (View.VISIBLE);
                holder.getView (R.id.iv_useless).setVisibility (View.VISIBLE);
            }

            // These ids are registered so taps on them reach the adapter's item-child click
            // listener together with the row position.
            holder.addOnClickListener (R.id.handle_buy);
            holder.addOnClickListener (R.id.handle_search);
            holder.addOnClickListener (R.id.tv_delete);
            holder.addOnClickListener (R.id.center);
        }
    }

    /**
     * A distinct view type per position means a recycled holder is only reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
