/*
 * Binds the activity_invite_make_money layout to typed fields. The included black top bar is
 * exposed as titleBar, and the root RelativeLayout is public as layout. Two ViewPagers, two share
 * buttons and two containers fill the slots named in the static block, which the constructor casts
 * into fields. mDirtyFlags, read and written under the instance lock, pairs with titleBar's own
 * state. invalidateAll and hasPendingBindings consult both, and executeBindings only runs
 * titleBar's bindings. There are no variables, and instances come from inflate or bind.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranoria.st.R;

public class ActivityInviteMakeMoneyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 contains the top_bar_black include, whose binding object lands in
        // slot 1 and becomes titleBar.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.vps, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.share_link_btn, 6);
        sViewsWithIds.put(R.id.share_bill_btn, 7);
    }

    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final Button shareBillBtn;
    @NonNull
    public final Button shareLinkBtn;
    @Nullable
    public final TopBarBlackBinding titleBar;
    @NonNull
    public final ViewPager vp;
    @NonNull
    public final ViewPager vps;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x2, and
     * titleBar changes OR in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInviteMakeMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts observed local fields; titleBar is local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Unlike the other views, the root is kept as a public field.
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.layout1 = (LinearLayout) bindings[2];
        this.layout2 = (LinearLayout) bindings[5];
        this.shareBillBtn = (Button) bindings[7];
        this.shareLinkBtn = (Button) bindings[6];
        this.titleBar = (TopBarBlackBinding) bindings[1];
        // Registers titleBar as a child so its changes arrive through onFieldChange and it rebinds
        // from executeBindings.
        setContainedBinding(this.titleBar);
        this.vp = (ViewPager) bindings[3];
        this.vps = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind and discards any earlier bits. titleBar is invalidated too,
            // and requestRebind schedules the pass.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after a pass has reset this to 0 and titleBar reports nothing pending,
            // the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is titleBar, the only field observed, so every other id returns
                // false.
                return onChangeTitleBar((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TopBarBlackBinding titleBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                // A change of the whole titleBar object ORs in 0x1, so a pending 0x2 becomes 0x3.
                // Returning true asks the framework to rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in this pass is titleBar's; this layout binds no expressions itself.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the class registered for activity_invite_make_money and honours
        // parent and attachToRoot.
        return (ActivityInviteMakeMoneyBinding) DataBindingUtil.<ActivityInviteMakeMoneyBinding>inflate(inflater, R.layout.activity_invite_make_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_invite_make_money, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_invite_make_money_0; a view inflated from
        // any other layout, or untagged, throws.
        if (!"layout/activity_invite_make_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteMakeMoneyBinding(bindingComponent, view);
    }
}
