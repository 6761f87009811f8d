/*
 * Binds the my_income_fragment layout and drives the visibility of one inner container from the
 * ctrl variable's isShow observable. setCtrl stores the controller and sets flag 0x2, and a change
 * to isShow arrives through onFieldChange and sets 0x1. invalidateAll sets 0x4, and each of these
 * requests a rebind. executeBindings then reads ctrl.isShow, re-registers the observer on it and
 * shows or hides mboundView1. A null ctrl, isShow or value is unboxed to false, which hides the
 * view. Besides that, the class exposes the mapped child views as fields and offers the same
 * inflate and bind factories as the other bindings.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl;

public class MyIncomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 is taken by the inner container that carries the
        // visibility expression, so id-mapped views start at 2 and end at 8, giving 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.income_rec, 8);
    }
    // views
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RecyclerView incomeRec;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    // variables
    @Nullable
    private MyIncomeCtrl mCtrl;

    public MyIncomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observer slot, id 0, used for ctrl.isShow.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[6];
        this.img = (ImageView) bindings[3];
        this.incomeRec = (RecyclerView) bindings[8];
        this.layout1 = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 comes from its binding tag rather than an id; clearing that tag leaves the
        // view untagged.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.text = (TextView) bindings[4];
        this.text1 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside the 0x7 mask, so the next pass
                // recomputes the visibility.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Marks ctrl as changed, notifies property listeners for id 2, then schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot that updateRegistration assigns to ctrl.isShow.
            case 0 :
                return onChangeCtrlIsShow((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind, and flag 0x1 lets
                    // executeBindings pick up the new value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset atomically, so a change that arrives during this pass
        // sets new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctrlIsShowMboundView1VISIBLEMboundView1GONE = 0;
        boolean ctrlIsShowUnboxed = false;
        java.lang.Boolean ctrlIsShowGet = null;
        com.dranoria.st.activity.ViewCtrl.MyIncomeCtrl ctrl = mCtrl;
        ObservableField<java.lang.Boolean> ctrlIsShow = null;

        // 0x7 covers the isShow, ctrl and full-invalidate bits, so any of them leads to a
        // recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ctrl != null) {
                    // read ctrl.isShow
                    ctrlIsShow = ctrl.isShow;
                }
                // Moves the observer for slot 0 to the current isShow field, or removes it when
                // ctrl or isShow is null, so a swapped controller no longer triggers rebinds from
                // its old field.
                updateRegistration(0, ctrlIsShow);


                if (ctrlIsShow != null) {
                    // read ctrl.isShow.get()
                    ctrlIsShowGet = ctrlIsShow.get();
                }


                // read safeUnbox(ctrl.isShow.get())
                ctrlIsShowUnboxed = DynamicUtil.safeUnbox(ctrlIsShowGet);
            // Bits 0x8 and 0x10 record which branch was taken, but only in the local copy; nothing
            // later reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(ctrlIsShowUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(ctrl.isShow.get()) ? VISIBLE : GONE
                ctrlIsShowMboundView1VISIBLEMboundView1GONE = ctrlIsShowUnboxed ? View.VISIBLE : View.GONE;
        }
        // Example: isShow holding Boolean.TRUE gives VISIBLE, while a null ctrl gives
        // ctrlIsShowGet null, safeUnbox returns false, and the container becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(ctrlIsShowMboundView1VISIBLEMboundView1GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isShow
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): ctrl.isShow.get() ? VISIBLE : GONE
        flag 4 (0x10L): ctrl.isShow.get() ? VISIBLE : GONE
    flag mapping end*/
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding class is resolved from the layout id, then cast to this type.
        return (MyIncomeFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_income_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.my_income_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MyIncomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyIncomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/my_income_fragment_0" is bound; anything else throws with the
        // found tag.
        if (!"layout/my_income_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyIncomeFragmentBinding(bindingComponent, view);
    }
}
