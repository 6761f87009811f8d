package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.databinding.ActivityMyFunsBinding;
import com.dranoria.st.databinding.TeamRecItemBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.FansModel;
import com.dranoria.st.viewModel.MyTeamListModel;
import com.dranoria.st.viewModel.MyTeamModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyTeamCtrl {

    public android.databinding.ObservableField<String> total = new ObservableField<>();
    public android.databinding.ObservableField<String> totalMoney = new ObservableField<>();
    public android.databinding.ObservableField<String> todyPerson = new ObservableField<>();
    public android.databinding.ObservableField<String> yesPerson = new ObservableField<>();
    public android.databinding.ObservableField<String> fans = new ObservableField<>();
    public android.databinding.ObservableField<String> invite = new ObservableField<>();

    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    private ActivityMyFunsBinding binding;
    private Context context;

    private int page = 0;
    private List<FansModel.DataBean> list = new ArrayList<>();
    private BindAdapter adapter;

    public MyTeamCtrl(ActivityMyFunsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data(1);
    }

    public void init() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);//设置 Header 起始位置偏移量offset
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时滚动列表显示新的内容
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
                return header;
            }
        });


        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                req_data(1);
                refreshlayout.finishRefresh(200);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 20;
                req_data(2);
                refreshlayout.finishLoadMore(200);
            }
        });

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        binding.moneyMakedTv.setTypeface(typeface);
        binding.moneyAmountTv.setTypeface(typeface);

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        binding.lifeRec.setNestedScrollingEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);

        //搜索事件
        binding.usedId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (StringUtil.isNotNull(binding.usedId.getText().toString())) {
                            //隐藏键盘
                            Util.hideKeyboard(binding.usedId);
                            search(v);
                        } else {
                            ToastUtil.toast("请输入要搜索的商品");
                        }
                        return true;
                }
                return false;
            }
        });
    }

    public void req_data(final int type) {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFindMeTeame().enqueue(new RequestCallBack<MyTeamModel>() {
                @Override
                public void onSuccess(Call<MyTeamModel> call, Response<MyTeamModel> response) {
                    if (response.body().getStatus() == 200) {
                        if(response.body().getData()!=null) {
                            total.set(response.body().getData().getYqhy());
                            totalMoney.set(NumFormat.getNum(response.body().getData().getLjtz()));
                        }
                    } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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
                public void onFailure(Call<MyTeamModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                }
            });
            RetrofitUtils.getService().findFansTeamList(page, 20).enqueue(new RequestCallBack<FansModel>() {
                @Override
                public void onSuccess(Call<FansModel> call, Response<FansModel> response) {
                    if (response.body().getStatus() == 200) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (type == 1) {
                            if (response.body().getData().size() <= 0) {
                                binding.refreshLayout.setEnableLoadMore(false);
                                binding.funsTipsTv.setVisibility(View.VISIBLE);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                                binding.funsTipsTv.setVisibility(View.GONE);
                                list.addAll(response.body().getData());
                                FansModel.DataBean things_bean = new FansModel.DataBean();
                                list.add(things_bean);
                            }
                        } else if (type == 2) {
                            if (response.body().getData().size() > 0) {
                                binding.funsTipsTv.setVisibility(View.GONE);
                                if (!list.isEmpty() && !StringUtil.isNotNull(list.get(list.size() - 1).getUserId())) {
                                    list.remove(list.size() - 1);
                                }
                                list.addAll(response.body().getData());
                                FansModel.DataBean things_bean = new FansModel.DataBean();
                                list.add(things_bean);
                            }

                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }

    public void search(View view) {
        if (!TextUtils.isEmpty(binding.usedId.getText().toString())) {
            if (NetUtil.detectAvailable(context)) {
                RetrofitUtils.getService().findMeTeamList(binding.usedId.getText().toString(), 0, 20).enqueue(new RequestCallBack<MyTeamListModel>() {
                    @Override
                    public void onSuccess(Call<MyTeamListModel> call, Response<MyTeamListModel> response) {
                        list.clear();
                        list.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                ToastUtil.toast("请检查网络连接！");
            }
        }
    }

    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        class BindingHolder extends RecyclerView.ViewHolder {
            private TeamRecItemBinding teamRecItemBinding;

            public BindingHolder(TeamRecItemBinding teamRecItemBinding) {
                super(teamRecItemBinding.getRoot());
                this.teamRecItemBinding = teamRecItemBinding;
            }

            public void bindData(FansModel.DataBean item) {
                // 3 is the generated binding variable id of the item
                teamRecItemBinding.setVariable(3, item);
            }
        }

        private List<FansModel.DataBean> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<FansModel.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        private ItemClickListener itemClickListener;

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TeamRecItemBinding teamRecItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.team_rec_item, parent, false);
            return new BindingHolder(teamRecItemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            if (position == 0) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_one);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.teamRecItemBinding.name.setCompoundDrawables(null, null, drawable, null);
                holder.teamRecItemBinding.name.setText("");
            } else if (position == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_two);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.teamRecItemBinding.name.setCompoundDrawables(null, null, drawable, null);
                holder.teamRecItemBinding.name.setText("");
            } else if (position == 2) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_three);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.teamRecItemBinding.name.setCompoundDrawables(null, null, drawable, null);
                holder.teamRecItemBinding.name.setText("");
            }else if (position !=0 || position !=1 ||position !=2){
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/ACCIDENTALPRESIDENCY.TTF");
                holder.teamRecItemBinding.name.setTypeface(typeface);
                holder.teamRecItemBinding.name.setCompoundDrawables(null, null, null, null);
                holder.teamRecItemBinding.name.setText(String.valueOf(position+1));
                holder.teamRecItemBinding.name.setCompoundDrawables(null, null, null, null);
            }
            if (!StringUtil.isNotNull(items.get(position).getUserId())) {
                holder.teamRecItemBinding.funsTipsTv.setVisibility(View.VISIBLE);
                holder.teamRecItemBinding.layout4.setVisibility(View.GONE);
                holder.teamRecItemBinding.line.setVisibility(View.GONE);
            } else {
                holder.teamRecItemBinding.funsTipsTv.setVisibility(View.GONE);
                holder.teamRecItemBinding.layout4.setVisibility(View.VISIBLE);
                holder.teamRecItemBinding.line.setVisibility(View.VISIBLE);
            }
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(context).load(items.get(position).getUserImgUrl()).apply(options).into(holder.teamRecItemBinding.img);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


    }

    public void toInvite(View view) {
        String s = (String) SharedInfo.getInstance().getValue("Authorization", "");

        InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + s + "&type=1" + "&platform=android&app_Version=" + Util.getVersion(), "");
    }
}
