/*
 * Drives one order tab: the constructor wires the pull-to-refresh layout and the row adapter, then
 * loads the first rows at once. Refresh sets pageNum to 0 and load-more sets it to the current
 * list size. Both then go through req_data, whose callback uses that captured offset to tell a
 * first page (clear, then append) from a later one (append only). Every response or failure hands
 * the same list back to the adapter, recomputes isShow and closes both refresh indicators.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.MyIncomeFragmentBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.MyOrderModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the "my income" screen: the orders of one tkStatus with the rebate each earns,
 * fetched 20 rows at a time by row offset. isShow shows the empty view when the list is empty.
 */
public class MyIncomeCtrl {

    private MyIncomeFragmentBinding binding;
    private Context context;
    private String tkStatus;
    /**
     * Rows shown so far. req_data clears or extends this list in place, and load-more uses its
     * size as the next offset.
     */
    private List<MyOrderModel.DataBean> list = new ArrayList<>();
    private CommonRVAdapter<MyOrderModel.DataBean> mAdapter;
    /**
     * A row offset, not a page index: 0, then 20, 40 and so on.
     */
    private int pageNum = 0;
    /**
     * Bound to the empty view. It is recomputed after each answer or failure, so a first page
     * whose data array is empty turns it true.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    /**
     * Constructing the controller is enough to start loading. init must run before req_data
     * because the callback uses mAdapter and binding.refreshLayout.
     */
    public MyIncomeCtrl(MyIncomeFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        init();
        req_data();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // A new ClassicsFooter with a 10 ms finish duration becomes the load-more footer, so its
        // finished state clears almost at once.
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Offset 0 makes the callback clear the list before appending, so a refresh
                // replaces the rows instead of duplicating them.
                pageNum = 0;
                req_data();
                // Closes the header after 100 ms without waiting for the request; the callback
                // calls finishRefresh again when the answer arrives.
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next offset is the number of rows already held. With 40 rows loaded, the
                // request asks for 20 rows starting at offset 40.
                pageNum = list.size();
                req_data();
                refreshlayout.finishLoadMore(100);
            }
        });
        // The empty view's button leads to the home feed to go shopping.
        binding.btn.setOnClickListener(v -> Main2Activity.callMe(context));

        mAdapter = new CommonRVAdapter<MyOrderModel.DataBean>(R.layout.my_order_rec, list) {
            @Override
            public void setData(BaseViewHolder holder, MyOrderModel.DataBean item) {
                // Each bind loads the goods picture with Glide and fills title, creation time,
                // order id and rebate amount, formatted by NumFormat.
                Glide.with(context).load(item.getItemPicUrl()).into((ImageView) holder.getView(R.id.rec_img));
                holder.setText(R.id.text, item.getItemTitle());
                holder.setText(R.id.rec_ss, "下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
                holder.setText(R.id.rec_time, "订单编号：" + item.getOrderId());
                holder.setText(R.id.price, NumFormat.getNum(item.getFanliMoney()));
                // my_order_rec views that income rows do not use are hidden on every bind.
                holder.getView(R.id.sure).setVisibility(View.GONE);
                holder.getView(R.id.right).setVisibility(View.GONE);
                holder.getView(R.id.wen).setVisibility(View.GONE);
                holder.getView(R.id.text4).setVisibility(View.GONE);
                // 3：已到账  13：无效订单  其余：即将到账
                if ("3".equals(item.getOrderStatus())) {
                    holder.setText(R.id.text3, "已到账");
                } else if ("13".equals(item.getOrderStatus())) {
                    holder.setText(R.id.text3, "无效订单");
                } else {
                    holder.setText(R.id.text3, "即将到账");
                }
                // text3 is made visible on each bind, after its status text is chosen above.
                holder.getView(R.id.text3).setVisibility(View.VISIBLE);
                // The copy button passes this row's order id to Util.copy.
                holder.getView(R.id.copy).setOnClickListener(view -> Util.copy(view.getContext(), item.getOrderId()));
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.incomeRec.setLayoutManager(layoutManager);
        binding.incomeRec.setAdapter(mAdapter);
    }

    /**
     * With no network nothing is sent and the list is left as it is.
     */
    public void req_data() {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        // The offset is captured now because another refresh or load-more can change pageNum
        // before this answer arrives. The clear-or-append choice follows the request's own offset.
        final int offset = pageNum;
        RetrofitUtils.getService().getMeOrderDetail(tkStatus, offset, 20).enqueue(new RequestCallBack<MyOrderModel>() {
            @Override
            public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                // Only a 200 status with non-null data changes the list, and a first page (offset
                // 0) clears it first. Any other status keeps the current rows but still falls
                // through to re-render and close the indicators.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    if (offset == 0) {
                        list.clear();
                    }
                    list.addAll(response.body().getData());
                }
                mAdapter.setNewData(list);
                isShow.set(list.isEmpty());
                // Both finish calls run whichever gesture started the request, so neither
                // indicator keeps spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // 505 and 301 end the session: stored login data is removed before the user is
                // told to sign in again.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyOrderModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                // On a transport failure the rows already shown stay and isShow follows them. Both
                // indicators close, just as after a non-200 answer.
                mAdapter.setNewData(list);
                isShow.set(list.isEmpty());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
