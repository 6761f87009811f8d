/*
 * Shows a paged list of goods bought with points, the user's current points, and a field that
 * redeems a code for points. Results reach the screen through the view model's live data:
 * observers set up in initDatas handle code redemption, points info, goods exchange and goods-list
 * pages. The item click handler, the refresh and load-more listener and ProxyClick start the
 * requests. The fields mPage, refresh and orderPosition are shared between the code that starts
 * requests and the list observer, which reads refresh to decide whether a page replaces, extends
 * or patches the adapter data.
 */
package com.dranoria.st.mvvm.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.adapter.PointsGoodsAdapter;
import com.dranoria.st.databinding.ActivityPointsExchangeBinding;
import com.dranoria.st.dialog.CommAuthorizaDialog;
import com.dranoria.st.mvvm.data.bean.CommonBean;
import com.dranoria.st.mvvm.data.bean.PointsGoods;
import com.dranoria.st.mvvm.dialog.ConfirmExchangeDialog;
import com.dranoria.st.mvvm.dialog.ExchangePointDialog;
import com.dranoria.st.mvvm.vm.PointsExchangeVM;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PointsExchangeActivity extends BaseActivity {

    private ActivityPointsExchangeBinding mBinding;

    private PointsExchangeVM mViewModel;

    private PointsGoodsAdapter mAdapter;

    /**
     * The 1-based page that load more or refresh asked for most recently; a failed load-more
     * response steps it back by one.
     */
    private int mPage = 1;

    /**
     * Page size sent with every goods-list request, and also used to find which page an adapter
     * position sits on.
     */
    private final int mPageSize = 20;

    /**
     * Goods id of the item tapped last; the confirm dialog callback sends this id with the
     * exchange request.
     */
    private String orderId;

    private TextWatcher watcher;

    /**
     * Read once from SharedInfo in onCreate, with false as the default.
     */
    private boolean isLand;

    /**
     * Adapter position of the item whose exchange was confirmed last; the exchange observer and
     * the mode 3 list update use it to find and mark that item.
     */
    private int orderPosition = 0;

    /**
     * Sets how the next goods-list response is applied: 1 replaces the adapter data, 2 appends a
     * page, and 3 refreshes the exchanged item's page in place after a successful exchange. All requests share this one
     * field, so whichever caller set it last decides how a response is applied.
     */
    private int refresh = 1;

    /**
     * Shown while authorization data is fetched after a tap, and dismissed when the
     * INDEX_AUTHORIZATION bus event carries true.
     */
    private CommAuthorizaDialog authorizaDialog;

    /**
     * Starts this screen with no extras.
     */
    public static void callMe(Context context) {
        Intent intent = new Intent(context, PointsExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_points_exchange);
        mViewModel = ViewModelProviders.of(this).get(PointsExchangeVM.class);
        mBinding.setVm(mViewModel);
        mBinding.setClick(new ProxyClick());
        ImmersionBar.with(this).titleBar(R.id.toolBar).statusBarDarkFont(true).init();
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        // The dialog and the adapter have to exist before initDatas and setListener run, because
        // the observers and listeners registered there use them.
        authorizaDialog = new CommAuthorizaDialog(this);
        initAdapter();
        initDatas();
        setListener();
    }

    private void initDatas() {

        // Only a true value dismisses the dialog; false leaves it showing.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(
                this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean s) {
                        if (s) {
                            authorizaDialog.dismiss();
                        }
                    }
                });

        // Load more stays off until a goods-list response turns it on.
        mBinding.refreshLayout.setEnableLoadMore(false);

        // After a redemption, status 200 shows the success dialog and any other status shows the
        // failure dialog with the server message. In both cases the points are fetched again.
        mViewModel.getExchangePointsData().observe(this, model -> {
            if (model.getStatus() == 200) {
                ExchangePointDialog dialog = new ExchangePointDialog(getContext(), R.layout.dialog_exchange_success);
                dialog.show();

            } else {
                ExchangePointDialog dialog = new ExchangePointDialog(getContext(), R.layout.dialog_exchange_faild);
                dialog.setContent(model.getMsg());
                dialog.show();
            }

            mViewModel.requestPointsInfo();
        });

        // The points text is rebuilt from the data of each points response, with a fixed label in
        // front.
        mViewModel.getPointInfoLiveData().observe(this, new Observer<CommonBean>() {
            @Override
            public void onChanged(@Nullable CommonBean bean) {
                mViewModel.points.set("我的积分：" + StringUtil.getString(bean.getData()));
            }
        });

        // After a successful exchange, the page holding the exchanged item is reloaded in mode 3 so the exchanged
        // item can be marked, and the points are fetched again. On failure, a dialog shows the
        // server message and the list is left alone.
        mViewModel.getExchangeGoodsData().observe(this, bean -> {
            if (bean.getStatus() == 200) {
                refresh = 3;
                // The page number is 1-based, so an orderPosition of 45 with a page size of 20
                // asks for page 45 / 20 + 1 = 3.
                mViewModel.requestGoodsList(orderPosition / mPageSize + 1, mPageSize, refresh);
                mViewModel.requestPointsInfo();
                // The response data goes to Util.setAuthorizationBuy after both refresh requests
                // have been started.
                Util.setAuthorizationBuy(PointsExchangeActivity.this, bean.getData());
            } else {
                ExchangePointDialog dialog = new ExchangePointDialog(getContext(), R.layout.dialog_exchange_order_faild);
                dialog.setContent(bean.getMsg());
                dialog.show();
            }
        });

        mViewModel.getGoodsListData().observe(this, goods -> {
            // A non-200 response leaves both the list and the load-more state unchanged, and a
            // failed load-more steps the page back so the next one asks for it again.
            if (goods.getStatus() != 200) {
                if (refresh == 2)
                    mPage--;
                return;
            }
            List<PointsGoods.DataBean.ListBean> list = goods.getData().getList();
            //加载更多
            if (canLoadMore(list.size())) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            // Mode 3 puts the reloaded page back in its place in the list and sets the buy field
            // of the item at orderPosition.
            if (refresh == 1) {
                // Mode 1 throws away everything loaded before and starts over with this page.
                mAdapter.setNewData(list);
            } else if (refresh == 2) {
                // Mode 2 adds the page after the items already shown.
                mAdapter.addData(list);
            } else if (refresh == 3) {
                List<PointsGoods.DataBean.ListBean> data = mAdapter.getData();
                // start is the first index of the page that holds the item: an orderPosition of 45
                // gives 45 / 20 * 20 = 40, so the new entries replace indexes 40 to 59.
                int start = orderPosition / mPageSize * mPageSize;
                // The loop stops at whichever runs out first, the new page or the current data, so
                // the list never grows. With 50 items loaded and a page starting at 40, only
                // indexes 40 to 49 are replaced.
                for (int i = 0; i < list.size() && start + i < data.size(); i++) {
                    data.set(start + i, list.get(i));
                }
                // This check skips the marking when the list is no longer long enough to hold
                // orderPosition.
                if (orderPosition < data.size()) {
                    data.get(orderPosition).setBuy("1212121");
                }
                // The data was changed in place through getData, so the adapter is told to redraw
                // all rows.
                mAdapter.notifyDataSetChanged();
            }
        });

        // The first load uses the field defaults, page 1 in mode 1.
        mViewModel.requestGoodsList(mPage, mPageSize, refresh);
        mViewModel.requestPointsInfo();
    }

    private void initAdapter() {
        mAdapter = new PointsGoodsAdapter(R.layout.item_exchange_points);
        // The adapter is attached only when the layout has the list view.
        if (mBinding.recycleView != null) {
            mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recycleView.setAdapter(mAdapter);
        }
    }

    private void setListener() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Util.isFastClick drops taps that follow each other too quickly.
                if (Util.isFastClick()) {
                    return;
                }
                List<PointsGoods.DataBean.ListBean> data = mAdapter.getData();
                // The id is kept in a field so the confirm dialog callback sends the tapped item's
                // id.
                orderId = data.get(position).getGoodsId();
                String integralNumber = data.get(position).getIntegralNumber();

                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

                // Items whose buy flag is not "0" skip the points exchange and ask for a free item
                // for the goods; items with "0" go through the confirmation dialog. In both
                // branches, an authorization flag of 1 instead shows the authorization dialog and
                // fetches authorization data.
                if (!data.get(position).isBuy().equals("0")) {
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(PointsExchangeActivity.this, response.body().getData());
                            }
                        });
                    } else {
                        // A status of 200 passes the returned data to setAuthorizationBuy; any
                        // other status shows the server message as a toast.
                        RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(orderId, 26, 2)
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            Util.setAuthorizationBuy(PointsExchangeActivity.this, response.body().getData());
                                        } else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }
                                    }
                                });
                    }

                } else {
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(PointsExchangeActivity.this, response.body().getData());
                            }
                        });
                    } else {
                        ConfirmExchangeDialog dialog = new ConfirmExchangeDialog(PointsExchangeActivity.this.getContext()) {
                            @Override
                            public void onConfirmExchange() {
                                mViewModel.exchangeGoods(orderId);
                                // The exchange observer reads this position when the result
                                // arrives, to work out which page to reload in mode 3.
                                orderPosition = position;
                            }
                        };
                        dialog.setPoints(integralNumber);
                        dialog.show();
                    }
                }

            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The mode and page are set before the request so the observer appends the result.
                // finishLoadMore is called at once rather than when the response arrives.
                refresh = 2;
                mPage++;
                mViewModel.requestGoodsList(mPage, mPageSize, refresh);
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 in replace mode, and it also reloads the points.
                refresh = 1;
                mPage = 1;
                mViewModel.requestGoodsList(mPage, mPageSize, refresh);
                mViewModel.requestPointsInfo();
                mBinding.refreshLayout.finishRefresh();
            }
        });

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon iv shows only while the code field has text.
                if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                    mBinding.iv.setVisibility(View.GONE);
                } else {
                    mBinding.iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mBinding.etCode.addTextChangedListener(watcher);
    }


    /**
     * Click targets handed to the layout through setClick.
     */
    public class ProxyClick {
        public void exit() {
            finish();
        }

        public void intoDetail() {
            if (Util.isFastClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), ExchangeDetailActivity.class);
            startActivity(intent);
        }

        public void exchange() {
            if (Util.isFastClick()) {
                return;
            }

            // Only an empty code is rejected, with a toast asking for one; any other text is sent
            // exactly as typed.
            String ss = mBinding.etCode.getText().toString();

            if (TextUtils.isEmpty(ss)) {
                ToastUtil.toast("请输入兑换码");
                return;
            }

            mViewModel.exchangePoints(ss);
        }

        public void delete() {
            // Clearing the text fires the watcher, which hides the clear icon.
            mBinding.etCode.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Util.refreshInfo runs on every resume, including when the user comes back from the
        // exchange detail screen.
        Util.refreshInfo(PointsExchangeActivity.this);
    }
}
