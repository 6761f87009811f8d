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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.NewCommoDetailModel;

/**
 * Binds one goods row of pop_rec_item in the clipboard search popup. The item is only kept;
 * BaseActivity.BindAdapter fills the picture, the prices and the labels.
 */
public class PopRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_bg, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rec_yuan, 4);
        sViewsWithIds.put(R.id.rec_old_price, 5);
        sViewsWithIds.put(R.id.rec_quan, 6);
        sViewsWithIds.put(R.id.rec_bu, 7);
        sViewsWithIds.put(R.id.rec_price, 8);
        sViewsWithIds.put(R.id.original_price, 9);
        sViewsWithIds.put(R.id.rec_yiqin, 10);
    }

    @NonNull
    public final ImageView itemBg;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView recYuan;
    @NonNull
    public final TextView title;

    public PopRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemBg = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag was only needed by bind() to check the layout; setRootTag below
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.originalPrice = (TextView) bindings[9];
        this.recBu = (TextView) bindings[7];
        this.recImg = (ImageView) bindings[2];
        this.recOldPrice = (TextView) bindings[5];
        this.recPrice = (TextView) bindings[8];
        this.recQuan = (TextView) bindings[6];
        this.recYiqin = (TextView) bindings[10];
        this.recYuan = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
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
        // 3 is the binding id of the "item" variable. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the item. It neither marks the binding dirty nor requests a rebind, and
     * executeBindings writes nothing from it, so the adapter fills the views itself.
     */
    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view in this layout carries an expression, so a pass only takes and clears the pending
     * flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopRecItemBinding>inflate(inflater, R.layout.pop_rec_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes get no LayoutParams; use the ViewGroup
        // overload when the parent is known.
        return bind(inflater.inflate(R.layout.pop_rec_item, null, false), bindingComponent);
    }

    @NonNull
    public static PopRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's root tag, for example a
     * view from another layout or one that has already been bound.
     */
    @NonNull
    public static PopRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopRecItemBinding(bindingComponent, view);
    }
}
