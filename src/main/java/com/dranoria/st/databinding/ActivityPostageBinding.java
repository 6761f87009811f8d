/*
 * Connects the postage activity layout to typed view fields and holds an optional PostageCtrl
 * variable. The constructor collects the layout's views into a six-slot array, stores the ones it
 * needs, then calls invalidateAll so a rebind is pending. The static inflate and bind methods all
 * lead to the constructor, and bind first checks the root view's tag. executeBindings only clears
 * the dirty flags, so the ctrl value is held here but never applied to a view.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;

public class ActivityPostageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings: slots 1 to 5. Slot 0 is not
     * listed here and is read as refreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vp;

    /**
     * Only stores the value; unlike invalidateAll, it sets no dirty flag and requests no rebind.
     */
    public void setCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.PostageCtrl Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public com.dranoria.st.activity.ViewCtrl.PostageCtrl getCtrl() {
        return mCtrl;
    }

    @Nullable
    private com.dranoria.st.activity.ViewCtrl.PostageCtrl mCtrl;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityPostageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 must be larger than the highest slot in sViewsWithIds (5), or reading
        // bindings[5] would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[3];
        this.ivTitle = (ImageView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.tablayout = (TabLayout) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.vp = (ViewPager) bindings[5];
        // The tag is cleared before setRootTag(root) records this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the same lock that hasPendingBindings and executeBindings use to read
            // the flags.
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
        // 2 is the binding id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((com.dranoria.st.activity.ViewCtrl.PostageCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to dispatch on, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; after this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostageBinding)DataBindingUtil.<ActivityPostageBinding>inflate(inflater, com.dranoria.st.R.layout.activity_postage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_postage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails here with a RuntimeException before any
        // field is read.
        if (!"layout/activity_postage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostageBinding(bindingComponent, view);
    }
}
