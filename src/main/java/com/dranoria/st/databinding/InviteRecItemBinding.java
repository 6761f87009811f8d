/*
 * Holds typed references to the ten id-bearing views and the root of the invite_rec_item layout.
 * No variables or observable fields are bound, so callers fill the views directly through the
 * public fields. The constructor fills the fields from an 11-slot array that mapBindings builds
 * and then marks the binding dirty. executeBindings only clears that mark. bind checks the root
 * view's tag before construction.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InviteRecItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so there is no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an index from 1 to 10. Index 0 is the root RelativeLayout, which is found
        // through its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoria.st.R.id.rec_img, 1);
        sViewsWithIds.put(com.dranoria.st.R.id.rec_img1, 2);
        sViewsWithIds.put(com.dranoria.st.R.id.text, 3);
        sViewsWithIds.put(com.dranoria.st.R.id.title, 4);
        sViewsWithIds.put(com.dranoria.st.R.id.rec_ss, 5);
        sViewsWithIds.put(com.dranoria.st.R.id.rec_price, 6);
        sViewsWithIds.put(com.dranoria.st.R.id.original_price, 7);
        sViewsWithIds.put(com.dranoria.st.R.id.btn, 8);
        sViewsWithIds.put(com.dranoria.st.R.id.item_bck, 9);
        sViewsWithIds.put(com.dranoria.st.R.id.rec_yiqin, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.RelativeLayout itemBck;
    /**
     * The root view. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.ImageView recImg;
    @NonNull
    public final android.widget.ImageView recImg1;
    @NonNull
    public final android.widget.TextView recPrice;
    @NonNull
    public final android.widget.TextView recSs;
    @NonNull
    public final android.widget.TextView recYiqin;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    // variables
    private long mDirtyFlags = -1L;

    public InviteRecItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (android.widget.TextView) bindings[8];
        this.itemBck = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has finished with the root's tag, so it is reset to null.
        this.mboundView0.setTag(null);
        this.originalPrice = (android.widget.TextView) bindings[7];
        this.recImg = (android.widget.ImageView) bindings[1];
        this.recImg1 = (android.widget.ImageView) bindings[2];
        this.recPrice = (android.widget.TextView) bindings[6];
        this.recSs = (android.widget.TextView) bindings[5];
        this.recYiqin = (android.widget.TextView) bindings[10];
        this.text = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the single dirty bit and schedules a bind pass. That pass only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings. No observer can set
            // the flag again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observer slots, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No view depends on the flags, so clearing them serves only to make
            // hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with the invite_rec_item layout and casts the
        // binding it returns.
        return (InviteRecItemBinding) DataBindingUtil.inflate(inflater, com.dranoria.st.R.layout.invite_rec_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then passes the root to bind.
        return bind(inflater.inflate(com.dranoria.st.R.layout.invite_rec_item, null, false), bindingComponent);
    }

    @NonNull
    public static InviteRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/invite_rec_item_0". A null tag or any other tag
        // throws a RuntimeException.
        if (!"layout/invite_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteRecItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
