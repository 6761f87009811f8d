/*
 * Gives typed access to the comm_detail_rec layout's ImageView and keeps the root RelativeLayout
 * private. Every inflate overload ends in DataBindingUtil inflation or bind, and bind accepts only
 * a view tagged layout/comm_detail_rec_0 before calling the constructor. The constructor maps a
 * 2-slot array and casts its entries. There are no variables or observable fields, so the rest of
 * the class only tracks one dirty bit between invalidateAll and executeBindings.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranoria.st.R;

public class CommDetailRecBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img takes slot 1 and is read back as bindings[1], while slot 0 belongs to the root.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Holds -1 until the constructor calls invalidateAll; any nonzero value means bindings are
     * pending.
     */
    private long mDirtyFlags = -1L;
    public CommDetailRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 gives slot 0 to the root and slot 1 to img.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag after mapping, so a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression depends on any input.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll from another thread
        // lands either before the read or after the reset, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommDetailRecBinding)DataBindingUtil.<CommDetailRecBinding>inflate(inflater, R.layout.comm_detail_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.comm_detail_rec, null, false), bindingComponent);
    }
    @NonNull
    public static CommDetailRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommDetailRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag it found when the view came from a
        // different layout or was already bound.
        if (!"layout/comm_detail_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommDetailRecBinding(bindingComponent, view);
    }
}
