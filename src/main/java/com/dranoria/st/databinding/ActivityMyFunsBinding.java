/*
 * Binds the activity_my_funs layout to a MyTeamCtrl controller. The constructor maps the inflated
 * view tree into typed fields, and setCtrl stores the controller and sets a dirty bit.
 * executeBindings then copies the controller's total and totalMoney observables into two text
 * views and attaches two click listeners that call back into the controller. A long bit mask
 * records what changed: each observable change or variable set ORs in a bit, and executeBindings
 * snapshots and clears the mask under the object lock, then updates only the views whose inputs
 * changed. The nested top_bar_black binding is invalidated, checked and executed alongside this
 * one.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyTeamCtrl;

public class ActivityMyFunsBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: top_bar_black sits under the root (index 0) and is
     * stored in slot 5 of the 15-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 14, for views that have an id but no binding expression.
     * Slots 0 to 5 hold the root, the four expression-bound views and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final LinearLayout first;
    @NonNull
    public final ImageView funsTipsTv;
    @NonNull
    public final ImageView goInvite;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView moneyAmountTv;
    @NonNull
    public final TextView moneyMakedTv;
    @Nullable
    private MyTeamCtrl mCtrl;
    /**
     * Cached listener instances are reused across rebinds; each pass points them at the current
     * controller instead of allocating new ones.
     */
    private OnClickListenerImpl1 mCtrlSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlToInviteAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 total changed, 0x2 totalMoney changed, 0x4 include changed, 0x8 controller
     * replaced, 0x10 full invalidation. Starting at -1 sets every bit before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout second;
    @NonNull
    public final EditText usedId;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(15)).setIncludes(0, new String[] { "top_bar_black" }, new int[] { 5 }, new int[] { R.layout.top_bar_black });
        (sViewsWithIds = new SparseIntArray()).put(R.id.refreshLayout, 6);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.layout1, 7);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.first, 8);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.second, 9);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.layout3, 10);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.used_id, 11);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.layout4, 12);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.life_rec, 13);
        ActivityMyFunsBinding.sViewsWithIds.put(R.id.funs_tips_tv, 14);
    }
    
    public ActivityMyFunsBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 3 is the number of local observable slots: 0 for ctrl.total, 1 for ctrl.totalMoney
        // and 2 for the include, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 3);
        // Walks the view tree once and fills 15 slots, using the include table and the id table to
        // decide which view lands in which slot.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 15, ActivityMyFunsBinding.sIncludes, ActivityMyFunsBinding.sViewsWithIds);
        this.first = (LinearLayout)mapBindings[8];
        this.funsTipsTv = (ImageView)mapBindings[14];
        this.goInvite = (ImageView)mapBindings[4];
        // Clears the tags used to find expression-bound views; setRootTag later stores this
        // binding on the root instead.
        this.goInvite.setTag((Object)null);
        this.img = (ImageView)mapBindings[3];
        this.img.setTag((Object)null);
        this.include = (TopBarBlackBinding)mapBindings[5];
        // Registers the include as a child binding, so its changes reach onFieldChange through
        // slot 2.
        this.setContainedBinding(this.include);
        this.layout1 = (RelativeLayout)mapBindings[7];
        this.layout3 = (RelativeLayout)mapBindings[10];
        this.layout4 = (LinearLayout)mapBindings[12];
        this.lifeRec = (RecyclerView)mapBindings[13];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.moneyAmountTv = (TextView)mapBindings[2];
        this.moneyAmountTv.setTag((Object)null);
        this.moneyMakedTv = (TextView)mapBindings[1];
        this.moneyMakedTv.setTag((Object)null);
        this.refreshLayout = (SmartRefreshLayout)mapBindings[6];
        this.second = (LinearLayout)mapBindings[9];
        this.usedId = (EditText)mapBindings[11];
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings pass fills every bound view.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityMyFunsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityMyFunsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view, including one with a
        // null tag, throws.
        if ("layout/activity_my_funs_0".equals(view.getTag())) {
            return new ActivityMyFunsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityMyFunsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityMyFunsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(layoutInflater.inflate(R.layout.activity_my_funs, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityMyFunsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityMyFunsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityMyFunsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_funs, viewGroup, b, dataBindingComponent);
    }
    
    @Nullable
    public MyTeamCtrl getCtrl() {
        return this.mCtrl;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) sets only the full-invalidation bit, which every mask in executeBindings
            // contains, so all views are rebound. The include keeps its own flags, so it is
            // invalidated separately.
            this.mDirtyFlags = 16L;
        }
        this.include.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no local changes, pending work in the included top bar still counts as pending
        // here.
        return this.include.hasPendingBindings();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local slot number from the constructor; n2 is the property id reported by the
        // observable.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCtrlTotal((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeCtrlTotalMoney((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeInclude((TopBarBlackBinding)o, n2);
            }
        }
    }
    
    private boolean onChangeCtrlTotal(final ObservableField<String> observableField, final int n) {
        // Only property id 0 (a whole-object change, which ObservableField.set reports) marks the
        // field dirty; other ids are ignored and return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeCtrlTotalMoney(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeInclude(final TopBarBlackBinding topBarBlackBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets a
            // fresh bit and schedules another pass, instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The controller is read after the lock is released, so the whole pass works against one
        // consistent reference.
        final MyTeamCtrl mCtrl = this.mCtrl;
        OnClickListenerImpl onClickListenerImpl;
        OnClickListenerImpl1 onClickListenerImpl1;
        String totalMoneyText;
        String totalText;
        // 0x1B covers the total, totalMoney, controller and invalidate bits. A change only in the
        // include (0x4) skips all of this and just executes the include. Example: after
        // ctrl.total.set(...) the mask is 0x1, so only the 0x19 branches run and moneyMakedTv
        // alone is updated.
        if ((mDirtyFlags & 0x1BL) != 0L) {
            // Listeners are rebuilt only when the controller was replaced or everything was
            // invalidated. A null controller leaves both listeners null.
            if ((mDirtyFlags & 0x18L) != 0L && mCtrl != null) {
                OnClickListenerImpl toInviteListener;
                if (this.mCtrlToInviteAndroidViewViewOnClickListener == null) {
                    toInviteListener = new OnClickListenerImpl();
                    this.mCtrlToInviteAndroidViewViewOnClickListener = toInviteListener;
                }
                else {
                    toInviteListener = this.mCtrlToInviteAndroidViewViewOnClickListener;
                }
                onClickListenerImpl = toInviteListener.setValue(mCtrl);
                OnClickListenerImpl1 searchListener;
                if (this.mCtrlSearchAndroidViewViewOnClickListener == null) {
                    searchListener = new OnClickListenerImpl1();
                    this.mCtrlSearchAndroidViewViewOnClickListener = searchListener;
                }
                else {
                    searchListener = this.mCtrlSearchAndroidViewViewOnClickListener;
                }
                onClickListenerImpl1 = searchListener.setValue(mCtrl);
            }
            else {
                onClickListenerImpl = null;
                onClickListenerImpl1 = null;
            }
            if ((mDirtyFlags & 0x19L) != 0L) {
                ObservableField<String> total;
                if (mCtrl != null) {
                    total = mCtrl.total;
                }
                else {
                    total = null;
                }
                // Moves the slot-0 observer onto the current controller's field, or drops it when
                // that field is null, so later set calls on it reach onChangeCtrlTotal.
                this.updateRegistration(0, total);
                if (total != null) {
                    totalText = total.get();
                }
                else {
                    totalText = null;
                }
            }
            else {
                totalText = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0L) {
                ObservableField<String> totalMoney;
                if (mCtrl != null) {
                    totalMoney = mCtrl.totalMoney;
                }
                else {
                    totalMoney = null;
                }
                // Same registration for slot 1: the totalMoney field is watched, and its changes
                // set bit 0x2.
                this.updateRegistration(1, totalMoney);
                if (totalMoney != null) {
                    totalMoneyText = totalMoney.get();
                }
                else {
                    totalMoneyText = null;
                }
            }
            else {
                totalMoneyText = null;
            }
        }
        else {
            onClickListenerImpl = null;
            onClickListenerImpl1 = null;
            totalMoneyText = null;
            totalText = null;
        }
        if ((mDirtyFlags & 0x18L) != 0L) {
            // Applying a null listener here clears click handling on both images when there is no
            // controller.
            this.goInvite.setOnClickListener(onClickListenerImpl);
            this.img.setOnClickListener(onClickListenerImpl1);
        }
        if ((mDirtyFlags & 0x1AL) != 0L) {
            // moneyAmountTv shows totalMoney, while moneyMakedTv below shows total; a null value
            // passes through to setText.
            TextViewBindingAdapter.setText(this.moneyAmountTv, totalMoneyText);
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.moneyMakedTv, totalText);
        }
        // The included layout's pending bindings run last, in the same frame as this binding's.
        executeBindingsOn(this.include);
    }
    
    public void setCtrl(@Nullable final MyTeamCtrl mCtrl) {
        this.mCtrl = mCtrl;
        synchronized (this) {
            // 0x8 causes the next pass to rebuild both listeners and re-read both text fields.
            this.mDirtyFlags |= 0x8L;
        }
        // Reports variable id 2, the same id setVariable accepts for the controller.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        boolean b2;
        // Only id 2 maps to the controller; any other id returns false, and the value is ignored.
        if (2 == n) {
            this.setCtrl((MyTeamCtrl)o);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    /**
     * Forwards clicks on goInvite to the controller's toInvite; a single instance is reused and
     * re-pointed in each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private MyTeamCtrl value;
        
        public OnClickListenerImpl setValue(final MyTeamCtrl value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl;
            // Returning null for a null controller lets executeBindings attach no listener, rather
            // than one that has no target.
            if (value == null) {
                onClickListenerImpl = null;
            }
            else {
                onClickListenerImpl = this;
            }
            return onClickListenerImpl;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.toInvite(view);
        }
    }
    
    /**
     * Forwards clicks on img to the controller's search, with the same reuse and null handling as
     * the invite listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private MyTeamCtrl value;
        
        public OnClickListenerImpl1 setValue(final MyTeamCtrl value) {
            this.value = value;
            OnClickListenerImpl1 onClickListenerImpl1;
            if (value == null) {
                onClickListenerImpl1 = null;
            }
            else {
                onClickListenerImpl1 = this;
            }
            return onClickListenerImpl1;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.search(view);
        }
    }
}
