/*
 * Exposes typed references to every view of the my_order_rec layout, which is built around a
 * SwipeLayout, and carries one MyOrderModel.DataBean item variable. The item is only stored:
 * setItem sets no dirty bit and requests no rebind, and executeBindings just clears mDirtyFlags
 * without writing to any view. So the displayed contents come from code that writes the public
 * view fields directly. Instances come from inflate or bind, which checks the root's tag. The
 * constructor ends with invalidateAll, so hasPendingBindings reports true until the first pass
 * runs.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.MyOrderModel;
import com.dranoria.st.widgets.swipelayout.SwipeLayout;

public class MyOrderRecBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids map to slots 1 to 17; slot 0 is the root, located by its tag rather than
        // an id, so it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.rec_img, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.rec_ss, 6);
        sViewsWithIds.put(R.id.copy, 7);
        sViewsWithIds.put(R.id.rec_time, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.sure, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.wen, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.tv_delete, 17);
    }
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView copy;
    @Nullable
    private MyOrderModel.DataBean mItem;
    /**
     * Starts at -1, is set to 0x2 by the constructor's invalidateAll, and only executeBindings
     * brings it back to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final TextView sure;
    @NonNull
    public final SwipeLayout swipeRefreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final ImageView wen;

    public MyOrderRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the root plus the seventeen id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[2];
        this.copy = (TextView) bindings[7];
        this.itemRoot = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag to clear; every other view was found by id.
        this.itemRoot.setTag(null);
        this.layout1 = (RelativeLayout) bindings[3];
        this.line2 = (View) bindings[9];
        this.price = (TextView) bindings[11];
        this.recImg = (ImageView) bindings[4];
        this.recSs = (TextView) bindings[6];
        this.recTime = (TextView) bindings[8];
        this.right = (LinearLayout) bindings[16];
        this.sure = (TextView) bindings[13];
        this.swipeRefreshLayout = (SwipeLayout) bindings[1];
        this.text = (TextView) bindings[5];
        this.text1 = (TextView) bindings[10];
        this.text3 = (TextView) bindings[12];
        this.text4 = (TextView) bindings[14];
        this.tvDelete = (TextView) bindings[17];
        this.wen = (ImageView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full invalidation; it is the only bit this binding ever sets, since setItem
                // sets none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is accepted; other ids return false and leave the item unchanged, and a
        // non-DataBean value for id 3 fails the cast.
        boolean variableSet = true;
        // 3 is the generated id of the "item" variable
        if (3 == variableId) {
            setItem((MyOrderModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyOrderModel.DataBean Item) {
        // Stores the reference only; because no flag is raised, the views keep whatever the public
        // fields were last given.
        this.mItem = Item;
    }
    @Nullable
    public MyOrderModel.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields were passed to super), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false, and no view is
            // updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates my_order_rec into root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.<MyOrderRecBinding>inflate(inflater, R.layout.my_order_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view comes back detached and is then checked by bind.
        return bind(inflater.inflate(R.layout.my_order_rec, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, for example a view from another layout
        // or one with a null tag.
        if (!"layout/my_order_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderRecBinding(bindingComponent, view);
    }
}
