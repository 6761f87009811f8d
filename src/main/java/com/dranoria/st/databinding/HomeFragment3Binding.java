/*
 * Binds the home_fragment_3 layout to a HomeFragmentCtrl so that taps on seven of its views call
 * the controller's toVideo, toMakeMoney, toSuper, refreshData and toSearch methods. The static
 * inflate and bind factories produce an instance, and the constructor resolves the views into a
 * 36-slot array, stores them in fields and schedules a first pass with invalidateAll. Setting the
 * controller sets a dirty bit and requests a rebind. A later executeBindings call reads and clears
 * the bits under the object's lock, then attaches cached listener objects that carry the current
 * controller. Views reached only by slot index stay in private fields.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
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

public class HomeFragment3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anim_layout, 9);
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.used_id, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.layout3, 16);
        sViewsWithIds.put(R.id.one_ly, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.text1, 19);
        sViewsWithIds.put(R.id.ly2, 20);
        sViewsWithIds.put(R.id.img2, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.ly3, 23);
        sViewsWithIds.put(R.id.img3, 24);
        sViewsWithIds.put(R.id.text3, 25);
        sViewsWithIds.put(R.id.toolbaretail, 26);
        sViewsWithIds.put(R.id.layout11, 27);
        sViewsWithIds.put(R.id.tab, 28);
        sViewsWithIds.put(R.id.viewpager, 29);
        sViewsWithIds.put(R.id.top, 30);
        sViewsWithIds.put(R.id.bootm, 31);
        sViewsWithIds.put(R.id.no_net_layout, 32);
        sViewsWithIds.put(R.id.no_net_img, 33);
        sViewsWithIds.put(R.id.no_net_text1, 34);
        sViewsWithIds.put(R.id.no_net_text2, 35);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the only view field marked nullable, and no method here ever dereferences it.
     */
    @Nullable
    public final View animLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final ImageView bootm;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout11;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    /**
     * This field is never read after construction: no listener is set on this view, and its tag is
     * cleared.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Receives the same toVideo listener instance as img.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Receives the same toSearch listener instance as layout1.
     */
    @NonNull
    private final RelativeLayout mboundView6;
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
    public final Toolbar toolBar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ImageView top;
    @NonNull
    public final TextView usedId;
    @NonNull
    public final ViewPager viewpager;



    /**
     * Cached listener objects are created the first time a non-null controller is bound, then
     * reused; each pass only swaps the controller inside them with setValue.
     */
    private OnClickListenerImpl mViewCtrlToVideoAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewCtrlToMakeMoneyAndroidViewViewOnClickListener;

    private OnClickListenerImpl2 mViewCtrlToSuperAndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mViewCtrlRefreshDataAndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mViewCtrlToSearchAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private HomeFragmentCtrl mViewCtrl;

    /**
     * Bit 0x1 marks a controller change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeFragment3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 through 35; each cast below throws ClassCastException if the view in that
        // slot has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.animLayout = (View) bindings[9];
        this.appBar = (AppBarLayout) bindings[12];
        this.bar = (LinearLayout) bindings[7];
        // Views in slots 0 through 8 get their tags cleared after lookup, while views found
        // through the id map keep theirs.
        this.bar.setTag(null);
        this.bootm = (ImageView) bindings[31];
        this.btn = (TextView) bindings[8];
        this.btn.setTag(null);
        this.img = (TextView) bindings[4];
        this.img.setTag(null);
        this.img1 = (ImageView) bindings[18];
        this.img2 = (ImageView) bindings[21];
        this.img3 = (ImageView) bindings[24];
        this.layout = (RelativeLayout) bindings[2];
        this.layout.setTag(null);
        this.layout1 = (RelativeLayout) bindings[3];
        this.layout1.setTag(null);
        this.layout11 = (RelativeLayout) bindings[27];
        this.layout2 = (RelativeLayout) bindings[15];
        this.layout3 = (RelativeLayout) bindings[16];
        this.ly2 = (LinearLayout) bindings[20];
        this.ly3 = (LinearLayout) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noNetImg = (ImageView) bindings[33];
        this.noNetLayout = (RelativeLayout) bindings[32];
        this.noNetText1 = (TextView) bindings[34];
        this.noNetText2 = (TextView) bindings[35];
        this.oneLy = (LinearLayout) bindings[17];
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.tab = (TabLayout) bindings[28];
        this.text1 = (TextView) bindings[19];
        this.text2 = (TextView) bindings[22];
        this.text3 = (TextView) bindings[25];
        this.toolBar = (Toolbar) bindings[10];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[13];
        this.toolbaretail = (Toolbar) bindings[26];
        this.top = (ImageView) bindings[30];
        this.usedId = (TextView) bindings[14];
        this.viewpager = (ViewPager) bindings[29];
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Guarantees a first pass even if no controller is ever set; that pass installs null
        // listeners on all seven clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x2 alone already satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either a controller change or invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the viewCtrl variable
        if (4 == variableId) {
            // Null is accepted and later clears the click listeners, while an object of another
            // type throws ClassCastException.
            setViewCtrl((HomeFragmentCtrl) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable HomeFragmentCtrl ViewCtrl) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also reads the
        // new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id, 4, that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public HomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setViewCtrl call during the pass sets
            // the bit again and its rebind request leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once so that all five listeners in this pass point to the same
        // object.
        HomeFragmentCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlToVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlToMakeMoneyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlToSuperAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlRefreshDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewCtrlToSearchAndroidViewViewOnClickListener = null;

        // Mask 0x3 accepts either bit. For example, after setViewCtrl alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null controller the five locals stay null, so the block below removes
                // click handling from every bound view. The cached objects keep whatever
                // controller they last held.
                if (viewCtrl != null) {
                    // read viewCtrl::toVideo
                    viewCtrlToVideoAndroidViewViewOnClickListener = (((mViewCtrlToVideoAndroidViewViewOnClickListener == null) ? (mViewCtrlToVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToVideoAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toMakeMoney
                    viewCtrlToMakeMoneyAndroidViewViewOnClickListener = (((mViewCtrlToMakeMoneyAndroidViewViewOnClickListener == null) ? (mViewCtrlToMakeMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToMakeMoneyAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toSuper
                    viewCtrlToSuperAndroidViewViewOnClickListener = (((mViewCtrlToSuperAndroidViewViewOnClickListener == null) ? (mViewCtrlToSuperAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlToSuperAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::refreshData
                    viewCtrlRefreshDataAndroidViewViewOnClickListener = (((mViewCtrlRefreshDataAndroidViewViewOnClickListener == null) ? (mViewCtrlRefreshDataAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlRefreshDataAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toSearch
                    viewCtrlToSearchAndroidViewViewOnClickListener = (((mViewCtrlToSearchAndroidViewViewOnClickListener == null) ? (mViewCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlToSearchAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Taps go to toSuper from bar, refreshData from btn, toVideo from img and mboundView5,
            // toMakeMoney from layout, and toSearch from layout1 and mboundView6.
            this.bar.setOnClickListener(viewCtrlToSuperAndroidViewViewOnClickListener);
            this.btn.setOnClickListener(viewCtrlRefreshDataAndroidViewViewOnClickListener);
            this.img.setOnClickListener(viewCtrlToVideoAndroidViewViewOnClickListener);
            this.layout.setOnClickListener(viewCtrlToMakeMoneyAndroidViewViewOnClickListener);
            this.layout1.setOnClickListener(viewCtrlToSearchAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlToVideoAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlToSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The controller that a click forwards to; it changes only through setValue.
         */
        private HomeFragmentCtrl value;
        public OnClickListenerImpl setValue(HomeFragmentCtrl value) {
            this.value = value;
            // Returning null for a null controller lets a caller pass the result straight to
            // setOnClickListener and leave the view without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires a non-null value, which holds whenever executeBindings installed this
            // object, because that happens only after setValue with a non-null controller.
            this.value.toVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeFragmentCtrl value;
        public OnClickListenerImpl1 setValue(HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toMakeMoney under the same non-null precondition.
            this.value.toMakeMoney(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeFragmentCtrl value;
        public OnClickListenerImpl2 setValue(HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toSuper, which is installed on bar only.
            this.value.toSuper(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeFragmentCtrl value;
        public OnClickListenerImpl3 setValue(HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to refreshData, which is installed on btn only.
            this.value.refreshData(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private HomeFragmentCtrl value;
        public OnClickListenerImpl4 setValue(HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toSearch, the listener shared by layout1 and
            // mboundView6.
            this.value.toSearch(arg0); 
        }
    }

    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent, and attachToRoot decides
        // whether the result is added to that parent.
        return (HomeFragment3Binding)DataBindingUtil.<HomeFragment3Binding>inflate(inflater, R.layout.home_fragment_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent, then wraps it through bind.
        return bind(inflater.inflate(R.layout.home_fragment_3, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragment3Binding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. A null or different tag fails the
        // equals test and throws with the actual tag in the message.
        if (!"layout/home_fragment_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor performs the view lookup and schedules the first binding pass.
        return new HomeFragment3Binding(bindingComponent, view);
    }
}
