/*
 * Binds the today_rec_item layout, casting eleven views found by id into fields and keeping an
 * optional CommoDetail.DataBeanX.DataBean item. The static inflate and bind overloads converge on
 * bind, which rejects any root whose tag is not the layout marker. The constructor then fills the
 * fields from a 12-slot array built by mapBindings. A dirty-flag word, guarded by the instance
 * lock, tracks pending work: the constructor's invalidateAll sets 0x2 and executeBindings resets
 * it to zero. setItem only stores the bean; no view is filled from it here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.CommoDetail;

public class TodayRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers 1 to 11 are the array indexes read back in the constructor. Changing an
        // id's slot means updating the matching cast there.
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rec_ss, 6);
        sViewsWithIds.put(R.id.rec_price, 7);
        sViewsWithIds.put(R.id.rec_yiqin, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.rec_quan, 10);
        sViewsWithIds.put(R.id.rec_bu, 11);
    }

    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @Nullable
    private CommoDetail.DataBeanX.DataBean mItem;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    public TodayRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: slot 0 for the root, plus one for each of the eleven ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. Each index must match its id's entry
        // in sViewsWithIds. Each cast must also fit the view type in the layout, or a
        // ClassCastException is thrown here.
        this.layout = (RelativeLayout) bindings[9];
        this.layoutll = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag so that setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        this.noDataTv = (TextView) bindings[1];
        this.recBu = (TextView) bindings[11];
        this.recImg = (ImageView) bindings[3];
        this.recPrice = (TextView) bindings[7];
        this.recQuan = (TextView) bindings[10];
        this.recSs = (TextView) bindings[6];
        this.recYiqin = (TextView) bindings[8];
        this.text = (TextView) bindings[4];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, then asks for a rebind that will run executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means no pass has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable handled. A value that is not a CommoDetail.DataBeanX.DataBean
        // fails the cast with ClassCastException, and other ids return false.
        if (3 == variableId) {
            setItem((CommoDetail.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean only. No dirty bit is set and no rebind is requested, so the views stay as
     * they are.
     */
    public void setItem(@Nullable CommoDetail.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public CommoDetail.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to super, no observable is registered and no change arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock. The snapshot is not used further, so the pass
        // only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. DataBindingUtil attaches the view to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TodayRecItemBinding)DataBindingUtil
        .<TodayRecItemBinding>inflate(inflater, R.layout.today_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.today_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static TodayRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the today_rec_item marker, including null, throws a RuntimeException
        // naming the tag.
        if (!"layout/today_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TodayRecItemBinding(bindingComponent, view);
    }
}
