/*
 * Binds home-feed product rows: image, optional label image, sales count, a title led by a badge
 * for its first label, coupon, subsidy, shop-prefixed original price and a price with a smaller
 * decimal part. Rows with flow type 1 or 3 also embed a four-column grid of hot keywords, taken
 * from the shared mAdapter or mAdapter2. Callers fill those two adapters through getmAdapter and
 * getmAdapter2; a grid appears only once its adapter holds at least eight keywords. Clicking a
 * keyword prepends it to the stored search history under "history" and opens SearhList21Activity
 * with that keyword.
 */
package com.dranoria.st.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dranoria.st.R;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.utils.GlideUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.HDKHotKeyModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.widgets.GridItemDecoration;
import com.dranoria.st.widgets.IconTextSpan;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
    public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;
    /**
     * Grid adapter for the start keywords, shared by every row with flow type 1. A keyword of type
     * 1 gets the red background and accent text; any other type gets the plain style.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter  = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {

        @Override
        public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean item) {
            holder.setText(R.id.text, item.getKeyword());
            if (item.getType() == 1) {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };
    /**
     * Same styling for the end keywords, shared by every row with flow type 3.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2  = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
        @Override
        public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean item) {
            holder.setText(R.id.text, item.getKeyword());
            if (item.getType() == 1) {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };

    public void setPageSize(int pageSize){
        this.pageSize=pageSize;
    }
    private GridItemDecoration gridItemDecoration;
    public int pageSize;
    /**
     * Keywords clicked in either grid, newest first. Each click puts its keyword before the stored
     * history and writes the list whole to "history", with no de-duplication or size limit.
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();
    private boolean isInitialize = false;

    /**
     * Callers load keyword data through these getters; convert reads the data size on every bind
     * to decide whether a grid is shown.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter(){
        return mAdapter;
    }

    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2(){
        return mAdapter2;
    }
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {

        if(item == null) {
            return;
        }

        // getItemId() must be non-null. A "20000000" item shows only no_data_tv and skips all the
        // binding below.
        boolean isMore = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(isMore?View.GONE:View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(isMore?View.VISIBLE:View.GONE);
        if(!isMore){
            GlideUtil.load(mContext,item.getItempictUrl(),(ImageView) helper.getView(R.id.rec_img));
            // In this holder setGone(id, true) makes the view visible and false hides it. So the
            // label image is shown and loaded only when StringUtil.isNotNull accepts the label
            // URL.
            if(StringUtil.isNotNull(item.getLableUrl())){
                helper.setGone(R.id.rec_img2,true);
                GlideUtil.load(mContext,item.getLableUrl(),(ImageView) helper.getView(R.id.rec_img2));
             }else{
                helper.setGone(R.id.rec_img2,false);
            }
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));

            SpannableString spannableString = null;
            String title2 = "";
            // The short title is preferred; the full title is used only when StringUtil.isNotNull
            // rejects the short one.
            if(StringUtil.isNotNull(item.getItemShortTitle())){
                title2 = item.getItemShortTitle();
            }else{
                title2 = item.getItemTitle();
            }
            String title = "";
            // Only the first label is used, and getLabelTypeTitle() must be non-null. The
            // IconTextSpan covers exactly that label's characters; flag 33 is
            // SPAN_INCLUSIVE_EXCLUSIVE. Example: label "上新" with title "Tea" gives "上新Tea", with
            // the span over 0..2 drawn as a pale-pink badge with accent text. Any other label gets
            // a red badge with white text.
            if (item.getLabelTypeTitle().size() > 0) {

                title = item.getLabelTypeTitle().get(0) + title2;
                spannableString = new SpannableString(title);  //title是String类型的你的文本信息
                if (item.getLabelTypeTitle().get(0).equals("上新")) {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.colorAccent)), 0, item.getLabelTypeTitle().get(0).length(), 33);
                    helper.setText(R.id.title, spannableString);
                } else {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), 33);
                    helper.setText(R.id.title, spannableString);
                }
            } else {
                helper.setText(R.id.title, title2);
            }
            // The coupon view is hidden only when the coupon string is exactly "0". Otherwise it
            // shows the value followed by 元券.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0")? View.GONE: View.VISIBLE);
            helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));

            TextView original = (TextView) helper.getView(R.id.rec_yuan);
            // With an empty item type, the original-price text is cleared for this row. "B" gets
            // the 天猫 prefix; every other type gets 淘宝.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    original.setText("天猫¥" + NumFormat.getNum(item.getItemPrice()));
                } else {
                    original.setText("淘宝¥" + NumFormat.getNum(item.getItemPrice()));
                }
            } else {
                original.setText("");
            }

            // Same split as setTextSizeInSameTextView, but with an exclusive span: from the
            // decimal point onward the price is drawn at 14dp. For example, "9.9" draws ".9"
            // smaller.
            String num = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString spanString = new SpannableString(num);
            if(num.contains(".")) {
                int index = num.indexOf(".");
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                spanString.setSpan(sizeSpan, index, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, spanString);
            }else{
                helper.setText(R.id.rec_price, num);
            }

            if (StringUtil.isNotNull(item.getShopName())) {
                helper.setText(R.id.rec_text, item.getShopName());
            } else {
                helper.setText(R.id.rec_text, "");
            }
            helper.setText(R.id.flow_text1, "大家都在搜");
            helper.setText(R.id.flow_text2, "大家都在搜");
            // Flow type 1 fills flow_rec2 inside flow_layout2 from mAdapter, and flow type 3 fills
            // flow_rec inside flow_layout from mAdapter2. For either type, fewer than eight
            // keywords hides both layouts, so seven keywords show no grid. Every other flow type
            // hides both. A new GridLayoutManager is set on each bind.
            if (item.getFlowType() == 1) {
                if (mAdapter.getData().size() == 0 || mAdapter.getData().size() < 8) {
                    helper.setGone(R.id.flow_layout2, false);
                    helper.setGone(R.id.flow_layout, false);
                    // This return also skips the click listeners below, and flow_layout is hidden
                    // as well.
                    return;
                }
                RecyclerView mRecyclerView = helper.getView(R.id.flow_rec2);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                mRecyclerView.setAdapter(mAdapter);
                helper.setGone(R.id.flow_layout2, true);
                helper.setGone(R.id.flow_layout, false);
            } else if (item.getFlowType() == 3) {
                // The same rule as for flow type 1 applies, including the early return that skips
                // the listener setup.
                if (mAdapter2.getData().size() == 0 || mAdapter2.getData().size() < 8) {
                    helper.setGone(R.id.flow_layout, false);
                    helper.setGone(R.id.flow_layout2, false);
                    return;
                }
                RecyclerView mRecyclerView = helper.getView(R.id.flow_rec);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                mRecyclerView.setAdapter(mAdapter2);
                helper.setGone(R.id.flow_layout, true);
                helper.setGone(R.id.flow_layout2, false);
            } else {
                helper.setGone(R.id.flow_layout, false);
                helper.setGone(R.id.flow_layout2, false);
            }

            // The listener is set again on every bind, and each new one replaces the last on the
            // shared adapter. Util.isFastClick() gates the click. The history is reloaded from
            // OauthTokenMo.history() before the keyword is put at index 0, so the list written
            // back is the stored list plus this keyword.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean dataBean = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(dataBean.getKeyword());
                        stringList = OauthTokenMo.history();
                        stringList.add(0,oauthTokenMo);
                        // This local String shadows the field, which is why the field is reached
                        // through HomeAdapter.this.
                        String stringList = new Gson().toJson(HomeAdapter.this.stringList);
                        SharedInfo.getInstance().saveValue("history", stringList);
                        SearhList21Activity.callMe(mContext, dataBean.getKeyword(), "");
                    }
                }
            });

            // Same history-and-search path as above, for keywords in the end grid.
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean dataBean = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(dataBean.getKeyword());
                        stringList = OauthTokenMo.history();
                        stringList.add(0,oauthTokenMo);
                        String stringList = new Gson().toJson(HomeAdapter.this.stringList);
                        SharedInfo.getInstance().saveValue("history", stringList);
                        SearhList21Activity.callMe(mContext, dataBean.getKeyword(), "");
                    }
                }
            });
        }
    }



    /**
     * @param str 传入的字符串
     * @return 一个SpannableString对象
     */
    public Spannable setTextSizeInSameTextView(String str) {
        // From the first "." to the end, the text is drawn at 14dp. INCLUSIVE_INCLUSIVE also
        // applies that size to text later inserted at either edge of the span. Example: "12.5"
        // keeps "12" at the view's size and draws ".5" at 14dp. A string without a point comes
        // back unstyled.
        if(str.contains(".")){
            // 相同样式的字体大小
            Spannable word1  =  new  SpannableString(str);
            int  num  = str.indexOf(".");
            //设置字体大小
            word1.setSpan(new AbsoluteSizeSpan(14, true), num, word1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return  word1 ;
        }else{
            return  new  SpannableString(str) ;
        }

    }
}
