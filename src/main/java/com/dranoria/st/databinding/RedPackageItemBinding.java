/*
 * Binds the red_package_item layout to typed view fields and holds a nullable ListEntity as its
 * item. The static inflate and bind methods either create the views or check an existing view's
 * tag. The constructor then gets an array of views indexed by slot and copies each slot into a
 * field. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag state under
 * the instance lock. Setting the item stores it without touching those flags.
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
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.remote.ListEntity;

public class RedPackageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view ID gets a slot in the array built by mapBindings, and slot 0 is kept for the
        // root. For example, daojishi_tv goes to slot 9 and is read back as bindings[9].
        sViewsWithIds.put(R.id.red_type, 1);
        sViewsWithIds.put(R.id.golden_iv, 2);
        sViewsWithIds.put(R.id.text_ly, 3);
        sViewsWithIds.put(R.id.red_pack_amount_tv, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.red_state_ly, 6);
        sViewsWithIds.put(R.id.red_state_tv, 7);
        sViewsWithIds.put(R.id.received_iv, 8);
        sViewsWithIds.put(R.id.daojishi_tv, 9);
    }
    // views
    @NonNull
    public final TextView daojishiTv;
    @NonNull
    public final ImageView goldenIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView receivedIv;
    @NonNull
    public final TextView redPackAmountTv;
    @NonNull
    public final LinearLayout redStateLy;
    @NonNull
    public final TextView redStateTv;
    @NonNull
    public final TextView redType;
    @NonNull
    public final TextView text;
    @NonNull
    public final LinearLayout textLy;
    // variables
    @Nullable
    private ListEntity mItem;

    public RedPackageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 10 is one more than the highest slot (9) entered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.daojishiTv = (TextView) bindings[9];
        this.goldenIv = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, which still carries the layout tag that bind checks. Clearing the
        // tag here means a later bind on the same view fails that check.
        this.mboundView0.setTag(null);
        this.receivedIv = (ImageView) bindings[8];
        this.redPackAmountTv = (TextView) bindings[4];
        this.redStateLy = (LinearLayout) bindings[6];
        this.redStateTv = (TextView) bindings[7];
        this.redType = (TextView) bindings[1];
        this.text = (TextView) bindings[5];
        this.textLy = (LinearLayout) bindings[3];
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the flags end at 0x2 and a first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only ID 3 is accepted. Any other ID leaves the item unchanged and returns false. A value
        // that is not a ListEntity (null excepted) throws ClassCastException at the cast.
        boolean variableSet = true;
            // 3 is the id of the "item" variable
            if (3 == variableId) {
                setItem((ListEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable ListEntity Item) {
        // Only the reference is stored; the dirty flags are not changed, so this call requests no
        // rebind.
        this.mItem = Item;
    }

    @Nullable
    public ListEntity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever reported
        // as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll from another thread
        // cannot be lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RedPackageItemBinding) DataBindingUtil.inflate(inflater, R.layout.red_package_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and no attach, so the XML root's layout parameters
        // are not applied. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.red_package_item, null, false), bindingComponent);
    }

    @NonNull
    public static RedPackageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPackageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view was inflated from. A view from another layout, or one
        // already bound whose tag was cleared, throws here.
        if (!"layout/red_package_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPackageItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
