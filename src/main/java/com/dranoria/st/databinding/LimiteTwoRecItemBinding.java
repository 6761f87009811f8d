/*
 * Binds a limite_two_rec_item view tree by turning seventeen id-tagged children and the private
 * root into typed final fields in one constructor pass. The inflate and bind factories all end in
 * that constructor, and bind first checks that the view's tag names this layout. No variables or
 * observables exist, so setVariable, onFieldChange and executeBindings only keep the dirty flag
 * that hasPendingBindings reads.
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
import android.widget.TextView;

import com.dranoria.st.R;

public class LimiteTwoRecItemBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts with their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings; 0 is kept for the root, so the highest
        // slot, 17, sets the array size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rl, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.rec_img1, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.new_price, 10);
        sViewsWithIds.put(R.id.original_price, 11);
        sViewsWithIds.put(R.id.btn, 12);
        sViewsWithIds.put(R.id.rec_old_price, 13);
        sViewsWithIds.put(R.id.rec_quan, 14);
        sViewsWithIds.put(R.id.rec_bu, 15);
        sViewsWithIds.put(R.id.item_bck, 16);
        sViewsWithIds.put(R.id.rec_yiqin, 17);
    }
    // views
    @NonNull
    public final ImageView btn;
    @NonNull
    public final RelativeLayout imgRl;
    @NonNull
    public final RelativeLayout itemBck;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    @NonNull
    public final TextView recImg2;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv;

    public LimiteTwoRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the 18-slot array in one tree walk. For example, R.id.btn maps to slot 12, an
        // ImageView, and R.id.item_bck maps to slot 16, a RelativeLayout. A cast that does not
        // match the layout's widget fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btn = (ImageView) bindings[12];
        this.imgRl = (RelativeLayout) bindings[1];
        this.itemBck = (RelativeLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout-marker tag on the root after mapping, so it no longer holds the string
        // bind() compared against.
        this.mboundView0.setTag(null);
        this.newPrice = (TextView) bindings[10];
        this.originalPrice = (TextView) bindings[11];
        this.recBu = (TextView) bindings[15];
        this.recImg = (ImageView) bindings[2];
        this.recImg1 = (ImageView) bindings[3];
        // Slot 4 holds a TextView, whatever the field name suggests.
        this.recImg2 = (TextView) bindings[4];
        this.recOldPrice = (TextView) bindings[13];
        this.recPrice = (TextView) bindings[9];
        this.recQuan = (TextView) bindings[14];
        this.recSs = (TextView) bindings[7];
        this.recYiqin = (TextView) bindings[17];
        this.text = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        this.tv = (TextView) bindings[8];
        // Links this binding to the root, then marks it fully dirty so the first pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; any non-zero value counts as pending work.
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

    /**
     * Holds no variables, yet returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables exist (super got 0), so field changes are never reported and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags inside the lock so a concurrent invalidateAll is not lost;
        // nothing is then written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class for the layout id, so the cast to this type holds
        // for this layout.
        return (LimiteTwoRecItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.limite_two_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root keeps its own layout params, then runs the same
        // tag check as bind.
        return bind(inflater.inflate(R.layout.limite_two_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static LimiteTwoRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteTwoRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/limite_two_rec_item_0" is accepted; a mismatch or a missing tag
        // throws with the actual tag in the message.
        if (!"layout/limite_two_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimiteTwoRecItemBinding(bindingComponent, view);
    }
}
