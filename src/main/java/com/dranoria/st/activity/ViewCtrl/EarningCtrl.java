/*
 * Shows a paged list of income entries in a pull-to-refresh RecyclerView. The constructor sets up
 * the refresh layout and the adapter, then loads page 1. Pull-down clears the list and reloads
 * from page 1, while load-more advances pageNum and fetches the next page. Each page, requested 20
 * rows at a time, is appended to list, the same List object the adapter renders, so every change
 * is followed by notifyDataSetChanged. A 505 or 301 status clears the stored login data and calls
 * Util.weChatLogin when Util.loginState() returns 1.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.databinding.EarningFragmentBinding;
import com.dranoria.st.databinding.EarningRecBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.IncomeDetailsModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EarningCtrl
{
    private EarningFragmentBinding binding;
    private Context                context;

    public EarningCtrl (EarningFragmentBinding binding, Context context)
    {
        this.binding = binding;
        this.context = context;
        // init must run before req_data, because it creates adapter, which the response callback
        // notifies. list and pageNum are set before this body runs even though they are declared
        // below, since field initialisers run first.
        init ();
        req_data ();

    }

    /**
     * Created in init and given list by reference, so it sees every addAll and clear done here.
     */
    private BindAdapter adapter;

    private void init ()
    {

        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//内容加载完成时内容是否需要滚动
        // With load-more turned off while the content does not fill the view, a first page shorter
        // than the screen does not trigger further requests.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
        {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout)
            {
                //全局设置（优先级最低）
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);

                return header;
            }
        });
        ClassicsFooter footer = new ClassicsFooter (context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // The list is emptied and the adapter told at once, so the old rows disappear
                // before the first page arrives. pageNum is then reset, so req_data asks for page
                // 1.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                req_data();
                // The spinner closes after 100 ms without waiting for the response; a 200 or 201
                // response closes it again.
                refreshLayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // pageNum is advanced before the request, so the request asks for the next page;
                // the failure and offline branches of req_data undo this step.
                pageNum++;
                req_data ();
                refreshLayout.finishLoadMore(100);

            }
        });

        adapter = new BindAdapter (context);
        adapter.setItems (list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        // Orientation is set after the manager is attached; vertical is also LinearLayoutManager's
        // default.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter (adapter);
    }

    /**
     * Owned here and shared with adapter; it grows by each page's rows and is cleared only by a
     * refresh.
     */
    private List<IncomeDetailsModel.DataBean> list = new ArrayList<> ();
    /**
     * A 1-based page index passed to getIncomeDetails. It never drops below 1, because every step
     * back is guarded by pageNum > 1 and a refresh resets it to 1.
     */
    private int pageNum = 1;

    private String tkStatus;

    /**
     * Requests page pageNum with a page size of 20, then branches on the response status. Callers
     * set pageNum first.
     */
    public void req_data ()
    {
        if (NetUtil.detectAvailable (context))
        {

            RetrofitUtils.getService ()
                    .getIncomeDetails (pageNum, 20)
                    .enqueue (new RequestCallBack<IncomeDetailsModel> ()
                    {
                        @Override
                        public void onSuccess (Call<IncomeDetailsModel> call, Response<IncomeDetailsModel> response)
                        {
                            // For status 200, non-null data is appended after the existing rows;
                            // null data shows the server's message instead and leaves list
                            // unchanged.
                            if (response.body ().getStatus () == 200)
                            {
                                if (response.body ().getData () != null)
                                {
                                    list.addAll (response.body ().getData ());
                                }else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                                // layout3 depends on the whole list, so an empty later page keeps
                                // it hidden while earlier rows remain.
                                if (!list.isEmpty()) {
                                    binding.layout3.setVisibility(View.GONE);
                                } else {
                                    binding.layout3.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            }else if (response.body ().getStatus() == 201){
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            }
                            // This check stands apart from the branches above, but 505 and 301
                            // differ from 200 and 201, so at most one path handles a response.
                            if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                // These removals drop the stored WeChat and user entities and the
                                // token and login keys before the toast and any new login.
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);

                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");

                                ToastUtil.toast("登录失效，请重新登录！");

                                // Util.weChatLogin(110) is called only when Util.loginState()
                                // returns 1; otherwise the message is all the user gets.
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }
                            }
                        }

                        @Override
                        public void onFailure (Call<IncomeDetailsModel> call, Throwable throwable)
                        {
                            // Failures are logged and shown, and a failed next page is requested
                            // again on the next load-more. The spinners close through the 100 ms
                            // finish calls made by the listeners.
                            Log.d ("sssss", throwable.toString());
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ToastUtil.toast("加载失败，请稍后重试");
                        }
                    });

        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder>
    {
        /**
         * Replaced by setItems; the initial empty list only covers use before that call.
         */
        List<IncomeDetailsModel.DataBean> items  = new ArrayList<>();
        private Context         context;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;
        private String tkStatus;

        public BindAdapter (Context context)
        {
            this.context = context;

        }

        /**
         * Stores the reference, not a copy, so the caller must call notifyDataSetChanged after
         * changing the list.
         */
        public void setItems (List<IncomeDetailsModel.DataBean> items)
        {
            this.items = items;
        }

        public void setItemClickListener (ItemClickListener itemClickListener)
        {
            this.itemClickListener = itemClickListener;
        }

        public void attentionClickListener (AttentionClickListener attentionClickListener)
        {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder (ViewGroup parent, int viewType)
        {
            // attachToRoot is false because RecyclerView adds the item view itself.
            EarningRecBinding earningRecBinding = DataBindingUtil.inflate (LayoutInflater.from (parent.getContext()), R.layout.earning_rec, parent, false);
            return new BindingHolder (earningRecBinding);
        }

        @Override
        public void onBindViewHolder (BindingHolder holder, int position)
        {
            // bindData sets the data-binding variable, and the three text views are also filled
            // directly: the task name, the reward money followed by a currency suffix, and the
            // creation time formatted by NumFormat.longToString.
            holder.bindData (items.get (position));
            holder.earningRecBinding.text.setText(items.get(position).getTaskName());
            holder.earningRecBinding.recMoney.setText(items.get(position).getTaskRewardMoney()+"元");
            holder.earningRecBinding.recTime.setText(NumFormat.longToString(items.get(position).getCreateTime()));
        }

        @Override
        public int getItemCount ()
        {
            return items.size ();
        }

        class BindingHolder extends RecyclerView.ViewHolder
        {
            /**
             * Held so onBindViewHolder can reach the item's views through the binding.
             */
            EarningRecBinding earningRecBinding;

            public BindingHolder (EarningRecBinding binding)
            {
                super (binding.getRoot ());
                earningRecBinding = binding;
            }

            public void bindData (IncomeDetailsModel.DataBean entity)
            {

                earningRecBinding.setVariable (3, entity);
            }

        }

        /**
         * A callback type that takes the clicked view and its adapter position.
         */
        public interface AttentionClickListener
        {
            void onAttentionClicked (View view, int position);
        }

        /**
         * A callback type for row clicks that takes the clicked view and its adapter position.
         */
        public interface ItemClickListener
        {
            void onItemClicked (View view, int position);
        }
    }

}
