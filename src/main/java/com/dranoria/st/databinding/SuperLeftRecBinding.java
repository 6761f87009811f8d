package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.SuperSearchModel;

/**
 * Binds one category row of super_left_rec to a SuperSearchModel.DataBeanX item. Only the text is
 * filled from it (the main category name); the adapters switch the row background, the red line
 * and the text colour for the selected row.
 */
public class SuperLeftRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 (text) is not listed because it is found through its binding tag, not its id.
        // With the root at slot 0, that gives 4 slots.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SuperSearchModel.DataBeanX mItem;
    @NonNull
    public final TextView text;

    public SuperLeftRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[2];
        this.line = (View) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the root tag that bind() matches, so a second bind() on this view would
        // throw.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (3 == variableId) {
            setItem((SuperSearchModel.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SuperSearchModel.DataBeanX Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item as changed. executeBindings acts when this flag or 0x2 is
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 3, the same id that setVariable accepts for item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SuperSearchModel.DataBeanX getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMainName = null;
        SuperSearchModel.DataBeanX mItem = this.mItem;

        // 0x3 covers the item flag 0x1 and the invalidate-all flag 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the string stays null, so the text is cleared rather than left
            // as it was.
            if (mItem != null) {
                // read mItem.mainName
                itemMainName = mItem.getMainName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemMainName);
        }
    }

    @NonNull
    public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SuperLeftRecBinding>inflate(inflater, R.layout.super_left_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.super_left_rec, null, false), bindingComponent);
    }
    @NonNull
    public static SuperLeftRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperLeftRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from super_left_rec is rejected, and so is one whose tag an earlier
        // bind already cleared.
        if (!"layout/super_left_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuperLeftRecBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
