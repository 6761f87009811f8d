/*
 * Holds direct references to the views of the home_head_two layout and keeps an optional
 * NewHomeFragmentCtrl beside them. A root view comes from an inflate overload, bind checks its
 * tag, and the constructor asks mapBindings to fill one slot per view listed in sViewsWithIds
 * before casting each slot into a public field. The constructor ends with invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings later clears those flags under
 * the same lock that hasPendingBindings reads. The controller given to setVariable or setViewCtrl
 * is only stored and returned.
 */
package com.dranoria.st.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.home.NewHomeFragmentCtrl;

public class HomeHeadTwoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id in the layout to its slot in the array that mapBindings returns.
    // Slot 0 is taken by the root, so numbering starts at 1. Slots must stay unique and below the
    // 44 passed to mapBindings, because the constructor reads each field back by these exact
    // numbers: R.id.btn4, for example, lands in slot 43 and becomes btn4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_ly_two, 1);
    sViewsWithIds.put(R.id.back_img, 2);
    sViewsWithIds.put(R.id.back_img2, 3);
    sViewsWithIds.put(R.id.head_gridview, 4);
    sViewsWithIds.put(R.id.refresh_ly_two2, 5);
    sViewsWithIds.put(R.id.back_img3, 6);
    sViewsWithIds.put(R.id.two_layout, 7);
    sViewsWithIds.put(R.id.img, 8);
    sViewsWithIds.put(R.id.progress_bar_h, 9);
    sViewsWithIds.put(R.id.new_layout, 10);
    sViewsWithIds.put(R.id.time, 11);
    sViewsWithIds.put(R.id.re_layout1, 12);
    sViewsWithIds.put(R.id.layout1, 13);
    sViewsWithIds.put(R.id.money, 14);
    sViewsWithIds.put(R.id.money_text, 15);
    sViewsWithIds.put(R.id.layout2, 16);
    sViewsWithIds.put(R.id.text, 17);
    sViewsWithIds.put(R.id.layout3, 18);
    sViewsWithIds.put(R.id.btn, 19);
    sViewsWithIds.put(R.id.re_layout2, 20);
    sViewsWithIds.put(R.id.layout2_1, 21);
    sViewsWithIds.put(R.id.money2, 22);
    sViewsWithIds.put(R.id.money_text2, 23);
    sViewsWithIds.put(R.id.layout2_2, 24);
    sViewsWithIds.put(R.id.text2, 25);
    sViewsWithIds.put(R.id.layout2_3, 26);
    sViewsWithIds.put(R.id.btn2, 27);
    sViewsWithIds.put(R.id.re_layout3, 28);
    sViewsWithIds.put(R.id.layout3_1, 29);
    sViewsWithIds.put(R.id.money3, 30);
    sViewsWithIds.put(R.id.money_text3, 31);
    sViewsWithIds.put(R.id.layout3_2, 32);
    sViewsWithIds.put(R.id.text3, 33);
    sViewsWithIds.put(R.id.layout3_3, 34);
    sViewsWithIds.put(R.id.btn3, 35);
    sViewsWithIds.put(R.id.re_layout4, 36);
    sViewsWithIds.put(R.id.layout4_1, 37);
    sViewsWithIds.put(R.id.money4, 38);
    sViewsWithIds.put(R.id.money_text4, 39);
    sViewsWithIds.put(R.id.layout4_2, 40);
    sViewsWithIds.put(R.id.text4, 41);
    sViewsWithIds.put(R.id.layout4_3, 42);
    sViewsWithIds.put(R.id.btn4, 43);
  }
  
  @NonNull
  public final ImageView backImg;
  
  @NonNull
  public final ImageView backImg2;
  
  @NonNull
  public final ImageView backImg3;
  
  @NonNull
  public final TextView btn;
  
  @NonNull
  public final TextView btn2;
  
  @NonNull
  public final TextView btn3;
  
  @NonNull
  public final TextView btn4;
  
  @NonNull
  public final RecyclerView headGridview;
  
  @NonNull
  public final ImageView img;
  
  /**
   * Root LinearLayout, taken from slot 0 rather than from an entry in sViewsWithIds.
   */
  @NonNull
  public final LinearLayout layout;
  
  @NonNull
  public final RelativeLayout layout1;
  
  @NonNull
  public final RelativeLayout layout2;
  
  @NonNull
  public final RelativeLayout layout21;
  
  @NonNull
  public final RelativeLayout layout22;
  
  @NonNull
  public final RelativeLayout layout23;
  
  @NonNull
  public final RelativeLayout layout3;
  
  @NonNull
  public final RelativeLayout layout31;
  
  @NonNull
  public final RelativeLayout layout32;
  
  @NonNull
  public final RelativeLayout layout33;
  
  @NonNull
  public final RelativeLayout layout41;
  
  @NonNull
  public final RelativeLayout layout42;
  
  @NonNull
  public final RelativeLayout layout43;
  
  @NonNull
  public final TextView money;
  
  @NonNull
  public final TextView money2;
  
  @NonNull
  public final TextView money3;
  
  @NonNull
  public final TextView money4;
  
  @NonNull
  public final TextView moneyText;
  
  @NonNull
  public final TextView moneyText2;
  
  @NonNull
  public final TextView moneyText3;
  
  @NonNull
  public final TextView moneyText4;
  
  @NonNull
  public final LinearLayout newLayout;
  
  @NonNull
  public final ProgressBar progressBarH;
  
  @NonNull
  public final RelativeLayout reLayout1;
  
  @NonNull
  public final RelativeLayout reLayout2;
  
  @NonNull
  public final RelativeLayout reLayout3;
  
  @NonNull
  public final RelativeLayout reLayout4;
  
  @NonNull
  public final RelativeLayout refreshLyTwo;
  
  @NonNull
  public final RelativeLayout refreshLyTwo2;
  
  @NonNull
  public final TextView text;
  
  @NonNull
  public final TextView text2;
  
  @NonNull
  public final TextView text3;
  
  @NonNull
  public final TextView text4;
  
  @NonNull
  public final TextView time;
  
  @NonNull
  public final LinearLayout twoLayout;
  
  /**
   * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs. It is read and written only inside synchronized (this).
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Written by setViewCtrl and returned by getViewCtrl; no other method in this class reads it.
   */
  @Nullable
  private NewHomeFragmentCtrl mViewCtrl;
  
  public HomeHeadTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument 0 tells the base class that this binding observes no fields, which is why
    // onFieldChange can always return false.
    super(bindingComponent, root, 0);
    // 44 is the array length, one more than the highest slot (43) in sViewsWithIds, so every index
    // put in the map fits the array.
    Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
    this.backImg = (ImageView)bindings[2];
    this.backImg2 = (ImageView)bindings[3];
    this.backImg3 = (ImageView)bindings[6];
    this.btn = (TextView)bindings[19];
    this.btn2 = (TextView)bindings[27];
    this.btn3 = (TextView)bindings[35];
    this.btn4 = (TextView)bindings[43];
    this.headGridview = (RecyclerView)bindings[4];
    this.img = (ImageView)bindings[8];
    this.layout = (LinearLayout)bindings[0];
    // Clears the layout tag that bind checked, now that the root sits in slot 0. setRootTag below
    // then links this binding object to the root view.
    this.layout.setTag(null);
    this.layout1 = (RelativeLayout)bindings[13];
    this.layout2 = (RelativeLayout)bindings[16];
    this.layout21 = (RelativeLayout)bindings[21];
    this.layout22 = (RelativeLayout)bindings[24];
    this.layout23 = (RelativeLayout)bindings[26];
    this.layout3 = (RelativeLayout)bindings[18];
    this.layout31 = (RelativeLayout)bindings[29];
    this.layout32 = (RelativeLayout)bindings[32];
    this.layout33 = (RelativeLayout)bindings[34];
    this.layout41 = (RelativeLayout)bindings[37];
    this.layout42 = (RelativeLayout)bindings[40];
    this.layout43 = (RelativeLayout)bindings[42];
    this.money = (TextView)bindings[14];
    this.money2 = (TextView)bindings[22];
    this.money3 = (TextView)bindings[30];
    this.money4 = (TextView)bindings[38];
    this.moneyText = (TextView)bindings[15];
    this.moneyText2 = (TextView)bindings[23];
    this.moneyText3 = (TextView)bindings[31];
    this.moneyText4 = (TextView)bindings[39];
    this.newLayout = (LinearLayout)bindings[10];
    this.progressBarH = (ProgressBar)bindings[9];
    this.reLayout1 = (RelativeLayout)bindings[12];
    this.reLayout2 = (RelativeLayout)bindings[20];
    this.reLayout3 = (RelativeLayout)bindings[28];
    this.reLayout4 = (RelativeLayout)bindings[36];
    this.refreshLyTwo = (RelativeLayout)bindings[1];
    this.refreshLyTwo2 = (RelativeLayout)bindings[5];
    this.text = (TextView)bindings[17];
    this.text2 = (TextView)bindings[25];
    this.text3 = (TextView)bindings[33];
    this.text4 = (TextView)bindings[41];
    this.time = (TextView)bindings[11];
    this.twoLayout = (LinearLayout)bindings[7];
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field has been assigned.
    invalidateAll();
  }
  
  /**
   * Overwrites the flags with 2L rather than OR-ing in a bit, then calls requestRebind after the
   * synchronized block has been left.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  /**
   * Returns true while any dirty bit is set. It turns false only after executeBindings has zeroed
   * the flags.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Accepts only variable id 4 and casts the value to NewHomeFragmentCtrl. A value of another type
   * throws ClassCastException, and null is stored as is. Any other id returns false and stores
   * nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewCtrl((NewHomeFragmentCtrl)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  /**
   * Stores the controller without touching mDirtyFlags or calling requestRebind, so setting it
   * alone schedules no binding pass.
   */
  public void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
  }
  
  @Nullable
  public NewHomeFragmentCtrl getViewCtrl() {
    return this.mViewCtrl;
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Copies the flags and zeroes them inside the lock, which makes hasPendingBindings return false.
   * No view is written here.
   */
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @NonNull
  public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HomeHeadTwoBinding)DataBindingUtil.<HomeHeadTwoBinding>inflate(inflater, R.layout.home_head_two, root, attachToRoot, bindingComponent);
  }
  
  @NonNull
  public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then hands the new root to bind, which still
    // checks its tag.
    return bind(inflater.inflate(R.layout.home_head_two, null, false), bindingComponent);
  }
  
  @NonNull
  public static HomeHeadTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HomeHeadTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag is not this layout's root tag, such as a view inflated from another
    // layout, causes a RuntimeException that names the tag found. A null tag fails too, since
    // equals(null) is false.
    if (!"layout/home_head_two_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new HomeHeadTwoBinding(bindingComponent, view);
  }
}
