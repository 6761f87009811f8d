/*
 * Holds typed references to the sixteen views with ids in the free_rec_item layout, plus its root,
 * for a layout that has no bound variables. Every factory method ends in bind, which checks the
 * root tag before constructing the object. The constructor asks mapBindings for a 17-slot array
 * and assigns each slot to its view field. The dirty-flag field, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings. hasPendingBindings reads that field to tell
 * whether a binding pass is still due.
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

public class FreeRecItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_rl, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.rec_img1, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_quan, 13);
        sViewsWithIds.put(R.id.rec_bu, 14);
        sViewsWithIds.put(R.id.item_bck, 15);
        sViewsWithIds.put(R.id.rec_yiqin, 16);
    }
    // views
    @NonNull
    public final ImageView btn;
    @NonNull
    public final RelativeLayout imgRl;
    @NonNull
    public final RelativeLayout itemBck;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    @NonNull
    public final ImageView recImg2;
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
    /**
     * The root view is found by its layout tag instead of an id, which is why it has slot 0 and no
     * id-table entry.
     */
    private final RelativeLayout mboundView0;
    /**
     * With every bit set, the object reports pending work from the moment it exists, before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FreeRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 numBindings
        super(bindingComponent, root, 0);
        // 17 is the highest slot, 16, plus one. Adding an id with a higher slot would require
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (ImageView) bindings[11];
        this.imgRl = (RelativeLayout) bindings[1];
        this.itemBck = (RelativeLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag has done its job once mapped, so it is cleared. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.originalPrice = (TextView) bindings[10];
        this.recBu = (TextView) bindings[14];
        this.recImg = (ImageView) bindings[2];
        this.recImg1 = (ImageView) bindings[3];
        this.recImg2 = (ImageView) bindings[4];
        this.recOldPrice = (TextView) bindings[12];
        this.recPrice = (TextView) bindings[9];
        this.recQuan = (TextView) bindings[13];
        this.recSs = (TextView) bindings[7];
        this.recYiqin = (TextView) bindings[16];
        this.text = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        this.tv = (TextView) bindings[8];
        setRootTag(root);
        // Starts the object dirty and requests a rebind, so the first frame after construction
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has a single dirty bit. The value is assigned rather than or-ed, so
            // calling invalidateAll again leaves it at 0x1.
            mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // Taking and zeroing the flags in one locked block keeps an invalidateAll from another
        // thread from being lost between the read and the reset. Nothing else follows because no
        // view expression exists here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Instance Binding APIs
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and builds this binding. attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.<FreeRecItemBinding>inflate(inflater, R.layout.free_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent still passes through bind, so the root-tag check runs.
        return bind(inflater.inflate(R.layout.free_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static FreeRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag means the view did not come from free_rec_item, so a
        // RuntimeException is thrown with the tag it found.
        if (!"layout/free_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreeRecItemBinding(bindingComponent, view);
    }
}
