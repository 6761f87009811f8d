/*
 * Binds the activity_sign_per_day layout to typed view fields, among them two RecyclerViews, a
 * CheckBox and several TextViews. All the fields are filled from one walk of the view tree, and an
 * instance is obtained through the static inflate and bind helpers. There are no variables or
 * binding expressions, so mDirtyFlags only records that a refresh was requested, and
 * executeBindings just clears it.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class ActivitySignPerDayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the array that mapBindings returns; slot 0 holds the root
        // LinearLayout, so the ten ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rules, 1);
        sViewsWithIds.put(R.id.moneyLayout, 2);
        sViewsWithIds.put(R.id.withdrawMoney, 3);
        sViewsWithIds.put(R.id.coinLayout, 4);
        sViewsWithIds.put(R.id.coin_num, 5);
        sViewsWithIds.put(R.id.withdraw, 6);
        sViewsWithIds.put(R.id.reccycleView, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.signNote, 9);
        sViewsWithIds.put(R.id.taskRecycleView, 10);
    }
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RelativeLayout coinLayout;
    @NonNull
    public final TextView coinNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final RecyclerView reccycleView;
    @NonNull
    public final TextView rules;
    @NonNull
    public final TextView signNote;
    @NonNull
    public final RecyclerView taskRecycleView;
    @NonNull
    public final ImageView withdraw;
    @NonNull
    public final TextView withdrawMoney;

    public ActivitySignPerDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the ten ids plus the root slot; each cast below must match the view type found at
        // its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[8];
        this.coinLayout = (RelativeLayout) bindings[4];
        this.coinNum = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag checked by bind; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[2];
        this.reccycleView = (RecyclerView) bindings[7];
        this.rules = (TextView) bindings[1];
        this.signNote = (TextView) bindings[9];
        this.taskRecycleView = (RecyclerView) bindings[10];
        this.withdraw = (ImageView) bindings[6];
        this.withdrawMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag listed in the mapping at the end; assigning it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some flag bit is still set; the read uses the same lock that
            // invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, since the layout declares no variables, and every id yields true.
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a refresh requested in the
            // meantime sets fresh bits; there are no views to update afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super received 0), so every change report is
        // declined.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; bind then validates the tag.
        return bind(inflater.inflate(R.layout.activity_sign_per_day, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates against root and attaches the view when
        // attachToRoot is true.
        return DataBindingUtil.<ActivitySignPerDayBinding>inflate(inflater, R.layout.activity_sign_per_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignPerDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly "layout/activity_sign_per_day_0", such as one inflated
        // from activity_setting, throws RuntimeException instead of being wrapped in this binding.
        if (!"layout/activity_sign_per_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignPerDayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
