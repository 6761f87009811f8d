/*
 * Binds the today_fragment_layout layout and exposes its RelativeLayout, RecyclerView and
 * ImageView as fields. It also holds an optional TodayFragmentCtrl. Every static factory ends in
 * bind, which checks the root's layout tag before the constructor maps a 4-slot view array into
 * the fields. The dirty-flag word is set only by invalidateAll and cleared by executeBindings. No
 * view content is written from the controller here.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.TodayFragmentCtrl;

public class TodayFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the constructor; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.life_rec, 2);
        sViewsWithIds.put(R.id.top, 3);
    }

    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RecyclerView lifeRec;
    @Nullable
    private TodayFragmentCtrl mViewCtrl;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView top;

    public TodayFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[1];
        this.lifeRec = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        this.top = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. requestRebind then schedules a pass that will clear them.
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
        // Id 4 is the only variable handled. The cast throws ClassCastException for an object of
        // the wrong type, and every other id returns false.
        if (4 == variableId) {
            setViewCtrl((TodayFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the controller without marking anything dirty or requesting a rebind.
     */
    public void setViewCtrl(@Nullable TodayFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }

    @Nullable
    public TodayFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 local fields, so no observable is registered and nothing reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only takes and clears the pending flags under the lock. After it,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TodayFragmentLayoutBinding)DataBindingUtil
        .<TodayFragmentLayoutBinding>inflate(inflater, R.layout.today_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the layout tag through bind.
        return bind(inflater.inflate(R.layout.today_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TodayFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view was not inflated from
        // today_fragment_layout; a null tag also fails.
        if (!"layout/today_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TodayFragmentLayoutBinding(bindingComponent, view);
    }
}
