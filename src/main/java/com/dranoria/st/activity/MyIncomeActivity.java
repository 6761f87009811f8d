/*
 * Shows income records in four tabs, each a MyIncomeIFragment inside a ViewPager linked to a
 * TabLayout. onCreate fills three parallel lists (titles, status codes, fragments), and the pager
 * adapter reads all three by the same position. An optional "newsF" extra chooses the starting
 * tab. Two clickable views open WebActivity pages: a customer-service page and a subsidy-notes
 * page.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityMyIncomeBinding;
import com.dranoria.st.fragment.MyIncomeIFragment;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Status code for each tab, handed to that tab's fragment as "tkStatus". Its index must match
     * titles and fragments, or a tab gets the wrong status.
     */
    private List<String> list = new ArrayList<>();
    ImageView imageView;

    private ActivityMyIncomeBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        context.startActivity(intent);
    }

    public static void callMe(Context context, int newsF) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("newsF", newsF);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_income);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        titles.add("全部");
        titles.add("即将到账");
        titles.add("已到账");
        titles.add("无效订单");
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");



        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());

        binding.vp.setAdapter(adapter);
        // With only four pages, a limit of 4 keeps every tab's fragment alive, so switching tabs
        // does not recreate them.
        binding.vp.setOffscreenPageLimit(4);
        binding.tablayout.setupWithViewPager(binding.vp);
        int newsF = getIntent().getIntExtra("newsF", 0);
        // newsF is a page index. The default 0 opens the first tab, and 2 opens the third.
        binding.vp.setCurrentItem(newsF);
        MyApplication.setPage(PageType.MYINCOME);
        notice();

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.callMe(MyIncomeActivity.this, ApiConfig.BASE_URL + "syapp/kf", "我的客服");
            }
        });
    }

    public void notice() {
        // The icon is looked up by id instead of through binding. It starts hidden or absent in
        // the layout, so it is made visible here.
        imageView = findViewById(R.id.wenhao_iv);
        imageView.setVisibility(View.VISIBLE);
        // Util.parameter() is appended to the guidelines URL before the page is opened.
        imageView.setOnClickListener(view -> WebActivity.callMe(this, ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines.html" + Util.parameter(), "补贴须知"));

    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Attaches arguments to the prebuilt fragment for this position before returning it,
            // so position 1 receives tkStatus "12". FragmentPagerAdapter calls getItem only when
            // no fragment for that position is attached yet.
            MyIncomeIFragment incomeIFragment = (MyIncomeIFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("tkStatus", list.get(position));
            incomeIFragment.setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
