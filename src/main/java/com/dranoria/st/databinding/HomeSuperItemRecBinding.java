/*
 * Binds the home_super_item_rec layout, which has an image, a name and a RelativeLayout root, to
 * an optional SuperCategoryModel item. The bind and inflate factories all end in the constructor,
 * either directly or through DataBindingUtil. The constructor finds the views by slot and calls
 * invalidateAll. The dirty flags shared by invalidateAll, hasPendingBindings and executeBindings
 * are always accessed under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.viewModel.SuperCategoryModel;

public class HomeSuperItemRecBinding extends ViewDataBinding {
   /**
    * Null because this layout includes no other binding layouts.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ImageView itemImg;
   public final RelativeLayout layout;
   private long mDirtyFlags;
   private SuperCategoryModel.DataBean mItem;
   public final TextView name;

   static {
      // Only item_img (slot 1) and name (slot 2) need ids, because the root takes slot 0; this
      // gives the 3 slots requested in the constructor.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.item_img, 1);
      sViewsWithIds.put(R.id.name, 2);
   }

   public HomeSuperItemRecBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Every cast below depends on the slot numbers assigned in the static block.
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.itemImg = (ImageView)bindings[1];
      this.layout = (RelativeLayout)bindings[0];
      // Here the root is exposed as the public layout field, and its plain tag is cleared after
      // bind has compared it.
      this.layout.setTag((Object)null);
      this.name = (TextView)bindings[2];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @NonNull
   public static HomeSuperItemRecBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static HomeSuperItemRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Any other tag, or a null tag, falls through to the exception.
      if ("layout/home_super_item_rec_0".equals(view.getTag())) {
         return new HomeSuperItemRecBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
   }

   public static HomeSuperItemRecBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static HomeSuperItemRecBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent and without attaching, then runs the tag check in bind.
      return bind(inflater.inflate(R.layout.home_super_item_rec, (ViewGroup)null, false), bindingComponent);
   }

   @NonNull
   public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (HomeSuperItemRecBinding)DataBindingUtil.inflate(inflater, R.layout.home_super_item_rec, root, attachToRoot, bindingComponent);
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Marks all work as done; no view value is written during this pass.
         this.mDirtyFlags = 0L;
      }
   }

   @Nullable
   public SuperCategoryModel.DataBean getItem() {
      return this.mItem;
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value makes hasPendingBindings report true.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setItem(@Nullable SuperCategoryModel.DataBean item) {
      // Only replaces the reference; no rebind is requested.
      this.mItem = item;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      // A non-null argument of another type throws ClassCastException; any id other than 3 leaves
      // variableSet false.
      if(3 == variableId) {
         this.setItem((SuperCategoryModel.DataBean)variable);
         variableSet = true;
      }

      return variableSet;
   }
}
