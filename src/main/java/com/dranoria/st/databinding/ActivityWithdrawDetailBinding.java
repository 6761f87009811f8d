/*
 * Binds the withdraw detail screen to a WithdrawDetailCtrl: ctrl.sum is shown as text, and three
 * views forward clicks to the controller's toAliPay, getWithdraw and all methods. Setting the
 * controller, or a change in the sum field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * cover. Listener objects are cached per target method and re-pointed at the current controller
 * instead of being recreated. The included top bar binding is invalidated, checked and executed
 * along with this one, and instances come only from the inflate and bind methods, which check the
 * root's layout tag.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl;

public class ActivityWithdrawDetailBinding extends ViewDataBinding {

    /**
     * Lists the one included layout, so mapBindings creates its binding inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views exposed only by id; slots 6 to 19 are filled from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots in all, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The top bar sits under the root (slot 0), and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {5},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.alipay_name, 8);
        sViewsWithIds.put(R.id.alipay_phone, 9);
        sViewsWithIds.put(R.id.alipay_name1, 10);
        sViewsWithIds.put(R.id.img_right, 11);
        sViewsWithIds.put(R.id.alipay_text, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.used_id, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.text2, 18);
        sViewsWithIds.put(R.id.text3, 19);
    }
    // views
    @NonNull
    public final TextView alipayName;
    @NonNull
    public final TextView alipayName1;
    @NonNull
    public final TextView alipayPhone;
    @NonNull
    public final TextView alipayText;
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final EditText usedId;
    /**
     * Slot 5 of the bindings array; onFieldChange treats it as observed local field 1.
     */
    @Nullable
    public final TopBarBlackBinding include;
    // variables
    @Nullable
    private WithdrawDetailCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlToAliPayAndroidViewViewOnClickListener;
    /**
     * Cached listener for the getWithdraw handler; it is created the first time a controller is
     * bound and reused after that.
     */
    private OnClickListenerImpl1 mCtrlGetWithdrawAndroidViewViewOnClickListener;
    /**
     * Cached listener for the all handler, kept the same way.
     */
    private OnClickListenerImpl2 mCtrlAllAndroidViewViewOnClickListener;

    /**
     * The 2 passed up counts the observable slots: the sum field (local id 0) and the top bar
     * binding (local id 1).
     */
    public ActivityWithdrawDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.alipayName = (TextView) bindings[8];
        this.alipayName1 = (TextView) bindings[10];
        this.alipayPhone = (TextView) bindings[9];
        this.alipayText = (TextView) bindings[12];
        this.btn = (Button) bindings[4];
        // Views written by expressions (slots 0 to 4) have their tags cleared after lookup; the
        // id-only views keep theirs.
        this.btn.setTag(null);
        this.img = (ImageView) bindings[7];
        this.imgRight = (ImageView) bindings[11];
        this.include = (TopBarBlackBinding) bindings[5];
        setContainedBinding(this.include);
        this.layout = (RelativeLayout) bindings[1];
        this.layout.setTag(null);
        this.layout1 = (RelativeLayout) bindings[13];
        this.layout3 = (RelativeLayout) bindings[6];
        this.line = (View) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text = (TextView) bindings[14];
        this.text1 = (TextView) bindings[15];
        this.text2 = (TextView) bindings[18];
        this.text3 = (TextView) bindings[19];
        this.usedId = (EditText) bindings[16];
        // Tags the root for this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the invalidate-all bit 0x8. Both masks 0xd and 0xc contain it,
                // so the next pass rewrites the sum text and all three click handlers.
                mDirtyFlags = 0x8L;
        }
        // Keeps the top bar in step, so it rebinds in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the same lock the setters use, and then the included
        // binding.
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
        // Handles only id 2, the one setCtrl notifies; any other id returns false.
        if (2 == variableId) {
            setCtrl((WithdrawDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x4 is set, so the pass that follows reads the new
     * controller. A null controller leaves the sum text empty and removes all three click
     * handlers.
     */
    public void setCtrl(@Nullable WithdrawDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public WithdrawDetailCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the sum field and 1 the top
        // bar. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlSum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInclude((TopBarBlackBinding) object, fieldId );
        }
        return false;
    }
    private boolean onChangeCtrlSum(ObservableField<String> CtrlSum, int fieldId) {
        // Only a whole-value notification (field id 0) sets bit 0x1; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TopBarBlackBinding Include, int fieldId) {
        // Same rule, recording a top bar change as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; changes made while views update set new bits and
        // get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlSumGet = null;
        com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.String> ctrlSum = null;
        android.view.View.OnClickListener ctrlToAliPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlGetWithdrawAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlAllAndroidViewViewOnClickListener = null;

        // 0xd covers sum (0x1), ctrl (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (ctrl != null) {
                    // read ctrl.sum
                    ctrlSum = ctrl.sum;
                }
            // Moves observation onto the current sum field, so later sets on ctrl.sum reach
            // onChangeCtrlSum. With no controller, a null field is passed and the earlier
            // observation is dropped.
            updateRegistration(0, ctrlSum);
        }
        // 0xc: listeners are rebuilt only for a new controller or invalidate-all. Example: a
        // change to sum alone leaves the flags at 0x1; 0x1 & 0xc is 0, so this block and the click
        // wiring below are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each listener is created once and re-targeted through setValue. setValue returns
                // null for a null controller, so then all three locals stay null.
                if (ctrl != null) {
                    // read ctrl::toAliPay
                    ctrlToAliPayAndroidViewViewOnClickListener = (((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl));
                }
                if (ctrl != null) {
                    // read ctrl::getWithdraw
                    ctrlGetWithdrawAndroidViewViewOnClickListener = (((mCtrlGetWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlGetWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlGetWithdrawAndroidViewViewOnClickListener).setValue(ctrl));
                }
                if (ctrl != null) {
                    // read ctrl::all
                    ctrlAllAndroidViewViewOnClickListener = (((mCtrlAllAndroidViewViewOnClickListener == null) ? (mCtrlAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlAllAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }

        // The value is read under the same mask as the registration; with no field, ctrlSumGet
        // stays null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ctrlSum != null) {
                    // read ctrl.sum.get()
                    ctrlSumGet = ctrlSum.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes the view's previous click handler.
            this.btn.setOnClickListener(ctrlGetWithdrawAndroidViewViewOnClickListener);
            this.layout.setOnClickListener(ctrlToAliPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null sum leaves the TextView with no text.
            TextViewBindingAdapter.setText(this.mboundView2, ctrlSumGet);
        }
        // Runs the top bar's pending bindings after this layout's own updates.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_withdraw_detail through DataBindingUtil; attachToRoot controls whether
        // the view is added to root.
        return (ActivityWithdrawDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting root, which must carry the layout tag.
        return bind(inflater.inflate(R.layout.activity_withdraw_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_withdraw_detail carries this tag. Any other view is refused
        // with a RuntimeException that shows the tag it found.
        if (!"layout/activity_withdraw_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawDetailBinding(bindingComponent, view);
    }
    // Listener Impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that receives toAliPay clicks; it is replaced on each rebind with a non-null
         * controller.
         */
        private com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value;
        public OnClickListenerImpl setValue(com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value) {
            this.value = value;
            // A null controller gives null, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toAliPay.
            this.value.toAliPay(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same scheme for getWithdraw, which is attached to btn.
         */
        private com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value;
        public OnClickListenerImpl1 setValue(com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to getWithdraw.
            this.value.getWithdraw(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same scheme for all, which is attached to the TextView in slot 3.
         */
        private com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value;
        public OnClickListenerImpl2 setValue(com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to all.
            this.value.all(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.sum
        flag 1 (0x2L): include
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
