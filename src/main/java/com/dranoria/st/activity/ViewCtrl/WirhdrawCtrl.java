/*
 * Shows a paged list of withdrawal records inside a SmartRefreshLayout-wrapped RecyclerView. init
 * registers the pull-to-refresh and load-more listeners. Pull-to-refresh empties the list and
 * restarts at offset 0; load-more moves the offset forward by 20. req_data fetches 20 records from
 * the current offset and appends them to the list that BindAdapter shares by reference, then
 * notifies the adapter. A status of 505 or 301 wipes the cached login data, and a failed request
 * moves the offset back one step. toWithdrawDetail leaves this screen for the detail screen.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.R;
import com.dranoria.st.activity.WithdrawDetailActivity;
import com.dranoria.st.databinding.ActivityWithdrawBinding;
import com.dranoria.st.databinding.WirhdrawRecItemBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.RecordModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WirhdrawCtrl {
    private Context context;
    public ActivityWithdrawBinding binding;
    private BindAdapter adapter;
    /**
     * The adapter holds this same list object through setItems, so rows only appear when records
     * are added to or cleared from this list; assigning a new list here would disconnect it from
     * the adapter.
     */
    private List<RecordModel.DataBean> list = new ArrayList<>();
    /**
     * Holds a record offset, not a page index: it moves 0, 20, 40, and so on, and is sent as the
     * first argument of findwithdrawalsRecord.
     */
    private int pageNum = 0;
    private String money;
    /**
     * Set to false after a successful load and to true when the response is not 200 or carries no
     * data.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public ObservableField<String> sum = new ObservableField<>();

    public WirhdrawCtrl(ActivityWithdrawBinding binding, Context context, String money) {
        this.binding = binding;
        this.context = context;
        this.money = money;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This setter is static, so the header factory applies to SmartRefreshLayout instances in
        // general and not only to binding.refreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            header.setPrimaryColorId(R.color.white);
            header.setAccentColorId(android.R.color.black);
            return header;
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        // Refresh order matters: clearing the rows before resetting the offset and requesting
        // means the first page is not appended after stale rows.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNum = 0;
            req_data();
            refreshlayout.finishRefresh(500);
        });
        // The offset is advanced only when the network is available, so an offline load-more does
        // not skip 20 records; req_data then only shows the network toast.
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (NetUtil.detectAvailable(context))
                pageNum += 20;
            req_data();
            refreshlayout.finishLoadMore(500);
        });
        sum.set(money);
        // The adapter is created after the listeners are registered; the listener bodies run only
        // on later user gestures, by which time it is assigned.
        adapter = new BindAdapter(context);

        adapter.setItems(list);


        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // Captures the offset this request was sent with, so onFailure can tell whether
            // pageNum has changed since.
            final int start = pageNum;

            RetrofitUtils.getService().findwithdrawalsRecord(pageNum, 20).enqueue(new RequestCallBack<RecordModel>() {

                @Override
                public void onSuccess(Call<RecordModel> call, Response<RecordModel> response) {

                    // On success the new records are appended, both refresh animations are stopped
                    // and isShow is cleared. Otherwise isShow is set and pull-to-refresh is
                    // re-enabled so the user can retry.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        list.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        isShow.set(false);
                    } else {
                        isShow.set(true);
                        binding.refreshLayout.setEnableRefresh(true);
                    }
                    // This check runs after the branch above whatever its result. Statuses 505 and
                    // 301 count as an expired login: stored WeChat and user info, the login flag,
                    // token, code, openid and type are removed, a toast asks the user to log in
                    // again, and WeChat login is started when Util.loginState() returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {

                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        //用户信息
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1)
                            Util.weChatLogin(110);
                    }

                }

                @Override
                public void onFailure(Call<RecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("sssss", t.toString());
                    // Rolls back a failed load-more so the next one asks for the same records.
                    // Example: the request at offset 40 fails, pageNum becomes 20, and the next
                    // load-more requests 40 again. Skipped when a refresh has already reset
                    // pageNum, or when start is 0.
                    if (start > 0 && pageNum == start)
                        pageNum = start - 20;
                }
            });
        } else
            ToastUtil.toast("请检查网络连接！");
    }

    /**
     * Ignored during rapid repeated taps. It opens the detail screen and then finishes the hosting
     * activity, so Back does not return to this list.
     */
    public void toWithdrawDetail(View view) {
        if (!Util.isFastClick()) {
            WithdrawDetailActivity.callMe(context);
            Util.getActivity(view).finish();
        }
    }

    /**
     * Renders each withdrawal record into a wirhdraw_rec_item view. Its rows come entirely from
     * the list given to setItems.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        List<RecordModel.DataBean> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show up after a notify call.
         */
        public void setItems(List<RecordModel.DataBean> items) {
            this.items = items;
        }

        private ItemClickListener itemClickListener;

        private AttentionClickListener attentionClickListener;

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void attentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClicked(View view, int position);
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates through DataBindingUtil so the holder receives the generated item binding.
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.wirhdraw_rec_item, parent, false);
            BindingHolder holder = new BindingHolder((WirhdrawRecItemBinding) inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            // Binds the whole record to the layout first; the explicit setText calls below run
            // after it and set the time, amount, status and remark views.
            holder.bindData(items.get(position));

            holder.wirhdrawRecItemBinding.recTime.setText(NumFormat.longToString(items.get(position).getApplicantTime()));
            // Amounts go through NumFormat.getNum and get the 元 suffix.
            holder.wirhdrawRecItemBinding.recMoney.setText(NumFormat.getNum(items.get(position).getAmount())+"元");
            // Status 1, 2 and 3 map to unprocessed, processed and refused. For any other code the
            // status text is not touched and keeps whatever the view last showed.
            if (items.get(position).getApplicantStatus() == 1) {
                holder.wirhdrawRecItemBinding.recStatus.setText("未处理");
            } else if (items.get(position).getApplicantStatus() == 2) {
                holder.wirhdrawRecItemBinding.recStatus.setText("已处理");
            }else if (items.get(position).getApplicantStatus() == 3) {
                holder.wirhdrawRecItemBinding.recStatus.setText("已拒绝");
            }
            // The remark is cleared explicitly when there is no refuse reason, so a recycled view
            // does not keep the previous row's failure text.
            if(items.get(position).getRefuseReason()!= null){
                holder.wirhdrawRecItemBinding.recRemark.setText("提现失败:"+items.get(position).getRefuseReason());
            }else {
                holder.wirhdrawRecItemBinding.recRemark.setText("");
            }


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {

            WirhdrawRecItemBinding wirhdrawRecItemBinding;

            public BindingHolder(WirhdrawRecItemBinding wirhdrawRecItemBinding) {
                super(wirhdrawRecItemBinding.getRoot());
                this.wirhdrawRecItemBinding = wirhdrawRecItemBinding;
            }

            public void bindData(RecordModel.DataBean bean) {
                wirhdrawRecItemBinding.setVariable(3, bean);
            }
        }
    }
}
