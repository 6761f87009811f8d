/*
 * Keeps typed references to the views of the home_rec_item layout, together with an optional
 * NewCommoDetailModel item, for use by data binding. A binding is made either by inflating the
 * layout or by calling bind, which checks the root view's layout tag and then calls the
 * constructor. The constructor finds each view through mapBindings, using the id-to-slot table
 * filled in the static block, and then marks everything dirty. invalidateAll, hasPendingBindings
 * and executeBindings share the dirty flags under the instance lock. executeBindings clears those
 * flags without writing to any view, and setItem only stores the item, so screen content is set
 * through the public view fields.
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

import com.dranoria.st.R;
import com.dranoria.st.viewModel.NewCommoDetailModel;

public class HomeRecItemBinding extends ViewDataBinding{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout flowLayout;
    @NonNull
    public final LinearLayout flowLayout2;
    @NonNull
    public final RecyclerView flowRec;
    @NonNull
    public final RecyclerView flowRec2;
    @NonNull
    public final TextView flowText1;
    @NonNull
    public final TextView flowText2;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    /**
     * Pending-change bits, where zero means nothing is pending; this field is read and written
     * only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Null until setItem or setVariable stores a value, and it may be set back to null.
     */
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg2;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recPriceFu;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView recYuan;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the ids use slots 1 to 24 and the constructor asks for 25 slots. Any slot
        // changed here must also be changed in the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price_fu, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_text, 13);
        sViewsWithIds.put(R.id.llayout, 14);
        sViewsWithIds.put(R.id.rec_yuan, 15);
        sViewsWithIds.put(R.id.rec_quan, 16);
        sViewsWithIds.put(R.id.rec_bu, 17);
        sViewsWithIds.put(R.id.rec_yiqin, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.flow_text1, 20);
        sViewsWithIds.put(R.id.flow_rec, 21);
        sViewsWithIds.put(R.id.flow_layout2, 22);
        sViewsWithIds.put(R.id.flow_text2, 23);
        sViewsWithIds.put(R.id.flow_rec2, 24);
    }

    public HomeRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observed local fields, so no observable is registered and
        // onFieldChange never causes a rebind.
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll, called at the end of the constructor,
        // replaces the value with 2.
        this.mDirtyFlags = -1;
        // The returned array is indexed by slot. Each cast below must match the widget type in the
        // layout, or a ClassCastException is thrown here.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.flowLayout = (LinearLayout) bindings[19];
        this.flowLayout2 = (LinearLayout) bindings[22];
        this.flowRec = (RecyclerView) bindings[21];
        this.flowRec2 = (RecyclerView) bindings[24];
        this.flowText1 = (TextView) bindings[20];
        this.flowText2 = (TextView) bindings[23];
        this.layout = (LinearLayout) bindings[11];
        this.layoutll = (RelativeLayout) bindings[2];
        this.llayout = (LinearLayout) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view, which is the tag bind compared against the layout
        // tag string.
        this.mboundView0.setTag(null);
        this.noDataTv = (TextView) bindings[1];
        this.originalPrice = (TextView) bindings[10];
        this.recBu = (TextView) bindings[17];
        this.recImg = (ImageView) bindings[3];
        this.recImg2 = (ImageView) bindings[4];
        this.recOldPrice = (TextView) bindings[12];
        this.recPrice = (TextView) bindings[9];
        this.recPriceFu = (TextView) bindings[8];
        this.recQuan = (TextView) bindings[16];
        this.recSs = (TextView) bindings[7];
        this.recText = (TextView) bindings[13];
        this.recYiqin = (TextView) bindings[18];
        this.recYuan = (TextView) bindings[15];
        this.text = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        // Links this binding to the root view so that the library can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
            this.mDirtyFlags = 2;
        }
        // Asks the library to run executeBindings; the call is made after the lock is released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and a non-null value of another type throws
        // ClassCastException. Any other id returns false and leaves mItem unchanged.
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.mItem = Item;
    }

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the pending state; no view is written during this pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_rec_item, takes layout params from root when root is
        // given, and adds the view to root only when attachToRoot is true.
        return (HomeRecItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_rec_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams,
        // and then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.home_rec_item, null, false), bindingComponent);
    }

    @NonNull
    public static HomeRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and reaches the
        // exception below.
        if ("layout/home_rec_item_0".equals(view.getTag())) {
            return new HomeRecItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
