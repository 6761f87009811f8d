/*
 * Drives an order list screen held in a layout binding. The constructor wires a pull-to-refresh
 * layout, a recycler adapter and click handlers, then fetches the first page. Pages are requested
 * by an offset that grows in steps of 20 with a page size of 20, and each response is appended to
 * one list that the adapter renders. Refresh and a successful delete both clear that list and
 * refetch from offset 0. Row binding picks texts, icons and visibility from the order's status
 * code and order type, and search replaces the rows with matching orders.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.R;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.MyOrderFragmentBinding;
import com.dranoria.st.mvvm.ui.SearchOrderActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CommonModel;
import com.dranoria.st.viewModel.MyOrderModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.swipelayout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderCtrl {

    /**
     * This same instance is handed to the adapter and passed back through setNewData, so every
     * clear or addAll here changes what the adapter shows once it is notified.
     */
    private List<MyOrderModel.DataBean> list=new ArrayList<>();
    private CommonRVAdapter<MyOrderModel.DataBean> mAdapter;
    /**
     * An item offset, not a page index: it takes the values 0, 20, 40 and so on, matching the page
     * size of 20 sent in req_data.
     */
    private int pageNum=0;
    private MyOrderFragmentBinding binding;
    /**
     * Passed unchanged as the first argument of getMeOrderDetail, so it decides which orders this
     * screen lists.
     */
    private String tkStatus;
    private Context context;
    /**
     * Tied to the main looper; deleteOrder uses it to run its list and view updates on the UI
     * thread.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper());

    /**
     * init must run before req_data because req_data's response callback uses mAdapter, which init
     * creates.
     */
    public MyOrderCtrl(MyOrderFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        init();
        req_data();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // 是否开启自动加载更多
        binding.refreshLayout.setHeaderInsetStart(10);
        // 设置 Header 起始位置偏移量
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        // 是否在加载完成时滚动列表显示新的内容
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This setter is static, so the header set here becomes the default for SmartRefreshLayout
        // as a whole, not only for binding.refreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                //设置颜色
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter = new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context);
        // A 10 ms finish duration makes the footer close almost at once after a load completes.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Offline, the rows already shown are kept and the offset is left alone. req_data
                // is still called but does its own network check, so it fetches nothing;
                // finishRefresh(100) closes the spinner after 100 ms either way.
                if (NetUtil.detectAvailable(context)) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    pageNum = 0;
                }
                req_data();
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The offset moves forward before the request, so a first load-more asks for
                // offset 20 (rows 20 to 39). If that request fails, req_data's onFailure moves it
                // back.
                pageNum = pageNum + 20;
                req_data();
                refreshlayout.finishLoadMore(100);
            }
        });
        binding.searchOrder.setOnClickListener(view -> {
            Intent intent = new Intent(context, SearchOrderActivity.class);
            context.startActivity(intent);
        });

        // Binds each order to the my_order_rec row layout; setData runs every time a row is shown.
        mAdapter = new CommonRVAdapter<MyOrderModel.DataBean>(R.layout.my_order_rec, list) {
            @Override
            public void setData(BaseViewHolder holder, MyOrderModel.DataBean item) {
                ImageView recImg = (ImageView) holder.getView(R.id.rec_img);
                TextView recSs = (TextView) holder.getView(R.id.rec_ss);                        //时间
                LinearLayout right = (LinearLayout) holder.getView(R.id.right);                 //右边部分
                TextView recTime = (TextView) holder.getView(R.id.rec_time);                    //订单号
                TextView price = (TextView) holder.getView(R.id.price);                         //佣金
                TextView text = (TextView) holder.getView(R.id.text);                           //标题
                TextView copy = (TextView) holder.getView(R.id.copy);                           //复制
                TextView sure = (TextView) holder.getView(R.id.sure);                           //确定收货
                TextView text3 = (TextView) holder.getView(R.id.text3);                         //订单状态
                TextView text4 = (TextView) holder.getView(R.id.text4);                         //描述
                ImageView wen = (ImageView) holder.getView(R.id.wen);                           //问号图标
                SwipeLayout layout = (SwipeLayout) holder.getView(R.id.swipe_refresh_layout);   //左滑

                // Loads the item picture as a bitmap straight into the row's image view.
                Glide.with(context).asBitmap().load(item.getItemPicUrl()).into(recImg);
                // Status "21" shows the settle time, or an empty line when the formatted time is
                // empty. Every other status shows the creation time.
                if (item.getOrderStatus().equals("21")){
                    if (StringUtil.isNotNull(NumFormat.longToString(item.getOrderSettleTime()))){
                        recSs.setText("收货时间：" + NumFormat.longToString(item.getOrderSettleTime()));
                    } else {
                        recSs.setText("");
                    }
                }else {
                    recSs.setText("下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
                }

                // Only statuses 13 and 3 allow the left swipe, and the right-hand panel is shown
                // only in those same cases.
                if (item.getOrderStatus().equals("13") || item.getOrderStatus().equals("3")) {
                    layout.setCanLeftSwipe(true);
                    right.setVisibility(View.VISIBLE);
                } else {
                    layout.setCanLeftSwipe(false);
                    right.setVisibility(View.GONE);
                }

                recTime.setText("订单编号：" + item.getOrderId());
                price.setText(NumFormat.getNum(item.getFanliMoney()));

                // For types C and B the title is prefixed with a two-character platform name plus
                // a space. Type J and any other type leave right1 null, so the plain title is
                // shown.
                String text2 = null;
                Drawable right1 = null;
                if (item.getOrderType().equals("C")) {
                    right1 = context.getResources().getDrawable(R.mipmap.icon_tb);
                    text2 = "淘宝 " + item.getItemTitle();
                } else if (item.getOrderType().equals("B")) {
                    right1 = context.getResources().getDrawable(R.mipmap.icon_tm);
                    text2 = "天猫 " + item.getItemTitle();
                } else if (item.getOrderType().equals("J")) {

                }
                if (right1 != null) {
                SpannableString ss = new SpannableString(text2);
                // A top bound of 3 moves the icon down 3 pixels relative to the text baseline.
                right1.setBounds(0, 3, right1.getIntrinsicWidth(), right1.getIntrinsicHeight());
                // The span covers indexes 0 to 2, so the icon is drawn over the two-character
                // platform name, and the space before the title stays visible.
                ss.setSpan(new ImageSpan(right1, ImageSpan.ALIGN_BASELINE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setText(ss);
                } else {
                    text.setText(item.getItemTitle());
                }
                // Copies the order id, not the title, through Util.copy.
                copy.setOnClickListener(view -> {
                    Util.copy(view.getContext(), item.getOrderId());
                });

                /*订单状态
                 * 12、14：显示确定收货
                 * 3：已到账
                 * 13：无效订单
                 * 21：入账中
                 * */
                if (item.getOrderStatus().equals("12") || item.getOrderStatus().equals("14")) {
                    sure.setVisibility(View.VISIBLE);
                    text3.setVisibility(View.GONE);
                    wen.setVisibility(View.GONE);
                } else if (item.getOrderStatus().equals("3")) {
                    sure.setVisibility(View.GONE);
                    text3.setVisibility(View.VISIBLE);
                    text3.setText("已到账");
                    wen.setVisibility(View.GONE);
                } else if (item.getOrderStatus().equals("13")) {
                    sure.setVisibility(View.GONE);
                    text3.setVisibility(View.VISIBLE);
                    text3.setText("无效订单");
                    wen.setVisibility(View.GONE);
                }
                else if (item.getOrderStatus().equals("21")){
                    sure.setVisibility(View.GONE);
                    text3.setVisibility(View.VISIBLE);
                    text3.setText("入账中");
                    wen.setVisibility(View.VISIBLE);
                }


                // The description line appears only when StringUtil.isNotNull accepts it;
                // otherwise the line takes no space.
                if (StringUtil.isNotNull(item.getDescribe())){
                    text4.setVisibility(View.VISIBLE);
                    text4.setText(item.getDescribe());
                }else{
                    text4.setVisibility(View.GONE);

                }
                // Opens an in-app web page built from HTML_URL1, a fixed path and the query string
                // from Util.parameter().
                wen.setOnClickListener(v->{
                    WebActivity.callMe(context,ApiConfig.HTML_URL1+"reassureFreeze/index.html"+Util.parameter(),"");
                });

                // These ids route taps on the confirm button and the delete view to
                // onItemChildClick below, which tells them apart by view id.
                holder.addOnClickListener(R.id.sure);
                holder.addOnClickListener(R.id.tv_delete);
            }

        };
        //必须使用setOnItemChildClickListener, 而非setOnItemClickListener
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {     // 判断事件的ID，与适配器中holder.addOnClickListener的ID保持对应
                    case R.id.sure:
                        intoTaoBao(position);
                        break;
                    case R.id.tv_delete:
                        // Reads from adapter.getData(), which is this class's list after
                        // setNewData, so the position matches the visible row.
                        MyOrderModel.DataBean info = (MyOrderModel.DataBean) adapter.getData().get(position);
                        deleteOrder(info.getOrderId());
                        break;

                }

            }
        });

        // A vertical linear layout gives a single-column list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(mAdapter);
    }

    private void intoTaoBao(int position) {
        // Taobao is opened only for status 12, 14 or 22; any other status makes the tap do nothing.
        if (list.get(position).getOrderStatus().equals("12") || list.get(position).getOrderStatus().equals("14") || list.get(position).getOrderStatus().equals("22")) {
            // The installed check runs before getLaunchIntentForPackage, which returns null for a
            // package that is not installed. If the app is missing, a toast asks the user to
            // install it instead.
            if (Util.checkApkExist(context, "com.taobao.taobao")) {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao");
                // NEW_TASK is set because the stored context is a plain Context and may not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ToastUtil.toast("请安装手机淘宝");
            }
        }
    }

    /**
     * Does nothing offline. On status 200 it clears the rows and calls autoRefresh, which fires
     * onRefresh and refetches from offset 0. On 400 it shows the server message; any other status
     * is ignored.
     */
    private void deleteOrder(String orderNum) {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().deleteOrder(orderNum).enqueue(new RequestCallBack<CommonModel>() {
                @Override
                public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The list and view changes are posted to the main-looper handler so they
                        // run on the UI thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                mAdapter.notifyDataSetChanged();
                                binding.refreshLayout.autoRefresh();
                            }
                        });

                    } else if (response.body().getStatus() == 400) {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Requests 20 orders filtered by tkStatus, starting at the current offset. offset captures
     * that value when the request is sent, so the failure handler can tell whether pageNum has
     * changed since.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            final int offset = pageNum;
            RetrofitUtils.getService().getMeOrderDetail(tkStatus, pageNum, 20).enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // On 200 the returned rows are appended, so a load-more adds to the rows
                    // already shown. A null data field adds nothing but still updates the empty
                    // view and stops both spinners.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }

                        // The empty-state layout follows the size of the whole list.
                        if (!list.isEmpty()) {
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        // Passes back the same list instance the adapter already holds, which
                        // makes the adapter redraw with the appended rows.
                        mAdapter.setNewData(list);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        // On 201 the list is left unchanged. The empty-state layout is shown only
                        // when this was the first page (offset 0), so a load-more past the end
                        // keeps the rows already shown.
                        mAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum == 0) {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                    }

                    // On 505 or 301 the stored login, user and WeChat values are removed and a
                    // re-login toast is shown. WeChat login is started with 110 only when
                    // Util.loginState() returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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

                // A failed load-more steps the offset back; the timed finish calls in the refresh
                // and load-more listeners close the spinners.
                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable throwable) {
                    // Example: a load-more at offset 40 fails, so pageNum returns to 20 and the
                    // next load-more asks for 40 again. The pageNum == offset check leaves the
                    // value alone if a refresh reset it to 0, or another load-more moved it on,
                    // before this failure arrived.
                    if (offset > 0 && pageNum == offset) {
                        pageNum = offset - 20;
                    }
                }
            });
        }
    }

    /**
     * Sends the trimmed text from binding.edt as the search term; the view argument is not read.
     */
    public void search(View view) {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSearchOrder(binding.edt.getText().toString().trim()).enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // Only a 200 response with data replaces the rows. Any other status or a null
                    // data field shows the server message and keeps the current rows.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // The results replace the rows already shown.
                        list.clear();
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }
                        // The rows are replaced in place in the shared list, so
                        // notifyDataSetChanged is enough and setNewData is not needed.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }

                // A failed search is ignored: no toast is shown and the rows stay as they were.
                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable throwable) {

                }
            });
        } else {
            // Unlike the other requests, search tells the user when the network check fails.
            ToastUtil.toast("请检查网络连接！");
        }

    }

}
