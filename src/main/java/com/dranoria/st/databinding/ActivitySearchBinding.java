/*
 * Binds the activity_search layout to a SearchCtrl. The constructor resolves sixteen views from
 * the inflated tree into fields, and the static inflate and bind helpers create instances after
 * checking the root tag. Setting the controller, or a change in its observed isGone field, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and uses them to decide what to redo: wiring three click listeners that
 * forward to the controller, and setting the visibility of the delete icon.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SearchCtrl;
import com.dranoria.st.widgets.flowtaglayout.TagFlowLayout;

public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 15 of the array that mapBindings fills. Slots 0 to 3 hold
     * the root and the three views that get bindings, which are not looked up by id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.relayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.layout_edt, 7);
        sViewsWithIds.put(R.id.edt, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.search_rec, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.layout2, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.id_flowlayout, 14);
        sViewsWithIds.put(R.id.id_flowlayout2, 15);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView cancle;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText edt;
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    public final TagFlowLayout idFlowlayout2;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final LinearLayout layoutEdt;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relayout;
    @NonNull
    public final RecyclerView searchRec;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView text1;
    // variables
    @Nullable
    private SearchCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlEmptyAndroidViewViewOnClickListener;
    /**
     * These listener holders are created on the first bind with a non-null controller and then
     * reused through setValue, so later rebinds do not allocate new ones.
     */
    private OnClickListenerImpl1 mCtrlToSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlDeleteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 as the count of observable fields this binding tracks, matching the single
     * registration slot 0 used for ctrl.isGone.
     */
    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills a 16-slot array with the views of the tree. Each cast below must match the
        // layout's view type at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[6];
        this.cancle = (TextView) bindings[2];
        // Only the bound views (cancle, delete, text1 and the root) have their tags cleared once
        // mapped; views found by id keep theirs.
        this.cancle.setTag(null);
        this.delete = (ImageView) bindings[1];
        this.delete.setTag(null);
        this.edt = (EditText) bindings[8];
        this.idFlowlayout = (TagFlowLayout) bindings[14];
        this.idFlowlayout2 = (TagFlowLayout) bindings[15];
        this.img = (ImageView) bindings[9];
        this.layout1 = (RelativeLayout) bindings[4];
        this.layout2 = (RelativeLayout) bindings[12];
        this.layoutEdt = (LinearLayout) bindings[7];
        this.line1 = (View) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relayout = (RelativeLayout) bindings[5];
        this.searchRec = (RecyclerView) bindings[10];
        this.text = (TextView) bindings[13];
        this.text1 = (ImageView) bindings[3];
        this.text1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it schedules sees complete
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both the 0x7 and 0x6 masks in
                // executeBindings, so a full invalidation redoes both the listeners and the
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: ctrl
        if (2 == variableId) {
            setCtrl((SearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable SearchCtrl Ctrl) {
        // Bit 0x2 makes executeBindings rebuild the listeners and re-read isGone from the new
        // controller.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SearchCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered for ctrl.isGone in executeBindings. No other
        // slot is registered, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsGone((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsGone(ObservableField<Boolean> CtrlIsGone, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            // Bit 0x1 falls inside the 0x7 mask only, so an isGone change redoes the visibility
            // without rewiring listeners. Returning true makes the library schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctrlIsGoneViewVISIBLEViewGONE = 0;
        SearchCtrl ctrl = mCtrl;
        ObservableField<Boolean> ctrlIsGone = null;
        OnClickListenerImpl ctrlEmptyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlToSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlDeleteAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers an isGone change (0x1), a new controller (0x2) and a full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are refreshed only when the controller was set or everything was
            // invalidated, and only for a non-null controller. With a null controller the locals
            // stay null, and the views below lose their listeners.
            if ((dirtyFlags & 0x6L) != 0 && ctrl != null) {
                if (mCtrlEmptyAndroidViewViewOnClickListener == null) {
                    mCtrlEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the cached listener at the current controller and returns it.
                ctrlEmptyAndroidViewViewOnClickListener = mCtrlEmptyAndroidViewViewOnClickListener.setValue(ctrl);
                if (mCtrlToSearchAndroidViewViewOnClickListener == null) {
                    mCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                ctrlToSearchAndroidViewViewOnClickListener = mCtrlToSearchAndroidViewViewOnClickListener.setValue(ctrl);
                if (mCtrlDeleteAndroidViewViewOnClickListener == null) {
                    mCtrlDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                ctrlDeleteAndroidViewViewOnClickListener = mCtrlDeleteAndroidViewViewOnClickListener.setValue(ctrl);
            }

            // read ctrl != null ? ctrl.isGone : null
            ctrlIsGone = ((ctrl) != (null)) ? ctrl.isGone : null;
            // Moves observation slot 0 to the current controller's isGone field, or clears it when
            // ctrl is null. Later changes of that field then reach onChangeCtrlIsGone.
            updateRegistration(0, ctrlIsGone);

            // read safeUnbox(ctrl.isGone.get())
            boolean ctrlIsGoneGet = DynamicUtil.safeUnbox(ctrlIsGone != null ? ctrlIsGone.get() : null);
            dirtyFlags |= ctrlIsGoneGet ? 0x10L : 0x8L;

            // read ctrl.isGone.get() ? 0 : 8
            if (!ctrlIsGoneGet) {
                // Example: isGone true keeps visibility 0 (VISIBLE), so delete shows. false or
                // null gives 8 (GONE), which hides it.
                ctrlIsGoneViewVISIBLEViewGONE = 8;
            }
        }
        // Tests bits 0x2 and 0x4 only, so an isGone change alone leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // cancle forwards to toSearch, delete to delete, and text1 to empty.
            this.cancle.setOnClickListener(ctrlToSearchAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(ctrlDeleteAndroidViewViewOnClickListener);
            this.text1.setOnClickListener(ctrlEmptyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.delete.setVisibility(ctrlIsGoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Controller that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private SearchCtrl value;
        /**
         * Returns null rather than this for a null controller, so the binding attaches no listener
         * in that case.
         */
        public OnClickListenerImpl setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.empty(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SearchCtrl value;
        /**
         * Same contract as OnClickListenerImpl.setValue; clicks go to toSearch.
         */
        public OnClickListenerImpl1 setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toSearch(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SearchCtrl value;
        /**
         * Same contract as OnClickListenerImpl.setValue; clicks go to delete.
         */
        public OnClickListenerImpl2 setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.delete(view);
        }
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class, which holds only when the inflated layout is
        // activity_search.
        return (ActivitySearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dranoria.st.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. A view from another layout, or one with no
        // tag, throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
