/*
 * Binds the points-exchange layout to a PointsExchangeVM and a ProxyClick: the vm's points text is
 * shown in myPoints, and clicks on four views are sent to ProxyClick methods. Setters and changes
 * to the observed vm.points field set bits in mDirtyFlags; executeBindings takes and clears them
 * under a lock and applies only the updates they select. The four click callbacks are built once
 * in the constructor, each carrying a source id. On click they call _internalCallbackOnClick,
 * which reads mClick at that moment, so replacing the click handler needs no listener changes on
 * the views.
 */
package com.dranoria.st.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.mvvm.ui.PointsExchangeActivity;
import com.dranoria.st.mvvm.vm.PointsExchangeVM;

public class ActivityPointsExchangeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views with no expression, placed in slots 6 to 10 after the bound views in slots
        // 0 to 5.
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.imgExchangePoints, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
    }
    // views
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView imgExchangePoints;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView myPoints;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolBar;
    // variables
    @Nullable
    private PointsExchangeVM mVm;
    @Nullable
    private PointsExchangeActivity.ProxyClick mClick;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPointsExchangeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0 tracks vm.points.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etCode = (android.widget.EditText) bindings[9];
        this.imgExchangePoints = (android.widget.ImageView) bindings[8];
        this.iv = (android.widget.ImageView) bindings[4];
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myPoints = (android.widget.TextView) bindings[3];
        this.myPoints.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }
    // bit 0: vm.points, bit 1: vm, bit 2: click, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized (this) {
                // Bit 3 is in both masks used by executeBindings, 0xb and 0x8, so this schedules
                // every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 selects vm and id 1 selects click; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((PointsExchangeVM) variable);
        }
        else if (1 == variableId) {
            setClick((PointsExchangeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1; 0x2 & 0xb is nonzero, so the next pass re-reads vm.points and updates myPoints.
     */
    public void setVm(@Nullable PointsExchangeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public PointsExchangeVM getVm() {
        return mVm;
    }
    /**
     * Sets bit 2, which neither executeBindings mask contains, so the pass it requests rewrites no
     * view; the callbacks read the new mClick when clicked.
     */
    public void setClick(@Nullable PointsExchangeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PointsExchangeActivity.ProxyClick getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoints((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, so a change to points re-runs the text update only, not the listener wiring.
     */
    private boolean onChangeVmPoints(android.databinding.ObservableField<java.lang.String> VmPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so a change during this pass sets fresh bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoria.st.mvvm.vm.PointsExchangeVM vm = mVm;
        java.lang.String vmPointsGet = null;
        com.dranoria.st.mvvm.ui.PointsExchangeActivity.ProxyClick click = mClick;
        android.databinding.ObservableField<java.lang.String> vmPoints = null;

        // 0xb covers bits 0, 1 and 3: a points change, a new vm or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.points
                    vmPoints = vm.points;
                }
                // Moves slot 0 onto the current points field, even when it is null, so its later
                // changes reach onFieldChange.
                updateRegistration(0, vmPoints);

                if (vmPoints != null) {
                    // read vm.points.get()
                    vmPointsGet = vmPoints.get();
                }
        }
        // Only a full rebind attaches listeners, since the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iv.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when vm or vm.points is null, or when the field holds no value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myPoints, vmPointsGet);
        }
    }
    /**
     * Routes by source id: 1 from mboundView1 calls exit, 2 from mboundView2 calls intoDetail, 3
     * from iv calls delete, 4 from mboundView5 calls exchange. A null click, or an id not listed,
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dranoria.st.mvvm.ui.PointsExchangeActivity.ProxyClick click = mClick;



        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // method call click.intoDetail()
                    click.intoDetail();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // method call click.exit()
                    click.exit();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // method call click.exchange()
                    click.exchange();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // method call click.delete()
                    click.delete();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_points_exchange and builds this binding, attaching to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPointsExchangeBinding>inflate(inflater, com.dranoria.st.R.layout.activity_points_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds through bind.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_points_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPointsExchangeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPointsExchangeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, throwing with the tag it found.
        if (!"layout/activity_points_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointsExchangeBinding(bindingComponent, view);
    }
}
