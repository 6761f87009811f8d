/*
 * Binds the views of the activity_ali_pay layout and connects them to an AliPayCtrl controller.
 * The constructor pulls every view out of the inflated tree through the index tables built in the
 * static block, then schedules a full bind. setCtrl and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits, wiring five click
 * listeners to controller methods and toggling the visibility of three delete icons from the
 * controller's isGone1, isGone2 and isGone3 fields. The static inflate and bind factories are the
 * entry points, and bind rejects any root whose tag does not name this layout.
 */
package com.dranoria.st.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAliPayBinding extends android.databinding.ViewDataBinding  {

    /**
     * Tells mapBindings that slot 6 of the 23-slot bindings array is filled by an included
     * top_bar_black layout, bound as its own TopBarBlackBinding rather than a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 7 through 22; slots 0 to 5 come from binding tags in
     * the layout instead, and slot 6 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 must match the bindings array length passed to mapBindings in the constructor,
        // since both index the same slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {6},
            new int[] {com.dranoria.st.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoria.st.R.id.layout1, 7);
        sViewsWithIds.put(com.dranoria.st.R.id.layout4, 8);
        sViewsWithIds.put(com.dranoria.st.R.id.text2, 9);
        sViewsWithIds.put(com.dranoria.st.R.id.name, 10);
        sViewsWithIds.put(com.dranoria.st.R.id.line1, 11);
        sViewsWithIds.put(com.dranoria.st.R.id.layout3, 12);
        sViewsWithIds.put(com.dranoria.st.R.id.text1, 13);
        sViewsWithIds.put(com.dranoria.st.R.id.account, 14);
        sViewsWithIds.put(com.dranoria.st.R.id.line2, 15);
        sViewsWithIds.put(com.dranoria.st.R.id.layout5, 16);
        sViewsWithIds.put(com.dranoria.st.R.id.text3, 17);
        sViewsWithIds.put(com.dranoria.st.R.id.phone, 18);
        sViewsWithIds.put(com.dranoria.st.R.id.line3, 19);
        sViewsWithIds.put(com.dranoria.st.R.id.layout6, 20);
        sViewsWithIds.put(com.dranoria.st.R.id.text6, 21);
        sViewsWithIds.put(com.dranoria.st.R.id.code, 22);
    }
    // views
    @NonNull
    public final android.widget.EditText account;
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.EditText code;
    @NonNull
    public final android.widget.ImageView delete1;
    @NonNull
    public final android.widget.ImageView delete2;
    @NonNull
    public final android.widget.ImageView delete3;
    @Nullable
    public final com.dranoria.st.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.RelativeLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layout4;
    @NonNull
    public final android.widget.RelativeLayout layout5;
    @NonNull
    public final android.widget.RelativeLayout layout6;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text6;
    @NonNull
    public final com.dranoria.st.widgets.TimeButton1 timeButton;
    // variables
    @Nullable
    private com.dranoria.st.activity.ViewCtrl.AliPayCtrl mCtrl;
    /**
     * Listener instances are cached across passes and rebound to the current controller through
     * setValue, so a new controller reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl2 mCtrlDelete3AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlDelete1AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlDelete2AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlGetCodeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAliPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, the same localFieldId values that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4);
        // Each slot holds either a view found by tag or id, or the child binding for the include,
        // so the casts below depend on slot numbers staying in step with the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.account = (android.widget.EditText) bindings[14];
        this.btn = (android.widget.Button) bindings[5];
        // Clearing the binding tags on tagged views leaves their tag free for other code once
        // mapping is done.
        this.btn.setTag(null);
        this.code = (android.widget.EditText) bindings[22];
        this.delete1 = (android.widget.ImageView) bindings[2];
        this.delete1.setTag(null);
        this.delete2 = (android.widget.ImageView) bindings[1];
        this.delete2.setTag(null);
        this.delete3 = (android.widget.ImageView) bindings[3];
        this.delete3.setTag(null);
        this.include = (com.dranoria.st.databinding.TopBarBlackBinding) bindings[6];
        // Registers the include as a child so its pending state and bindings are driven from this
        // binding.
        setContainedBinding(this.include);
        this.layout1 = (android.widget.RelativeLayout) bindings[7];
        this.layout3 = (android.widget.RelativeLayout) bindings[12];
        this.layout4 = (android.widget.RelativeLayout) bindings[8];
        this.layout5 = (android.widget.RelativeLayout) bindings[16];
        this.layout6 = (android.widget.RelativeLayout) bindings[20];
        this.line1 = (android.view.View) bindings[11];
        this.line2 = (android.view.View) bindings[15];
        this.line3 = (android.view.View) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.EditText) bindings[10];
        this.phone = (android.widget.EditText) bindings[18];
        this.text1 = (android.widget.TextView) bindings[13];
        this.text2 = (android.widget.TextView) bindings[9];
        this.text3 = (android.widget.TextView) bindings[17];
        this.text6 = (android.widget.TextView) bindings[21];
        this.timeButton = (com.dranoria.st.widgets.TimeButton1) bindings[4];
        this.timeButton.setTag(null);
        // Lets the binding be recovered later from the root view.
        setRootTag(root);
        // Starts with every bit set so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34), so
                // one pass refreshes all listeners and all three visibilities.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a controller change, an observable change or invalidateAll, means
            // a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because it is executed from this binding's
        // executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the ctrl variable; a value of another type fails the cast with
            // ClassCastException, and any other id is rejected by returning false.
            case 2 :
                setCtrl((com.dranoria.st.activity.ViewCtrl.AliPayCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public com.dranoria.st.activity.ViewCtrl.AliPayCtrl getCtrl() {
        return mCtrl;
    }

    public void setCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.AliPayCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings, so a new controller rebinds all
            // listeners and re-reads all three isGone fields.
            mDirtyFlags |= 0x10L;
        }
        // Id 2 matches the one accepted by setVariable, so observers of this binding hear about
        // the controller change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slots 0 to 2 hold the
        // controller's isGone observables and slot 3 the include.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsGone1((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCtrlIsGone2((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlIsGone3((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInclude((com.dranoria.st.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsGone1(android.databinding.ObservableField<java.lang.Boolean> CtrlIsGone1, int fieldId) {
        // fieldId 0 means the whole observable changed, which is the only notification an
        // ObservableField sends on set().
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, ctrl.isGone1.set(false) arrives here as slot 0 and sets 0x1;
                    // the next pass then matches the 0x31 mask, reads false and hides delete1,
                    // while skipping the listener block because 0x1 & 0x30 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsGone2(android.databinding.ObservableField<java.lang.Boolean> CtrlIsGone2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsGone3(android.databinding.ObservableField<java.lang.Boolean> CtrlIsGone3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dranoria.st.databinding.TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is tested by no mask in executeBindings, so an include change here
                    // only marks this binding dirty.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoria.st.activity.ViewCtrl.AliPayCtrl ctrl = mCtrl;
        int ctrlIsGone2New = 0;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsGone2 = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsGone3 = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsGone1 = null;
        OnClickListenerImpl2 ctrlDelete3AndroidViewViewOnClickListener = null;
        int ctrlIsGone3New = 0;
        OnClickListenerImpl4 ctrlDelete1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlAliPayAndroidViewViewOnClickListener = null;
        boolean ctrlIsGone2Get = false;
        boolean ctrlIsGone3Get = false;
        int ctrlIsGone1New = 0;
        boolean ctrlIsGone1Get = false;
        OnClickListenerImpl ctrlDelete2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlGetCodeAndroidViewViewOnClickListener = null;

        // Listeners depend only on the controller, so they are rebuilt only for bit 0x10 or 0x20;
        // with a null controller every listener local stays null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (ctrl != null) {
                    // read ctrl::delete2
                    if (mCtrlDelete2AndroidViewViewOnClickListener == null) {
                        mCtrlDelete2AndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null controller, which makes setOnClickListener
                    // below clear the listener rather than keep one that would call through a null
                    // reference.
                    ctrlDelete2AndroidViewViewOnClickListener = mCtrlDelete2AndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::getCode
                    if (mCtrlGetCodeAndroidViewViewOnClickListener == null) {
                        mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    ctrlGetCodeAndroidViewViewOnClickListener = mCtrlGetCodeAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::delete3
                    if (mCtrlDelete3AndroidViewViewOnClickListener == null) {
                        mCtrlDelete3AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    ctrlDelete3AndroidViewViewOnClickListener = mCtrlDelete3AndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::aliPay
                    if (mCtrlAliPayAndroidViewViewOnClickListener == null) {
                        mCtrlAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    ctrlAliPayAndroidViewViewOnClickListener = mCtrlAliPayAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::delete1
                    if (mCtrlDelete1AndroidViewViewOnClickListener == null) {
                        mCtrlDelete1AndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    ctrlDelete1AndroidViewViewOnClickListener = mCtrlDelete1AndroidViewViewOnClickListener.setValue(ctrl);
                }
        }
        // Mask 0x31 means isGone1 itself changed, the controller changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isGone1
                    ctrlIsGone1 = ctrl.isGone1;
                }
                // Moves the observer in slot 0 onto the current isGone1 field, so a new
                // controller's field is watched from now on; a null field leaves nothing
                // registered.
                updateRegistration(0, ctrlIsGone1);


                if (ctrlIsGone1 != null) {
                    // read ctrl.isGone1.get()
                    ctrlIsGone1Get = DynamicUtil.safeUnbox(ctrlIsGone1.get());
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(ctrlIsGone1Get) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ctrl.isGone1.get() ? View.VISIBLE : View.GONE
                ctrlIsGone1New = ((ctrlIsGone1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isGone2
                    ctrlIsGone2 = ctrl.isGone2;
                }
                // Same pattern as isGone1, using observer slot 1 and bit 0x2.
                updateRegistration(1, ctrlIsGone2);


                if (ctrlIsGone2 != null) {
                    // read ctrl.isGone2.get()
                    ctrlIsGone2Get = DynamicUtil.safeUnbox(ctrlIsGone2.get());
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(ctrlIsGone2Get) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ctrl.isGone2.get() ? View.VISIBLE : View.GONE
                ctrlIsGone2New = ((ctrlIsGone2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isGone3
                    ctrlIsGone3 = ctrl.isGone3;
                }
                // Same pattern again, using observer slot 2 and bit 0x4.
                updateRegistration(2, ctrlIsGone3);


                if (ctrlIsGone3 != null) {
                    // read ctrl.isGone3.get()
                    ctrlIsGone3Get = DynamicUtil.safeUnbox(ctrlIsGone3.get());
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(ctrlIsGone3Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ctrl.isGone3.get() ? View.VISIBLE : View.GONE
                ctrlIsGone3New = ((ctrlIsGone3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The main button calls aliPay and the timer button calls getCode; delete1 through
            // delete3 call the matching delete methods.
            this.btn.setOnClickListener(ctrlAliPayAndroidViewViewOnClickListener);
            this.delete1.setOnClickListener(ctrlDelete1AndroidViewViewOnClickListener);
            this.delete2.setOnClickListener(ctrlDelete2AndroidViewViewOnClickListener);
            this.delete3.setOnClickListener(ctrlDelete3AndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each visibility is applied under the same mask that computed it, so an unchanged
            // icon is left untouched.
            this.delete1.setVisibility(ctrlIsGone1New);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.delete2.setVisibility(ctrlIsGone2New);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.delete3.setVisibility(ctrlIsGone3New);
        }
        // Runs any pending bindings of the included top bar as part of this pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.AliPayCtrl value;
        public OnClickListenerImpl setValue(com.dranoria.st.activity.ViewCtrl.AliPayCtrl value) {
            this.value = value;
            // Returning null for a null controller lets callers pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.delete2(arg0); 
        }
    }
    /**
     * Forwards clicks to getCode on the controller, used for the timer button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.AliPayCtrl value;
        public OnClickListenerImpl1 setValue(com.dranoria.st.activity.ViewCtrl.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.getCode(arg0); 
        }
    }
    /**
     * Forwards clicks to delete3 on the controller.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.AliPayCtrl value;
        public OnClickListenerImpl2 setValue(com.dranoria.st.activity.ViewCtrl.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.delete3(arg0); 
        }
    }
    /**
     * Forwards clicks to aliPay on the controller, used for the main button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.AliPayCtrl value;
        public OnClickListenerImpl3 setValue(com.dranoria.st.activity.ViewCtrl.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.aliPay(arg0); 
        }
    }
    /**
     * Forwards clicks to delete1 on the controller.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.AliPayCtrl value;
        public OnClickListenerImpl4 setValue(com.dranoria.st.activity.ViewCtrl.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.delete1(arg0); 
        }
    }
    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached and the
        // caller must add it to a container.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_ali_pay, null, false), bindingComponent);
    }


    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast to this class
        // relies on the layout mapping to it.
        return android.databinding.DataBindingUtil.<ActivityAliPayBinding>inflate(inflater, com.dranoria.st.R.layout.activity_ali_pay, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityAliPayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliPayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag, so a view from any other layout is rejected
        // here before slot mapping could fail on wrong types.
        if (!"layout/activity_ali_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAliPayBinding(bindingComponent, view);
    }
}
