/*
 * Binds the activity_my_history layout, whose views carry no binding expressions. The constructor
 * maps the root, tab bar, back icon and NoScrollViewPager into fields by id, and the controller
 * variable is only stored so getCtrl can return it. There is no included layout and no observable
 * slot, so the dirty flags track only invalidation and executeBindings just clears them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyHistoryCtrl;
import com.dranoria.st.widgets.NoScrollViewPager;

public class ActivityMyHistoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MyHistoryCtrl mCtrl;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final NoScrollViewPager vp;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    public ActivityMyHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots are registered, so onFieldChange is never reached with
        // real data.
        super(bindingComponent, root, 0);
        // Fills 4 slots with no include table: the root at 0, then the tab bar, back icon and
        // pager by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, (IncludedLayouts) null, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.mboundView0.setTag((Object) null);
        this.tablayout = (TabLayout) bindings[1];
        this.vp = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws unless the root carries this layout's tag; a null tag also throws.
        if ("layout/activity_my_history_0".equals(view.getTag())) {
            return new ActivityMyHistoryBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_my_history, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMyHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_history, root, attachToRoot, component);
    }

    @Nullable
    public MyHistoryCtrl getCtrl() {
        return this.mCtrl;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit this binding uses, and it marks a full invalidation.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the controller; other ids return false and store nothing.
        if (2 == variableId) {
            setCtrl(variable == null ? null : (MyHistoryCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable MyHistoryCtrl Ctrl) {
        // Only stores the reference; no flag bit is set and no rebind is requested.
        this.mCtrl = Ctrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to route, so every change report is rejected.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flags is the whole pass, because this layout has no
            // expressions to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
