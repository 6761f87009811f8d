/*
 * Shows two income pages in a tabbed pager and opens on the page the caller asks for. onCreate
 * fills the titles and fragments lists in the same order, so index i of each list belongs to the
 * same page. MyPagerAdapter reads both lists by position, and the tab layout takes its labels from
 * getPageTitle once it is set up with the pager.
 */
package com.dranoria.st;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.databinding.ActivityEarningsBinding;
import com.dranoria.st.fragment.EarningFragment;
import com.dranoria.st.fragment.EarningFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * Income details in two tabs: page 0 the cash income (EarningFragment), page 1 the gold-coin
 * income (EarningFragment2).
 */
public class EarningsActivity extends BaseActivity {

    private ActivityEarningsBinding binding;
    /**
     * Built once in onCreate; the adapter hands back these same instances instead of creating new
     * ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * index 0 opens the cash tab and 1 the gold-coin tab.
     */
    public static void callMe(Context context, int index) {
        Intent intent = new Intent(context, EarningsActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings);
        titles.add("现金收益");
        titles.add("金币收益");
        fragments.add(new EarningFragment());
        fragments.add(new EarningFragment2());

        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps the other page alive while one is shown, so switching tabs does not
        // rebuild it.
        binding.vp.setOffscreenPageLimit(2);
        binding.tablayout.setupWithViewPager(binding.vp);
        // This runs after setupWithViewPager, so the selected tab follows the page; a missing
        // extra gives 0, the cash page.
        binding.vp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
