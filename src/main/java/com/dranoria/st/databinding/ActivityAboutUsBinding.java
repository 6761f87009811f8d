package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AboutUsCtrl;

/**
 * Binds activity_about_us to an AboutUsCtrl. Two ObservableField<String> values fill the version
 * and cache texts, and three ctrl methods handle the rows: clearing the cache, the user agreement
 * and the update check.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view of this layout carries an expression and is found by its binding tag, so no view
     * is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    // variables
    @Nullable
    private AboutUsCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlCheckVersionAndroidViewViewOnClickListener;
    /**
     * Bits 0 to 3 follow the flag mapping at the end of the class. Starting with every bit set
     * means the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: local id 0 is ctrl.version and 1 is ctrl.cache.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings, so it alone rebinds both texts
                // and the three listeners.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((AboutUsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable AboutUsCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x4 falls inside every mask, so the listeners and both texts are recomputed from the
            // new controller.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AboutUsCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is version and 1 is cache.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCtrlCache((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlVersion(ObservableField<String> CtrlVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlCache(ObservableField<String> CtrlCache, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsCtrl ctrl = mCtrl;
        ObservableField<String> ctrlVersion = null;
        String ctrlVersionGet = null;
        ObservableField<String> ctrlCache = null;
        String ctrlCacheGet = null;
        OnClickListenerImpl ctrlCleanCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlToAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlCheckVersionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is ctrl or invalidate all. Listeners depend only on the ctrl reference, so a
            // change to version or cache alone does not rewire the rows.
            if ((dirtyFlags & 0xcL) != 0 && ctrl != null) {
                // read ctrl::cleanCache
                ctrlCleanCacheAndroidViewViewOnClickListener = (((mCtrlCleanCacheAndroidViewViewOnClickListener == null) ? (mCtrlCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCleanCacheAndroidViewViewOnClickListener).setValue(ctrl));
                // read ctrl::toAgreement
                ctrlToAgreementAndroidViewViewOnClickListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                // read ctrl::checkVersion
                ctrlCheckVersionAndroidViewViewOnClickListener = (((mCtrlCheckVersionAndroidViewViewOnClickListener == null) ? (mCtrlCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlCheckVersionAndroidViewViewOnClickListener).setValue(ctrl));
            }
            // 0xd is version, ctrl or invalidate all.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ctrl != null) {
                    // read ctrl.version
                    ctrlVersion = ctrl.version;
                }
                // Runs even with a null field, so a replaced ctrl also drops the observer on the
                // previous version field.
                updateRegistration(0, ctrlVersion);
                if (ctrlVersion != null) {
                    // read ctrl.version.get()
                    ctrlVersionGet = ctrlVersion.get();
                }
            }
            // 0xe is cache, ctrl or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ctrl != null) {
                    // read ctrl.cache
                    ctrlCache = ctrl.cache;
                }
                updateRegistration(1, ctrlCache);
                if (ctrlCache != null) {
                    // read ctrl.cache.get()
                    ctrlCacheGet = ctrlCache.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ctrlVersionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null ctrl every listener stays null, which removes the clicks from the rows.
            this.mboundView2.setOnClickListener(ctrlCleanCacheAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlCheckVersionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // cleanCache sets the field to "", which empties this text.
            TextViewBindingAdapter.setText(this.mboundView3, ctrlCacheGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutUsCtrl value;
        public OnClickListenerImpl setValue(AboutUsCtrl value) {
            this.value = value;
            // Returning null for a null ctrl makes setOnClickListener clear the handler, so
            // onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.cleanCache(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AboutUsCtrl value;
        public OnClickListenerImpl1 setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toAgreement(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AboutUsCtrl value;
        public OnClickListenerImpl2 setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.checkVersion(view);
        }
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, including null,
        // throws.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.version
        flag 1 (0x2L): ctrl.cache
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
