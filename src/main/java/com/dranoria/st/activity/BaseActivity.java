package com.dranoria.st.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.databinding.PopRecItemBinding;
import com.dranoria.st.dialog.ConfirmDialog;
import com.dranoria.st.dialog.HomeDialog;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel2;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.VersionModel;
import com.dranoria.st.widgets.GlideRoundTransform;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base for screens that check the login switch on resume, read shared text from the clipboard and
 * show the matching dialog or popup list.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int MSG_SET_ALIAS = 1001;
    private PopupWindow popupWindow;
    private BindAdapter adapter;
    private List<NewCommoDetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    private long pageNum = 0;
    private String type;
    String content;
    public HomeDialog dialog;
    public String popType;
    public String popUpType;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };

    private int state = 1;

    public HomeDialog getDialog() {
        return dialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //沉浸式状态栏
        setLightStatusBarColor(BaseActivity.this);
        MIUISetStatusBarLightMode(this, true);

        // The adapter holds this same list object, so clearing or filling list in req_data changes
        // what the popup shows; only notifyDataSetChanged is needed afterwards, never a new
        // setItems call.
        adapter = new BindAdapter(BaseActivity.this);
        adapter.setItems(list);
    }

    /*
     * * @param context 上下文
     * * @param bgAlpha 透明度
     * */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exact float comparison: only 1 clears the dim flag, and any other value, even 0.99f,
        // adds the translucent status flag instead.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(BaseActivity.this);

        // The login switch is fetched on every resume; data true stores LoginState 2, false stores
        // 1.
        RetrofitUtils.getService()
                .loginOnOff(1)
                .enqueue(new RequestCallBack<CodeModel2>() {
                    @Override
                    public void onSuccess(Call<CodeModel2> call, Response<CodeModel2> response) {
                        if (response.body().isData()) {
                            state = 2;
                        } else {
                            state = 1;
                        }
                        SharedInfo.getInstance().saveValue("LoginState", state);
                    }

                    @Override
                    public void onFailure(Call<CodeModel2> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssssss", t.toString());
                        // On failure the last known state is stored again: 1 on the first call,
                        // otherwise whatever the previous success in this instance set.
                        SharedInfo.getInstance().saveValue("LoginState", state);
                    }
                });

        ((Boolean) SharedInfo.getInstance().getValue("version", false)).booleanValue();
        // Before Android 10 the clipboard is read here on each resume. From Android 10 on, reading
        // waits for onWindowFocusChanged, because the clipboard is readable only with focus. Each
        // version therefore calls getGoods from exactly one place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getGoods();
        }
    }


    //  Android 10 起只有获得焦点后才能读取剪贴板
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hasFocus) {
                getGoods();
            }
        }
    }

    public void getGoods() {
        String clipdata = getclipboard();
        if (StringUtil.isNotNull(clipdata)) {
            if (clipdata.contains("dranoria")) {
                try {
                    // The text is URL-decoded first and the marker replaced after. If decoding
                    // fails, the raw text is still parsed. For example
                    // "itemId=5shengtaitai!!!type=1" becomes "itemId=5&type=1", giving itemId 5
                    // and type 1.
                    clipdata = URLDecoder.decode(clipdata, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                clipdata = clipdata.replaceAll("shengtaitai!!!", "&");
                String[] args = clipdata.split("&");
                Map<String, String> param = new HashMap<>();
                for (String s : args) {
                    if (StringUtil.isNotNull(s) && s.contains("=")) {
                        // The limit of -1 keeps trailing empty parts, so "a=" yields "a" with an
                        // empty value and split[1] always exists. In "a=b=c" the value is "b". A
                        // repeated key keeps the last value seen.
                        String[] split = s.split("=", -1);
                        param.put(split[0], split[1]);
                    }
                }
                String itemId = param.get("itemId");
                String type = param.get("type");
                String jumpType = param.get("jumpType");
                String linkType = param.get("linkType");
                String invitedCode = param.get("invitedCode");
                String company = param.get("company");
                String channel = param.get("channelCode");//渠道码
                System.out.println("--------clipboard--------" + clipdata);
                if (StringUtil.isNotNull(channel)) {
                    SharedInfo.getInstance().saveValue("CHANNELCODE", channel);
                }
                // These two are saved even when the key was absent, in which case the value passed
                // is null. The channel code above is saved only when present.
                SharedInfo.getInstance().saveValue("INVITEDCODE", invitedCode);
                SharedInfo.getInstance().saveValue("COMPANYCODE", company);
                //设置剪切板内容为空
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个新的文本clip对象
                ClipData myClip1 = ClipData.newPlainText("Label", "");
                //把clip对象放到剪贴板中
                clipboardManager.setPrimaryClip(myClip1);

                if (StringUtil.isNotNull(type)) {
                    if (type.equals("1")) {
                        // 商品详情点击复制， 不处理直接打开详情
                        CommoDetailActivity.callMe(getContext(), itemId, 609, 12);
                    }else if (type.equals("5")) {
                        // 邀好友点击复制
                        Boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (isLand) {
                            //  已登录
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(BaseActivity.this, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + tCode + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    }
                }
            }
        }
        System.out.println("-------------剪贴板操作--------------");
        // Priority: current clipboard text, then the stored "clipboard" value, else the clipboard
        // value as read.
        String shared = (String) SharedInfo.getInstance().getValue("clipboard", "");
        String getclipboard = getclipboard();
        if (StringUtil.isNotNull(getclipboard)) {
            content = getclipboard;
        } else if (StringUtil.isNotNull(shared)) {
            content = shared;
        } else {
            content = getclipboard;
        }
        if (StringUtil.isNotNull(content)) {
            //  判断是否需要强制更新
            getVersion();
            Boolean version = (Boolean) SharedInfo.getInstance().getValue("version", false);
            if (version) {
                return;
            }
            // Numeric text of at most six characters is ignored: "123456" is skipped, "1234567" is
            // sent to req_data.
            if (Util.isNumeric(content) && content.length() <= 6) {
                return;
            }
            if (!content.contains("syTlj")) {//  无分享二次判断
                req_data(0, content, "1");

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //  复制口令接口
    public void req_data(long beg, String password, String type) {
        RetrofitUtils.getService()
                .getPopupSearch(beg, 20, password)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        // The list is emptied for every successful response before the status is
                        // checked, so each response replaces the rows instead of adding to them.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        Boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (StringUtil.isNotNull(response.body().getData().getPopType())) {
                                // When a b or c popup is already showing, only the rows and
                                // popType are refreshed; no new popup or dialog is opened.
                                if ((response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c"))
                                        && response.body().getStatus() == 200 && !TextUtils.isEmpty(password)
                                        && popupWindow != null && popupWindow.isShowing()) {
                                    //  弹窗已显示，只更新列表数据
                                    list.addAll(response.body().getData().getData());
                                    popType = response.body().getData().getPopType();
                                } else {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                    if (!TextUtils.isEmpty(password) && dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    list.addAll(response.body().getData().getData());
                                    popType = response.body().getData().getPopType();
                                    if (StringUtil.isNotNull(response.body().getData().getPopupType())) {
                                        popUpType = response.body().getData().getPopupType();
                                    } else {
                                        // Defaults to "0" so the Integer.parseInt calls below get
                                        // a number. A non-numeric popupType from the server makes
                                        // parseInt throw NumberFormatException.
                                        popUpType = "0";
                                    }
                                    if (!TextUtils.isEmpty(password)) {//  防止没有二次分享

                                        if (StringUtil.isNotNull(popType)) {
                                            if (popType.equals("a")) {//  破冰弹弹
                                                dialog = new HomeDialog(BaseActivity.this, password, list, Integer.parseInt(popUpType));
                                                dialog.show();
                                            } else if (popType.equals("b")) {//  找不到比你更近惊喜的优惠
                                                // A logged-out user gets no popup for b or c; the
                                                // clipboard is only emptied so the text is not tried
                                                // again.
                                                if (!isLand) {
                                                    //  未登录
                                                    //设置剪切板内容为空
                                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                    //创建一个新的文本clip对象
                                                    ClipData myClip1 = ClipData.newPlainText("Label", "");
                                                    //把clip对象放到剪贴板中
                                                    clipboardManager.setPrimaryClip(myClip1);
                                                } else {
                                                    setPopWindow(getWindow().getDecorView(), list, "b", type, Integer.parseInt(popUpType));
                                                }

                                            } else if (popType.equals("c")) {//  填充无优惠推荐页面
                                                if (!isLand) {
                                                    //  未登录
                                                    //设置剪切板内容为空
                                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                    //创建一个新的文本clip对象
                                                    ClipData myClip1 = ClipData.newPlainText("Label", "");
                                                    //把clip对象放到剪贴板中
                                                    clipboardManager.setPrimaryClip(myClip1);
                                                } else {
                                                    setPopWindow(getWindow().getDecorView(), list, "c", type, Integer.parseInt(popUpType));
                                                }

                                            }
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getStatus() == 402) {
                            return;
                        } else {
                            // For any other status the stored value is removed, the server message
                            // is shown and the clipboard emptied, so the text is not retried.
                            SharedInfo.getInstance().remove("clipboard");
                            ToastUtil.toast(response.body().getMsg());
                            //设置剪切板内容为空
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            //创建一个新的文本clip对象
                            ClipData myClip1 = ClipData.newPlainText("Label", "");
                            //把clip对象放到剪贴板中
                            clipboardManager.setPrimaryClip(myClip1);
                        }
                    }


                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                        // On a network failure only the clipboard is emptied; the stored
                        // "clipboard" value stays and is used by getGoods when the clipboard is
                        // empty.
                        super.onFailure(call, t);
                        Log.d("sssssss", t.toString());
                        //  出错之后剪贴板内容清除
                        //设置剪切板内容为空
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建一个新的文本clip对象
                        ClipData myClip1 = ClipData.newPlainText("Label", "");
                        //把clip对象放到剪贴板中
                        clipboardManager.setPrimaryClip(myClip1);
                    }
                });
    }


    public void replace(@IdRes int layoutId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutId, fragment);
        // The replace still commits after state has been saved, but the change can be lost if the
        // activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void toBack(View view) {
        setResult(17);
        finish();
    }


    public boolean canLoadMore(int size) {
        // True only for a full page of exactly 20 items, the page size req_data requests; a
        // shorter page means nothing more to load.
        if (size > 0 && size == 20) {
            return true;
        }
        return false;
    }

    private boolean isLogin() {
        return true;
    }


    public Context getContext() {
        return this;
    }

    //登录
    public void toLogin(View view) {
        // loginState 1 starts WeChat login, 2 opens LoginActivity; any other value does nothing.
        if (Util.loginState() == 1) {
            Util.weChatLogin(1);
        } else if (Util.loginState() == 2) {
            LoginActivity.callMe(BaseActivity.this, "1");
        }
    }

    //退出登录
    public void loginOut(View view) {
        new ConfirmDialog(BaseActivity.this).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 matches the result set by toBack. This activity finishes when
        // Main2Activity is not at the top of the task.
        if (requestCode == 17) {
            boolean b = isTop(BaseActivity.this, new Intent(BaseActivity.this,
                    Main2Activity.class));
            if (!b) {
                ToastUtil.toast("ssssssssss");
                finish();
            }
        }
    }

    /**
     * 判断指定界面是否位于任务栈顶.
     *
     * @param mContext 上下文
     * @param intent 指向要判断的界面
     * @return true 位于栈顶 false 不位于栈顶
     */
    public static boolean isTop(Context mContext, Intent intent) {
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is fetched. Since Android 5 this call returns just the caller's own
        // tasks. The intent must name an explicit component, or the comparison is false.
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);

        return rti.size() > 0 && rti.get(0).topActivity.equals(intent.getComponent());

    }

    /**
     * 布局延伸到状态栏下
     */
    public static void setWhiteStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 浅色(白色)背景下，状态栏字体的颜色变为深色
     */
    public static void setLightStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // API 19 only; API 20 to 22 get neither this flag nor the light status bar flags above.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /*
    MIUI 状态栏亮色模式，设置状态栏黑色文字、图标
    */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Reflection on a MIUI-only class. On other systems the lookup throws, the catch
                // swallows it and false is returned; the M+ visibility flags below are set only
                // when it succeeds.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkmode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
                //  非 MIUI 系统
            }
        }
        return result;
    }

    //获取剪贴板内容
    public String getclipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = cmb.getPrimaryClip();
        String getText = null;
        if (data != null) {
            // Only the first clip item is read; an item without text leaves the result null, as
            // does an empty clipboard.
            ClipData.Item item = data.getItemAt(0);
            if (item.getText() != null) {
                getText = item.getText().toString();
            }
        }
        return getText;
    }

    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        /**
         * Starts as an empty string so the equals check in onBindViewHolder never sees null.
         */
        private String mType = "";
        private Context context;
        private List<NewCommoDetailModel.DataBeanX.DataBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<NewCommoDetailModel.DataBeanX.DataBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            mType = type;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PopRecItemBinding popRecItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                            .getContext()), R.layout.pop_rec_item, parent,
                    false);
            return new BindingHolder(popRecItemBinding);
        }

        @SuppressLint({"SetTextI18n", "ResourceAsColor", "NewApi"})
        @Override
        public void onBindViewHolder(@NonNull BindAdapter.BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClicked(holder.itemView, position);

                }
            });
            if (mType.equals("c") && position == 0) { //第一个元素显示背景
                holder.popRecItemBinding.itemBg.setVisibility(View.VISIBLE);
            } else {
                holder.popRecItemBinding.itemBg.setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(items.get(position).getItempictUrl())
                    .skipMemoryCache(false)
                    .transform(new GlideRoundTransform(context, 5))
                    .thumbnail(0.1f)
                    .into(holder.popRecItemBinding.recImg);

            // Sales are shown in units of 10,000 only above 10,000: 25000 gives 2.5 with 万, while
            // exactly 10000 gives 1.0, which is not above 1, and is shown as a plain number.
            double v = items.get(position).getItemSale() / 10000;
            if (items.get(position).getItemSale() / 10000 > 1.0) {
                holder.popRecItemBinding.recYiqin.setText("已抢" + NumFormat.getNumtwo(v) + "万");
            } else {
                holder.popRecItemBinding.recYiqin.setText("已抢" + NumFormat.getNum(items.get(position).getItemSale()));
            }
            String titles;
            if (StringUtil.isNotNull(items.get(position).getItemShortTitle())) {
                titles = items.get(position).getItemShortTitle();
            } else {
                titles = items.get(position).getItemTitle();
            }
            Drawable drawable;
            String shopInput;
            SpannableString spannableString;
            // Item type "B" gets the Tmall label and icon, any other type the Taobao ones;
            // shopInput is then reused as the price prefix.
            if (items.get(position).getItemType().equals("B")) {
                shopInput = "天猫 " + titles;
                spannableString = new SpannableString(shopInput);
                drawable = context.getResources().getDrawable(R.mipmap.icon_tm);
                shopInput = "天猫¥";
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                shopInput = "淘宝 " + titles;
                spannableString = new SpannableString(shopInput);
                shopInput = "淘宝¥";
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span1 = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(span1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.popRecItemBinding.title.setText(spannableString);
            holder.popRecItemBinding.recYuan.setText(shopInput + items.get(position).getItemPrice());
            //替换成店铺名称
            if (StringUtil.isNotNull(items.get(position).getShopName())) {
                holder.popRecItemBinding.recOldPrice.setText(items.get(position).getShopName());
            }
            // Compared as a string, so only exactly "0" hides the coupon; a value such as "0.0"
            // still shows it.
            if (items.get(position).getCouponMoney().equals("0")) {
                holder.popRecItemBinding.recQuan.setVisibility(View.GONE);
            } else {
                holder.popRecItemBinding.recQuan.setVisibility(View.VISIBLE);
                holder.popRecItemBinding.recQuan.setText(items.get(position).getCouponMoney() + "元券");
            }
            holder.popRecItemBinding.recBu.setText("补贴" + NumFormat.getNum(items.get(position).getFanliMoney()));
            holder.popRecItemBinding.originalPrice.setPaintFlags(holder.popRecItemBinding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.popRecItemBinding.originalPrice.setText("¥" + NumFormat.getNum(items.get(position).getItemPrice()));
            String valueOf = String.valueOf(NumFormat.getNum(items.get(position).getTheirPriceMoney()));
            SpannableString ss = new SpannableString(valueOf);
            // The part from the dot onward is drawn at 14dp (true means dip units), e.g. in
            // "19.90" the ".90" is smaller.
            if (valueOf.contains(".")) {
                int dotIndex = valueOf.indexOf(".");
                //    改变价格显示（小数点后的变小）
                ss.setSpan(new AbsoluteSizeSpan(14, true), dotIndex, valueOf.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.popRecItemBinding.recPrice.setText(ss);
            } else {
                holder.popRecItemBinding.recPrice.setText(valueOf);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        class BindingHolder extends RecyclerView.ViewHolder {
            PopRecItemBinding popRecItemBinding;

            public BindingHolder(PopRecItemBinding popRecItemBinding) {
                super(popRecItemBinding.getRoot());
                this.popRecItemBinding = popRecItemBinding;
            }

            public void bindData(NewCommoDetailModel.DataBeanX.DataBean dataBean) {
                popRecItemBinding.setVariable(3, dataBean);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View v, int pos);
        }
    }

    /**
     * 弹出框
     */
    public void setPopWindow(final View parentView, List<NewCommoDetailModel.DataBeanX.DataBean> dataList, String type, String otype, int popUpType) {
        View contentView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.pop_frame_layout, null);
        //popupWindow(布局，宽度，高度)
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.setBackgroundDrawable(dw);
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //显示在底部(父布局，位置，x，y)
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        };
        // showAtLocation is posted to a later loop pass instead of being called while this method
        // is still building the content.
        handler.post(runnable);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        TextView textView = (TextView) contentView.findViewById(R.id.text);
        TextView textView1 = (TextView) contentView.findViewById(R.id.text1);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.cancle);
        RecyclerView rec = contentView.findViewById(R.id.pop_rec);
        // With refresh and load-more disabled, the two listeners below never fire unless these are
        // switched back on.
        smartRefreshLayout.setEnableRefresh(false);  //关闭下拉刷新和上拉加载更多
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setHeaderInsetStart(10f);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This is a static setter; it applies to every SmartRefreshLayout created afterwards, not
        // just this one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            classicsHeader.setPrimaryColorId(R.color.white);
            classicsHeader.setAccentColorId(android.R.color.black);
            return classicsHeader;
        });
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setFinishDuration(10);
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            dataList.clear();
            req_data(pageNum, content, otype);
            refreshLayout.finishRefresh(100);
        });


        // 上拉加载

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is a field, so the offset keeps growing by 20 per load across popups within
            // this activity.
            pageNum += 20;
            req_data(pageNum, content, otype);
            refreshLayout.finishLoadMore(200);
        });
        //  标题赋值
        if (type.equals("b")) {//引导提示
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_smash_heart);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawables(drawable, null, null, null);
            textView1.setVisibility(View.VISIBLE);
            textView.setText("该商品优惠领光啦");

        } else if (type.equals("c")) {
            // Type c makes the adapter show the background on the first row.
            adapter.setType("c");

            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_pop_heart);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawables(drawable, null, null, null);
            textView1.setVisibility(View.GONE);
            textView.setText("猜你想搜");

        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfo.getInstance().remove("clipboard");
                //设置剪切板内容为空
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个新的文本clip对象
                ClipData myClip1 = ClipData.newPlainText("Label", null);
                //把clip对象放到剪贴板中
                clipboardManager.setPrimaryClip(myClip1);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss, including those from the close button and item clicks, so
                // each close also clears the stored value and the clipboard.
                if (popupWindow != null) {
                    SharedInfo.getInstance().remove("clipboard");
                    //设置剪切板内容为空
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //创建一个新的文本clip对象
                    ClipData myClip1 = ClipData.newPlainText("Label", null);
                    //把clip对象放到剪贴板中
                    clipboardManager.setPrimaryClip(myClip1);
                    popupWindow.dismiss();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(BaseActivity.this);
        rec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rec.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View v, int pos) {
                SharedInfo.getInstance().remove("clipboard");
                //设置剪切板内容为空
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个新的文本clip对象
                ClipData myClip1 = ClipData.newPlainText("Label", null);
                //把clip对象放到剪贴板中
                clipboardManager.setPrimaryClip(myClip1);
                // dataList is the same list the adapter shows, so pos indexes the clicked row.
                CommoDetailActivity.callMe(BaseActivity.this, dataList.get(pos), dataList.get(pos).getItemId(), popUpType);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public Resources getResources() {
        // Resetting the configuration to defaults on every call keeps fontScale at 1, so text
        // ignores the system font size.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }


    //禁止字体大小随系统设置变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default font scale triggers the reset; getResources applies it as a side
        // effect.
        if (newConfig.fontScale != 1) {//非默認值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void getVersion() {
        PackageManager manager;
        PackageInfo info;
        try {
            manager = this.getApplicationContext().getPackageManager();
            info = manager.getPackageInfo(this.getPackageName(), 0);
            int localVersion = info.versionCode;

            //  请求版本信息接口
            RetrofitUtils.getService().getVersion(1, localVersion).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    // Missing data stores false, so getGoods does not stop on the update check.
                    if (response.body().getData() == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    if (response.body().getData() != null && response.body().getStatus() == 200) {
                        //可升级
                        if (response.body().getData().getMinVersion() > localVersion) {
                            SharedInfo.getInstance().saveValue("version", true);
                        } else if (localVersion < response.body().getData().getMaxVersion() && localVersion >= response.body().getData().getMinVersion()) {
                            SharedInfo.getInstance().saveValue("version", true);
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    } else {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                }

                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A failed check stores false, so clipboard handling continues on the next
                    // call.
                    SharedInfo.getInstance().saveValue("version", false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
