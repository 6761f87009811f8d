/*
 * Holds typed references to the views of the activity_new_commo_detail layout and keeps a subset
 * of them in step with a NewCommoDetailCtrl. The constructor resolves the inflated tree into one
 * array and assigns the fields once. setCtrl and the onChange handlers only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and re-reads
 * just the ctrl values whose bits are set. Eight ObservableField<String> members of the ctrl are
 * observed through registration slots 0 to 7, and nine ctrl click methods are reached through
 * small cached listener classes.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewCommoDetailCtrl;
import com.youth.banner.Banner;

/**
 * Extends ViewDataBinding, whose machinery calls onFieldChange when an observed field fires and
 * executeBindings when a scheduled rebind runs. This class supplies the view lookups, the
 * dirty-bit bookkeeping and the mapping from ctrl values to views.
 */
public class ActivityNewCommoDetailBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id that has no bound expression to its slot in the array built by
     * mapBindings. Slots 27 to 106 come from here, while slots 0 to 26 hold the views that carry
     * binding tags, which the constructor clears with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each index must stay unique and below the 107 passed to mapBindings, and the constructor
        // casts read these same indexes. Changing a number here means changing the matching
        // bindings[...] read, or a field gets the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_net_view, 27);
        sViewsWithIds.put(R.id.text_1, 28);
        sViewsWithIds.put(R.id.text_2, 29);
        sViewsWithIds.put(R.id.have_data_view, 30);
        sViewsWithIds.put(R.id.app_bar, 31);
        sViewsWithIds.put(R.id.toolbar_layout, 32);
        sViewsWithIds.put(R.id.banner_layout, 33);
        sViewsWithIds.put(R.id.video_banner_layout, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.video, 37);
        sViewsWithIds.put(R.id.pic, 38);
        sViewsWithIds.put(R.id.pages_indicator, 39);
        sViewsWithIds.put(R.id.banner, 40);
        sViewsWithIds.put(R.id.toolbaretail, 41);
        sViewsWithIds.put(R.id.back, 42);
        sViewsWithIds.put(R.id.com_title, 43);
        sViewsWithIds.put(R.id.share_img, 44);
        sViewsWithIds.put(R.id.scrollview, 45);
        sViewsWithIds.put(R.id.layout, 46);
        sViewsWithIds.put(R.id.layout3, 47);
        sViewsWithIds.put(R.id.tao_layout, 48);
        sViewsWithIds.put(R.id.tao_price2, 49);
        sViewsWithIds.put(R.id.tao_new_price, 50);
        sViewsWithIds.put(R.id.img1, 51);
        sViewsWithIds.put(R.id.progress, 52);
        sViewsWithIds.put(R.id.text_hai, 53);
        sViewsWithIds.put(R.id.ju_layout, 54);
        sViewsWithIds.put(R.id.price2, 55);
        sViewsWithIds.put(R.id.new_price, 56);
        sViewsWithIds.put(R.id.text_ju, 57);
        sViewsWithIds.put(R.id.ju_time, 58);
        sViewsWithIds.put(R.id.layout18, 59);
        sViewsWithIds.put(R.id.tlj_text, 60);
        sViewsWithIds.put(R.id.tlj_time, 61);
        sViewsWithIds.put(R.id.layout1, 62);
        sViewsWithIds.put(R.id.flag, 63);
        sViewsWithIds.put(R.id.title, 64);
        sViewsWithIds.put(R.id.texts, 65);
        sViewsWithIds.put(R.id.img, 66);
        sViewsWithIds.put(R.id.old_layout, 67);
        sViewsWithIds.put(R.id.old_layout_re, 68);
        sViewsWithIds.put(R.id.textss1, 69);
        sViewsWithIds.put(R.id.pricess, 70);
        sViewsWithIds.put(R.id.textss, 71);
        sViewsWithIds.put(R.id.layout4, 72);
        sViewsWithIds.put(R.id.couponmoney, 73);
        sViewsWithIds.put(R.id.un_couponmoney, 74);
        sViewsWithIds.put(R.id.comm_time, 75);
        sViewsWithIds.put(R.id.limited_couponmoney1, 76);
        sViewsWithIds.put(R.id.limited_butie, 77);
        sViewsWithIds.put(R.id.limited_num, 78);
        sViewsWithIds.put(R.id.limited_text, 79);
        sViewsWithIds.put(R.id.line, 80);
        sViewsWithIds.put(R.id.layout8, 81);
        sViewsWithIds.put(R.id.layout5, 82);
        sViewsWithIds.put(R.id.head, 83);
        sViewsWithIds.put(R.id.shop_img, 84);
        sViewsWithIds.put(R.id.layout6, 85);
        sViewsWithIds.put(R.id.line2, 86);
        sViewsWithIds.put(R.id.layout9, 87);
        sViewsWithIds.put(R.id.text11, 88);
        sViewsWithIds.put(R.id.life_rec, 89);
        sViewsWithIds.put(R.id.layout12, 90);
        sViewsWithIds.put(R.id.layout7, 91);
        sViewsWithIds.put(R.id.layout13, 92);
        sViewsWithIds.put(R.id.layout_edt, 93);
        sViewsWithIds.put(R.id.edt, 94);
        sViewsWithIds.put(R.id.line3, 95);
        sViewsWithIds.put(R.id.collect, 96);
        sViewsWithIds.put(R.id.no_price, 97);
        sViewsWithIds.put(R.id.no_btn1, 98);
        sViewsWithIds.put(R.id.have_price, 99);
        sViewsWithIds.put(R.id.have_btn1, 100);
        sViewsWithIds.put(R.id.btn_price, 101);
        sViewsWithIds.put(R.id.btn2, 102);
        sViewsWithIds.put(R.id.layout10, 103);
        sViewsWithIds.put(R.id.purchase_time, 104);
        sViewsWithIds.put(R.id.bottom_text, 105);
        sViewsWithIds.put(R.id.load, 106);
    }
    /**
     * Public final view references are assigned once in the constructor from the bindings array
     * and never reassigned. Callers use them directly for any work that ctrl values do not drive.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btnPrice;
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView comTitle;
    @NonNull
    public final ImageView commImg;
    @NonNull
    public final LinearLayout commLimited;
    @NonNull
    public final TextView commTime;
    @NonNull
    public final TextView couponmoney;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText edt;
    @NonNull
    public final TextView flag;
    @NonNull
    public final TextView haveBtn1;
    @NonNull
    public final LinearLayout haveCouponmoney;
    @NonNull
    public final RelativeLayout haveDataView;
    @NonNull
    public final LinearLayout haveLayout;
    @NonNull
    public final TextView havePrice;
    @NonNull
    public final ImageView head;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemPricess;
    @NonNull
    public final LinearLayout juLayout;
    @NonNull
    public final TextView juTime;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout10;
    @NonNull
    public final LinearLayout layout11;
    @NonNull
    public final RelativeLayout layout12;
    @NonNull
    public final LinearLayout layout13;
    @NonNull
    public final LinearLayout layout18;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final LinearLayout layout7;
    @NonNull
    public final RelativeLayout layout8;
    @NonNull
    public final RelativeLayout layout9;
    @NonNull
    public final LinearLayout layoutEdt;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final TextView limitedButie;
    @NonNull
    public final TextView limitedCouponmoney1;
    @NonNull
    public final TextView limitedNum;
    @NonNull
    public final TextView limitedText;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final RelativeLayout load;
    /**
     * These private views are used only inside this class. rootLayout is slot 0, the root the
     * binding was built on; the five text views below receive ctrl strings in executeBindings, and
     * homeLayout receives the toHome listener.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView couponmoneyText;
    @NonNull
    private final TextView stroeNameText;
    @NonNull
    private final TextView describeText;
    @NonNull
    private final TextView serveText;
    @NonNull
    private final TextView logisticsText;
    @NonNull
    private final LinearLayout homeLayout;
    /**
     * The current ctrl, or null. It is read once per executeBindings pass; when it is null, every
     * bound text is set to null and every listener is cleared.
     */
    @Nullable
    private NewCommoDetailCtrl mCtrl;
    /**
     * Pending-change bitmask with one bit per source in the flag mapping at the end of the class,
     * plus 0x200 for a full rebind. It starts as all ones, and the constructor's invalidateAll
     * replaces that with 0x200. Every read and write is inside synchronized(this), so setters and
     * field handlers can mark bits while executeBindings takes its snapshot.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView noBtn1;
    @NonNull
    public final LinearLayout noCoun;
    @NonNull
    public final ImageView noDataIv;
    @NonNull
    public final LinearLayout noLayout;
    @NonNull
    public final RelativeLayout noNetView;
    @NonNull
    public final TextView noPrice;
    @NonNull
    public final RelativeLayout oldLayout;
    @NonNull
    public final RelativeLayout oldLayoutRe;
    @NonNull
    public final TextView pagesIndicator;
    @NonNull
    public final RadioButton pic;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView pricess;
    @NonNull
    public final TextView progress;
    @NonNull
    public final LinearLayout purchase;
    @NonNull
    public final TextView purchaseTime;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ImageView shopImg;
    @NonNull
    public final TextView taoItemPrice;
    @NonNull
    public final LinearLayout taoLayout;
    @NonNull
    public final TextView taoNewPrice;
    @NonNull
    public final TextView taoPrice2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text2;
    @NonNull
    public final ImageView text3;
    @NonNull
    public final TextView textHai;
    @NonNull
    public final TextView textJu;
    @NonNull
    public final TextView texts;
    @NonNull
    public final TextView textss;
    @NonNull
    public final TextView textss1;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tljText;
    @NonNull
    public final TextView tljTime;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ImageView top;
    @NonNull
    public final TextView unCouponmoney;
    @NonNull
    public final LinearLayout unHaveCouponmoney;
    @NonNull
    public final RadioButton video;
    @NonNull
    public final RelativeLayout videoBannerLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * One cached listener per ctrl method. Each is created lazily in executeBindings and then
     * retargeted with setValue on later ctrl changes, not allocated again.
     */
    private OnClickListenerImpl3 mCollectListener;
    private OnClickListenerImpl1 mFreeExchangeListener;
    private OnClickListenerImpl4 mRequestAgainListener;
    private OnClickListenerImpl8 mScrollToTopListener;
    private OnClickListenerImpl7 mToAccreditListener;
    private OnClickListenerImpl mToCouponUrlListener;
    private OnClickListenerImpl2 mToHomeListener;
    private OnClickListenerImpl5 mToLimitedCouponUrlListener;
    private OnClickListenerImpl6 mToSubsidyListener;
    /**
     * Builds the binding over an already inflated root. The 8 passed to super is the number of
     * observable registration slots, matching local field ids 0 to 7 in onFieldChange and
     * updateRegistration. mapBindings walks the tree and fills a 107-element array: tagged views
     * land at 0 to 26 and ids from sViewsWithIds at 27 to 106.
     */
    public ActivityNewCommoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[31];
        this.back = (ImageView) bindings[42];
        this.banner = (Banner) bindings[40];
        this.bannerLayout = (RelativeLayout) bindings[33];
        this.bottomText = (TextView) bindings[105];
        this.btn2 = (TextView) bindings[102];
        this.btnPrice = (TextView) bindings[101];
        this.collect = (TextView) bindings[96];
        this.comTitle = (TextView) bindings[43];
        this.commImg = (ImageView) bindings[13];
        // Clears the binding tag that marked this view as bound, now that it has been located.
        // Views found through sViewsWithIds had no such tag, so they are not cleared.
        this.commImg.setTag(null);
        this.commLimited = (LinearLayout) bindings[12];
        this.commLimited.setTag(null);
        this.commTime = (TextView) bindings[75];
        this.couponmoney = (TextView) bindings[73];
        this.delete = (ImageView) bindings[18];
        this.delete.setTag(null);
        this.edt = (EditText) bindings[94];
        this.flag = (TextView) bindings[63];
        this.haveBtn1 = (TextView) bindings[100];
        this.haveCouponmoney = (LinearLayout) bindings[9];
        this.haveCouponmoney.setTag(null);
        this.haveDataView = (RelativeLayout) bindings[30];
        this.haveLayout = (LinearLayout) bindings[22];
        this.haveLayout.setTag(null);
        this.havePrice = (TextView) bindings[99];
        this.head = (ImageView) bindings[83];
        this.img = (ImageView) bindings[66];
        this.img1 = (ImageView) bindings[51];
        this.itemPrice = (TextView) bindings[4];
        this.itemPrice.setTag(null);
        this.itemPricess = (TextView) bindings[5];
        this.itemPricess.setTag(null);
        this.juLayout = (LinearLayout) bindings[54];
        this.juTime = (TextView) bindings[58];
        this.layout = (RelativeLayout) bindings[46];
        this.layout1 = (RelativeLayout) bindings[62];
        this.layout10 = (LinearLayout) bindings[103];
        this.layout11 = (LinearLayout) bindings[25];
        this.layout11.setTag(null);
        this.layout12 = (RelativeLayout) bindings[90];
        this.layout13 = (LinearLayout) bindings[92];
        this.layout18 = (LinearLayout) bindings[59];
        this.layout3 = (LinearLayout) bindings[47];
        this.layout4 = (RelativeLayout) bindings[72];
        this.layout5 = (RelativeLayout) bindings[82];
        this.layout6 = (RelativeLayout) bindings[85];
        this.layout7 = (LinearLayout) bindings[91];
        this.layout8 = (RelativeLayout) bindings[81];
        this.layout9 = (RelativeLayout) bindings[87];
        this.layoutEdt = (LinearLayout) bindings[93];
        this.lifeRec = (RecyclerView) bindings[89];
        this.limitedButie = (TextView) bindings[77];
        this.limitedCouponmoney1 = (TextView) bindings[76];
        this.limitedNum = (TextView) bindings[78];
        this.limitedText = (TextView) bindings[79];
        this.line = (View) bindings[80];
        this.line2 = (View) bindings[86];
        this.line3 = (View) bindings[95];
        this.load = (RelativeLayout) bindings[106];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponmoneyText = (TextView) bindings[10];
        this.couponmoneyText.setTag(null);
        this.stroeNameText = (TextView) bindings[14];
        this.stroeNameText.setTag(null);
        this.describeText = (TextView) bindings[15];
        this.describeText.setTag(null);
        this.serveText = (TextView) bindings[16];
        this.serveText.setTag(null);
        this.logisticsText = (TextView) bindings[17];
        this.logisticsText.setTag(null);
        this.homeLayout = (LinearLayout) bindings[19];
        this.homeLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.newPrice = (TextView) bindings[56];
        this.noBtn1 = (TextView) bindings[98];
        this.noCoun = (LinearLayout) bindings[23];
        this.noCoun.setTag(null);
        this.noDataIv = (ImageView) bindings[1];
        this.noDataIv.setTag(null);
        this.noLayout = (LinearLayout) bindings[21];
        this.noLayout.setTag(null);
        this.noNetView = (RelativeLayout) bindings[27];
        this.noPrice = (TextView) bindings[97];
        this.oldLayout = (RelativeLayout) bindings[67];
        this.oldLayoutRe = (RelativeLayout) bindings[68];
        this.pagesIndicator = (TextView) bindings[39];
        this.pic = (RadioButton) bindings[38];
        this.price2 = (TextView) bindings[55];
        this.pricess = (TextView) bindings[70];
        this.progress = (TextView) bindings[52];
        this.purchase = (LinearLayout) bindings[24];
        this.purchase.setTag(null);
        this.purchaseTime = (TextView) bindings[104];
        this.radioGroup = (RadioGroup) bindings[36];
        this.recBu = (TextView) bindings[7];
        this.recBu.setTag(null);
        this.recYiqin = (TextView) bindings[6];
        this.recYiqin.setTag(null);
        this.scrollview = (NestedScrollView) bindings[45];
        this.shareImg = (ImageView) bindings[44];
        this.shareLayout = (LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.shopImg = (ImageView) bindings[84];
        this.taoItemPrice = (TextView) bindings[2];
        this.taoItemPrice.setTag(null);
        this.taoLayout = (LinearLayout) bindings[48];
        this.taoNewPrice = (TextView) bindings[50];
        this.taoPrice2 = (TextView) bindings[49];
        this.text1 = (TextView) bindings[28];
        this.text11 = (TextView) bindings[88];
        this.text2 = (TextView) bindings[29];
        this.text3 = (ImageView) bindings[8];
        this.text3.setTag(null);
        this.textHai = (TextView) bindings[53];
        this.textJu = (TextView) bindings[57];
        this.texts = (TextView) bindings[65];
        this.textss = (TextView) bindings[71];
        this.textss1 = (TextView) bindings[69];
        this.title = (TextView) bindings[64];
        this.tljText = (TextView) bindings[60];
        this.tljTime = (TextView) bindings[61];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[32];
        this.toolbaretail = (Toolbar) bindings[41];
        this.top = (ImageView) bindings[26];
        this.top.setTag(null);
        this.unCouponmoney = (TextView) bindings[74];
        this.unHaveCouponmoney = (LinearLayout) bindings[11];
        this.unHaveCouponmoney.setTag(null);
        this.video = (RadioButton) bindings[37];
        this.videoBannerLayout = (RelativeLayout) bindings[34];
        this.viewPager = (ViewPager) bindings[35];
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, so text and listeners are applied even before setCtrl is called; with
        // no ctrl yet, that pass sets null text and null listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((NewCommoDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new ctrl first, then marks bit 0x100. Every mask in executeBindings includes
     * 0x100, so swapping the ctrl refreshes all texts and listeners, and the updateRegistration
     * calls in that pass point each slot at the new ctrl's fields. notifyPropertyChanged(2) tells
     * this binding's property observers that variable 2 changed, and requestRebind schedules the
     * pass.
     */
    public void setCtrl(@Nullable NewCommoDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewCommoDetailCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlItemPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCtrlSaleNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCtrlTkMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCtrlLogistics((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCtrlDescribe((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCtrlServe((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeCtrlStroeName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCtrlCouponmoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; that is the whole-object notice an ObservableField sends
     * from set(), and any other id is ignored. Example: ctrl.itemPrice.set(...) arrives as slot 0
     * and sets 0x1, and the next pass rewrites the three price views and nothing else.
     */
    private boolean onChangeCtrlItemPrice(ObservableField<String> CtrlItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1. Bit 0x2 is matched only by the 0x302 tests, which re-read saleNum
     * and rewrite recYiqin.
     */
    private boolean onChangeCtrlSaleNum(ObservableField<String> CtrlSaleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which only the 0x304 tests match; they re-read tkMoney and rewrite
     * recBu.
     */
    private boolean onChangeCtrlTkMoney(ObservableField<String> CtrlTkMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, matched by the 0x308 tests; they re-read logistics into logisticsText.
     */
    private boolean onChangeCtrlLogistics(ObservableField<String> CtrlLogistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, matched by the 0x310 tests; they refresh describeText.
     */
    private boolean onChangeCtrlDescribe(ObservableField<String> CtrlDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, matched by the 0x320 tests; they refresh serveText.
     */
    private boolean onChangeCtrlServe(ObservableField<String> CtrlServe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, matched by the 0x340 tests; they refresh stroeNameText.
     */
    private boolean onChangeCtrlStroeName(ObservableField<String> CtrlStroeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, matched by the 0x380 tests; they refresh couponmoneyText.
     */
    private boolean onChangeCtrlCouponmoney(ObservableField<String> CtrlCouponmoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A null ctrl or a null ObservableField therefore flows through as
        // null text and null listeners instead of throwing.
        java.lang.String ctrlCouponmoney = null;
        java.lang.String ctrlItemPrice = null;
        NewCommoDetailCtrl ctrl = mCtrl;
        java.lang.String ctrlStroeName = null;
        java.lang.String ctrlDescribe = null;
        java.lang.String ctrlServe = null;
        java.lang.String ctrlLogistics = null;
        java.lang.String ctrlTkMoney = null;
        java.lang.String ctrlSaleNum = null;
        ObservableField<java.lang.String> ctrlCouponmoneyGetValue = null;
        ObservableField<java.lang.String> ctrlItemPriceGetValue = null;
        OnClickListenerImpl6 ctrlToSubsidy = null;
        OnClickListenerImpl5 ctrlToLimitedCouponUrl = null;
        OnClickListenerImpl1 ctrlFreeExchange = null;
        OnClickListenerImpl ctrlToCouponUrl = null;
        OnClickListenerImpl3 ctrlCollect = null;
        OnClickListenerImpl7 ctrlToAccredit = null;
        OnClickListenerImpl4 ctrlRequestAgain = null;
        OnClickListenerImpl8 ctrlScrollToTop = null;
        OnClickListenerImpl2 ctrlToHome = null;
        ObservableField<java.lang.String> ctrlTkMoneyGetValue = null;
        ObservableField<java.lang.String> ctrlDescribeGetValue = null;
        ObservableField<java.lang.String> ctrlStroeNameGetValue = null;
        ObservableField<java.lang.String> ctrlLogisticsGetValue = null;
        ObservableField<java.lang.String> ctrlServeGetValue = null;
        ObservableField<java.lang.String> ctrlSaleNumGetValue = null;

        // 0x3ff covers all ten bits; with nothing pending, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is itemPrice's bit plus the new-ctrl and full-rebind bits.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.itemPrice
                            ctrlItemPriceGetValue = ctrl.itemPrice;
                        }
                        // Points slot 0 at the current itemPrice field, so its later set() calls
                        // reach onFieldChange as slot 0. With a null ctrl, the slot is given null
                        // and the previous field is no longer followed.
                        updateRegistration(0, ctrlItemPriceGetValue);


                        // A null field leaves ctrlItemPrice null, and the three price views then
                        // get null text.
                        if (ctrlItemPriceGetValue != null) {
                            // read ctrl.itemPrice.get()
                            ctrlItemPrice = ctrlItemPriceGetValue.get();
                        }
                }
                // Listeners are rebound only on a new ctrl or a full rebind, never on a plain
                // value change. Each cached listener is created on first use and retargeted with
                // setValue; if ctrl is null this block is skipped and every listener local stays
                // null.
                if ((dirtyFlags & 0x300L) != 0) {


                        if (ctrl != null) {
                            // read ctrl::toCouponUrl
                            ctrlToCouponUrl = ((mToCouponUrlListener == null) ? (mToCouponUrlListener = new OnClickListenerImpl()) : mToCouponUrlListener).setValue(ctrl);
                            // read ctrl::freeExchange
                            ctrlFreeExchange = ((mFreeExchangeListener == null) ? (mFreeExchangeListener = new OnClickListenerImpl1()) : mFreeExchangeListener).setValue(ctrl);
                            // read ctrl::toHome
                            ctrlToHome = ((mToHomeListener == null) ? (mToHomeListener = new OnClickListenerImpl2()) : mToHomeListener).setValue(ctrl);
                            // read ctrl::collect
                            ctrlCollect = ((mCollectListener == null) ? (mCollectListener = new OnClickListenerImpl3()) : mCollectListener).setValue(ctrl);
                            // read ctrl::requestAgain
                            ctrlRequestAgain = ((mRequestAgainListener == null) ? (mRequestAgainListener = new OnClickListenerImpl4()) : mRequestAgainListener).setValue(ctrl);
                            // read ctrl::toLimitedCouponUrl
                            ctrlToLimitedCouponUrl = ((mToLimitedCouponUrlListener == null) ? (mToLimitedCouponUrlListener = new OnClickListenerImpl5()) : mToLimitedCouponUrlListener).setValue(ctrl);
                            // read ctrl::toSubsidy
                            ctrlToSubsidy = ((mToSubsidyListener == null) ? (mToSubsidyListener = new OnClickListenerImpl6()) : mToSubsidyListener).setValue(ctrl);
                            // read ctrl::toAccredit
                            ctrlToAccredit = ((mToAccreditListener == null) ? (mToAccreditListener = new OnClickListenerImpl7()) : mToAccreditListener).setValue(ctrl);
                            // read ctrl::scrollToTop
                            ctrlScrollToTop = ((mScrollToTopListener == null) ? (mScrollToTopListener = new OnClickListenerImpl8()) : mScrollToTopListener).setValue(ctrl);
                        }
                }
                // Same read, register and get sequence for saleNum in slot 1, driven by bit 0x2.
                if ((dirtyFlags & 0x302L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.saleNum
                            ctrlSaleNumGetValue = ctrl.saleNum;
                        }
                        updateRegistration(1, ctrlSaleNumGetValue);


                        if (ctrlSaleNumGetValue != null) {
                            // read ctrl.saleNum.get()
                            ctrlSaleNum = ctrlSaleNumGetValue.get();
                        }
                }
                // tkMoney uses slot 2 and bit 0x4; the slot number must match case 2 in
                // onFieldChange.
                if ((dirtyFlags & 0x304L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.tkMoney
                            ctrlTkMoneyGetValue = ctrl.tkMoney;
                        }
                        updateRegistration(2, ctrlTkMoneyGetValue);


                        if (ctrlTkMoneyGetValue != null) {
                            // read ctrl.tkMoney.get()
                            ctrlTkMoney = ctrlTkMoneyGetValue.get();
                        }
                }
                // logistics uses slot 3 and bit 0x8.
                if ((dirtyFlags & 0x308L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.logistics
                            ctrlLogisticsGetValue = ctrl.logistics;
                        }
                        updateRegistration(3, ctrlLogisticsGetValue);


                        if (ctrlLogisticsGetValue != null) {
                            // read ctrl.logistics.get()
                            ctrlLogistics = ctrlLogisticsGetValue.get();
                        }
                }
                // describe uses slot 4 and bit 0x10.
                if ((dirtyFlags & 0x310L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.describe
                            ctrlDescribeGetValue = ctrl.describe;
                        }
                        updateRegistration(4, ctrlDescribeGetValue);


                        if (ctrlDescribeGetValue != null) {
                            // read ctrl.describe.get()
                            ctrlDescribe = ctrlDescribeGetValue.get();
                        }
                }
                // serve uses slot 5 and bit 0x20.
                if ((dirtyFlags & 0x320L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.serve
                            ctrlServeGetValue = ctrl.serve;
                        }
                        updateRegistration(5, ctrlServeGetValue);


                        if (ctrlServeGetValue != null) {
                            // read ctrl.serve.get()
                            ctrlServe = ctrlServeGetValue.get();
                        }
                }
                // stroeName uses slot 6 and bit 0x40.
                if ((dirtyFlags & 0x340L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.stroeName
                            ctrlStroeNameGetValue = ctrl.stroeName;
                        }
                        updateRegistration(6, ctrlStroeNameGetValue);


                        if (ctrlStroeNameGetValue != null) {
                            // read ctrl.stroeName.get()
                            ctrlStroeName = ctrlStroeNameGetValue.get();
                        }
                }
                // couponmoney uses slot 7 and bit 0x80, the last of the eight slots passed to
                // super in the constructor.
                if ((dirtyFlags & 0x380L) != 0) {


                        if (ctrl != null) {
                            // read ctrl.couponmoney
                            ctrlCouponmoneyGetValue = ctrl.couponmoney;
                        }
                        updateRegistration(7, ctrlCouponmoneyGetValue);


                        if (ctrlCouponmoneyGetValue != null) {
                            // read ctrl.couponmoney.get()
                            ctrlCouponmoney = ctrlCouponmoneyGetValue.get();
                        }
                }
        }
        // Several views share one listener: toAccredit is on four views, and toCouponUrl,
        // toLimitedCouponUrl and toSubsidy are on two each. With a null ctrl each call passes
        // null, which removes click handling from these views until a ctrl is set.
        if ((dirtyFlags & 0x300L) != 0) {

            this.commImg.setOnClickListener(ctrlToSubsidy);
            this.commLimited.setOnClickListener(ctrlToLimitedCouponUrl);
            this.delete.setOnClickListener(ctrlFreeExchange);
            this.haveCouponmoney.setOnClickListener(ctrlToCouponUrl);
            this.haveLayout.setOnClickListener(ctrlToAccredit);
            this.layout11.setOnClickListener(ctrlToAccredit);
            this.homeLayout.setOnClickListener(ctrlToHome);
            this.noCoun.setOnClickListener(ctrlToAccredit);
            this.noDataIv.setOnClickListener(ctrlRequestAgain);
            this.noLayout.setOnClickListener(ctrlToAccredit);
            this.purchase.setOnClickListener(ctrlToLimitedCouponUrl);
            this.shareLayout.setOnClickListener(ctrlCollect);
            this.text3.setOnClickListener(ctrlToSubsidy);
            this.top.setOnClickListener(ctrlScrollToTop);
            this.unHaveCouponmoney.setOnClickListener(ctrlToCouponUrl);
        }
        // One itemPrice value feeds three text views, so bit 0x1 rewrites all three together.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.itemPrice, ctrlItemPrice);
            TextViewBindingAdapter.setText(this.itemPricess, ctrlItemPrice);
            TextViewBindingAdapter.setText(this.taoItemPrice, ctrlItemPrice);
        }
        // Each remaining block writes one text view from one value, guarded by that value's own
        // mask, so one changed field touches one view.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.couponmoneyText, ctrlCouponmoney);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.stroeNameText, ctrlStroeName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.describeText, ctrlDescribe);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.serveText, ctrlServe);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.logisticsText, ctrlLogistics);
        }
        // recBu shows the tkMoney string and recYiqin shows the saleNum string. The view names
        // differ from the value names, so check here before renaming either side.
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.recBu, ctrlTkMoney);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The ctrl this listener forwards to. It is replaced each time executeBindings rebinds
         * listeners.
         */
        private NewCommoDetailCtrl value;
        /**
         * Retargets the listener and returns itself, or null for a null ctrl, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl3 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collect(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns null for a null ctrl, so the caller clears the handler instead of attaching a
         * listener with no target.
         */
        public OnClickListenerImpl1 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.freeExchange(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl8 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scrollToTop(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl7 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAccredit(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCouponUrl(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl2 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toHome(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl4 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestAgain(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl6 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSubsidy(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Target ctrl, set through setValue.
         */
        private NewCommoDetailCtrl value;
        /**
         * Returns this only when the ctrl is non-null.
         */
        public OnClickListenerImpl5 setValue(NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toLimitedCouponUrl(arg0); 
        }
    }
    /**
     * Inflates with the default binding component by delegating to the four-argument form.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout under root, attaching it only when attachToRoot is
     * true. The cast assumes the binding DataBindingUtil creates for this layout is this class.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewCommoDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dranoria.st.R.layout.activity_new_commo_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result through bind, so no parent layout params are
     * applied and the caller must attach the root view itself.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dranoria.st.R.layout.activity_new_commo_detail, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the expected layout tag string. Any other view,
     * including one with a null tag, throws a RuntimeException naming the tag found; on success
     * the constructor maps the tree and schedules the first pass.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_commo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewCommoDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.itemPrice
        flag 1 (0x2L): ctrl.saleNum
        flag 2 (0x4L): ctrl.tkMoney
        flag 3 (0x8L): ctrl.logistics
        flag 4 (0x10L): ctrl.describe
        flag 5 (0x20L): ctrl.serve
        flag 6 (0x40L): ctrl.stroeName
        flag 7 (0x80L): ctrl.couponmoney
        flag 8 (0x100L): ctrl
    flag mapping end*/
}
