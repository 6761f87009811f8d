/*
 * Holds the views of the activity_searh_list1 layout without any bound variables or expressions.
 * The constructor resolves nine views, eight of them by id, into public fields that callers use
 * directly. The static inflate and bind helpers create instances after checking the root tag. The
 * dirty-flag cycle still runs, but executeBindings only clears the flags, so a rebind changes
 * nothing on screen.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class ActivitySearhList1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 8. Slot 0 is the root, the only view not found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.left_tv, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.fragment_content, 8);
    }
    // views
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final EditText edt;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tablayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearhList1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids above. Each cast below must match the layout's
        // view type at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[4];
        this.edt = (EditText) bindings[3];
        this.fragmentContent = (FrameLayout) bindings[8];
        this.layout1 = (RelativeLayout) bindings[1];
        this.leftTv = (ImageView) bindings[2];
        this.line1 = (View) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[5];
        this.tablayout = (TabLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. It only makes hasPendingBindings report true until the
                // next bind.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings turns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class, which holds only when the inflated layout is
        // activity_searh_list1.
        return (ActivitySearhList1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dranoria.st.R.layout.activity_searh_list1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_searh_list1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearhList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearhList1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other tag, including none, throws.
        if (!"layout/activity_searh_list1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearhList1Binding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
