/*
 * Binds the home_fragment22 layout to a NewHomeFragmentCtrl. Static tables map view ids and one
 * included layout to slots in a 44-entry array, and the constructor casts those slots into the
 * view fields. setViewCtrl stores the controller, sets a dirty bit and requests a rebind, which
 * leads to executeBindings. That pass wraps the controller in five reusable click-listener
 * objects, attaches them to six views, and forwards the controller to the included home_head_two
 * binding. The mDirtyFlags long, guarded by synchronized(this), is the shared state that decides
 * what a pass does, and the static inflate and bind methods are how instances are created.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.home.NewHomeFragmentCtrl;
import com.dranoria.st.widgets.VerticalScrollTextLayout;
import com.youth.banner.Banner;

/**
 * Holds one field per view the layout exposes plus the included binding, and keeps the bound
 * controller and its listener wrappers between binding passes.
 */
public class HomeFragment22Binding extends ViewDataBinding {
    /**
     * Describes the one included layout: which parent slot holds it and which slot receives its
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that carry no binding expression, so mapBindings
     * can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Marked nullable because its slot is filled by an id lookup and may stay null if the inflated
     * layout variant lacks that id.
     */
    @Nullable
    public final View animLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView banner1;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final LinearLayout behaviorContent;
    @NonNull
    public final ImageView bootm;
    @NonNull
    public final TextView btn;
    @NonNull
    public final FrameLayout idUcNewsHeaderPager;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    /**
     * Child binding for the included home_head_two layout; it receives the same controller and is
     * rebound at the end of every executeBindings pass.
     */
    @Nullable
    public final HomeHeadTwoBinding jingangLayout;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    @NonNull
    public final NestedScrollView nesLayout;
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
    public final RelativeLayout search;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final ImageView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView top;
    @NonNull
    public final VerticalScrollTextLayout usedId;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final LinearLayout webViewLayout;
    /**
     * Bit 0x1 marks a change reported by the included binding, 0x2 a new controller, and 0x4 a
     * full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private NewHomeFragmentCtrl mViewCtrl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Listener wrappers are created on first use and then reused, so a new controller only updates
     * their target instead of allocating new objects.
     */
    private OnClickListenerImpl1 mViewCtrlToMakeMoneyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlToSuperAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlToVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlRefreshDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlToSearchAndroidViewViewOnClickListener;

    static {
        // 44 is the total number of slots; slot 5 is the parent view of the include, and its
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(5, new String[]{"home_head_two"}, new int[]{10}, new int[]{R.layout.home_head_two});
        // Slots 9 and 11 to 43 come from these ids, while slots 0 to 8 and 10 are filled through
        // the layout's binding tags and the include entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_layout, 9);
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.id_uc_news_header_pager, 13);
        sViewsWithIds.put(R.id.nes_layout, 14);
        sViewsWithIds.put(R.id.layout0, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.layout3, 18);
        sViewsWithIds.put(R.id.one_ly, 19);
        sViewsWithIds.put(R.id.img1, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.ly2, 22);
        sViewsWithIds.put(R.id.img2, 23);
        sViewsWithIds.put(R.id.text2, 24);
        sViewsWithIds.put(R.id.ly3, 25);
        sViewsWithIds.put(R.id.img3, 26);
        sViewsWithIds.put(R.id.text3, 27);
        sViewsWithIds.put(R.id.banner2, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.banner1, 30);
        sViewsWithIds.put(R.id.webView_layout, 31);
        sViewsWithIds.put(R.id.behavior_content, 32);
        sViewsWithIds.put(R.id.tab_layout, 33);
        sViewsWithIds.put(R.id.tab, 34);
        sViewsWithIds.put(R.id.viewpager, 35);
        sViewsWithIds.put(R.id.search, 36);
        sViewsWithIds.put(R.id.used_id, 37);
        sViewsWithIds.put(R.id.top, 38);
        sViewsWithIds.put(R.id.bootm, 39);
        sViewsWithIds.put(R.id.no_net_layout, 40);
        sViewsWithIds.put(R.id.no_net_img, 41);
        sViewsWithIds.put(R.id.no_net_text1, 42);
        sViewsWithIds.put(R.id.no_net_text2, 43);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 44-slot array that the private
     * constructor unpacks.
     */
    public HomeFragment22Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private HomeFragment22Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable local field exists, the included binding,
        // reported to onFieldChange as id 0.
        super(bindingComponent, root, 1);
        // Overwritten by invalidateAll at the end of the constructor, so the starting value only
        // matters until then.
        this.mDirtyFlags = -1;
        this.animLayout = (View) bindings[9];
        this.banner = (Banner) bindings[29];
        this.banner1 = (ImageView) bindings[30];
        this.banner2 = (Banner) bindings[28];
        this.bar = (LinearLayout) bindings[6];
        // Views that take bound values have their tag cleared once captured, so the marker tag
        // used during mapping does not stay on them.
        this.bar.setTag(null);
        this.behaviorContent = (LinearLayout) bindings[32];
        this.bootm = (ImageView) bindings[39];
        this.btn = (TextView) bindings[8];
        this.btn.setTag(null);
        this.idUcNewsHeaderPager = (FrameLayout) bindings[13];
        this.img1 = (ImageView) bindings[20];
        this.img2 = (ImageView) bindings[23];
        this.img3 = (ImageView) bindings[26];
        this.jingangLayout = (HomeHeadTwoBinding) bindings[10];
        // Registers the child so its change notifications reach onFieldChange with local id 0.
        setContainedBinding(this.jingangLayout);
        this.layout = (RelativeLayout) bindings[2];
        this.layout.setTag(null);
        this.layout0 = (RelativeLayout) bindings[15];
        this.layout1 = (LinearLayout) bindings[7];
        this.layout1.setTag(null);
        this.layout2 = (RelativeLayout) bindings[17];
        this.layout3 = (RelativeLayout) bindings[18];
        this.layoutBanner = (LinearLayout) bindings[5];
        this.layoutBanner.setTag(null);
        this.ly2 = (LinearLayout) bindings[22];
        this.ly3 = (LinearLayout) bindings[25];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nesLayout = (NestedScrollView) bindings[14];
        this.noNetImg = (ImageView) bindings[41];
        this.noNetLayout = (RelativeLayout) bindings[40];
        this.noNetText1 = (TextView) bindings[42];
        this.noNetText2 = (TextView) bindings[43];
        this.oneLy = (LinearLayout) bindings[19];
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.search = (RelativeLayout) bindings[36];
        this.tab = (TabLayout) bindings[34];
        this.tabLayout = (RelativeLayout) bindings[33];
        this.text1 = (TextView) bindings[21];
        this.text2 = (TextView) bindings[24];
        this.text3 = (TextView) bindings[27];
        this.title = (ImageView) bindings[16];
        this.toolBar = (Toolbar) bindings[11];
        this.top = (ImageView) bindings[38];
        this.usedId = (VerticalScrollTextLayout) bindings[37];
        this.viewpager = (ViewPager) bindings[35];
        this.webViewLayout = (LinearLayout) bindings[31];
        // Ties this binding to the root view so later lookups from the view can return it.
        setRootTag(root);
        // Schedules the first binding pass; without it no listeners would be attached until a
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any bits pending from earlier are replaced by the
        // full-invalidation bit, which still covers the listener work because 0x4 is inside the
        // 0x6 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation so the included layout also rebinds on the next pass.
        jingangLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a concurrent setViewCtrl is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, even when this binding's own flags
        // are zero.
        if (jingangLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the one variable id it knows; any other id leaves state untouched
        // and returns false so callers can try elsewhere.
        boolean variableSet = true;
        // 4 is the id of the viewCtrl variable
        if (4 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 4.
            setViewCtrl((NewHomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and causes the next pass to detach every click listener and pass null to
     * the included binding.
     */
    public void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then asks the base class to
        // schedule executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJingangLayout((HomeHeadTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJingangLayout(HomeHeadTwoBinding JingangLayout, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl1 viewCtrlToMakeMoneyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlToSuperAndroidViewViewOnClickListener = null;
        // The controller is read once into a local so every listener in this pass targets the same
        // object.
        NewHomeFragmentCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlToVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlRefreshDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewCtrlToSearchAndroidViewViewOnClickListener = null;

        // Runs only for a new controller or a full invalidation: for example, after setViewCtrl
        // the flags are 0x2, and 0x2 & 0x6 = 0x2 enters, while a lone child change gives 0x1 & 0x6
        // = 0 and skips straight to the child rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller the local listener stays null, so the matching
                // setOnClickListener below clears the view's listener instead of keeping a stale
                // one.
                if (viewCtrl != null) {
                    // read viewCtrl::toVideo
                    if (mViewCtrlToVideoAndroidViewViewOnClickListener == null) {
                        mViewCtrlToVideoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewCtrlToVideoAndroidViewViewOnClickListener.setValue(viewCtrl);
                    viewCtrlToVideoAndroidViewViewOnClickListener = mViewCtrlToVideoAndroidViewViewOnClickListener;
            }

                if (viewCtrl != null) {
                    // read viewCtrl::toMakeMoney
                    if (mViewCtrlToMakeMoneyAndroidViewViewOnClickListener == null) {
                        mViewCtrlToMakeMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mViewCtrlToMakeMoneyAndroidViewViewOnClickListener.setValue(viewCtrl);
                    viewCtrlToMakeMoneyAndroidViewViewOnClickListener = mViewCtrlToMakeMoneyAndroidViewViewOnClickListener;
            }

                if (viewCtrl != null) {
                    // read viewCtrl::toSuper
                    if (mViewCtrlToSuperAndroidViewViewOnClickListener == null) {
                        mViewCtrlToSuperAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mViewCtrlToSuperAndroidViewViewOnClickListener.setValue(viewCtrl);
                    viewCtrlToSuperAndroidViewViewOnClickListener = mViewCtrlToSuperAndroidViewViewOnClickListener;
            }

                if (viewCtrl != null) {
                    // read viewCtrl::refreshData
                    if (mViewCtrlRefreshDataAndroidViewViewOnClickListener == null) {
                        mViewCtrlRefreshDataAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    mViewCtrlRefreshDataAndroidViewViewOnClickListener.setValue(viewCtrl);
                    viewCtrlRefreshDataAndroidViewViewOnClickListener = mViewCtrlRefreshDataAndroidViewViewOnClickListener;
            }

                if (viewCtrl != null) {
                    // read viewCtrl::toSearch
                    if (mViewCtrlToSearchAndroidViewViewOnClickListener == null) {
                        mViewCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    mViewCtrlToSearchAndroidViewViewOnClickListener.setValue(viewCtrl);
                    viewCtrlToSearchAndroidViewViewOnClickListener = mViewCtrlToSearchAndroidViewViewOnClickListener;
            }
        }

        // Same mask as above, so listeners are assigned exactly when they were just prepared,
        // including null when there is no controller.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bar.setOnClickListener(viewCtrlToSuperAndroidViewViewOnClickListener);
            this.btn.setOnClickListener(viewCtrlRefreshDataAndroidViewViewOnClickListener);
            // The included layout receives the controller through its own setter, which schedules
            // its own rebind.
            this.jingangLayout.setViewCtrl(viewCtrl);
            this.layout.setOnClickListener(viewCtrlToMakeMoneyAndroidViewViewOnClickListener);
            this.layout1.setOnClickListener(viewCtrlToSearchAndroidViewViewOnClickListener);
            // Slots 3 and 4 share one toVideo wrapper, so both views forward clicks to the same
            // controller method.
            this.mboundView3.setOnClickListener(viewCtrlToVideoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlToVideoAndroidViewViewOnClickListener);
        }
        // Runs the child's pending work on every pass, whichever bits were set, so changes inside
        // home_head_two are applied together with this binding's own.
        executeBindingsOn(jingangLayout);
    }
    @NonNull
    public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a parent goes through DataBindingUtil so layout params come from root and
        // attachment follows attachToRoot.
        return (HomeFragment22Binding)DataBindingUtil.<HomeFragment22Binding>inflate(inflater, R.layout.home_fragment22, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.home_fragment22, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragment22Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragment22Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout file and its variant; any other view, including one
        // with no tag, fails here with RuntimeException before any field is read.
        if (!"layout/home_fragment22_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragment22Binding(bindingComponent, view);
    }
    /**
     * Each wrapper class forwards a click to one controller method; setValue is called only with a
     * non-null controller in executeBindings.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NewHomeFragmentCtrl value;
        public OnClickListenerImpl setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            // Returns the wrapper for a non-null value and null otherwise, which lets a caller
            // assign the result straight to a view and clear the listener for null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The controller is looked up at click time, so a wrapper retargeted by a later
            // setValue calls the newer controller.
            this.value.toVideo(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NewHomeFragmentCtrl value;
        public OnClickListenerImpl1 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to toMakeMoney; this wrapper is attached to the layout view in slot 2.
            this.value.toMakeMoney(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private NewHomeFragmentCtrl value;
        public OnClickListenerImpl2 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to toSuper; this wrapper is attached to the bar view in slot 6.
            this.value.toSuper(view); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private NewHomeFragmentCtrl value;
        public OnClickListenerImpl3 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to refreshData; this wrapper is attached to the btn view in slot 8.
            this.value.refreshData(view); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private NewHomeFragmentCtrl value;
        public OnClickListenerImpl4 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to toSearch; this wrapper is attached to the layout1 view in slot 7.
            this.value.toSearch(view); 
        }
    }
}
