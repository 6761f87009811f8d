/*
 * Connects the activity_commo_detail layout to a CommoDetailCtrl, whose eight observable string
 * fields supply text and whose methods handle clicks. The constructor collects the inflated views
 * into a 100-slot array, copies them into fields and asks for a full first pass. Pending work is
 * tracked in mDirtyFlags as bits: 0 to 7 stand for the ctrl's observable fields, 8 for the ctrl
 * itself and 9 for a full invalidation. setCtrl and the change callbacks set bits and request a
 * rebind. executeBindings takes and clears the bits under the object's lock, reads only what
 * changed, re-registers observers, then writes text and click listeners. The static inflate and
 * bind methods are the ways to create an instance.
 */
package com.dranoria.st.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.CommoDetailCtrl;

/**
 * Each instance owns one view tree. The eight OnClickListenerImpl classes forward clicks to the
 * current ctrl, and mDirtyFlags is shared between the change callbacks and executeBindings.
 */
public class ActivityCommoDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has nothing nested
     * to set up.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array for views that carry an id but no binding
     * expression. mapBindings reads it to find where each such view goes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no include tags to expand.
        sIncludes = null;
        // Filled only once, in this static block, and only read afterwards, so every instance
        // shares the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 24 belong to views tagged for binding, so id-only views start at 25. The 75
        // entries below fill slots 25 through 99, which gives the 100 slots passed to mapBindings.
        sViewsWithIds.put(R.id.no_net_view, 25);
        sViewsWithIds.put(R.id.text_1, 26);
        sViewsWithIds.put(R.id.text_2, 27);
        sViewsWithIds.put(R.id.have_data_view, 28);
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.toolbar_layout, 30);
        sViewsWithIds.put(R.id.banner_layout, 31);
        sViewsWithIds.put(R.id.video_banner_layout, 32);
        sViewsWithIds.put(R.id.viewPager, 33);
        sViewsWithIds.put(R.id.radioGroup, 34);
        sViewsWithIds.put(R.id.video, 35);
        sViewsWithIds.put(R.id.pic, 36);
        sViewsWithIds.put(R.id.pages_indicator, 37);
        sViewsWithIds.put(R.id.banner, 38);
        sViewsWithIds.put(R.id.toolbaretail, 39);
        sViewsWithIds.put(R.id.back, 40);
        sViewsWithIds.put(R.id.com_title, 41);
        sViewsWithIds.put(R.id.share_img, 42);
        sViewsWithIds.put(R.id.scrollview, 43);
        sViewsWithIds.put(R.id.layout, 44);
        sViewsWithIds.put(R.id.layout3, 45);
        sViewsWithIds.put(R.id.tao_layout, 46);
        sViewsWithIds.put(R.id.tao_price2, 47);
        sViewsWithIds.put(R.id.tao_new_price, 48);
        sViewsWithIds.put(R.id.img1, 49);
        sViewsWithIds.put(R.id.progress, 50);
        sViewsWithIds.put(R.id.text_hai, 51);
        sViewsWithIds.put(R.id.ju_layout, 52);
        sViewsWithIds.put(R.id.price2, 53);
        sViewsWithIds.put(R.id.new_price, 54);
        sViewsWithIds.put(R.id.text_ju, 55);
        sViewsWithIds.put(R.id.ju_time, 56);
        sViewsWithIds.put(R.id.layout1, 57);
        sViewsWithIds.put(R.id.flag, 58);
        sViewsWithIds.put(R.id.title, 59);
        sViewsWithIds.put(R.id.texts, 60);
        sViewsWithIds.put(R.id.img, 61);
        sViewsWithIds.put(R.id.old_layout, 62);
        sViewsWithIds.put(R.id.old_layout_re, 63);
        sViewsWithIds.put(R.id.itemPricess, 64);
        sViewsWithIds.put(R.id.textss1, 65);
        sViewsWithIds.put(R.id.pricess, 66);
        sViewsWithIds.put(R.id.textss, 67);
        sViewsWithIds.put(R.id.layout4, 68);
        sViewsWithIds.put(R.id.couponmoney, 69);
        sViewsWithIds.put(R.id.un_couponmoney, 70);
        sViewsWithIds.put(R.id.comm_time, 71);
        sViewsWithIds.put(R.id.limited_couponmoney1, 72);
        sViewsWithIds.put(R.id.limited_butie, 73);
        sViewsWithIds.put(R.id.limited_num, 74);
        sViewsWithIds.put(R.id.limited_text, 75);
        sViewsWithIds.put(R.id.line, 76);
        sViewsWithIds.put(R.id.layout8, 77);
        sViewsWithIds.put(R.id.layout5, 78);
        sViewsWithIds.put(R.id.head, 79);
        sViewsWithIds.put(R.id.shop_img, 80);
        sViewsWithIds.put(R.id.layout6, 81);
        sViewsWithIds.put(R.id.line2, 82);
        sViewsWithIds.put(R.id.layout9, 83);
        sViewsWithIds.put(R.id.text11, 84);
        sViewsWithIds.put(R.id.life_rec, 85);
        sViewsWithIds.put(R.id.line1, 86);
        sViewsWithIds.put(R.id.layout12, 87);
        sViewsWithIds.put(R.id.layout7, 88);
        sViewsWithIds.put(R.id.collect, 89);
        sViewsWithIds.put(R.id.no_price, 90);
        sViewsWithIds.put(R.id.no_btn1, 91);
        sViewsWithIds.put(R.id.have_price, 92);
        sViewsWithIds.put(R.id.have_btn1, 93);
        sViewsWithIds.put(R.id.btn_price, 94);
        sViewsWithIds.put(R.id.btn2, 95);
        sViewsWithIds.put(R.id.layout10, 96);
        sViewsWithIds.put(R.id.purchase_time, 97);
        sViewsWithIds.put(R.id.bottom_text, 98);
        // The highest slot is 99, one below the array size of 100 given to mapBindings. Any new
        // entry needs that size raised, or its view would fall outside the array.
        sViewsWithIds.put(R.id.load, 99);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * This field and the others without a setTag call in the constructor come from sViewsWithIds.
     * This class only stores them and never writes data or listeners to them.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.RelativeLayout bannerLayout;
    @NonNull
    public final android.widget.TextView bottomText;
    @NonNull
    public final android.widget.TextView btn2;
    @NonNull
    public final android.widget.TextView btnPrice;
    @NonNull
    public final android.widget.TextView collect;
    @NonNull
    public final android.widget.TextView comTitle;
    /**
     * Slot 12; executeBindings gives it the toSubsidy listener, which text3 shares.
     */
    @NonNull
    public final android.widget.ImageView commImg;
    /**
     * Slot 11; it shares the toLimitedCouponUrl listener with purchase.
     */
    @NonNull
    public final android.widget.LinearLayout commLimited;
    @NonNull
    public final android.widget.TextView commTime;
    @NonNull
    public final android.widget.TextView couponmoney;
    @NonNull
    public final android.widget.TextView flag;
    @NonNull
    public final android.widget.TextView haveBtn1;
    /**
     * Slot 8; clicks go to toCouponUrl, the same target as unHaveCouponmoney.
     */
    @NonNull
    public final android.widget.LinearLayout haveCouponmoney;
    @NonNull
    public final android.widget.RelativeLayout haveDataView;
    /**
     * Slot 20; one of four views that share the toAccredit listener.
     */
    @NonNull
    public final android.widget.LinearLayout haveLayout;
    @NonNull
    public final android.widget.TextView havePrice;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView img1;
    /**
     * Slot 4; it shows the same itemPrice string as taoItemPrice.
     */
    @NonNull
    public final android.widget.TextView itemPrice;
    @NonNull
    public final android.widget.TextView itemPricess;
    @NonNull
    public final android.widget.LinearLayout juLayout;
    @NonNull
    public final android.widget.TextView juTime;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout10;
    /**
     * Slot 23; its clicks go to toAccredit, like haveLayout, noCoun and noLayout.
     */
    @NonNull
    public final android.widget.LinearLayout layout11;
    @NonNull
    public final android.widget.RelativeLayout layout12;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layout4;
    @NonNull
    public final android.widget.RelativeLayout layout5;
    @NonNull
    public final android.widget.RelativeLayout layout6;
    @NonNull
    public final android.widget.LinearLayout layout7;
    @NonNull
    public final android.widget.RelativeLayout layout8;
    @NonNull
    public final android.widget.RelativeLayout layout9;
    @NonNull
    public final android.support.v7.widget.RecyclerView lifeRec;
    @NonNull
    public final android.widget.TextView limitedButie;
    @NonNull
    public final android.widget.TextView limitedCouponmoney1;
    @NonNull
    public final android.widget.TextView limitedNum;
    @NonNull
    public final android.widget.TextView limitedText;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.RelativeLayout load;
    /**
     * Slot 0, the root of the inflated layout. It is private because it has no id, and the
     * constructor clears its plain tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 13; executeBindings writes the ctrl's stroeName text here.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14; it shows the ctrl's describe text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 15; it shows the ctrl's serve text.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 16; it shows the ctrl's logistics text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 17; its click listener forwards to the ctrl's toHome.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 9; it shows the ctrl's couponmoney text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView newPrice;
    @NonNull
    public final android.widget.TextView noBtn1;
    /**
     * Slot 21; its clicks go to toAccredit.
     */
    @NonNull
    public final android.widget.LinearLayout noCoun;
    /**
     * Slot 1; its clicks go to requestAgain.
     */
    @NonNull
    public final android.widget.ImageView noDataIv;
    /**
     * Slot 19; its clicks go to toAccredit.
     */
    @NonNull
    public final android.widget.LinearLayout noLayout;
    @NonNull
    public final android.widget.RelativeLayout noNetView;
    @NonNull
    public final android.widget.TextView noPrice;
    @NonNull
    public final android.widget.RelativeLayout oldLayout;
    @NonNull
    public final android.widget.RelativeLayout oldLayoutRe;
    @NonNull
    public final android.widget.TextView pagesIndicator;
    @NonNull
    public final android.widget.RadioButton pic;
    @NonNull
    public final android.widget.TextView price2;
    @NonNull
    public final android.widget.TextView pricess;
    @NonNull
    public final android.widget.TextView progress;
    /**
     * Slot 22; it shares the toLimitedCouponUrl listener with commLimited.
     */
    @NonNull
    public final android.widget.LinearLayout purchase;
    @NonNull
    public final android.widget.TextView purchaseTime;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * Slot 6; it shows the ctrl's tkMoney text.
     */
    @NonNull
    public final android.widget.TextView recBu;
    /**
     * Slot 5; it shows the ctrl's saleNum text.
     */
    @NonNull
    public final android.widget.TextView recYiqin;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.ImageView shareImg;
    /**
     * Slot 18; its clicks go to the ctrl's collect method.
     */
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final android.widget.ImageView shopImg;
    /**
     * Slot 2; it shows itemPrice, the same value as itemPrice above.
     */
    @NonNull
    public final android.widget.TextView taoItemPrice;
    @NonNull
    public final android.widget.LinearLayout taoLayout;
    @NonNull
    public final android.widget.TextView taoNewPrice;
    @NonNull
    public final android.widget.TextView taoPrice2;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text11;
    @NonNull
    public final android.widget.TextView text2;
    /**
     * Declared as an ImageView despite its name; slot 7, its clicks go to toSubsidy.
     */
    @NonNull
    public final android.widget.ImageView text3;
    @NonNull
    public final android.widget.TextView textHai;
    @NonNull
    public final android.widget.TextView textJu;
    @NonNull
    public final android.widget.TextView texts;
    @NonNull
    public final android.widget.TextView textss;
    @NonNull
    public final android.widget.TextView textss1;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbaretail;
    /**
     * Slot 24; its clicks go to scrollToTop.
     */
    @NonNull
    public final android.widget.ImageView top;
    @NonNull
    public final android.widget.TextView unCouponmoney;
    /**
     * Slot 10; it shares the toCouponUrl listener with haveCouponmoney.
     */
    @NonNull
    public final android.widget.LinearLayout unHaveCouponmoney;
    @NonNull
    public final android.widget.RadioButton video;
    @NonNull
    public final android.widget.RelativeLayout videoBannerLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private CommoDetailCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlToCouponUrlAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these cache one listener per ctrl method. Each is created the
     * first time a non-null ctrl is bound, then reused with setValue, so changing the ctrl does
     * not create new objects.
     */
    private OnClickListenerImpl1 mCtrlToHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlRequestAgainAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToSubsidyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToAccreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlScrollToTopAndroidViewViewOnClickListener;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * Needs a view tree whose views carry this layout's binding tags. bind checks the root tag
     * before it calls this.
     */
    public ActivityCommoDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 reserves observer slots 0 to 7, the same localFieldId values that
        // updateRegistration uses in executeBindings and that onFieldChange switches on.
        super(bindingComponent, root, 8);
        // Returns 100 entries. Tagged views land at the index in their tag, id-only views at the
        // slot from sViewsWithIds, and any slot with no view stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[29];
        this.back = (android.widget.ImageView) bindings[40];
        this.banner = (com.youth.banner.Banner) bindings[38];
        this.bannerLayout = (android.widget.RelativeLayout) bindings[31];
        this.bottomText = (android.widget.TextView) bindings[98];
        this.btn2 = (android.widget.TextView) bindings[95];
        this.btnPrice = (android.widget.TextView) bindings[94];
        this.collect = (android.widget.TextView) bindings[89];
        this.comTitle = (android.widget.TextView) bindings[41];
        this.commImg = (android.widget.ImageView) bindings[12];
        // Clears the binding tag that was only needed while mapping, which frees the view's tag
        // for other code. Every view from slots 0 to 24 gets the same treatment.
        this.commImg.setTag(null);
        this.commLimited = (android.widget.LinearLayout) bindings[11];
        this.commLimited.setTag(null);
        this.commTime = (android.widget.TextView) bindings[71];
        this.couponmoney = (android.widget.TextView) bindings[69];
        this.flag = (android.widget.TextView) bindings[58];
        this.haveBtn1 = (android.widget.TextView) bindings[93];
        this.haveCouponmoney = (android.widget.LinearLayout) bindings[8];
        this.haveCouponmoney.setTag(null);
        this.haveDataView = (android.widget.RelativeLayout) bindings[28];
        this.haveLayout = (android.widget.LinearLayout) bindings[20];
        this.haveLayout.setTag(null);
        this.havePrice = (android.widget.TextView) bindings[92];
        this.head = (android.widget.ImageView) bindings[79];
        this.img = (android.widget.ImageView) bindings[61];
        this.img1 = (android.widget.ImageView) bindings[49];
        this.itemPrice = (android.widget.TextView) bindings[4];
        this.itemPrice.setTag(null);
        this.itemPricess = (android.widget.TextView) bindings[64];
        this.juLayout = (android.widget.LinearLayout) bindings[52];
        this.juTime = (android.widget.TextView) bindings[56];
        this.layout = (android.widget.RelativeLayout) bindings[44];
        this.layout1 = (android.widget.RelativeLayout) bindings[57];
        this.layout10 = (android.widget.LinearLayout) bindings[96];
        this.layout11 = (android.widget.LinearLayout) bindings[23];
        this.layout11.setTag(null);
        this.layout12 = (android.widget.RelativeLayout) bindings[87];
        this.layout3 = (android.widget.LinearLayout) bindings[45];
        this.layout4 = (android.widget.RelativeLayout) bindings[68];
        this.layout5 = (android.widget.RelativeLayout) bindings[78];
        this.layout6 = (android.widget.RelativeLayout) bindings[81];
        this.layout7 = (android.widget.LinearLayout) bindings[88];
        this.layout8 = (android.widget.RelativeLayout) bindings[77];
        this.layout9 = (android.widget.RelativeLayout) bindings[83];
        this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[85];
        this.limitedButie = (android.widget.TextView) bindings[73];
        this.limitedCouponmoney1 = (android.widget.TextView) bindings[72];
        this.limitedNum = (android.widget.TextView) bindings[74];
        this.limitedText = (android.widget.TextView) bindings[75];
        this.line = (android.view.View) bindings[76];
        this.line1 = (android.view.View) bindings[86];
        this.line2 = (android.view.View) bindings[82];
        this.load = (android.widget.RelativeLayout) bindings[99];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPrice = (android.widget.TextView) bindings[54];
        this.noBtn1 = (android.widget.TextView) bindings[91];
        this.noCoun = (android.widget.LinearLayout) bindings[21];
        this.noCoun.setTag(null);
        this.noDataIv = (android.widget.ImageView) bindings[1];
        this.noDataIv.setTag(null);
        this.noLayout = (android.widget.LinearLayout) bindings[19];
        this.noLayout.setTag(null);
        this.noNetView = (android.widget.RelativeLayout) bindings[25];
        this.noPrice = (android.widget.TextView) bindings[90];
        this.oldLayout = (android.widget.RelativeLayout) bindings[62];
        this.oldLayoutRe = (android.widget.RelativeLayout) bindings[63];
        this.pagesIndicator = (android.widget.TextView) bindings[37];
        this.pic = (android.widget.RadioButton) bindings[36];
        this.price2 = (android.widget.TextView) bindings[53];
        this.pricess = (android.widget.TextView) bindings[66];
        this.progress = (android.widget.TextView) bindings[50];
        this.purchase = (android.widget.LinearLayout) bindings[22];
        this.purchase.setTag(null);
        this.purchaseTime = (android.widget.TextView) bindings[97];
        this.radioGroup = (android.widget.RadioGroup) bindings[34];
        this.recBu = (android.widget.TextView) bindings[6];
        this.recBu.setTag(null);
        this.recYiqin = (android.widget.TextView) bindings[5];
        this.recYiqin.setTag(null);
        this.scrollview = (android.support.v4.widget.NestedScrollView) bindings[43];
        this.shareImg = (android.widget.ImageView) bindings[42];
        this.shareLayout = (android.widget.LinearLayout) bindings[18];
        this.shareLayout.setTag(null);
        this.shopImg = (android.widget.ImageView) bindings[80];
        this.taoItemPrice = (android.widget.TextView) bindings[2];
        this.taoItemPrice.setTag(null);
        this.taoLayout = (android.widget.LinearLayout) bindings[46];
        this.taoNewPrice = (android.widget.TextView) bindings[48];
        this.taoPrice2 = (android.widget.TextView) bindings[47];
        this.text1 = (android.widget.TextView) bindings[26];
        this.text11 = (android.widget.TextView) bindings[84];
        this.text2 = (android.widget.TextView) bindings[27];
        this.text3 = (android.widget.ImageView) bindings[7];
        this.text3.setTag(null);
        this.textHai = (android.widget.TextView) bindings[51];
        this.textJu = (android.widget.TextView) bindings[55];
        this.texts = (android.widget.TextView) bindings[60];
        this.textss = (android.widget.TextView) bindings[67];
        this.textss1 = (android.widget.TextView) bindings[65];
        this.title = (android.widget.TextView) bindings[59];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[30];
        this.toolbaretail = (android.support.v7.widget.Toolbar) bindings[39];
        this.top = (android.widget.ImageView) bindings[24];
        this.top.setTag(null);
        this.unCouponmoney = (android.widget.TextView) bindings[70];
        this.unHaveCouponmoney = (android.widget.LinearLayout) bindings[10];
        this.unHaveCouponmoney.setTag(null);
        this.video = (android.widget.RadioButton) bindings[35];
        this.videoBannerLayout = (android.widget.RelativeLayout) bindings[32];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[33];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // The field already starts at -1, all bits set, but this call replaces that with bit 9 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Defers the work: views are updated on a later executeBindings pass, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x4 left over from a tkMoney change that has not
            // yet been executed makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: id of the "ctrl" variable
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type. Null
            // passes and unbinds the ctrl.
            setCtrl((CommoDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next executeBindings then drops every observer registration, leaves the
     * text values null and removes all click listeners.
     */
    public void setCtrl(@Nullable CommoDetailCtrl Ctrl) {
        // Written before the lock is taken. executeBindings reads mCtrl only after it has taken
        // the flags, so a pass started after this call sees the new ctrl.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 8 is part of every mask checked in executeBindings, so a ctrl change rereads all
            // eight fields and reattaches all listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks observing this binding that property 2 changed, then requests a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CommoDetailCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlItemPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlSaleNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCtrlTkMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlLogistics((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlServe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCtrlStroeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCtrlCouponmoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots request no rebind.
        return false;
    }
    /**
     * A fieldId of 0 means the whole ObservableField changed, which is what its set() reports. Any
     * other id is ignored and no rebind happens.
     */
    private boolean onChangeCtrlItemPrice(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 makes the next pass reread itemPrice and write it to both itemPrice
                    // and taoItemPrice.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSaleNum(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 refreshes only recYiqin.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlTkMoney(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 refreshes only recBu.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlLogistics(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 refreshes only mboundView16.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlDescribe(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 refreshes only mboundView14.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlServe(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 refreshes only mboundView15.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlStroeName(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 refreshes only mboundView13.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlCouponmoney(android.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 refreshes only mboundView9.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the ctrl once, so both phases use the same instance even if setCtrl runs
        // meanwhile.
        com.dranoria.st.activity.ViewCtrl.CommoDetailCtrl ctrl = mCtrl;
        java.lang.String ctrlStroeNameGet = null;
        android.databinding.ObservableField<java.lang.String> ctrlItemPrice = null;
        java.lang.String ctrlDescribeGet = null;
        java.lang.String ctrlSaleNumGet = null;
        java.lang.String ctrlServeGet = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl7 ctrlScrollToTopAndroidViewViewOnClickListener2 = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl3 ctrlRequestAgainAndroidViewViewOnClickListener3 = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl5 ctrlToSubsidyAndroidViewViewOnClickListener5 = null;
        java.lang.String ctrlLogisticsGet = null;
        android.databinding.ObservableField<java.lang.String> ctrlSaleNum = null;
        android.databinding.ObservableField<java.lang.String> ctrlDescribe = null;
        android.databinding.ObservableField<java.lang.String> ctrlServe = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl1 ctrlToHomeAndroidViewViewOnClickListener1 = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl4 ctrlToLimitedCouponUrlAndroidViewViewOnClickListener4 = null;
        java.lang.String ctrlTkMoneyGet = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl ctrlToCouponUrlAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> ctrlStroeName = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl6 ctrlToAccreditAndroidViewViewOnClickListener6 = null;
        java.lang.String ctrlCouponmoneyGet = null;
        com.dranoria.st.databinding.ActivityCommoDetailBinding.OnClickListenerImpl2 ctrlCollectAndroidViewViewOnClickListener2 = null;
        android.databinding.ObservableField<java.lang.String> ctrlLogistics = null;
        java.lang.String ctrlItemPriceGet1 = null;
        android.databinding.ObservableField<java.lang.String> ctrlTkMoney = null;
        android.databinding.ObservableField<java.lang.String> ctrlCouponmoney = null;

        // 0x3ff covers all ten bits, so the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is itemPrice (bit 0), ctrl (bit 8) and invalidate (bit 9). If only saleNum
            // fired, 0x2 & 0x301 is 0, so itemPrice is neither reread nor rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.itemPrice
                        ctrlItemPrice = ctrl.itemPrice;
                    }
                    // Runs even when the field is null. This drops the observer left on a previous
                    // ObservableField, so an old ctrl's changes no longer reach this binding.
                    updateRegistration(0, ctrlItemPrice);


                    // A null field leaves the text null, and the write phase then passes null to
                    // setText.
                    if (ctrlItemPrice != null) {
                        // read ctrl.itemPrice.get()
                        ctrlItemPriceGet1 = ctrlItemPrice.get();
                    }
            }
            // 0x302 is saleNum (bit 1) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.saleNum
                        ctrlSaleNum = ctrl.saleNum;
                    }
                    updateRegistration(1, ctrlSaleNum);


                    if (ctrlSaleNum != null) {
                        // read ctrl.saleNum.get()
                        ctrlSaleNumGet = ctrlSaleNum.get();
                    }
            }
            // 0x304 is tkMoney (bit 2) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.tkMoney
                        ctrlTkMoney = ctrl.tkMoney;
                    }
                    updateRegistration(2, ctrlTkMoney);


                    if (ctrlTkMoney != null) {
                        // read ctrl.tkMoney.get()
                        ctrlTkMoneyGet = ctrlTkMoney.get();
                    }
            }
            // 0x308 is logistics (bit 3) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.logistics
                        ctrlLogistics = ctrl.logistics;
                    }
                    updateRegistration(3, ctrlLogistics);


                    if (ctrlLogistics != null) {
                        // read ctrl.logistics.get()
                        ctrlLogisticsGet = ctrlLogistics.get();
                    }
            }
            // 0x310 is describe (bit 4) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.describe
                        ctrlDescribe = ctrl.describe;
                    }
                    updateRegistration(4, ctrlDescribe);


                    if (ctrlDescribe != null) {
                        // read ctrl.describe.get()
                        ctrlDescribeGet = ctrlDescribe.get();
                    }
            }
            // 0x320 is serve (bit 5) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.serve
                        ctrlServe = ctrl.serve;
                    }
                    updateRegistration(5, ctrlServe);


                    if (ctrlServe != null) {
                        // read ctrl.serve.get()
                        ctrlServeGet = ctrlServe.get();
                    }
            }
            // 0x340 is stroeName (bit 6) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.stroeName
                        ctrlStroeName = ctrl.stroeName;
                    }
                    updateRegistration(6, ctrlStroeName);


                    if (ctrlStroeName != null) {
                        // read ctrl.stroeName.get()
                        ctrlStroeNameGet = ctrlStroeName.get();
                    }
            }
            // 0x380 is couponmoney (bit 7) plus the ctrl and invalidate bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.couponmoney
                        ctrlCouponmoney = ctrl.couponmoney;
                    }
                    updateRegistration(7, ctrlCouponmoney);


                    if (ctrlCouponmoney != null) {
                        // read ctrl.couponmoney.get()
                        ctrlCouponmoneyGet = ctrlCouponmoney.get();
                    }
            }
            // Listener targets depend only on the ctrl, so only bits 8 or 9 refresh them. Field
            // changes alone keep the listeners already attached.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null ctrl these locals stay null, and the write phase below removes
                    // every click listener.
                    if (ctrl != null) {
                        // read ctrl::scrollToTop
                        ctrlScrollToTopAndroidViewViewOnClickListener2 = (((mCtrlScrollToTopAndroidViewViewOnClickListener == null) ? (mCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlScrollToTopAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::requestAgain
                        ctrlRequestAgainAndroidViewViewOnClickListener3 = (((mCtrlRequestAgainAndroidViewViewOnClickListener == null) ? (mCtrlRequestAgainAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlRequestAgainAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::toSubsidy
                        ctrlToSubsidyAndroidViewViewOnClickListener5 = (((mCtrlToSubsidyAndroidViewViewOnClickListener == null) ? (mCtrlToSubsidyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToSubsidyAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::toHome
                        ctrlToHomeAndroidViewViewOnClickListener1 = (((mCtrlToHomeAndroidViewViewOnClickListener == null) ? (mCtrlToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToHomeAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::toLimitedCouponUrl
                        ctrlToLimitedCouponUrlAndroidViewViewOnClickListener4 = (((mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener == null) ? (mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::toCouponUrl
                        ctrlToCouponUrlAndroidViewViewOnClickListener = (((mCtrlToCouponUrlAndroidViewViewOnClickListener == null) ? (mCtrlToCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToCouponUrlAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::toAccredit
                        ctrlToAccreditAndroidViewViewOnClickListener6 = (((mCtrlToAccreditAndroidViewViewOnClickListener == null) ? (mCtrlToAccreditAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlToAccreditAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::collect
                        ctrlCollectAndroidViewViewOnClickListener2 = (((mCtrlCollectAndroidViewViewOnClickListener == null) ? (mCtrlCollectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlCollectAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }
        }
        // Same 0x300 test as the listener reads, so listeners are reattached exactly when they
        // were rebuilt.
        if ((dirtyFlags & 0x300L) != 0) {

            // Several views share one listener: toAccredit serves four views, while toSubsidy,
            // toCouponUrl and toLimitedCouponUrl serve two each.
            this.commImg.setOnClickListener(ctrlToSubsidyAndroidViewViewOnClickListener5);
            this.commLimited.setOnClickListener(ctrlToLimitedCouponUrlAndroidViewViewOnClickListener4);
            this.haveCouponmoney.setOnClickListener(ctrlToCouponUrlAndroidViewViewOnClickListener);
            this.haveLayout.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener6);
            this.layout11.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener6);
            this.mboundView17.setOnClickListener(ctrlToHomeAndroidViewViewOnClickListener1);
            this.noCoun.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener6);
            this.noDataIv.setOnClickListener(ctrlRequestAgainAndroidViewViewOnClickListener3);
            this.noLayout.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener6);
            this.purchase.setOnClickListener(ctrlToLimitedCouponUrlAndroidViewViewOnClickListener4);
            this.shareLayout.setOnClickListener(ctrlCollectAndroidViewViewOnClickListener2);
            this.text3.setOnClickListener(ctrlToSubsidyAndroidViewViewOnClickListener5);
            this.top.setOnClickListener(ctrlScrollToTopAndroidViewViewOnClickListener2);
            this.unHaveCouponmoney.setOnClickListener(ctrlToCouponUrlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A single read of itemPrice feeds two views, so both always show the same string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, ctrlItemPriceGet1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taoItemPrice, ctrlItemPriceGet1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Each write is guarded by the same mask as its read, so a local is only used in the
            // pass that filled it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ctrlStroeNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ctrlDescribeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ctrlServeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ctrlLogisticsGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctrlCouponmoneyGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tkMoney goes to recBu under mask 0x304.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recBu, ctrlTkMoneyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // saleNum goes to recYiqin under mask 0x302, the last of the eight text writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the ctrl from the most recent bind. It is replaced on each rebind through
         * setValue, and the listener is attached to haveCouponmoney and unHaveCouponmoney.
         */
        private CommoDetailCtrl value;
        /**
         * Returns this for a real ctrl and null for null, so the caller can attach the result
         * directly and null clears the listener.
         */
        public OnClickListenerImpl setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the ctrl's toCouponUrl.
            this.value.toCouponUrl(arg0); 
        }
    }
    /**
     * Listener for mboundView17 that forwards clicks to the ctrl's toHome, using the same setValue
     * rule as above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl1 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to toHome on whichever ctrl was set last.
            this.value.toHome(arg0); 
        }
    }
    /**
     * Listener for shareLayout that forwards clicks to the ctrl's collect method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl2 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls collect on the stored ctrl with the clicked view.
            this.value.collect(arg0); 
        }
    }
    /**
     * Listener for noDataIv that forwards clicks to requestAgain.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl3 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls requestAgain on the stored ctrl with the clicked view.
            this.value.requestAgain(arg0); 
        }
    }
    /**
     * Listener shared by commLimited and purchase that forwards clicks to toLimitedCouponUrl.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl4 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Either of the two views can be the argument, so the ctrl receives whichever one was
            // tapped.
            this.value.toLimitedCouponUrl(arg0); 
        }
    }
    /**
     * Listener shared by commImg and text3 that forwards clicks to toSubsidy.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl5 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, commImg or text3, to toSubsidy.
            this.value.toSubsidy(arg0); 
        }
    }
    /**
     * Listener shared by haveLayout, layout11, noCoun and noLayout that forwards clicks to
     * toAccredit.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl6 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The ctrl receives whichever of the four views was clicked.
            this.value.toAccredit(arg0); 
        }
    }
    /**
     * Listener for the top view that forwards clicks to scrollToTop.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private CommoDetailCtrl value;
        public OnClickListenerImpl7 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls scrollToTop on the stored ctrl with the clicked view.
            this.value.scrollToTop(arg0); 
        }
    }
    // flag mapping
        /* flag 0: ctrl.itemPrice */
        /* flag 1: ctrl.saleNum */
        /* flag 2: ctrl.tkMoney */
        /* flag 3: ctrl.logistics */
        /* flag 4: ctrl.describe */
        /* flag 5: ctrl.serve */
        /* flag 6: ctrl.stroeName */
        /* flag 7: ctrl.couponmoney */
        /* flag 8: ctrl */
        /* flag 9: null */
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds this binding
        // through the layout's registered mapping.
        return android.databinding.DataBindingUtil.<ActivityCommoDetailBinding>inflate(inflater, com.dranoria.st.R.layout.activity_commo_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the layout's root params are not
        // resolved against any parent. It then goes through bind for the tag check.
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_commo_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommoDetailBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, and its _0 suffix points at slot 0. The
        // constructor clears that tag through mboundView0.setTag(null), so binding the same view a
        // second time fails here with a RuntimeException.
        if (!"layout/activity_commo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding maps the views, tags the root and schedules the first full
        // pass.
        return new ActivityCommoDetailBinding(bindingComponent, view);
    }
}
