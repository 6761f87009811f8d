/*
 * Holds typed references to the views of the my_order_fragment layout and wires one click handler:
 * once a MyOrderCtrl is supplied through setCtrl or setVariable, the next binding pass makes the
 * btn view call that controller's search method. Dirty bits in mDirtyFlags, guarded by the
 * binding's own monitor, record what changed. invalidateAll and setCtrl set a bit and request a
 * rebind, and executeBindings reads and clears the bits before touching any view. The static
 * inflate and bind methods are the entry points; bind checks the root tag before constructing, and
 * the constructor ends by invalidating everything so a first pass is scheduled.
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
import com.dranoria.st.activity.ViewCtrl.MyOrderCtrl;

public class MyOrderFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 (the
        // root and btn) are absent because those two views are located by their binding tags, not
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.edt, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.searchOrder, 10);
    }
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @Nullable
    private MyOrderCtrl mCtrl;
    /**
     * A single listener instance is reused across binding passes; only the controller it forwards
     * to is swapped.
     */
    private OnClickListenerImpl mCtrlOnClickListener;
    /**
     * Bit 0x1 marks a changed ctrl and bit 0x2 marks a full invalidation; the initial -1 is
     * overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView searchOrder;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final TextView text;

    public MyOrderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0, btn at 1, and the nine ids listed above at 2 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[1];
        // The tags that let mapBindings find btn and the root are cleared once the views are
        // captured.
        this.btn.setTag(null);
        this.edt = (EditText) bindings[5];
        this.img = (ImageView) bindings[8];
        this.layout1 = (RelativeLayout) bindings[4];
        this.layout3 = (RelativeLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.searchOrder = (ImageView) bindings[10];
        this.swipeTarget = (ScrollView) bindings[3];
        this.text = (TextView) bindings[9];
        setRootTag(root);
        // Sets the 0x2 bit, so the first binding pass applies btn's listener state even if no
        // controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, because a full invalidation covers a pending ctrl
                // change; executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after every
            // setCtrl or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type for id 2 fails the cast.
        boolean variableSet = true;
        // 2 is the generated id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((MyOrderCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable MyOrderCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // ORs in the ctrl bit, so any pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind that will apply the new
        // controller to btn.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MyOrderCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setCtrl that arrives during a pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MyOrderCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlSearchAndroidViewViewOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the listener
        // is applied; with no bit set, btn is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                        // With a null controller the local stays null, so btn's click listener is
                        // removed.
                        if (ctrl != null) {
                            // read ctrl::search
                            ctrlSearchAndroidViewViewOnClickListener = (((mCtrlOnClickListener == null) ? (mCtrlOnClickListener = new OnClickListenerImpl()) : mCtrlOnClickListener).setValue(ctrl));
                        }

                        this.btn.setOnClickListener(ctrlSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyOrderCtrl value;
        /**
         * Returns null for a null controller so the caller installs no listener; otherwise returns
         * this, whose onClick forwards the clicked view to value.search.
         */
        public OnClickListenerImpl setValue(MyOrderCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.search(view); 
        }
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyOrderFragmentBinding>inflate(inflater, R.layout.my_order_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container, then validates and binds the result.
        return bind(inflater.inflate(R.layout.my_order_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag, is
        // rejected before any field is cast.
        if (!"layout/my_order_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderFragmentBinding(bindingComponent, view);
    }
  /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
