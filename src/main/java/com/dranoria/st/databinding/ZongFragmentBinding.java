/*
 * Binds the zong_fragment layout, whose root is a SmartRefreshLayout holding two RecyclerViews, a
 * RelativeLayout, images and text views, and exposes ten views as public fields next to a
 * SearchListCtrl held as the ctrl variable. All inflate and bind paths reach the constructor,
 * which fills the fields from the id table and then invalidates. Dirty flags are guarded by the
 * instance lock, set in invalidateAll and cleared in executeBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SearchListCtrl;

public class ZongFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine child ids get slots 1 to 9; the root has no entry here and takes slot 0, so the
        // constructor asks for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.no_data_layout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.life_rec2, 8);
        sViewsWithIds.put(R.id.top, 9);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout imgLayout;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final RecyclerView lifeRec2;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final ImageView top;
    /**
     * The initial -1 marks everything pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchListCtrl mCtrl;

    public ZongFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves every id in the table within root; the casts that follow must match the widget
        // types declared in zong_fragment.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.imgLayout = (LinearLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.lifeRec2 = (RecyclerView) bindings[8];
        this.noDataLayout = (RelativeLayout) bindings[2];
        // Slot 0 is the root itself, exposed as refreshLayout; its plain tag is cleared after bind
        // has already matched it.
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text1 = (TextView) bindings[5];
        this.text11 = (TextView) bindings[4];
        this.top = (ImageView) bindings[9];
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so the write cannot interleave with executeBindings reading and
            // zeroing the flags.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts variable id 2 only and returns false for others; the cast throws
        // ClassCastException for a non-SearchListCtrl value, while null passes through and clears
        // the stored controller.
        boolean variableSet = true;
        // 2 is the id of the ctrl variable
        if (2 == variableId) {
            setCtrl((SearchListCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable SearchListCtrl Ctrl) {
        // Keeps the reference without marking flags dirty or scheduling a rebind.
        this.mCtrl = Ctrl;
    }

    @Nullable
    public SearchListCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change triggers an update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags as one locked step, leaving hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ZongFragmentBinding)DataBindingUtil.<ZongFragmentBinding>inflate(inflater, R.layout.zong_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.zong_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ZongFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZongFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, an untagged view
        // included, by throwing RuntimeException that reports the tag it found.
        if (!"layout/zong_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZongFragmentBinding(bindingComponent, view);
    }
}
