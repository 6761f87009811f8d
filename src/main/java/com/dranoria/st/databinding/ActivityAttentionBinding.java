/*
 * Connects the activity_attention layout to an AttentionCtrl controller through the Android data
 * binding library. The constructor finds the views once with mapBindings, keeps them as fields,
 * and embeds a child binding for the included top_bar_black layout. Setting the controller sets a
 * dirty bit and schedules a rebind. executeBindings then reads and clears the bits, and when the
 * controller changed or a full invalidation is pending, it points the button and the save-picture
 * text at two reusable click listeners that forward to the controller. The included binding is
 * invalidated, checked and executed along with this one.
 */
package com.dranoria.st.databinding;

public class ActivityAttentionBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Sized for the 14 binding slots. Slot 0, the root, holds one include of top_bar_black,
		// and that child binding is stored in slot 3.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
		sIncludes.setIncludes(0, new String[] { "top_bar_black" }, new int[] { 3 }, new int[] { com.dranoria.st.R.layout.top_bar_black });
		// Views located by resource id, each mapped to the slot mapBindings stores it in, here
		// slots 4 to 13.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.dranoria.st.R.id.layout1, 4);
		sViewsWithIds.put(com.dranoria.st.R.id.layout, 5);
		sViewsWithIds.put(com.dranoria.st.R.id.text1, 6);
		sViewsWithIds.put(com.dranoria.st.R.id.rela, 7);
		sViewsWithIds.put(com.dranoria.st.R.id.layout2, 8);
		sViewsWithIds.put(com.dranoria.st.R.id.text2, 9);
		sViewsWithIds.put(com.dranoria.st.R.id.rela2, 10);
		sViewsWithIds.put(com.dranoria.st.R.id.layout3, 11);
		sViewsWithIds.put(com.dranoria.st.R.id.text3, 12);
		sViewsWithIds.put(com.dranoria.st.R.id.rela3, 13);
	}
	// views
	@android.support.annotation.NonNull
	public final android.widget.Button btn;
	/**
	 * Child binding for the included top bar, taken from slot 3. Each rebind of this binding also
	 * runs it.
	 */
	@android.support.annotation.Nullable
	public final com.dranoria.st.databinding.TopBarBlackBinding include;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout layout;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout layout1;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout layout2;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout layout3;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout rela;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout rela2;
	@android.support.annotation.NonNull
	public final android.widget.RelativeLayout rela3;
	@android.support.annotation.NonNull
	public final android.widget.TextView text1;
	@android.support.annotation.NonNull
	public final android.widget.TextView text2;
	@android.support.annotation.NonNull
	public final android.widget.TextView text3;
	// variables
	@android.support.annotation.Nullable
	private com.dranoria.st.activity.ViewCtrl.AttentionCtrl mCtrl;
	// listeners
	private com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl1 getWechatApiListener;
	/**
	 * Both listener objects are created lazily in executeBindings and kept across rebinds; a
	 * rebind replaces only the controller they call.
	 */
	private com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl savePictureListener;
	// OnClick methods and inner classes
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.dranoria.st.activity.ViewCtrl.AttentionCtrl value;
		/**
		 * Retargets the listener and returns itself, or null for a null controller. The result can
		 * be passed straight to setOnClickListener, where null removes the handler.
		 */
		public com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl1 setValue(com.dranoria.st.activity.ViewCtrl.AttentionCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the controller's getWechatApi. value must already hold
			// a non-null controller, which executeBindings guarantees before installing this
			// listener.
			this.value.getWechatApi(arg0);
		}
	}
	/**
	 * Same pattern as OnClickListenerImpl1, but it forwards clicks to savePicture.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.dranoria.st.activity.ViewCtrl.AttentionCtrl value;
		public com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl setValue(com.dranoria.st.activity.ViewCtrl.AttentionCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.savePicture(arg0);
		}
	}

	/**
	 * Pending-change bits, described by the flag mapping at the end of the class. Starting at -1
	 * marks every bit dirty until invalidateAll in the constructor narrows it to 0x4.
	 */
	private long mDirtyFlags = -1;
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout rootLayout;
	/**
	 * Reached through binding slot 1 and kept private. Its click handler comes from the
	 * controller's savePicture.
	 */
	@android.support.annotation.NonNull
	private final android.widget.TextView savePictureText;

	public ActivityAttentionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
		// The 1 is the number of observed local fields; local field 0 is the included binding,
		// handled in onFieldChange.
		super(bindingComponent, root, 1);
		// Walks the view tree once and fills 14 slots: tagged views by their index, views in
		// sViewsWithIds by id, and the include binding in slot 3.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.btn = (android.widget.Button) bindings[2];
		// Clears the binding tag the layout put on this view, so the tag is free once mapping is
		// done.
		this.btn.setTag(null);
		this.include = (com.dranoria.st.databinding.TopBarBlackBinding) bindings[3];
		// Registers the include as this binding's child, so it rebinds as part of this binding.
		setContainedBinding(this.include);
		this.layout = (android.widget.RelativeLayout) bindings[5];
		this.layout1 = (android.widget.RelativeLayout) bindings[4];
		this.layout2 = (android.widget.RelativeLayout) bindings[8];
		this.layout3 = (android.widget.RelativeLayout) bindings[11];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.savePictureText = (android.widget.TextView) bindings[1];
		this.savePictureText.setTag(null);
		this.rela = (android.widget.RelativeLayout) bindings[7];
		this.rela2 = (android.widget.RelativeLayout) bindings[10];
		this.rela3 = (android.widget.RelativeLayout) bindings[13];
		this.text1 = (android.widget.TextView) bindings[6];
		this.text2 = (android.widget.TextView) bindings[9];
		this.text3 = (android.widget.TextView) bindings[12];
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(root);
		// Marks everything dirty and schedules the first executeBindings, which installs the click
		// listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the full-invalidate bit. 0x4 & 0x6 = 0x4, so the next pass reapplies the
				// listeners even if setCtrl was never called.
				mDirtyFlags = 0x4L;
		}
		// The child is invalidated as well, so its views are rebound in full on the next pass.
		include.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit still set, including 0x1 raised by the include, means a rebind is pending.
			// The include's own state is checked after the lock is released.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (include.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 2 is accepted, the same id that setCtrl passes to notifyPropertyChanged. The
		// cast throws ClassCastException if the object is not an AttentionCtrl, and other ids
		// change nothing and return false.
		if (2 == variableId) {
			setCtrl((com.dranoria.st.activity.ViewCtrl.AttentionCtrl) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCtrl(@android.support.annotation.Nullable com.dranoria.st.activity.ViewCtrl.AttentionCtrl Ctrl) {
		// Null is allowed; the next executeBindings then removes both click handlers.
		this.mCtrl = Ctrl;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Observers are notified of property 2 first, then executeBindings is scheduled to pick up
		// the new 0x2 bit.
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@android.support.annotation.Nullable
	public com.dranoria.st.activity.ViewCtrl.AttentionCtrl getCtrl() {
		return mCtrl;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included top bar, and no other local field exists, so any other id
		// returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((com.dranoria.st.databinding.TopBarBlackBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(com.dranoria.st.databinding.TopBarBlackBinding include, int fieldId) {
		// Only field id 0 of the include sets bit 0x1 and reports a change. Returning true makes
		// the library request a rebind.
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
			// Copying and clearing the bits under the lock means a change that arrives while
			// bindings run sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl1 getWechatApiAndroidViewViewOnClickListener = null;
		com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl savePictureAndroidViewViewOnClickListener = null;
		com.dranoria.st.activity.ViewCtrl.AttentionCtrl ctrl = mCtrl;

		// Mask 0x6 covers the controller bit and the full-invalidate bit. For example, after
		// setCtrl the flags are 0x2 and 0x2 & 0x6 = 0x2, so the listeners are refreshed. If only
		// the include changed, 0x1 & 0x6 = 0 and the click handlers stay as they are.
		if ((dirtyFlags & 0x6L) != 0) {
			// With a null controller both locals stay null, which clears the handlers below.
			if (ctrl != null) {
				// read ctrl::getWechatApi(v)
				if (getWechatApiListener == null) {
					getWechatApiListener =
					new com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl1();
				}
				getWechatApiAndroidViewViewOnClickListener = getWechatApiListener.setValue(ctrl);
				// read ctrl::savePicture(v)
				if (savePictureListener == null) {
					savePictureListener =
					new com.dranoria.st.databinding.ActivityAttentionBinding.OnClickListenerImpl();
				}
				savePictureAndroidViewViewOnClickListener = savePictureListener.setValue(ctrl);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Passing null here removes any handler set earlier.
			this.btn.setOnClickListener(getWechatApiAndroidViewViewOnClickListener);
			this.savePictureText.setOnClickListener(savePictureAndroidViewViewOnClickListener);
		}
		// The include's bindings run on every pass, whichever bits were set.
		executeBindingsOn(include);
	}
	// factory methods
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates activity_attention into root, attaching it only if attachToRoot
		// is true, and creates this binding for the new view.
		return (com.dranoria.st.databinding.ActivityAttentionBinding)android.databinding.DataBindingUtil.<com.dranoria.st.databinding.ActivityAttentionBinding>inflate(inflater, com.dranoria.st.R.layout.activity_attention, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		// Inflates without a parent, using the default component.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then goes through bind, which checks the root
		// tag.
		return bind(inflater.inflate(com.dranoria.st.R.layout.activity_attention, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityAttentionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root of activity_attention carries this tag. Any other view, including one with a
		// null tag, is rejected with a RuntimeException that names the tag it found.
		if (!"layout/activity_attention_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// The constructor maps the views and schedules the first bind.
		return new com.dranoria.st.databinding.ActivityAttentionBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): include
		flag 1 (0x2L): ctrl
		flag 2 (0x4L): null
	flag mapping end*/
}
