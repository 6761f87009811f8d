/*
 * Shows one home product feed whose category comes from the classify argument, with four sort tabs
 * for non-zero categories. The binding and HomeFCtrl are created once and reused when the view is
 * recreated, and onDestroyView detaches the root so it can be attached again. The first load waits
 * until the view is built (isInit) and the page is visible (isVisible), and setParam then loads
 * once. Tab choices store the sort in SharedInfo and ask the controller for new data. App bar
 * offsets decide whether the activity's pull-to-refresh is enabled.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.HomeFCtrl;
import com.dranoria.st.databinding.HomeFLayoutBinding;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles app bar offsets only while registered, between onResume and onPause.
 */
public class HomeF extends BaseFragment implements AppBarLayout.BaseOnOffsetChangedListener {
    public HomeFCtrl ctrl;
    public HomeFLayoutBinding binding;
    /**
     * Set from setUserVisibleHint. It is one of the two conditions setParam needs.
     */
    public boolean isVisible = false;
    /**
     * True once onCreateView has built the controller. setParam clears it after loading, so the
     * first load happens once.
     */
    public boolean isInit = false;
    /**
     * Set when setParam starts the first load.
     */
    public boolean isLoadOver = false;

    private int page = 0;
    /**
     * Category id from the classify argument. The value 0 selects the layout without sort tabs.
     */
    int typeId;
    /**
     * Current sort key sent to the controller: recommend, sales, latest, price_asc or price_desc.
     */
    private String sort = "recommend";
    /**
     * Price direction state: 0 after an ascending price request, 1 after a descending one.
     * Reselecting the price tab reads it.
     */
    private int type = 0;


    /**
     * This fragment's position in the activity's ViewPager, compared with the current item in
     * onOffsetChanged. The controller only receives the value the field holds when the view is
     * first created.
     */
    private int mTabPos=0;

    /**
     * Must be called before the view is created if the controller is to get the position.
     */
    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }
    public void setInit(boolean init) {
        isInit = init;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the binding and the controller. Later calls return the same
        // root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);

            Bundle bundle = getArguments();
            if (bundle != null) {
                //获取传递过来的基数据
                typeId = bundle.getInt("classify");

            }
            // Category 0 hides the sort tabs and uses a white background; other categories show
            // the tabs on light grey.
            if (typeId == 0) {
                binding.tablayout.setVisibility(View.GONE);
                binding.reLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                binding.tablayout.setVisibility(View.VISIBLE);
                binding.reLayout.setBackgroundColor(getResources().getColor(R.color.line_light_grey));
            }
            ctrl = new HomeFCtrl(binding, getContext(), typeId, page, getActivity(), sort, getFragmentManager(),mTabPos);
            isInit = true;
            List<String> list = new ArrayList<>();
            list.add("推荐");
            list.add("销量");
            list.add("最新");
            list.add("价格");

            // Builds the four tabs in list order, so positions 0 to 3 map to recommend, sales,
            // latest and price. Only the price tab carries a direction icon, starting with the
            // default icon.
            for (int i = 0; i < 4; i++) {
                TabLayout.Tab tab = binding.tablayout.newTab();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text, null);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(list.get(i));
                tab.setCustomView(view);
                if (i == 3) {
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_home_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawablePadding(5);
                    textView.setCompoundDrawables(null, null, drawable, null);
                    textView.setFocusable(true);
                }
                if(i==0){
                    binding.tablayout.addTab(tab,0);
                }else{
                    binding.tablayout.addTab(tab);
                }


            }

            // Each selection stores the sort under HomeFCtrl.REFRESH, asks the controller to
            // reload with it, and posts INDEX_DATA_REFRESH2.
            binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting price always starts ascending: it shows the up arrow and resets
                    // type to 0.
                    if (tab.getPosition() == 3) {
                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);
                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                        sort = "price_asc";
                        type = 0;
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.requestData(true, sort, "type");

                    } else if (tab.getPosition() == 0) {
                        sort = "recommend";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.requestData(true, sort, "type");
                    } else if (tab.getPosition() == 1) {
                        sort = "sales";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.requestData(true, sort, "type");
                    } else if (tab.getPosition() == 2) {
                        sort = "latest";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.requestData(true, sort, "type");
                    }
                    LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).postValue(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Leaving the price tab restores its default icon.
                    if (tab.getPosition() == 3) {
                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_home_defaut);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);
                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 3) {
                        // Reselecting price toggles direction. type 0 goes to descending and sets
                        // 1; type 1 goes back to ascending and sets 0. Selecting price resets
                        // type to 0.
                        if (type == 0) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                            textView.setCompoundDrawablePadding(5);
                            textView.setCompoundDrawables(null, null, drawable, null);
                            tab.setCustomView(textView);
                            sort = "price_desc";
                            SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                            ctrl.requestData(true, sort, "type");
                            type = 1;
                        } else {
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                            textView.setCompoundDrawablePadding(5);
                            textView.setCompoundDrawables(null, null, drawable, null);
                            tab.setCustomView(textView);
                            sort = "price_asc";
                            SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                            ctrl.requestData(true, sort, "type");
                            type = 0;
                        }

                    }
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Category 0 passes 0 as the sort. Other categories use the current sort, which is
        // recommend unless a tab has changed it.
        if (typeId == 0) {
            setParam("0");
        } else {
            setParam(sort);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any open red packet dialog when the fragment resumes.
        if (ctrl.redPacketDialog != null)
            ctrl.redPacketDialog.dismiss();
        if (typeId == 0) {
            // Only category 0 calls req_limite on resume.
            ctrl.req_limite();
        }

        // Registered here and removed in onPause, so offsets are handled only while the fragment
        // is resumed.
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (typeId == 0) {
            setParam("0");
        } else {
            setParam("recommend");
        }

    }

    /**
     * Loads only when isInit and isVisible are both true, then clears isInit, so later calls do
     * nothing until setInit(true). Non-zero categories also call req_super_data.
     */
    public void setParam(String sort) {
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(true, sort, "");
            if (typeId != 0) {
                ctrl.req_super_data();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (ctrl.redPacketDialog != null)
            ctrl.redPacketDialog.dismiss();
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reused root is removed from its old parent so that onCreateView can return it to a
        // new container.
        if (binding.getRoot() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Both views are looked up in the hosting activity, which holds the shared refresh layout
        // and pager.
        SmartRefreshLayout layout = getActivity().findViewById(R.id.refreshLayout);

        ViewPager pager = (ViewPager)getActivity().findViewById(R.id.viewpager);
      // On a category page, pull-to-refresh is enabled only while the app bar is fully expanded
      // (offset 0 or more) and this page is the pager's current item. When another page is
      // current, the setting is left unchanged. Category 0 always enables it.
      if(typeId!=0){
          Log.d("aaaaaaaaaaaaa",verticalOffset+"");
          int item=  pager.getCurrentItem();
          if(item==mTabPos){
              if(verticalOffset>=0){

                  layout.setEnableRefresh(true);
              }else{
                  layout.setEnableRefresh(false);

              }
          }
      }else{

              layout.setEnableRefresh(true);

      }

    }
}
