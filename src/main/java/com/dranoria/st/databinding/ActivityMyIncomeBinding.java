/*
 * Binds the activity_my_income layout, which embeds the top_bar_black layout and exposes a tab
 * bar, two divider views, a container and a NoScrollViewPager by id. The included binding is its
 * only observed slot, so invalidation and pending-binding checks largely defer to that child.
 * executeBindings clears the local flags and then runs the child's bindings.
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

public class ActivityMyIncomeBinding extends ViewDataBinding {
    /**
     * Seven binding slots: the root at 0, the include at 1, and five id-mapped views at 2 to 6.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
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
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final NoScrollViewPager vp;

    static {
        // Places top_bar_black under the root (index 0) and stores its binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    public ActivityMyIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds the included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[1];
        // Registers the include so its whole-object changes come back through onFieldChange at
        // slot 0.
        setContainedBinding(this.include);
        this.layout2 = (RelativeLayout) bindings[5];
        this.line1 = (View) bindings[2];
        this.line2 = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tablayout = (TabLayout) bindings[3];
        this.vp = (NoScrollViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/activity_my_income_0".equals(view.getTag())) {
            return new ActivityMyIncomeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_my_income, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMyIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_income, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks full invalidation. The include keeps separate flags, so it is invalidated on
            // the next line.
            this.mDirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, the include's pending state decides the answer.
        return this.include.hasPendingBindings();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBlackBinding include2, int fieldId) {
        // Only property id 0, a whole-object change, marks the include dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, which makes hasPendingBindings return true until the next pass clears
            // it.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared; no local view takes a bound value.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs whatever the top bar has pending, in the same pass as this binding.
        executeBindingsOn(this.include);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
