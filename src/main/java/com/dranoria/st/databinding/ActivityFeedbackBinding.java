/*
 * Binds the activity_feedback layout, which nests a top_bar_black binding. The constructor maps
 * views to fields and registers the nested binding, so its invalidation and pending state travel
 * with this one; then it invalidates everything. A FeedBackCtrl, set through setVariable id 2 or
 * setCtrl, supplies the click target for the service text view. executeBindings wraps the ctrl in
 * a reused OnClickListenerImpl, sets or clears the listener, and then runs the nested binding's
 * pending work. Static inflate and bind methods create instances after checking the root view's
 * tag.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.FeedBackCtrl;

public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView service;
    @NonNull
    public final Button submit;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final EditText messageEdt;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final GridView pictureGrid;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final TextView tipsssTv;
    @Nullable
    private FeedBackCtrl mCtrl;

    static {
        // There are 15 slots: the root, the service view, the nested top bar placed at slot 2
        // under the root at slot 0, and the twelve views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{2}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.message_edt, 6);
        sViewsWithIds.put(R.id.tipsss_tv, 7);
        sViewsWithIds.put(R.id.tips_tv, 8);
        sViewsWithIds.put(R.id.picture_grid, 9);
        sViewsWithIds.put(R.id.phone_edt, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }

    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the nested binding, 0x2 a new ctrl, and 0x4 a full invalidation.
     * It stays -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created lazily and reused across passes; setValue only swaps its target, so a rebind does
     * not allocate a new listener.
     */
    private OnClickListenerImpl mCtrlToServiceAndroidViewViewOnClickListener;

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, handled in onFieldChange as local field 0, the nested
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[2];
        // Links the nested binding to this one, so executeBindingsOn can rebind it from this
        // binding's pass.
        setContainedBinding(this.include);
        this.layout1 = (LinearLayout) bindings[4];
        this.line = (View) bindings[3];
        this.line1 = (View) bindings[12];
        this.line2 = (View) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEdt = (EditText) bindings[6];
        this.phoneEdt = (EditText) bindings[10];
        this.pictureGrid = (GridView) bindings[9];
        this.service = (TextView) bindings[1];
        this.service.setTag(null);
        this.submit = (Button) bindings[11];
        this.text = (TextView) bindings[5];
        this.text1 = (TextView) bindings[13];
        this.tipsTv = (TextView) bindings[8];
        this.tipsssTv = (TextView) bindings[7];
        setRootTag(root);
        // invalidate all interdependencies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The nested binding is invalidated as well, so both redraw on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the ctrl; any other id returns false.
        if (2 == variableId) {
            setCtrl((FeedBackCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable FeedBackCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask that executeBindings tests, so a new ctrl replaces the
            // service listener on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FeedBackCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // Field 0 stands for the whole nested binding. Setting 0x1 leaves the service listener
        // alone, since the nested binding is handled by executeBindingsOn.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlToServiceAndroidViewViewOnClickListener = null;

        // 0x6 covers bits 0x2 and 0x4. After setCtrl, 0x2 & 0x6 is 0x2, so the listener is
        // rebuilt; after a nested-only change, 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null ctrl the local listener stays null, and the service view's listener is
            // then cleared.
            if (ctrl != null) {
                // read ctrl::toService
                if (mCtrlToServiceAndroidViewViewOnClickListener == null) {
                    mCtrlToServiceAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null ctrl, setValue returns the same instance with its new target.
                ctrlToServiceAndroidViewViewOnClickListener = mCtrlToServiceAndroidViewViewOnClickListener.setValue(ctrl);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.service.setOnClickListener(ctrlToServiceAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own views to flush the nested binding's pending work.
        executeBindingsOn(include);
    }

    // Andriod Data Binding 初始化
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater

            , @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }


    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise bind throws and names the tag it found.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }

    /**
     * Adapts a view click into a call to toService on the held ctrl, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FeedBackCtrl value;

        public OnClickListenerImpl setValue(FeedBackCtrl value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the listener rather than
            // attach one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the ctrl given in the latest setValue call.
            value.toService(arg0);
        }
    }
}
