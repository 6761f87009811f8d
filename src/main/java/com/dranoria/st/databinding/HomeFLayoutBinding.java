/*
 * Binds the home_f_layout view tree, which holds two RecyclerViews, a tab layout, app bar parts
 * and a loading layout. One behavior is wired to the NewHomeFCtrl controller: clicks on the top
 * image call its scrollToTop. setViewCtrl stores the controller, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings then builds or reuses a cached click
 * listener and installs it on top. The flags are shared under the instance lock, so a change made
 * while a pass runs stays pending for the next pass.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranoria.st.R;
import com.dranoria.st.home.NewHomeFCtrl;

public class HomeFLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots begin at 2 because slot 0 is the root and slot 1 is the top image. Both are found
        // by their layout tags, not by ids.
        sViewsWithIds.put(R.id.coorlayout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.super_rec, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.re_layout, 7);
        sViewsWithIds.put(R.id.life_rec, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coorlayout;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final LinearLayout reLayout;
    @NonNull
    public final RecyclerView superRec;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ImageView top;
    // variables
    @Nullable
    private NewHomeFCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlScrollToTopAndroidViewViewOnClickListener;
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the controller changed and bit 0x2 means a full invalidate. The starting value
     * of -1 keeps the binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeFLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 numBindings
        super(bindingComponent, root, 0);
        // Ten slots: the root, top, and the eight views with ids in slots 2 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.coorlayout = (CoordinatorLayout) bindings[2];
        this.lifeRec = (RecyclerView) bindings[8];
        this.loading = (RelativeLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reLayout = (LinearLayout) bindings[7];
        this.superRec = (RecyclerView) bindings[5];
        this.tablayout = (TabLayout) bindings[6];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[4];
        this.top = (ImageView) bindings[1];
        // top carries its own layout tag because its click listener is bound, so that tag is
        // cleared too.
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses bit 0x2. executeBindings treats it the same as a controller
            // change because both fall inside mask 0x3.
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
        // Variable id 4 reaches setViewCtrl. Other ids return false. A value of the wrong type
        // fails the cast.
        if (4 == variableId) {
            setViewCtrl((NewHomeFCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable NewHomeFCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding learn the
        // controller changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public NewHomeFCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The controller is read once, after the flags are cleared, so the whole pass uses a
        // single value.
        NewHomeFCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlScrollToTopAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If setViewCtrl(c) left flags at 0x1, then 0x1 & 0x3 is nonzero and c is not
                // null. The cached listener is created on first use, setValue(c) returns it, and
                // top gets a click that calls c.scrollToTop. If the controller is null, the local
                // stays null and top's listener is removed.
                if (viewCtrl != null) {
                    // read viewCtrl::scrollToTop(android.view.View)
                    viewCtrlScrollToTopAndroidViewViewOnClickListener = (((mViewCtrlScrollToTopAndroidViewViewOnClickListener == null) ? (mViewCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlScrollToTopAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here detaches the click. The cached listener keeps its last controller
            // but is no longer installed.
            this.top.setOnClickListener(viewCtrlScrollToTopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to. It is replaced on each setValue, so one
         * listener object is reused across controller changes.
         */
        private NewHomeFCtrl value;
        public OnClickListenerImpl setValue(NewHomeFCtrl value) {
            this.value = value;
            // Returning null for a null controller means no listener is installed that could call
            // a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, the listener is installed only after setValue received a
            // non-null controller, so value is set when a click arrives.
            this.value.scrollToTop(arg0); 
        }
    }
    // Instance Binding APIs
    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and creates this binding. attachToRoot
        // controls whether the view is added to root.
        return DataBindingUtil.<HomeFLayoutBinding>inflate(inflater, R.layout.home_f_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_f_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check accepts only a root carrying home_f_layout's tag. A null or different tag
        // leads to a RuntimeException.
        if (!"layout/home_f_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFLayoutBinding(bindingComponent, view);
    }
}
