/*
 * Shows a paged list of team orders for one tkStatus inside a pull-to-refresh layout. Pulling down
 * clears the list and reloads from offset 0; pulling up advances the offset by one page of 20 and
 * appends the next response to the same list. req_data is the only place that fetches, and on
 * failure or missing network it steps the offset back so the next load-more asks for the same page
 * again. BindAdapter keeps the controller's list and builds each row from one order, with a
 * platform icon in front of the title.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.databinding.TeamOrderFragmentBinding;
import com.dranoria.st.databinding.TeamOrderRecBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.TeamOrderModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TeamOrderCtrl {
    private TeamOrderFragmentBinding binding;
    private Context context;
    private BindAdapter adapter;
    /**
     * Order status filter passed unchanged to every myTeamOrders request.
     */
    private String tkStatus;
    /**
     * Offset of the next page in rows; it only moves in steps of 20 and never goes below 0.
     */
    private int pageNum = 0;
    private List<TeamOrderModel.DataBean> list = new ArrayList<>();


    /**
     * Sets up views only; the first page loads when req_data is called or a refresh fires.
     */
    public TeamOrderCtrl(TeamOrderFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        init();

    }

    private void init() {
        //RefreshLayout
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        //setRefreshHeader
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The header creator is a static default in SmartRefreshLayout, so it is not tied
                // to this layout alone; the header stays fixed behind the content while it is
                // pulled.
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        //setRefreshFooter
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and shown empty before the request, so rows from earlier
                // pages never mix with the new first page.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 0;
                req_data();
                // The spinner closes after 100 ms without waiting for the response; onSuccess
                // calls finishRefresh again when the data arrives.
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after two load-mores, offsets 0, 20 and 40 have been requested, and
                // each response is added to the end of list.
                pageNum = pageNum + 20;
                req_data();
                refreshlayout.finishLoadMore(100);
            }
        });

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager manage1 = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manage1);
        manage1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            // The third argument is the page size, matching the step of 20 used for pageNum.
            RetrofitUtils.getService().myTeamOrders(tkStatus, pageNum, 20).enqueue(new RequestCallBack<TeamOrderModel>() {
                @Override
                public void onSuccess(Call<TeamOrderModel> call, Response<TeamOrderModel> response) {
                    // Status 200 with data appends and redraws; status 201 only stops the spinners
                    // without adding rows; other statuses change nothing.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFailure(Call<TeamOrderModel> call, Throwable t) {
                    // Takes back a load-more's offset, then leaves failures to RequestCallBack's
                    // own handling; nothing is shown here.
                    if (pageNum >= 20) {
                        // Example: a load-more moves the offset from 20 to 40, the call fails, and
                        // pageNum returns to 20, so the next pull-up asks for 40 again; at offset
                        // 0 nothing is taken back.
                        pageNum = pageNum - 20;
                    }
                    super.onFailure(call, t);
                }
            });
        } else {
            // The same rollback applies when no network is found: the request is never sent, so
            // the step added by onLoadMore is undone before the toast.
            if (pageNum >= 20) {
                pageNum = pageNum - 20;
            }
            ToastUtil.toast("请检查网络连接！");
        }

    }

    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        List<TeamOrderModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;

        /**
         * Stores the controller's list itself, so rows added there show after
         * notifyDataSetChanged.
         */
        public void setItems(List<TeamOrderModel.DataBean> items) {
            this.items = items;
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final TeamOrderRecBinding presidentRestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.team_order_rec, parent, false);
            return new BindingHolder(presidentRestBinding);
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            Glide.with(context).load(items.get(position).getItemPicUrl()).into(holder.teamOrderRecBinding.recImg);
            // Each row shows the order id, the creation time converted by NumFormat.longToString,
            // and the getFanliMoney value formatted by NumFormat.getNum.
            holder.teamOrderRecBinding.recTime.setText("订单编号：" + items.get(position).getOrderId());
            holder.teamOrderRecBinding.recSs.setText("下单时间：" + NumFormat.longToString(items.get(position).getOrderCreateTime()));
            holder.teamOrderRecBinding.price.setText(NumFormat.getNum(items.get(position).getFanliMoney()));
            holder.teamOrderRecBinding.funsTypeTv.setText(items.get(position).getType());
            SpannableString spannableString = null;
            Drawable drawable = null;
            // Types "C" and "B" each get an icon and a two-character label before the title; for
            // "J" and any other type both stay null, so the title view is given null.
            if (items.get(position).getOrderType().equals("C")) { //淘宝
                drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                spannableString = new SpannableString("淘宝 " + items.get(position).getItemTitle());
            } else if (items.get(position).getOrderType().equals("B")) { //天猫
                drawable = context.getResources().getDrawable(R.mipmap.icon_tm);
                spannableString = new SpannableString("天猫 " + items.get(position).getItemTitle());
            } else if (items.get(position).getOrderType().equals("J")) {//京东
            }
            if (drawable != null) {
                drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//这一步必须要做,否则不会显示
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The span covers indexes 0 to 2, the two-character label, so the icon is drawn in
                // its place while the space and title follow as text.
                spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 表示在spanned的起点和终点插入的字符不应用该span
            }
            holder.teamOrderRecBinding.text.setText(spannableString);
            holder.teamOrderRecBinding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this row's order id through Util.copy, using the position captured
                    // when the row was bound.
                    Util.copy(v.getContext(), items.get(position).getOrderId());

                }
            });

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            TeamOrderRecBinding teamOrderRecBinding;

            public BindingHolder(TeamOrderRecBinding teamOrderRecBinding) {
                super(teamOrderRecBinding.getRoot());
                this.teamOrderRecBinding = teamOrderRecBinding;
            }

            public void bindData(TeamOrderModel.DataBean dataBean) {
                teamOrderRecBinding.setVariable(3, dataBean);
            }

        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }
}
