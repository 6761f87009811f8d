/*
 * Binds the activity_bind_phone layout to a BindPhoneCtrl controller using the Android data
 * binding library. The constructor maps the view tree into fields once and nests a binding for the
 * included top_bar_black layout. setCtrl records the controller, sets a dirty bit and requests a
 * rebind. executeBindings clears the bits and, when the controller or a full invalidation is
 * pending, wires the login button to the controller's Login and the TimeButton to its getCode
 * through two listener objects kept across passes. Invalidation, pending checks and execution are
 * all passed on to the included binding.
 */
package com.dranoria.st.databinding;

public class ActivityBindPhoneBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// 13 binding slots. The root, slot 0, includes top_bar_black, and its binding goes in slot
		// 3.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] { "top_bar_black" }, new int[] { 3 }, new int[] { com.dranoria.st.R.layout.top_bar_black });
		// Views looked up by resource id, placed in slots 4 to 12.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.dranoria.st.R.id.line11, 4);
		sViewsWithIds.put(com.dranoria.st.R.id.text, 5);
		sViewsWithIds.put(com.dranoria.st.R.id.layout, 6);
		sViewsWithIds.put(com.dranoria.st.R.id.phone_et, 7);
		sViewsWithIds.put(com.dranoria.st.R.id.line2, 8);
		sViewsWithIds.put(com.dranoria.st.R.id.line, 9);
		sViewsWithIds.put(com.dranoria.st.R.id.layout5, 10);
		sViewsWithIds.put(com.dranoria.st.R.id.pwd_et, 11);
		sViewsWithIds.put(com.dranoria.st.R.id.line1, 12);
	}
	// views
	@android.support.annotation.Nullable
	public final com.dranoria.st.databinding.TopBarBlackBinding include;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout layout;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout layout5;
	@android.support.annotation.NonNull
	public final android.view.View line;
	@android.support.annotation.NonNull
	public final android.view.View line1;
	@android.support.annotation.NonNull
	public final android.view.View line11;
	@android.support.annotation.NonNull
	public final android.view.View line2;
	@android.support.annotation.NonNull
	public final android.widget.EditText phoneEt;
	@android.support.annotation.NonNull
	public final android.widget.EditText pwdEt;
	@android.support.annotation.NonNull
	public final android.widget.TextView text;
	/**
	 * Taken from slot 1. Clicks go to the controller's getCode once a controller is bound.
	 */
	@android.support.annotation.NonNull
	public final com.dranoria.st.widgets.TimeButton timeButton;
	// variables
	@android.support.annotation.Nullable
	private com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl mCtrl;
	// listeners
	private com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl loginListener;
	/**
	 * Both listeners are built on first need in executeBindings and reused; a rebind swaps only
	 * their controller.
	 */
	private com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl1 getCodeListener;
	// OnClick methods and inner classes
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl value;
		/**
		 * Stores the controller and returns this listener, or null when the controller is null. A
		 * null result passed to setOnClickListener removes the handler.
		 */
		public com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl setValue(com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Calls Login with the clicked view. value is non-null whenever executeBindings has
			// installed this listener.
			this.value.Login(arg0);
		}
	}
	/**
	 * Same shape as OnClickListenerImpl, but it routes clicks to getCode.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl value;
		public com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl1 setValue(com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.getCode(arg0);
		}
	}

	/**
	 * Dirty bits named in the flag mapping at the end. -1 means every bit is dirty until the
	 * constructor's invalidateAll sets exactly 0x4.
	 */
	private long mDirtyFlags = -1;
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout rootLayout;
	/**
	 * Private, reached through slot 2. Its click handler calls the controller's Login.
	 */
	@android.support.annotation.NonNull
	private final android.widget.Button loginButton;

	public ActivityBindPhoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
		// One observed local field, the included binding, which is local field 0 in onFieldChange.
		super(bindingComponent, root, 1);
		// A single walk of the tree fills 13 slots, by binding tag, by the ids in sViewsWithIds,
		// and with the include binding in slot 3.
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.include = (com.dranoria.st.databinding.TopBarBlackBinding) bindings[3];
		// Makes the include a child, so its rebinds run as part of this binding.
		setContainedBinding(this.include);
		this.layout = (android.widget.LinearLayout) bindings[6];
		this.layout5 = (android.widget.LinearLayout) bindings[10];
		this.line = (android.view.View) bindings[9];
		this.line1 = (android.view.View) bindings[12];
		this.line11 = (android.view.View) bindings[4];
		this.line2 = (android.view.View) bindings[8];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Drops the layout's binding tag after mapping, leaving the view tag unused.
		this.rootLayout.setTag(null);
		this.loginButton = (android.widget.Button) bindings[2];
		this.loginButton.setTag(null);
		this.phoneEt = (android.widget.EditText) bindings[7];
		this.pwdEt = (android.widget.EditText) bindings[11];
		this.text = (android.widget.TextView) bindings[5];
		this.timeButton = (com.dranoria.st.widgets.TimeButton) bindings[1];
		this.timeButton.setTag(null);
		// Attaches this binding to the root view so it can be found from the view.
		setRootTag(root);
		// Schedules the first pass, which installs the click listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Full-invalidate bit. 0x4 & 0x6 is non-zero, so listeners are set on the first
				// pass even before setCtrl.
				mDirtyFlags = 0x4L;
		}
		// The child is invalidated too, so its views also rebind fully.
		include.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, such as 0x1 after a change in the include, counts as pending. The
			// include's own state is checked afterwards, outside the lock.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The include is checked even when this binding has no bits set.
		if (include.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only id 2, the id setCtrl announces. The cast fails with ClassCastException for
		// an object that is not a BindPhoneCtrl, and any other id leaves state alone and returns
		// false.
		if (2 == variableId) {
			setCtrl((com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCtrl(@android.support.annotation.Nullable com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl Ctrl) {
		// A null controller is allowed; the next pass then clears both click handlers.
		this.mCtrl = Ctrl;
		synchronized(this) {
			// The field is written before the bit is set, so the pass that reads 0x2 sees the new
			// controller.
			mDirtyFlags |= 0x2L;
		}
		// Notifies observers of property 2, then requests the rebind that consumes the bit.
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@android.support.annotation.Nullable
	public com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl getCtrl() {
		return mCtrl;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the included binding, is observed; any other id gives false.
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((com.dranoria.st.databinding.TopBarBlackBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(com.dranoria.st.databinding.TopBarBlackBinding include, int fieldId) {
		// A change to field 0 of the include sets 0x1 and returns true, so the library schedules a
		// rebind. Other field ids are ignored.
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
			// Snapshot and reset happen together under the lock, so a change during binding leaves
			// its bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl loginAndroidViewViewOnClickListener = null;
		com.dranoria.st.activity.ViewCtrl.BindPhoneCtrl ctrl = mCtrl;
		com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl1 getCodeAndroidViewViewOnClickListener = null;

		// 0x6 combines the controller bit 0x2 and the full-invalidate bit 0x4. For example, flags
		// 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so listeners are applied. Flags 0x1 give
		// 0, so the handlers are left untouched.
		if ((dirtyFlags & 0x6L) != 0) {
			// When ctrl is null neither listener is built and both locals stay null.
			if (ctrl != null) {
				// read ctrl::Login(v)
				if (loginListener == null) {
					loginListener =
					new com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl();
				}
				loginAndroidViewViewOnClickListener = loginListener.setValue(ctrl);
				// read ctrl::getCode(v)
				if (getCodeListener == null) {
					getCodeListener =
					new com.dranoria.st.databinding.ActivityBindPhoneBinding.OnClickListenerImpl1();
				}
				getCodeAndroidViewViewOnClickListener = getCodeListener.setValue(ctrl);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// A null listener removes the button's earlier handler.
			this.loginButton.setOnClickListener(loginAndroidViewViewOnClickListener);
			this.timeButton.setOnClickListener(getCodeAndroidViewViewOnClickListener);
		}
		// The included binding runs on every pass, whatever bits were set.
		executeBindingsOn(include);
	}
	// factory methods
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Fills in the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates activity_bind_phone under root, attaching only when
		// attachToRoot is true, and creates this binding.
		return (com.dranoria.st.databinding.ActivityBindPhoneBinding)android.databinding.DataBindingUtil.<com.dranoria.st.databinding.ActivityBindPhoneBinding>inflate(inflater, com.dranoria.st.R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		// Parentless inflation with the default component.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The view is inflated with no parent and no attachment, then checked and bound by bind.
		return bind(inflater.inflate(com.dranoria.st.R.layout.activity_bind_phone, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindPhoneBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Only a root tagged for activity_bind_phone is accepted. Any other tag, or a null one,
		// raises a RuntimeException that shows the tag found.
		if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// The constructor maps the views and schedules the first pass.
		return new com.dranoria.st.databinding.ActivityBindPhoneBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): include
		flag 1 (0x2L): ctrl
		flag 2 (0x4L): null
	flag mapping end*/
}
