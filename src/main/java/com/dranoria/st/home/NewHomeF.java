/*
 * Shows one goods category as a paged list and loads its first page only after the view exists and
 * the page is visible to the user. The binding and its NewHomeFCtrl are created once, from the
 * "classify" argument, and then reused. setParam is called from both onActivityCreated and
 * setUserVisibleHint, and the first load happens when both flags are true. onResume and onPause
 * dismiss the controller's red packet dialog and attach or detach the app bar offset listener.
 */
package com.dranoria.st.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranoria.st.R;
import com.dranoria.st.databinding.HomeFLayoutBinding;
import com.dranoria.st.fragment.BaseFragment;

public class NewHomeF extends BaseFragment implements AppBarLayout.BaseOnOffsetChangedListener {
    public HomeFLayoutBinding binding;
    public NewHomeFCtrl ctrl;
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    int typeId;
    private int page = 1;
    private String sort = "recommend";

    public void setInit(boolean init) {
        isInit = init;
    }

    private int type = 0;
    private int mTabPos = 0;

    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so later calls return the same root without
        // inflating again or making a new controller.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                // If the argument is missing, typeId stays 0. The controller treats 0 as the home
                // tab: it adds the title header, assigns flow types and fetches hot-search words.
                typeId = bundle.getInt("classify");
            }
            // The controller copies mTabPos here, so setmTabPos has to be called before the first
            // onCreateView; later calls do not reach the controller.
            ctrl = new NewHomeFCtrl(binding, getContext(), typeId, page, getActivity(), sort, getFragmentManager(), mTabPos);
            binding.setViewCtrl(ctrl);
            isInit = true;
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The home tab (typeId 0) always asks with sort "0"; other tabs use the current sort
        // field.
        setParam(typeId == 0 ? "0" : sort);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }
        if (typeId == 0) {
            ctrl.setSign();
        }
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Here the sort for other tabs is the literal "recommend", which matches the default of
        // the sort field.
        setParam(typeId == 0 ? "0" : "recommend");
    }

    public void setParam(String s) {
        // Whichever of the visibility hint or view creation comes second triggers the load. For
        // example, a hint of true before the view exists finds isInit false and does nothing;
        // onActivityCreated then finds both flags true and requests. Clearing isInit stops a
        // second request.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(true, s, "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained root is detached from its old parent so the same view can be returned and
        // attached again the next time the view is created.
        if (binding.getRoot() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
