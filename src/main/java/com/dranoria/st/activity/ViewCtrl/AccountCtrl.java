/*
 * Drives the invitation-reward account screen: initView sets up the refresh layout, the list, the
 * title font and the click handlers, and req_data fetches the reward rows and the summary totals.
 * The list field is handed to BindAdapter through setItems, so req_data refills that same list in
 * place and then calls notifyDataSetChanged. Tapping a row whose status is 3 calls receiveMoney
 * and, on success, reloads through req_data. BindAdapter turns each row's status code into button
 * text, background and enabled state, and a Handler hides the helper image after a delay.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.R;
import com.dranoria.st.activity.MoneyAccountActivity;
import com.dranoria.st.databinding.AccountItemRecBinding;
import com.dranoria.st.databinding.ActivityMoneyAccountBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.InvitationMoneyModel;
import com.dranoria.st.viewModel.MoneyCashModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AccountCtrl {

    /**
     * Typed as the activity itself so the back button can call finish on it; it also serves as the
     * Context for the adapter, the layout manager and the font assets.
     */
    private MoneyAccountActivity context;
    private ActivityMoneyAccountBinding binding;
    private BindAdapter adapter;
    /**
     * Created when the controller is built, so its Runnables run on that thread's looper; one
     * Handler is kept so a later tap can cancel the hide that an earlier tap posted.
     */
    private Handler hideHandler = new Handler();

    public AccountCtrl(ActivityMoneyAccountBinding binding, MoneyAccountActivity context) {
        this.binding = binding;
        this.context = context;
        // Field initializers run before the constructor body whatever their place in the file, so
        // list and the observable fields below already exist when initView hands list to the
        // adapter.
        initView();
    }

    /**
     * Shared by reference with BindAdapter: req_data changes it, and the adapter reads it for
     * counts and binding.
     */
    private List<InvitationMoneyModel.DataBean> list = new ArrayList<>();
    public ObservableField<String> fsCount = new ObservableField<>();
    public ObservableField<String> received = new ObservableField<>();
    public ObservableField<String> notReceived = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();

    public void initView() {

        // Pull-to-refresh and load-more are both switched off; the listeners set below only close
        // their spinner after 300 ms and load nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);

        // This is a static setter, so the header creator applies to any SmartRefreshLayout that
        // needs a default header from now on, not only this screen's.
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

        ClassicsFooter fter = new ClassicsFooter(context);
        // A 10 ms finish duration makes the footer close almost at once after loading ends.
        fter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(fter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(300));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.finishLoadMore(300));

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Turning off nested scrolling lets the list move with its parent instead of scrolling on
        // its own.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(mLinearLayoutManager);
        binding.lifeRec.setAdapter(adapter);


        binding.text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.img.setVisibility(View.VISIBLE);
                // Each tap drops any pending hide and posts a new 6000 ms hide, so the image
                // stays for the full delay after the latest tap.
                hideHandler.removeCallbacksAndMessages(null);
                hideHandler.postDelayed(new Runnable() {
                    public void run() {
                        binding.img.setVisibility(View.GONE);
                    }
                }, 6000);

            }
        });

        // The font is loaded from assets each time initView runs; createFromAsset throws if the
        // file is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ALIHYAIHEI-BETA.TTF");
        binding.title.setTypeface(typeface);
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // The row click fires for every status, but only status 3, the one whose button
                // the adapter enables, sends a claim request; taps on other rows do nothing.
                if (list.get(position).getHbStatus() == 3) {
                    // The row's table id identifies the reward to claim on the server.
                    RetrofitUtils.getService().receiveMoney(list.get(position).getTableId()).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                ToastUtil.toast(response.body().getMsg());
                                // A successful claim reloads both the list and the totals, so the
                                // row's new status and the received and not-received sums update
                                // together.
                                req_data();
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("sssss", t.toString());
                        }
                    });
                }


            }
        });
    }

    public void req_data() {

        // Without a network connection no request is sent; a toast is shown and the list keeps its
        // current rows.
        if (NetUtil.detectAvailable(context)) {

            RetrofitUtils.getService().getInvitationMoneyList().enqueue(new RequestCallBack<InvitationMoneyModel>() {
                @Override
                public void onSuccess(Call<InvitationMoneyModel> call, Response<InvitationMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The list is cleared only on status 200, so an empty data list empties
                        // the screen, while any other status leaves the previous rows in place.
                        list.clear();
                        if (response.body().getData().size() > 0) {
                            list.addAll(response.body().getData());
                        }
                        // The adapter holds the same list object, so notifying it is enough for
                        // the new rows to show.
                        adapter.notifyDataSetChanged();
                    }
                    // The same session-expiry handling as on the about screen: the stored login
                    // keys are removed, and login restarts when Util.loginState() returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        //505或301登录失效,清除登录信息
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
                public void onFailure(Call<InvitationMoneyModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("sssss", t.toString());
                }
            });

            // This request is sent right after the list request without waiting for it, so the two
            // replies may arrive in either order and each updates only its own fields.
            RetrofitUtils.getService().makeMoneyCash().enqueue(new RequestCallBack<MoneyCashModel>() {
                @Override
                public void onSuccess(Call<MoneyCashModel> call, Response<MoneyCashModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The friend count is shown as it arrives, both alone and inside the
                        // invitation sentence, while the money amounts go through NumFormat.getNum
                        // before display.
                        fsCount.set(response.body().getData().getFsCount());
                        text.set("共邀请好友" + response.body().getData().getFsCount() + "人");
                        received.set(NumFormat.getNum(response.body().getData().getReceived()));
                        notReceived.set(NumFormat.getNum(response.body().getData().getNotReceived()));

                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<MoneyCashModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("sssss", t.toString());
                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    //列表数据
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        /**
         * Starts as its own empty list, but setItems replaces it with the caller's list object; no
         * copy is made, so changes made by the caller need a notify call before they appear.
         */
        private List<InvitationMoneyModel.DataBean> items = new ArrayList<>();
        private AccountCtrl.BindAdapter.ItemClickListener itemClickListener;
        private PopupWindow popupWindow;
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<InvitationMoneyModel.DataBean> pharmacyListModels) {
            items = pharmacyListModels;
        }

        public void setItemClickListener(AccountCtrl.BindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;

        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates account_item_rec through data binding; false leaves attaching the
            // view to the RecyclerView.
            AccountItemRecBinding accountItemRecBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.account_item_rec, parent, false);
            BindingHolder bindingHolder = new BindingHolder(accountItemRecBinding);


            return bindingHolder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(final @NonNull BindingHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindData(items.get(position));
            // The listener captures the position at bind time; after notifyDataSetChanged the rows
            // bind again, so positions match the refreshed list. It expects setItemClickListener
            // to have been called, as initView does.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });

            holder.accountItemRecBinding.name.setText(items.get(position).getUserName());
            RequestOptions options = RequestOptions.circleCropTransform();
            // Glide loads the avatar URL with a circle crop into recImg.
            Glide.with(context).load(items.get(position).getUserImgUrl()).apply(options).into(holder.accountItemRecBinding.recImg);

            holder.accountItemRecBinding.status.setText(items.get(position).getRemark());

            // Codes map to button states: 2 awaiting payout, 3 claim reward (gradient background,
            // the only enabled button), 4 expired, 5 already claimed, 6 no order placed, 7
            // awaiting delivery. For any other code no branch runs, so the button keeps whatever
            // state the reused holder last had.
            if (items.get(position).getHbStatus() == 2) {
                holder.accountItemRecBinding.btn.setText("等待到账");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.accountItemRecBinding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 3) {
                holder.accountItemRecBinding.btn.setText("提取奖励");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.jian_bian_shape1);
                holder.accountItemRecBinding.btn.setEnabled(true);
            } else if (items.get(position).getHbStatus() == 4) {
                holder.accountItemRecBinding.btn.setText(" 已失效 ");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.accountItemRecBinding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 5) {
                holder.accountItemRecBinding.btn.setText(" 已提取 ");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.accountItemRecBinding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 6) {
                holder.accountItemRecBinding.btn.setText(" 未下单 ");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.accountItemRecBinding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 7) {
                holder.accountItemRecBinding.btn.setText("等待收货");
                holder.accountItemRecBinding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.accountItemRecBinding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.accountItemRecBinding.btn.setEnabled(false);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28.0, so 28 px.
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an id follows the row's place in the list, not its data.
            return (long) position;
        }

        public interface ItemClickListener {

            void onItemClicked(View view, int pos);

        }

        class BindingHolder extends RecyclerView.ViewHolder {

            AccountItemRecBinding accountItemRecBinding;

            public BindingHolder(AccountItemRecBinding binding) {
                super(binding.getRoot());
                // The binding is kept so onBindViewHolder can set the name, status, image and
                // button views directly, alongside the variable that bindData sets.
                this.accountItemRecBinding = binding;
            }

            public void bindData(InvitationMoneyModel.DataBean bean) {
                // 3: generated binding variable id of the item layout
                accountItemRecBinding.setVariable(3, bean);
            }
        }
    }
}
