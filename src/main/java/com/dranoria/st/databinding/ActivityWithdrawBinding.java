/*
 * Binds the withdraw screen's views to a WirhdrawCtrl: ctrl.sum is shown as text in one TextView,
 * text2 switches between VISIBLE and GONE from ctrl.isShow, and clicks on another TextView go to
 * ctrl.toWithdrawDetail. Setting the controller, or a change in either observed field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. The included top bar binding is
 * invalidated, checked for pending work and executed together with this one. Instances come only
 * from the static inflate and bind methods, which require the layout's root tag.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WirhdrawCtrl;

public class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * Tells mapBindings which included layouts sit under which bound parent, so their bindings are
     * created inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views that are exposed by id but written by no expression; slots 5 to 12
     * are filled from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count, the same number the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The top bar is included directly under the root (slot 0), and its binding is stored in
        // slot 4, which the constructor casts to TopBarBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {4},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.layout2, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.life_rec, 12);
    }
    // views
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * Slot 4 of the bindings array; onFieldChange treats it as observed local field 2.
     */
    @Nullable
    public final TopBarBlackBinding include;
    // variables
    @Nullable
    private WirhdrawCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlToWithdrawDetailAndroidViewViewOnClickListener;

    /**
     * The 3 passed up is the number of observable slots, matching local field ids 0 to 2 in
     * onFieldChange. mapBindings walks the inflated tree once and returns the 13-slot array that
     * the fields below are cast from.
     */
    public ActivityWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[4];
        setContainedBinding(this.include);
        this.layout1 = (RelativeLayout) bindings[5];
        this.layout2 = (LinearLayout) bindings[10];
        this.lifeRec = (RecyclerView) bindings[12];
        this.line = (View) bindings[8];
        this.line1 = (View) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Views that expressions write to (slots 0 to 3) have their tags cleared once found; views
        // reached only by id keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[9];
        this.text = (TextView) bindings[6];
        this.text1 = (TextView) bindings[7];
        this.text2 = (TextView) bindings[3];
        this.text2.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the invalidate-all bit, and masks 0x19, 0x1a
                // and 0x18 in executeBindings all contain it, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        // The top bar is invalidated too, so it rebinds in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the included binding is asked
        // only when they are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setCtrl passes to notifyPropertyChanged. Any other id is left
        // unhandled, and false is returned.
        if (2 == variableId) {
            setCtrl((WirhdrawCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x8 is set, so the rebind that follows reads the new
     * controller. A null controller is accepted: the next pass clears the sum text, hides text2
     * and removes the click handler.
     */
    public void setCtrl(@Nullable WirhdrawCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public WirhdrawCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the isShow field, 1 the sum
        // field and 2 the top bar. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCtrlSum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInclude((TopBarBlackBinding) object, fieldId );
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(ObservableField<Boolean> CtrlIsShow, int fieldId) {
        // Only a whole-value notification (field id 0) sets bit 0x1; other ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSum(ObservableField<String> CtrlSum, int fieldId) {
        // Same rule, with bit 0x2; of the masks in executeBindings, only 0x1a and the outer 0x1b
        // contain it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TopBarBlackBinding Include, int fieldId) {
        // Same rule again, recording a top bar change as bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlSumGet = null;
        com.dranoria.st.activity.ViewCtrl.WirhdrawCtrl ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        java.lang.Boolean ctrlIsShowGet = null;
        android.databinding.ObservableField<java.lang.String> ctrlSum = null;
        android.view.View.OnClickListener ctrlToWithdrawDetailAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCtrlIsShowGet = false;
        int viewVISIBLEViewGONE = 0;

        // 0x1b covers isShow (0x1), sum (0x2), ctrl (0x8) and invalidate-all (0x10); if none of
        // these is set, only the top bar is processed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means isShow, ctrl or invalidate-all changed. Example: after the constructor
            // the flags are 0x10, so this block, the sum block and the listener block all run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isShow
                    ctrlIsShow = ctrl.isShow;
                }
                // Registering slot 0 on the current field moves observation to it, so a later set
                // on ctrl.isShow reaches onChangeCtrlIsShow. With no controller, a null field is
                // passed and the earlier observation is dropped.
                updateRegistration(0, ctrlIsShow);

                if (ctrlIsShow != null) {
                    // read ctrl.isShow.get()
                    ctrlIsShowGet = ctrlIsShow.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing controller or an unset
                // field hides text2 instead of throwing.
                androidxDatabindingViewDataBindingSafeUnboxCtrlIsShowGet = DynamicUtil.safeUnbox(ctrlIsShowGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxCtrlIsShowGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                viewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCtrlIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a means sum, ctrl or invalidate-all changed. A change to isShow alone (0x1) skips
            // this block and leaves the sum text as it is.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ctrl != null) {
                    // read ctrl.sum
                    ctrlSum = ctrl.sum;
                }
                // Re-registers slot 1 on the current sum field, so a set on it raises bit 0x2.
                updateRegistration(1, ctrlSum);

                if (ctrlSum != null) {
                    // read ctrl.sum.get()
                    ctrlSumGet = ctrlSum.get();
                }
            }
            // 0x18: only a new controller or invalidate-all rebuilds the listener; changes to
            // either field never touch it.
            if ((dirtyFlags & 0x18L) != 0) {

                // One listener object is created on first need and then reused, with setValue
                // swapping its target. With a null controller, the local listener stays null.
                if (ctrl != null) {
                    // read ctrl::toWithdrawDetail
                    ctrlToWithdrawDetailAndroidViewViewOnClickListener = (((mCtrlToWithdrawDetailAndroidViewViewOnClickListener == null) ? (mCtrlToWithdrawDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToWithdrawDetailAndroidViewViewOnClickListener).setValue(ctrl));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Passing null here removes the view's previous click handler.
            this.mboundView2.setOnClickListener(ctrlToWithdrawDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null sum leaves the TextView with no text.
            TextViewBindingAdapter.setText(this.mboundView1, ctrlSumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.text2.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs the top bar's pending bindings after this layout's own updates.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_withdraw through DataBindingUtil, which returns the binding for that
        // layout; attachToRoot decides whether the view is added to root.
        return (ActivityWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_withdraw carries this tag. Any other view, or one with no tag, is
        // refused with a RuntimeException that shows the tag it found.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
    // Listener Impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks are forwarded to; executeBindings replaces it each time it
         * rebinds with a non-null controller.
         */
        private com.dranoria.st.activity.ViewCtrl.WirhdrawCtrl value;
        /**
         * Returns this for chaining, or null for a null controller, so the view ends up with no
         * click handler.
         */
        public OnClickListenerImpl setValue(com.dranoria.st.activity.ViewCtrl.WirhdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the controller's toWithdrawDetail.
            this.value.toWithdrawDetail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isShow
        flag 1 (0x2L): ctrl.sum
        flag 2 (0x4L): include
        flag 3 (0x8L): ctrl
        flag 4 (0x10L): null
        flag 5 (0x20L): ctrl.isShow is false
        flag 6 (0x40L): ctrl.isShow is true
    flag mapping end*/
}
