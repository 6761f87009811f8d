/*
 * Wraps an inflated activity_money_account view tree and keeps four TextViews in step with four
 * string ObservableFields held by an AccountCtrl variable. setCtrl, or a change in one of those
 * fields, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears
 * the bits, re-reads only the fields whose bits are set, moves the change listeners to the current
 * fields through updateRegistration, and writes the strings into their views. The remaining views
 * are only exposed as public fields, located through the static id table.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AccountCtrl;

public class ActivityMoneyAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 5 to 20 come from sViewsWithIds; these views carry no expressions and this binding
     * never writes to them.
     */
    @NonNull
    public final ImageView img;@NonNull
    public final RelativeLayout layout1;@NonNull
    public final RelativeLayout layout2;@NonNull
    public final RelativeLayout layout3;@NonNull
    public final ImageView leftTv;@NonNull
    public final RecyclerView lifeRec;@NonNull
    public final View line1;@NonNull
    public final View line2;@Nullable
    private AccountCtrl mCtrl;
    /**
     * Bits: 1 notReceived, 2 received, 4 fsCount, 8 text, 16 the ctrl variable, 32 a full
     * invalidation; -1 sets every bit until the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RelativeLayout mineInvite;@NonNull
    public final TextView moneyPackage;@NonNull
    public final SmartRefreshLayout refreshLayout;@NonNull
    public final TextView text;@NonNull
    public final TextView text1;@NonNull
    public final TextView text3;@NonNull
    public final TextView text4;@NonNull
    public final TextView title;@NonNull
    public final TextView withdrawBtn;@NonNull
    public final TextView withdrawable1;

    public ActivityMoneyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable local fields, ids 0 to 3, one for each ObservableField read from the
        // ctrl.
        super(bindingComponent, root, 4);
        // 21 slots: 0 to 4 are the views tagged for expressions, 5 to 20 the ids listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.img = (ImageView)bindings[17];
        this.layout1 = (RelativeLayout)bindings[11];
        this.layout2 = (RelativeLayout)bindings[6];
        this.layout3 = (RelativeLayout)bindings[7];
        this.leftTv = (ImageView)bindings[8];
        this.lifeRec = (RecyclerView)bindings[20];
        this.line1 = (View)bindings[15];
        this.line2 = (View)bindings[19];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Each expression-bearing view has its tag cleared once mapped; on the root this makes a
        // second bind of the same tree fail the tag check.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mineInvite = (RelativeLayout)bindings[10];
        this.moneyPackage = (TextView)bindings[12];
        this.refreshLayout = (SmartRefreshLayout)bindings[5];
        this.text = (TextView)bindings[13];
        this.text1 = (TextView)bindings[4];
        this.text1.setTag((Object)null);
        this.text3 = (TextView)bindings[2];
        this.text3.setTag((Object)null);
        this.text4 = (TextView)bindings[18];
        this.title = (TextView)bindings[9];
        this.withdrawBtn = (TextView)bindings[14];
        this.withdrawable1 = (TextView)bindings[16];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 32 is part of every mask in executeBindings, so the next pass re-reads and rewrites
            // all four texts.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 2 is the ctrl, the same id setCtrl reports through
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // taken.
            case 2:
                this.setCtrl((AccountCtrl)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 16 is also part of every mask, so the next pass fetches all four fields from the new
     * controller and re-registers on them; with a null controller all four views receive null.
     */
    public void setCtrl(@Nullable AccountCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AccountCtrl getCtrl() {
        return this.mCtrl;
    }

    /**
     * Local field ids match the updateRegistration calls: 0 notReceived, 1 received, 2 fsCount, 3
     * text; unknown ids report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCtrlNotReceived((ObservableField)object, fieldId);
            case 1:
                return this.onChangeCtrlReceived((ObservableField)object, fieldId);
            case 2:
                return this.onChangeCtrlFsCount((ObservableField)object, fieldId);
            case 3:
                return this.onChangeCtrlText((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCtrlNotReceived(ObservableField<String> ctrlNotReceived, int fieldId) {
        // Only field id 0 sets the bit and returns true so a rebind follows; other ids leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCtrlReceived(ObservableField<String> ctrlReceived, int fieldId) {
        // Bit 2 drives the received text shown in mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCtrlFsCount(ObservableField<String> ctrlFsCount, int fieldId) {
        // Bit 4 drives the fsCount text shown in mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCtrlText(ObservableField<String> ctrlText, int fieldId) {
        // Bit 8 drives the text shown in text1.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String ctrlNotReceivedGet = null;
        String ctrlReceivedGet = null;
        String ctrlFsCountGet = null;
        String ctrlTextGet = null;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set fresh
            // bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // mCtrl is read once, so the whole pass works on one controller even if setCtrl runs
        // meanwhile.
        AccountCtrl Ctrl = this.mCtrl;
        // 63 covers all six bits; each inner mask is 48 (ctrl or full invalidation) plus one field
        // bit, for example 49 = 32 + 16 + 1.
        if ((63L & dirtyFlags) != 0L) {
            // Example: a change to received alone leaves dirtyFlags at 2; 2 & 49 is 0, 2 & 50 is
            // 2, and 2 & 52 and 2 & 56 are 0, so only received is re-read and only mboundView3 is
            // written.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField ctrlNotReceived = null;
                if (Ctrl != null) {
                    ctrlNotReceived = Ctrl.notReceived;
                }

                // Moves the listener for id 0 onto the current field, or drops it when the ctrl or
                // its field is null, in which case the string stays null.
                this.updateRegistration(0, ctrlNotReceived);
                if (ctrlNotReceived != null) {
                    ctrlNotReceivedGet = (String)ctrlNotReceived.get();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField ctrlReceived = null;
                if (Ctrl != null) {
                    ctrlReceived = Ctrl.received;
                }

                this.updateRegistration(1, ctrlReceived);
                if (ctrlReceived != null) {
                    ctrlReceivedGet = (String)ctrlReceived.get();
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField ctrlFsCount = null;
                if (Ctrl != null) {
                    ctrlFsCount = Ctrl.fsCount;
                }

                this.updateRegistration(2, ctrlFsCount);
                if (ctrlFsCount != null) {
                    ctrlFsCountGet = (String)ctrlFsCount.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField ctrlText = null;
                if (Ctrl != null) {
                    ctrlText = Ctrl.text;
                }

                this.updateRegistration(3, ctrlText);
                if (ctrlText != null) {
                    ctrlTextGet = (String)ctrlText.get();
                }
            }
        }

        // Each write uses the same mask as its read, so a view is set only when its string was
        // fetched in this pass.
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, ctrlFsCountGet);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, ctrlReceivedGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.text1, ctrlTextGet);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.text3, ctrlNotReceivedGet);
        }

    }

    @NonNull
    public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoneyAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_money_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_money_account, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoneyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root of this layout carries this tag, so a view from another layout, or one already
        // bound, fails here with its tag in the message.
        if (!"layout/activity_money_account_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ActivityMoneyAccountBinding(bindingComponent, view);
        }
    }

    static {
        // This layout includes no other layouts, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.left_tv, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.mine_invite, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.money_package, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.withdraw_btn, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.withdrawable1, 16);
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.life_rec, 20);
    }
}
