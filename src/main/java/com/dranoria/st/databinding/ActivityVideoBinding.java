package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.VideoCtrl;

/**
 * Binds activity_video, the tutorial page laid out like activity_new_web. The root LinearLayout
 * and the title TextView are bound, and the text always follows the controller's observable
 * title; VideoCtrl loads the page into webView.
 */
public class ActivityVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to slots in the array that mapBindings returns. Slot 0 is the root and
        // slot 1 is the text view. The text view is located through its binding tag, so it needs
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.left_tv, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.gif, 5);
    }

    @NonNull
    public final RelativeLayout gif;
    @NonNull
    public final RelativeLayout include;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private VideoCtrl mWebCtrl;
    @NonNull
    public final TextView text;
    @NonNull
    public final WebView webView;

    public ActivityVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 6 is the slot count. Indices 0 to 5 must cover every cast below, or the lookups
        // fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gif = (RelativeLayout) bindings[5];
        this.include = (RelativeLayout) bindings[2];
        this.leftTv = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find the root and the text view, so
        // those tags are free again.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.webView = (WebView) bindings[4];
        // Links the root view to this binding, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even when no controller has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit. It lies inside the 0x7 mask, so every expression is
            // re-evaluated.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is webCtrl, the same id passed to notifyPropertyChanged. Any other id
        // returns false, meaning not handled.
        if (6 == variableId) {
            setWebCtrl((VideoCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and leads to a null text. Bit 0x2 forces the next pass to read and register
     * the new controller's title field.
     */
    public void setWebCtrl(@Nullable VideoCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public VideoCtrl getWebCtrl() {
        return mWebCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is where executeBindings registers WebCtrl.title. No other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeWebCtrlTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(ObservableField<String> WebCtrlTitle, int fieldId) {
        // Field id 0 is what ObservableField.set reports. Returning true asks the base class to
        // schedule a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String webCtrlTitleGet = null;
        VideoCtrl WebCtrl = mWebCtrl;
        ObservableField<String> WebCtrlTitle = null;

        // The 0x7 mask covers three bits: 0x1 title changed, 0x2 controller replaced, 0x4 full
        // refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (WebCtrl != null) {
                    // read WebCtrl.title
                    WebCtrlTitle = WebCtrl.title;
                }
                // Registering runs even with null. This drops the listener on a previous
                // controller's title, so slot 0 only tracks the current field.
                updateRegistration(0, WebCtrlTitle);


                if (WebCtrlTitle != null) {
                    // read WebCtrl.title.get()
                    webCtrlTitleGet = WebCtrlTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the controller, its title field, or the title's value is
            // null.
            TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout_* attributes from the XML are not applied.
        return bind(inflater.inflate(R.layout.activity_video, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_video carries this tag. Any other view, or a view with no
        // tag, throws.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
    }

    /**
     * The constructor's invalidateAll call replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WebCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
