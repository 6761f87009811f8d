/*
 * Binds the activity_web_view layout, showing a WebCtrl's observable title in text and routing
 * clicks on right to the controller's intoRule. setWebCtrl stores the controller, sets dirty bit
 * 2, notifies observers and schedules a rebind; a change to the title field sets bit 1 through
 * onFieldChange. executeBindings takes a snapshot of the bits and refreshes only the title, the
 * click listener, or both. This layout has no included layouts, and the remaining views are mapped
 * once by id.
 */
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
import com.dranoria.st.activity.ViewCtrl.WebCtrl;

public class ActivityWebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the title ObservableField changed, 2 means the controller was replaced, and 4
     * means invalidateAll was called. executeBindings tests them with the masks 7 and 6.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout gif;
    @NonNull
    public final RelativeLayout include;
    @NonNull
    public final ImageView leftTv;
    @Nullable
    private WebCtrl mWebCtrl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView text;
    /**
     * Created once and reused across rebinds; later rebinds only swap the controller it forwards
     * to.
     */
    private OnClickListenerImpl webCtrlIntoRuleListener;
    @NonNull
    public final WebView webView;

    static {
        // Slots 1 and 2 go to text and right, which have no entry here, so this table starts at 3.
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.left_tv, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.gif, 6);
    }

    public ActivityWebViewBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1;
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.gif = (RelativeLayout) mapBindings[6];
        this.include = (RelativeLayout) mapBindings[3];
        this.leftTv = (ImageView) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        this.right = (TextView) mapBindings[2];
        // As with the root, the tags on right and text are cleared once they have been mapped.
        this.right.setTag((Object) null);
        this.text = (TextView) mapBindings[1];
        this.text.setTag((Object) null);
        this.webView = (WebView) mapBindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WebCtrl getWebCtrl() {
        return this.mWebCtrl;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough for a full pass, because both masks in executeBindings (7 and 6)
            // include it, so the title and the listener are both redone.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        if ("layout/activity_web_view_0".equals(view.getTag())) {
            return new ActivityWebViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityWebViewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_web_view, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_web_view, (ViewGroup) null, false), dataBindingComponent);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 6 is the webCtrl variable, the same number setWebCtrl passes to
        // notifyPropertyChanged.
        if (6 != variableId) {
            return false;
        }
        setWebCtrl((WebCtrl) value);
        return true;
    }

    public void setWebCtrl(@Nullable WebCtrl webCtrl) {
        this.mWebCtrl = webCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that the webCtrl variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the title ObservableField that executeBindings registers through
        // updateRegistration(0, ...).
        return onChangeWebCtrlTitle((ObservableField) object, fieldId);
    }

    private boolean onChangeWebCtrlTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl webCtrlIntoRuleAndroidViewViewOnClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WebCtrl webCtrl = this.mWebCtrl;
        String titleText = null;
        // Example: a title change alone gives flags 1, and 1 & 7 is nonzero, so the title is read
        // again. 1 & 6 is 0, so the listener stays null and right is left alone. A new controller
        // gives flags 2, which passes both masks.
        long titleDirty = dirtyFlags & 7;
        if (titleDirty != 0) {
            ObservableField<String> observableField = webCtrl != null ? webCtrl.title : null;
            // Points local field 0 at the current controller's title and drops the previous
            // registration. A null controller leaves nothing observed.
            updateRegistration(0, observableField);
            if (observableField != null) {
                titleText = observableField.get();
            }
            // A listener is built only when the controller changed or everything was invalidated,
            // and only for a non-null controller. Otherwise the null value clears right's click
            // handler below.
            if ((dirtyFlags & 6) == 0 || webCtrl == null) {
                webCtrlIntoRuleAndroidViewViewOnClickListener = null;
            } else {
                if (this.webCtrlIntoRuleListener == null) {
                    this.webCtrlIntoRuleListener = new OnClickListenerImpl();
                }
                webCtrlIntoRuleAndroidViewViewOnClickListener = this.webCtrlIntoRuleListener.setValue(webCtrl);
            }
        } else {
            // No bit in 7 is set here, so the ctrlDirty test below is false too, and this null is
            // never applied to the view.
            webCtrlIntoRuleAndroidViewViewOnClickListener = null;
        }
        long ctrlDirty = dirtyFlags & 6;
        if (ctrlDirty != 0) {
            this.right.setOnClickListener(webCtrlIntoRuleAndroidViewViewOnClickListener);
        }
        if (titleDirty != 0) {
            // Runs only for title-related bits. TextViewBindingAdapter.setText skips the update
            // when the shown text already matches.
            TextViewBindingAdapter.setText(this.text, titleText);
        }
    }

    /**
     * Adapts a controller method to View.OnClickListener. setValue returns null for a null
     * controller, so the view gets no listener instead of one holding a null target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WebCtrl value;

        public OnClickListenerImpl setValue(WebCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Passes the clicked view on to the controller's intoRule.
            this.value.intoRule(view);
        }
    }
}
