/*
 * Binds the team_order_rec layout to typed view fields and holds an optional
 * TeamOrderModel.DataBean. Every static inflate and bind overload ends in the constructor, which
 * has mapBindings walk the view tree into an 11-slot array and casts each slot into a field. The
 * slot numbers come from sViewsWithIds. A single dirty-flag word tracks pending work and is
 * guarded by synchronizing on the instance: invalidateAll sets it and executeBindings clears it.
 * The model in mCtrl is stored and returned, but no view here reads from it.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.TeamOrderModel;

public class TeamOrderRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is tied to the array slot that the constructor reads back. Renumbering one here
        // means changing its cast there as well. Slot 0 holds the root and needs no entry.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.rec_ss, 4);
        sViewsWithIds.put(R.id.copy, 5);
        sViewsWithIds.put(R.id.rec_time, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.funs_type_tv, 10);
    }

    @NonNull
    public final TextView copy;
    @Nullable
    private TeamOrderModel.DataBean mCtrl;
    @NonNull
    public final TextView funsTypeTv;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2,
     * so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final android.widget.ImageView recImg;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;

    public TeamOrderRecBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count: the root at 0, plus the ten ids registered above at slots 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.copy = (TextView) bindings[5];
        this.funsTypeTv = (TextView) bindings[10];
        this.layout1 = (android.widget.RelativeLayout) bindings[1];
        this.line2 = (android.view.View) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker string that bind checked on the root, before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
        this.price = (TextView) bindings[9];
        this.recImg = (android.widget.ImageView) bindings[2];
        this.recSs = (TextView) bindings[4];
        this.recTime = (TextView) bindings[6];
        this.text = (TextView) bindings[3];
        this.text1 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits rather than ORing into them. requestRebind then
            // schedules a pass that runs executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, and its value is cast to TeamOrderModel.DataBean. An
        // object of another type throws ClassCastException, and every other id returns false.
        if (2 == variableId) {
            setCtrl((TeamOrderModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, so replacing it
     * leaves the views unchanged.
     */
    public void setCtrl(@Nullable TeamOrderModel.DataBean Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public TeamOrderModel.DataBean getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to super, so nothing is observed and no change is
        // ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so changes that arrive during the pass set
        // fresh bits. The snapshot is not used further; the pass only clears pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and inflates through DataBindingUtil, which attaches the view
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TeamOrderRecBinding)android.databinding.DataBindingUtil
        .<TeamOrderRecBinding>inflate(inflater, R.layout.team_order_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.team_order_rec, null, false), bindingComponent);
    }
    @NonNull
    public static TeamOrderRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamOrderRecBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The marker tag identifies a view inflated from team_order_rec. Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/team_order_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamOrderRecBinding(bindingComponent, view);
    }
}
