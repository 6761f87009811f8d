/*
 * Binds one limited-time product row from a RecordsBean and picks one of two layouts by an
 * adapter-wide flag, not by anything in the item. When mHasPurchase is true, the row shows a buy
 * button plus either a sold-out state or a progress bar. The bar's label and fill come from
 * periodNum divided by itemNum. When false, the row shows a countdown line with the saving and a
 * reserve button whose taps go to the adapter's child-click listener. Image, title, discount
 * badge, price and stock text are filled in for every row.
 */
package com.dranoria.st.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranoria.st.R;
import com.dranoria.st.utils.MathUtils;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.ArrayList;

/**
 * 限时产品列表
 */
public class LimitedTimeAdapter extends BaseQuickAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Applies to all rows at once; convert reads it on each bind, so rows already on screen keep
     * their old layout until they are rebound.
     */
    private boolean mHasPurchase;

    public LimitedTimeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<SyTimePeriodGoodsModel.DataBean.RecordsBean>());
    }

    public void setHasPurchse(boolean mHasPurchase) {
        this.mHasPurchase = mHasPurchase;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
        // Glide caches the transformed, rounded image on disk and shows a preview at 0.1 of full
        // size while the full image loads.
        Glide.with(mContext)
                .load(item.getItemPic())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new GlideRoundTransform(mContext, 8))
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.rec_img));

        helper.setText(R.id.title, item.getItemTitle());
        // The discount text is parsed as a double, so a non-numeric value throws
        // NumberFormatException here.
        if (StringUtil.isNotNull(item.getDiscount())) {
            helper.setText(R.id.rec_img2, NumFormat.getNum(Double.parseDouble(item.getDiscount())) + "折");
        }

        ProgressBar progressBar = helper.getView(R.id.progress_bar_h);
        if (this.mHasPurchase) {
            // The mask is shown first and then hidden again below when the item is sold out.
            helper.getView(R.id.item_bck).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_time).setVisibility(View.GONE);
            helper.getView(R.id.btn_reserve).setVisibility(View.GONE);
            helper.getView(R.id.btn).setVisibility(View.VISIBLE);
            // Counts as sold out once the claimed count reaches the stock, e.g. periodNum 200 and
            // itemNum 200; the mask is hidden, the sold-out image shown and the texts greyed.
            if (item.getPeriodNum() >= item.getItemNum()) {
                helper.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_limite_rec_btn_f);
                helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rec_img2).setVisibility(View.GONE);
                helper.getView(R.id.item_bck).setVisibility(View.GONE); //遮罩
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.line_black));
                helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.line_black));
                helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.line_black));
            } else {
                helper.getView(R.id.item_bck).setVisibility(View.VISIBLE); //遮罩
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.colorAccent));
                helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.colorAccent));
                helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.colorAccent));
                helper.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
                helper.getView(R.id.rec_img1).setVisibility(View.GONE);
                helper.getView(R.id.rec_img2).setVisibility(View.VISIBLE);
                // A zero on either side skips the division, which would otherwise divide by zero
                // for itemNum 0, and shows the minimum bar.
                if (item.getPeriodNum() == 0 || item.getItemNum() == 0) {
                    helper.setText(R.id.rec_yiqin, "疯抢进行中");
                    progressBar.setProgress(9);
                } else {
                    // Percentage claimed: periodNum 30 and itemNum 200 give 30 / 200 * 100 = 15.0,
                    // which getRoundNum turns into the int used below.
                    int prs = MathUtils.getRoundNum(((float) item.getPeriodNum() / (float) item.getItemNum()) * 100f);
                    // Anything up to 9 percent is drawn as 9 so the bar never looks empty.
                    if (prs <= 9) {
                        helper.setText(R.id.rec_yiqin, "疯抢进行中");
                        progressBar.setProgress(9);
                    } else if (prs > 9 && prs < 90) {
                        helper.setText(R.id.rec_yiqin, "已抢" + prs + "%");
                        progressBar.setProgress(prs);
                    } else {
                        helper.setText(R.id.rec_yiqin, "即将售罄");
                        progressBar.setProgress(95);
                    }
                }
            }
        } else {
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.colorAccent));
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.rec_img2).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_bck).setVisibility(View.GONE); //遮罩
            helper.getView(R.id.rec_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_reserve).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn).setVisibility(View.GONE);
            // The saving is originalPrice minus discountPrice via MathUtils.subDouble, followed by
            // the period start time.
            helper.setText(R.id.rec_time, "立省" + MathUtils.subDouble(item.getOriginalPrice(), item.getDiscountPrice()) + "元  " + item.getPeriodTime() + "开抢");
            // Only "0" and "1" set a background; any other value leaves the background a recycled
            // view already had.
            if (item.getAppointment().equals("0")) {
                helper.getView(R.id.btn_reserve).setBackgroundResource(R.mipmap.reserve_purchase);
            } else if (item.getAppointment().equals("1")) {
                helper.getView(R.id.btn_reserve).setBackgroundResource(R.mipmap.has_reserve_purchase);
            }
            // Registers btn_reserve so its taps reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.btn_reserve);
        }
        helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
        helper.setText(R.id.new_price, "原价" + NumFormat.getNum(item.getOriginalPrice()));
        helper.setText(R.id.original_price, "仅限" + NumFormat.getNum(item.getItemNum()) + "件");
        // Runs after both branches, so a missing discount always hides the badge they may have
        // made visible.
        if (!StringUtil.isNotNull(item.getDiscount())) {
            helper.getView(R.id.rec_img2).setVisibility(View.GONE);
        }
    }
}
