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

/**
 * Binding for the activity_earnings layout. It holds the included top bar binding and the four
 * views that have ids; nothing on them is set from expressions.
 */
public class ActivityEarningsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Six slots: 0 is the root, 1 is the included top bar, and 2 to 5 are the id'd views. The
        // size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the root (index 0). Its binding goes into slot 1 and inflates
        // top_bar_black.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final NoScrollViewPager vp;
    @NonNull
    private final RelativeLayout mboundView0;


    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityEarningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[1];
        // Links the top bar binding to this one so its changes and rebinds pass through here.
        setContainedBinding(this.include);
        this.line1 = (View) bindings[2];
        this.line2 = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, the one bind checks; setRootTag then attaches this binding
        // to the root instead.
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[3];
        this.vp = (NoScrollViewPager) bindings[5];
        setRootTag(root);
        // invalidate all interdependencies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the "everything" bit, one above the include's 0x1 bit.
            mDirtyFlags = 2L;
        }
        // Resets the include's own flags as well, so a full invalidate reaches the top bar too.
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
        // Work pending in the include counts as pending here, because executeBindings rebinds it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // Only field id 0, a change to the include as a whole, marks the 0x1 bit. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The top bar runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(include);
    }

    /**
     * Inflates the data binding layout and returns the instance. Before using this method to get
     * the binding instance, consider using {@link DataBindingUtil#setContentView(Activity, int)},
     * {@link DataBindingUtil#bind(View)} if you are using another library to set the
     * contentView or are calling this from a fragment or similar.
     *
     * @param inflater  The LayoutInflater instance.
     * @return The ViewDataBinding instance for the given layout. If the root element of the layout
     *         has an ID, this method assumes that one View will be returned.
     */
    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout and returns the instance. Before using this method to get
     * the binding instance, consider using {@link DataBindingUtil#setContentView(Activity, int)},
     * {@link DataBindingUtil#bind(View)} if you are using another library to set the
     * contentView or are calling this from a fragment or similar.
     *
     * @param inflater  The LayoutInflater instance.
     * @param bindingComponent  The DataBindingComponent. If null, the default Binding Components will
     *                          be used.
     * @return The ViewDataBinding instance for the given layout. If the root element of the layout
     *         has an ID, this method assumes that one View will be returned.
     */
    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_earnings, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout and returns the instance on which it is bound.
     *
     * @param inflater  The LayoutInflater instance.
     * @param root An optional viewGroup which will be bound to the LayoutInflater.
     * @param attachToRoot  False if root is not null and it should be bound to the LayoutInflater.
     * @return The ViewDataBinding instance for the given layout.
     */
    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout and returns the instance on which it is bound.
     *
     * @param inflater  The LayoutInflater instance.
     * @param root An optional viewGroup which will be bound to the LayoutInflater.
     * @param attachToRoot  False if root is not null and it should be bound to the LayoutInflater.
     * @param bindingComponent  The DataBindingComponent. If null, the default Binding Components will
     *                          be used.
     * @return The ViewDataBinding instance for the given layout.
     */
    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEarningsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_earnings, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the data binding layout to the given view.
     *
     * @param view The view to which the binding will be bound. This view must be a root view of the
     *             data binding layout.
     * @return A ViewDataBinding instance for the given view.
     */
    @NonNull
    public static ActivityEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the data binding layout to the given view.
     *
     * @param view The view to which the binding will be bound. This view must be a root view of the
     *             data binding layout.
     * @param bindingComponent  The DataBindingComponent. If null, the default Binding Components will
     *                          be used.
     * @return A ViewDataBinding instance for the given view.
     */
    @NonNull
    public static ActivityEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_earnings_0" is accepted. Any other view, including
        // an untagged one, throws.
        if (!"layout/activity_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarningsBinding(bindingComponent, view);
    }
}
