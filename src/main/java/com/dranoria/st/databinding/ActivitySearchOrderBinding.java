/*
 * Binds the activity_search_order layout to a SearchOrderActivity.ProxyClick handler. The
 * constructor resolves ten views from the tree and creates three click callbacks. Each callback
 * carries a source id that routes back into _internalCallbackOnClick on this object.
 * executeBindings attaches those callbacks to the back icon, the delete icon and the search text
 * only on a full invalidation, because the callbacks read the current handler at click time.
 * setClick therefore just stores the handler and flags a rebind, and a click with no handler set
 * does nothing.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.mvvm.ui.SearchOrderActivity;

public class ActivitySearchOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 4 to 9. Slots 0 to 3 are the root and the three views that get listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.etOrder, 8);
        sViewsWithIds.put(R.id.tvSubsidy, 9);
    }
    // views
    @NonNull
    public final EditText etOrder;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    // variables
    @Nullable
    private SearchOrderActivity.ProxyClick mClick;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback holds a source id: mCallback6 has 1, mCallback7 has 2 and mCallback8 has 3, as
     * assigned in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, and onFieldChange just returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etOrder = (EditText) bindings[8];
        this.frame = (FrameLayout) bindings[7];
        this.iv = (ImageView) bindings[2];
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBar = (Toolbar) bindings[4];
        this.tvSearch = (TextView) bindings[3];
        this.tvSearch.setTag(null);
        this.tvSubsidy = (TextView) bindings[9];
        this.view1 = (View) bindings[5];
        this.view2 = (View) bindings[6];
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: click
        if (1 == variableId) {
            setClick((SearchOrderActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SearchOrderActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view. The next
            // click picks up the new handler, because the callbacks read mClick at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SearchOrderActivity.ProxyClick getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoria.st.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // Listeners are attached only after invalidateAll. They do not need replacing when the
        // handler changes, because they look it up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iv.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.tvSearch.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dranoria.st.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Source 3 (tvSearch) calls searchOrder, 2 (iv) calls delete and 1 (mboundView1) calls
        // back. With no handler, or an unmatched id, the click does nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.searchOrder()
                    click.searchOrder();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.delete()
                    click.delete();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.back()
                    click.back();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class, which holds only when the inflated layout is
        // activity_search_order.
        return (ActivitySearchOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dranoria.st.R.layout.activity_search_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_search_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other tag, including none, throws.
        if (!"layout/activity_search_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
