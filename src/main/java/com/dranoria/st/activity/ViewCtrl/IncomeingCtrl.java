/*
 * Shows a paged list of order entries in a RecyclerView inside a pull-to-refresh layout, together
 * with a count held in an observable field and an entry point into a customer-service
 * conversation. The constructor runs init, which configures the refresh layout, adapter and click
 * listeners, and then fetches the first page with req_data. IncomeingCtrl and BindAdapter share
 * one list instance: responses are appended to it and the adapter reads it after
 * notifyDataSetChanged. pageNum is a row offset that grows by 20 on load-more, returns to 0 on
 * refresh and is rolled back when a request fails. Each row's title, image, labels and badges are
 * chosen in onBindViewHolder from the entry's order type and order status.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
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
import com.dranoria.st.databinding.IncomingLayoutBinding;
import com.dranoria.st.databinding.MyOrderRecBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.MyOrderModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.WebBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IncomeingCtrl {
    /**
     * The single backing list. init hands this same reference to the adapter through setItems, so
     * list.addAll followed by notifyDataSetChanged is enough to show new rows. Assigning a new
     * list here would leave the adapter reading the old one.
     */
    private List<MyOrderModel.DataBean> list = new ArrayList<>();
    private BindAdapter adapter;
    private Context context;
    /**
     * A row offset, not a page index. It takes the values 0, 20, 40 and so on, and is passed as
     * the second argument of getMeBookedOrderDetail with a page size of 20.
     */
    private int pageNum = 0;
    /**
     * Set to false on the first successful response that carries data. Nothing in this class sets
     * it back to true.
     */
    public ObservableField<Boolean> isShow =new ObservableField<>(true);
    /**
     * Holds the value returned by getCount, and is also sent as the "订单" field of the
     * customer-service client info.
     */
    public ObservableField<String> count = new ObservableField<>("0");
    public IncomingLayoutBinding binding;
    /**
     * init has to run before req_data because the response callbacks and the refresh listeners
     * call adapter.notifyDataSetChanged, and adapter is created in init.
     */
    public IncomeingCtrl(IncomingLayoutBinding binding, Context context) {
        this.binding = binding;
        this.context =context;
        init();
        req_data();
    }
    private void init(){
        //滑到底部时自动加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        //设置头部的起始偏移量
        binding.refreshLayout.setHeaderInsetStart(10);
        //设置是否在加载更多完成之后滚动内容显示新数据。
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);

        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This is a static setter, so it changes the default header for every SmartRefreshLayout
        // in the process, not only binding.refreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);//指定accent颜色
                return classicsHeader;
            }
        });
        // The footer's short finish duration lets the load-more indicator go away soon after
        // finishLoadMore is called.
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the offset is reset, so the
                // RecyclerView holds no positions beyond the emptied list while the new first page
                // loads. finishRefresh(500) closes the header after 500 ms whether or not the
                // response has arrived yet.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 0;
                req_data();
                refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset moves only when the network is available. Offline, req_data does
                // nothing either, so the offset stays where it was. For example, two load-mores
                // from 0 request rows starting at offsets 20 and then 40.
                if (NetUtil.detectAvailable(context)) {
                    pageNum = pageNum+20;
                }
                req_data();
                refreshLayout.finishLoadMore(500);
            }
        });
        adapter = new BindAdapter(context);
        adapter.setItems(list);

        // Despite the variable name, this is a vertical LinearLayoutManager.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);

        binding.incomeRec.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.incomeRec.setAdapter(adapter);

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conversation(view);
            }
        });
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Only orders with status "12", "14" or "22" react to a tap. Every other status
                // does nothing.
                if (list.get(position).getOrderStatus().equals("12")||list.get(position).getOrderStatus().equals("14")||list.get(position).getOrderStatus().equals("22")){
                    // Tapping a qualifying row launches the app with the hard-coded package name,
                    // or shows a toast if it isn't installed. FLAG_ACTIVITY_NEW_TASK lets
                    // startActivity work even when context is not an Activity.
                    if (Util.checkApkExist(context,"com.taobao.taobao")){
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else {
                        ToastUtil.toast("请安装手机淘宝");
                    }

                }

            }
        });

    }

    //联系客服
    public void conversation(View view) {
        conversationWrapper();
    }
    /**
     * Request code passed to requestPermissions. Nothing in this class reacts to the permission
     * result, so the conversation opens only on a later call, once the permission is granted.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;

    /**
     * Opens the conversation only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it
     * requests the permission and returns. context must be an Activity for the cast to succeed.
     */
    private void conversationWrapper() {
        int statusCode = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (statusCode != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity)context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // 进入到客服会话
            UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
            // The client info combines the stored UserInfo fields with the current count.
            // MQConfig.isShowClientAvatar is static configuration, so it is set before the intent
            // is built.
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("id", info.getData().getUserId());
            clientInfo.put("姓名", info.getData().getUserName());
            clientInfo.put("订单", count.get());
            clientInfo.put("avatar", info.getData().getUserImgUrl());
            MQConfig.isShowClientAvatar = true;
            Intent intent = new MQIntentBuilder(context).setClientInfo(clientInfo).build();
            context.startActivity(intent);

        }
    }
    /**
     * Issues two independent requests: a page of 20 orders with status argument "12" starting at
     * pageNum, and the count. It does nothing when no network is detected. Pages are appended
     * without removing duplicates.
     */
    public void req_data(){
        if (NetUtil.detectAvailable(context)){
            UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
            // offset records which page this request asked for. The failure handler uses it to
            // tell whether pageNum has moved since then.
            final int offset = pageNum;
            RetrofitUtils.getService().getMeBookedOrderDetail("12",pageNum, 20).enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // A status of 200 with non-null data appends the rows and finishes both
                    // indicators. Any other result leaves the indicators to the 500 ms finish
                    // calls in the listeners.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }
                        isShow.set(false);
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // These statuses are treated as an expired login. Every stored login key is
                    // removed and the user is told to log in again, and a WeChat login is started
                    // only when Util.loginState() returns 1.
                    if (response.body().getStatus() == 505||response.body().getStatus() == 301){
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1){
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable t) {
                    // Steps back so the next load-more asks for the same rows again.
                    if (offset > 0 && pageNum == offset) {
                        // Worked example: a request made at offset 40 fails while pageNum is still
                        // 40, so pageNum goes back to 20 and the next load-more asks for 40 again.
                        // If a refresh has reset pageNum to 0 in the meantime, pageNum no longer
                        // equals offset and is left alone.
                        pageNum = offset - 20;
                    }
                }
            });
            String UnionId = (String) SharedInfo.getInstance().getValue("Unionid", "");
            // The count is updated only on status 200. On failure the error is logged and count
            // keeps its previous value.
            RetrofitUtils.getService().getCount(UnionId).enqueue(new RequestCallBack<CodeModel>() {
                      @Override
                      public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                          if (response.body().getStatus() == 200) {

                              count.set(response.body().getData());
                          }
                      }

                      @Override
                      public void onFailure(Call<CodeModel> call, Throwable e) {
                          super.onFailure(call,e);
                          Log.d("sssss",e.toString());
                      }
                  }

            );
        }
    }
    /**
     * BindAdapter is a static nested class, so it keeps its own context and item list. items stays
     * an empty list until setItems is called.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private AttentionClickListener attentionClickListener;
        private ItemClickListener itemClickListener;
        List<MyOrderModel.DataBean> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }
        public void setItems(List<MyOrderModel.DataBean> items) {
            this.items =items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void attentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public BindAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The row is inflated with attachToRoot false because the RecyclerView attaches the
            // view itself.
            MyOrderRecBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_order_rec, parent, false);
            final BindAdapter.BindingHolder holder = new BindAdapter.BindingHolder(itemBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            // itemClickListener must be set before any row is tapped, and init sets it. The
            // listener receives the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            // Loads into a `SimpleTarget`, so a result is applied to `recImg` only while the
            // holder still shows this position.
            Glide.with(context).clear(holder.myOrderRecBinding.recImg);
            Glide.with(context).asBitmap()
                    .load(items.get(position).getItemPicUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide can deliver a result after the holder has been rebound to
                            // another row. Comparing getAdapterPosition with the bound position
                            // drops such late results.
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            holder.myOrderRecBinding.recImg.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            if (!StringUtil.isNotNull(items.get(position).getItemPicUrl())){
                                return;
                            }
                            // split("_200x200")[0] keeps the text before the first marker, so
                            // ".../p.jpg_200x200.jpg" becomes ".../p.jpg". A URL without the
                            // marker is retried unchanged. skipMemoryCache(true) keeps this
                            // fallback image out of the memory cache.
                            Log.d("ssssss", items.get(position).getItemPicUrl().split("_200x200")[0]);
                            // 缩略图加载失败时改用原图地址
                            Glide.with(context).load(items.get(position).getItemPicUrl().split("_200x200")[0])
                                    .skipMemoryCache(true)
                                    .into(holder.myOrderRecBinding.recImg);
                        }
                    });
            // Status "21" shows the settle time as the receipt time, and only when the formatted
            // value is non-empty. Otherwise recSs keeps whatever text the recycled view last had.
            // Every other status shows the creation time.
            if(items.get(position).getOrderStatus().equals("21")){
                if (StringUtil.isNotNull(NumFormat.longToString(items.get(position).getOrderSettleTime()))){
                    holder.myOrderRecBinding.recSs.setText("收货时间：" + NumFormat.longToString(items.get(position).getOrderSettleTime()));
                }
            }else {
                holder.myOrderRecBinding.recSs.setText("下单时间：" + NumFormat.longToString(items.get(position).getOrderCreateTime()));
            }

            holder.myOrderRecBinding.recTime.setText("订单编号：" + items.get(position).getOrderId());
            holder.myOrderRecBinding.price.setText(NumFormat.getNum(items.get(position).getFanliMoney()));
            Drawable drawable =null;
            String text =null;
            // Only order types "C" and "B" get a platform icon and name prefix. Any other type
            // leaves drawable null and shows the plain title.
            if( items.get(position).getOrderType().equals("C")){
                drawable= context.getResources().getDrawable(R.mipmap.icon_tb );
                text = "淘宝 "+items.get(position).getItemTitle();
            }else if( items.get(position).getOrderType().equals("B")){
                drawable= context.getResources().getDrawable(R.mipmap.icon_tm );
                text = "天猫 "+items.get(position).getItemTitle();
            }

            // When a platform matched, `text` starts with a two-character platform name and a
            // space, so the span range 0–2 below covers just the name.
            if (drawable == null) {
                holder.myOrderRecBinding.text.setText(items.get(position).getItemTitle());
            } else {
            SpannableString spannableString = new SpannableString(text);
// 设置图片的边界（左、上、右、下）
            drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // ALIGN_BASELINE lines the icon's bottom up with the text baseline, and the bounds set
            // above determine the icon's size.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
// 用图片替换掉文字开头的平台名称（前两个字符）
            spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.myOrderRecBinding.text.setText(spannableString);
            }
            // The copy button puts this row's order id on the clipboard.
            holder.myOrderRecBinding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.copy(view.getContext(),items.get(position).getOrderId());
                }
            });
            // Holders are recycled, so text1 and wen may still carry changes from an earlier row.
            // Restoring the defaults captured when the holder was created removes them.
            holder.myOrderRecBinding.text1.setText(holder.defaultText1);
            holder.myOrderRecBinding.wen.setVisibility(holder.defaultWenVisibility);
            // Each status branch sets the visibility of `sure`, `text4` and `text3` itself. `wen`
            // starts from its layout visibility and is changed only for "12"/"14" (hidden) and
            // "21" (shown).
            if (items.get(position).getOrderStatus().equals("12")||items.get(position).getOrderStatus().equals("14")){
                holder.myOrderRecBinding.sure.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text4.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text3.setVisibility(View.GONE);
                // text4 is replaced only when the description is non-empty. Otherwise it keeps its
                // current text.
                if (StringUtil.isNotNull(items.get(position).getDescribe())){
                    holder.myOrderRecBinding.text4.setText(items.get(position).getDescribe() );
                }
                holder.myOrderRecBinding.wen.setVisibility(View.GONE);
            }else if (items.get(position).getOrderStatus().equals("3")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.GONE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text3.setText("已到账");
            }else if(items.get(position).getOrderStatus().equals("13")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.GONE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text3.setText("无效订单");
            }else if(items.get(position).getOrderStatus().equals("16")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.GONE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                // `text1` is changed only in the "16", "17" and "18" branches. It is set back to
                // its layout text before the branches.
                holder.myOrderRecBinding.text1.setText("赚 ¥:");
                holder.myOrderRecBinding.text3.setText("直接粉丝");
            }else if(items.get(position).getOrderStatus().equals("17")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.GONE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text1.setText("赚 ¥:");
                holder.myOrderRecBinding.text3.setText("间接粉丝");
            }else if(items.get(position).getOrderStatus().equals("18")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.GONE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text1.setText("赚 ¥:");
                holder.myOrderRecBinding.text3.setText("分享赚订单");
            }else if(items.get(position).getOrderStatus().equals("21")){
                holder.myOrderRecBinding.sure.setVisibility(View.GONE);
                holder.myOrderRecBinding.text4.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text3.setVisibility(View.VISIBLE);
                holder.myOrderRecBinding.text3.setText("入账中");
                if (StringUtil.isNotNull(items.get(position).getDescribe())){
                    holder.myOrderRecBinding.text4.setText(items.get(position).getDescribe() );
                }
                holder.myOrderRecBinding.wen.setVisibility(View.VISIBLE);
            }
            // The wen tap opens WebBrowserActivity. The "Url" extra is built from
            // ApiConfig.HTML_URL1, the page path and Util.parameter(), and the "Title" extra is
            // passed along with it.
            holder.myOrderRecBinding.wen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("Url", ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines.html" + Util.parameter());
                    intent.putExtra("Title", "补贴须知");
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            MyOrderRecBinding myOrderRecBinding;
            /**
             * Both defaults are read from the freshly inflated layout in the constructor, before
             * any bind can change them. They are what onBindViewHolder restores on every bind.
             */
            final CharSequence defaultText1;
            final int defaultWenVisibility;
            public BindingHolder(MyOrderRecBinding myOrderRecBinding) {
                super(myOrderRecBinding.getRoot());
                this.myOrderRecBinding = myOrderRecBinding;
                this.defaultText1 = myOrderRecBinding.text1.getText();
                this.defaultWenVisibility = myOrderRecBinding.wen.getVisibility();
            }
            public void bindData(MyOrderModel.DataBean data) {
                // 3 是布局中数据变量的绑定 id
                myOrderRecBinding.setVariable(3, data);
            }
        }

        public static interface AttentionClickListener {

            void onAttentionClicked(View view, int position);
        }

        /**
         * IncomeingCtrl implements this interface and uses the position to index its own list.
         */
        public static interface ItemClickListener {

            void onItemClicked(View view, int position);
        }
    }

}
