/*
 * Builds a tabbed screen whose tabs are categories fetched from the server, each one showing a
 * TodayHotFragment. req_title fills stringList and fragments in parallel, one fragment per
 * category, and MyPagerAdapter reads both by position. The constructor calls req_title before init
 * creates pagerAdapter. Retrofit delivers enqueued callbacks on the Android main thread, so the
 * notify call runs only after init has finished. Pull-to-refresh builds a new adapter, keeps the
 * current tab and fetches the categories again, and the header shows either the picUrl image or
 * the moduleName text.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dranoria.st.databinding.ActivityTodayHotBinding;
import com.dranoria.st.fragment.TodayHotFragment;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.ClassifyModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TodayHotCtrl {
    private ActivityTodayHotBinding binding;
    private Context context;
    private MyPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Categories by tab position; getItem and getPageTitle index this list with the same positions
     * as fragments.
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int moduleCode;
    private String picUrl, moduleName;

    public TodayHotCtrl(ActivityTodayHotBinding binding, Context context, FragmentManager fragmentManager, int moduleCode, String picUrl, String moduleName) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.moduleCode = moduleCode;
        this.picUrl = picUrl;
        this.moduleName = moduleName;
        req_title();
        init();

    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // Shortens the footer's finish animation to 10 ms.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        // Remembers the selected tab, swaps in a fresh adapter so all pages are rebuilt, restores
        // the tab and fetches the categories again. finishRefresh(100) closes the header after a
        // 100 ms delay.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            int page = binding.vp.getCurrentItem();
            pagerAdapter = new MyPagerAdapter(fragmentManager);
            binding.vp.setAdapter(pagerAdapter);
            // Keeps three pages on each side of the current one alive.
            binding.vp.setOffscreenPageLimit(3);
            // Tab labels come from getPageTitle, so they follow stringList.
            binding.tablayout.setupWithViewPager(binding.vp);
            binding.vp.setCurrentItem(page);
            req_title();
            refreshlayout.finishRefresh(100);
        });
        pagerAdapter = new MyPagerAdapter(fragmentManager);
        binding.vp.setAdapter(pagerAdapter);
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);
        // A non-empty picUrl is loaded with Glide into ivTitle and hides the text title; otherwise
        // moduleName is shown as text.
        if (StringUtil.isNotNull(picUrl)) {
            Glide.with(context).load(picUrl).into(binding.ivTitle);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(moduleName);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivTitle.setVisibility(View.GONE);
        }
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Before handing back the fragment, sets its arguments: the category id under
            // "classify" and moduleCode under "moduleCode".
            TodayHotFragment f = (TodayHotFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify", stringList.get(position).getCid());
            bundle.putInt("moduleCode", moduleCode);
            f.setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return stringList.get(position).getCname();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged drop all current pages, so
            // they are rebuilt from the refreshed lists.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }


    public void req_title() {
        // Without a network nothing is requested and the tabs keep their previous content.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getClassify()
                .enqueue(new RequestCallBack<ClassifyModel>() {
                    @Override
                    public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // Both lists are cleared and refilled together, so 5 categories give 5
                            // new fragments at positions 0 to 4, matching their titles.
                            stringList.clear();
                            fragments.clear();
                            stringList.addAll(response.body().getData());
                            for (int i = 0; i < stringList.size(); i++) {
                                fragments.add(new TodayHotFragment());
                            }
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassifyModel> call, Throwable e) {
                        // A failed request is only logged, and the lists and pages stay as they
                        // were.
                        Log.d("TodayHotFragment", e.toString());
                    }

                });
    }
}
