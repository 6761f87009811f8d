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

import com.dranoria.st.R;

/**
 * Binds layout activity_invite_web: a root LinearLayout holding the included activity_web_view
 * layout, exposed as webInclude. It holds no variables of its own; the WebCtrl is set on the
 * included binding.
 */
public class ActivityInviteWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks a change reported by webInclude and bit 1 (value 2) a full
     * invalidation. Starting at -1 sets every bit, so the first pass is always pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ActivityWebViewBinding webInclude;

    public ActivityInviteWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used as local field 0 for webInclude in onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 0 is the root and slot 1 the included activity_web_view binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.webInclude = (ActivityWebViewBinding)bindings[1];
        this.setContainedBinding(this.webInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated too, so both redraw on the same pass.
        this.webInclude.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work inside the included layout also counts as pending here.
        if (this.webInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeWebInclude((ActivityWebViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWebInclude(ActivityWebViewBinding WebInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.webInclude);
    }

    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_web, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a view tagged as this layout's root is accepted.
        if (!"layout/activity_invite_web_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ActivityInviteWebBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under root index 0 and its binding lands in slot 1, matching the cast
        // in the constructor.
        sIncludes.setIncludes(0, new String[]{"activity_web_view"}, new int[]{1}, new int[]{R.layout.activity_web_view});
        sViewsWithIds = null;
    }
}
