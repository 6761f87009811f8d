package com.dranoria.st.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.activity.CommoDetailActivity;
import com.dranoria.st.activity.FreeActivity;
import com.dranoria.st.activity.InviteWebActivity;
import com.dranoria.st.activity.LoginActivity;
import com.dranoria.st.activity.Main2Activity;
import com.dranoria.st.activity.PostageActivity;
import com.dranoria.st.activity.SearchActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.SignPerDayActivity;
import com.dranoria.st.activity.TodayHotActivity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.activity.WebActivity;
import com.dranoria.st.databinding.HomeFragment3Binding;
import com.dranoria.st.databinding.SuperItemRecBinding;
import com.dranoria.st.databinding.SuperLeftRecBinding;
import com.dranoria.st.databinding.SuperRightRecBinding;
import com.dranoria.st.dialog.AdvertisingDialog;
import com.dranoria.st.dialog.RedPacketDialog;
import com.dranoria.st.dialog.UpdateDialog;
import com.dranoria.st.fragment.HomeF;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.AdvertisingPopupModel;
import com.dranoria.st.viewModel.ClassifyModel;
import com.dranoria.st.viewModel.CommoDetail;
import com.dranoria.st.viewModel.FloatingModel;
import com.dranoria.st.viewModel.ModuleOnoffModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.NotLoginRedMoneyModel;
import com.dranoria.st.viewModel.SuperSearchModel;
import com.dranoria.st.viewModel.TutorialModel;
import com.dranoria.st.viewModel.VersionModel;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HomeFragmentCtrl implements OnBannerListener {
	private HomeFragment3Binding binding;
	private Context context;
	private List<CommoDetail.DataBeanX.DataBean> list=new ArrayList<>();
	private List<ClassifyModel.DataBean> stringList=new ArrayList<>();
	private BindAdapter bindAdapter;
	private RightBindAdapter rightAdapter;
	private RecyclerView superRecLeft,superRecRight;
	private FragmentActivity activity;
	private BindAdapter adapter;
	private int typeId=0;
	private int page=0;
	private MyPagerAdapter adapter1;
	private FragmentManager childFragmentManager;
	private List<Fragment> fragments=new ArrayList<>();
	private List<SuperSearchModel.DataBeanX> mainList=new ArrayList<>();
	private List<SuperSearchModel.DataBeanX.DataBean> nextList=new ArrayList<>();
	private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList=new ArrayList<>();
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				if(fragments.size()==0){
					req_title();
				}
				red_packet();
				get_float();
				if(!NetUtil.detectAvailable(context)){
					binding.noNetLayout.setVisibility(View.VISIBLE);
				}else {
					binding.noNetLayout.setVisibility(View.GONE);
				}
			}

		}
	};
	private List<String> list2=new ArrayList<>();
	private boolean isFlag=false;
	private boolean isDiaObserved=false;
	public PopupWindow popupWindow;
	private ImageView img;
	public AdvertisingDialog advertisingDialog;
	private boolean isLand;
	private int version;
	public AppBarLayout appBarLayout;
	public ObservableField<String> pictureLink=new ObservableField<>();
	public ObservableField<Integer> jumpType=new ObservableField<>(0);
	public ObservableField<String> itemId=new ObservableField<>();
	public ObservableField<Integer> moduleCode=new ObservableField<>(0);
	public ObservableField<String> modulePicture=new ObservableField<>();
	public ObservableField<String> moduleName=new ObservableField<>();
	public ObservableField<Integer> linkType=new ObservableField<>(0);
	public ObservableField<Boolean> fuChuang=new ObservableField<>(true);
	public ObservableField<Boolean> hongBao=new ObservableField<>(true);
	public ObservableField<Boolean> guangGaoTan=new ObservableField<>(true);

	public RedPacketDialog redPacketDialog;
	public HomeFragmentCtrl(HomeFragment3Binding binding, Context context, FragmentActivity activity, FragmentManager childFragmentManager) {
		this.binding=binding;
		this.context=context;
		this.activity=activity;
		this.childFragmentManager=childFragmentManager;
		req_title();
		req_super_data();
		init();
		req_vp();
		getVersion();
	}

	public void init() {

		img= binding.animLayout.findViewById(R.id.img);
		appBarLayout=activity.findViewById(R.id.app_bar);
		isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
		binding.refreshLayout.setEnableLoadMore(false);
		binding.refreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@NonNull
			@Override
			public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
				ClassicsHeader header=new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
				header.setPrimaryColorId(R.color.white);
				header.setAccentColorId(android.R.color.black);
				return header;
			}
		});
		new ClassicsFooter(context).setFinishDuration(10);
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout baseRefreshLayout) {
				binding.viewpager.getCurrentItem();
				LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
				if(fragments.size()==0){
					req_title();
				}
				getOnOff();
				red_packet();
				get_float();
				if(activity instanceof Main2Activity){
					((Main2Activity) activity).refresh();
				}
				baseRefreshLayout.finishRefresh(100);
				if(!NetUtil.detectAvailable(context)){
					binding.noNetLayout.setVisibility(View.VISIBLE);
				}else {
					binding.noNetLayout.setVisibility(View.GONE);
				}
			}
		});

		binding.viewpager.setCurrentItem(0);
		binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if(binding.viewpager.getCurrentItem()==0){
					binding.toolbaretail.setVisibility(View.GONE);
					binding.layout.setVisibility(View.VISIBLE);
				}else {
					binding.toolbaretail.setVisibility(View.VISIBLE);
					binding.layout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				HomeF fragment = (HomeF) fragments.get(binding.viewpager.getCurrentItem());
				if(fragment.ctrl!=null){
					fragment.ctrl.scrollToTop(tab.view);

				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				if(binding.viewpager.getCurrentItem()==0){
					binding.toolbaretail.setVisibility(View.GONE);
					binding.layout.setVisibility(View.VISIBLE);
				}else {
					binding.toolbaretail.setVisibility(View.VISIBLE);
					binding.layout.setVisibility(View.GONE);
				}
			}
		});
		binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				if(binding.viewpager.getCurrentItem()==0){
					int abs = Math.abs(i);
					if(abs> appBarLayout.getTotalScrollRange()/2){
						binding.toolbaretail.setVisibility(View.VISIBLE);
					}else if(abs >= appBarLayout.getTotalScrollRange()/2){
						// exactly at half the scroll range: leave the toolbar as it is
					}else {
						binding.toolbaretail.setVisibility(View.GONE);
					}
				}
			}
		});

		LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				if(aBoolean){
					if(guangGaoTan.get()){
						RetrofitUtils.getService().getAdvertisingPopup().enqueue(new RequestCallBack<AdvertisingPopupModel>(){
							@Override
							public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {
								if (response.body().getStatus() == 200&& response.body().getData()!=null) {
									if (response.body().getData().isPopUp()) {
										if(StringUtil.isNotNull(getclipboard())){
											return;
										}
										isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
										advertisingDialog=new AdvertisingDialog(context,response.body(),isLand);
										advertisingDialog.show();
									}
								}
							}

							@Override
							public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
								super.onFailure(call, t);
								Log.d("ssssssssss",t.toString());
							}
						});

					}
				}
			}
		});
		LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				if(aBoolean){

					CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
							binding.appBar.getLayoutParams();
					CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
					if(behavior instanceof AppBarLayout.Behavior){
						((AppBarLayout.Behavior)behavior).setTopAndBottomOffset(0);
					}
				}
			}
		});

		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(jumpType.get()==3){
					if(isLand){
						if(!Util.isFastClick()){
							MobclickAgent.onEvent(context, "free_buy");
							FreeActivity.callMe(context);
						}
						return;
					}
					if(Util.loginState()==1){
						Util.weChatLogin(1);
						return;
					}else if(Util.loginState()==2){
						LoginActivity.callMe(context,"1");
						return;
					}

				}else if(jumpType.get()==1){
					MobclickAgent.onEvent(context, "today_hot");

					TodayHotActivity.callMe(context,moduleCode.get(),modulePicture.get(),moduleName.get());
					return;
				}else if(jumpType.get()==2){
					MobclickAgent.onEvent(context, "Cabbage_area");
					PostageActivity.callMe(context,moduleCode.get(),modulePicture.get(),moduleName.get());
					return;
				}else if(jumpType.get()==4){
					return;
				}else if(jumpType.get()==5){
					if(isLand){
						if(!Util.isFastClick()){
							MobclickAgent.onEvent(context, "nviteMakeMoney");
							String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
							InviteWebActivity.callMe(context,ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + authorization + "&type=1&platform=android&app_Version="+Util.getVersion(),"");
						}

						return;
					}
					if(Util.loginState()==1){
						Util.weChatLogin(1);
						return;
					}else if(Util.loginState()==2){
						LoginActivity.callMe(context,"1");
						return;
					}
				}else if(jumpType.get()==6){
					if(isLand){
						if(!Util.isFastClick()){
							MobclickAgent.onEvent(context, "sign_in");
							Intent intent=new Intent(context, SignPerDayActivity.class);
							context.startActivity(intent);
						}
						return;
					}
					if(Util.loginState()==1){
						Util.weChatLogin(1);
						return;
					}else if(Util.loginState()==2){
						LoginActivity.callMe(context,"1");
						return;
					}
				}else if(jumpType.get()==11){
					String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
					if(linkType.get()==0){
						MobclickAgent.onEvent(context, "Jump_inside_H5");
						String str=pictureLink.get();
						if(str.contains("double12")){
							WebActivity.callMe(context,str+"?tCode=" + authorization ,"活动","1");
							return;
						}else {
							WebActivity.callMe(context,str+"?tCode=" + authorization ,"活动");
							return;
						}
					}else if(linkType.get()==1){
						MobclickAgent.onEvent(context, "Jumping_Taobao");
						Util.setAuthorizationBuy((Activity)context,pictureLink.get());
						return;
					}else if(linkType.get()==2){
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						Uri content_url = Uri.parse(pictureLink.get()+"?tCode="+authorization);
						intent.setData(content_url);
						context.startActivity(intent);

					}


				}else if(jumpType.get()==12){ //好券详情
					CommoDetailActivity.callMe(context, itemId.get(), 609, 7);
					return;
				}else if(jumpType.get()==13){  //省钱口令教程
					if(!Util.isFastClick()){
						MobclickAgent.onEvent(context, "MoneySavingTutorial");
						VideoActivity.callMe(context,ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(),"");
					}
					
				}

			}
		});



	}

	public void toMakeMoney(View view) {
		Main2Activity.setCheck(2);
	}


	public String getclipboard() {
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = cm.getPrimaryClip();
		String paste = null;
		if (clipData != null) {
			ClipData.Item item = clipData.getItemAt(0);
			if(item.getText()!=null){
				paste = (item.getText().toString());

			}
		}
		return paste;
	}

	public void getData(int isSearch,String msg,String type){
		RetrofitUtils.getService().getPopupSearch(isSearch,(long)20,msg).enqueue(new RequestCallBack<NewCommoDetailModel>(){
			@Override
			public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
				list.clear();
				if(response.body().getStatus()==200&&(response.body().getData().getPopType().equals("b")||response.body().getData().getPopType().equals("c"))){
					if(response.body().getStatus()==200){
						if(!response.body().getData().getPopType().equals("a")){
							setDialog();
						}
					}
				}

			}
		});
	}
	public void setDialog(){
		isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
		if(isLand){
			return;
		}

		RetrofitUtils.getService().getNotLoginRedMoney().enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
			@Override
			public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
				if (response.body().getStatus() == 200&& response.body().getData()!=null) {
					if(!activity.isFinishing()){
						if (response.body().getData().isPopUp()) {
							if(redPacketDialog!=null){
								redPacketDialog.dismiss();
							}
							redPacketDialog=new RedPacketDialog(context,0,response.body().getData().getSumMoney(),response.body().getData().isOnOff());
							redPacketDialog.show();
						}
					}
				}
			}

			@Override
			public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable t) {

			}
		});
	}
	public void red_packet() {
		if(hongBao.get()){
		boolean isversion= (boolean) SharedInfo.getInstance().getValue("version",false);
		if(isversion){
			return;
		}
		if(redPacketDialog!=null){
			redPacketDialog.dismiss();
		}
		if(activity instanceof BaseActivity){
			BaseActivity activity=(BaseActivity)this.activity;
			if(activity.getDialog()!=null){
				if(activity.getDialog().redPacketDialog!=null){
					activity.getDialog().redPacketDialog.dismiss();
				}
			}
		}
		String clipboardone= (String) SharedInfo.getInstance().getValue("clipboard","");
		String getclipboard=getclipboard();
		if(StringUtil.isNotNull(getclipboard)||StringUtil.isNotNull(clipboardone)){
			getData(0,StringUtil.isNotNull(getclipboard)?getclipboard:clipboardone,"1");
		}else {
			setDialog();

		}
		}
	}

	public void toVideo(View view) {
		if(!Util.isFastClick()){
			MobclickAgent.onEvent(context, "MoneySavingTutorial");
			VideoActivity.callMe(context,ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(),"");
		}
	}
	@Override
	public void OnBannerClick(int position) {

	}

	public void toSuper(View view) {
		if(Util.isFastClick()){
			return;
		}
		View inflate = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		final WindowManager.LayoutParams params=activity.getWindow().getAttributes();
		params.alpha=0.6f;//设置透明度
		activity.getWindow().setAttributes(params);
		popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, height * 8 / 10);//设置宽高
		popupWindow.setFocusable(true);//setFocusable设为true，
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				final WindowManager.LayoutParams params2=activity.getWindow().getAttributes();
				params2.alpha = 1f;//设置透明度
				activity.getWindow().setAttributes(params2);
			}
		});
		superRecLeft=inflate.findViewById(R.id.super_rec_left);
		superRecRight=inflate.findViewById(R.id.super_rec_right);
		ImageView cancle=inflate.findViewById(R.id.cancle);
		bindAdapter=new BindAdapter(context);
		bindAdapter.setItems(mainList);
		LinearLayoutManager manager=new LinearLayoutManager(context);
		superRecLeft.setLayoutManager(manager);
		manager.setOrientation(OrientationHelper.VERTICAL);
		superRecLeft.setAdapter(bindAdapter);

		rightAdapter=new RightBindAdapter(context,popupWindow);
		rightAdapter.setItems(nextList);
		LinearLayoutManager manager1=new LinearLayoutManager(context);
		superRecRight.setLayoutManager(manager1);
		manager1.setOrientation(OrientationHelper.VERTICAL);
		superRecRight.setAdapter(rightAdapter);
		req_super_data();
		bindAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
			@Override
			public void onItemClicked(View view, int position) {
				if(Util.isFastClick()){
					return;
				}
				bindAdapter.setThisPosition(position);
				nextList.clear();
				nextList.addAll(mainList.get(position).getData());
				bindAdapter.notifyDataSetChanged();
				superRecRight.scrollToPosition(0);
				rightAdapter.notifyDataSetChanged();

			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(Util.isFastClick()){
					return;
				}
				popupWindow.dismiss();

			}
		});

	}

	public void getVersion() {
		try {
			version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			RetrofitUtils.getService().getVersion(1,version).enqueue(new RequestCallBack<VersionModel>() {
				@Override
				public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
					if(response.body().getData()==null){
						SharedInfo.getInstance().saveValue("version",false);
					}
					if(response.body().getData()!=null){
						if(response.body().getStatus()==200){
							isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
							if(response.body().getData().getMinVersion()>version){
								if(advertisingDialog!=null){
									advertisingDialog.dismiss();
								}
								if(redPacketDialog!=null){
									redPacketDialog.dismiss();
								}
								if(activity instanceof BaseActivity){
									BaseActivity activity=(BaseActivity)HomeFragmentCtrl.this.activity;
									if(activity.getDialog()!=null){
										if(activity.getDialog()!=null){
											activity.getDialog().dismiss();
										}
									}
								}
								SharedInfo.getInstance().saveValue("version",true);
								update(response.body().getData().getDownUrl(),"2",response.body().getData().getChineseDescription());
								return;
							}
							if(version<response.body().getData().getMaxVersion()&&version>=response.body().getData().getMinVersion()){
								if(advertisingDialog!=null){
									advertisingDialog.dismiss();
								}
								if(redPacketDialog!=null){
									redPacketDialog.dismiss();
								}
								if(activity instanceof BaseActivity){
									BaseActivity activity=(BaseActivity)HomeFragmentCtrl.this.activity;
									if(activity.getDialog()!=null){
										if(activity.getDialog()!=null){
											activity.getDialog().dismiss();
										}
									}
								}
								SharedInfo.getInstance().saveValue("version",true);
								update(response.body().getData().getDownUrl(),"1",response.body().getData().getChineseDescription());
						}else {
								SharedInfo.getInstance().saveValue("version",false);
							}
						}else {
							SharedInfo.getInstance().saveValue("version",false);
						}
					}else {
						SharedInfo.getInstance().saveValue("version",false);
					}
				}

				@Override
				public void onFailure(Call<VersionModel> call, Throwable t) {
					super.onFailure(call, t);
					SharedInfo.getInstance().saveValue("version",false);
				}
			});


			} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void get_float() {
		if(fuChuang.get()){
		RetrofitUtils.getService().getFloating().enqueue(new RequestCallBack<FloatingModel>() {
			@Override
			public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
				if(response.body().getStatus() == 200&& response.body().getData()!=null){
					img.setVisibility(View.VISIBLE);
					Glide.with(MyApplication.getContext())
							.load(response.body().getData().getFloating().getMainPictureUrl())
							.into(img);
					pictureLink.set(response.body().getData().getFloating().getPictureLink());
					jumpType.set(response.body().getData().getFloating().getJumpType());
					itemId.set(response.body().getData().getFloating().getItemId());
					moduleCode.set(response.body().getData().getFloating().getModuleCode());
					moduleName.set(response.body().getData().getFloating().getModuleName());
					modulePicture.set(response.body().getData().getFloating().getModulePicture());
					linkType.set(response.body().getData().getFloating().getLinkType());
				}else if(response.body().getStatus()==201){
					img.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailure(Call<FloatingModel> call, Throwable t) {
				super.onFailure(call, t);
				Log.d("sssssssss",t.toString());

			}
		});
		}
	}


	public void req_vp() {
		adapter1=new MyPagerAdapter(childFragmentManager);
        binding.viewpager.setAdapter(adapter1);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tab.setupWithViewPager(binding.viewpager);
	}

	class MyPagerAdapter extends FragmentStatePagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			HomeF ft= (HomeF) fragments.get(position);
			Bundle bundle=new Bundle();
			bundle.putInt("classify",stringList.get(position).getCid());
			ft.setArguments(bundle);
			ft.setmTabPos(position);
			return fragments.get(position);
		}
		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return stringList.get(position).getCname();
		}

	}

	public void req_super_data() {
		if(!NetUtil.detectAvailable(context)){
			return;
		}
		RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
			@Override
			public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
				if(response.body().getStatus()==200&&response.body().getData()!=null){
					mainList.clear();
					nextList.clear();
					infoList.clear();
					mainList.addAll(response.body().getData());
					if(!mainList.isEmpty()){
						nextList.addAll(mainList.get(0).getData());
					}
					if(bindAdapter!=null){
						bindAdapter.notifyDataSetChanged();
						rightAdapter.notifyDataSetChanged();
					}

				}
			}

			@Override
			public void onFailure(Call<SuperSearchModel> call, Throwable t) {
				Log.d("homefragment",t.toString());

			}
		});
	}


	public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
		private List<SuperSearchModel.DataBeanX> items=new ArrayList<>();
		private Context context;
		private ItemClickListener itemClickListener;
		private int thisPosition;
		public BindAdapter(Context context) {
			this.context = context;
		}
		public void setItems(List<SuperSearchModel.DataBeanX> list) {
			items = list;
		}
		public int getthisPosition(){
			return thisPosition;
		}
		public void setThisPosition(int position){
			thisPosition=position;
		}
		public void setItemClickListener(ItemClickListener itemClickListener) {
			this.itemClickListener=itemClickListener;
		}

		@NonNull
		@Override
		public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			SuperLeftRecBinding superLeftRecBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
			return new BindingHolder(superLeftRecBinding);
		}

		@Override
		public void onBindViewHolder(@NonNull BindingHolder holder,@SuppressLint("RecyclerView") int position) {
			holder.bindData(items.get(position));
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itemClickListener.onItemClicked(holder.itemView,position);
				}
			});
			holder.superLeftRecBinding.text.setText(items.get(position).getMainName());
			if(position==getthisPosition()){
				holder.superLeftRecBinding.line.setVisibility(View.VISIBLE);
				holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_shape);
				holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#FF1D37"));
			}else {
				holder.superLeftRecBinding.line.setVisibility(View.GONE);
				holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
				holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#333333"));
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		class BindingHolder extends RecyclerView.ViewHolder{
			SuperLeftRecBinding superLeftRecBinding;
			public BindingHolder(SuperLeftRecBinding superLeftRecBinding){
				super(superLeftRecBinding.getRoot());
				this.superLeftRecBinding = superLeftRecBinding;
			}
			public void bindData(SuperSearchModel.DataBeanX models){
				superLeftRecBinding.setVariable(3,models);
			}
		}
		public interface ItemClickListener{
			void onItemClicked(View view,int position);
		}
	}

	public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightBindingHolder> {
		private List<SuperSearchModel.DataBeanX.DataBean> items=new ArrayList<>();
		private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList=new ArrayList<>();
		private Context context;
		private RightBindAdapter.ItemClickListener itemClickListener;
		private ItemBindAdapter itemAdapter;
		private PopupWindow popupWindow;
		public RightBindAdapter(Context context,PopupWindow popupWindow) {
			this.context = context;
			this.popupWindow=popupWindow;
		}
		public void setItems(List<SuperSearchModel.DataBeanX.DataBean> list) {
			items = list;
		}

		public void setItemClickListener(RightBindAdapter.ItemClickListener itemClickListener) {
			this.itemClickListener=itemClickListener;
		}

		@NonNull
		@Override
		public RightBindAdapter.RightBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			SuperRightRecBinding superRightRecBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
			return new RightBindAdapter.RightBindingHolder(superRightRecBinding);
		}

		@Override
		public void onBindViewHolder(@NonNull RightBindingHolder holder, int position) {
			holder.bindData(items.get(position));
			holder.superRightRecBindin.title.setText(items.get(position).getNextName());
			infoList=items.get(position).getInfo();
			itemAdapter=new ItemBindAdapter(context,popupWindow);
			itemAdapter.setItems(infoList);
			holder.superRightRecBindin.superRecItem.setLayoutManager(new GridLayoutManager(context,3));
			holder.superRightRecBindin.superRecItem.setAdapter(itemAdapter);

		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		class RightBindingHolder extends RecyclerView.ViewHolder{
			SuperRightRecBinding superRightRecBindin;
			public RightBindingHolder(SuperRightRecBinding superRightRecBindin){
				super(superRightRecBindin.getRoot());
				this.superRightRecBindin = superRightRecBindin;
			}
			public void bindData(SuperSearchModel.DataBeanX.DataBean models){
				superRightRecBindin.setVariable(3,models);
			}
		}
		public interface ItemClickListener{
			void onItemClicked(View view,int position);
		}
	}

	public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemBindingHolder> {
		private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items=new ArrayList<>();
		private Context context;
		private ItemClickListener itemClickListener;
		private PopupWindow popupWindow;
		public ItemBindAdapter(Context context,PopupWindow popupWindow) {
			this.context = context;
			this.popupWindow = popupWindow;
		}
		public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> list) {
			items = list;
		}
		public void setItemClickListener(ItemClickListener itemClickListener) {
			this.itemClickListener=itemClickListener;
		}

		@NonNull
		@Override
		public ItemBindAdapter.ItemBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			SuperItemRecBinding superItemRecBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
			return new ItemBindAdapter.ItemBindingHolder(superItemRecBinding);
		}

		@Override
		public void onBindViewHolder(@NonNull ItemBindingHolder holder, int position) {
			holder.setIsRecyclable(false);
			holder.bindData(items.get(position));
			Glide.with(context).load(items.get(position).getImgurl()).thumbnail(0.1f).into(holder.superItemRecBinding.itemImg);
			holder.superItemRecBinding.name.setText(items.get(position).getSonName());
			holder.superItemRecBinding.itemImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SearhList21Activity.callMe(context,items.get(position).getSonName(),"");
					popupWindow.dismiss();
				}
			});
		}

		@Override
		public long getItemId(int position) {
			return position;

		}
		@Override
		public int getItemCount() {
			return items.size();
		}

		class ItemBindingHolder extends RecyclerView.ViewHolder{
			SuperItemRecBinding superItemRecBinding;
			public ItemBindingHolder(SuperItemRecBinding superItemRecBinding){
				super(superItemRecBinding.getRoot());
				this.superItemRecBinding = superItemRecBinding;
			}
			public void bindData(SuperSearchModel.DataBeanX.DataBean.InfoBean models){
				superItemRecBinding.setVariable(3,models);
			}
		}
		public interface ItemClickListener{
			void onItemClicked(View view,int position);
		}
	}


	public void update(String url,String type,String description) {
		new UpdateDialog(context, type).showUpdateDialog(context, url,description);
	}

	public void req_title(){
		if(!NetUtil.detectAvailable(context)){
			return;
		}
		RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
			@Override
			public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
				if(response.body().getStatus()==200&&response.body().getData()!=null){
					stringList.clear();
					fragments.clear();
					stringList.addAll(response.body().getData());
					for(int i = 0; i< stringList.size(); i++){
						fragments.add(new HomeF());
					}
					adapter1.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(Call<ClassifyModel> call, Throwable t) {
				Log.d("homefragmnet",t.toString());

			}
		});

		RetrofitUtils.getService().getTutorial().enqueue(new RequestCallBack<TutorialModel>(){
			@Override
			public void onSuccess(Call<TutorialModel> call, Response<TutorialModel> response) {
				if(response.body().getStatus()==200&&response.body().getData()!=null){
					binding.text1.setText(response.body().getData().get(0).getTutorialName());
					binding.text2.setText(response.body().getData().get(1).getTutorialName());
					binding.text3.setText(response.body().getData().get(2).getTutorialName());
				}
			}

			@Override
			public void onFailure(Call<TutorialModel> call, Throwable t) {
				super.onFailure(call, t);
				Log.d("sssssssss",t.toString());

			}
		});


		if(guangGaoTan.get()){
		RetrofitUtils.getService().getAdvertisingPopup().enqueue(new RequestCallBack<AdvertisingPopupModel>(){
			@Override
			public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {
				if (response.body().getStatus() == 200&&response.body().getData()!=null) {
					if(!isDiaObserved){
					isDiaObserved=true;
					LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
						@Override
						public void onChanged(@Nullable Boolean aBoolean) {
							if(aBoolean){
								isFlag=aBoolean;

							}
						}
					});
					}
					if(isFlag){
						return;
					}
					boolean version= (boolean) SharedInfo.getInstance().getValue("version",false);
					if(version){
						return;
					}
					if(advertisingDialog!=null){
						advertisingDialog.dismiss();
					}
					if (response.body().getData().isPopUp()) {
						if(StringUtil.isNotNull(getclipboard())){
							return;
						}
						isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
						advertisingDialog=new AdvertisingDialog(context,response.body(),isLand);
						advertisingDialog.show();
					}
				}
			}

			@Override
			public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
				super.onFailure(call, t);
				Log.d("ssssssssss",t.toString());
			}
		});

		}
	}

	public void toSearch(View view) {
		MobclickAgent.onEvent(context, "search");

		SearchActivity.callMe( context);
	}

	public void refreshData(View view) {
		binding.refreshLayout.autoRefresh();
		if(!NetUtil.detectAvailable(context)){
			binding.noNetLayout.setVisibility(View.VISIBLE);
		}else {
			binding.noNetLayout.setVisibility(View.GONE);
		}
	}

	public void scrollToTop(View view) {
	}
	public void getOnOff() {
		RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {
			@Override
			public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
				if (response.body().getStatus() == 200&&response.body().getData().size()>0) {
					for (int i=0;i<response.body().getData().size(); i++){
						if (response.body().getData().get(i).getTableId() == 9) {
							fuChuang.set(response.body().getData().get(i).isOnOff());
						} else if (response.body().getData().get(i).getTableId() == 202) {
							hongBao.set(response.body().getData().get(i).isOnOff());

						}else if (response.body().getData().get(i).getTableId() == 6) {
							guangGaoTan.set(response.body().getData().get(i).isOnOff());

						}

					}

				}
			}

			@Override
			public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
				super.onFailure(call, t);
				Log.d("ssssss",t.toString());


			}
		});
	}
}
