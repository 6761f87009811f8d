/*
 * Shows a dialog listing the free goods from a BackFreeeModel and routes a tapped row into one of
 * two server flows. onCreate binds getFreeList() to BindAdapter, which loads each image with Glide
 * and formats the name, the struck-through price and the sales count. A row tap reads the cached
 * UserInfo: when getUserTaobaoAuthorization is 1, it fetches data from getAuth and passes it to
 * Util.setAuthorization. Otherwise it requests getPrivilegeGoodsFreeItemId for the row's goods
 * and, on status 200, calls Util.setAuthorizationBuy and dismisses. The image button only
 * dismisses, while the text view dismisses and also finishes the hosting activity.
 */
package com.dranoria.st.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dranoria.st.R;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.databinding.FreeDiaRecItemBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.BackFreeeModel;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.widgets.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private BackFreeeModel model;
    private FreeActivity activity;
    private RecyclerView recyclerView;
    private BindAdapter adapter;
    private ImageView btn;
    private TextView text;

    public FreeDialog(Context context, BackFreeeModel model, FreeActivity activity) {
        super(context, R.style.CustomDialog);
        // Outside touches do not cancel; back is not overridden here, so the default Dialog back
        // handling still applies.
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.model = model;
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_dialog);
        text = this.findViewById(R.id.text);
        btn = this.findViewById(R.id.btn_img);
        recyclerView = this.findViewById(R.id.free_rec);
        adapter = new BindAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // With smooth scrollbar off, the scrollbar thumb is sized and placed by item count rather
        // than by pixel offsets.
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The same list is read again in the row listener by position, so adapter positions index
        // it directly.
        adapter.setItems(model.getData().getFreeList());
        recyclerView.setAdapter(adapter);
        text.setOnClickListener(this);
        btn.setOnClickListener(this);
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                //判断是否授权
                if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth()
                            .enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // The cast requires the dialog to have been built with an
                                    // Activity context.
                                    Util.setAuthorization((Activity) context, response.body().getData());
                                }
                            });
                } else {
                    // Uses the goods id of the tapped row from the model's list.
                    RetrofitUtils.getService()
                            .getPrivilegeGoodsFreeItemId(model.getData().getFreeList().get(position).getGoodsId(),16)
                            .enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // Only status 200 proceeds and dismisses; otherwise the server
                                    // message is toasted and the dialog stays open.
                                    if (response.body().getStatus()==200){
                                        Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                        dismiss();
                                    }else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }

                                }
                            });
                }

            }
        });

    }

    /**
     * Binds free-list beans to free_dia_rec_item rows and forwards row taps, with their position,
     * to the registered ItemClickListener.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private Context context;
        private List<BackFreeeModel.DataBean.FreeListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<BackFreeeModel.DataBean.FreeListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void attentionClickListener(AttentionClickListener itemClickListener) {
            this.attentionClickListener = itemClickListener;
        }

        @Override
        public FreeDialog.BindAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FreeDiaRecItemBinding freeDiaRecItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.free_dia_rec_item, parent, false);

            return new FreeDialog.BindAdapter.BindingHolder(freeDiaRecItemBinding);
        }

        class BindingHolder extends RecyclerView.ViewHolder {

            FreeDiaRecItemBinding freeDiaRecItemBinding;

            public BindingHolder(FreeDiaRecItemBinding freeDiaRecItemBinding) {
                super(freeDiaRecItemBinding.getRoot());
                this.freeDiaRecItemBinding = freeDiaRecItemBinding;
            }

            public void bindData(BackFreeeModel.DataBean.FreeListBean recommondModel) {
                freeDiaRecItemBinding.setVariable(3, recommondModel);
            }
        }

        @Override
        public void onBindViewHolder(final FreeDialog.BindAdapter.BindingHolder holder, final int position) {
            holder.bindData(items.get(position));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener must be set before a tap, which onCreate does right after
                    // setting the adapter.
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            Glide
                    .with(context)
                    .load(items.get(position).getPrintUrl())
                    .skipMemoryCache(true).transform(new GlideRoundTransform(context, 5))
                    .thumbnail(0.1f)
                    .into(holder.freeDiaRecItemBinding.recImg);

            // When the name fails isNotNull, recName stays null, and setText(null) leaves the
            // title empty.
            String recName = null;
            if (StringUtil.isNotNull(items.get(position).getGoodsName())) {
                recName = items.get(position).getGoodsName();
            }

            //设置文字左边的图片
            Drawable free = context.getResources().getDrawable(R.mipmap.iocn_free_img);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            free.setBounds(0, 0, free.getMinimumWidth(), free.getMinimumHeight());
            holder.freeDiaRecItemBinding.text.setCompoundDrawables(free, null, null, null);
            holder.freeDiaRecItemBinding.text.setCompoundDrawablePadding(5);

            holder.freeDiaRecItemBinding.title.setText(recName);

            // ORs in strike-through so the existing paint flags are kept; repeating it on a
            // recycled holder changes nothing.
            holder.freeDiaRecItemBinding.recNum.setPaintFlags(holder.freeDiaRecItemBinding.recNum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.freeDiaRecItemBinding.recNum.setText("¥" + NumFormat.getNum((items.get(position).getItemPrice())));
            // The count switches to 万 units only when the quotient exceeds 1. Exactly 10000 orders
            // gives 1, which is not greater than 1, so it is still shown as a plain count with
            // "人已买".
            double num_e = (items.get(position).getTotalOrders()) / 10000;
            if (num_e > 1) {
                holder.freeDiaRecItemBinding.recSs.setText(NumFormat.getNumtwo(num_e) + "万人已买");
            } else {
                holder.freeDiaRecItemBinding.recSs.setText(NumFormat.getNum(items.get(position).getTotalOrders()) + "人已买");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClicked(View view, int position);
        }
    }

    /**
     * btn_img only dismisses; text also finishes the activity found from the clicked view; any
     * other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_img:
                dismiss();
                break;
            case R.id.text:
                dismiss();
                Util.getActivity(v).finish();
                break;
        }
    }
}
