/*
 * Binds the activity_wechat_wirthdraw layout, nesting the top_bar_black layout as a child binding
 * and sending btn's clicks to the controller's withdraw method. setCtrl stores the controller,
 * sets dirty bit 2, notifies observers and schedules a rebind; a change reported by the nested top
 * bar sets bit 1. executeBindings takes a snapshot of the bits and clears them, replaces btn's
 * listener when the controller bits are set, and then runs the top bar's pending bindings. The
 * other views are only mapped by id in the constructor and are left for callers to fill.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WEChatWirthdrawCtrl;
import com.dranoria.st.widgets.flowtaglayout.TagFlowLayout;

public class ActivityWechatWirthdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView accumulatedentry;
    @NonNull
    public final Button btn;
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final RelativeLayout load;
    @Nullable
    private WEChatWirthdrawCtrl mCtrl;
    /**
     * Created for the first non-null controller and then reused; later rebinds only change its
     * target.
     */
    private OnClickListenerImpl ctrlWithdrawListener;
    /**
     * Bit 1 means the top bar changed, 2 means the controller was replaced, and 4 is the
     * full-invalidate value. The listener is redone only under mask 6.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView rules1;
    @NonNull
    public final TextView rules2;
    @NonNull
    public final TextView rules4;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView withdrawable1;

    // Included top bar at index 2, other views with ids mapped to their binding indices
    static {
        // The include is attached under the root view (slot 0), and its binding is returned in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{2}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.layout6, 8);
        sViewsWithIds.put(R.id.withdrawable1, 9);
        sViewsWithIds.put(R.id.accumulatedentry, 10);
        sViewsWithIds.put(R.id.text4, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.layout2, 14);
        sViewsWithIds.put(R.id.layout3, 15);
        sViewsWithIds.put(R.id.id_flowlayout, 16);
        sViewsWithIds.put(R.id.layout4, 17);
        sViewsWithIds.put(R.id.layout5, 18);
        sViewsWithIds.put(R.id.rules1, 19);
        sViewsWithIds.put(R.id.rules2, 20);
        sViewsWithIds.put(R.id.rules4, 21);
        sViewsWithIds.put(R.id.load, 22);
    }

    public ActivityWechatWirthdrawBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One observed local field: id 0, the included top bar.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1;
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds);
        this.accumulatedentry = (TextView) mapBindings[10];
        // btn fills slot 1 without an entry in the id table. Its tag is cleared after mapping,
        // like the root's.
        this.btn = (Button) mapBindings[1];
        this.btn.setTag((Object) null);
        this.idFlowlayout = (TagFlowLayout) mapBindings[16];
        this.img = (ImageView) mapBindings[13];
        this.include = (TopBarBlackBinding) mapBindings[2];
        // Makes include a child of this binding, so this binding's passes drive its bindings too.
        setContainedBinding(this.include);
        this.layout = (RelativeLayout) mapBindings[3];
        this.layout1 = (RelativeLayout) mapBindings[4];
        this.layout2 = (RelativeLayout) mapBindings[14];
        this.layout3 = (LinearLayout) mapBindings[15];
        this.layout4 = (LinearLayout) mapBindings[17];
        this.layout5 = (LinearLayout) mapBindings[18];
        this.layout6 = (LinearLayout) mapBindings[8];
        this.load = (RelativeLayout) mapBindings[22];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        this.money = (TextView) mapBindings[7];
        this.rules1 = (TextView) mapBindings[19];
        this.rules2 = (TextView) mapBindings[20];
        this.rules4 = (TextView) mapBindings[21];
        this.text = (TextView) mapBindings[5];
        this.text1 = (TextView) mapBindings[6];
        this.text3 = (TextView) mapBindings[12];
        this.text4 = (TextView) mapBindings[11];
        this.withdrawable1 = (TextView) mapBindings[9];
        setRootTag(view);
        // Marks everything dirty so the first pass sets btn's listener and binds the top bar.
        invalidateAll();
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WEChatWirthdrawCtrl getCtrl() {
        return this.mCtrl;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, then invalidates the include as well, so the whole
            // screen is redone on the next pass.
            this.mDirtyFlags = 4;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested top bar counts as pending here, even when this binding's own
        // flags are clear.
        return this.include.hasPendingBindings();
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Accepts only a root tagged for layout variant 0. Any other tag, null included, throws.
        if ("layout/activity_wechat_wirthdraw_0".equals(view.getTag())) {
            return new ActivityWechatWirthdrawBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityWechatWirthdrawBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_wechat_wirthdraw, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and applies bind's tag check to the new root.
        return bind(layoutInflater.inflate(R.layout.activity_wechat_wirthdraw, (ViewGroup) null, false), dataBindingComponent);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 2 is the ctrl variable; any other id returns false, meaning this layout does not use
        // it.
        if (2 != variableId) {
            return false;
        }
        setCtrl((WEChatWirthdrawCtrl) value);
        return true;
    }

    public void setCtrl(@Nullable WEChatWirthdrawCtrl wEChatWirthdrawCtrl) {
        this.mCtrl = wEChatWirthdrawCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers that the ctrl variable (id 2) changed, and then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((TopBarBlackBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarBlackBinding topBarBlackBinding, int fieldId) {
        // Field id 0 stands for a change of the whole child binding. Setting bit 1 and returning
        // true leads to a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl ctrlWithdrawAndroidViewViewOnClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WEChatWirthdrawCtrl wEChatWirthdrawCtrl = this.mCtrl;
        // Example: flags 1 (only the top bar changed) gives 1 & 6 = 0, so btn keeps its listener.
        // Flags 2 with a controller puts withdraw on btn. Flags 4 with a null controller clears
        // btn's listener.
        if ((dirtyFlags & 6) == 0 || wEChatWirthdrawCtrl == null) {
            ctrlWithdrawAndroidViewViewOnClickListener = null;
        } else {
            if (this.ctrlWithdrawListener == null) {
                this.ctrlWithdrawListener = new OnClickListenerImpl();
            }
            ctrlWithdrawAndroidViewViewOnClickListener = this.ctrlWithdrawListener.setValue(wEChatWirthdrawCtrl);
        }
        if ((dirtyFlags & 6) != 0) {
            this.btn.setOnClickListener(ctrlWithdrawAndroidViewViewOnClickListener);
        }
        // Runs last, after this binding's own views, and only in this pass; the top bar does not
        // wait for its own frame callback.
        executeBindingsOn(this.include);
    }

    /**
     * Adapts withdraw to View.OnClickListener. A null controller makes setValue return null, so
     * btn is cleared instead of being given a listener with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WEChatWirthdrawCtrl value;

        public OnClickListenerImpl setValue(WEChatWirthdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Passes the clicked view on to the controller's withdraw.
            this.value.withdraw(view);
        }
    }
}
