/*
 * Binds the news_fragment layout to a NewsFragmentCtrl and shows either lifeRec or boundLayout1,
 * depending on the controller's isShow field. The constructor maps ten views into fields. setCtrl,
 * or a change of isShow, only sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits and applies both visibilities together. No click listeners are set,
 * so only the controller's isShow field is read. Instances come from the static inflate and bind
 * methods, and bind checks the root tag first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewsFragmentCtrl;

public class NewsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 9 are views found by id. Slots 0 to 2 (boundLayout0, boundLayout1 and
        // lifeRec) are located through their binding tags.
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text11, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.connect_service, 9);
    }

    @NonNull
    public final LinearLayout connectService;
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
    @NonNull
    public final TextView text11;
    // views
    @NonNull
    private final RelativeLayout boundLayout0;

    @NonNull
    private final RelativeLayout boundLayout1;

    /**
     * Null is allowed; it leaves lifeRec visible and boundLayout1 gone.
     */
    @Nullable
    private NewsFragmentCtrl mCtrl;

    // runtime

    private long mDirtyFlags = -1L;

    /**
     * Reserves one observable slot, used as local field id 0 for ctrl.isShow. mapBindings fills a
     * 10-entry array from the view tree.
     */
    public NewsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.connectService = (LinearLayout) bindings[9];
        this.img = (ImageView) bindings[6];
        this.layout1 = (RelativeLayout) bindings[3];
        this.lifeRec = (RecyclerView) bindings[2];
        // Each bound view has its lookup tag cleared once it is mapped, so the tag is free for
        // other use.
        this.lifeRec.setTag(null);
        this.boundLayout0 = (RelativeLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout1 = (RelativeLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.text = (TextView) bindings[4];
        this.text1 = (TextView) bindings[8];
        this.text11 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces a full pass, 0x2 marks a new controller and 0x1 an isShow change.
            // executeBindings handles all three the same way here.
            mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted. An object of the wrong type under that id fails at the cast.
        if (2 == variableId) {
            setCtrl((NewsFragmentCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x2, so the next pass moves the isShow registration to the new controller's field.
     */
    public void setCtrl(@Nullable NewsFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public NewsFragmentCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCtrlIsShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed. Marking 0x1 and returning true schedules a
     * visibility update.
     */
    private boolean onChangeCtrlIsShow(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the update schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ctrlIsShowGet = null;
        boolean safeUnboxCtrlIsShowGet = false;
        int ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE = 0;
        NewsFragmentCtrl ctrl = mCtrl;
        int ctrlIsShowVisibilityBoundLayout1AndroidViewViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> ctrlIsShow = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (ctrl != null) {
                // read ctrl.isShow
                ctrlIsShow = ctrl.isShow;
            }
            // Moves the observer to the current isShow field, or unregisters it when there is no
            // controller.
            updateRegistration(0, ctrlIsShow);


            // A missing controller, field or value reaches safeUnbox as null and yields false.
            if (ctrlIsShow != null) {
                // read ctrl.isShow.get()
                ctrlIsShowGet = ctrlIsShow.get();
            }


            // read safeUnbox(ctrl.isShow.get())
            safeUnboxCtrlIsShowGet = DynamicUtil.safeUnbox(ctrlIsShowGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxCtrlIsShowGet) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read safeUnbox(ctrl.isShow.get()) ? View.VISIBLE : View.GONE
                ctrlIsShowVisibilityBoundLayout1AndroidViewViewVISIBLEViewGONE = ((safeUnboxCtrlIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read safeUnbox(ctrl.isShow.get()) ? View.GONE : View.VISIBLE
                ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE = ((safeUnboxCtrlIsShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Both views always get opposite visibilities from one isShow value. Example: isShow true
        // gives lifeRec GONE and boundLayout1 VISIBLE; false, null or no controller gives the
        // reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.lifeRec.setVisibility(ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE);
            this.boundLayout1.setVisibility(ctrlIsShowVisibilityBoundLayout1AndroidViewViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsFragmentBinding>inflate(inflater, R.layout.news_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.news_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NewsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a tree inflated from any other layout with a RuntimeException before any view is
        // cast.
        if (!"layout/news_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsFragmentBinding(bindingComponent, view);
    }

}
