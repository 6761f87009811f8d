/*
 * Binds the activity_new_wirthd_detailrw layout, whose root contains an included top_bar_black
 * layout with its own binding, and exposes the list, refresh layout and other views as fields. The
 * NewWirhdrawCtrl variable is only stored, so the real work is keeping the nested binding in step.
 * Invalidating, checking for pending work and executing bindings each also act on the included
 * binding. executeBindings takes and clears mDirtyFlags under the object's lock, then runs the
 * included binding's pending work.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.dranoria.st.activity.ViewCtrl.NewWirhdrawCtrl;

public class ActivityNewWirthdDetailrwBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: slot 0 is the root, which includes top_bar_black at slot 1; the id map covers
        // slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.life_rec, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    @NonNull
    public final TextView btn;
    @Nullable
    private NewWirhdrawCtrl mCtrl;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;

    public ActivityNewWirthdDetailrwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable registration slot, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[9];
        this.img = (ImageView) bindings[6];
        this.include = (TopBarBlackBinding) bindings[1];
        // Makes the included binding forward its rebind requests to this binding, so both are
        // executed in the same pass.
        setContainedBinding(this.include);
        this.layout1 = (RelativeLayout) bindings[5];
        this.lifeRec = (RecyclerView) bindings[4];
        this.line1 = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding marker once it has been mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.text = (TextView) bindings[7];
        this.text1 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the top bar too means both bindings redraw fully on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setCtrl((NewWirhdrawCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable NewWirhdrawCtrl Ctrl) {
        // Only stores the reference for getCtrl: it sets no dirty bit and requests no rebind, so
        // no view changes.
        this.mCtrl = Ctrl;
    }
    @Nullable
    public NewWirhdrawCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TopBarBlackBinding Include, int fieldId) {
        // A change with field id 0 from the included binding sets bit 0 and returns true, which
        // schedules a rebind.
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
        // This binding has no expressions of its own, so the snapshot updates no view; clearing it
        // is what makes hasPendingBindings report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is how the top bar's views get refreshed as part of this binding's pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewWirthdDetailrwBinding>inflate(inflater, R.layout.activity_new_wirthd_detailrw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.activity_new_wirthd_detailrw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that was not inflated from this layout throws, and the message reports the tag it
        // found.
        if (!"layout/activity_new_wirthd_detailrw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWirthdDetailrwBinding(bindingComponent, view);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
