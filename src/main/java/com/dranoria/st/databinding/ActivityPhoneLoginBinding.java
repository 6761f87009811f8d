/*
 * Binds the phone-login layout to a PhoneLoginCtrl, enabling timeButton from ctrl.isEnable and
 * routing five views' clicks to ctrl methods. The constructor pulls 15 views out of the inflated
 * root by slot index, then calls invalidateAll so the first pass rewrites everything. setCtrl and
 * changes to the observed isEnable field only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies just the view
 * updates they select. The static inflate and bind overloads are the ways to create an instance,
 * and bind first checks the root view's tag.
 */
package com.dranoria.st.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dranoria.st.activity.ViewCtrl.PhoneLoginCtrl;
import com.dranoria.st.widgets.TimeButton;

public class ActivityPhoneLoginBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to their slots in the bindings array; slots 6
        // to 14 follow the expression-bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.layout5, 12);
        sViewsWithIds.put(R.id.pwd_et, 13);
        sViewsWithIds.put(R.id.line1, 14);
    }
    // views
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    /**
     * Expression-bound views without an id are reachable only through their slot, so they stay
     * private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TimeButton timeButton;
    // variables
    @Nullable
    private PhoneLoginCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlLoginAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields across passes and only re-pointed at the current
     * ctrl.
     */
    private OnClickListenerImpl1 mCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlCancleAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super is the number of observable slots; slot 0 tracks ctrl.isEnable via
     * updateRegistration in executeBindings.
     */
    public ActivityPhoneLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.img2 = (android.widget.ImageView) bindings[6];
        this.img3 = (android.widget.ImageView) bindings[7];
        this.layout = (android.widget.LinearLayout) bindings[9];
        this.layout1 = (android.widget.LinearLayout) bindings[4];
        // Views filled from bound slots get their tag cleared after lookup; views found by id keep
        // theirs.
        this.layout1.setTag(null);
        this.layout5 = (android.widget.LinearLayout) bindings[12];
        this.line = (android.view.View) bindings[11];
        this.line1 = (android.view.View) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phoneEt = (android.widget.EditText) bindings[10];
        this.pwdEt = (android.widget.EditText) bindings[13];
        this.text = (android.widget.TextView) bindings[8];
        this.text2 = (android.widget.TextView) bindings[5];
        this.text2.setTag(null);
        this.timeButton = (com.dranoria.st.widgets.TimeButton) bindings[2];
        this.timeButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first pass it schedules
        // writes to those views.
        invalidateAll();
    }
    // bit 0: ctrl.isEnable, bit 1: ctrl, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 alone is enough for a full pass: both masks in executeBindings, 0x7 and
                // 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whatever its source, counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is ctrl, matching the notifyPropertyChanged(2) in setCtrl; any other id returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((PhoneLoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1, so the next pass re-reads isEnable and rebuilds all five listeners; a null ctrl
     * leaves them null and disables timeButton.
     */
    public void setCtrl(@Nullable PhoneLoginCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PhoneLoginCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only; since 0x1 is outside the 0x6 mask, a change to isEnable re-enables or
     * disables timeButton without touching the click listeners.
     */
    private boolean onChangeCtrlIsEnable(android.databinding.ObservableField<java.lang.Boolean> CtrlIsEnable, int fieldId) {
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
        // Copying then zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ctrlGetIsEnable = false;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsEnable = null;
        com.dranoria.st.activity.ViewCtrl.PhoneLoginCtrl ctrl = mCtrl;
        OnClickListenerImpl1 ctrlGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl ctrlLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlCancleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isEnable
                    ctrlIsEnable = ctrl.isEnable;
                }
                // Moves slot 0 onto the current isEnable field, even when it is null, so later
                // changes reach onFieldChange.
                updateRegistration(0, ctrlIsEnable);

                java.lang.Boolean ctrlIsEnableGet = null;
                if (ctrlIsEnable != null) {
                    // read ctrl.isEnable.get()
                    ctrlIsEnableGet = ctrlIsEnable.get();
                }
                // safeUnbox turns a null Boolean into false, so a null ctrl, a null field or an
                // unset field disables timeButton.
                ctrlGetIsEnable = DynamicUtil.safeUnbox(ctrlIsEnableGet);
                // When ctrl is null the listener locals stay null, and the loop below then clears
                // every click listener.
                if((dirtyFlags & 0x6L) != 0 && ctrl != null) {
                    // listener objects are created once and rebound to the current ctrl
                    if (mCtrlLoginAndroidViewViewOnClickListener == null) {
                        mCtrlLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null ctrl, else the same cached instance.
                    ctrlLoginAndroidViewViewOnClickListener = mCtrlLoginAndroidViewViewOnClickListener.setValue(ctrl);
                    if (mCtrlGetCodeAndroidViewViewOnClickListener == null) {
                        mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    ctrlGetCodeAndroidViewViewOnClickListener = mCtrlGetCodeAndroidViewViewOnClickListener.setValue(ctrl);
                    if (mCtrlToPhoneAndroidViewViewOnClickListener == null) {
                        mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    ctrlToPhoneAndroidViewViewOnClickListener = mCtrlToPhoneAndroidViewViewOnClickListener.setValue(ctrl);
                    if (mCtrlToAgreementAndroidViewViewOnClickListener == null) {
                        mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    ctrlToAgreementAndroidViewViewOnClickListener = mCtrlToAgreementAndroidViewViewOnClickListener.setValue(ctrl);
                    if (mCtrlCancleAndroidViewViewOnClickListener == null) {
                        mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    ctrlCancleAndroidViewViewOnClickListener = mCtrlCancleAndroidViewViewOnClickListener.setValue(ctrl);
                }
        }
        // Example: after only an isEnable change dirtyFlags is 0x1, 0x1 & 0x6 is 0, so listeners
        // are left as they are while 0x1 & 0x7 still updates timeButton.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layout1.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlLoginAndroidViewViewOnClickListener);
            this.text2.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.timeButton.setEnabled(ctrlGetIsEnable);
        }
    }
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_phone_login and builds this binding, attaching to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPhoneLoginBinding>inflate(inflater, com.dranoria.st.R.layout.activity_phone_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates and binds through bind.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_phone_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws with
        // the tag it found.
        if (!"layout/activity_phone_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneLoginBinding(bindingComponent, view);
    }

    /**
     * Wired to mboundView1; onClick calls value without a null check, which holds for instances
     * installed by executeBindings because setValue returns null for a null ctrl.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private PhoneLoginCtrl value;

        public OnClickListenerImpl4 setValue(PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.cancle(view);
        }
    }

    /**
     * Wired to text2 and forwards clicks to toAgreement.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PhoneLoginCtrl value;

        public OnClickListenerImpl3 setValue(PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.toAgreement(view);
        }
    }

    /**
     * Wired to layout1 and forwards clicks to toPhone.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PhoneLoginCtrl value;

        public OnClickListenerImpl2 setValue(PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.toPhone(view);
        }
    }

    /**
     * Wired to timeButton and forwards clicks to getCode.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PhoneLoginCtrl value;

        public OnClickListenerImpl1 setValue(PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.getCode(view);
        }
    }

    /**
     * Wired to mboundView3 and forwards clicks to Login.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PhoneLoginCtrl value;

        public OnClickListenerImpl setValue(PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.Login(view);
        }
    }
}
