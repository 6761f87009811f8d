/*
 * Binds the activity_free layout, which holds an included black top bar, a refresh layout and a
 * list, to typed fields. Static tables assign each view a slot, and the constructor turns those
 * slots into fields. mDirtyFlags, guarded by the instance lock, tracks pending work for this
 * binding, while the include tracks its own. Callers create it through inflate or bind and may set
 * a FreeCtrl as variable 2. executeBindings then runs only the include's bindings.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.FreeCtrl;

public class ActivityFreeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private FreeCtrl mCtrl;

    static {
        // Slot 0, the root, contains the top_bar_black include, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.life_rec, 3);
    }

    public ActivityFreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns views indexed by the slots above. Each
        // cast below relies on the view in that slot having that type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[1];
        // Makes the include a child binding, so its field changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.include);
        this.lifeRec = (RecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 requests a full rebind and overwrites any earlier bits. The include is
            // invalidated as well, so the top bar rebinds in the same pass.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true, even when this binding's own
        // flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "ctrl" variable
        if (2 == variableId) {
            // Throws ClassCastException for an object of another type; null is accepted and clears
            // the controller.
            setCtrl((FreeCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable FreeCtrl Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public FreeCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed (the 1 given to super), so every other id falls
                // through to false.
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is ORed in, so a pending full rebind survives: for example, 0x4 becomes
                // 0x5.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock, so no change is lost between
            // reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil builds; the cast matches the
        // activity_free layout.
        return (ActivityFreeBinding) DataBindingUtil.<ActivityFreeBinding>inflate(inflater, R.layout.activity_free, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_free, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_free carries this tag; any other tag, including none,
        // throws.
        if (!"layout/activity_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFreeBinding(bindingComponent, view);
    }
}
