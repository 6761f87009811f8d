/*
 * Builds a tabbed category screen: a ViewPager with one PostageFragment per category fetched from
 * getClassify, linked to a TabLayout and wrapped in a pull-to-refresh layout. req_title fills
 * stringList and fragments together, so index i in one matches index i in the other, and
 * MyPagerAdapter reads both by position. The constructor starts the category request before init
 * creates adapter1, which the response callback then notifies. Pulling down rebuilds the adapter,
 * keeps the current tab and requests the categories again. The header shows the picUrl image when
 * one is given, otherwise moduleName as text.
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
import com.dranoria.st.databinding.ActivityPostageBinding;
import com.dranoria.st.fragment.PostageFragment;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.viewModel.ClassifyModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostageCtrl {
    private Context context;
    private ActivityPostageBinding binding;
    private MyPagerAdapter adapter1;
    private FragmentManager fragmentManager;
    /**
     * Kept the same length as fragments after every successful response; the adapter indexes both
     * lists with the same position.
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    public PostageCtrl(ActivityPostageBinding binding, Context context, FragmentManager fragmentManager, int moduleCode, String picUrl, String moduleName) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.moduleCode = moduleCode;
        this.picUrl = picUrl;
        this.moduleName = moduleName;
        // req_title only enqueues the call; its callback uses adapter1, which init assigns right
        // after this line.
        req_title();
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        //设置 Header 起始下拉的样式
        binding.refreshLayout.setHeaderInsetStart(10);
        //是否启用上拉加载时Content自动向上移动
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        // 打开 Footer 剪裁模式
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        //更改底部样式
        ClassicsFooter footer = new ClassicsFooter(context);
        // The footer's finish animation lasts 10 ms.
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The position is saved first because setting a new adapter moves the pager back to
            // the first page.
            int currentItem = binding.vp.getCurrentItem();
            adapter1 = new MyPagerAdapter(fragmentManager);
            binding.vp.setAdapter(adapter1);
            // Keeps up to three pages on each side of the current one alive instead of the default
            // one.
            binding.vp.setOffscreenPageLimit(3);
            binding.tablayout.setupWithViewPager(binding.vp);
            //保持刷新前所在的页面
            binding.vp.setCurrentItem(currentItem);

            //重新请求分类
            req_title();
            // Ends the refresh animation after 100 ms without waiting for req_title's response.
            refreshLayout.finishRefresh(100);
        });
        adapter1 = new MyPagerAdapter(fragmentManager);
        binding.vp.setAdapter(adapter1);
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);

        // A non-empty image address replaces the text title with the image; otherwise moduleName
        // is shown as text.
        if (StringUtil.isNotNull(picUrl)){
            Glide.with(context).load(picUrl).into(binding.ivTitle);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText(moduleName);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivTitle.setVisibility(View.GONE);
        }

    }
    /**
     * 请求分类列表
     * */
    public void req_title() {
        //查看是否有网络
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    // On a 200 status with data both lists are cleared and rebuilt with one fresh
                    // PostageFragment per category, e.g. 5 categories give 5 fragments and 5 tabs.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        stringList.clear();
                        fragments.clear();
                        stringList.addAll(response.body().getData());
                        for (int i = 0; i < stringList.size(); i++) {
                            Fragment fragment = new PostageFragment();
                            fragments.add(fragment);
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    // Failures are only logged; the tabs already shown stay as they are.
                    Log.d("TodayHotFragment", t.toString());
                }
            });
        }
    }
    /**
     * Pager adapter over the shared stringList and fragments lists, so its count and titles change
     * whenever req_title rebuilds them.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The category cid and moduleCode are set as arguments each time the pager asks for
            // this position, taken from the same index as the fragment.
            PostageFragment hotFragment = (PostageFragment) fragments.get(position);
            Bundle data=new Bundle();
            data.putInt("classify",stringList.get(position).getCid());
            data.putInt("moduleCode",moduleCode);
            hotFragment.setArguments(data);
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
            // Returning POSITION_NONE treats every page as removed on notifyDataSetChanged, so the
            // pager re-creates all pages from the rebuilt lists.
            return POSITION_NONE;
        }
    }

}
