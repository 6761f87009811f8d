/*
 * Binds the activity_news_action layout, whose root contains an included top_bar_black layout with
 * its own binding, and exposes the list, refresh layout, image, texts and button as fields. The
 * NewsActionCtrl variable is only stored, so the real work is keeping the nested binding in step.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the included binding. The
 * dirty flags are taken and cleared under the object's lock before the top bar's pending work
 * runs.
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
import com.dranoria.st.activity.ViewCtrl.NewsActionCtrl;

public class ActivityNewsActionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: slot 0 is the root, which includes top_bar_black at slot 1; ids for slots 2
        // to 9 follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.life_rec, 4);
        sViewsWithIds.put(R.id.layout3, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.btn1, 9);
    }

    @NonNull
    public final TextView btn1;
    @Nullable
    private NewsActionCtrl mCtrl;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;

    public ActivityNewsActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable registration slot; onFieldChange treats local field 0 as the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn1 = (TextView) bindings[9];
        this.img = (ImageView) bindings[6];
        this.include = (TopBarBlackBinding) bindings[1];
        // Registers the top bar binding as contained, so its rebind requests go through this
        // binding and both execute together.
        setContainedBinding(this.include);
        this.layout3 = (RelativeLayout) bindings[5];
        this.lifeRec = (RecyclerView) bindings[4];
        this.line = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's binding marker after mapping.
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
        // The included binding is invalidated as well, so the next pass redraws the top bar fully.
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
        // Pending work in the top bar alone makes this binding report pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; any other id returns false with no change.
        if (2 == variableId) {
            setCtrl((NewsActionCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable NewsActionCtrl Ctrl) {
        // Stores the controller for getCtrl only; no dirty bit is set and no rebind is requested,
        // so nothing on screen changes.
        this.mCtrl = Ctrl;
    }
    @Nullable
    public NewsActionCtrl getCtrl() {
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
        // Field id 0 from the included binding sets bit 0 and returns true, so the framework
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
        // Clearing under the lock is what makes hasPendingBindings return false afterwards; the
        // snapshot itself drives no view update here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Refreshes the top bar's views within this binding's pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewsActionBinding>inflate(inflater, R.layout.activity_news_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind ensures the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_news_action, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root came from a different layout, reporting the tag it found.
        if (!"layout/activity_news_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsActionBinding(bindingComponent, view);
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
