/*
 * Hosts the home screen through NewHomeFragmentCtrl and the home_fragment layout, with an
 * immersive status bar. Each resume dismisses the controller's dialogs, refreshes user info and
 * asks the controller for its on/off switches. The enter animation shows or hides the no-network
 * layout once per entry, using the isGetData flag. Pause dismisses the popup and red packet
 * dialogs, including the one held by a BaseActivity host, resets that flag and stops usedId
 * scrolling.
 */
package com.dranoria.st.home;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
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
import com.dranoria.st.databinding.HomeFragmentBinding;
import com.dranoria.st.dialog.HomeDialog;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

public class NewHomeFragment extends SimpleImmersionFragment {

    public HomeFragmentBinding binding;
    public NewHomeFragmentCtrl ctrl;
    public HomeDialog dialog;
    String content;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike NewHomeF, the binding and controller are created again on every onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        final FragmentManager childFragmentManager = getChildFragmentManager();
        ctrl = new NewHomeFragmentCtrl(binding, getContext(), getActivity(), childFragmentManager);
        binding.setViewCtrl(ctrl);
        // The observer is tied to the view lifecycle owner, so it stops when this view is
        // destroyed.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });
        return binding.getRoot();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onResume() {
        super.onResume();
        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }
        // The advertising dialog is dismissed only when the clipboard holds text.
        if (StringUtil.isNotNull(Util.getclipboard(getContext())) && ctrl.advertisingDialog != null) {
            ctrl.advertisingDialog.dismiss();
        }
        Util.refreshInfo(getContext());
        ctrl.getOnOff();

    }

    private boolean isGetData = false;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The network check runs once per entering transition. An exiting transition, or a
        // repeated entering call, clears the flag, so the next entry checks again.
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

    /**
     * Not read anywhere in this class.
     */
    private int index = 0;

    @Override
    public void onPause() {
        super.onPause();
        if (ctrl.popupWindow != null) {
            ctrl.popupWindow.dismiss();
        }
        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }
        // A BaseActivity host holds its own dialog with a red packet dialog, which is closed here
        // as well.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.getDialog() != null && activity.getDialog().redPacketDialog != null) {
                activity.getDialog().redPacketDialog.dismiss();
                Log.d("sssssss", "task1");
            }
        }
        // Cleared here as well, so returning from pause runs the network check again on the next
        // enter animation.
        isGetData = false;
        binding.usedId.stopScroll();
    }

    @Override
    public void initImmersionBar() {
        // Colors the status bar and passes toolBar to ImmersionBar as the title bar.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrim).titleBar(R.id.toolBar).init();
    }
}
