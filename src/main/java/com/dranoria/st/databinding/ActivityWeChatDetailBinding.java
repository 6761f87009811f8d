/*
 * Binds the views of the activity_we_chat_detail layout to typed fields and nests the
 * top_bar_black layout as a child binding. Every static inflate and bind entry point ends in the
 * constructor, either through DataBindingUtil or through the tag check in bind. The constructor
 * maps the inflated tree once into an index array, and invalidateAll then marks everything dirty
 * and schedules a rebind. executeBindings later clears the dirty bits and runs the nested top
 * bar's pending work in the same pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WeChatDetailCtrl;

public class ActivityWeChatDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line;
    @Nullable
    private WeChatDetailCtrl mCtrl;
    /**
     * Bit 1 is set when the nested top bar reports a change, and 4 is the full-invalidate value.
     * Zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;

    // Included top bar at index 1, other views with ids mapped to their binding indices
    static {
        // The first argument, 0, attaches the include under the view in slot 0 (the root), so its
        // binding is returned in slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.life_rec, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }

    public ActivityWeChatDetailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 1 is the number of local fields this binding observes; onFieldChange handles only
        // local id 0.
        super(dataBindingComponent, view, 1);
        // -1 sets every bit while the views are being mapped; invalidateAll at the end of the
        // constructor overwrites it with 4.
        this.mDirtyFlags = -1;
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.btn = (TextView) mapBindings[10];
        this.img = (ImageView) mapBindings[7];
        this.include = (TopBarBlackBinding) mapBindings[1];
        // Registers include as a child of this binding, so rebinds here can drive it and it is
        // tied to this binding.
        setContainedBinding(this.include);
        this.layout = (RelativeLayout) mapBindings[3];
        this.layout1 = (RelativeLayout) mapBindings[6];
        this.lifeRec = (RecyclerView) mapBindings[5];
        this.line = (View) mapBindings[4];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // The root's layout tag is needed only to pick this class in bind. It is cleared once
        // mapped, and setRootTag then stores this binding on the view so it can be found later.
        this.mboundView0.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) mapBindings[2];
        this.text = (TextView) mapBindings[8];
        this.text1 = (TextView) mapBindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WeChatDetailCtrl getCtrl() {
        return this.mCtrl;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // full-invalidate value. The include is invalidated too, so both redraw on the next
            // pass.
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
        // If this binding has nothing pending, the nested top bar's pending state still counts, so
        // the child's work is not skipped.
        return this.include.hasPendingBindings();
    }

    @NonNull
    public static ActivityWeChatDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view tagged for layout variant 0 is accepted; any other tag throws. Calling
        // equals on the literal means a null tag throws the RuntimeException rather than a
        // NullPointerException.
        if ("layout/activity_we_chat_detail_0".equals(view.getTag())) {
            return new ActivityWeChatDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityWeChatDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_we_chat_detail, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies to the new
        // root.
        return bind(layoutInflater.inflate(R.layout.activity_we_chat_detail, (ViewGroup) null, false), dataBindingComponent);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // 2 is the only variable id this layout takes. Other ids return false so the caller knows
        // the variable is not part of this layout.
        if (2 != variableId) {
            return false;
        }
        setCtrl((WeChatDetailCtrl) value);
        return true;
    }

    public void setCtrl(@Nullable WeChatDetailCtrl weChatDetailCtrl) {
        this.mCtrl = weChatDetailCtrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((TopBarBlackBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarBlackBinding topBarBlackBinding, int fieldId) {
        // Field id 0 stands for a change of the whole observed object. Returning true after
        // setting bit 1 makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings immediately, inside this pass, rather than waiting
        // for its own frame callback.
        executeBindingsOn(this.include);
    }
}
