/*
 * Connects the red-task activity layout to typed view fields and sends clicks on four views to
 * methods of a RedTaskCtrl. setViewCtrl stores the controller, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes both bits, builds a listener for each
 * controller method, and attaches the listeners to invitedTv, mboundView4, taskTv and text. The
 * four listener objects are created once and then reused: each later rebind points them at the
 * current controller. A null controller yields null listeners, which removes the click handlers.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.RedTaskCtrl;

public class ActivityRedTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 26 of the bindings array. Slots 0 to 4 (the root LinearLayout,
     * text, invitedTv, taskTv, mboundView4) are not listed here, and the constructor clears their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.ly1, 8);
        sViewsWithIds.put(R.id.red_task_text1, 9);
        sViewsWithIds.put(R.id.rlll, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.layout1_text, 12);
        sViewsWithIds.put(R.id.time_layout, 13);
        sViewsWithIds.put(R.id.text_s, 14);
        sViewsWithIds.put(R.id.text_dao, 15);
        sViewsWithIds.put(R.id.text_tian, 16);
        sViewsWithIds.put(R.id.text_dao1, 17);
        sViewsWithIds.put(R.id.text_mao1, 18);
        sViewsWithIds.put(R.id.text_dao2, 19);
        sViewsWithIds.put(R.id.text_mao2, 20);
        sViewsWithIds.put(R.id.text_dao3, 21);
        sViewsWithIds.put(R.id.life_rec, 22);
        sViewsWithIds.put(R.id.layout2, 23);
        sViewsWithIds.put(R.id.layout2_text, 24);
        sViewsWithIds.put(R.id.layout2_text2, 25);
        sViewsWithIds.put(R.id.task_rec, 26);
    }

    // views
    @NonNull
    public final TextView invitedTv;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final TextView layout1Text;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final TextView layout2Text;
    @NonNull
    public final TextView layout2Text2;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final LinearLayout ly1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView redTaskText1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rll;
    @NonNull
    public final ImageView rlll;
    @NonNull
    public final RecyclerView taskRec;
    @NonNull
    public final TextView taskTv;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textDao;
    @NonNull
    public final TextView textDao1;
    @NonNull
    public final TextView textDao2;
    @NonNull
    public final TextView textDao3;
    @NonNull
    public final TextView textMao1;
    @NonNull
    public final TextView textMao2;
    @NonNull
    public final TextView textS;
    @NonNull
    public final TextView textTian;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final Toolbar toolBar;
    // variables
    @Nullable
    private RedTaskCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlRulesAndroidViewViewOnClickListener;
    /**
     * These listener fields stay null until a rebind runs with a non-null controller; after that
     * they are reused for the life of the binding.
     */
    private OnClickListenerImpl1 mViewCtrlToEarning1AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlToEarningAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToDWewirthdrawAndroidViewViewOnClickListener;

    public void setViewCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.RedTaskCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x1 means the controller changed. executeBindings tests it together with
            // invalidateAll's 0x2 through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the binding id of the "viewCtrl" variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public com.dranoria.st.activity.ViewCtrl.RedTaskCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityRedTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 slots cover indices 0 to 26, the highest being task_rec at 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.invitedTv = (TextView) bindings[2];
        // Views whose tags are cleared here are the four click targets and the root, the ones this
        // binding writes to.
        this.invitedTv.setTag(null);
        this.layout1 = (RelativeLayout) bindings[11];
        this.layout1Text = (TextView) bindings[12];
        this.layout2 = (RelativeLayout) bindings[23];
        this.layout2Text = (TextView) bindings[24];
        this.layout2Text2 = (TextView) bindings[25];
        this.lifeRec = (RecyclerView) bindings[22];
        this.ly1 = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.redTaskText1 = (TextView) bindings[9];
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rll = (RelativeLayout) bindings[7];
        this.rlll = (ImageView) bindings[10];
        this.taskRec = (RecyclerView) bindings[26];
        this.taskTv = (TextView) bindings[3];
        this.taskTv.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.textDao = (TextView) bindings[15];
        this.textDao1 = (TextView) bindings[17];
        this.textDao2 = (TextView) bindings[19];
        this.textDao3 = (TextView) bindings[21];
        this.textMao1 = (TextView) bindings[18];
        this.textMao2 = (TextView) bindings[20];
        this.textS = (TextView) bindings[14];
        this.textTian = (TextView) bindings[16];
        this.timeLayout = (RelativeLayout) bindings[13];
        this.toolBar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; the result is the
            // same because 0x3 tests either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 (viewCtrl) is handled; any other id returns false and leaves the controller
        // unchanged.
        if (4 == variableId) {
            setViewCtrl((com.dranoria.st.activity.ViewCtrl.RedTaskCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is ignored and reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setViewCtrl call
            // during the rest of this method sets a new bit, which is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoria.st.activity.ViewCtrl.RedTaskCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlToEarningAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToDWewirthdrawAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToEarning1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlRulesAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listeners are built; after setViewCtrl they are 0x1 and the listeners are built again.
        // If the flags are 0, both blocks are skipped and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the four locals stay null. The block below then passes
                // null to setOnClickListener, which clears all four click handlers.
                if (viewCtrl != null) {
                    // read viewCtrl::rules(view)
                    viewCtrlRulesAndroidViewViewOnClickListener = (((mViewCtrlRulesAndroidViewViewOnClickListener == null) ? (mViewCtrlRulesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlRulesAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toEarning1(view)
                    viewCtrlToEarning1AndroidViewViewOnClickListener = (((mViewCtrlToEarning1AndroidViewViewOnClickListener == null) ? (mViewCtrlToEarning1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToEarning1AndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toEarning(view)
                    viewCtrlToEarningAndroidViewViewOnClickListener = (((mViewCtrlToEarningAndroidViewViewOnClickListener == null) ? (mViewCtrlToEarningAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlToEarningAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toDWewirthdraw(view)
                    viewCtrlToDWewirthdrawAndroidViewViewOnClickListener = (((mViewCtrlToDWewirthdrawAndroidViewViewOnClickListener == null) ? (mViewCtrlToDWewirthdrawAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlToDWewirthdrawAndroidViewViewOnClickListener).setValue(viewCtrl));
                }

        }
        // Wiring: invitedTv goes to toEarning, mboundView4 to toDWewirthdraw, taskTv to
        // toEarning1, and text to rules.
        if ((dirtyFlags & 0x3L) != 0) {


                this.invitedTv.setOnClickListener(viewCtrlToEarningAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(viewCtrlToDWewirthdrawAndroidViewViewOnClickListener);
                this.taskTv.setOnClickListener(viewCtrlToEarning1AndroidViewViewOnClickListener);
                this.text.setOnClickListener(viewCtrlRulesAndroidViewViewOnClickListener);

        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this listener forwards to; it is replaced on each rebind through
         * setValue.
         */
        private RedTaskCtrl value;
        /**
         * Returns null for a null controller so the caller attaches no listener. Otherwise it
         * returns this same instance, which now points at the new controller.
         */
        public OnClickListenerImpl setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the controller's rules method. value is non-null here
            // only because setValue never returns this listener for null.
            this.value.rules(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to toEarning1 and is attached to
     * taskTv.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public OnClickListenerImpl1 setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toEarning1(view);
        }
    }
    /**
     * Same pattern, but it forwards clicks to toEarning and is attached to invitedTv.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public OnClickListenerImpl2 setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toEarning(view);
        }
    }
    /**
     * Same pattern, but it forwards clicks to toDWewirthdraw and is attached to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public OnClickListenerImpl3 setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toDWewirthdraw(view);
        }
    }

    @NonNull
    public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_red_task and build the binding; the cast assumes
        // that layout yields this class.
        return (ActivityRedTaskBinding)DataBindingUtil.<ActivityRedTaskBinding>inflate(inflater, com.dranoria.st.R.layout.activity_red_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // below still runs.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_red_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRedTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails here with a RuntimeException before the
        // constructor reads any view.
        if (!"layout/activity_red_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedTaskBinding(bindingComponent, view);
    }
}
