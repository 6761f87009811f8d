/*
 * Exposes typed references to the earning_fragment2 layout's views: a SmartRefreshLayout, a
 * ScrollView, an EditText with text buttons, a RecyclerView, an image with two text labels and the
 * RelativeLayouts around them. It also holds one nullable EarningCtrl2, set either directly
 * through setCtrl or by id through setVariable. Instances come from the inflate overloads or from
 * bind, which requires the root tag to read layout/earning_fragment2_0. The constructor then maps
 * a 12-slot array and casts each slot. executeBindings does not read the stored controller and
 * only clears the dirty flags.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.EarningCtrl2;

public class EarningFragment2Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the id-to-slot map, and each number must equal the index the constructor casts:
        // swipe_target is put at 2 and becomes bindings[2] cast to ScrollView. Slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.edt, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.btn1, 11);
    }
    // views
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RecyclerView lifeRec;
    /**
     * This is the root RelativeLayout, kept private and reached through getRoot().
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    // variables
    @Nullable
    private EarningCtrl2 mCtrl;

    /**
     * Holds -1, with all bits set, until invalidateAll sets the single 0x2 bit; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public EarningFragment2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 slots hold the root at 0 and the eleven mapped ids at 1 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        this.btn1 = (TextView) bindings[11];
        this.edt = (EditText) bindings[4];
        this.img = (ImageView) bindings[8];
        this.layout1 = (RelativeLayout) bindings[3];
        this.layout3 = (RelativeLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag after mapping, so bind no longer accepts this root.
        this.mboundView0.setTag(null);
        // Each cast throws ClassCastException if the view found at that id in the layout is of
        // another type.
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.swipeTarget = (ScrollView) bindings[2];
        this.text = (TextView) bindings[9];
        this.text1 = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Its value is cast to EarningCtrl2, so an object of
        // another type throws ClassCastException while null passes. Any other id returns false and
        // stores nothing.
        if (2 == variableId) {
            setCtrl((EarningCtrl2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable EarningCtrl2 Ctrl) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mCtrl = Ctrl;
    }
    @Nullable
    public EarningCtrl2 getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; with nothing else bound, zeroing the flags
        // is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static EarningFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates earning_fragment2 through the library and attaches it to root only when
        // attachToRoot is true.
        return (EarningFragment2Binding)DataBindingUtil.<EarningFragment2Binding>inflate(inflater, R.layout.earning_fragment2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.earning_fragment2, null, false), bindingComponent);
    }
    @NonNull
    public static EarningFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag the constructor already cleared, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/earning_fragment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarningFragment2Binding(bindingComponent, view);
    }
}
