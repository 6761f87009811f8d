/*
 * Binds the wirhdraw_rec_item layout, a row of four text views, to an object that exposes them as
 * fields and holds a RecordModel.DataBean as the ctrl variable. Every static inflate and bind path
 * ends in the constructor, which looks views up by the id table and then marks all bindings
 * pending. The dirty flags are shared state, read and written only under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.RecordModel;

public class WirhdrawRecItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
        // layout, which is why five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_money, 1);
        sViewsWithIds.put(R.id.rec_time, 2);
        sViewsWithIds.put(R.id.rec_status, 3);
        sViewsWithIds.put(R.id.rec_remark, 4);
    }

    @NonNull
    public final TextView recMoney;
    @NonNull
    public final TextView recRemark;
    @NonNull
    public final TextView recStatus;
    @NonNull
    public final TextView recTime;
    /**
     * Starts at -1 so all bits read as pending until invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private RecordModel.DataBean mCtrl;

    public WirhdrawRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills the array from the id table, so each cast below
        // relies on the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recMoney = (TextView) bindings[1];
        this.recRemark = (TextView) bindings[4];
        this.recStatus = (TextView) bindings[3];
        this.recTime = (TextView) bindings[2];
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing under the lock keeps this from interleaving with executeBindings reading and
            // zeroing the flags before requestRebind schedules the next pass.
            mDirtyFlags = 2;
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
        // Only id 2 is accepted; other ids return false so the caller can tell the layout lacks
        // that variable, and a value of the wrong type fails the cast while null is stored as is.
        boolean variableSet = true;
        // 2 is the id of the ctrl variable
        if (2 == variableId) {
            setCtrl((RecordModel.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable RecordModel.DataBean Ctrl) {
        // Stores the reference only, without setting dirty flags or requesting a rebind.
        this.mCtrl = Ctrl;
    }

    @Nullable
    public RecordModel.DataBean getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so hasPendingBindings reports false
            // until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WirhdrawRecItemBinding)DataBindingUtil.<WirhdrawRecItemBinding>inflate(inflater, R.layout.wirhdraw_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.wirhdraw_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static WirhdrawRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WirhdrawRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string; a view from another layout,
        // or with a null tag, throws RuntimeException before any field is assigned.
        if (!"layout/wirhdraw_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WirhdrawRecItemBinding(bindingComponent, view);
    }
}
