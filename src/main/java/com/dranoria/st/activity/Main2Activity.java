package com.dranoria.st.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityMain2Binding;
import com.dranoria.st.fragment.MakeMoneyFragment;
import com.dranoria.st.fragment.MineFragment;
import com.dranoria.st.fragment.NewsFragment;
import com.dranoria.st.fragment.RedTaskFragment;
import com.dranoria.st.home.NewHomeFragment;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.NoReadMessageModel;
import com.dranoria.st.viewModel.OpenIntallBean;
import com.dranoria.st.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bottom-tab host. One fragment at a time is shown in R.id.fragment_content, and switching hides
 * the old one instead of replacing it. radioGroup, times, position, mContent and activity are
 * static, so they always refer to the most recently created instance.
 */
public class Main2Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	private ActivityMain2Binding binding;
	private static RadioGroup radioGroup;
	private MakeMoneyFragment mMakeMoneyFragment;
	private NewsFragment newsFragment;
	private MineFragment mineFragment;
	private NewHomeFragment homeFragment;
	public static Main2Activity activity;
	private RedTaskFragment redTaskFragment;
	public FragmentTransaction transaction;
	private Boolean isLand = false;
	private RadioButton radioButton;
	private RadioButton radioButton2;
	private static String position;
	private static TextView times;
	public ObservableField<String> isShow = new ObservableField<>("0");
	private LinearLayout layout1;
	String content;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// getIntent() still returns the first intent unless setIntent is called, so the wake-up
		// check must be given the new intent directly.
		OpenInstall.getWakeUp(intent, wakeUpAdapter);

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);


		ImmersionBar
				.with(this)
				.navigationBarColor(R.color.black)
				.statusBarDarkFont(true)
				.fullScreen(true)
				//透明状态栏
				.transparentStatusBar()
				//透明导航栏
				.transparentNavigationBar()
				.init();


		activity = this;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main2);


		homeFragment = new NewHomeFragment();
		mineFragment = new MineFragment();
		newsFragment = new NewsFragment();
		mMakeMoneyFragment = new MakeMoneyFragment();
		redTaskFragment = new RedTaskFragment();

		layout1 = findViewById(R.id.layou1);
		radioButton = findViewById(R.id.btn_main_index);
		radioButton2 = findViewById(R.id.main_btn_id);

		// Tapping this button only clicks money_btn_id, so the tab switch itself happens in
		// onCheckedChanged.
		radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				findViewById(R.id.money_btn_id).performClick();

			}

		});
		isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
		radioGroup = findViewById(R.id.bottom_group_id);

		// A value of 2 opens the red-task tab and 3 opens the news tab. Any other value, including
		// the default 1, opens home.
		int main2Activity = getIntent().getIntExtra("Main2Activity", 1);


		switch (main2Activity) {

			case 2:
				// mContent must hold the fragment that was added first, because switchContent
				// hides mContent when leaving it.
				mContent = redTaskFragment;
				transaction = getSupportFragmentManager().beginTransaction();
				transaction.add(R.id.fragment_content, redTaskFragment);
				transaction.commit();
				radioGroup.check(R.id.life_btn_id);
				break;
			case 3:
				mContent = newsFragment;
				transaction = getSupportFragmentManager().beginTransaction();
				transaction.add(R.id.fragment_content, newsFragment);
				transaction.commit();
				radioGroup.check(R.id.news_btn_id);
				break;
			default:
				mContent = homeFragment;
				transaction = getSupportFragmentManager().beginTransaction();
				transaction.add(R.id.fragment_content, homeFragment);
				transaction.commit();
				break;
		}


		// The listener is registered only after the initial radioGroup.check, so startup does not
		// run refresh() or the login redirects.
		radioGroup.setOnCheckedChangeListener(this);

		position = getIntent().getStringExtra("position");
		times = findViewById(R.id.btn_main_notification);

		String webUrl = getIntent().getStringExtra("webUrl");
		int jumpTaobao = getIntent().getIntExtra("jumpTaobao", 2);

		// Only an exact 1 goes through Util.setAuthorizationBuy. The default of 2, or any other
		// value, falls back to opening a non-empty webUrl in WebActivity.
		if (jumpTaobao == 1) {

			Util.setAuthorizationBuy(this, webUrl);

		} else {
			if (StringUtil.isNotNull(webUrl)) {
				WebActivity.callMe(this, webUrl, "");
			}
		}

	}


	//操作的启动
	AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
		@Override
		public void onWakeUp(AppData appData) {

			System.out.println("-------------一键唤醒--------------");

			//清空粘贴板
			ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData myClip = ClipData.newPlainText("Label", "");
			myClipboard.setPrimaryClip(myClip);
			String channelCode = appData.getData().toString();
			OpenIntallBean openIntallBean = new Gson().fromJson(channelCode, OpenIntallBean.class);
			String str = openIntallBean.getStr().replaceAll("examplebrand!!!", "")
					.replaceAll("!!!examplebrand", "");

			Map<String, String> map = new HashMap();

			String[] split = str.split("&");
			for (String str2 : split) {

				if (StringUtil.isNotNull(str2) && str2.contains("=")) {
					// The -1 limit keeps a trailing empty value, so "a=" gives ["a", ""] and
					// split2[1] exists. "itemId=12&type=1" gives {itemId=12, type=1}. For "k=v=w"
					// only "v" is stored, and a repeated key keeps its last value.
					String[] split2 = str2.split("=", -1);
					map.put(split2[0], split2[1]);
				}

			}

			String itemId = map.get("itemId");
			String type = map.get("type");
			String jumpType = map.get("jumpType");
			String linkType = map.get("linkType");
			String invitedCode = map.get("invitedCode");
			String companyCode = map.get("companyCode");
			String channelCode1 = map.get("channelCode");
			// These are saved even when the key was absent, so a missing invitedCode or
			// companyCode is passed to saveValue as null.
			SharedInfo.getInstance().saveValue("INVITEDCODE", invitedCode);
			SharedInfo.getInstance().saveValue("COMPANYCODE", companyCode);

			if (StringUtil.isNotNull(channelCode1)) {
				SharedInfo.getInstance().saveValue("CHANNELCODE", channelCode1);
				Log.d("aaaaaaaaaaa", channelCode1);
			}
			// 获取渠道数据
			String channel = appData.getChannel();
			// This runs after channelCode1 is saved, so a non-empty appData channel overrides the
			// channelCode from the link.
			if (StringUtil.isNotNull(channel)) {
				SharedInfo.getInstance().saveValue("CHANNELCODE", channel);
				Log.d("aaaaaaaaaaa", channel);
			}

			System.out.println("--------------------" + channelCode);


			// Type "1" opens item detail and "5" opens the invite page, but only when "isLand" is
			// true. Any other type only stores the codes.
			if (StringUtil.isNotNull(type)) {
				if (type.equals("1")) {
					CommoDetailActivity.callMe(getContext(), itemId, 609, 12);
				} else if (type.equals("5")) {
					boolean auth = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
					if (auth) {
						String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
						String htmlUrl1 = ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + authorization + "&type=1&platform=android&app_Version=" + Util.getVersion();
						InviteWebActivity.callMe(getContext(), htmlUrl1, "");
					}
				}

			}


		}
	};

	/**
	 * Returns true once an activity starts. If the standard action has no handler, it falls back
	 * to the explicit Settings component, and returns false only when both attempts fail.
	 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
	 */
	public static boolean gotoNotificationAccessSetting(Context context) {

		try {

			Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			context.startActivity(intent);

			return true;

		} catch (ActivityNotFoundException e) {

			try {

				Intent intent = new Intent();

				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
				intent.setComponent(cn);
				intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
				context.startActivity(intent);

				return true;

			} catch (Exception e1) {

				e1.printStackTrace();
			}

			e.printStackTrace();
		}

		return false;

	}


	public static void callMe(Context context) {
		Intent intent = new Intent(context, Main2Activity.class);

		// CLEAR_TOP removes activities above an existing instance in the task.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void callMe(Context context, int index) {
		Intent intent = new Intent(context, Main2Activity.class);
		intent.putExtra("Main2Activity", index);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void callMe(Context context, String webUrl, int jumpTaobao) {
		Intent intent = new Intent(context, Main2Activity.class);
		// NEW_TASK lets callers pass a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("webUrl", webUrl);
		intent.putExtra("jumpTaobao", jumpTaobao);
		context.startActivity(intent);
	}


	void replaceFragmentContent(Fragment fragment) {
		replace(R.id.fragment_content, fragment);
	}

	/**
	 * The fragment currently shown. It must be non-null before switchContent runs, and onCreate
	 * always sets it. onDestroy of the most recent instance clears it.
	 */
	public static Fragment mContent;

	/**
	 * Position 0 toggles child 1 and position 1 toggles child 0, while 2 to 4 map to the same
	 * index. Other values return without changes. This needs radioGroup, which is set in onCreate.
	 */
	public static void setCheck(int position) {
		String text = "";
		switch (position) {
			case 0:
				((RadioButton) radioGroup.getChildAt(1)).toggle();
				text = "1";
				break;
			case 1:
				((RadioButton) radioGroup.getChildAt(0)).toggle();
				text = "0";
				break;
			case 2:
				((RadioButton) radioGroup.getChildAt(2)).toggle();
				text = "2";
				break;
			case 3:
				((RadioButton) radioGroup.getChildAt(3)).toggle();
				text = "3";
				break;
			case 4:
				((RadioButton) radioGroup.getChildAt(4)).toggle();
				text = "4";
				break;
			default:
				return;
		}
		Log.d("ssss", text);
	}


	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// The login flag is re-read on every tab change so it reflects logins made since onCreate.
		isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
		UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

		switch (checkedId) {

			case R.id.main_btn_id:
				refresh();
				switchContent(homeFragment);
				break;
			case R.id.money_btn_id:
				switchContent(mMakeMoneyFragment);
				break;
			case R.id.life_btn_id:
				refresh();
				// When "isLand" is false, this tab's content stays as it was and the user goes to
				// WeChat or the login screen, depending on Util.loginState().
				if (isLand) {
					MobclickAgent.onEvent(this,"Bottom_task");
					switchContent(redTaskFragment);

				} else if (Util.loginState() == 1) {
					//跳转微信登录
					Util.weChatLogin(5);
				} else if (Util.loginState() == 2) {
					LoginActivity.callMe(this, "5");
				}
				break;
			case R.id.news_btn_id:
				refresh();

				if (isLand) {
					// Opening the news tab resets the stored "times" count to 0.
					SharedInfo.getInstance().saveValue("times", 0);
					switchContent(newsFragment);
				} else if (Util.loginState() == 1) {
					//跳转微信登录
					Util.weChatLogin(4);
				} else if (Util.loginState() == 2) {
					LoginActivity.callMe(this, "4");
				}
				break;
			case R.id.mine_btn_id:
				refresh();
				switchContent(mineFragment);
				break;
			default:
				break;
		}
	}

	public void conversation() {
		conversationWrapper();
	}

	// 客服
	private void conversationWrapper() {
		// Permission request code 1 comes back to onRequestPermissionsResult, which re-enters this
		// method once granted. Chat result code 1030 is handled in onActivityResult.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		} else {
			// 要执行的方法
			Intent intent = new MQIntentBuilder(this).build();
			startActivityForResult(intent, 1030);
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 1:
				// grantResults can be empty when the request is interrupted, so its length is
				// checked first.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					conversationWrapper();
				} else {
					MQUtils.show(this, R.string.mq_sdcard_no_permission);
				}
				break;
			case 3:
				// Request code 3 calls getVersion whatever the grant result.
				homeFragment.ctrl.getVersion();
				break;
			default:
				break;
		}

	}

	private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;

	/**
	 * Hide and show keep each fragment's view and state alive. A fragment is added only on first
	 * use, and choosing the current fragment does nothing.
	 */
	private void switchContent(Fragment to) {
		if (mContent != to) {


			transaction = getSupportFragmentManager().beginTransaction();
			if (!to.isAdded()) { 	 // 先判断是否被add过
				transaction.hide(mContent).add(R.id.fragment_content, to).commit();  //隐藏当前的fragment，add下一个到Activity中
			} else {
				transaction.hide(mContent).show(to).commit(); 	//隐藏当前的fragment，显示下一个

			}

			mContent = to;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1030 is returned after the customer-service chat. setCheck(1) toggles child 0.
		if (requestCode == 1030) {
			switchContent(redTaskFragment);
			setCheck(1);
		} else if (requestCode == 1020) {

			SharedInfo.getInstance().saveValue("times", 0);
			switchContent(newsFragment);
			setCheck(0);

		}
	}

	/**
	 * Runs only when "isLand" is true. On status 200 it stores the user entity, token and WeChat
	 * authorization, and on any other status stored values stay unchanged.
	 */
	public void refresh() {

		if (isLand) {
			RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {

				@Override
				public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
					if (response.body().getStatus() == 200) {
						SharedInfo.getInstance().saveEntity(response.body());
						SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
						SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());


					}
				}
			});
		}

	}


	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is routed through exit() so a single press does not close the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refresh();
		// Each RECEIVER_MESSAGE event reloads the unread count. Logged-out users never see the
		// badge.
		if (isLand) {
			req_data();
			LiveDataBus.get()
					.with("RECEIVER_MESSAGE", String.class)
					.observe(this, (String) -> {
								Log.d("sssssssssssssssss", "aaa" + String);
								req_data();
							}
					);

		} else {
			times.setVisibility(View.GONE);
		}
		// The launcher badge is cleared on every resume.
		ShortcutBadger.applyCount(this, 0);
	}

	@Override
	protected void onDestroy() {
		if (activity == this) {
			mContent = null;
		}
		super.onDestroy();
		wakeUpAdapter = null;
	}



	/**
	 * A double-back exit. The first press sets isExit and posts a message that clears it after
	 * 2000 ms, so only a second press within 2 s finishes the activity.
	 */
	private static boolean isExit = false;
	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	};

	private void exit() {
		if (!isExit) {
			isExit = true;
			ToastUtil.toast("再按一次退出应用");
			mHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			finish();

		}
	}


	public void req_data() {

		RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
			@Override
			public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
				// Status 200, non-null data and a non-empty count show the count. Anything else
				// hides the badge.
				if (response.body().getStatus() == 200 && response.body().getData() != null) {
					if (StringUtil.isNotNull(response.body().getData().getNoReadNumber())) {
						times.setVisibility(View.VISIBLE);
						times.setText(String.valueOf(response.body().getData().getNoReadNumber()));

					} else {
						times.setVisibility(View.GONE);
					}


				} else {

					times.setVisibility(View.GONE);

				}
			}


			@Override
			public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
				super.onFailure(call, t);

				Log.d("sssss", t.toString());
			}
		});
	}

}
