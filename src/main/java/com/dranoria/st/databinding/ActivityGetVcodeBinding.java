/*
 * Binds the activity_get_vcode layout, a screen with the included black top bar, a phone-number
 * label, a VerificationCodeView, a timer text and an OK button, to typed fields. The static tables
 * give each view a slot, and the constructor casts them into public fields. The binding declares
 * no variables of its own, and its dirty-flag methods, guarded by the instance lock, mostly exist
 * to keep the included top bar rebinding with it. Instances come from inflate or bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.tuo.customview.VerificationCodeView;

public class ActivityGetVcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final VerificationCodeView icv;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView time;
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The top_bar_black include sits inside the root (slot 0) and receives slot 1.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNum, 2);
        sViewsWithIds.put(R.id.icv, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    public ActivityGetVcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: field 0, the include.
        super(bindingComponent, root, 1);
        // The count 6 must agree with the IncludedLayouts size and the highest slot used (5) plus
        // one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[5];
        // The view in slot 3 must be a VerificationCodeView in the layout, or this cast throws
        // ClassCastException.
        this.icv = (VerificationCodeView) bindings[3];
        this.include = (TopBarBlackBinding) bindings[1];
        // Without this registration the include's changes would not reach onFieldChange, and
        // executeBindingsOn would have no child to drive.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNum = (TextView) bindings[2];
        this.time = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-rebind bit, one step above the include's 0x1, since this
            // binding has no variables.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 maps to the include; no other local field is observed.
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;

    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                // A change of the whole include object sets bit 0x1 and asks for a rebind by
                // returning true; other field ids are ignored.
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
            // Flags are taken and cleared atomically, so a change made during the pass marks the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include has work to run; the views of this layout carry no expressions.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from activity_get_vcode and honours parent
        // and attachToRoot.
        return (ActivityGetVcodeBinding) DataBindingUtil.<ActivityGetVcodeBinding>inflate(inflater, R.layout.activity_get_vcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_get_vcode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetVcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view from another layout: the root's tag must be exactly
        // layout/activity_get_vcode_0, otherwise a RuntimeException names the tag found.
        if (!"layout/activity_get_vcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetVcodeBinding(bindingComponent, view);
    }
}
