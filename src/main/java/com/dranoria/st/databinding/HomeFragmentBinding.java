/*
 * Binds the home_fragment layout to a NewHomeFragmentCtrl. Inflating or calling bind() maps 48
 * views by binding index into fields, and the one included home_head_two layout becomes a nested
 * HomeHeadTwoBinding. Setting the controller records a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object's lock, hands the
 * controller to four cached click-listener objects and attaches them to seven views. It then
 * passes the controller on to the nested binding and runs that binding's work. Writers and the
 * binding pass share the dirty bits, so every access happens inside synchronized blocks.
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
import com.dranoria.st.home.NewHomeFragmentCtrl;
import com.dranoria.st.widgets.VerticalScrollTextLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Sized for all 48 binding indexes; the static block registers its single included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Maps view ids to binding indexes for views that carry an id but take no bound value. The
     * static block fills it so mapBindings can place those views into the array the constructor
     * reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View animLayout;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView banner1;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final TextView btn;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @Nullable
    public final HomeHeadTwoBinding jingangLayout;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView informLimite;
    @NonNull
    public final GifImageView gifBanner;
    @NonNull
    public final ImageView ivToTop;
    @NonNull
    public final RelativeLayout layout;
    /**
     * One cached listener per controller method, created on the first binding pass that has a
     * controller and reused after that; only the controller inside each is replaced.
     */
    private OnClickListenerImpl mViewCtrlToVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToSuperAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlRefreshDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToSearchAndroidViewViewOnClickListener;
    // Bit 0: jingangLayout changed, bit 1: viewCtrl changed, bit 2: full rebind
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout11;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    /**
     * The mboundView fields are views that receive click listeners but have no id of their own, so
     * they are reached only by binding index and stay private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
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
    public final ImageView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final VerticalScrollTextLayout toolVs;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final VerticalScrollTextLayout usedId;
    @NonNull
    public final ViewPager viewpager;
    @Nullable
    private NewHomeFragmentCtrl mViewCtrl;
    @NonNull
    public final LinearLayout webViewLayout;

    /**
     * Throws nothing itself; bind() checks the root tag before this runs. The 1 passed to super is
     * the number of observed fields, here only the included jingangLayout, which onFieldChange
     * knows as field 0.
     */
    public HomeFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Every index read below must match the indexes in sViewsWithIds and sIncludes; a mismatch
        // casts the wrong view or yields null.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 48, HomeFragmentBinding.sIncludes, HomeFragmentBinding.sViewsWithIds);
        this.animLayout = (View) mapBindings[8];
        this.appbar = (AppBarLayout) mapBindings[13];
        this.banner = (Banner) mapBindings[33];
        this.banner1 = (ImageView) mapBindings[34];
        this.banner2 = (Banner) mapBindings[30];
        this.bar = (RelativeLayout) mapBindings[6];
        // Views whose tag is cleared here are exactly the ones executeBindings attaches listeners
        // to, along with layout0 and the root.
        this.bar.setTag(null);
        this.btn = (TextView) mapBindings[7];
        this.btn.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) mapBindings[14];
        this.gifBanner = (GifImageView) mapBindings[32];
        this.img1 = (ImageView) mapBindings[21];
        this.img2 = (ImageView) mapBindings[24];
        this.img3 = (ImageView) mapBindings[27];
        this.informLimite = (ImageView) mapBindings[31];
        this.ivToTop = (ImageView) mapBindings[42];
        this.jingangLayout = (HomeHeadTwoBinding) mapBindings[9];
        // Registers the nested binding as observed field 0, so its changes arrive in onFieldChange
        // and it is executed with this one.
        this.setContainedBinding(this.jingangLayout);
        this.layout = (RelativeLayout) mapBindings[15];
        this.layout0 = (RelativeLayout) mapBindings[1];
        this.layout0.setTag(null);
        this.layout1 = (LinearLayout) mapBindings[2];
        this.layout1.setTag(null);
        this.layout11 = (LinearLayout) mapBindings[39];
        this.layout2 = (RelativeLayout) mapBindings[18];
        this.layout3 = (RelativeLayout) mapBindings[19];
        this.layoutBanner = (LinearLayout) mapBindings[29];
        this.line = (View) mapBindings[36];
        this.llContent = (LinearLayout) mapBindings[10];
        this.loading = (RelativeLayout) mapBindings[47];
        this.ly2 = (LinearLayout) mapBindings[23];
        this.ly3 = (LinearLayout) mapBindings[26];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) mapBindings[5];
        this.mboundView5.setTag(null);
        this.noNetImg = (ImageView) mapBindings[44];
        this.noNetLayout = (RelativeLayout) mapBindings[43];
        this.noNetText1 = (TextView) mapBindings[45];
        this.noNetText2 = (TextView) mapBindings[46];
        this.oneLy = (LinearLayout) mapBindings[20];
        this.refreshLayout = (SmartRefreshLayout) mapBindings[12];
        this.tab = (TabLayout) mapBindings[40];
        this.text1 = (TextView) mapBindings[22];
        this.text2 = (TextView) mapBindings[25];
        this.text3 = (TextView) mapBindings[28];
        this.title = (ImageView) mapBindings[16];
        this.toolBar = (Toolbar) mapBindings[11];
        this.toolVs = (VerticalScrollTextLayout) mapBindings[38];
        this.toolbaretail = (Toolbar) mapBindings[37];
        this.usedId = (VerticalScrollTextLayout) mapBindings[17];
        this.viewpager = (ViewPager) mapBindings[41];
        this.webViewLayout = (LinearLayout) mapBindings[35];
        this.setRootTag(root);
        // Overrides the -1 set above with the full-rebind bit and schedules the first pass, so
        // listeners get their initial null or controller state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough: executeBindings tests the mask 0x6, so a full rebind
            // reattaches every listener just as a controller change does.
            this.mDirtyFlags = 4L;
        }
        // The nested binding is invalidated too, because its own dirty state is separate from
        // these flags.
        this.jingangLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The nested binding keeps its own lock, so it is checked
        // afterwards, outside this block.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.jingangLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 4 is the viewCtrl variable, the same id setViewCtrl notifies. Any other id
        // returns false, telling the caller that this layout does not declare it.
        if (4 == n) {
            this.setViewCtrl((NewHomeFragmentCtrl) o);
            return true;
        }
        return false;
    }

    /**
     * Null is accepted. The next pass then detaches all listeners and hands null to the nested
     * binding.
     */
    public void setViewCtrl(@Nullable final NewHomeFragmentCtrl mViewCtrl) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after clearing the bits.
        this.mViewCtrl = mViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next pass merge into one.
        super.requestRebind();
    }

    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is jingangLayout, the only observed field, so any other field id reports no
        // change.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeJingangLayout((HomeHeadTwoBinding) o, n2);
            }
        }
    }

    private boolean onChangeJingangLayout(final HomeHeadTwoBinding homeHeadTwoBinding, final int n) {
        // Only property id 0 marks the included binding dirty; any other property id is ignored
        // and returns false, so no rebind is requested for it.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and zeroed in one locked step. A change made while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListenerImpl mViewCtrlToVideoAndroidViewViewOnClickListener = null;
        NewHomeFragmentCtrl mViewCtrl = this.mViewCtrl;
        OnClickListenerImpl1 mViewCtrlToSuperAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mViewCtrlRefreshDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mViewCtrlToSearchAndroidViewViewOnClickListener = null;
        resolveListeners:
        {
            // Mask 0x6 covers a controller change (bit 1) and a full rebind (bit 2). For example,
            // flags 4 after invalidateAll give 4 & 6 = 4, so listeners are rebuilt, while flags 1
            // from a nested change give 1 & 6 = 0 and only the nested binding runs.
            if ((mDirtyFlags & 0x6L) != 0x0L && mViewCtrl != null) {
                if (this.mViewCtrlToVideoAndroidViewViewOnClickListener == null) {
                    mViewCtrlToVideoAndroidViewViewOnClickListener = (this.mViewCtrlToVideoAndroidViewViewOnClickListener = new OnClickListenerImpl());
                }
                else {
                    mViewCtrlToVideoAndroidViewViewOnClickListener = this.mViewCtrlToVideoAndroidViewViewOnClickListener;
                }
                // setValue stores the controller in the cached object and returns it; it would
                // return null only for a null controller, which this branch already excludes.
                mViewCtrlToVideoAndroidViewViewOnClickListener = mViewCtrlToVideoAndroidViewViewOnClickListener.setValue(mViewCtrl);
                if (this.mViewCtrlToSuperAndroidViewViewOnClickListener == null) {
                    mViewCtrlToSuperAndroidViewViewOnClickListener = (this.mViewCtrlToSuperAndroidViewViewOnClickListener = new OnClickListenerImpl1());
                }
                else {
                    mViewCtrlToSuperAndroidViewViewOnClickListener = this.mViewCtrlToSuperAndroidViewViewOnClickListener;
                }
                mViewCtrlToSuperAndroidViewViewOnClickListener = mViewCtrlToSuperAndroidViewViewOnClickListener.setValue(mViewCtrl);
                if (this.mViewCtrlRefreshDataAndroidViewViewOnClickListener == null) {
                    mViewCtrlRefreshDataAndroidViewViewOnClickListener = (this.mViewCtrlRefreshDataAndroidViewViewOnClickListener = new OnClickListenerImpl2());
                }
                else {
                    mViewCtrlRefreshDataAndroidViewViewOnClickListener = this.mViewCtrlRefreshDataAndroidViewViewOnClickListener;
                }
                mViewCtrlRefreshDataAndroidViewViewOnClickListener = mViewCtrlRefreshDataAndroidViewViewOnClickListener.setValue(mViewCtrl);
                if (this.mViewCtrlToSearchAndroidViewViewOnClickListener == null) {
                    mViewCtrlToSearchAndroidViewViewOnClickListener = (this.mViewCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3());
                }
                else {
                    mViewCtrlToSearchAndroidViewViewOnClickListener = this.mViewCtrlToSearchAndroidViewViewOnClickListener;
                }
                mViewCtrlToSearchAndroidViewViewOnClickListener = mViewCtrlToSearchAndroidViewViewOnClickListener.setValue(mViewCtrl);
                break resolveListeners;
            }
            // Reached when the mask misses or the controller is null. The two other listener
            // locals were already initialised to null, so all four are null here.
            mViewCtrlRefreshDataAndroidViewViewOnClickListener = null;
            mViewCtrlToSearchAndroidViewViewOnClickListener = null;
        }
        // With a null controller this block still runs on a change and passes null to each
        // setOnClickListener, removing the previous listeners.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // Wiring: bar calls toSuper, btn calls refreshData, layout1 and mboundView5 call
            // toSearch, and mboundView3 and mboundView4 call toVideo.
            this.bar.setOnClickListener(mViewCtrlToSuperAndroidViewViewOnClickListener);
            this.btn.setOnClickListener(mViewCtrlRefreshDataAndroidViewViewOnClickListener);
            // The nested binding gets the same controller, null included, so both layouts always
            // follow the latest setViewCtrl.
            this.jingangLayout.setViewCtrl(mViewCtrl);
            this.layout1.setOnClickListener(mViewCtrlToSearchAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mViewCtrlToVideoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mViewCtrlToVideoAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mViewCtrlToSearchAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when the mask skipped the block above, so a change flagged only
        // by bit 0 still updates the included layout.
        executeBindingsOn(this.jingangLayout);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the default component. The boolean says whether the root is attached to viewGroup,
        // as with LayoutInflater.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates home_fragment and returns the binding it creates for the root,
        // cast to this class.
        return (HomeFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.home_fragment, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, so layout parameters from a parent are not
        // applied, then checks the root tag through bind.
        return bind(layoutInflater.inflate(R.layout.home_fragment, null, false), dataBindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root whose tag matches this layout's first variant is accepted. Any other view,
        // including one with a null tag, causes the exception below.
        if ("layout/home_fragment_0".equals(view.getTag())) {
            return new HomeFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Declares one include, home_head_two, placed at binding index 9 under the view at index
        // 1; the constructor reads jingangLayout from index 9.
        HomeFragmentBinding.sIncludes.setIncludes(1, new String[]{"home_head_two"}, new int[]{9}, new int[]{R.layout.home_head_two});
        (sViewsWithIds = new SparseIntArray()).put(R.id.anim_layout, 8);
        HomeFragmentBinding.sViewsWithIds.put(R.id.ll_content, 10);
        HomeFragmentBinding.sViewsWithIds.put(R.id.toolBar, 11);
        HomeFragmentBinding.sViewsWithIds.put(R.id.refreshLayout, 12);
        HomeFragmentBinding.sViewsWithIds.put(R.id.appbar, 13);
        HomeFragmentBinding.sViewsWithIds.put(R.id.collapsingToolbar, 14);
        HomeFragmentBinding.sViewsWithIds.put(R.id.layout, 15);
        HomeFragmentBinding.sViewsWithIds.put(R.id.title, 16);
        HomeFragmentBinding.sViewsWithIds.put(R.id.used_id, 17);
        HomeFragmentBinding.sViewsWithIds.put(R.id.layout2, 18);
        HomeFragmentBinding.sViewsWithIds.put(R.id.layout3, 19);
        HomeFragmentBinding.sViewsWithIds.put(R.id.one_ly, 20);
        HomeFragmentBinding.sViewsWithIds.put(R.id.img1, 21);
        HomeFragmentBinding.sViewsWithIds.put(R.id.text1, 22);
        HomeFragmentBinding.sViewsWithIds.put(R.id.ly2, 23);
        HomeFragmentBinding.sViewsWithIds.put(R.id.img2, 24);
        HomeFragmentBinding.sViewsWithIds.put(R.id.text2, 25);
        HomeFragmentBinding.sViewsWithIds.put(R.id.ly3, 26);
        HomeFragmentBinding.sViewsWithIds.put(R.id.img3, 27);
        HomeFragmentBinding.sViewsWithIds.put(R.id.text3, 28);
        HomeFragmentBinding.sViewsWithIds.put(R.id.layout_banner, 29);
        HomeFragmentBinding.sViewsWithIds.put(R.id.banner2, 30);
        HomeFragmentBinding.sViewsWithIds.put(R.id.inform_limite, 31);
        HomeFragmentBinding.sViewsWithIds.put(R.id.gif_banner, 32);
        HomeFragmentBinding.sViewsWithIds.put(R.id.banner, 33);
        HomeFragmentBinding.sViewsWithIds.put(R.id.banner1, 34);
        HomeFragmentBinding.sViewsWithIds.put(R.id.webView_layout, 35);
        HomeFragmentBinding.sViewsWithIds.put(R.id.line, 36);
        HomeFragmentBinding.sViewsWithIds.put(R.id.toolbaretail, 37);
        HomeFragmentBinding.sViewsWithIds.put(R.id.tool_vs, 38);
        HomeFragmentBinding.sViewsWithIds.put(R.id.layout11, 39);
        HomeFragmentBinding.sViewsWithIds.put(R.id.tab, 40);
        HomeFragmentBinding.sViewsWithIds.put(R.id.viewpager, 41);
        HomeFragmentBinding.sViewsWithIds.put(R.id.iv_to_top, 42);
        HomeFragmentBinding.sViewsWithIds.put(R.id.no_net_layout, 43);
        HomeFragmentBinding.sViewsWithIds.put(R.id.no_net_img, 44);
        HomeFragmentBinding.sViewsWithIds.put(R.id.no_net_text1, 45);
        HomeFragmentBinding.sViewsWithIds.put(R.id.no_net_text2, 46);
        HomeFragmentBinding.sViewsWithIds.put(R.id.loading, 47);
    }

    /**
     * Wraps toVideo; the cached instance is reused across passes, with only the stored controller
     * swapped by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private NewHomeFragmentCtrl value;

        /**
         * Returning null for a null controller means the caller attaches a null listener, so
         * onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(final NewHomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards the clicked view unchanged; here the clicked view is mboundView3 or
            // mboundView4.
            this.value.toVideo(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private NewHomeFragmentCtrl value;

        /**
         * Same contract as the other setValue methods: it keeps the controller and returns null
         * when given null.
         */
        public OnClickListenerImpl1 setValue(final NewHomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Called for clicks on bar only.
            this.value.toSuper(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private NewHomeFragmentCtrl value;

        /**
         * Same contract: it returns null for a null controller, which leaves btn without a
         * listener.
         */
        public OnClickListenerImpl2 setValue(final NewHomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Called for clicks on btn, which passes itself as the argument.
            this.value.refreshData(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private NewHomeFragmentCtrl value;

        /**
         * Same contract: it returns null for a null controller, which clears the listener on
         * layout1 and mboundView5.
         */
        public OnClickListenerImpl3 setValue(final NewHomeFragmentCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // A single instance serves both layout1 and mboundView5, so the view argument tells
            // the controller which one was tapped.
            this.value.toSearch(view);
        }
    }
}
