/*
 * Connects the invite_steps_item layout to a NewInviteCtrl and shows its text1 and text2
 * observable strings in two TextViews. The tangzhuan image is only referenced. setViewCtrl, or a
 * change to either string field, sets a bit in mDirtyFlags. executeBindings then uses two masks so
 * that each TextView is rewritten only when its own string, the controller, or a full rebind is
 * involved. Because the observers are re-registered on each pass, replacing the controller moves
 * both observers onto the new fields.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InviteStepsItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tangzhuan is found by id. Indexes 1 and 2 are the bound TextViews, and index 0 is
        // the root; these are found through their tags.
        sViewsWithIds.put(com.dranoria.st.R.id.tangzhuan, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows viewCtrl.text1, and mboundView2 shows viewCtrl.text2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView tangzhuan;
    // variables
    @Nullable
    private com.dranoria.st.activity.ViewCtrl.NewInviteCtrl mViewCtrl;
    /**
     * Bits: 0x1 text2 changed, 0x2 text1 changed, 0x4 controller replaced, 0x8 full rebind. It
     * starts at -1 so that the first pass refreshes both texts.
     */
    private long mDirtyFlags = -1L;

    public InviteStepsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 watches text2 and slot 1 watches text1. The numbering is the
        // reverse of the field names.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tangzhuan = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, which fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so a full rebind refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setViewCtrl passes to notifyPropertyChanged. Other ids return
        // false.
        if (4 == variableId) {
            setViewCtrl((com.dranoria.st.activity.ViewCtrl.NewInviteCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.NewInviteCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new controller causes both fields to be read again
            // and both observers to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dranoria.st.activity.ViewCtrl.NewInviteCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to text2 and slot 1 leads to text1, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlText2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCtrlText1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlText2(android.databinding.ObservableField<java.lang.String> ViewCtrlText2, int fieldId) {
        // Only fieldId 0 sets the text2 bit; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlText1(android.databinding.ObservableField<java.lang.String> ViewCtrlText1, int fieldId) {
        // Only fieldId 0 sets the text1 bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change that arrives during the pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlText2Get = null;
        com.dranoria.st.activity.ViewCtrl.NewInviteCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<java.lang.String> viewCtrlText2 = null;
        java.lang.String viewCtrlText1Get = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlText1 = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers text2 changed, controller replaced, or full rebind. Example: if only
            // text1 changed, the flags are 0x2, so this block is skipped and mboundView2 keeps its
            // current text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.text2
                        viewCtrlText2 = viewCtrl.text2;
                    }
                    // Points slot 0 at the current text2 field, or clears it when the controller
                    // or field is null.
                    updateRegistration(0, viewCtrlText2);

                    if (viewCtrlText2 != null) {
                        // read viewCtrl.text2.get()
                        viewCtrlText2Get = viewCtrlText2.get();
                    }
            }
            // 0xe covers text1 changed, controller replaced, or full rebind. Example: flags 0x1
            // skip this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.text1
                        viewCtrlText1 = viewCtrl.text1;
                    }
                    // Points slot 1 at the current text1 field, so that later set calls reach
                    // onChangeViewCtrlText1.
                    updateRegistration(1, viewCtrlText1);

                    if (viewCtrlText1 != null) {
                        // read viewCtrl.text1.get()
                        viewCtrlText1Get = viewCtrlText1.get();
                    }
            }
        }
        // If the controller or the text1 field is null, viewCtrlText1Get stays null and that null
        // is what the TextView receives.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlText1Get);
        }
        // The same rule applies to text2 and mboundView2: its text changes only when a bit in 0xd
        // is set.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlText2Get);
        }
    }

    @NonNull
    public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with the invite_steps_item layout and casts the
        // result.
        return (InviteStepsItemBinding) DataBindingUtil.inflate(inflater, com.dranoria.st.R.layout.invite_steps_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check applies.
        return bind(inflater.inflate(com.dranoria.st.R.layout.invite_steps_item, null, false), bindingComponent);
    }

    @NonNull
    public static InviteStepsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteStepsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/invite_steps_item_0". Otherwise a RuntimeException is
        // thrown that reports the actual tag.
        if (!"layout/invite_steps_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteStepsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.text2
        flag 1 (0x2L): viewCtrl.text1
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
