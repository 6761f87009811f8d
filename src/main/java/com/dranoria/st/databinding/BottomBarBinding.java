/*
 * Holds typed, final references to the views of the bottom_bar layout, so callers can reach its
 * radio group, radio buttons, text labels and inner layout without any findViewById lookups. Every
 * inflate overload ends in either DataBindingUtil inflation or bind, and bind accepts a view only
 * when its root tag reads layout/bottom_bar_0. The constructor then fills a 14-slot array from the
 * view tree, casts each slot to its field and marks the binding dirty. The layout has no variables
 * or expressions, so setVariable, onFieldChange and executeBindings do nothing beyond keeping the
 * dirty flag in step.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;

public class BottomBarBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and each number must match the
        // index the constructor casts: bottom_group_id is put at 1 and read back as bindings[1]
        // into bottomGroupId. Slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_group_id, 1);
        sViewsWithIds.put(R.id.main_btn_id, 2);
        sViewsWithIds.put(R.id.life_btn_id, 3);
        sViewsWithIds.put(R.id.money_btn_id, 4);
        sViewsWithIds.put(R.id.news_btn_id, 5);
        sViewsWithIds.put(R.id.mine_btn_id, 6);
        sViewsWithIds.put(R.id.layou1, 7);
        sViewsWithIds.put(R.id.btn_main_task, 8);
        sViewsWithIds.put(R.id.btn_main_inspect, 9);
        sViewsWithIds.put(R.id.btn_main_index, 10);
        sViewsWithIds.put(R.id.news_btn_id1, 11);
        sViewsWithIds.put(R.id.btn_main_notification, 12);
        sViewsWithIds.put(R.id.btn_main_my, 13);
    }
    // views
    @NonNull
    public final RadioGroup bottomGroupId;
    @NonNull
    public final RadioButton btnMainIndex;
    @NonNull
    public final TextView btnMainInspect;
    @NonNull
    public final TextView btnMainMy;
    @NonNull
    public final TextView btnMainNotification;
    @NonNull
    public final TextView btnMainTask;
    @NonNull
    public final LinearLayout layou1;
    @NonNull
    public final RadioButton lifeBtnId;
    @NonNull
    public final RadioButton mainBtnId;
    /**
     * This is the root RelativeLayout, kept private because callers get it through getRoot().
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioButton mineBtnId;
    @NonNull
    public final RadioButton moneyBtnId;
    @NonNull
    public final RadioButton newsBtnId;
    @NonNull
    public final RadioButton newsBtnId1;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to one
     * bit; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    public BottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 14 covers slot 0 for the root plus the 13 mapped ids in slots 1 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomGroupId = (RadioGroup) bindings[1];
        this.btnMainIndex = (RadioButton) bindings[10];
        this.btnMainInspect = (TextView) bindings[9];
        this.btnMainMy = (TextView) bindings[13];
        this.btnMainNotification = (TextView) bindings[12];
        this.btnMainTask = (TextView) bindings[8];
        this.layou1 = (LinearLayout) bindings[7];
        this.lifeBtnId = (RadioButton) bindings[3];
        this.mainBtnId = (RadioButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root after mapping, so this same view no longer passes
        // the tag check in bind.
        this.mboundView0.setTag(null);
        this.mineBtnId = (RadioButton) bindings[6];
        this.moneyBtnId = (RadioButton) bindings[4];
        this.newsBtnId = (RadioButton) bindings[5];
        this.newsBtnId1 = (RadioButton) bindings[11];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and comes last so that every field is
        // already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; once it is set, hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock; with no expressions to evaluate, clearing is
        // the whole effect, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, and the next overload attaches the inflated
        // view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BottomBarBinding)DataBindingUtil.<BottomBarBinding>inflate(inflater, R.layout.bottom_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.bottom_bar, null, false), bindingComponent);
    }
    @NonNull
    public static BottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag the constructor already cleared,
        // fails here with a RuntimeException that includes the tag it found.
        if (!"layout/bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomBarBinding(bindingComponent, view);
    }
}
