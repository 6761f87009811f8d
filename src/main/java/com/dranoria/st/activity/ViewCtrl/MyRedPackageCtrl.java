/*
 * Drives a screen that lists red packets: init sets up a pull-to-refresh layout and a vertical
 * RecyclerView, and req_data fills the list that the RecyclerView shows from the getRedPackage
 * service call. The controller and its BindAdapter share one list object. req_data refills it in
 * place and then notifies the adapter. BindAdapter styles each row from the item's hbType and
 * hbStatus strings and runs a per-row countdown toward expireTime. Tapping a row of type "1" in
 * status "3" sends getRedMoney for that item and, on any response, reloads through req_data. The
 * constructor only calls init, so nothing loads until req_data is called.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dranoria.st.databinding.ActivityMyRedPackageBinding;
import com.dranoria.st.databinding.RedPackageItemBinding;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.remote.ListEntity;
import com.dranoria.st.remote.RedPackageEntity;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.CountDownTimers;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.viewModel.CodeModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyRedPackageCtrl {
    private ActivityMyRedPackageBinding binding;
    private Context context;
    /**
     * The controller and the adapter share this instance, and req_data clears and refills it in
     * place. The tap handler also reads rows from it by position, so all three always see the same
     * rows.
     */
    private List<ListEntity> list = new ArrayList<>();
    private BindAdapter adapter;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    public MyRedPackageCtrl(ActivityMyRedPackageBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    /**
     * Refresh, load-more and auto load-more are all switched off first, so the header, footer and
     * empty listeners configured below come into play only if those gestures are enabled on the
     * layout later.
     */
    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // The header creator is registered statically on SmartRefreshLayout rather than on this
        // binding's layout, so it is shared by every layout of that class that builds its header
        // from the default creator.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // The footer's finish animation lasts only 10 ms, so finishLoadMore in req_data closes it
        // almost at once.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
        });
        adapter = new BindAdapter(context);
        // The adapter is handed the list object itself, not a copy. That is why req_data only has
        // to refill list and call notifyDataSetChanged, with no new setItems call.
        adapter.setItems(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        // Nested scrolling is off, so this RecyclerView does not pass its scroll gestures to a
        // nested-scrolling parent.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        // A tap reaches the server only for type "1" in status "3". For other combinations the row
        // click does nothing. Type "1" and type "3" rows in status "1" instead open a dialog from
        // the redStateLy button that the adapter binds.
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                if (list.get(position).getHbType().equals("1")) {
                    if (list.get(position).getHbStatus().equals("3")) {

                        // The item is read from list at the tapped position when the tap happens,
                        // and its tableId and hbType are sent with the claim.
                        RetrofitUtils.getService().getRedMoney(list.get(position).getTableId(), list.get(position).getHbType()).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // Both status branches show the server's msg and call req_data, so
                                // after an accepted claim or a refused one the rows show the
                                // states the server now reports.
                                if (response.body().getStatus() == 200) {
                                    ToastUtil.toast(response.body().getMsg());
                                    req_data();
                                } else {
                                    req_data();
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                // A transport failure only toasts the throwable's text. The list
                                // is not reloaded, so the row keeps its old state and can be
                                // tapped again.
                                super.onFailure(call, t);
                                ToastUtil.toast(t.toString());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Loads the whole list in one request. Without a network it only toasts a fixed message and
     * leaves list, isShow and the refresh layout untouched.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedPackage().enqueue(new RequestCallBack<RedPackageEntity>() {
                @Override
                public void onSuccess(Call<RedPackageEntity> call, Response<RedPackageEntity> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Any other answer keeps the rows shown, which the taps index.
                        list.clear();
                        // The old rows are replaced rather than appended to, so calling req_data
                        // again after each claim never duplicates items.
                        list.addAll(response.body().getData().getList());
                        // isShow starts true and follows the loaded result here: true for an empty
                        // list, false otherwise.
                        isShow.set(list.size() == 0);
                        // notifyDataSetChanged rebinds every visible row, so each row's countdown
                        // is restarted from the current clock in onBindViewHolder.
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // The refusal branch also ends both refresh animations before showing the
                        // server's msg, so a spinner is not left running whichever answer arrives.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<RedPackageEntity> call, Throwable t) {
                    // Only the throwable's text is shown here. The list, isShow and the refresh
                    // animations stay as they were.
                    super.onFailure(call, t);
                    ToastUtil.toast(t.toString());
                }
            });
        } else {
            ToastUtil.toast("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01");
        }
    }

    /**
     * Static, so it holds no reference to the controller. It renders whatever list setItems gave
     * it and reports row taps through itemClickListener.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        /**
         * Starts as an empty list, so getItemCount returns 0 until setItems is called.
         */
        private List<ListEntity> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show once a notify
         * method is called.
         */
        public void setItems(List<ListEntity> items) {
            this.items = items;
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            RedPackageItemBinding newsRecItemBinding;
            // The countdown of the item this row shows now.
            CountDownTimers timer;

            public BindingHolder(RedPackageItemBinding newsRecItemBinding) {
                super(newsRecItemBinding.getRoot());
                this.newsRecItemBinding = newsRecItemBinding;
            }

            public void bindData(ListEntity redPackageEntity) {
                // 3 is the generated binding variable id of the item layout's entity
                newsRecItemBinding.setVariable(3, redPackageEntity);
            }
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with its parent for layout parameters but not attached, because
            // the RecyclerView attaches the row itself.
            RedPackageItemBinding newsRecItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.red_package_item, parent, false);

            return new BindingHolder(newsRecItemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            // Each bind replaces the row's click listener, so a reused row reports the position of
            // its current bind, not the one it had before. itemClickListener has to be set before
            // any row is tapped, because the listener is called here without a null check.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            if (items != null) {
                holder.bindData(items.get(position));
                ListEntity red = items.get(position);
                holder.newsRecItemBinding.redPackAmountTv.setText("\u00a5" + NumFormat.getNum(red.getHbMoney()) + "\u5143");
                // The row's earlier countdown stops, so only this item's time is written here.
                if (holder.timer != null) {
                    holder.timer.cancel();
                }
                // The countdown length is expireTime, read as milliseconds on the same clock as
                // System.currentTimeMillis, minus the current time, ticking every 1000 ms into
                // daojishiTv. For example, an expireTime 90000 ms ahead of now starts the
                // countdown at 90000. A non-numeric expireTime makes parseLong throw.
                if (StringUtil.isNotNull(red.getExpireTime())) {
                    holder.timer = new CountDownTimers(Long.parseLong(red.getExpireTime()) - System.currentTimeMillis(), 1000, holder.newsRecItemBinding.daojishiTv);
                    holder.timer.start();
                }
                holder.newsRecItemBinding.redPackAmountTv.setText("\u00a5" + NumFormat.getNum(red.getHbMoney()) + "\u5143");
                // Rows are styled first by hbType, then by hbStatus. A type other than "1" or "3",
                // or a status not listed under its type, leaves every view except the amount, the
                // countdown and the title as the item previously bound to this reused row left it.
                if (red.getHbType().equals("1")) {
                    holder.newsRecItemBinding.redType.setText(red.getHbTitle());
                    // Status "1" shows the button and the countdown and hides receivedIv. Its
                    // button opens RedPacketDialog with 5 and the formatted amount, where the type
                    // "3" branch passes 6.
                    if (red.getHbStatus().equals("1")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.redStateTv.setText("\u53bb\u5b8c\u6210");
                        holder.newsRecItemBinding.text.setText("\u53bb\u6dd8\u5b9d\u590d\u5236\u5546\u54c1\u94fe\u63a5\u540e\u6253\u5f00\u7701\u592a\u592a,\u5b8c\u6210\u67e5\u8be2\u4f18\u60e0\u5373\u53ef\u83b7\u5f97\u7ea2\u5305\u5956\u52b1~");
                        holder.newsRecItemBinding.redStateLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new RedPacketDialog(context, 5, NumFormat.getNum(red.getHbMoney())).show();
                            }
                        });
                    } else if (red.getHbStatus().equals("5")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.receivedIv.setBackgroundResource(R.mipmap.received);
                    } else if (red.getHbStatus().equals("4")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.receivedIv.setBackgroundResource(R.mipmap.unavaliable);
                    }

                } else if (red.getHbType().equals("3")) {
                    holder.newsRecItemBinding.redType.setText(red.getHbTitle());
                    // Type "3" makes text visible before choosing by status.
                    holder.newsRecItemBinding.text.setVisibility(View.VISIBLE);
                    // Status "3" sets only the label, the countdown and the text. Unlike "2" and
                    // "7", it leaves the visibility of redStateLy and receivedIv as the reused row
                    // had it.
                    if (red.getHbStatus().equals("3")) {
                        holder.newsRecItemBinding.redStateTv.setText("\u5165\u8d26\u4e2d");
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.text.setText("\u786e\u8ba4\u6536\u8d2715\u5929\u540e\u4f1a\u81ea\u52a8\u5230\u8d26\u4f59\u989d");
                    } else if (red.getHbStatus().equals("1")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.redStateTv.setText("\u53bb\u5b8c\u6210");
                        holder.newsRecItemBinding.text.setText("\u5728\u6dd8\u5b9d\u590d\u5236\u5546\u54c1\u94fe\u63a5,\u6253\u5f00\u7701\u592a\u592a\u67e5\u4f18\u60e0\u8d2d\u4e70,\u6536\u8d27\u6210\u529f\u540e\u5373\u53ef\u83b7\u5f97\u7ea2\u5305\u5956\u52b1~");
                        holder.newsRecItemBinding.redStateLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new RedPacketDialog(context, 6, NumFormat.getNum(red.getHbMoney())).show();

                            }
                        });
                    } else if (red.getHbStatus().equals("2")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.redStateTv.setText("\u5165\u8d26\u4e2d");
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.text.setText("\u786e\u8ba4\u6536\u8d2715\u5929\u540e\u4f1a\u81ea\u52a8\u5230\u8d26\u4f59\u989d");
                    } else if (red.getHbStatus().equals("4")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setBackgroundResource(R.mipmap.unavaliable);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                    } else if (red.getHbStatus().equals("5")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setBackgroundResource(R.mipmap.icon_commplete);
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);

                    } else if (red.getHbStatus().equals("7")) {
                        holder.newsRecItemBinding.redStateLy.setVisibility(View.VISIBLE);
                        holder.newsRecItemBinding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.newsRecItemBinding.redStateTv.setText("\u5165\u8d26\u4e2d");
                        holder.newsRecItemBinding.daojishiTv.setVisibility(View.GONE);
                        holder.newsRecItemBinding.text.setText("\u786e\u8ba4\u6536\u8d2715\u5929\u540e\u4f1a\u81ea\u52a8\u5230\u8d26\u4f59\u989d");
                    }
                }
            }
        }

        /**
         * A row leaving the list (the screen sets no adapter when it is destroyed) stops its
         * countdown.
         */
        @Override
        public void onViewRecycled(BindingHolder holder) {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's current size, so after req_data refills it, the count
            // matches the new rows once notifyDataSetChanged runs.
            return items.size();
        }

        private ItemClickListener itemClickListener;

        /**
         * MyRedPackageCtrl.init sets this. Only one listener is held, and a later call replaces
         * it.
         */
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Receives the row's root view and the adapter position captured when that row was last
         * bound.
         */
        public interface ItemClickListener {
            void onItemClicked(View view, int p);
        }
    }
}
