/*
 * Connects the activity_new_invite layout to typed view fields and routes clicks on four of its
 * views to a NewInviteCtrl. setViewCtrl stores the controller and schedules a rebind.
 * executeBindings then wraps the controller in three cached listener objects and attaches them:
 * toPop to two containers, toMoneyAccount to a third, toRulest to rulesIv. The same controller is
 * passed to the included invite_steps_item binding. Each listener object is created on first use
 * and only retargeted on later passes. With a null controller all three locals stay null, so the
 * click listeners are cleared.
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
import com.dranoria.st.activity.ViewCtrl.NewInviteCtrl;
import com.dranoria.st.widgets.ScrollTextView;

public class ActivityNewInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView comingSoonTv;
    @NonNull
    public final ImageView go;
    @NonNull
    public final TextView invitedTv;
    @Nullable
    public final InviteStepsItemBinding item;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final LinearLayout ly1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rll;
    @NonNull
    public final RelativeLayout rlll;
    @NonNull
    public final ImageView rulesIv;
    @NonNull
    public final RelativeLayout rulesRl;
    @NonNull
    public final ScrollTextView scrollTextView;
    @NonNull
    public final TextView withdrawableTv;
    // variables
    @Nullable
    private NewInviteCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl1 mViewCtrlToPopAndroidViewViewOnClickListener;
    /**
     * These three fields cache the listener instances created lazily in executeBindings. Later
     * passes call setValue on the same objects instead of allocating new ones.
     */
    private OnClickListenerImpl mViewCtrlToMoneyAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlToRulestAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the included item changed, 0x2 a new controller was set, and 0x4 a
     * full invalidation. Starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    static {
        // Nineteen slots: 0 is the root refreshLayout, 1 rulesIv, 2 to 5 the containers with bound
        // clicks, 6 the invite_steps_item binding included under slot 5, and 7 to 18 the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, new String[]{"invite_steps_item"}, new int[]{6}, new int[]{R.layout.invite_steps_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.rl1, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.scrollTextView, 10);
        sViewsWithIds.put(R.id.rules_rl, 11);
        sViewsWithIds.put(R.id.ly1, 12);
        sViewsWithIds.put(R.id.invited_tv, 13);
        sViewsWithIds.put(R.id.coming_soon_tv, 14);
        sViewsWithIds.put(R.id.withdrawable_tv, 15);
        sViewsWithIds.put(R.id.go, 16);
        sViewsWithIds.put(R.id.rlll, 17);
        sViewsWithIds.put(R.id.life_rec, 18);
    }

    public ActivityNewInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used by the included item as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.comingSoonTv = (TextView) bindings[14];
        this.go = (ImageView) bindings[16];
        this.invitedTv = (TextView) bindings[13];
        this.item = (InviteStepsItemBinding) bindings[6];
        // Registers the included item so its changes reach onFieldChange and it is rebound at the
        // end of each executeBindings.
        setContainedBinding(this.item);
        this.iv = (ImageView) bindings[9];
        this.lifeRec = (RecyclerView) bindings[18];
        this.ly1 = (LinearLayout) bindings[12];
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.rl1 = (RelativeLayout) bindings[8];
        this.rll = (RelativeLayout) bindings[7];
        this.rlll = (RelativeLayout) bindings[17];
        this.rulesIv = (ImageView) bindings[1];
        this.rulesIv.setTag(null);
        this.rulesRl = (RelativeLayout) bindings[11];
        this.scrollTextView = (ScrollTextView) bindings[10];
        this.withdrawableTv = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full invalidation reattaches every listener and
            // re-sends the controller to the item.
            mDirtyFlags = 0x4L;
        }
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the viewCtrl variable. Any other id returns false and nothing is
        // stored.
        if (4 == variableId) {
            setViewCtrl((NewInviteCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable NewInviteCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(4) informs observers of this binding that viewCtrl changed.
        // requestRebind then schedules executeBindings to rewire the click listeners.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewInviteCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, the included item. Other ids report no
                // change.
                return onChangeItem((InviteStepsItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(InviteStepsItemBinding Item, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewInviteCtrl ViewCtrl = mViewCtrl;
        OnClickListenerImpl ViewCtrlToMoneyAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewCtrlToPopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ViewCtrlToRulestAndroidViewViewOnClickListener = null;

        // 0x6 is 0x2 or 0x4: a new controller or a full invalidation. An item-only change (0x1)
        // skips the listener work and goes straight to executeBindingsOn(item).
        if ((dirtyFlags & 0x6L) != 0) {

            // The first pass with a controller creates an OnClickListenerImpl and setValue returns
            // it. Later passes reuse that object with the new controller. If the controller is
            // null, all three locals stay null.
            if (ViewCtrl != null) {
                // read ViewCtrl::toMoneyAccount
                ViewCtrlToMoneyAccountAndroidViewViewOnClickListener = (((mViewCtrlToMoneyAccountAndroidViewViewOnClickListener == null) ? (mViewCtrlToMoneyAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToMoneyAccountAndroidViewViewOnClickListener).setValue(ViewCtrl));
            }
            if (ViewCtrl != null) {
                // read ViewCtrl::toPop
                ViewCtrlToPopAndroidViewViewOnClickListener = (((mViewCtrlToPopAndroidViewViewOnClickListener == null) ? (mViewCtrlToPopAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToPopAndroidViewViewOnClickListener).setValue(ViewCtrl));
            }
            if (ViewCtrl != null) {
                // read ViewCtrl::toRulest
                ViewCtrlToRulestAndroidViewViewOnClickListener = (((mViewCtrlToRulestAndroidViewViewOnClickListener == null) ? (mViewCtrlToRulestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlToRulestAndroidViewViewOnClickListener).setValue(ViewCtrl));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the same controller to the included steps item, so its bindings act on the
            // same object as this screen.
            this.item.setViewCtrl(ViewCtrl);
            // mboundView2 and mboundView3 share one toPop listener instance, so both views trigger
            // the same call.
            this.mboundView2.setOnClickListener(ViewCtrlToPopAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ViewCtrlToPopAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ViewCtrlToMoneyAccountAndroidViewViewOnClickListener);
            this.rulesIv.setOnClickListener(ViewCtrlToRulestAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the flags, so pending changes in the included item are
        // flushed with this binding.
        executeBindingsOn(item);
    }

    @NonNull
    public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewInviteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_invite, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_new_invite, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_new_invite carries this tag. Any other view throws before the
        // constructor runs.
        if (!"layout/activity_new_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewInviteBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private NewInviteCtrl value;

        /**
         * Returns null for a null controller, so attaching the result clears the view's listener.
         * A non-null controller returns this same instance.
         */
        public OnClickListenerImpl1 setValue(NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches an instance only after setValue has received a non-null
            // controller, so value is set whenever this click is delivered.
            this.value.toPop(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewInviteCtrl value;

        /**
         * Same contract as OnClickListenerImpl1.setValue: a null controller yields null, anything
         * else returns this.
         */
        public OnClickListenerImpl setValue(NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to toMoneyAccount. This listener is attached only to
            // mboundView4.
            this.value.toMoneyAccount(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private NewInviteCtrl value;

        /**
         * Same contract as the other listeners: a null controller yields null, so rulesIv gets no
         * listener.
         */
        public OnClickListenerImpl2 setValue(NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to toRulest. This listener is attached only to rulesIv.
            this.value.toRulest(arg0);
        }
    }
}
