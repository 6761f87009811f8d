/*
 * Gives typed access to the views of the new_history_rec_item layout and holds a
 * NewCommoDetailModel.DataBeanX.DataBean item variable that no view reads. setItem and setVariable
 * only store the item, and executeBindings only resets the dirty flags, so view contents are set
 * through the public fields. The private mboundView0 root is captured by tag and the rest by id
 * from sViewsWithIds. Creation runs through inflate or bind, and bind validates the root's tag
 * first.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.NewCommoDetailModel;

public class NewHistoryRecItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 come from these ids; slot 0, the root, is matched by tag and so is missing
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img1, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price, 8);
        sViewsWithIds.put(R.id.original_price, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.rec_old_price, 11);
        sViewsWithIds.put(R.id.rec_text, 12);
        sViewsWithIds.put(R.id.llayout, 13);
        sViewsWithIds.put(R.id.rec_quan, 14);
        sViewsWithIds.put(R.id.rec_bu, 15);
        sViewsWithIds.put(R.id.rec_yiqin, 16);
    }
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    /**
     * -1 until the constructor's invalidateAll sets 0x2; executeBindings is the only place it
     * returns to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    public NewHistoryRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root and the sixteen id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[10];
        this.layoutll = (RelativeLayout) bindings[2];
        this.llayout = (LinearLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared after capture; it stays private because callers get
        // the whole tree from getRoot.
        this.mboundView0.setTag(null);
        this.noDataTv = (TextView) bindings[1];
        this.originalPrice = (TextView) bindings[9];
        this.recBu = (TextView) bindings[15];
        this.recImg = (ImageView) bindings[3];
        this.recImg1 = (ImageView) bindings[4];
        this.recOldPrice = (TextView) bindings[11];
        this.recPrice = (TextView) bindings[8];
        this.recQuan = (TextView) bindings[14];
        this.recSs = (TextView) bindings[7];
        this.recText = (TextView) bindings[12];
        this.recYiqin = (TextView) bindings[16];
        this.text = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single full-invalidation bit; no other bit is ever raised here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set, so it stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 3, returning false for anything else; passing some other type for id 3
        // throws on the cast.
        boolean variableSet = true;
        // 3 is the generated id of the "item" variable
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Keeps the reference for getItem without marking anything dirty or requesting a rebind.
        this.mItem = Item;
    }
    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the lock; the snapshot is not used for any view update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates new_history_rec_item under root, attaching when attachToRoot is true, using the
        // given component.
        return DataBindingUtil.<NewHistoryRecItemBinding>inflate(inflater, R.layout.new_history_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned view is unattached and its XML layout params are
        // not resolved against a container.
        return bind(inflater.inflate(R.layout.new_history_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewHistoryRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's, or is null, is refused with an exception.
        if (!"layout/new_history_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewHistoryRecItemBinding(bindingComponent, view);
    }
}
