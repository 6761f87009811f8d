/*
 * Attaches the new_home_fragment layout to a HomeFragmentCtrl so that four views pass their clicks
 * to it. The static inflate and bind methods build an instance, and its constructor takes the
 * layout's views out of one array filled by mapBindings, then schedules a first rebind.
 * setViewCtrl stores the controller, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock and attaches four cached listener objects.
 * Each listener holds the controller and calls one of its methods on click, so clicks reach the
 * controller only after it has been set and a rebind has run.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.dranoria.st.activity.ViewCtrl.HomeFragmentCtrl;

public class NewHomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout11;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    @NonNull
    public final ImageView noNetImg;
    @NonNull
    public final RelativeLayout noNetLayout;
    @NonNull
    public final TextView noNetText1;
    @NonNull
    public final TextView noNetText2;
    @NonNull
    public final LinearLayout oneLy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView usedId;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Bit 1 marks a new controller and bit 2 a full invalidation, so mask 3 in executeBindings
     * covers both. The value -1 has every bit set, so the first check finds work pending.
     */
    private long mDirtyFlags;
    @Nullable
    private HomeFragmentCtrl mViewCtrl;
    /**
     * The four listener fields cache one listener object each, created on the first rebind that
     * has a controller and reused afterwards. setValue only points it at the current controller.
     */
    private OnClickListenerImpl mViewCtrlToVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToSuperAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlRefreshDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToSearchAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // View ids from 5 up to 23 fill the rest of the 24 slots that the constructor passes to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.used_id, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.one_ly, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.ly2, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.ly3, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.layout11, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.no_net_layout, 20);
        sViewsWithIds.put(R.id.no_net_img, 21);
        sViewsWithIds.put(R.id.no_net_text1, 22);
        sViewsWithIds.put(R.id.no_net_text2, 23);
    }

    public NewHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array has 24 slots: slot 0 is the root, slots 1 to 4 are the tagged views that take
        // click listeners, and slots 5 to 23 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bar = (LinearLayout) bindings[3];
        // Clears the binding tag that mapBindings used to find this view. Only views 0 to 4 carry
        // such tags, so only they are cleared.
        this.bar.setTag(null);
        this.btn = (TextView) bindings[4];
        this.btn.setTag(null);
        this.img = (TextView) bindings[2];
        this.img.setTag(null);
        this.layout = (RelativeLayout) bindings[5];
        this.layout1 = (RelativeLayout) bindings[1];
        this.layout1.setTag(null);
        this.layout11 = (RelativeLayout) bindings[16];
        this.layout3 = (LinearLayout) bindings[7];
        this.line = (View) bindings[18];
        this.ly2 = (LinearLayout) bindings[11];
        this.ly3 = (LinearLayout) bindings[14];
        this.noNetImg = (ImageView) bindings[21];
        this.noNetLayout = (RelativeLayout) bindings[20];
        this.noNetText1 = (TextView) bindings[22];
        this.noNetText2 = (TextView) bindings[23];
        this.oneLy = (LinearLayout) bindings[8];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.tab = (TabLayout) bindings[17];
        this.text1 = (TextView) bindings[9];
        this.text2 = (TextView) bindings[12];
        this.text3 = (TextView) bindings[15];
        this.usedId = (TextView) bindings[6];
        this.view1 = (View) bindings[10];
        this.view2 = (View) bindings[13];
        this.viewpager = (ViewPager) bindings[19];
        // Stores this binding on the root view so later lookups through DataBindingUtil return
        // this instance.
        setRootTag(root);
        // Queues the first executeBindings, so listeners are attached as soon as a controller is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of OR-ing it. Any pending controller bit is replaced, but
            // both bits pass the same mask in executeBindings, so the effect is the same.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, meaning executeBindings has not yet consumed
            // the latest change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the controller. The same id goes to notifyPropertyChanged in
            // setViewCtrl.
            case 4:
                setViewCtrl((HomeFragmentCtrl) variable);
                break;
            default:
                // Any other id is not handled here. Returning false lets the caller know the
                // variable was not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable HomeFragmentCtrl ViewCtrl) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after it clears the bits.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property 4 before requesting the rebind, so observers of this binding learn of
        // the new controller.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public HomeFragmentCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    @Override
    protected void executeBindings() {
        OnClickListenerImpl3 ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl = null;
        long dirtyFlags;
        HomeFragmentCtrl viewCtrl;
        OnClickListenerImpl onClickListenerImpl = null;
        OnClickListenerImpl ActivityViewCtrlToVideoViewAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl1 ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1 = null;
        OnClickListenerImpl2 ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2 = null;
        // Takes and clears the flags in one locked step. A setViewCtrl that runs after this block
        // sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewCtrl = this.mViewCtrl;
        // With no controller every local listener stays null, and the block below then calls
        // setOnClickListener(null) on all four views, removing their clicks. For example,
        // setViewCtrl(null) sets flags to 1, and 1 & 3 is nonzero, so the views are cleared.
        if ((dirtyFlags & 3) != 0 && viewCtrl != null) {
            if (this.mViewCtrlToVideoAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewCtrlToVideoAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mViewCtrlToVideoAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself because viewCtrl is non-null here. That
            // listener goes to img, so img calls toVideo.
            ActivityViewCtrlToVideoViewAndroidViewViewOnClickListenerImpl = onClickListenerImpl.setValue(viewCtrl);
            if (this.mViewCtrlToSuperAndroidViewViewOnClickListener == null) {
                ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1();
                this.mViewCtrlToSuperAndroidViewViewOnClickListener = ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1;
            } else {
                ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1 = this.mViewCtrlToSuperAndroidViewViewOnClickListener;
            }
            // This listener goes to bar, so a click on bar calls toSuper.
            ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1 = ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1.setValue(viewCtrl);
            if (this.mViewCtrlRefreshDataAndroidViewViewOnClickListener == null) {
                ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2();
                this.mViewCtrlRefreshDataAndroidViewViewOnClickListener = ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2;
            } else {
                ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2 = this.mViewCtrlRefreshDataAndroidViewViewOnClickListener;
            }
            // This listener goes to btn, so a click on btn calls refreshData.
            ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2 = ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2.setValue(viewCtrl);
            if (this.mViewCtrlToSearchAndroidViewViewOnClickListener == null) {
                ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl3();
                this.mViewCtrlToSearchAndroidViewViewOnClickListener = ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl;
            } else {
                ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl = this.mViewCtrlToSearchAndroidViewViewOnClickListener;
            }
            // This listener goes to layout1, so a click on layout1 calls toSearch.
            ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl = ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl.setValue(viewCtrl);
        }
        // Runs on either dirty bit, even with no controller, so a stale controller is never left
        // attached to a view.
        if ((dirtyFlags & 3) != 0) {
            this.bar.setOnClickListener(ActivityViewCtrlToSuperViewAndroidViewViewOnClickListenerImpl1);
            this.btn.setOnClickListener(ActivityViewCtrlRefreshDataViewAndroidViewViewOnClickListenerImpl2);
            this.img.setOnClickListener(ActivityViewCtrlToVideoViewAndroidViewViewOnClickListenerImpl);
            this.layout1.setOnClickListener(ActivityViewCtrlToSearchViewAndroidViewViewOnClickListenerImpl);
        }
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates through DataBindingUtil with the given parent, which applies the parent's
        // layout params when attachToRoot is false.
        return (NewHomeFragmentBinding) DataBindingUtil.<NewHomeFragmentBinding>inflate(inflater, R.layout.new_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root keeps no parent layout params, and then checks it
        // with bind.
        return bind(inflater.inflate(R.layout.new_home_fragment, null, false), component);
    }

    @NonNull
    public static NewHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the layout tag "layout/new_home_fragment_0". Any other view, or a
        // view with no tag, throws. The message shows the tag found, or null when there is none.
        if ("layout/new_home_fragment_0".equals(view.getTag())) {
            return new NewHomeFragmentBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass constructor is given 0 observed fields, so no field change can arrive,
        // and false means nothing is marked dirty.
        return false;
    }

    /**
     * Forwards a click to the controller's toVideo. The same holder object is reused across
     * rebinds with a new controller each time.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeFragmentCtrl value;

        public OnClickListenerImpl setValue(HomeFragmentCtrl value) {
            this.value = value;
            // Returning null for a null controller makes the caller get no listener rather than
            // one that would dereference null in onClick.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            // Reached only after setValue was given a non-null controller, because executeBindings
            // attaches the listener only in that case.
            this.value.toVideo(view);
        }
    }

    /**
     * Forwards a click to the controller's toSuper. It follows the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeFragmentCtrl value;

        public OnClickListenerImpl1 setValue(HomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.toSuper(view);
        }
    }

    /**
     * Forwards a click to the controller's refreshData. It follows the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeFragmentCtrl value;

        public OnClickListenerImpl2 setValue(HomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.refreshData(view);
        }
    }

    /**
     * Forwards a click to the controller's toSearch. It follows the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HomeFragmentCtrl value;

        public OnClickListenerImpl3 setValue(HomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.toSearch(view);
        }
    }
}
