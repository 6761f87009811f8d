/*
 * Binds the activity_searh_list21 layout to typed view fields. A static table gives each view with
 * an id a slot, the constructor fills all sixteen fields from one walk of the view tree, and the
 * static inflate and bind helpers are how an instance is obtained. The layout has no variables or
 * expressions, so the dirty flags only record that a refresh was requested, and executeBindings
 * just clears them.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class ActivitySearhList21Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root view, so the fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.left_tv, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.img2, 10);
        sViewsWithIds.put(R.id.text3, 11);
        sViewsWithIds.put(R.id.layout4, 12);
        sViewsWithIds.put(R.id.text4, 13);
        sViewsWithIds.put(R.id.img4, 14);
        sViewsWithIds.put(R.id.fragment_content, 15);
    }
    // views
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final EditText edt;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final LinearLayout tablayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;

    /**
     * Passes 0 to super because this layout observes no fields; every view field comes from a
     * single mapBindings walk over root, so each cast must match the view type at that slot.
     */
    public ActivitySearhList21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the fifteen mapped ids plus the root at slot 0, so adding an id to the table needs
        // a larger count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[4];
        this.edt = (EditText) bindings[3];
        this.fragmentContent = (FrameLayout) bindings[15];
        this.img2 = (ImageView) bindings[10];
        this.img4 = (ImageView) bindings[14];
        this.layout1 = (RelativeLayout) bindings[1];
        this.layout2 = (LinearLayout) bindings[8];
        this.layout4 = (LinearLayout) bindings[12];
        this.leftTv = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[5];
        this.tablayout = (LinearLayout) bindings[6];
        this.text1 = (TextView) bindings[7];
        this.text2 = (TextView) bindings[9];
        this.text3 = (TextView) bindings[11];
        this.text4 = (TextView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping at the end; assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; the read takes the same lock as the
            // writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variables exist here, so nothing is stored and true is returned for any id.
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no expressions there is nothing more
            // to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_searh_list21, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Used when a parent is supplied, so DataBindingUtil inflates against root and attaches
        // the view when attachToRoot is true.
        return DataBindingUtil.<ActivitySearhList21Binding>inflate(inflater, R.layout.activity_searh_list21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearhList21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearhList21Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/activity_searh_list21_0" passes; a view from another
        // layout, or one with a null tag, makes equals return false and throws a RuntimeException.
        if (!"layout/activity_searh_list21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearhList21Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
