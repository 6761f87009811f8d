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
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SuperSearchCtrl;

/**
 * Binds R.layout.activity_super_search to a SuperSearchCtrl: two click listeners and the
 * visibility of the delete icon. Dirty bits are 0x1 when ctrl.isGone changed, 0x2 when ctrl is
 * replaced and 0x4 for a full rebind.
 */
public class ActivitySuperSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are referenced only by id, and each number is their slot in the array
     * mapBindings returns. Slots 1 and 2 are kept for the views that carry binding expressions;
     * those are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.super_rec_left, 4);
        sViewsWithIds.put(R.id.super_rec_right, 5);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText edt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final RecyclerView superRecLeft;
    @NonNull
    public final RecyclerView superRecRight;
    // variables
    @Nullable
    private SuperSearchCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlSearchAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySuperSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which holds ctrl.isGone.
        super(bindingComponent, root, 1);
        // The slot count is 6, one more than the highest slot used (5).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[1];
        // Clears the tag mapBindings used to find this view, so the view is not matched again.
        this.delete.setTag(null);
        this.edt = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[2];
        this.search.setTag(null);
        this.superRecLeft = (RecyclerView) bindings[4];
        this.superRecRight = (RecyclerView) bindings[5];
        setRootTag(root);
        // Forces the first executeBindings pass to set both listeners and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both the 0x6 and 0x7 masks, so
                // any earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // 2: ctrl
        if (2 == variableId) {
            setCtrl((SuperSearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable SuperSearchCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Setting 0x2 makes executeBindings rebuild the listeners and read isGone again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SuperSearchCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsGone((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsGone(ObservableField<Boolean> CtrlIsGone, int fieldId) {
        // 0: any property of the field changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctrlIsGoneViewVISIBLEViewGONE = 0;
        SuperSearchCtrl ctrl = mCtrl;
        ObservableField<Boolean> ctrlIsGone = null;
        OnClickListenerImpl ctrlDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are rebuilt only when ctrl changed or on a full rebind, not when isGone
            // alone flips. With a null ctrl they stay null, so the setOnClickListener calls below
            // remove the handlers.
            if ((dirtyFlags & 0x6L) != 0 && ctrl != null) {
                if (mCtrlDeleteAndroidViewViewOnClickListener == null) {
                    mCtrlDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ctrlDeleteAndroidViewViewOnClickListener = mCtrlDeleteAndroidViewViewOnClickListener.setValue(ctrl);
                if (mCtrlSearchAndroidViewViewOnClickListener == null) {
                    mCtrlSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                ctrlSearchAndroidViewViewOnClickListener = mCtrlSearchAndroidViewViewOnClickListener.setValue(ctrl);
            }

            // read ctrl != null ? ctrl.isGone : null
            ctrlIsGone = ((ctrl) != (null)) ? ctrl.isGone : null;
            // Moves the observer from the previous isGone field to the current one. A null field
            // only drops the old registration.
            updateRegistration(0, ctrlIsGone);

            // read safeUnbox(ctrl.isGone.get())
            boolean ctrlIsGoneGet = DynamicUtil.safeUnbox(ctrlIsGone != null ? ctrlIsGone.get() : null);
            dirtyFlags |= ctrlIsGoneGet ? 0x10L : 0x8L;

            // read ctrl.isGone.get() ? 0 : 8. isGone is true while the edit field holds text,
            // so the delete icon shows only then.
            if (!ctrlIsGoneGet) {
                ctrlIsGoneViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.delete.setOnClickListener(ctrlDeleteAndroidViewViewOnClickListener);
            this.search.setOnClickListener(ctrlSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.delete.setVisibility(ctrlIsGoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SuperSearchCtrl value;
        public OnClickListenerImpl setValue(SuperSearchCtrl value) {
            this.value = value;
            // Returning null for a null ctrl makes setOnClickListener clear the handler, so
            // onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.delete(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SuperSearchCtrl value;
        public OnClickListenerImpl1 setValue(SuperSearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.search(view);
        }
    }
    @NonNull
    public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuperSearchBinding>inflate(inflater, R.layout.activity_super_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_super_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuperSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, including null,
        // throws.
        if (!"layout/activity_super_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.isGone
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): ctrl.isGone.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ctrl.isGone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
