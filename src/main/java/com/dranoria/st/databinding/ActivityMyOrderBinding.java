/*
 * Connects the activity_my_order layout to typed view fields. A static table assigns the root, the
 * included top_bar_black layout and five id-bearing views to slots in a seven-element array, and
 * the constructor pulls each field out of that array. The layout has no variables, so the dirty
 * flags only record a full invalidation or a change reported by the included bar. Every rebind
 * just forwards to that child binding. The inflate overloads all end in DataBindingUtil or in
 * bind, and bind refuses a view whose root tag belongs to another layout.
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
import android.widget.RelativeLayout;

import com.dranoria.st.R;
import com.dranoria.st.widgets.NoScrollViewPager;

public class ActivityMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final NoScrollViewPager vp;
    /**
     * Starts with all bits set. Bit 0x1 records a change reported by the included bar and 0x2 a
     * full invalidation, per the flag map at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Seven slots: 0 is the root, 1 is the binding of the top_bar_black layout included under
        // slot 0, and 2 to 6 are the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included bar. Any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other fieldId returns false, so no rebind
        // is scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observed-field slot, which the included bar occupies as
        // local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[1];
        // Registers the child so its changes reach onFieldChange and executeBindings can rebind
        // it.
        setContainedBinding(this.include);
        this.layout2 = (RelativeLayout) bindings[5];
        this.line1 = (View) bindings[2];
        this.line2 = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag below then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[3];
        this.vp = (NoScrollViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone already stands for "rebind everything".
            // The child is invalidated too, so the include redraws along with this binding.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included bar counts as pending here, so a caller that flushes
        // this binding also flushes the child.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, since the class holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during the rebind sets fresh bits for the next pass. The only work done is rebinding
            // the included bar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_order, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_my_order carries this tag. A view from any other layout, or
        // one with no tag, throws here instead of being mis-cast.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
