/*
 * Opens the history screen, optionally with an int "type" extra, and passes the data-bound layout,
 * the support FragmentManager and that type to a MyHistoryCtrl bound as the layout's ctrl.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.MyHistoryCtrl;
import com.dranoria.st.databinding.ActivityMyHistoryBinding;

/**
 * Lint treats this activity as usable only on API level 21 (Lollipop) and above.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyHistoryActivity extends BaseActivity {

	public static void callMe(Context context) {
		Intent intent = new Intent(context, MyHistoryActivity.class);
		context.startActivity(intent);
	}

	public static void callMe(Context context, int type) {
		Intent intent = new Intent(context, MyHistoryActivity.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMyHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_history);
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Without the extra, as when started through the one-argument callMe, type falls back to
		// 0.
		int type = getIntent().getIntExtra("type", 0);
		MyHistoryCtrl ctrl = new MyHistoryCtrl(this, binding, fragmentManager, type);
		binding.setCtrl(ctrl);
	}

}
