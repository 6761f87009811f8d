/*
 * Connects the mine_fragment layout to a MineFragmentCtrl. It finds the layout's views once,
 * copies six observable values of the controller into the text and visibility of those views, and
 * routes eleven clickable views to controller methods. Changes come in through setCtrl or through
 * onFieldChange callbacks from the observed fields. Each change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads only
 * the controller fields whose bit (or the controller bit 0x40, or the full-refresh bit 0x80) is
 * set, re-registers observers on them and pushes the values to the views.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl;
import com.dranoria.st.widgets.ScrollTextView;

/**
 * Views reached by id are exposed as public fields; views that only receive bound values stay
 * private as mboundViewN, filled from bindings[N] in the constructor.
 */
public class MineFragmentBinding extends ViewDataBinding {

    /**
     * Each listener object is created the first time a non-null controller is bound and is then
     * reused; setValue swaps in the newer controller, so binding another controller does not
     * allocate new listeners.
     */
    private OnClickListenerImpl mCtrlToTeamAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToMyIncomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToInviteAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToAccumulateAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCtrlToTeamOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCtrlToMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mCtrlToFeedBackAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Current controller, null until setCtrl runs. executeBindings treats null as no data: texts
     * become null, isLogin counts as false and every click listener is cleared.
     */
    @Nullable
    private MineFragmentCtrl mCtrl;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout inviteLy;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout1ss;
    @NonNull
    public final View line1;
    /**
     * Pending-change bits, laid out as in the flag mapping at the end of the class. Every write
     * after construction happens inside synchronized(this), and the constructor's invalidateAll
     * replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ScrollTextView mine;
    @NonNull
    public final RelativeLayout mineInvite;
    @NonNull
    public final TextView mineLogin;
    @NonNull
    public final TextView mineName;
    @NonNull
    public final RelativeLayout mineTop;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to slots 18 to 24 of the bindings array,
        // after the bound views in slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_top, 18);
        sViewsWithIds.put(R.id.imageView4, 19);
        sViewsWithIds.put(R.id.mine_, 20);
        sViewsWithIds.put(R.id.mine_invite, 21);
        sViewsWithIds.put(R.id.layout1, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.layout1ss, 24);
    }

    public MineFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots this binding can register, matching localFieldId 0
        // to 5 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 6);
        // 25 slots: bound views 0 to 17 plus the seven id-only views 18 to 24, each read below by
        // the same index.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageView4 = (ImageView) bindings[19];
        this.inviteLy = (LinearLayout) bindings[11];
        // Clears the tag that identified this bound view to mapBindings; id-only views such as
        // imageView4 keep their tags.
        this.inviteLy.setTag(null);
        this.layout1 = (LinearLayout) bindings[22];
        this.layout1ss = (LinearLayout) bindings[24];
        this.line1 = (View) bindings[23];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mine = (ScrollTextView) bindings[20];
        this.mineInvite = (RelativeLayout) bindings[21];
        this.mineLogin = (TextView) bindings[2];
        this.mineLogin.setTag(null);
        this.mineName = (TextView) bindings[1];
        this.mineName.setTag(null);
        this.mineTop = (RelativeLayout) bindings[18];
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings, so one pass refreshes every field and listener anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the ctrl variable, the same id that setCtrl passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setCtrl((MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so a new controller, or null, makes the next pass re-read all six
     * fields, move all six registrations and rebuild all eleven click listeners.
     */
    public void setCtrl(@Nullable MineFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Returns the controller last passed to setCtrl, possibly null.
     */
    @Nullable
    public MineFragmentCtrl getCtrl() {
        return mCtrl;
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true return asks the base class for
     * a rebind. Example: ctrl.name.set changes slot 1, which sets 0x2, so the next pass runs only
     * the 0xc2 branches and updates mineName's text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlWithdrawable3((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCtrlName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCtrlIsLogin((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCtrlWithdrawable2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCtrlWithdrawable1((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCtrlUserId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot n sets bit 1 << n; fieldId 0 is the whole-value change an ObservableField reports, and
     * any other fieldId is ignored with false. Here slot 0 sets 0x1 for withdrawable3, which feeds
     * mboundView9.
     */
    private boolean onChangeCtrlWithdrawable3(ObservableField<String> CtrlWithdrawable3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which gates reading name and setting mineName's text.
     */
    private boolean onChangeCtrlName(ObservableField<String> CtrlName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which gates reading isLogin and the visibility of mboundView3, mineName and
     * mineLogin.
     */
    private boolean onChangeCtrlIsLogin(ObservableField<Boolean> CtrlIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which gates reading withdrawable2 into mboundView7.
     */
    private boolean onChangeCtrlWithdrawable2(ObservableField<String> CtrlWithdrawable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which gates reading withdrawable1 into mboundView5.
     */
    private boolean onChangeCtrlWithdrawable1(ObservableField<String> CtrlWithdrawable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which gates reading userId into mboundView3's text.
     */
    private boolean onChangeCtrlUserId(ObservableField<String> CtrlUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made while this pass runs sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlWithdrawable3GetValue = null;
        android.view.View.OnClickListener ctrlToTeamAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlToSettingAndroidViewViewOnClickListener = null;
        int ctrlIsLoginGetValueViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener ctrlToMyIncomeAndroidViewViewOnClickListener = null;
        int ctrlIsLoginGetValueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 ctrlToInviteAndroidViewViewOnClickListener = null;
        java.lang.String ctrlWithdrawable2GetValue = null;
        java.lang.String ctrlWithdrawable1GetValue = null;
        OnClickListenerImpl4 ctrlToServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ctrlToWithdrawAndroidViewViewOnClickListener = null;
        java.lang.String ctrlUserIdGetValue = null;
        java.lang.String ctrlNameGetValue = null;
        OnClickListenerImpl6 ctrlToAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 ctrlToAccumulateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 ctrlToTeamOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 CtrlToMyOrderAndroidViewViewOnClickListener = null;
        boolean ctrlIsLoginGetValue = false;
        java.lang.Boolean ctrlIsLoginBoxedValue = null;
        OnClickListenerImpl10 CtrlToFeedBackAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> ctrlWithdrawable3 = null;
        ObservableField<java.lang.String> ctrlName = null;
        ObservableField<java.lang.Boolean> ctrlIsLogin = null;
        ObservableField<java.lang.String> ctrlWithdrawable2 = null;
        ObservableField<java.lang.String> ctrlWithdrawable1 = null;
        ObservableField<java.lang.String> ctrlUserId = null;
        // Reads the controller once, so all reads and listeners in this pass use the same object
        // even if setCtrl runs meanwhile.
        com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl ctrl = mCtrl;

        // 0xff covers bits 0 to 7; with none set there is nothing to read, and all view updates
        // below are skipped too.
        if ((dirtyFlags & 0xff) != 0) {


            // 0xc1 combines withdrawable3's bit 0x1 with the controller bit 0x40 and the full bit
            // 0x80. For example, a snapshot of 0x1 passes this test but fails 0xc2, so name is not
            // re-read.
            if (((dirtyFlags & 0xc1) != 0)) {

                    if (ctrl != null) {
                        // read Ctrl.withdrawable3
                        ctrlWithdrawable3 = ctrl.withdrawable3;
                    }
                    // Moves slot 0's observer to the current field, or drops it when the field or
                    // controller is null, so a replaced controller's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, ctrlWithdrawable3);

                    if (ctrlWithdrawable3 != null) {
                        ctrlWithdrawable3GetValue = ctrlWithdrawable3.get();
                    }
            }
            if (((dirtyFlags & 0xc2) != 0)) {

                    if (ctrl != null) {
                        // read Ctrl.name
                        ctrlName = ctrl.name;
                    }
                    // Same as slot 0 for name: registers the current field and reads it, leaving
                    // null text when the controller or field is null.
                    updateRegistration(1, ctrlName);

                    if (ctrlName != null) {
                        ctrlNameGetValue = ctrlName.get();
                    }
            }
            if (((dirtyFlags & 0xc4) != 0)) {

                        if (ctrl != null) {
                            // read Ctrl.isLogin
                            ctrlIsLogin = ctrl.isLogin;
                        }
                        // Registers isLogin in slot 2 before reading it, so later set calls on it
                        // reach onChangeCtrlIsLogin.
                        updateRegistration(2, ctrlIsLogin);

                        if (ctrlIsLogin != null) {
                            ctrlIsLoginBoxedValue = ctrlIsLogin.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing controller or
                        // unset isLogin is shown as logged out.
                        ctrlIsLoginGetValue = DynamicUtil.safeUnbox(ctrlIsLoginBoxedValue);
                        if((dirtyFlags & 0xc4) != 0) {
                            if(ctrlIsLoginGetValue) {
                                    // Bits 0x200 and 0x800 mark the logged-in branch of both
                                    // visibility conditionals in this local snapshot, per the flag
                                    // mapping; 0x100 and 0x400 mark the other branch. None of them
                                    // is written back to mDirtyFlags.
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                    // read Ctrl.isLogin ? View.GONE : View.VISIBLE
                    ctrlIsLoginGetValueViewGONEViewVISIBLE = ((ctrlIsLoginGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read Ctrl.isLogin ? View.VISIBLE : View.GONE
                    ctrlIsLoginGetValueViewVISIBLEViewGONE = ((ctrlIsLoginGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0xc8) != 0)) {

                    if (ctrl != null) {
                        // read Ctrl.withdrawable2
                        ctrlWithdrawable2 = ctrl.withdrawable2;
                    }
                    // Registers withdrawable2 in slot 3; its value goes to mboundView7 below.
                    updateRegistration(3, ctrlWithdrawable2);

                    if (ctrlWithdrawable2 != null) {
                        ctrlWithdrawable2GetValue = ctrlWithdrawable2.get();
                    }
            }
            if (((dirtyFlags & 0xd0) != 0)) {

                    if (ctrl != null) {
                        // read Ctrl.withdrawable1
                        ctrlWithdrawable1 = ctrl.withdrawable1;
                    }
                    // Registers withdrawable1 in slot 4; its value goes to mboundView5 below.
                    updateRegistration(4, ctrlWithdrawable1);

                    if (ctrlWithdrawable1 != null) {
                        ctrlWithdrawable1GetValue = ctrlWithdrawable1.get();
                    }
            }
            if (((dirtyFlags & 0xe0) != 0)) {

                    if (ctrl != null) {
                        // read Ctrl.userId
                        ctrlUserId = ctrl.userId;
                    }
                    // Registers userId in slot 5; its value goes to mboundView3, whose visibility
                    // also follows isLogin.
                    updateRegistration(5, ctrlUserId);

                    if (ctrlUserId != null) {
                        ctrlUserIdGetValue = ctrlUserId.get();
                    }
            }
            // Listeners are built only when the controller or full bit is set and a controller
            // exists. Otherwise these locals stay null and the block at 426 clears the click
            // handlers.
            if (((dirtyFlags & 0xc0) != 0) && ctrl != null) {
                // read Ctrl::toTeam
                ctrlToTeamAndroidViewViewOnClickListener = (((mCtrlToTeamAndroidViewViewOnClickListener == null) ? (mCtrlToTeamAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToTeamAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toSetting
                ctrlToSettingAndroidViewViewOnClickListener = (((mCtrlToSettingAndroidViewViewOnClickListener == null) ? (mCtrlToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToSettingAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toMyIncome
                ctrlToMyIncomeAndroidViewViewOnClickListener = (((mCtrlToMyIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToMyIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToMyIncomeAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toInvite
                ctrlToInviteAndroidViewViewOnClickListener = (((mCtrlToInviteAndroidViewViewOnClickListener == null) ? (mCtrlToInviteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToInviteAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toService
                ctrlToServiceAndroidViewViewOnClickListener = (((mCtrlToServiceAndroidViewViewOnClickListener == null) ? (mCtrlToServiceAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToServiceAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toWithdraw
                ctrlToWithdrawAndroidViewViewOnClickListener = (((mCtrlToWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlToWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToWithdrawAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toAgreement
                ctrlToAgreementAndroidViewViewOnClickListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toAccumulate
                ctrlToAccumulateAndroidViewViewOnClickListener = (((mCtrlToAccumulateAndroidViewViewOnClickListener == null) ? (mCtrlToAccumulateAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlToAccumulateAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toTeamOrder
                ctrlToTeamOrderAndroidViewViewOnClickListener = (((mCtrlToTeamOrderAndroidViewViewOnClickListener == null) ? (mCtrlToTeamOrderAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mCtrlToTeamOrderAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toMyOrder
                CtrlToMyOrderAndroidViewViewOnClickListener = (((mCtrlToMyOrderAndroidViewViewOnClickListener == null) ? (mCtrlToMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mCtrlToMyOrderAndroidViewViewOnClickListener).setValue(ctrl));
                // read Ctrl::toFeedBack
                CtrlToFeedBackAndroidViewViewOnClickListener = (((mCtrlToFeedBackAndroidViewViewOnClickListener == null) ? (mCtrlToFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mCtrlToFeedBackAndroidViewViewOnClickListener).setValue(ctrl));
            }
        }
        // Applies the listeners whenever the controller or full bit is set, pairing each view with
        // its controller method: inviteLy gets toInvite, mboundView10 toMyOrder, 12 toTeam, 13
        // toTeamOrder, 14 toService, 15 toSetting, 16 toFeedBack, 17 toAgreement, 4 toAccumulate,
        // 6 toMyIncome and 8 toWithdraw.
        if ((dirtyFlags & 0xc0) != 0) {

            this.inviteLy.setOnClickListener(ctrlToInviteAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(CtrlToMyOrderAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(ctrlToTeamAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(ctrlToTeamOrderAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(ctrlToServiceAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(ctrlToSettingAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(CtrlToFeedBackAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlToAccumulateAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlToMyIncomeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ctrlToWithdrawAndroidViewViewOnClickListener);
        }
        // Example: isLogin true gives mboundView3 and mineName VISIBLE and mineLogin GONE; false
        // or null gives the reverse.
        if ((dirtyFlags & 0xc4) != 0) {

            this.mboundView3.setVisibility(ctrlIsLoginGetValueViewVISIBLEViewGONE);
            this.mineLogin.setVisibility(ctrlIsLoginGetValueViewGONEViewVISIBLE);
            this.mineName.setVisibility(ctrlIsLoginGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            // Sets the userId text even while the view is hidden, so it is already current when
            // isLogin turns true.
            TextViewBindingAdapter.setText(this.mboundView3, ctrlUserIdGetValue);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            // Writes withdrawable1's value, or null when it or the controller is missing.
            TextViewBindingAdapter.setText(this.mboundView5, ctrlWithdrawable1GetValue);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            // Writes withdrawable2's value, or null when it or the controller is missing.
            TextViewBindingAdapter.setText(this.mboundView7, ctrlWithdrawable2GetValue);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // Writes withdrawable3's value, or null when it or the controller is missing.
            TextViewBindingAdapter.setText(this.mboundView9, ctrlWithdrawable3GetValue);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            // mineName's text comes from name, while its visibility follows isLogin above.
            TextViewBindingAdapter.setText(this.mineName, ctrlNameGetValue);
        }
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding that matches R.layout.mine_fragment, so the
        // cast holds for this layout.
        return (MineFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.mine_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout variant; a view from any other layout throws a
        // RuntimeException carrying that tag before any field is read.
        if (!"layout/mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        /**
         * Returns null for a null controller, so the view gets no click handler instead of one
         * with no target.
         */
        public OnClickListenerImpl setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toTeam; set on mboundView12.
            this.value.toTeam(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        /**
         * Same pattern as OnClickListenerImpl.
         */
        public OnClickListenerImpl1 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toSetting; set on mboundView15.
            this.value.toSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        /**
         * Same null rule: a null controller yields no listener.
         */
        public OnClickListenerImpl2 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toMyIncome; set on mboundView6.
            this.value.toMyIncome(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        /**
         * Same null rule as the other setValue methods.
         */
        public OnClickListenerImpl3 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toInvite; set on inviteLy.
            this.value.toInvite(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl4 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toService; set on mboundView14.
            this.value.toService(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl5 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toWithdraw; set on mboundView8.
            this.value.toWithdraw(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl6 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toAgreement; set on mboundView17.
            this.value.toAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl7 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toAccumulate; set on mboundView4.
            this.value.toAccumulate(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl8 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toTeamOrder; set on mboundView13.
            this.value.toTeamOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl9 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toMyOrder; set on mboundView10.
            this.value.toMyOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl10 setValue(MineFragmentCtrl value) {
            // Same null rule as the other setValue methods.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toFeedBack; set on mboundView16.
            this.value.toFeedBack(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Ctrl.withdrawable3
        flag 1 (0x2L): Ctrl.name
        flag 2 (0x4L): Ctrl.isLogin
        flag 3 (0x8L): Ctrl.withdrawable2
        flag 4 (0x10L): Ctrl.withdrawable1
        flag 5 (0x20L): Ctrl.userId
        flag 6 (0x40L): Ctrl
        flag 7 (0x80L): null
        flag 8 (0x100L): Ctrl.isLogin ? View.GONE : View.VISIBLE
        flag 9 (0x200L): Ctrl.isLogin ? View.GONE : View.VISIBLE
        flag 10 (0x400L): Ctrl.isLogin ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Ctrl.isLogin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
