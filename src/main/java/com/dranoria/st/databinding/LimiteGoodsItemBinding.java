/*
 * Wraps an inflated limite_goods_item view tree and exposes its seventeen id-tagged child views,
 * plus the private root, as typed fields. The static factories either inflate the layout or accept
 * an existing view whose tag matches the layout. Both paths end in the constructor, which resolves
 * every view once through the id-to-slot table. The layout declares no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind pass is still pending;
 * executeBindings writes nothing to the views.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class LimiteGoodsItemBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts need their own binding objects, so null is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the array built by mapBindings. Slot 0 is the root, so
        // ids fill slots 1 through 17 and the array needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.btn_reserve, 2);
        sViewsWithIds.put(R.id.img_rl, 3);
        sViewsWithIds.put(R.id.rec_img, 4);
        sViewsWithIds.put(R.id.rec_img1, 5);
        sViewsWithIds.put(R.id.rec_img2, 6);
        sViewsWithIds.put(R.id.item_bck, 7);
        sViewsWithIds.put(R.id.progress_bar_h, 8);
        sViewsWithIds.put(R.id.rec_yiqin, 9);
        sViewsWithIds.put(R.id.rec_time, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.rec_ss, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.rec_price, 15);
        sViewsWithIds.put(R.id.new_price, 16);
        sViewsWithIds.put(R.id.original_price, 17);
    }
    // views
    @NonNull
    public final ImageView btn;
    @NonNull
    public final ImageView btnReserve;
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
    public final ProgressBar progressBarH;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    @NonNull
    public final TextView recImg2;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv;

    public LimiteGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and puts each view in the slot given by
        // sViewsWithIds. For example, R.id.btn maps to slot 1 and is cast to ImageView. Every cast
        // below must match the widget type in the layout, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btn = (ImageView) bindings[1];
        this.btnReserve = (ImageView) bindings[2];
        this.imgRl = (RelativeLayout) bindings[3];
        this.itemBck = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker that bind() checked; it is cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.newPrice = (TextView) bindings[16];
        this.originalPrice = (TextView) bindings[17];
        this.progressBarH = (ProgressBar) bindings[8];
        this.recImg = (ImageView) bindings[4];
        this.recImg1 = (ImageView) bindings[5];
        // The view in slot 6 is cast to TextView, not ImageView, despite the field name.
        this.recImg2 = (TextView) bindings[6];
        this.recPrice = (TextView) bindings[15];
        this.recSs = (TextView) bindings[13];
        this.recTime = (TextView) bindings[10];
        this.recYiqin = (TextView) bindings[9];
        this.text = (TextView) bindings[11];
        this.title = (TextView) bindings[12];
        this.tv = (TextView) bindings[14];
        // Attaches this binding to the root view; invalidateAll then marks the binding dirty and
        // schedules a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. Any non-zero value makes
                // hasPendingBindings report true.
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
     * Stores nothing and returns true for any variableId, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to super, no observable is ever registered, so this always
        // returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock so that hasPendingBindings turns false after
        // a pass; no view property depends on them.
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
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the result is cast back
        // to this type.
        return (LimiteGoodsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.limite_goods_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so no parent layout params are
        // applied, then validates the view through bind.
        return bind(inflater.inflate(R.layout.limite_goods_item, null, false), bindingComponent);
    }
    @NonNull
    public static LimiteGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LimiteGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged "layout/limite_goods_item_0". Any other tag, including null,
        // throws and reports the tag it found.
        if (!"layout/limite_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimiteGoodsItemBinding(bindingComponent, view);
    }
}
