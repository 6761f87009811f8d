/*
 * Keeps references to the app bar, collapsing toolbar, tab layout and two RecyclerViews of the
 * home_layout_two layout, together with an optional HomeFCtrl. bind checks the root tag, and the
 * constructor maps six slots, assigns the fields and requests the first rebind through
 * invalidateAll. executeBindings only clears the dirty flags that hasPendingBindings reads under
 * the same lock.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.HomeFCtrl;

public class HomeLayoutTwoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 go to the named views and slot 0 to the root RelativeLayout. The 6 passed to
    // mapBindings is one past the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.super_rec, 3);
    sViewsWithIds.put(R.id.tablayout, 4);
    sViewsWithIds.put(R.id.life_rec, 5);
  }
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final RecyclerView lifeRec;
  
  /**
   * Root view kept private. The only thing done to it here is clearing its tag in the constructor.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  public final RecyclerView superRec;
  
  @NonNull
  public final TabLayout tablayout;
  
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 2L.
   */
  private long mDirtyFlags = -1L;
  
  @Nullable
  private HomeFCtrl mViewCtrl;
  
  public HomeLayoutTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root plus the five views in sViewsWithIds. Each cast below reads one fixed
    // slot.
    Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.appBar = (AppBarLayout)bindings[1];
    this.lifeRec = (RecyclerView)bindings[5];
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.superRec = (RecyclerView)bindings[3];
    this.tablayout = (TabLayout)bindings[4];
    this.toolbarLayout = (CollapsingToolbarLayout)bindings[2];
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Recognises only id 4, whose value is cast to HomeFCtrl. Any other id returns false and leaves
   * mViewCtrl unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewCtrl((HomeFCtrl)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  /**
   * Only stores the controller. No dirty bit is set and no rebind is requested.
   */
  public void setViewCtrl(@Nullable HomeFCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
  }
  
  @Nullable
  public HomeFCtrl getViewCtrl() {
    return this.mViewCtrl;
  }
  
  /**
   * The constructor registered zero observed fields, so no field change ever needs handling.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Zeroes the flags under the lock so hasPendingBindings turns false. No view is updated.
   */
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HomeLayoutTwoBinding)DataBindingUtil.<HomeLayoutTwoBinding>inflate(inflater, R.layout.home_layout_two, root, attachToRoot, bindingComponent);
  }
  
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.home_layout_two, null, false), bindingComponent);
  }
  
  @NonNull
  public static HomeLayoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeLayoutTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag differs from this layout's root tag, a null tag included, causes a
    // RuntimeException that names the tag it found.
    if (!"layout/home_layout_two_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new HomeLayoutTwoBinding(bindingComponent, view);
  }
}
