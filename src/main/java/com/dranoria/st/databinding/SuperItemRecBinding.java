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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.SuperSearchModel;

/**
 * Binds one sub-category cell of super_item_rec to a SuperSearchModel.DataBeanX.DataBean.InfoBean
 * item. Only the name is filled from it; the adapters load the picture and handle its clicks.
 */
public class SuperItemRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 (name) is not listed because it is found through its binding tag, not its id.
        // With the root at slot 0, that gives 3 slots.
        sViewsWithIds.put(R.id.item_img, 2);
    }

    @NonNull
    public final ImageView itemImg;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SuperSearchModel.DataBeanX.DataBean.InfoBean mItem;
    @NonNull
    public final TextView name;

    public SuperItemRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the root tag that bind() matches, so a second bind() on this view would
        // throw.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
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
            setItem((SuperSearchModel.DataBeanX.DataBean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SuperSearchModel.DataBeanX.DataBean.InfoBean Item) {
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
    public SuperSearchModel.DataBeanX.DataBean.InfoBean getItem() {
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
        String itemSonName = null;
        SuperSearchModel.DataBeanX.DataBean.InfoBean mItem = this.mItem;

        // 0x3 covers the item flag 0x1 and the invalidate-all flag 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the string stays null, so the text is cleared rather than left
            // as it was.
            if (mItem != null) {
                // read mItem.sonName
                itemSonName = mItem.getSonName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemSonName);
        }
    }

    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SuperItemRecBinding>inflate(inflater, R.layout.super_item_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.super_item_rec, null, false), bindingComponent);
    }
    @NonNull
    public static SuperItemRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperItemRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from super_item_rec is rejected, and so is one whose tag an earlier
        // bind already cleared.
        if (!"layout/super_item_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuperItemRecBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
