/*
 * Connects the red_task_rec layout to fields for its title, image, money, content, text button and
 * image button. It also stores a nullable TypeAllModel1.DataBean.ListBean item. The inflate and
 * bind methods check that the view's root tag names this layout before the constructor maps views
 * into slots. The dirty flags are set nonzero at construction and cleared by executeBindings. All
 * access to the flags is synchronized on the instance, and storing the item does not change them.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.TypeAllModel1;

public class RedTaskRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views get slots 1 to 6, and slot 0 is the root found by its tag. For example, btn1,
        // an ImageView, is slot 6.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.btn1, 6);
    }
    // views
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView btn1;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private TypeAllModel1.DataBean.ListBean mItem;

    public RedTaskRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 7 is the highest slot, 6, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        // Each cast must match the view type in the layout; btn1 is an ImageView while btn is a
        // TextView, and a mismatch throws ClassCastException.
        this.btn1 = (ImageView) bindings[6];
        this.content = (TextView) bindings[4];
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once it is mapped, so calling bind on this view again
        // fails.
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body, so this call leaves the
        // flags at 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 3, the item, is handled. Any other ID returns false and stores nothing,
        // and a wrong object type throws at the cast.
        boolean variableSet = true;
            // 3 is the id of the "item" variable
            if (3 == variableId) {
                setItem((TypeAllModel1.DataBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable TypeAllModel1.DataBean.ListBean Item) {
        // The stored item does not mark the binding dirty, so no rebind follows from this call.
        this.mItem = Item;
    }

    @Nullable
    public TypeAllModel1.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count given to super is 0, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock keeps a flag set by invalidateAll on another
        // thread from being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The default-component overload forwards here; DataBindingUtil returns the binding for
        // red_task_rec.
        return (RedTaskRecBinding) DataBindingUtil.inflate(inflater, R.layout.red_task_rec, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedTaskRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and with no parent, so the root's XML layout parameters
        // are not used. bind then checks its tag.
        return bind(inflater.inflate(R.layout.red_task_rec, null, false), bindingComponent);
    }

    @NonNull
    public static RedTaskRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not red_task_rec's layout tag throws. This includes a view from
        // another layout and a view whose tag was already cleared by binding.
        if (!"layout/red_task_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedTaskRecBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
