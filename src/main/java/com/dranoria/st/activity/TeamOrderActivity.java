/*
 * Shows team orders in a tabbed pager of four TeamOrderFragment pages, one for each order status.
 * onCreate fills titles and list in matching order, then builds one fragment per status and passes
 * that status in its arguments. MyPagerAdapter serves those fragments and their labels by
 * position.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityTeamOrderBinding;
import com.dranoria.st.fragment.TeamOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Team orders in four tabs. Page i uses titles[i] as its label and list[i] as its "tkStatus"
 * argument, the same statuses as the own-order screens.
 */
public class TeamOrderActivity extends BaseActivity {

    private ActivityTeamOrderBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    public static void callMe(Context context) {
        Intent intent = new Intent(context, TeamOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_order);
        titles.add("全部");
        titles.add("即将到账");
        titles.add("已到账");
        titles.add("无效订单");
        // Each status sits at the same index as its title above; for example, index 1 pairs "即将到账"
        // with "12". A new tab needs an entry in both lists at the same place.
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");
        // The page count follows list, so titles needs an entry for every status, because
        // getPageTitle reads it at the same position.
        for (int i = 0; i < list.size(); i++) {
            TeamOrderFragment fragment = new TeamOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tkStatus", list.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps all four pages alive, so switching tabs does not reload a status
        // list.
        binding.vp.setOffscreenPageLimit(4);
        // No current item is set, so the screen opens on page 0, "全部".
        binding.tablayout.setupWithViewPager(binding.vp);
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
