/*
 * Shows the money account screen. onCreate builds an AccountCtrl over the data-bound layout and
 * this activity, binds it as the layout's ctrl and records MONEYACCOUNT as the current page.
 * onResume asks the controller for data again each time the screen returns to the foreground.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AccountCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityMoneyAccountBinding;

public class MoneyAccountActivity extends BaseActivity {

	private ActivityMoneyAccountBinding binding;
	private AccountCtrl ctrl;

	public static void callMe(Context context) {
		Intent intent = new Intent(context, MoneyAccountActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_money_account);
		ctrl = new AccountCtrl(binding, this);
		binding.setCtrl(ctrl);
		MyApplication.setPage(PageType.MONEYACCOUNT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ctrl is always set here, because onCreate runs before every onResume.
		ctrl.req_data();
	}
}
