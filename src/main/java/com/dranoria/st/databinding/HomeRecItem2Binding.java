/*
 * Binds the views of the home_rec_item2 layout and holds an optional
 * NewCommoDetailModel.DataBeanX.DataBean item. The constructor receives a tag-checked root from
 * bind, maps 18 slots through sViewsWithIds and casts each slot into a field, then requests the
 * first rebind. The item set through setVariable or setItem is only stored. executeBindings clears
 * the dirty flags without reading it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.NewCommoDetailModel;

public class HomeRecItem2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 17 go to the named views and slot 0 to the root, which is why 18 is passed to
    // mapBindings. Each number must match the cast that reads it back in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_data_tv, 1);
    sViewsWithIds.put(R.id.layoutll, 2);
    sViewsWithIds.put(R.id.rec_img, 3);
    sViewsWithIds.put(R.id.rec_img1, 4);
    sViewsWithIds.put(R.id.text, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.rec_ss, 7);
    sViewsWithIds.put(R.id.rec_price, 8);
    sViewsWithIds.put(R.id.original_price, 9);
    sViewsWithIds.put(R.id.layout, 10);
    sViewsWithIds.put(R.id.rec_old_price, 11);
    sViewsWithIds.put(R.id.rec_text, 12);
    sViewsWithIds.put(R.id.llayout, 13);
    sViewsWithIds.put(R.id.rec_yuan, 14);
    sViewsWithIds.put(R.id.rec_quan, 15);
    sViewsWithIds.put(R.id.rec_bu, 16);
    sViewsWithIds.put(R.id.rec_yiqin, 17);
  }
  
  @NonNull
  public final LinearLayout layout;
  
  @NonNull
  public final RelativeLayout layoutll;
  
  @NonNull
  public final LinearLayout llayout;
  
  /**
   * Root RelativeLayout from slot 0, kept private. Its tag is cleared right after mapping.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  public final TextView noDataTv;
  
  @NonNull
  public final TextView originalPrice;
  
  @NonNull
  public final TextView recBu;
  
  @NonNull
  public final ImageView recImg;
  
  @NonNull
  public final TextView recImg1;
  
  @NonNull
  public final TextView recOldPrice;
  
  @NonNull
  public final TextView recPrice;
  
  @NonNull
  public final TextView recQuan;
  
  @NonNull
  public final TextView recSs;
  
  @NonNull
  public final TextView recText;
  
  @NonNull
  public final TextView recYiqin;
  
  @NonNull
  public final TextView recYuan;
  
  @NonNull
  public final TextView text;
  
  @NonNull
  public final TextView title;
  
  /**
   * Begins with every bit set, so a pending binding is reported even before invalidateAll sets 2L.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Stored by setItem and returned by getItem. No method here reads its contents.
   */
  @Nullable
  private NewCommoDetailModel.DataBeanX.DataBean mItem;
  
  public HomeRecItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 18 is one past the highest slot, 17, assigned in sViewsWithIds, so slot 17 (recYiqin) fits
    // the array.
    Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.layout = (LinearLayout)bindings[10];
    this.layoutll = (RelativeLayout)bindings[2];
    this.llayout = (LinearLayout)bindings[13];
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.noDataTv = (TextView)bindings[1];
    this.originalPrice = (TextView)bindings[9];
    this.recBu = (TextView)bindings[16];
    this.recImg = (ImageView)bindings[3];
    // The slot for R.id.rec_img1 is cast to TextView, not ImageView, so that view must be a
    // TextView in the layout or this line throws ClassCastException.
    this.recImg1 = (TextView)bindings[4];
    this.recOldPrice = (TextView)bindings[11];
    this.recPrice = (TextView)bindings[8];
    this.recQuan = (TextView)bindings[15];
    this.recSs = (TextView)bindings[7];
    this.recText = (TextView)bindings[12];
    this.recYiqin = (TextView)bindings[17];
    this.recYuan = (TextView)bindings[14];
    this.text = (TextView)bindings[5];
    this.title = (TextView)bindings[6];
    setRootTag(root);
    // Requested last, after every field has been filled.
    invalidateAll();
  }
  
  /**
   * Overwrites the flags with 2L under the lock, then requests a rebind after the lock is
   * released.
   */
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
   * Variable id 3 maps to the item. A value of another type throws ClassCastException, and any
   * other id returns false without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((NewCommoDetailModel.DataBeanX.DataBean)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  /**
   * Stores the item only. mDirtyFlags is not changed and no rebind is requested, so
   * hasPendingBindings is unaffected.
   */
  public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
    this.mItem = Item;
  }
  
  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return this.mItem;
  }
  
  /**
   * The super call registered 0 observed fields, so there is nothing to react to.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Clears the flags under the lock so hasPendingBindings becomes false. No view is changed.
   */
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HomeRecItem2Binding)DataBindingUtil.<HomeRecItem2Binding>inflate(inflater, R.layout.home_rec_item2, root, attachToRoot, bindingComponent);
  }
  
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent's layout params are applied to the root, and routes
    // the view through bind for the tag check.
    return bind(inflater.inflate(R.layout.home_rec_item2, null, false), bindingComponent);
  }
  
  @NonNull
  public static HomeRecItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeRecItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException containing the tag found when the view's tag is not this layout's
    // root tag, null included.
    if (!"layout/home_rec_item2_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new HomeRecItem2Binding(bindingComponent, view);
  }
}
