/*
 * Shows a dialog that cannot be cancelled by an outside touch or by the back key. It lists reward
 * tasks, shows a headline amount and a summary whose first character is coloured. The constructor
 * only stores the data; onCreate builds the views, hands the list to BindAdapter and installs the
 * row listener. Pressing close dismisses the dialog and reports the popup click through req_data.
 * Tapping a row whose sort is 1 reports the click and requests a new red packet when the network
 * is available. It shows RedPacketDialog if the reply has status 200 and data, and it dismisses
 * the dialog in either case.
 */
package com.dranoria.st.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.databinding.RedTaskRecBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.TaskRedPacketModel;
import com.dranoria.st.viewModel.TypeAllModel1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FirstRedTaskDialog extends Dialog {
    /**
     * Replaced by the constructor argument; the adapter receives this same reference, so positions
     * passed to the row listener index this list directly.
     */
    private List<TypeAllModel1.DataBean.ListBean> list = new ArrayList<>();

    private Context context;
    private RecyclerView recyclerView;
    private BindAdapter adapter;
    private DataCallBack callBack;
    private TextView money, text2;
    private ImageView close;
    /**
     * noviceSum gets its first character highlighted in text2; popoutMoney is shown unchanged in
     * money.
     */
    private String noviceSum, popoutMoney;
    /**
     * Decides whether the close button is shown; when false, a sort-1 row is the only way this
     * class dismisses itself.
     */
    private boolean onoff;

    /**
     * Views do not exist until onCreate, so the constructor only stores arguments; outside touches
     * are disabled here, before the dialog is shown.
     */
    public FirstRedTaskDialog(Context context, List<TypeAllModel1.DataBean.ListBean> list, String noviceSum, boolean onoff, String popoutMoney, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.list = list;
        this.noviceSum = noviceSum;
        this.popoutMoney = popoutMoney;
        this.onoff = onoff;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_red_task_dialog);
        recyclerView = this.findViewById(R.id.first_rec);
        close = this.findViewById(R.id.close);
        money = this.findViewById(R.id.money);
        text2 = this.findViewById(R.id.layout1_text2);
        adapter = new BindAdapter(context, callBack);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setItems keeps the reference rather than copying, and runs before setAdapter so the
        // first layout already has rows.
        adapter.setItems(list);
        recyclerView.setAdapter(adapter);
        // The font is read from the bundled assets on every onCreate and applied only to the
        // amount text.
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        money.setTypeface(mTypeface);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The report is sent after dismiss; it is an asynchronous call that does not touch
                // this dialog's views, so the order does not matter to it.
                req_data();
            }
        });
        money.setText(popoutMoney);
        SpannableString mspan = new SpannableString(noviceSum);
        // The span covers index 0 to 1, that is, the first character only; an empty noviceSum
        // makes setSpan throw, because the end index 1 exceeds the length 0.
        mspan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D37")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text2.setText(mspan);
        // Both branches set visibility explicitly, so the button state follows onoff each time
        // onCreate runs.
        if (onoff) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Rows whose sort is not 1 ignore taps; the adapter also shows a disabled button
                // for them.
                if (list.get(position).getSort() == 1) {
                    // Without network, neither request is sent, but the dialog is still dismissed
                    // below.
                    if (NetUtil.detectAvailable(context)) {
                        RetrofitUtils.getService().getPopupClick()
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<CodeModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        Log.d("ssssss", t.toString());
                                    }
                                });
                        // This request is independent of the click report above; their responses
                        // can arrive in either order.
                        RetrofitUtils.getService().getTaskNewRedPacket()
                                .enqueue(new RequestCallBack<TaskRedPacketModel>() {
                                    @Override
                                    public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            // Builds the packet dialog from the stored context
                                            // even though this dialog has usually been dismissed
                                            // by then, because dismiss below runs right after both
                                            // calls are enqueued.
                                            new RedPacketDialog(context, 5, response.body().getData().getPacketMoney(), response.body().getData().isOnoff()).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                                    }
                                });

                    }
                    // Runs synchronously, before either network response arrives.
                    dismiss();

                }
            }
        });
    }

    //上报弹窗点击
    public void req_data() {
        // Fire-and-forget report: success is ignored, and failure runs the base RequestCallBack
        // handling and then logs the throwable.
        RetrofitUtils.getService().getPopupClick()
                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssss", t.toString());
                    }
                });
    }

    /**
     * The empty body swallows the back key, so back never closes this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Binds each task bean to a red_task_rec row and forwards row taps, with their adapter
     * position, to the registered ItemClickListener.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private Context context;
        private List<TypeAllModel1.DataBean.ListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private DataCallBack callBack;

        public BindAdapter(Context context, DataCallBack callBack) {
            this.context = context;
            this.callBack = callBack;
        }

        /**
         * Stores the caller's list; later changes to it show up only after the RecyclerView
         * rebinds.
         */
        public void setItems(List<TypeAllModel1.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public FirstRedTaskDialog.BindAdapter.BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RedTaskRecBinding redTaskRecBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.red_task_rec, parent, false);

            return new FirstRedTaskDialog.BindAdapter.BindingHolder(redTaskRecBinding);
        }

        class BindingHolder extends RecyclerView.ViewHolder {

            RedTaskRecBinding redTaskRecBinding;

            public BindingHolder(RedTaskRecBinding redTaskRecBinding) {
                super(redTaskRecBinding.getRoot());
                this.redTaskRecBinding = redTaskRecBinding;
            }

            public void bindData(TypeAllModel1.DataBean.ListBean listBean) {
                // Passes the bean to the layout binding; onBindViewHolder still sets the visible
                // texts explicitly afterwards.
                redTaskRecBinding.setVariable(3, listBean);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final FirstRedTaskDialog.BindAdapter.BindingHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindData(items.get(position));

            // A new listener capturing this position is installed on each bind; itemClickListener
            // must be set before any tap, which onCreate does.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            holder.redTaskRecBinding.title.setText(items.get(position).getTaskName());
            // A reward of 1.5, for example, is shown as "+1.5元".
            holder.redTaskRecBinding.money.setText("+" + items.get(position).getTaskRewardMoney() + "元");
            holder.redTaskRecBinding.content.setText(items.get(position).getTaskDesc());
            holder.redTaskRecBinding.btn.setText(items.get(position).getButtonName());
            // Both views get an explicit visibility in each branch because holders are recycled
            // between sort-1 and other rows.
            if (items.get(position).getSort() == 1) {
                holder.redTaskRecBinding.btn.setVisibility(View.GONE);
                holder.redTaskRecBinding.btn1.setVisibility(View.VISIBLE);

                holder.redTaskRecBinding.btn1.setImageResource(R.drawable.first_task_gif);
                // The cast needs first_task_gif to resolve to an AnimationDrawable; the animation
                // restarts on every bind.
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.redTaskRecBinding.btn1.getDrawable();
                animationDrawable.start();
            } else {
                holder.redTaskRecBinding.btn.setVisibility(View.VISIBLE);
                holder.redTaskRecBinding.btn1.setVisibility(View.GONE);
                // Non-sort-1 rows get a disabled button with the unenabled background, so only the
                // whole row receives taps.
                holder.redTaskRecBinding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.redTaskRecBinding.btn.setEnabled(false);
            }

            // taskIcon 2 maps to img3 and 3 maps to img2; any other value sets no background, so a
            // recycled holder keeps its previous icon.
            if (items.get(position).getTaskIcon() == 1) {
                holder.redTaskRecBinding.img.setBackgroundResource(R.mipmap.icon_task_img1);
            } else if (items.get(position).getTaskIcon() == 2) {
                holder.redTaskRecBinding.img.setBackgroundResource(R.mipmap.icon_task_img3);
            } else if (items.get(position).getTaskIcon() == 3) {
                holder.redTaskRecBinding.img.setBackgroundResource(R.mipmap.icon_task_img2);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        //查询弹窗类型,符合条件时弹出红包
        public void getData(int page, String start, String end, final String hbMoney) {
            RetrofitUtils.getService().getPopupSearch(page, 20L, start)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                                    if (response.body().getStatus() == 200) {
                                        if (!response.body().getData().getPopType().equals("a"))
                                            new RedPacketDialog(context, 5, hbMoney).show();
                                    }
                                }
                            }
                        }
                    });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

}
