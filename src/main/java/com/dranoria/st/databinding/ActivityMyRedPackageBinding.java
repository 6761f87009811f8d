/*
 * Connects the activity_my_red_package layout to typed view fields and to a MyRedPackageCtrl. The
 * controller's isShow observable decides which of two views is visible: the lifeRec list or the
 * panel in mboundView1. setCtrl stores the controller, sets a dirty bit and asks for a rebind.
 * executeBindings then reads Ctrl.isShow, re-registers it as observed field 0 so later set() calls
 * come back through onFieldChange, and applies both visibilities. The included top_bar_black
 * binding, title, is observed as field 1 and is rebound at the end of every pass, after this
 * class's own views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyRedPackageCtrl;

public class ActivityMyRedPackageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @Nullable
    public final TopBarBlackBinding title;
    // variables
    @Nullable
    private MyRedPackageCtrl mCtrl;
    /**
     * Dirty bits: 0x1 means isShow changed, 0x2 the title include changed, 0x4 a new controller
     * was set, and 0x8 a full invalidation. Starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // Ten slots: 0 is the root, 1 the panel and 2 the list (the two views whose visibility is
        // bound, absent from the id table), 3 the included title bar inside the root, and 4 to 9
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{3}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    public ActivityMyRedPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots: 0 for Ctrl.isShow, 1 for the title include.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[9];
        this.img = (ImageView) bindings[6];
        this.layout1 = (RelativeLayout) bindings[5];
        this.lifeRec = (RecyclerView) bindings[2];
        this.lifeRec.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.text = (TextView) bindings[7];
        this.text1 = (TextView) bindings[8];
        this.title = (TopBarBlackBinding) bindings[3];
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. It falls inside the 0xd mask in executeBindings,
            // so both visibilities are recomputed.
            mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the ctrl variable. Any other id returns false so the caller knows
        // nothing was applied.
        if (2 == variableId) {
            setCtrl((MyRedPackageCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable MyRedPackageCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(2) informs anyone observing this binding that ctrl changed.
        // requestRebind then schedules executeBindings to apply the new controller.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MyRedPackageCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the isShow observable and field 1 the title binding, matching the
                // updateRegistration and setContainedBinding slots.
                return onChangeCtrlIsShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlIsShow(ObservableField<Boolean> CtrlIsShow, int fieldId) {
        // Only fieldId 0 sets 0x1 and schedules a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(TopBarBlackBinding Title, int fieldId) {
        // A change in the title include sets 0x2, which the 0xd mask excludes. That pass only
        // rebinds the child.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRedPackageCtrl Ctrl = mCtrl;
        java.lang.Boolean ctrlIsShowGet = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        boolean ctrlIsShowGetViewGONEViewVISIBLE = false;
        int lifeRecViewVISIBLEViewGONE = 0;
        int mboundView1ViewVISIBLEViewGONE = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined: isShow changed, a new controller, or a full
        // invalidation. A title-only change (0x2) skips to executeBindingsOn(title).
        if ((dirtyFlags & 0xdL) != 0) {


            // With a null controller, ctrlIsShow stays null.
            if (Ctrl != null) {
                // read Ctrl.isShow
                ctrlIsShow = Ctrl.isShow;
            }
            // Registering on every pass moves the listener to the current controller's isShow.
            // When there is no controller, null is passed, so slot 0 observes nothing.
            updateRegistration(0, ctrlIsShow);


            // A null controller, a null isShow or an isShow holding null all unbox to false
            // through safeUnbox. The default is therefore list visible and panel gone.
            if (ctrlIsShow != null) {
                // read Ctrl.isShow.get()
                ctrlIsShowGet = ctrlIsShow.get();
            }


            // read Ctrl.isShow.get()
            ctrlIsShowGetViewGONEViewVISIBLE = DynamicUtil.safeUnbox(ctrlIsShowGet);
            if ((dirtyFlags & 0xdL) != 0) {
                if (ctrlIsShowGetViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read Ctrl.isShow.get() ? View.GONE : View.VISIBLE
            lifeRecViewVISIBLEViewGONE = ((ctrlIsShowGetViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Ctrl.isShow.get() ? View.VISIBLE : View.GONE
            mboundView1ViewVISIBLEViewGONE = ((ctrlIsShowGetViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two views always get opposite visibilities. isShow true gives lifeRec GONE and the
        // panel VISIBLE; false gives lifeRec VISIBLE and the panel GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.lifeRec.setVisibility(lifeRecViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(mboundView1ViewVISIBLEViewGONE);
        }
        // Runs on every pass whatever the flags, so pending changes in the title bar are flushed
        // along with this binding.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyRedPackageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_red_package, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_red_package, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyRedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_my_red_package carries this tag. Any other view throws before
        // the constructor runs.
        if (!"layout/activity_my_red_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRedPackageBinding(bindingComponent, view);
    }
}
