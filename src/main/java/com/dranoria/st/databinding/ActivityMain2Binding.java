/*
 * Wraps an inflated activity_main2 view tree so its parts are reachable as fields: the root
 * RelativeLayout, the fragment_content FrameLayout and the binding of an included bottom_bar
 * layout. The static tables tell mapBindings which slot of its result array each view lands in,
 * and the constructor casts those slots into the fields. The layout evaluates no expressions of
 * its own, so invalidation, pending checks and binding passes are handed on to the included
 * BottomBarBinding, which is also watched as observable local field 0.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dranoria.st.R;

public class ActivityMain2Binding extends ViewDataBinding {
    /**
     * Describes the include: root slot 0 hosts bottom_bar, whose binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slots; fragment_content goes to slot
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a change reported by bar and value 2 a full invalidation; -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final BottomBarBinding bar;@NonNull
    public final FrameLayout fragmentContent;@NonNull
    private final RelativeLayout mboundView0;

    public ActivityMain2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the bar.
        super(bindingComponent, root, 1);
        // Returns 3 slots: 0 is the root, 1 the included binding, 2 fragment_content.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bar = (BottomBarBinding)bindings[1];
        this.setContainedBinding(this.bar);
        this.fragmentContent = (FrameLayout)bindings[2];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the tag that bind checks, so handing this root to bind again throws.
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root so it can be found from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since a full pass already covers a pending bar change.
            this.mDirtyFlags = 2L;
        }

        // The included layout is invalidated too, because it is driven from this binding's pass.
        this.bar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (this.bar.hasPendingBindings()) {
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
                return this.onChangeBar((BottomBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBar(BottomBarBinding Bar, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.bar);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMain2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_main2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_main2, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root of this layout carries this tag, so a view from another layout, or one already
        // bound, fails here with its tag in the message.
        if (!"layout/activity_main2_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ActivityMain2Binding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"bottom_bar"}, new int[]{1}, new int[]{R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content, 2);
    }
}
