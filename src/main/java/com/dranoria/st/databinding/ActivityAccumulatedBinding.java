/*
 * Binds the activity_accumulated layout to an AccumilatedCtrl and keeps its views in step with it.
 * The constructor maps the inflated view tree into fields. Setting the ctrl, or a change to one of
 * its observable string fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, reads only the ctrl values whose bits are set, and pushes them
 * into the text views and the two click listeners. The two included top-bar bindings are handled
 * as children: invalidation, pending-binding checks and binding passes are all forwarded to them.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AccumilatedCtrl;
import com.dranoria.st.common.PageType;

public class ActivityAccumulatedBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots that mapBindings fills; the includes entry says both top
        // bars sit inside the view in slot 1 (rlToolbar) and that their bindings land in slots 10
        // and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_black_left", "top_bar_right"},
            new int[] {10, 11},
            new int[] {R.layout.top_bar_black_left, R.layout.top_bar_right});
        // Views that have an id but no binding expression are found by id and placed in slots 12
        // to 19; the views that have expressions take slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.img_right, 14);
        sViewsWithIds.put(R.id.layout1, 15);
        sViewsWithIds.put(R.id.img_right1, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.life_rec, 19);
    }
    // views
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgRight1;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @Nullable
    public final TopBarBlackLeftBinding leftBtnId;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView money1;
    @NonNull
    public final TextView moneyTotal;
    @NonNull
    public final TextView numFans;
    @NonNull
    public final TextView numOrder;
    @Nullable
    public final TopBarRightBinding rightBtnId;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView titleId;
    // variables
    @Nullable
    private AccumilatedCtrl mCtrl;

    /**
     * Bit mask of what must be rebound, with the bit meanings in the flag mapping at the end of
     * the class; every read and write of it is inside synchronized(this). It starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Listener instances are created lazily on the first pass that has a ctrl, then reused by
     * pointing them at the current ctrl through setValue.
     */
    private OnClickListenerImpl mCtrlToMyIncomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToMyTeamAndroidViewViewOnClickListener;

    public ActivityAccumulatedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange
        // and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.imgRight = (ImageView) bindings[14];
        this.imgRight1 = (ImageView) bindings[16];
        this.layout = (LinearLayout) bindings[13];
        this.layout1 = (LinearLayout) bindings[15];
        this.layout2 = (LinearLayout) bindings[17];
        this.layout3 = (RelativeLayout) bindings[4];
        // Clears the binding tag that mapBindings used to find this view, so it is not left on the
        // view after mapping.
        this.layout3.setTag(null);
        this.leftBtnId = (TopBarBlackLeftBinding) bindings[10];
        // Registers the included top-bar binding as a child of this one.
        setContainedBinding(this.leftBtnId);
        this.lifeRec = (RecyclerView) bindings[19];
        this.line1 = (View) bindings[18];
        this.llTop = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.money = (TextView) bindings[6];
        this.money.setTag(null);
        this.money1 = (TextView) bindings[9];
        this.money1.setTag(null);
        this.moneyTotal = (TextView) bindings[3];
        this.moneyTotal.setTag(null);
        this.numFans = (TextView) bindings[8];
        this.numFans.setTag(null);
        this.numOrder = (TextView) bindings[5];
        this.numOrder.setTag(null);
        this.rightBtnId = (TopBarRightBinding) bindings[11];
        setContainedBinding(this.rightBtnId);
        this.rlToolbar = (RelativeLayout) bindings[1];
        this.rlToolbar.setTag(null);
        this.titleId = (TextView) bindings[2];
        this.titleId.setTag(null);
        setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first pass, once every
        // field it relies on has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x1bb, 0x181,
                // 0x180, 0x182, 0x188, 0x190, 0x1a0, 0x100) contains 0x100, so this one bit makes
                // the next pass update every view, including the title.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty state, which this mask does not cover, so they must be
        // invalidated separately.
        leftBtnId.invalidateAll();
        rightBtnId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of its own bits is set or if either include still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftBtnId.hasPendingBindings()) {
            return true;
        }
        if (rightBtnId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "ctrl" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 is given an object of another type; any
            // other id is left unset and reported with false.
            setCtrl((AccumilatedCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable AccumilatedCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Every mask that reads a ctrl field contains 0x80. Swapping the ctrl therefore
            // re-reads all five fields and rebuilds both listeners, while the title, which is
            // tested only with 0x100, is left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AccumilatedCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler marks its bit
        // only when fieldId is 0, and returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlSubsidyOrderNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlFansMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRightBtnId((com.dranoria.st.databinding.TopBarRightBinding) object, fieldId);
            case 3 :
                return onChangeCtrlFansOrderNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlTotalMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlInComeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLeftBtnId((com.dranoria.st.databinding.TopBarBlackLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlSubsidyOrderNum(android.databinding.ObservableField<java.lang.String> CtrlSubsidyOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: when the observed fansMoney field reports a change, this runs with slot 1 and
     * fieldId 0 and sets 0x2. The next pass matches 0x1bb and 0x182 but no other field mask, so
     * only money1 is re-read and rewritten.
     */
    private boolean onChangeCtrlFansMoney(android.databinding.ObservableField<java.lang.String> CtrlFansMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x40 mark the includes. No mask in executeBindings tests them; they only make
     * mDirtyFlags non-zero, and the pass then forwards to the includes.
     */
    private boolean onChangeRightBtnId(TopBarRightBinding RightBtnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlFansOrderNum(android.databinding.ObservableField<java.lang.String> CtrlFansOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlTotalMoney(android.databinding.ObservableField<java.lang.String> CtrlTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlInComeMoney(android.databinding.ObservableField<java.lang.String> CtrlInComeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftBtnId(TopBarBlackLeftBinding LeftBtnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlSubsidyOrderNumGet = null;
        android.databinding.ObservableField<java.lang.String> ctrlSubsidyOrderNum = null;
        android.databinding.ObservableField<java.lang.String> ctrlFansMoney = null;
        java.lang.String ctrlFansMoneyGet = null;
        java.lang.String ctrlTotalMoneyGet = null;
        com.dranoria.st.activity.ViewCtrl.AccumilatedCtrl ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.String> ctrlTotalMoney = null;
        android.databinding.ObservableField<java.lang.String> ctrlInComeMoney = null;
        OnClickListenerImpl ctrlToMyIncomeAndroidViewViewOnClickListener = null;
        java.lang.String ctrlTitleId = null;
        OnClickListenerImpl1 ctrlToMyTeamAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> ctrlFansOrderNum = null;
        java.lang.String ctrlInComeMoneyGet = null;
        java.lang.String ctrlFansOrderNumGet = null;

        // 0x1bb is the union of the five ctrl-field bits (0x1, 0x2, 0x8, 0x10, 0x20) plus 0x80 and
        // 0x100, so the read phase is skipped when only include bits are set.
        if ((dirtyFlags & 0x1bbL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                    if (ctrl != null) {
                        // read Ctrl.subsidyOrderNum
                        ctrlSubsidyOrderNum = ctrl.subsidyOrderNum;
                    }
                    // Runs even when the field or ctrl is null. Slot 0 is then listened to on the
                    // current observable, and a previous one is let go, which is what routes its
                    // later changes to case 0 of onFieldChange.
                    updateRegistration(0, ctrlSubsidyOrderNum);
                    if (ctrlSubsidyOrderNum != null) {
                        // read Ctrl.subsidyOrderNum.get()
                        ctrlSubsidyOrderNumGet = ctrlSubsidyOrderNum.get();
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    // With a null ctrl both listeners stay null, so the setOnClickListener calls
                    // below clear any earlier click handling.
                    if (ctrl != null) {
                        // read (Ctrl)::toMyIncome
                        ctrlToMyIncomeAndroidViewViewOnClickListener = ((mCtrlToMyIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToMyIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToMyIncomeAndroidViewViewOnClickListener).setValue(ctrl);
                        // read (Ctrl)::toMyTeam
                        ctrlToMyTeamAndroidViewViewOnClickListener = ((mCtrlToMyTeamAndroidViewViewOnClickListener == null) ? (mCtrlToMyTeamAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToMyTeamAndroidViewViewOnClickListener).setValue(ctrl);
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (ctrl != null) {
                        // read Ctrl.fansMoney
                        ctrlFansMoney = ctrl.fansMoney;
                    }
                    updateRegistration(1, ctrlFansMoney);
                    if (ctrlFansMoney != null) {
                        // read Ctrl.fansMoney.get()
                        ctrlFansMoneyGet = ctrlFansMoney.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (ctrl != null) {
                        // read Ctrl.fansOrderNum
                        ctrlFansOrderNum = ctrl.fansOrderNum;
                    }
                    updateRegistration(3, ctrlFansOrderNum);
                    if (ctrlFansOrderNum != null) {
                        // read Ctrl.fansOrderNum.get()
                        ctrlFansOrderNumGet = ctrlFansOrderNum.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (ctrl != null) {
                        // read Ctrl.totalMoney
                        ctrlTotalMoney = ctrl.totalMoney;
                    }
                    updateRegistration(4, ctrlTotalMoney);
                    if (ctrlTotalMoney != null) {
                        // read Ctrl.totalMoney.get()
                        ctrlTotalMoneyGet = ctrlTotalMoney.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (ctrl != null) {
                        // read Ctrl.inComeMoney
                        ctrlInComeMoney = ctrl.inComeMoney;
                    }
                    updateRegistration(5, ctrlInComeMoney);
                    if (ctrlInComeMoney != null) {
                        // read Ctrl.inComeMoney.get()
                        ctrlInComeMoneyGet = ctrlInComeMoney.get();
                    }
                }
        }
        // The title comes from the page held by MyApplication, not from the ctrl, and is read only
        // on a full invalidation; a null page leaves the title text null.
        if ((dirtyFlags & 0x100L) != 0) {
                PageType page = MyApplication.getPage();
                if (page != null) {
                    // read MyApplication.getPage().getTitle()
                    ctrlTitleId = page.getTitle();
                }
        }

        // Apply phase. Each view is written only when its own mask matches, using values from the
        // read phase, which are null if the ctrl or its field was null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.layout3.setOnClickListener(ctrlToMyIncomeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(ctrlToMyTeamAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.money, ctrlInComeMoneyGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.money1, ctrlFansMoneyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.moneyTotal, ctrlTotalMoneyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.numFans, ctrlFansOrderNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.numOrder, ctrlSubsidyOrderNumGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.titleId, ctrlTitleId);
        }
        // The included bindings run their own pending work after this layout's views are set.
        executeBindingsOn(leftBtnId);
        executeBindingsOn(rightBtnId);
    }

    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the result to root when attachToRoot is
        // true.
        return (ActivityAccumulatedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_accumulated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_accumulated, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccumulatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccumulatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from any other layout fails here with
        // a RuntimeException instead of a wrong cast later.
        if (!"layout/activity_accumulated_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccumulatedBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ctrl that clicks are sent to; it is set by setValue and read only at click time.
         */
        private AccumilatedCtrl value;
        /**
         * Returns null for a null ctrl, so the view gets no listener. Otherwise it returns the
         * same instance, now pointing at the new ctrl.
         */
        public OnClickListenerImpl setValue(AccumilatedCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on layout3 to the ctrl's toMyIncome, passing the clicked view.
            value.toMyIncome(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AccumilatedCtrl value;
        public OnClickListenerImpl1 setValue(AccumilatedCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on mboundView7 to the ctrl's toMyTeam, passing the clicked view.
            value.toMyTeam(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Ctrl.subsidyOrderNum
        flag 1 (0x2L): Ctrl.fansMoney
        flag 2 (0x4L): rightBtnId
        flag 3 (0x8L): Ctrl.fansOrderNum
        flag 4 (0x10L): Ctrl.totalMoney
        flag 5 (0x20L): Ctrl.inComeMoney
        flag 6 (0x40L): leftBtnId
        flag 7 (0x80L): Ctrl
        flag 8 (0x100L): null
    flag mapping end*/
}
