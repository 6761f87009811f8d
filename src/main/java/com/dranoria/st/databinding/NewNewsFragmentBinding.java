/*
 * Binds the new_news_fragment layout to a NewsFragmentCtrl: the constructor pulls every view out
 * of the inflated tree into fields, and executeBindings pushes controller state back into those
 * views. Setting the controller through setCtrl, or a change of its isShow field, only sets bits
 * in mDirtyFlags and requests a rebind. A later executeBindings reads and clears those bits and
 * does only the work they call for. Eight views get click listeners that forward to controller
 * methods through five small listener classes, and lifeRec's visibility follows isShow. Instances
 * come from the static inflate and bind methods, and bind checks the root tag before constructing.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewsFragmentCtrl;

import pl.droidsonroids.gif.GifImageView;

public class NewNewsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the array returned by mapBindings. Slots 10 to 38 are views
        // found only by id. Slots 0 to 9 are the views that carry bindings; they are located
        // through their tags and so are absent from this map.
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.text2, 13);
        sViewsWithIds.put(R.id.img_clear, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.layout2, 16);
        sViewsWithIds.put(R.id.news_img, 17);
        sViewsWithIds.put(R.id.news_text, 18);
        sViewsWithIds.put(R.id.mq_content, 19);
        sViewsWithIds.put(R.id.layout5, 20);
        sViewsWithIds.put(R.id.img, 21);
        sViewsWithIds.put(R.id.text11, 22);
        sViewsWithIds.put(R.id.text1, 23);
        sViewsWithIds.put(R.id.news_text1, 24);
        sViewsWithIds.put(R.id.btn_main_notification, 25);
        sViewsWithIds.put(R.id.gif1, 26);
        sViewsWithIds.put(R.id.new_inform, 27);
        sViewsWithIds.put(R.id.new_img, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.action_layout, 30);
        sViewsWithIds.put(R.id.news_text2, 31);
        sViewsWithIds.put(R.id.btn_main_notification2, 32);
        sViewsWithIds.put(R.id.gif2, 33);
        sViewsWithIds.put(R.id.new_inform2, 34);
        sViewsWithIds.put(R.id.new_img2, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.life_rec2, 37);
        sViewsWithIds.put(R.id.loading, 38);
    }

    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView btnMainNotification;
    @NonNull
    public final TextView btnMainNotification2;
    @NonNull
    public final LinearLayout connectService;
    @NonNull
    public final GifImageView gif1;
    @NonNull
    public final GifImageView gif2;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final LinearLayout layoutClear;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final RecyclerView lifeRec2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final TextView mqContent;
    @NonNull
    public final ImageView newImg;
    @NonNull
    public final ImageView newImg2;
    @NonNull
    public final TextView newInform;
    @NonNull
    public final TextView newInform2;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final TextView newsText;
    @NonNull
    public final TextView newsText1;
    @NonNull
    public final TextView newsText2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text2;
    @NonNull
    public final Toolbar toolBar;
    // views
    @NonNull
    private final LinearLayout boundLayout;
    @NonNull
    private final TextView boundText2;

    @NonNull
    private final TextView boundText3;

    @NonNull
    private final TextView boundText4;

    /**
     * Controller that every expression reads. Null is allowed: it leaves lifeRec visible and
     * clears all eight click listeners.
     */
    @Nullable
    private NewsFragmentCtrl mCtrl;

    /**
     * Each listener instance is created once per binding and reused across rebinds; a rebind only
     * changes the controller it forwards to.
     */
    private OnClickListenerImpl3 mCtrlClearNewsAndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mCtrlToActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToWebAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mCtrlConversationAndroidViewViewOnClickListener;

    private OnClickListenerImpl mCtrlToIncomeAndroidViewViewOnClickListener;

    // runtime

    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observable slot, used as local field id 0 for
     * ctrl.isShow. mapBindings fills a 39-entry array from the view tree, indexed by the slot
     * numbers registered above.
     */
    public NewNewsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.actionLayout = (RelativeLayout) bindings[30];
        this.btnMainNotification = (TextView) bindings[25];
        this.btnMainNotification2 = (TextView) bindings[32];
        this.connectService = (LinearLayout) bindings[9];
        // Each view that carries a binding has its lookup tag cleared once it is mapped, so the
        // tag is free for other use.
        this.connectService.setTag(null);
        this.gif1 = (GifImageView) bindings[26];
        this.gif2 = (GifImageView) bindings[33];
        this.img = (ImageView) bindings[21];
        this.imgClear = (ImageView) bindings[14];
        this.layout1 = (RelativeLayout) bindings[11];
        this.layout2 = (LinearLayout) bindings[16];
        this.layout3 = (LinearLayout) bindings[5];
        this.layout3.setTag(null);
        this.layout4 = (RelativeLayout) bindings[6];
        this.layout4.setTag(null);
        this.layout5 = (RelativeLayout) bindings[20];
        this.layout6 = (RelativeLayout) bindings[8];
        this.layout6.setTag(null);
        this.layoutClear = (LinearLayout) bindings[1];
        this.layoutClear.setTag(null);
        this.lifeRec = (RecyclerView) bindings[7];
        this.lifeRec.setTag(null);
        this.lifeRec2 = (RecyclerView) bindings[37];
        this.line1 = (View) bindings[29];
        this.line2 = (View) bindings[36];
        this.loading = (RelativeLayout) bindings[38];
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundText2 = (TextView) bindings[2];
        this.boundText2.setTag(null);
        this.boundText3 = (TextView) bindings[3];
        this.boundText3.setTag(null);
        this.boundText4 = (TextView) bindings[4];
        this.boundText4.setTag(null);
        this.mqContent = (TextView) bindings[19];
        this.newImg = (ImageView) bindings[28];
        this.newImg2 = (ImageView) bindings[35];
        this.newInform = (TextView) bindings[27];
        this.newInform2 = (TextView) bindings[34];
        this.newsImg = (ImageView) bindings[17];
        this.newsText = (TextView) bindings[18];
        this.newsText1 = (TextView) bindings[24];
        this.newsText2 = (TextView) bindings[31];
        this.refreshLayout = (SmartRefreshLayout) bindings[15];
        this.text = (TextView) bindings[12];
        this.text1 = (TextView) bindings[23];
        this.text11 = (TextView) bindings[22];
        this.text2 = (TextView) bindings[13];
        this.toolBar = (Toolbar) bindings[10];
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings sets all listeners and the visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything, 0x2 a new controller and 0x1 an isShow change.
            // Assigning instead of OR-ing is enough, because 0x4 alone passes every mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending work. This includes the -1 starting value that
            // is in place before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the controller. An object of another type under that id throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setCtrl((NewsFragmentCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the controller and flags 0x2, so the next pass re-reads isShow and rewires every
     * click listener. It then notifies observers of property 2 and asks for a rebind.
     */
    public void setCtrl(@Nullable NewsFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public NewsFragmentCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made in executeBindings for ctrl.isShow. No other
        // id is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlIsShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlIsShow(ObservableField<Boolean> object, int fieldId) {
        // Field id 0 means the observable as a whole changed. Marking 0x1 and returning true asks
        // for a rebind that updates only the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsFragmentCtrl ctrl = mCtrl;
        ObservableField<Boolean> ctrlIsShow = null;
        Boolean ctrlIsShowGet = null;
        boolean safeUnboxCtrlIsShowGet = false;
        OnClickListenerImpl3 ctrlClearNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlToActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToWebAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlConversationAndroidViewViewOnClickListener = null;
        int ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE = 0;
        OnClickListenerImpl ctrlToIncomeAndroidViewViewOnClickListener = null;

        // Any of the three bits triggers the isShow work. With only 0x1 set (isShow changed), the
        // listener block below is skipped, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ctrl != null) {
                // read ctrl.isShow
                ctrlIsShow = ctrl.isShow;
            }
            // Re-registers slot 0 on the current isShow field, which drops any observer on a
            // previous controller's field. When there is no controller, the null passed here just
            // unregisters.
            updateRegistration(0, ctrlIsShow);


            // A missing controller, a missing field and a null value all reach safeUnbox as null,
            // which yields false.
            if (ctrlIsShow != null) {
                // read ctrl.isShow.get()
                ctrlIsShowGet = ctrlIsShow.get();
            }


            // read safeUnbox(ctrl.isShow.get())
            safeUnboxCtrlIsShowGet = DynamicUtil.safeUnbox(ctrlIsShowGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxCtrlIsShowGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(ctrl.isShow.get()) ? View.GONE : View.VISIBLE
            ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE = ((safeUnboxCtrlIsShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Only a new controller (0x2) or a full invalidate (0x4) rebuilds the listeners. For each
        // listener, a null controller gives null, which clears the view's listener. Otherwise the
        // cached instance is created on first use and setValue points it at the controller.
        if((dirtyFlags & 0x6L) != 0) {

                    // read (ctrl) == (null) ? (null) : (ctrl)::toIncome
                    ctrlToIncomeAndroidViewViewOnClickListener = (((ctrl) == (null)) ? (((OnClickListenerImpl) null)) : (((mCtrlToIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToIncomeAndroidViewViewOnClickListener).setValue(ctrl)));

                    // read (ctrl) == (null) ? (null) : (ctrl)::conversation
                    ctrlConversationAndroidViewViewOnClickListener = (((ctrl) == (null)) ? (((OnClickListenerImpl1) null)) : (((mCtrlConversationAndroidViewViewOnClickListener == null) ? (mCtrlConversationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlConversationAndroidViewViewOnClickListener).setValue(ctrl)));

                    // read (ctrl) == (null) ? (null) : (ctrl)::toWeb
                    ctrlToWebAndroidViewViewOnClickListener = (((ctrl) == (null)) ? (((OnClickListenerImpl2) null)) : (((mCtrlToWebAndroidViewViewOnClickListener == null) ? (mCtrlToWebAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToWebAndroidViewViewOnClickListener).setValue(ctrl)));

                    // read (ctrl) == (null) ? (null) : (ctrl)::clearNews
                    ctrlClearNewsAndroidViewViewOnClickListener = (((ctrl) == (null)) ? (((OnClickListenerImpl3) null)) : (((mCtrlClearNewsAndroidViewViewOnClickListener == null) ? (mCtrlClearNewsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlClearNewsAndroidViewViewOnClickListener).setValue(ctrl)));

                    // read (ctrl) == (null) ? (null) : (ctrl)::toAction
                    ctrlToActionAndroidViewViewOnClickListener = (((ctrl) == (null)) ? (((OnClickListenerImpl4) null)) : (((mCtrlToActionAndroidViewViewOnClickListener == null) ? (mCtrlToActionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToActionAndroidViewViewOnClickListener).setValue(ctrl)));
                }
            }
        // Several views share a listener: connectService and layout3 share conversation, layout4
        // and boundText2 share toIncome, and layout6 and boundText3 share toAction. Each pair
        // therefore always points at the same controller.
        if ((dirtyFlags & 0x6L) != 0) {

            this.connectService.setOnClickListener(ctrlConversationAndroidViewViewOnClickListener);
            this.layout3.setOnClickListener(ctrlConversationAndroidViewViewOnClickListener);
            this.layout4.setOnClickListener(ctrlToIncomeAndroidViewViewOnClickListener);
            this.layout6.setOnClickListener(ctrlToActionAndroidViewViewOnClickListener);
            this.layoutClear.setOnClickListener(ctrlClearNewsAndroidViewViewOnClickListener);
            this.boundText2.setOnClickListener(ctrlToIncomeAndroidViewViewOnClickListener);
            this.boundText3.setOnClickListener(ctrlToActionAndroidViewViewOnClickListener);
            this.boundText4.setOnClickListener(ctrlToWebAndroidViewViewOnClickListener);
        }
        // Example: isShow true gives GONE for lifeRec; false, null or no controller gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.lifeRec.setVisibility(ctrlIsShowVisibilityLifeRecAndroidViewViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * setValue returns null instead of this for a null controller, so any listener handed to a
         * view has a non-null value here.
         */
        private NewsFragmentCtrl value;

        public OnClickListenerImpl4 setValue(NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to toAction on the controller; this
            // listener is attached to layout6 and boundText3.
            this.value.toAction(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl4, but forwarding to toIncome; it is attached to layout4
     * and boundText2.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl setValue(NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toIncome(view);
        }
    }

    /**
     * Same pattern, forwarding to toWeb; it is attached only to boundText4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl2 setValue(NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toWeb(view);
        }
    }

    /**
     * Same pattern, forwarding to clearNews; it is attached to layoutClear.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl3 setValue(NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.clearNews(view);
        }
    }

    /**
     * Same pattern, forwarding to conversation; it is attached to connectService and layout3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl1 setValue(NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.conversation(view);
        }
    }
    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the parent and attachToRoot to DataBindingUtil.inflate, which inflates the layout and
     * returns its binding.
     */
    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewNewsFragmentBinding>inflate(inflater, R.layout.new_news_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result, so the root is not attached to anything.
     */
    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_news_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NewNewsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag names the layout the tree came from. A tree from any other layout is rejected
     * with a RuntimeException before any view is cast.
     */
    @NonNull
    public static NewNewsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/new_news_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewNewsFragmentBinding(bindingComponent, view);
    }

}
