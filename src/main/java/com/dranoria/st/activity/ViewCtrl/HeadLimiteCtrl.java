/*
 * Fills a three-column grid of limited-time goods from the list passed to the constructor, with
 * paging turned off. When the stored isLand flag is true, a tap opens the limited-time purchase
 * screen for that item's period time. Otherwise the user is sent to WeChat login or to the login
 * screen, depending on Util.loginState().
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.dranoria.st.R;
import com.dranoria.st.activity.LimitedTimePurchaseActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.adapter.HeadGoodsAdapter;
import com.dranoria.st.databinding.HeadLimiteFragmentBinding;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.LimiteModel;

import java.util.ArrayList;
import java.util.List;

public class HeadLimiteCtrl {
    private HeadLimiteFragmentBinding binding;
    private Context context;
    private GridLayoutManager gridLayoutManager1;
    private HeadGoodsAdapter goodsAdapter;
    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list = new ArrayList<>();


    /**
     * A null list keeps the empty default, so the size check in init never sees null.
     */
    public HeadLimiteCtrl(HeadLimiteFragmentBinding binding, Context context, List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list) {
        this.binding = binding;
        this.context = context;
        if (list != null) {
            this.list = list;
        }
        init();
    }

    private void init() {
        gridLayoutManager1 = new GridLayoutManager(context, 3);
        goodsAdapter = new HeadGoodsAdapter(R.layout.rec_goods_item);
        goodsAdapter.setEnableLoadMore(false);
        goodsAdapter.bindToRecyclerView(binding.recGoods);
        binding.recGoods.setLayoutManager(gridLayoutManager1);
        binding.recGoods.setAdapter(goodsAdapter);
        // An empty list leaves the adapter without data.
        if (list.size() != 0) {
            goodsAdapter.setNewData(list);
        }
        goodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            // isLand defaults to false when it was never stored, which sends the tap to the login
            // branch.
            if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                // Positions past the list and items with an empty period time are ignored.
                if (i < list.size()) {
                    String periodTime = list.get(i).getPeriodTime();
                    if (periodTime != null && !TextUtils.isEmpty(periodTime)) {//进入秒杀专区
                        LimitedTimePurchaseActivity.callMe(context, periodTime);
                    }
                }
            } else {
                // loginState 1 starts WeChat login and 2 opens LoginActivity; any other value does
                // nothing.
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context, "1");
                }
            }
        });
    }
}
