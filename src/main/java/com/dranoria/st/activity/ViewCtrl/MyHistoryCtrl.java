/*
 * Builds a tabbed ViewPager for the history screen, with page titles and fragments held in two
 * parallel lists that feed a FragmentStatePagerAdapter. All setup runs in the constructor. Each
 * tab selection posts true on a LiveDataBus key chosen from the tab position, so code observing
 * those keys can react, and type 1 posts the history key right away.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dranoria.st.activity.MyHistoryActivity;
import com.dranoria.st.databinding.ActivityMyHistoryBinding;
import com.dranoria.st.fragment.CollectionsFragment;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyHistoryCtrl{

    private ActivityMyHistoryBinding binding;
    private Context context;
    /**
     * Used by the back button, which casts the referent to MyHistoryActivity to finish it.
     */
    private WeakReference<Context> mContext;
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager childFragmentManager;
    /**
     * Keeps the last key set; a position other than 0 or 1 re-posts it, or posts nothing while it
     * is still null.
     */
    private String key=null;
    private int type;

    public MyHistoryCtrl(Context context, ActivityMyHistoryBinding binding, FragmentManager fragmentManager,int type) {
        this.binding = binding;
        this.context = context;
        this.childFragmentManager = fragmentManager;
        this.type=type;
        mContext = new WeakReference<>(context);
        initFragments();
    }

    private void initFragments() {
        // Titles and fragments are parallel: index i gives page i's title and fragment. getCount
        // uses the fragment list, so stringList must be at least as long.
        stringList.add("我的收藏");

        fragments.add(CollectionsFragment.newInstance());
        binding.vp.setAdapter(new MyPagerAdapter(childFragmentManager));
        binding.tablayout.setupWithViewPager(binding.vp);
        // For type 1 the history key is posted during construction, before any tab is selected.
        if(type==1){
            binding.vp.setCurrentItem(1);
            key="INTO_HISTORY";
            LiveDataBus.get()
                    .with(key, Boolean.class)
                    .postValue(true);
        }

        binding.ivBack.setOnClickListener(v -> ((MyHistoryActivity) mContext.get()).finish());
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        key="INTO_COLLECTION";
                        break;
                    case 1:
                        // The analytics event fires only for position 1.
                        MobclickAgent.onEvent(context,"footprint");
                        key="INTO_HISTORY";
                        break;
                }
                if(key!=null){
                    LiveDataBus.get()
                            .with(key, Boolean.class)
                            .postValue(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    class MyPagerAdapter extends FragmentStatePagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
            return stringList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 刷新时重新创建页面
            return POSITION_NONE;
        }
    }
}
