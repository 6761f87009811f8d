/*
 * Binds the save_money_fragment layout, whose root is a SmartRefreshLayout, to fields for its
 * text, image, empty-state layout and two RecyclerViews. It also holds a nullable SaveMoneyCtrl
 * under the viewCtrl variable. inflate and bind check the root's layout tag, then the constructor
 * maps the tagged views into slots and clears that tag. The constructor also marks the binding
 * dirty. The dirty flags are read and written only under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SaveMoneyCtrl;

public class SaveMoneyFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine child views get slots 1 to 9. The root SmartRefreshLayout has no entry because it
        // always takes slot 0. For example, life_rec2 is slot 9.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.no_data_layout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.life_rec2, 9);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout imgLayout;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final RecyclerView lifeRec2;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final ImageView top;
    // variables
    @Nullable
    private SaveMoneyCtrl mViewCtrl;

    public SaveMoneyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest child slot, 9, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.imgLayout = (LinearLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.lifeRec2 = (RecyclerView) bindings[9];
        this.noDataLayout = (RelativeLayout) bindings[2];
        // refreshLayout comes from slot 0, the root view, which is why it has no ID entry above.
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // Clearing the layout tag on the root means a second bind call on this view throws.
        this.refreshLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text1 = (TextView) bindings[5];
        this.text11 = (TextView) bindings[4];
        this.top = (ImageView) bindings[8];
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this sets the flags to 0x2 and requests
        // the first pass.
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
            // Any set bit counts, so this is true from construction until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Here the handled variable is viewCtrl with ID 4, not the item ID 3 used by the row
        // bindings. Any other ID returns false, and a non-SaveMoneyCtrl object throws
        // ClassCastException.
        boolean variableSet = true;
            // 4 is the id of the "viewCtrl" variable
            if (4 == variableId) {
                setViewCtrl((SaveMoneyCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable SaveMoneyCtrl ViewCtrl) {
        // The controller is kept only by reference; the dirty flags stay as they are, so no rebind
        // is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Nullable
    public SaveMoneyCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so changes are
        // never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized block, so an invalidateAll running
        // on another thread cannot slip between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot set to true, the inflated view is added to root; the
        // returned binding is cast to this class.
        return (SaveMoneyFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.save_money_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SaveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the SmartRefreshLayout's XML layout parameters
        // are dropped; bind then checks the tag.
        return bind(inflater.inflate(R.layout.save_money_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SaveMoneyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveMoneyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be save_money_fragment's layout tag. A view from another layout, or one
        // already bound, throws with its current tag in the message.
        if (!"layout/save_money_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaveMoneyFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
