/*
 * Keeps typed references to the eleven views of the home_rec_two_item layout, together with an
 * optional CommoDetail item, for data binding. The static factories inflate the layout or accept
 * an existing view, and bind checks the layout tag before the constructor runs. The constructor
 * resolves the views through mapBindings, using the slot table, and then calls invalidateAll. That
 * call sets the shared dirty flags and requests a pass, and executeBindings later clears the flags
 * without touching any view.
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
import com.dranoria.st.viewModel.CommoDetail;

public class HomeRecTwoItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Stored by setItem; it is never read by executeBindings.
     */
    @Nullable
    private CommoDetail.DataBeanX.DataBean mItem;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final LinearLayout recLl;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView title;

    static {
        // Slots 1 to 11 hold the listed views and slot 0 holds the root, so mapBindings is asked
        // for 12 slots. A slot number here must match the index used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutll, 1);
        sViewsWithIds.put(R.id.no_data_tv, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rec_ll, 5);
        sViewsWithIds.put(R.id.rec_quan, 6);
        sViewsWithIds.put(R.id.rec_bu, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.rec_yiqin, 10);
        sViewsWithIds.put(R.id.original_price, 11);
    }

    public HomeRecTwoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast must match the widget class in the layout; for example, slot 5 must be a
        // LinearLayout, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutll = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after bind has checked it.
        this.mboundView0.setTag(null);
        this.noDataTv = (TextView) bindings[2];
        this.originalPrice = (TextView) bindings[11];
        this.recBu = (TextView) bindings[7];
        this.recImg = (ImageView) bindings[3];
        this.recLl = (LinearLayout) bindings[5];
        this.recPrice = (TextView) bindings[9];
        this.recQuan = (TextView) bindings[6];
        this.recSs = (TextView) bindings[8];
        this.recYiqin = (TextView) bindings[10];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags and requests the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so that hasPendingBindings, running on another thread, sees
            // either the old value or 2, and never a partial state.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable id handled; for any other id the method returns false and
        // nothing changes.
        if (3 == variableId) {
            setItem((CommoDetail.DataBeanX.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommoDetail.DataBeanX.DataBean Item) {
        // Assigns the field only; hasPendingBindings is not affected and no pass is requested.
        this.mItem = Item;
    }

    @Nullable
    public CommoDetail.DataBeanX.DataBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // After this point hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // R.layout.home_rec_two_item.
        return (HomeRecTwoItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_rec_two_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent and false for attach, so the caller must add the view to a
        // container itself.
        return bind(inflater.inflate(R.layout.home_rec_two_item, null, false), bindingComponent);
    }

    @NonNull
    public static HomeRecTwoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this string, including one with a null tag, is rejected
        // with the exception below.
        if ("layout/home_rec_two_item_0".equals(view.getTag())) {
            return new HomeRecTwoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
