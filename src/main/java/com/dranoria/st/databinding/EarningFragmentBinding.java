/*
 * Exposes typed references to the earning_fragment layout's views: a SmartRefreshLayout, a
 * ScrollView, an EditText with text buttons, a RecyclerView, an image with two text labels and
 * their RelativeLayouts. It also keeps one nullable EarningCtrl, set directly through setCtrl or
 * by id through setVariable. Creation runs through the inflate overloads or bind, which insists
 * the root tag reads layout/earning_fragment_0. The constructor then fills a 12-slot array from
 * the view tree and casts each slot. executeBindings never reads the controller and only resets
 * the dirty flags.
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
import com.dranoria.st.activity.ViewCtrl.EarningCtrl;

public class EarningFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot the constructor reads back: btn1 is put at 11 and is cast
        // from bindings[11] to TextView. Slot 0 belongs to the root.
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
     * The root RelativeLayout stays private and is reached through getRoot().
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
    private EarningCtrl mCtrl;

    /**
     * Every bit is set at -1 until invalidateAll leaves only 0x2; hasPendingBindings treats any
     * nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    public EarningFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0 and the eleven ids from the map at 1 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        this.btn1 = (TextView) bindings[11];
        this.edt = (EditText) bindings[4];
        this.img = (ImageView) bindings[8];
        this.layout1 = (RelativeLayout) bindings[3];
        this.layout3 = (RelativeLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag once mapping is done, so bind refuses this root afterwards.
        this.mboundView0.setTag(null);
        // A view of a different type at that id makes this cast throw ClassCastException.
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
                // Uses bit 0x2, and any nonzero value reports pending bindings until
                // executeBindings runs.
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
        // Id 2 is the only one accepted, and its value is cast to EarningCtrl: a wrong type throws
        // ClassCastException, while null is stored. Any other id leaves mCtrl unchanged and
        // returns false.
        if (2 == variableId) {
            setCtrl((EarningCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable EarningCtrl Ctrl) {
        // Only the reference changes; no flag is marked and no rebind is scheduled.
        this.mCtrl = Ctrl;
    }
    @Nullable
    public EarningCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, each change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock; nothing is bound, so zeroing is all that
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates earning_fragment via the library, attaching to root only when attachToRoot is
        // true.
        return (EarningFragmentBinding)DataBindingUtil.<EarningFragmentBinding>inflate(inflater, R.layout.earning_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.earning_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static EarningFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag was cleared by an earlier bind,
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/earning_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarningFragmentBinding(bindingComponent, view);
    }
}
