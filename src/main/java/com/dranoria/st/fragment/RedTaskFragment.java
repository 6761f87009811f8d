/*
 * Shows a data-bound task screen driven by RedTaskCtrl. It refreshes on every resume and does
 * fuller loading on an entering transition. onResume dismisses any open first-task dialog,
 * refreshes at once and schedules red_packet for one second later. onCreateAnimation refreshes,
 * requests data and calls viewPush on an entering transition while isGetData is clear. Pause and
 * non-entering transitions clear that flag again.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.RedTaskCtrl;
import com.dranoria.st.databinding.ActivityRedTaskBinding;

public class RedTaskFragment extends SimpleImmersionFragment {


    private ActivityRedTaskBinding binding;
    private RedTaskCtrl ctrl;
    private String content;
    private boolean isGetData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_red_task, container, false);
        ctrl = new RedTaskCtrl(binding, getContext(), getActivity());
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dismissal is skipped when the controller holds no dialog, so nothing is closed on a
        // resume without one.
        if (ctrl.firstRedTaskDialog != null) {
            ctrl.firstRedTaskDialog.dismiss();
        }
        // red_packet runs one second after resume on this thread, so it follows the refres_data
        // call just below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrl.red_packet();
            }
        }, 1000);
        ctrl.refres_data();

    }


    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // An entering visit can call refres_data twice, once here and once from onResume. A second
        // entering call while the flag is set only clears it.
        if (enter && !isGetData) {
            isGetData = true;
            ctrl.refres_data();
            ctrl.req_data();
            ctrl.viewPush();
        } else {
            isGetData = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }


    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar).init();
    }
}
