/*
 * Hosts the home screen: it binds the home layout to a HomeFragmentCtrl built with the child
 * fragment manager, and drives that controller from lifecycle callbacks. onResume closes stale
 * dialogs and asks the controller for switch state, red packet and float data. onPause closes the
 * popup and dialogs again, including one held by a BaseActivity host. Entry animations show or
 * hide the no-network layout once per entry, guarded by isGetData.
 */
package com.dranoria.st.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.activity.ViewCtrl.HomeFragmentCtrl;
import com.dranoria.st.databinding.HomeFragment3Binding;
import com.dranoria.st.dialog.HomeDialog;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

public class HomeFragment extends SimpleImmersionFragment {

    public HomeFragmentCtrl ctrl;
    public HomeFragment3Binding binding;
    /**
     * Guards the network check in onCreateAnimation so it runs once per entry. Exit animations and
     * onPause clear it.
     */
    private boolean isGetData = false;
    public HomeDialog dialog;

    String content;
    private int index = 0;

    @Nullable
    @Override
    @RequiresApi(api = VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_3, container, false);
        FragmentManager mFragments = getChildFragmentManager();
        // The controller gets the child fragment manager, so any fragments it adds belong to this
        // fragment. It is also bound as the layout's view controller.
        ctrl = new HomeFragmentCtrl(binding, getContext(), getActivity(), mFragments);
        binding.setViewCtrl(ctrl);

        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });

        return binding.getRoot();
    }


    @Override
    @RequiresApi(api = VERSION_CODES.KITKAT)
    public void onResume() {
        super.onResume();
        if (ctrl.redPacketDialog != null)
            ctrl.redPacketDialog.dismiss();
        //剪切板有内容时关闭广告弹窗
        if(StringUtil.isNotNull(Util.getclipboard(getContext()))){
            if (ctrl.advertisingDialog!=null){
                ctrl.advertisingDialog.dismiss();
            }
        }

        ctrl.getOnOff(); //获取开关状态
        // red_packet is posted to run 200 ms later on a handler created on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrl.red_packet();//领取红包
            }
        }, 200);

        ctrl.get_float();
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only an entering animation with the guard clear checks connectivity. Setting the guard
        // stops another entry animation from checking again until the guard is cleared.
        if (enter && !isGetData) {
            isGetData = true;
            if (!NetUtil.detectAvailable(getContext())) {
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noNetLayout.setVisibility(View.GONE);
            }
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (ctrl.popupWindow != null) {
            ctrl.popupWindow.dismiss();
        }
        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }
        // A BaseActivity host may hold its own red packet dialog, which is closed as well.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.getDialog() != null && activity.getDialog().redPacketDialog != null) {
                activity.getDialog().redPacketDialog.dismiss();
                Log.d("sssssss", "task1");
            }
        }
        isGetData = false;
    }

    @Override
    public void initImmersionBar() {
        // Sets the status bar color and marks toolBar as the title bar view.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrim).titleBar(R.id.toolBar).init();
    }
}
