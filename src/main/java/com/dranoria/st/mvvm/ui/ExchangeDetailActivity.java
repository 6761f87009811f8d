/*
 * Screen that lists points records page by page. It binds the layout, gets ExchangeDetailVM, sets
 * up the adapter, then observes the view model's list data and requests page 1. Pull-to-refresh
 * goes back to page 1, and load-more asks for the next page. Each response that reaches the
 * observer decides whether more pages can load and whether the empty view shows. mPage is shared
 * between the listeners and the observer, which reads it to tell which page a reply belongs to.
 */
package com.dranoria.st.mvvm.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.ActivityExchangeDetailBinding;
import com.dranoria.st.mvvm.data.bean.ExchangeDetailBean;
import com.dranoria.st.mvvm.vm.ExchangeDetailVM;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailActivity extends BaseActivity
{

    private ActivityExchangeDetailBinding mBinding;
    private ExchangeDetailVM mViewModel;
    private CommonRVAdapter<ExchangeDetailBean.DataBean> mAdapter;
    private List<ExchangeDetailBean.DataBean> mDatas=new ArrayList<>();
    /**
     * Current page, counted from 1. The observer reads it to tell a first page from an appended
     * one.
     */
    private int mPage=1;
    private final int mPageSize=20;
    /**
     * Bound to the layout through setClick, so exit is called from the XML.
     */
    public class ProxyClick{

        public void exit()
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_exchange_detail);
        mViewModel= ViewModelProviders.of(this).get(ExchangeDetailVM.class);
        mBinding.setClick(new ProxyClick());
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .statusBarDarkFont(true)
                .init();

        initAdapter();
        initData();
    }

    private void initData()
    {
        // Load-more stays off until a response shows there may be more rows, so no next page is
        // requested before page 1 arrives.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                mPage++;
                mViewModel.requestPointListData(mPage,mPageSize);
                // finishLoadMore(100) only stops the spinner after a delay; the observer also
                // stops it when data arrives.
                mBinding.refreshLayout.finishLoadMore(100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                mPage=1;
                // The list is cleared when the page 1 response arrives, so the fresh page is not
                // appended after the old rows.
                mViewModel.requestPointListData(mPage,mPageSize);
                mBinding.refreshLayout.finishRefresh(100);
            }
        });

        mViewModel.getPointsListData().observe(this, bean -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            
            // Only status 200 is used. Any other status shows the empty view, keeps rows
            // already in the list and steps a load-more page back.
            if(bean.getStatus()==200)
            {
                List<ExchangeDetailBean.DataBean> datas = bean.getData();
                // canLoadMore comes from the base class and receives only this page's row count;
                // its answer switches load-more on or off for the next scroll.
                if(canLoadMore(datas.size()))
                {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
                else
                {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                // A page 1 reply replaces the rows, while later pages are appended. With a page
                // size of 20, pages 1 and 2 give up to 40 rows.
                if(mPage==1)
                    mDatas.clear();
                mDatas.addAll(datas);
                // mDatas is the same list the adapter was built with, and it is passed again on
                // each response.
                mAdapter.setNewData(mDatas);
                if(mDatas.size()>0)
                    mBinding.noDataLayout.setVisibility(View.GONE);
                else
                mBinding.noDataLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                if(mPage>1)
                    mPage--;
                mBinding.noDataLayout.setVisibility(View.VISIBLE);
            }
        });

        mViewModel.requestPointListData(mPage,mPageSize);
    }

    private void initAdapter()
    {

        mAdapter=new CommonRVAdapter<ExchangeDetailBean.DataBean>(R.layout.item_exchange_detail,mDatas)
        {
            @Override
            public void setData(BaseViewHolder holder, ExchangeDetailBean.DataBean item)
            {
                String operReason=item.getOperReason();
                holder.setText(R.id.item_title,item.getItemshorttitle());
                holder.setText(R.id.item_time,item.getCreateTime());
                // If operReason is "0" and the amount is 50, this shows "-50积分"; any other reason,
                // such as "1", shows "+50积分".
                holder.setText(R.id.item_points,(operReason.equals("0")?"-":"+")+item.getIntegralOpertAmount()+"积分");
            }
        };
        
        // Draws a divider between rows using the app's divider drawable.
        DividerItemDecoration decoration=new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        mBinding.recycleView.addItemDecoration(decoration);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setAdapter(mAdapter);
    }
}
