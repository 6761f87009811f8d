/*
 * Wraps the red_task_rec2 layout: it exposes its title, image, money, content and button views as
 * fields and keeps a nullable TypeAllModel2.DataBean.ListBean item. Construction goes through
 * inflate or bind, which check the root's layout tag. Those methods then map the tagged views into
 * slots, clear the root tag and mark the binding dirty. The dirty flags are guarded by the
 * instance lock and are cleared by executeBindings.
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
import com.dranoria.st.viewModel.TypeAllModel2;

public class RedTaskRec2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 map these IDs to array positions, and position 0 holds the root. For
        // example, btn is slot 5 and is read as bindings[5].
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    public final TextView btn;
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
    private TypeAllModel2.DataBean.ListBean mItem;

    public RedTaskRec2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 6 covers the root plus the five mapped slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        this.content = (TextView) bindings[4];
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag from the root makes a second bind on this view throw.
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2 and asks for a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
            // True for any nonzero value, whether it is the start value or the one set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The item variable has ID 3. Other IDs return false without change, and an object of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
            // 3 is the id of the "item" variable
            if (3 == variableId) {
                setItem((TypeAllModel2.DataBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable TypeAllModel2.DataBean.ListBean Item) {
        // Assigning the item leaves mDirtyFlags as it is, so no rebind is triggered.
        this.mItem = Item;
    }

    @Nullable
    public TypeAllModel2.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, this reports every field change as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block keeps a concurrent invalidateAll
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedTaskRec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class from the layout and may attach the view to root
        // when attachToRoot is true.
        return (RedTaskRec2Binding) DataBindingUtil.inflate(inflater, R.layout.red_task_rec2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedTaskRec2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the root's XML layout parameters are ignored.
        // It then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.red_task_rec2, null, false), bindingComponent);
    }

    @NonNull
    public static RedTaskRec2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTaskRec2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from red_task_rec2 and must not be bound yet. Otherwise its tag
        // differs and a RuntimeException carrying that tag is thrown.
        if (!"layout/red_task_rec2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedTaskRec2Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
