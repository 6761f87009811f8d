/*
 * Binds the activity_exchange_detail layout. The constructor maps the inflated view tree into
 * typed view fields, then invalidateAll marks everything dirty and requests a rebind. The only
 * variable is a ProxyClick handler, set through setVariable id 1 or setClick. When the
 * full-invalidate bit is set, executeBindings attaches one shared click callback to the unnamed
 * image at slot 1. Each click goes through _internalCallbackOnClick, which reads mClick at that
 * moment, so a handler set after the listener was attached still takes effect. Static inflate and
 * bind methods create instances, and bind checks the root view's tag first.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.mvvm.ui.ExchangeDetailActivity;

public class ActivityExchangeDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ExchangeDetailActivity.ProxyClick mClick;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created once in the constructor with source id 1, and attached unchanged on every full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings. Slots 0 and 1 hold
        // the root and the image, which have no ids here; the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.noDataLayout, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text11, 7);
        sViewsWithIds.put(R.id.text1, 8);
    }



    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidation. It starts at -1 (every
     * bit set) until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityExchangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 9 slots are the root, the unnamed image and the seven views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[5];
        this.recycleView = (RecyclerView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.text1 = (TextView) bindings[8];
        this.text11 = (TextView) bindings[7];
        this.toolBar = (Toolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // invalidate all interdependencies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which is the one executeBindings tests before wiring the
            // image's click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click handler; any other id returns false, so the caller knows the variable
        // was not taken.
        if (1 == variableId) {
            setClick((ExchangeDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable ExchangeDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Sets 0x1, which executeBindings never tests. No listener rebinding is needed because
            // the callback looks up mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExchangeDetailActivity.ProxyClick getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeDetailActivity.ProxyClick click = mClick;

        // For example, after setClick alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the listener is
        // left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ExchangeDetailActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set, a click does nothing instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.exit();
        }
    }
    // Andriod Data Binding 初始化
    @NonNull
    public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_exchange_detail, null, false), bindingComponent);
    }@NonNull
    public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExchangeDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange_detail, root, attachToRoot, bindingComponent);
    }@NonNull
    public static ActivityExchangeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ActivityExchangeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise bind throws and names the tag it found.
        if (!"layout/activity_exchange_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeDetailBinding(bindingComponent, view);
    }
}
