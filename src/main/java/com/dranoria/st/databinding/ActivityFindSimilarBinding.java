/*
 * Binds the activity_find_similar layout to typed fields. The static tables tell the data-binding
 * mapper which slot each view lands in, and the constructor casts those slots into fields. The
 * dirty-flag methods keep this binding and its included top bar rebinding together. A caller gets
 * an instance through inflate or bind and may hand in a FindSimilarCtrl through setVariable or
 * setCtrl. The framework later calls executeBindings, which only forwards to the included top bar,
 * while mDirtyFlags is shared by the flag methods and touched only under the instance lock.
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
import com.dranoria.st.activity.ViewCtrl.FindSimilarCtrl;

public class ActivityFindSimilarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, and
     * onChangeInclude ORs in 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FindSimilarCtrl mCtrl;

    static {
        // The root view (slot 0) holds exactly one include, top_bar_black, whose binding object is
        // placed in slot 1.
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

    public ActivityFindSimilarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the include, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[9];
        this.img = (ImageView) bindings[6];
        this.include = (TopBarBlackBinding) bindings[1];
        // Registers the include as a child binding so its changes reach onFieldChange and its
        // bindings run from executeBindings.
        setContainedBinding(this.include);
        this.layout1 = (RelativeLayout) bindings[5];
        this.lifeRec = (RecyclerView) bindings[4];
        this.line1 = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.text = (TextView) bindings[7];
        this.text1 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits already pending are replaced. The
            // include is then invalidated too, so both rebind on the next pass.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then the include's. For example, once
            // executeBindings has cleared this binding to 0 and the include is clean, the result
            // is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "ctrl" variable
        if (2 == variableId) {
            // The cast throws ClassCastException for anything that isn't a FindSimilarCtrl; null
            // passes and clears the controller. Any other id returns false, telling the caller the
            // variable was not taken.
            setCtrl((FindSimilarCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable FindSimilarCtrl Ctrl) {
        // Only stores the reference; getCtrl returns the same object, and nothing here touches
        // mDirtyFlags.
        this.mCtrl = Ctrl;
    }

    @Nullable
    public FindSimilarCtrl getCtrl() {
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
    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            // For example, flags of 0 become 0x1. Returning true tells the framework a rebind is
            // needed, while any other field id returns false and changes nothing.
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
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a change arriving during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own, so the whole pass is running the
        // include's pending bindings.
        executeBindingsOn(include);
    }
    @NonNull
    public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingUtil picks the binding class from the
        // layout id and honours parent and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFindSimilarBinding)DataBindingUtil.<ActivityFindSimilarBinding>inflate(inflater, com.dranoria.st.R.layout.activity_find_similar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_find_similar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFindSimilarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindSimilarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding build tags the layout root with this string, so any other view, or one
        // with no tag, is rejected. For example, a root from activity_free carries
        // layout/activity_free_0 and throws here.
        if (!"layout/activity_find_similar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindSimilarBinding(bindingComponent, view);
    }
}
