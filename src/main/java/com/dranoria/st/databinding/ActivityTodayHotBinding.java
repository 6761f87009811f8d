package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.TodayHotCtrl;

/**
 * Binds activity_today_hot, the same page shape as activity_postage: a refresh layout at the root
 * holding the image or text title, the back arrow, the category tabs and their pager.
 */
public class ActivityTodayHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @Nullable
    private TodayHotCtrl mCtrl;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vp;

    public ActivityTodayHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root refresh layout, and indices 1 to 5 come from the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[3];
        this.ivTitle = (ImageView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // The root's layout tag was only needed by bind() to check the layout; setRootTag below
        // then attaches this binding to the root.
        this.refreshLayout.setTag(null);
        this.tablayout = (TabLayout) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.vp = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 2 is the binding id of the "ctrl" variable. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (2 == variableId) {
            setCtrl((TodayHotCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the controller; no flag is raised and no rebind requested, as executeBindings
     * binds nothing from it.
     */
    public void setCtrl(@Nullable TodayHotCtrl Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public TodayHotCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view in this layout carries an expression, so a pass only takes and clears the pending
     * flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTodayHotBinding>inflate(inflater, R.layout.activity_today_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes get no LayoutParams; use the ViewGroup
        // overload when the parent is known.
        return bind(inflater.inflate(R.layout.activity_today_hot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTodayHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's root tag, for example a
     * view from another layout or one that has already been bound.
     */
    @NonNull
    public static ActivityTodayHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_today_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayHotBinding(bindingComponent, view);
    }
}
