/*
 * Binds the activity_binding_phone layout with the Android data binding library, without any
 * variables or click handlers of its own. The constructor maps the tree once into public view
 * fields and a nested binding for the included top_bar_black layout. Dirty tracking here only
 * marks a full invalidation or a change in the include, and executeBindings clears the bits and
 * runs the include's bindings.
 */
package com.dranoria.st.databinding;

public class ActivityBindingPhoneBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Five binding slots. The root, slot 0, includes top_bar_black, whose binding is placed in
		// slot 1.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "top_bar_black" }, new int[] { 1 }, new int[] { com.dranoria.st.R.layout.top_bar_black });
		// The text, phone-number field and code button are found by id in slots 2 to 4.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.dranoria.st.R.id.text, 2);
		sViewsWithIds.put(com.dranoria.st.R.id.et_phoneNum, 3);
		sViewsWithIds.put(com.dranoria.st.R.id.btn_getVcode, 4);
	}
	// views
	@android.support.annotation.NonNull
	public final android.widget.Button btnGetVcode;
	@android.support.annotation.NonNull
	public final android.widget.EditText etPhoneNum;
	/**
	 * Nested top bar binding from slot 1; it is invalidated, checked and executed together with
	 * this binding.
	 */
	@android.support.annotation.Nullable
	public final com.dranoria.st.databinding.TopBarBlackBinding include;
	@android.support.annotation.NonNull
	public final android.widget.TextView text;

	/**
	 * Starts with all bits set until invalidateAll in the constructor sets 0x2.
	 */
	private long mDirtyFlags = -1;
	@android.support.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public ActivityBindingPhoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
		// One observed local field, the include, handled as local field 0 in onFieldChange.
		super(bindingComponent, root, 1);
		// Fills five slots: the root at 0, the include binding at 1, and the id-mapped views at 2
		// to 4.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.btnGetVcode = (android.widget.Button) bindings[4];
		this.etPhoneNum = (android.widget.EditText) bindings[3];
		this.include = (com.dranoria.st.databinding.TopBarBlackBinding) bindings[1];
		// Registers the include as this binding's child.
		setContainedBinding(this.include);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the root's binding tag once mapping is done.
		this.rootLayout.setTag(null);
		this.text = (android.widget.TextView) bindings[2];
		// Attaches this binding to the root view for later lookup.
		setRootTag(root);
		// Schedules a first pass, which here only runs the include.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-invalidate bit in this class. There is no variable bit, so 0x1
				// and 0x2 are the only ones used.
				mDirtyFlags = 0x2L;
		}
		// Passes the invalidation on to the child so its views rebind in full.
		include.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, checked before the include's state.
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
		// No variables are declared, so nothing is stored and the result is true for every id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0, the include, is the only field observed; other ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((com.dranoria.st.databinding.TopBarBlackBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(com.dranoria.st.databinding.TopBarBlackBinding include, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Bit 0x1 records that field 0 of the include changed. Returning true makes
					// the library schedule a rebind.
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
			// The bits are only taken and cleared; nothing in this layout depends on them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// All remaining work belongs to the included binding.
		executeBindingsOn(include);
	}
	// factory methods
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Supplies the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates activity_binding_phone under root, attaching only if
		// attachToRoot is true, and builds this binding.
		return (com.dranoria.st.databinding.ActivityBindingPhoneBinding)android.databinding.DataBindingUtil.<com.dranoria.st.databinding.ActivityBindingPhoneBinding>inflate(inflater, com.dranoria.st.R.layout.activity_binding_phone, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		// Inflates without a parent, using the default component.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates detached with no parent, then validates and binds through bind.
		return bind(inflater.inflate(com.dranoria.st.R.layout.activity_binding_phone, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static com.dranoria.st.databinding.ActivityBindingPhoneBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Only a view tagged as the root of activity_binding_phone is accepted. A different or
		// null tag throws a RuntimeException that includes the tag found.
		if (!"layout/activity_binding_phone_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// The constructor maps the views and schedules the first pass.
		return new com.dranoria.st.databinding.ActivityBindingPhoneBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): include
		flag 1 (0x2L): null
	flag mapping end*/
}
