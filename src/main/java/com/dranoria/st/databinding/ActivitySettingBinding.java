/*
 * Binds the activity_setting layout, which includes a top_bar_black layout, and routes clicks on
 * four rows to methods of a SettingCtrl. setCtrl stores the controller and sets a dirty bit.
 * Later, executeBindings turns that controller into cached click listeners, attaches them, and
 * then runs the included binding. Changes reported for the include arrive through onFieldChange
 * and set their own bit, and both invalidateAll and hasPendingBindings also cover the include.
 * Flags in mDirtyFlags are read and cleared under the binding's own lock.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SettingCtrl;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Inside the root (slot 0), the included top_bar_black layout is bound as a child binding
        // held in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {5},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout0, 6);
        sViewsWithIds.put(R.id.layout6, 7);
        sViewsWithIds.put(R.id.imgs, 8);
        sViewsWithIds.put(R.id.tb_text1, 9);
        sViewsWithIds.put(R.id.imgs_right, 10);
        sViewsWithIds.put(R.id.tb_text, 11);
        sViewsWithIds.put(R.id.layout3, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.alipay_text1, 14);
        sViewsWithIds.put(R.id.img_right, 15);
        sViewsWithIds.put(R.id.alipay_text, 16);
        sViewsWithIds.put(R.id.layout1, 17);
        sViewsWithIds.put(R.id.permission_rl, 18);
        sViewsWithIds.put(R.id.iv7, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.iv, 22);
        sViewsWithIds.put(R.id.loginOut, 23);
    }
    // views
    @NonNull
    public final TextView alipayText;
    @NonNull
    public final TextView alipayText1;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgs;
    @NonNull
    public final ImageView imgsRight;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv7;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final View line2;
    @NonNull
    public final View line5;
    @NonNull
    public final Button loginOut;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout permissionRl;
    @NonNull
    public final TextView tbText;
    @NonNull
    public final TextView tbText1;
    @NonNull
    public final RelativeLayout xieyiRl;
    // variables
    @Nullable
    private SettingCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlAboutUsAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time executeBindings needs it and is reused afterwards,
     * holding whichever controller setValue last gave it.
     */
    private OnClickListenerImpl1 mCtrlToAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToAgreementAndroidViewViewOnClickListener;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 declares one observed local field, number 0, which onFieldChange treats as the
        // include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.alipayText = (TextView) bindings[16];
        this.alipayText1 = (TextView) bindings[14];
        this.img = (ImageView) bindings[13];
        this.imgRight = (ImageView) bindings[15];
        this.imgs = (ImageView) bindings[8];
        this.imgsRight = (ImageView) bindings[10];
        this.include = (TopBarBlackBinding) bindings[5];
        // Makes this binding the container of the included binding.
        setContainedBinding(this.include);
        this.iv = (ImageView) bindings[22];
        this.iv7 = (ImageView) bindings[19];
        this.layout = (RelativeLayout) bindings[1];
        // Slots 1 to 4 have no entry in sViewsWithIds; they are the four rows that receive click
        // listeners, and their layout tags are cleared once found.
        this.layout.setTag(null);
        this.layout0 = (RelativeLayout) bindings[6];
        this.layout1 = (RelativeLayout) bindings[17];
        this.layout3 = (RelativeLayout) bindings[12];
        this.layout4 = (RelativeLayout) bindings[2];
        this.layout4.setTag(null);
        this.layout5 = (RelativeLayout) bindings[3];
        this.layout5.setTag(null);
        this.layout6 = (RelativeLayout) bindings[7];
        this.line2 = (View) bindings[20];
        this.line5 = (View) bindings[21];
        this.loginOut = (Button) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionRl = (RelativeLayout) bindings[18];
        this.tbText = (TextView) bindings[11];
        this.tbText1 = (TextView) bindings[9];
        this.xieyiRl = (RelativeLayout) bindings[4];
        this.xieyiRl.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; if no controller has been set by then, the four rows get
        // null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is not in the flag mapping at the end; it serves as the refresh-everything
                // bit and lies inside the 0x6L mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it is refreshed when executeBindings calls
        // executeBindingsOn.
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
        // Pending work in the included layout counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id accepted for ctrl, the same id passed to notifyPropertyChanged in
        // setCtrl; any other id returns false, and a value that is not a SettingCtrl throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setCtrl((SettingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable SettingCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2L is the ctrl bit; it is ORed in so that bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that ctrl changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SettingCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other local field id returns false.
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the include bit 0x1L and returns true to report a change; other
            // field ids return false and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setCtrl arriving during this pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCtrl is read once so that all four listeners are built from the same controller.
        SettingCtrl ctrl = mCtrl;
        OnClickListenerImpl1 ctrlToAliPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl ctrlAboutUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlCleanCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToAgreementAndroidViewViewOnClickListener = null;

        // 0x6L covers the ctrl bit and the refresh bit. After setCtrl the flags are 0x2L, and 0x2L
        // & 0x6L is nonzero, so listeners are rebuilt. A change reported only by the include gives
        // 0x1L & 0x6L == 0, and the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller this block is skipped, the four locals stay null, and the
                // setOnClickListener calls below remove the handlers.
                if (ctrl != null) {
                    // read ctrl::aboutUs
                    ctrlAboutUsAndroidViewViewOnClickListener = (((mCtrlAboutUsAndroidViewViewOnClickListener == null) ? (mCtrlAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlAboutUsAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toAliPay
                    ctrlToAliPayAndroidViewViewOnClickListener = (((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::cleanCache
                    ctrlCleanCacheAndroidViewViewOnClickListener = (((mCtrlCleanCacheAndroidViewViewOnClickListener == null) ? (mCtrlCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlCleanCacheAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toAgreement
                    ctrlToAgreementAndroidViewViewOnClickListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows map to actions: layout to toAliPay, layout4 to cleanCache, layout5 to aboutUs,
            // and xieyiRl to toAgreement.
            this.layout.setOnClickListener(ctrlToAliPayAndroidViewViewOnClickListener);
            this.layout4.setOnClickListener(ctrlCleanCacheAndroidViewViewOnClickListener);
            this.layout5.setOnClickListener(ctrlAboutUsAndroidViewViewOnClickListener);
            this.xieyiRl.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
        }
        // Runs whatever flags were set, so the include applies any work it has pending.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingCtrl value;
        public OnClickListenerImpl setValue(SettingCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller attaches no listener rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to aboutUs of the controller held at the time of the
            // click.
            this.value.aboutUs(arg0); 
        }
    }
    /**
     * Same null rule as OnClickListenerImpl, but clicks go to toAliPay.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingCtrl value;
        public OnClickListenerImpl1 setValue(SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAliPay(arg0); 
        }
    }
    /**
     * Same null rule as OnClickListenerImpl, but clicks go to cleanCache.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SettingCtrl value;
        public OnClickListenerImpl2 setValue(SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanCache(arg0); 
        }
    }
    /**
     * Same null rule as OnClickListenerImpl, but clicks go to toAgreement.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SettingCtrl value;
        public OnClickListenerImpl3 setValue(SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/activity_setting_0" is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
    flag mapping end*/
}
