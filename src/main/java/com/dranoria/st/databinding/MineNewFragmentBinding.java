/*
 * Binds the views of the mine_new_fragment layout to a MineFragmentCtrl controller. The
 * constructor copies views out of the inflated tree into fields. executeBindings then pushes the
 * controller's name, login flag and withdrawable text into views, and wires thirteen clickable
 * rows to controller methods. setCtrl and the observable-change callbacks only set dirty bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits and touches only the views whose bits are set. The static inflate and bind methods are the
 * entry points, and bind rejects a root whose tag does not name this layout.
 */
package com.dranoria.st.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranoria.st.R;

@SuppressWarnings({"unchecked","deprecation"})
public class MineNewFragmentBinding extends android.databinding.ViewDataBinding {

    // Stays null because the layout has no included sub-layouts for mapBindings to resolve.
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps a view resource id to its slot in the bindings array built by mapBindings, so views
    // located by id land in slots 20 through 42. Slots 0 through 19 are filled another way, by the
    // views that carry binding expressions.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot, and the constructor reads the same slot
        // back. For example R.id.toolBar goes to slot 20, and the constructor casts bindings[20]
        // to Toolbar. Changing one side without the other would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 20);
        sViewsWithIds.put(R.id.mine_top, 21);
        sViewsWithIds.put(R.id.mine_name, 22);
        sViewsWithIds.put(R.id.mine_invite, 23);
        sViewsWithIds.put(R.id.layout1, 24);
        sViewsWithIds.put(R.id.money_package, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.withdrawable1, 27);
        sViewsWithIds.put(R.id.withdrawable2, 28);
        sViewsWithIds.put(R.id.withdrawable3, 29);
        sViewsWithIds.put(R.id.layout1ss, 30);
        sViewsWithIds.put(R.id.iv1, 31);
        sViewsWithIds.put(R.id.iv11, 32);
        sViewsWithIds.put(R.id.red_num_iv, 33);
        sViewsWithIds.put(R.id.right_iv, 34);
        sViewsWithIds.put(R.id.iv2, 35);
        sViewsWithIds.put(R.id.iv3, 36);
        sViewsWithIds.put(R.id.iv_history, 37);
        sViewsWithIds.put(R.id.iv4, 38);
        sViewsWithIds.put(R.id.iv5, 39);
        sViewsWithIds.put(R.id.iv9, 40);
        sViewsWithIds.put(R.id.iv10, 41);
        sViewsWithIds.put(R.id.iv6, 42);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.RelativeLayout inviteLy;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv10;
    @NonNull
    public final android.widget.ImageView iv11;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.ImageView iv5;
    @NonNull
    public final android.widget.ImageView iv6;
    @NonNull
    public final android.widget.ImageView iv9;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout1ss;
    @NonNull
    public final View line1;
    // Root of the inflated layout, taken from slot 0.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Each of these private rows only receives a click listener in executeBindings; no other code
    // here reads them.
    @NonNull
    private final android.widget.RelativeLayout teamRow;
    @NonNull
    private final android.widget.RelativeLayout historyRow;
    @NonNull
    private final android.widget.RelativeLayout teamOrderRow;
    @NonNull
    private final android.widget.RelativeLayout serviceRow;
    @NonNull
    private final android.widget.RelativeLayout feedbackRow;
    @NonNull
    private final android.widget.RelativeLayout webRow;
    @NonNull
    private final android.widget.RelativeLayout settingRow;
    @NonNull
    private final android.widget.RelativeLayout agreementRow;
    // Shows the controller's withdrawable1 text, and its visibility follows the login flag.
    @NonNull
    private final android.widget.TextView withdrawableText;
    // Shows the controller's name text, and its visibility follows the login flag.
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.LinearLayout myIncomeRow;
    @NonNull
    private final android.widget.LinearLayout withdrawRow;
    // Follows the login flag like the views above, but becomes INVISIBLE rather than GONE when
    // logged out, so it keeps its space in the layout.
    @NonNull
    private final android.widget.ImageView loginIcon;
    @NonNull
    private final android.widget.RelativeLayout myOrderRow;
    // Custom ScrollTextView from slot 5, whose visibility follows the login flag like nameText.
    @NonNull
    public final com.dranoria.st.widgets.ScrollTextView mine;
    @NonNull
    public final android.widget.RelativeLayout mineInvite;
    @NonNull
    public final android.widget.ImageView mineLogin;
    @NonNull
    public final android.widget.TextView mineName;
    @NonNull
    public final android.widget.RelativeLayout mineTop;
    @NonNull
    public final android.widget.TextView moneyPackage;
    @NonNull
    public final android.widget.TextView redNumIv;
    @NonNull
    public final android.widget.RelativeLayout redPackLy;
    @NonNull
    public final android.widget.ImageView rightIv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView withdrawable1;
    @NonNull
    public final android.widget.TextView withdrawable2;
    @NonNull
    public final android.widget.TextView withdrawable3;
    // variables
    @Nullable
    private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl mCtrl;
    // listeners
    private FeedBackClickListener feedBackClickListener;
    // Each listener object is created lazily on the first bind with a controller and then reused,
    // with setValue swapping in the current controller.
    private HistoryClickListener historyClickListener;
    private InviteClickListener inviteClickListener;
    private MyIncomeClickListener myIncomeClickListener;
    private MyOrderClickListener myOrderClickListener;
    private HongbaoClickListener hongbaoClickListener;
    private ServiceClickListener serviceClickListener;
    private WithdrawClickListener withdrawClickListener;
    private AgreementClickListener agreementClickListener;
    private TeamClickListener teamClickListener;
    private TeamOrderClickListener teamOrderClickListener;
    private WebClickListener webClickListener;
    private SettingClickListener settingClickListener;
    // dirty bits: 0x1 Ctrl.name, 0x2 Ctrl.isLogin, 0x4 Ctrl.withdrawable1, 0x8 Ctrl, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    // Builds the binding over an already inflated root. It is reached through bind, which checks
    // the root's tag first.
    public MineNewFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 tells the base class how many observable slots this binding can register,
        // matching local field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array of 43 slots, indices 0 to 42. Every cast
        // below reads a fixed index from it, so the indices must agree with the layout and with
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[2];
        // Views that carry binding expressions have their tag cleared once they are captured,
        // while views located only by id, such as iv1, keep whatever tag the layout gave them.
        this.imageView4.setTag(null);
        this.inviteLy = (android.widget.RelativeLayout) bindings[11];
        this.inviteLy.setTag(null);
        this.iv1 = (android.widget.ImageView) bindings[31];
        this.iv10 = (android.widget.ImageView) bindings[41];
        this.iv11 = (android.widget.ImageView) bindings[32];
        this.iv2 = (android.widget.ImageView) bindings[35];
        this.iv3 = (android.widget.ImageView) bindings[36];
        this.iv4 = (android.widget.ImageView) bindings[38];
        this.iv5 = (android.widget.ImageView) bindings[39];
        this.iv6 = (android.widget.ImageView) bindings[42];
        this.iv9 = (android.widget.ImageView) bindings[40];
        this.ivHistory = (android.widget.ImageView) bindings[37];
        this.layout1 = (android.widget.LinearLayout) bindings[24];
        this.layout1ss = (android.widget.LinearLayout) bindings[30];
        this.line1 = (View) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamRow = (android.widget.RelativeLayout) bindings[12];
        this.teamRow.setTag(null);
        this.historyRow = (android.widget.RelativeLayout) bindings[13];
        this.historyRow.setTag(null);
        this.teamOrderRow = (android.widget.RelativeLayout) bindings[14];
        this.teamOrderRow.setTag(null);
        this.serviceRow = (android.widget.RelativeLayout) bindings[15];
        this.serviceRow.setTag(null);
        this.feedbackRow = (android.widget.RelativeLayout) bindings[16];
        this.feedbackRow.setTag(null);
        this.webRow = (android.widget.RelativeLayout) bindings[17];
        this.webRow.setTag(null);
        this.settingRow = (android.widget.RelativeLayout) bindings[18];
        this.settingRow.setTag(null);
        this.agreementRow = (android.widget.RelativeLayout) bindings[19];
        this.agreementRow.setTag(null);
        this.withdrawableText = (android.widget.TextView) bindings[3];
        this.withdrawableText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.myIncomeRow = (android.widget.LinearLayout) bindings[6];
        this.myIncomeRow.setTag(null);
        this.withdrawRow = (android.widget.LinearLayout) bindings[7];
        this.withdrawRow.setTag(null);
        this.loginIcon = (android.widget.ImageView) bindings[8];
        this.loginIcon.setTag(null);
        this.myOrderRow = (android.widget.RelativeLayout) bindings[9];
        this.myOrderRow.setTag(null);
        this.mine = (com.dranoria.st.widgets.ScrollTextView) bindings[5];
        this.mine.setTag(null);
        // Slots 20 to 42 are the id-mapped views from sViewsWithIds; their tags are left as they
        // are.
        this.mineInvite = (android.widget.RelativeLayout) bindings[23];
        this.mineLogin = (android.widget.ImageView) bindings[1];
        this.mineLogin.setTag(null);
        this.mineName = (android.widget.TextView) bindings[22];
        this.mineTop = (android.widget.RelativeLayout) bindings[21];
        this.moneyPackage = (android.widget.TextView) bindings[25];
        this.redNumIv = (android.widget.TextView) bindings[33];
        this.redPackLy = (android.widget.RelativeLayout) bindings[10];
        this.redPackLy.setTag(null);
        this.rightIv = (android.widget.ImageView) bindings[34];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[20];
        this.withdrawable1 = (android.widget.TextView) bindings[27];
        this.withdrawable2 = (android.widget.TextView) bindings[28];
        this.withdrawable3 = (android.widget.TextView) bindings[29];
        // Stores this binding on the root view so the base class can look it up again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views are filled even
        // before setCtrl is called; with no controller, listeners are cleared and the text is set
        // from null.
        invalidateAll();
    }

    // Forces a full rebind on the next pass.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 rather than OR-ing is enough, because 0x10 is included in
                // every mask that executeBindings tests, so all five groups of views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        // Asks the base class to run executeBindings later instead of updating views inline.
        requestRebind();
    }

    // Reports true while any dirty bit is set, which includes the state just after construction
    // and any change not yet applied by executeBindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Generic entry used when the variable is set by id. It returns true only when the id is the
    // one this layout declares, and false leaves the binding untouched.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setCtrl passes to notifyPropertyChanged, so both paths name the same
        // variable.
        if (2 == variableId) {
            setCtrl((com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Replaces the controller and marks bit 0x8. That bit is part of the masks 0x18, 0x19, 0x1a
    // and 0x1c, so the next pass redoes every listener, observable registration and view value
    // against the new controller, including null.
    public void setCtrl(@Nullable com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl Ctrl) {
        // The field is written outside the lock. Only the flag update below is synchronized
        // against executeBindings clearing the flags.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings. Several setters or changes before it runs collapse into one
        // pass, because their bits are OR-ed together.
        super.requestRebind();
    }
    // Returns the controller last passed to setCtrl or setVariable, or null if none was set.
    @Nullable
    public com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl getCtrl() {
        return mCtrl;
    }

    // Called by the base class when an observable registered through updateRegistration reports a
    // change. localFieldId is the slot number used at registration: 0 for name, 1 for isLogin, 2
    // for withdrawable1. An unknown slot returns false.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlIsLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlWithdrawable1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and leaves the
    // flags unchanged. The other two handlers below follow the same pattern.
    private boolean onChangeCtrlName(android.databinding.ObservableField<java.lang.String> CtrlName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Marks bit 0x2 so the next pass recomputes the login-dependent visibilities.
    private boolean onChangeCtrlIsLogin(android.databinding.ObservableField<java.lang.Boolean> CtrlIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Marks bit 0x4 so the next pass re-reads the withdrawable text into withdrawableText.
    private boolean onChangeCtrlWithdrawable1(android.databinding.ObservableField<java.lang.String> CtrlWithdrawable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Applies pending changes to the views. Each block runs only when its mask overlaps the
    // snapshot. For example, a change to isLogin alone gives 0x2; 0x2 & 0x1a is non-zero, so
    // visibilities are redone, while 0x2 & 0x18, 0x2 & 0x19 and 0x2 & 0x1c are all zero, so
    // listeners and both texts are left alone.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlName = null;
        int ctrlIsLoginBooleanViewVISIBLEViewINVISIBLE = 0;
        int ctrlIsLoginBooleanViewVISIBLEViewGONE = 0;
        int ctrlIsLoginBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean ctrlIsLoginGet = null;
        android.databinding.ObservableField<java.lang.String> ctrlName1 = null;
        boolean ctrlIsLoginBoolean = false;
        boolean ctrlIsLoginBoolean1 = false;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsLogin = null;
        java.lang.String ctrlWithdrawable1 = null;
        android.databinding.ObservableField<java.lang.String> ctrlWithdrawable11 = null;
        // A local copy shadows the field, so a setCtrl call in the middle of the pass cannot mix
        // two controllers in one update.
        com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl mCtrl = this.mCtrl;
        java.lang.String ctrlWithdrawable1Get = null;
        FeedBackClickListener androidViewViewOnClickListenerMCtrlToFeedBackAndroidViewViewOnClickListenerMCtrl = null;
        java.lang.String ctrlNameGet = null;
        HistoryClickListener androidViewViewOnClickListenerMCtrlToHistoryAndroidViewViewOnClickListenerMCtrl = null;
        InviteClickListener androidViewViewOnClickListenerMCtrlToInviteAndroidViewViewOnClickListenerMCtrl = null;
        MyIncomeClickListener androidViewViewOnClickListenerMCtrlToMyIncomeAndroidViewViewOnClickListenerMCtrl = null;
        MyOrderClickListener androidViewViewOnClickListenerMCtrlToMyOrderAndroidViewViewOnClickListenerMCtrl = null;
        HongbaoClickListener androidViewViewOnClickListenerMCtrlToHongbaoAndroidViewViewOnClickListenerMCtrl = null;
        ServiceClickListener androidViewViewOnClickListenerMCtrlToServiceAndroidViewViewOnClickListenerMCtrl = null;
        WithdrawClickListener androidViewViewOnClickListenerMCtrlToWithdrawAndroidViewViewOnClickListenerMCtrl = null;
        AgreementClickListener androidViewViewOnClickListenerMCtrlToAgreementAndroidViewViewOnClickListenerMCtrl = null;
        TeamClickListener androidViewViewOnClickListenerMCtrlToTeamAndroidViewViewOnClickListenerMCtrl = null;
        TeamOrderClickListener androidViewViewOnClickListenerMCtrlToTeamOrderAndroidViewViewOnClickListenerMCtrl = null;
        WebClickListener androidViewViewOnClickListenerMCtrlToWebAndroidViewViewOnClickListenerMCtrl = null;
        SettingClickListener androidViewViewOnClickListenerMCtrlToSettingAndroidViewViewOnClickListenerMCtrl = null;

        // 0x1f covers all five dirty bits, so when the snapshot is zero the computation section is
        // skipped entirely.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners depend only on the controller itself, so only bit 0x8 or the invalidate
            // bit 0x10 rebuild them.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null controller every listener local stays null, and the later
                // setOnClickListener calls clear click handling on all thirteen rows.
                if (mCtrl != null) {
                    // read Ctrl::toTeam
                    androidViewViewOnClickListenerMCtrlToTeamAndroidViewViewOnClickListenerMCtrl = (((teamClickListener == null) ? (teamClickListener = new TeamClickListener()) : teamClickListener).setValue(mCtrl));
                    // read Ctrl::toHistory
                    androidViewViewOnClickListenerMCtrlToHistoryAndroidViewViewOnClickListenerMCtrl = (((historyClickListener == null) ? (historyClickListener = new HistoryClickListener()) : historyClickListener).setValue(mCtrl));
                    // read Ctrl::toWithdraw
                    androidViewViewOnClickListenerMCtrlToWithdrawAndroidViewViewOnClickListenerMCtrl = (((withdrawClickListener == null) ? (withdrawClickListener = new WithdrawClickListener()) : withdrawClickListener).setValue(mCtrl));
                    // read Ctrl::toSetting
                    androidViewViewOnClickListenerMCtrlToSettingAndroidViewViewOnClickListenerMCtrl = (((settingClickListener == null) ? (settingClickListener = new SettingClickListener()) : settingClickListener).setValue(mCtrl));
                    // read Ctrl::toTeamOrder
                    androidViewViewOnClickListenerMCtrlToTeamOrderAndroidViewViewOnClickListenerMCtrl = (((teamOrderClickListener == null) ? (teamOrderClickListener = new TeamOrderClickListener()) : teamOrderClickListener).setValue(mCtrl));
                    // read Ctrl::toWeb
                    androidViewViewOnClickListenerMCtrlToWebAndroidViewViewOnClickListenerMCtrl = (((webClickListener == null) ? (webClickListener = new WebClickListener()) : webClickListener).setValue(mCtrl));
                    // read Ctrl::toMyOrder
                    androidViewViewOnClickListenerMCtrlToMyOrderAndroidViewViewOnClickListenerMCtrl = (((myOrderClickListener == null) ? (myOrderClickListener = new MyOrderClickListener()) : myOrderClickListener).setValue(mCtrl));
                    // read Ctrl::toHongbao
                    androidViewViewOnClickListenerMCtrlToHongbaoAndroidViewViewOnClickListenerMCtrl = (((hongbaoClickListener == null) ? (hongbaoClickListener = new HongbaoClickListener()) : hongbaoClickListener).setValue(mCtrl));
                    // read Ctrl::toFeedBack
                    androidViewViewOnClickListenerMCtrlToFeedBackAndroidViewViewOnClickListenerMCtrl = (((feedBackClickListener == null) ? (feedBackClickListener = new FeedBackClickListener()) : feedBackClickListener).setValue(mCtrl));
                    // read Ctrl::toInvite
                    androidViewViewOnClickListenerMCtrlToInviteAndroidViewViewOnClickListenerMCtrl = (((inviteClickListener == null) ? (inviteClickListener = new InviteClickListener()) : inviteClickListener).setValue(mCtrl));
                    // read Ctrl::toService
                    androidViewViewOnClickListenerMCtrlToServiceAndroidViewViewOnClickListenerMCtrl = (((serviceClickListener == null) ? (serviceClickListener = new ServiceClickListener()) : serviceClickListener).setValue(mCtrl));
                    // read Ctrl::toMyIncome
                    androidViewViewOnClickListenerMCtrlToMyIncomeAndroidViewViewOnClickListenerMCtrl = (((myIncomeClickListener == null) ? (myIncomeClickListener = new MyIncomeClickListener()) : myIncomeClickListener).setValue(mCtrl));
                    // read Ctrl::toAgreement
                    androidViewViewOnClickListenerMCtrlToAgreementAndroidViewViewOnClickListenerMCtrl = (((agreementClickListener == null) ? (agreementClickListener = new AgreementClickListener()) : agreementClickListener).setValue(mCtrl));
                }
            }
            // 0x19 is name (0x1), controller (0x8) and invalidate (0x10). A new controller must
            // re-read the name because its field object may differ.
            if ((dirtyFlags & 0x19L) != 0) {


                    // Reads the observable field object itself, not its value, so the binding can
                    // subscribe to it.
                    if (mCtrl != null) {
                        // read Ctrl.name
                        ctrlName1 = mCtrl.name;
                    }
                    // Subscribes this binding to the name field under slot 0, dropping any
                    // subscription on a previous field object, so later set calls reach
                    // onChangeCtrlName. A null field leaves slot 0 with nothing to observe.
                    updateRegistration(0, ctrlName1);


                    // When the field is null, ctrlName stays null and nameText is later given null
                    // text.
                    if (ctrlName1 != null) {
                        // read Ctrl.name.get()
                        ctrlNameGet = ctrlName1.get();
                        ctrlName = ctrlNameGet;
                    }
            }
            // 0x1a is isLogin (0x2), controller (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (mCtrl != null) {
                        // read Ctrl.isLogin
                        ctrlIsLogin = mCtrl.isLogin;
                    }
                    // Subscribes under slot 1, so changes to isLogin reach onChangeCtrlIsLogin.
                    updateRegistration(1, ctrlIsLogin);


                    // A null controller, a null field or a null stored Boolean all leave
                    // ctrlIsLoginGet null, which safeUnbox turns into false, so the views take
                    // their logged-out visibility.
                    if (ctrlIsLogin != null) {
                        // read Ctrl.isLogin.get()
                        ctrlIsLoginGet = ctrlIsLogin.get();
                    }
                    // read DynamicUtil.safeUnbox(Ctrl.isLogin.get())
                    ctrlIsLoginBoolean = DynamicUtil.safeUnbox(ctrlIsLoginGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ctrlIsLoginBoolean) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                }


                    // read !ctrl.isLogin
                    ctrlIsLoginBoolean1 = !ctrlIsLoginBoolean;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ctrlIsLoginBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ctrl.isLogin ? View.VISIBLE : View.GONE
                ctrlIsLoginBooleanViewVISIBLEViewGONE = ((ctrlIsLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ctrl.isLogin ? View.VISIBLE : View.INVISIBLE
                ctrlIsLoginBooleanViewVISIBLEViewINVISIBLE = ((ctrlIsLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ctrl.isLogin ? View.GONE : View.VISIBLE
                ctrlIsLoginBooleanViewGONEViewVISIBLE = ((ctrlIsLoginBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is withdrawable1 (0x4), controller (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (mCtrl != null) {
                        // read Ctrl.withdrawable1
                        ctrlWithdrawable11 = mCtrl.withdrawable1;
                    }
                    // Subscribes under slot 2, so changes to withdrawable1 reach
                    // onChangeCtrlWithdrawable1.
                    updateRegistration(2, ctrlWithdrawable11);


                    if (ctrlWithdrawable11 != null) {
                        // read Ctrl.withdrawable1.get()
                        ctrlWithdrawable1Get = ctrlWithdrawable11.get();
                        ctrlWithdrawable1 = ctrlWithdrawable1Get;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Every row gets the listener computed above or null. Because setValue returns null
            // for a null controller, clearing and setting share one path.
            this.inviteLy.setOnClickListener(androidViewViewOnClickListenerMCtrlToInviteAndroidViewViewOnClickListenerMCtrl);
            this.teamRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToTeamAndroidViewViewOnClickListenerMCtrl);
            this.historyRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToHistoryAndroidViewViewOnClickListenerMCtrl);
            this.teamOrderRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToTeamOrderAndroidViewViewOnClickListenerMCtrl);
            this.serviceRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToServiceAndroidViewViewOnClickListenerMCtrl);
            this.feedbackRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToFeedBackAndroidViewViewOnClickListenerMCtrl);
            this.webRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToWebAndroidViewViewOnClickListenerMCtrl);
            this.settingRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToSettingAndroidViewViewOnClickListenerMCtrl);
            this.agreementRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToAgreementAndroidViewViewOnClickListenerMCtrl);
            this.myIncomeRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToMyIncomeAndroidViewViewOnClickListenerMCtrl);
            this.withdrawRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToWithdrawAndroidViewViewOnClickListenerMCtrl);
            this.myOrderRow.setOnClickListener(androidViewViewOnClickListenerMCtrlToMyOrderAndroidViewViewOnClickListenerMCtrl);
            this.redPackLy.setOnClickListener(androidViewViewOnClickListenerMCtrlToHongbaoAndroidViewViewOnClickListenerMCtrl);
        }
        // Worked case with isLogin false: the five views given the VISIBLE/GONE value are hidden
        // and take no space, loginIcon becomes INVISIBLE and keeps its space, and mineLogin is
        // shown. With isLogin true each of these flips.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imageView4.setVisibility(ctrlIsLoginBooleanViewVISIBLEViewGONE);
            this.withdrawableText.setVisibility(ctrlIsLoginBooleanViewVISIBLEViewGONE);
            this.nameText.setVisibility(ctrlIsLoginBooleanViewVISIBLEViewGONE);
            this.loginIcon.setVisibility(ctrlIsLoginBooleanViewVISIBLEViewINVISIBLE);
            this.mine.setVisibility(ctrlIsLoginBooleanViewVISIBLEViewGONE);
            // mineLogin uses the inverse of the login flag, so it is shown exactly when the
            // logged-in views are hidden.
            this.mineLogin.setVisibility(ctrlIsLoginBooleanViewGONEViewVISIBLE);
        }
        // Uses the text computed under the same 0x1c mask, so the text is set only in passes that
        // also read it.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The binding adapter is used instead of a plain setText call; it receives null when
            // the field or its value is null.
            TextViewBindingAdapter.setText(this.withdrawableText, ctrlWithdrawable1);
        }
        // Same 0x19 mask as the read of the name above, so nameText is never given the null
        // default from a pass that skipped that read.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, ctrlName);
        }
    }
    // Listener Stub Implementations
    public static class FeedBackClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        /**
         * Stores the controller and returns this listener, or null when the controller is null, so
         * the caller can hand the result straight to setOnClickListener.
         */
        public FeedBackClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's feedback handler. value is the
            // controller stored by the most recent setValue.
            value.toFeedBack(arg0); 
        }
    }
    // Same pattern as FeedBackClickListener, forwarding clicks on historyRow to toHistory.
    public static class HistoryClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public HistoryClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toHistory(arg0); 
        }
    }
    // Same pattern, bound to inviteLy and forwarding to toInvite.
    public static class InviteClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public InviteClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toInvite(arg0); 
        }
    }
    // Same pattern, bound to myIncomeRow and forwarding to toMyIncome.
    public static class MyIncomeClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public MyIncomeClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toMyIncome(arg0); 
        }
    }
    // Same pattern, bound to myOrderRow and forwarding to toMyOrder.
    public static class MyOrderClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public MyOrderClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toMyOrder(arg0); 
        }
    }
    // Same pattern, bound to redPackLy and forwarding to toHongbao.
    public static class HongbaoClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public HongbaoClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toHongbao(arg0); 
        }
    }
    // Same pattern, bound to serviceRow and forwarding to toService.
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public ServiceClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toService(arg0); 
        }
    }
    // Same pattern, bound to withdrawRow and forwarding to toWithdraw.
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public WithdrawClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toWithdraw(arg0); 
        }
    }
    // Same pattern, bound to agreementRow and forwarding to toAgreement.
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public AgreementClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toAgreement(arg0); 
        }
    }
    // Same pattern, bound to teamRow and forwarding to toTeam.
    public static class TeamClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public TeamClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toTeam(arg0); 
        }
    }
    // Same pattern, bound to teamOrderRow and forwarding to toTeamOrder.
    public static class TeamOrderClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public TeamOrderClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toTeamOrder(arg0); 
        }
    }
    // Same pattern, bound to webRow and forwarding to toWeb.
    public static class WebClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public WebClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toWeb(arg0); 
        }
    }
    // Same pattern, bound to settingRow and forwarding to toSetting.
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value;
        public SettingClickListener setValue(com.dranoria.st.activity.ViewCtrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toSetting(arg0); 
        }
    }
    // Inflates with the default binding component, and may attach the result to root when
    // attachToRoot is true.
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Lets DataBindingUtil inflate the layout and create the binding, so root and attachToRoot act
    // as in LayoutInflater.inflate.
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MineNewFragmentBinding>inflate(inflater, R.layout.mine_new_fragment, root, attachToRoot, bindingComponent);
    }
    // Inflates without a parent, using the default binding component.
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Inflates with no parent and no attachment, then checks the tag and builds the binding
    // through bind.
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_new_fragment, null, false), bindingComponent);
    }
    // Wraps an existing view with the default binding component.
    @NonNull
    public static MineNewFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Accepts only a root whose tag is the layout marker. Any other view throws before the
    // constructor runs its fixed-index casts.
    @NonNull
    public static MineNewFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string is written first so that a view with a null tag compares as unequal instead
        // of failing. That case throws with a message ending in null.
        if (!"layout/mine_new_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check has passed, so the constructor can assume the view tree has this layout's
        // shape.
        return new MineNewFragmentBinding(bindingComponent, view);
    }
}
