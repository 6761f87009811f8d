/*
 * Binds browsing-history rows in a sectioned list. Section heads get their header text. Each
 * product row shows a rounded picture, a shop icon before the title, the coupon, the subsidy, a
 * struck-through list price and a price whose decimal part is drawn smaller. Rows whose goods id
 * is "20000000" show only no_data_tv. Clicks on handle_search, tv_delete and center are registered
 * as child clicks, so the adapter's owner handles them through its child-click listener.
 */
package com.dranoria.st.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.HistorySection;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.List;

public class HistoryAdapter extends BaseSectionQuickAdapter<HistorySection, BaseViewHolder> {

    public HistoryAdapter(int layoutResId, int sectionHeadResId, List<HistorySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HistorySection item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper,  HistorySection item) {

        // A row with no goods object binds nothing. Past this check, getGoodsId() must be
        // non-null.
        if(item.t==null){
            return;
        }

        if(item.t.getGoodsId().equals("20000000")){
            helper.getView(R.id.layoutll).setVisibility(View.GONE);
            helper.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.layoutll).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_data_tv).setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(item.t.getGoodsPicture())
                    .skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext, 5))
                    .thumbnail(0.1f).into((ImageView) helper.getView(R.id.rec_img));
            SpannableString spannableString = null;
            String title2 = item.t.getGoodsName();
            Drawable nav_up;
            String title = "";
            // Both prefixes are exactly two characters, which is what lets the span over 0..2
            // below cover the shop name. Shop type 2 picks 天猫; every other value picks 淘宝.
            if(item.t.getGoodsShopType()==2){
                nav_up=mContext.getResources().getDrawable(R.mipmap.icon_tm);
                title= "天猫 "+ title2;
            }else {
                nav_up=mContext.getResources().getDrawable(R.mipmap.icon_tb);
                title = "淘宝 " + title2;
            }
            spannableString = new SpannableString(title);  //title是String类型的你的文本信息
            // ImageSpan draws the drawable at its bounds, so without setBounds the icon would have
            // no size. For example, "天猫 Red cup" renders as the icon followed by " Red cup".
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(nav_up, DynamicDrawableSpan.ALIGN_BASELINE);

            spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, spannableString);

            if(item.t.getGoodsCoupon()==0){
                helper.getView(R.id.layout).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, StringUtil.subZeroAndDot(String.valueOf(item.t.getGoodsCoupon()))+"元券");
            }
            helper.setText(R.id.rec_bu,"约补贴"+ NumFormat.getNum(item.t.getGoodsSubsidies())+"元");

            TextView textView =  helper.getView(R.id.original_price);
            // OR-ing keeps the view's existing paint flags and adds strike-through.
            textView.setPaintFlags(textView.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setText(String.format("¥%s",NumFormat.getNum(item.t.getGoodsTkPrice())));
            String num = String.valueOf(NumFormat.getNum(item.t.getGoodsTkPrice()));
            SpannableString spanString = new SpannableString(num);
            // The text from the decimal point to the end is drawn at 14dp, where true makes the
            // size density-independent. For example, "29.9" keeps "29" at the layout size and
            // draws ".9" at 14dp.
            if(num.contains(".")) {
                int index = num.indexOf(".");
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                spanString.setSpan(sizeSpan, index, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, spanString);
            }else{
                helper.setText(R.id.rec_price, num);
            }
            // These child clicks are only registered on product rows, never on "20000000" rows.
            helper.addOnClickListener(R.id.handle_search);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.center);
        }



    }


}
