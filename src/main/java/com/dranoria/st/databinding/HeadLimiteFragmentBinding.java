/*
 * Binds the head_limite_fragment layout, which has a RelativeLayout root and one RecyclerView with
 * an id, and holds a HeadLimiteCtrl controller variable. The inflate and bind factories check the
 * root tag, and the constructor maps the two views into fields. setVariable routes variable id 4
 * to setViewCtrl, which only stores the controller. The dirty flags, guarded by the instance lock,
 * track only invalidateAll and are cleared by executeBindings.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.HeadLimiteCtrl;

public class HeadLimiteFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The only view with an id is recGoods, in slot 1. The root holds slot 0 through its
        // layout tag.
        sViewsWithIds.put(R.id.rec_goods, 1);
    }
    // views
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RecyclerView recGoods;
    // variables
    @Nullable
    private HeadLimiteCtrl mViewCtrl;
    /**
     * Starts with all bits set and is narrowed to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HeadLimiteFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 numBindings
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root, layout3, and slot 1 is recGoods.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout3 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapped. setRootTag then attaches this binding to the
        // root.
        this.layout3.setTag(null);
        this.recGoods = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used here. setViewCtrl sets no flag, so hasPendingBindings is
            // affected only by this method and executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts. Any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewCtrl((HeadLimiteCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable HeadLimiteCtrl ViewCtrl) {
        // Stores the controller without marking anything dirty or requesting a rebind. getViewCtrl
        // returns exactly what was last stored, which may be null.
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public HeadLimiteCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. mViewCtrl is not read, because no view in
        // this layout depends on it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Instance Binding APIs
    @NonNull
    public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadLimiteFragmentBinding>inflate(inflater, R.layout.head_limite_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_limite_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HeadLimiteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimiteFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not head_limite_fragment's root tag, including a null tag, is
        // rejected with a RuntimeException.
        if (!"layout/head_limite_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadLimiteFragmentBinding(bindingComponent, view);
    }
}
