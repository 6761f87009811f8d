/*
 * Connects the incoming_layout view tree to an IncomeingCtrl controller and holds typed references
 * to its views, including an included top_bar_black binding. The constructor sorts the inflated
 * tree into a 13-slot array, casts each slot into a field, and calls invalidateAll to schedule the
 * first bind. Later changes arrive through setCtrl, through a change to the ctrl.isShow
 * observable, or through the included binding. Each of these sets a bit in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, sets the visibility of mboundView1
 * from isShow, and then runs the included binding's own pass.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IncomingLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Marks slot 0 as containing the top_bar_black layout, whose binding is stored at array index
     * 2. The 13 passed here is the same slot count that the constructor gives to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes 3 through 12, so that mapBindings can place views that have
     * an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {2},
            new int[] {com.dranoria.st.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoria.st.R.id.line1, 3);
        sViewsWithIds.put(com.dranoria.st.R.id.tablayout, 4);
        sViewsWithIds.put(com.dranoria.st.R.id.layout2, 5);
        sViewsWithIds.put(com.dranoria.st.R.id.layout1, 6);
        sViewsWithIds.put(com.dranoria.st.R.id.img, 7);
        sViewsWithIds.put(com.dranoria.st.R.id.text, 8);
        sViewsWithIds.put(com.dranoria.st.R.id.text1, 9);
        sViewsWithIds.put(com.dranoria.st.R.id.btn, 10);
        sViewsWithIds.put(com.dranoria.st.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.dranoria.st.R.id.income_rec, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * The included top bar binding. invalidateAll, hasPendingBindings and executeBindings each
     * pass their work on to it, because it keeps its own dirty state.
     */
    @Nullable
    public final com.dranoria.st.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.support.v7.widget.RecyclerView incomeRec;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    public final android.view.View line1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the only view driven by an expression: its visibility follows ctrl.isShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;
    // variables
    @Nullable
    private com.dranoria.st.activity.ViewCtrl.IncomeingCtrl mCtrl;
    /**
     * Bit mask listed in the flag mapping at the end of the class. It starts at -1, with every bit
     * set, so the first executeBindings treats everything as changed. It is only read or written
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public IncomingLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to super is the number of local observer slots: slot 0 is ctrl.isShow and
        // slot 1 is include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btn = (android.widget.TextView) bindings[10];
        this.img = (android.widget.ImageView) bindings[7];
        this.include = (com.dranoria.st.databinding.TopBarBlackBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.include);
        this.incomeRec = (android.support.v7.widget.RecyclerView) bindings[12];
        this.layout1 = (android.widget.RelativeLayout) bindings[6];
        this.layout2 = (android.widget.RelativeLayout) bindings[5];
        this.line1 = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the tags on the bound views, so they are reset to null
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[4];
        this.text = (android.widget.TextView) bindings[8];
        this.text1 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the full-rebind bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside mask 0xd, so it forces
                // executeBindings to read isShow again and set the visibility. Plain assignment is
                // enough, because this bit alone already covers every other case.
                mDirtyFlags = 0x8L;
        }
        // The include tracks its own flags, so it must be invalidated separately, or the top bar
        // would not refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, so a caller waiting on this binding
        // also waits for the include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setCtrl passes to notifyPropertyChanged. Any other id returns
        // false, meaning this binding has no such variable.
        if (2 == variableId) {
            setCtrl((com.dranoria.st.activity.ViewCtrl.IncomeingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.IncomeingCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x4 marks the controller as replaced. It is part of mask 0xd, so the next pass reads
            // the new ctrl.isShow and moves the slot-0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dranoria.st.activity.ViewCtrl.IncomeingCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 for ctrl.isShow and 1 for the include. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dranoria.st.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(android.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        // Only fieldId 0 sets the isShow bit; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dranoria.st.databinding.TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ctrlIsShowGet = false;
        int ctrlIsShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        com.dranoria.st.activity.ViewCtrl.IncomeingCtrl ctrl = mCtrl;
        boolean ctrlIsShowGet1 = false;

        // 0xd is 0x1 | 0x4 | 0x8: isShow changed, ctrl replaced, or full rebind. When only 0x2
        // (the include changed) is set, this block and the visibility update are skipped, and only
        // executeBindingsOn(include) does any work.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ctrl != null) {
                    // read ctrl.isShow
                    ctrlIsShow = ctrl.isShow;
                }
                // Moves the slot-0 observer to the current isShow field, or drops it when ctrl or
                // its field is null. Later set calls on that field then reach onChangeCtrlIsShow.
                updateRegistration(0, ctrlIsShow);


                if (ctrlIsShow != null) {
                    // read ctrl.isShow.get()
                    ctrlIsShowGet = ctrlIsShow.get();
                }


                // read DynamicUtil.safeUnbox(ctrl.isShow.get())
                ctrlIsShowGet1 = android.databinding.DynamicUtil.safeUnbox(ctrlIsShowGet);
            // safeUnbox turns a null Boolean into false. The 0x20 and 0x10 bits record, on the
            // local copy only, which branch of the visibility choice applied.
            if((dirtyFlags & 0xdL) != 0) {
                if(ctrlIsShowGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DynamicUtil.safeUnbox(ctrl.isShow.get()) ? View.VISIBLE : View.GONE
                ctrlIsShowViewVISIBLEViewGONE = ((ctrlIsShowGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: isShow holds true, so VISIBLE. If isShow holds null, or ctrl itself is
        // null, safeUnbox yields false, so GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(ctrlIsShowViewVISIBLEViewGONE);
        }
        // Runs the top bar's pending bindings after this layout's own.
        executeBindingsOn(include);
    }

    @NonNull
    public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil.inflate, which can attach the result to root,
        // and casts the binding it returns.
        return (IncomingLayoutBinding) DataBindingUtil.inflate(inflater, com.dranoria.st.R.layout.incoming_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(com.dranoria.st.R.layout.incoming_layout, null, false), bindingComponent);
    }

    @NonNull
    public static IncomingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check without a
        // NullPointerException. Any view not tagged "layout/incoming_layout_0", for example one
        // inflated from another layout, throws.
        if (!"layout/incoming_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomingLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.isShow
        flag 1 (0x2L): include
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
        flag 4 (0x10L): DynamicUtil.safeUnbox(ctrl.isShow.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): DynamicUtil.safeUnbox(ctrl.isShow.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
