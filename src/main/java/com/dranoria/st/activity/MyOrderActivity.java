/*
 * Shows the user's orders as four swipeable tabs and refreshes an order count from the server each
 * time the screen resumes. Each tab is a MyOrderFragment that receives its own tkStatus filter.
 * The count is held in an observable field, so bound views update when the request returns. The
 * same count is sent as client info when the user opens the customer-service chat. Callers choose
 * the starting tab through the newsF extra, and a tap on layout2 opens order search.
 */
package com.dranoria.st.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityMyOrderBinding;
import com.dranoria.st.fragment.MyOrderFragment;
import com.dranoria.st.mvvm.ui.SearchOrderActivity;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.widgets.WebBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding binding;
    private MyPagerAdapter adapter;

    /**
     * fragments, titles and list run in parallel: index i holds the page, its tab label and its
     * tkStatus value. All three must be filled to the same length and in the same order, because
     * getItem and getPageTitle index them by the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private ImageView imageView;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Order count as text. It shows "0" until the request in onResume succeeds, layout bindings
     * read it, and conversationWrapper copies it into the chat client info.
     */
    public ObservableField<String> count = new ObservableField<>("0");

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    /**
     * newsF is the index of the tab to open first. 0, which is also the default when the extra is
     * absent, is the first tab.
     */
    public static void callMe(Context context, int newsF) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("newsF", newsF);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        // Tab labels in order: all, being credited, credited, invalid orders.
        titles.add("全部");
        titles.add("入账中");
        titles.add("已到账");
        titles.add("无效订单");

        // Status codes handed to the pages as their tkStatus argument, matched by index to the tab
        // titles above.
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");

        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());

        binding.vp.setAdapter(adapter);
        // With four pages, no page is more than three away from the current one, so a limit of 4
        // keeps every built page alive while swiping.
        binding.vp.setOffscreenPageLimit(4);
        binding.tablayout.setupWithViewPager(binding.vp);

        int newsF = getIntent().getIntExtra("newsF", 0);
        binding.vp.setCurrentItem(newsF);


        MyApplication.setPage(PageType.MYORDER);

        notice();

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoSerachOrder();
            }
        });
    }

    private void intoSerachOrder() {
        startActivity(new Intent(this, SearchOrderActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the count is fetched again each time. The unionid
        // falls back to an empty string when none is stored.
        String unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // The count changes only on a 200 status; any other status leaves the previous
                // value shown.
                if (response.body().getStatus() == 200) {
                    count.set(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssss", t.toString());
            }
        });
    }

    public void conversation(View view) {
        conversationWrapper();
    }

    private void conversationWrapper() {
        // Without storage write permission the chat does not open: this call only asks for the
        // permission. The chat starts on a later tap, once the permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MyOrderActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // Client info for the chat: user id, name, current order count and avatar URL, all
            // read from the stored UserInfo entity.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("id", userInfo.getData().getUserId());
            clientInfo.put("姓名", userInfo.getData().getUserName());
            clientInfo.put("订单", count.get());
            clientInfo.put("avatar", userInfo.getData().getUserImgUrl());
            // This is a static SDK setting, so it applies to every chat opened afterwards, not
            // just this one.
            MQConfig.isShowClientAvatar = true;
            startActivity(new MQIntentBuilder(this).setClientInfo(clientInfo).build());
        }
    }


    public void notice() {
        // The help icon is hidden here, so its listener can fire only if the view is made visible
        // later. A tap opens the subsidy guidelines page in the in-app browser, with
        // Util.parameter() appended to the URL.
        imageView = (ImageView) findViewById(R.id.wenhao_iv);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(MyOrderActivity.this, WebBrowserActivity.class);
            intent.putExtra("Url", ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines.html" + Util.parameter());
            intent.putExtra("Title", "补贴须知");
            startActivity(intent);
        });
    }

    class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the fragment created in onCreate and gives it the tkStatus at the same index;
            // for example, position 2 gets "3" for the third tab.
            MyOrderFragment orderFragment = (MyOrderFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("tkStatus", list.get(position));
            orderFragment.setArguments(bundle);
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            // The tab count comes from fragments alone, so titles and list must have at least as
            // many entries.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }
    }
}
