/*
 * Shows a paged list of withdrawal records in a pull-to-refresh RecyclerView whose rows are filled
 * through data binding. The constructor wires the refresh layout and adapter in init and then
 * fetches the first page. Refresh clears the shared list and resets the offset to 0, while
 * load-more moves the offset forward by 20 before fetching again. Each successful reply is
 * appended to the one list the adapter also holds, so notifyDataSetChanged is enough to redraw it.
 * A failed or offline fetch steps the offset back, so the next load-more asks for the same offset
 * again.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityNewWirthdDetailrwBinding;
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

/**
 * Holds the list, adapter and paging offset for one bound layout; isShow and sum are public
 * ObservableFields so a layout binding can observe them.
 */
public class NewWirhdrawCtrl {

    private Context context;
    public ActivityNewWirthdDetailrwBinding binding;

    /**
     * The adapter receives this same list object through setItems, so it must be changed in place
     * with clear and addAll and never replaced, or the adapter would keep showing the old list.
     */
    private List<RecordModel.DataBean> list = new ArrayList<>();
    private BindAdapter adapter;
    /**
     * An offset, not a page index, sent as the first argument of the record request. It moves in
     * steps of 20 to match the page size, so successive load-mores go 0, 20, 40.
     */
    private int pageNum = 0;
    /**
     * Starts false, is set true when a reply is not a 200 with data, and is set back to false
     * after a page is appended.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public ObservableField<String> sum = new ObservableField<>();

    /**
     * init must run before req_data because the reply handler calls adapter.notifyDataSetChanged,
     * and the adapter is only created in init.
     */
    public NewWirhdrawCtrl(ActivityNewWirthdDetailrwBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data();

    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10f);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // The header creator is set through a static method, so it applies to every
        // SmartRefreshLayout that builds its header from the default afterwards, not only to this
        // one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                new DefaultRefreshHeaderCreator() {
                    @NonNull
                    @Override
                    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                        ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                        header.setPrimaryColorId(R.color.white);
                        header.setAccentColorId(android.R.color.black);
                        return header;
                    }
                });
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // A 10 ms finish duration makes the footer's finished state vanish almost at once.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        // The list is cleared and the adapter notified before the offset resets and the first page
        // is requested, so the reply lands in an empty list. finishRefresh(500) closes the header
        // after 500 ms whether or not the reply has arrived.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNum = 0;
            req_data();
            refreshLayout.finishRefresh(500);
        });
        // Example: from offset 20 this requests offset 40 with size 20; if that fetch fails or
        // there is no network, req_data puts the offset back to 20.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum += 20;
            req_data();
            refreshLayout.finishLoadMore(500);
        });
        // setItems hands over the controller's own list, so later addAll calls reach the adapter
        // without copying.
        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    /**
     * Requests 20 records at the current offset and appends them. It never clears the list itself,
     * so callers must reset list and pageNum first when a fresh start is needed.
     */
    public void req_data() {
        // With no network a toast is shown and a load-more offset is stepped back. The timed
        // finish calls in the listeners still close the spinners.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().findwithdrawalsRecord(pageNum, 20).enqueue(new RequestCallBack<RecordModel>() {
                @Override
                public void onSuccess(Call<RecordModel> call, Response<RecordModel> response) {
                    // Only a 200 status with non-null data is appended. Any other reply leaves the
                    // list untouched, sets isShow and turns pull-to-refresh back on.
                    if ((response.body().getStatus() == 200) && (response.body().getData() != null)) {
                        list.addAll(response.body().getData());
                        // Visibility follows the size of the whole list.
                        if (list.size() > 0) {
                            binding.layout1.setVisibility(View.GONE);
                        } else {
                            binding.layout1.setVisibility(View.VISIBLE);
                        }
                        // The spinners are closed here as soon as data arrives, as well as by the
                        // timed finish calls in the listeners, whichever comes first.
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        isShow.set(false);
                    } else {
                        isShow.set(true);
                        binding.refreshLayout.setEnableRefresh(true);

                    }
                    // This check does not depend on the branch above. A status of 505 or 301
                    // removes the stored WeChatInfo, UserInfo and the login-related keys, shows a
                    // toast asking the user to log in again, and calls Util.weChatLogin(110) when
                    // Util.loginState() returns 1.
                    if ((response.body().getStatus() == 505) || (response.body().getStatus() == 301)) {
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
                public void onFailure(Call<RecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Undoes the load-more step so a retry asks for the same offset. The guard
                    // keeps the offset from dropping below 0, so a failed first page stays at 0.
                    if (pageNum > 0) {
                        pageNum -= 20;
                    }
                    ToastUtil.toast(t.toString());
                    Log.d("sssss", t.toString());
                }
            });
        } else {
            if (pageNum > 0) {
                pageNum -= 20;
            }
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Renders RecordModel.DataBean rows into wirhdraw_rec_item and reads rows straight from the
     * list given to setItems.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {


        List<RecordModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;


        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<RecordModel.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener clickListener) {
            this.itemClickListener = clickListener;
        }

        public void attentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public BindAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WirhdrawRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.wirhdraw_rec_item, parent, false);
            BindAdapter.BindingHolder bindingHolder = new BindAdapter.BindingHolder(binding);
            return bindingHolder;
        }


        @Override
        public void onBindViewHolder(final BindAdapter.BindingHolder holder, int position) {
            // After bindData sets the bean, the time, amount, status and remark views are set by
            // hand. Each one is assigned on every bind, empty cases included, so a recycled row
            // never keeps a previous item's text.
            holder.bindData(items.get(position));
            holder.wirhdrawRecItemBinding.recTime.setText(NumFormat.longToString(items.get(position).getApplicantTime()));
            holder.wirhdrawRecItemBinding.recMoney.setText(NumFormat.getNum(items.get(position).getAmount()));
            // Status 1, 2 and 3 each map to a label. Any other value clears the text.
            if (items.get(position).getApplicantStatus() == 1) {
                holder.wirhdrawRecItemBinding.recStatus.setText("提现中");
            } else if (items.get(position).getApplicantStatus() == 2) {
                holder.wirhdrawRecItemBinding.recStatus.setText("已到账");
            } else if (items.get(position).getApplicantStatus() == 3) {
                holder.wirhdrawRecItemBinding.recStatus.setText("提现失败");
            } else {
                holder.wirhdrawRecItemBinding.recStatus.setText("");
            }
            // A non-null refuse reason is shown with the 提现失败: prefix whatever the status is, and
            // a null one clears the text.
            if (items.get(position).getRefuseReason() != null) {
                holder.wirhdrawRecItemBinding.recRemark.setText("提现失败:" + items.get(position).getRefuseReason());
            } else {
                holder.wirhdrawRecItemBinding.recRemark.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Keeps the generated item binding so onBindViewHolder can reach the row's views.
         */
        class BindingHolder extends RecyclerView.ViewHolder {


            WirhdrawRecItemBinding wirhdrawRecItemBinding;

            public BindingHolder(WirhdrawRecItemBinding binding) {
                super(binding.getRoot());
                this.wirhdrawRecItemBinding = binding;

            }

            public void bindData(RecordModel.DataBean bean) {
                // 3 is the generated binding variable id of the item
                this.wirhdrawRecItemBinding.setVariable(3, bean);

            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int adapterPosition);
        }


        public interface AttentionClickListener {
            void onAttentionClicked(View view, int adapterPosition);
        }
    }
}
