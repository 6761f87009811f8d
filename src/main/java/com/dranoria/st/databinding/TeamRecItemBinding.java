/*
 * Binds the team_rec_item layout and writes two strings from a FansModel.DataBean into its text
 * views. setItem stores the bean, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags; if bit 0x1 or 0x2 was set, it copies the bean's userName into
 * yuan and its commission into money. The other five views are only cast into fields and never
 * written. Every flag read and write synchronizes on the instance.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.FansModel;

public class TeamRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots start at 3 because slots 1 and 2 belong to yuan and money, the two written text
        // views, which have no id entry here.
        sViewsWithIds.put(R.id.funs_tips_tv, 3);
        sViewsWithIds.put(R.id.layout4, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    @NonNull
    public final ImageView funsTipsTv;
    @NonNull
    public final ImageView img;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @Nullable
    private FansModel.DataBean mItem;
    @NonNull
    public final android.view.View line;
    /**
     * This all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView yuan;

    public TeamRecItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0, yuan and money at 1 and 2, and the five id entries at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.funsTipsTv = (ImageView) bindings[3];
        this.img = (ImageView) bindings[6];
        this.layout4 = (android.widget.LinearLayout) bindings[4];
        this.line = (android.view.View) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.money = (TextView) bindings[2];
        this.money.setTag(null);
        this.name = (TextView) bindings[5];
        this.yuan = (TextView) bindings[1];
        this.yuan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the refresh-everything bit. executeBindings tests mask 0x3, so this
            // forces both text views to be written even when no item was ever set.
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
        // Id 3 is the only variable accepted, and its value is cast to FansModel.DataBean. An
        // object of another type throws ClassCastException, and other ids return false.
        if (3 == variableId) {
            setItem((FansModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Before the first pass the flags are 0x2, so ORing in 0x1 makes 0x3; after a pass has cleared
     * them, it makes 0x1. notifyPropertyChanged(3) then tells listeners on id 3, and requestRebind
     * schedules executeBindings. A null item still sets the bit, so the texts get cleared.
     */
    public void setItem(@Nullable FansModel.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public FansModel.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock. A setItem arriving mid-pass then sets a new
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mItemYuanCommission = null;
        String mItemMoneyCommission = null;
        // Reads the field once into a local, so both strings come from the same bean even if
        // setItem runs meanwhile.
        FansModel.DataBean mItem = this.mItem;

        // Mask 0x3 covers the item bit and the refresh bit. With a null item, both strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mItem != null) {
                // read mItem.userName
                mItemYuanCommission = mItem.getUserName();
                // read mItem.commission
                mItemMoneyCommission = mItem.getCommission();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no item, null is passed, and a null string leaves the view empty.
            TextViewBindingAdapter.setText(this.money, mItemMoneyCommission);
            TextViewBindingAdapter.setText(this.yuan, mItemYuanCommission);
        }
    }
    @NonNull
    public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TeamRecItemBinding)android.databinding.DataBindingUtil
        .<TeamRecItemBinding>inflate(inflater, R.layout.team_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.team_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static TeamRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamRecItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from team_rec_item, including one with a null tag, with a
        // RuntimeException naming the tag found.
        if (!"layout/team_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamRecItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
