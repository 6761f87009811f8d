/*
 * Maps a layout resource id and an inflated view to the generated binding class for that layout,
 * and turns the tag string stored on a layout's root view back into that layout's id. A caller
 * holding only a root view can pass its tag to getLayoutId, then pass the id it gets back, with
 * the view and a DataBindingComponent, to getDataBinder. getDataBinder hands off to the static
 * bind method of the matching binding type. A miss gives null or 0 rather than throwing, so each
 * step can be checked before the next. No method keeps state: every answer comes from a switch
 * table or from the constant array in the nested holder.
 */
package android.databinding;

import android.view.View;

import com.dranoria.st.databinding.AccountItemRecBinding;
import com.dranoria.st.databinding.ActivityAboutUsBinding;
import com.dranoria.st.databinding.ActivityAccumulatedBinding;
import com.dranoria.st.databinding.ActivityAgreementBinding;
import com.dranoria.st.databinding.ActivityAliPayBinding;
import com.dranoria.st.databinding.ActivityAttentionBinding;
import com.dranoria.st.databinding.ActivityBindPhoneBinding;
import com.dranoria.st.databinding.ActivityBindingPhoneBinding;
import com.dranoria.st.databinding.ActivityCommoDetailBinding;
import com.dranoria.st.databinding.ActivityEarningsBinding;
import com.dranoria.st.databinding.ActivityExchangeDetailBinding;
import com.dranoria.st.databinding.ActivityFeedbackBinding;
import com.dranoria.st.databinding.ActivityFindSimilarBinding;
import com.dranoria.st.databinding.ActivityFreeBinding;
import com.dranoria.st.databinding.ActivityGetVcodeBinding;
import com.dranoria.st.databinding.ActivityInviteMakeMoneyBinding;
import com.dranoria.st.databinding.ActivityInviteWebBinding;
import com.dranoria.st.databinding.ActivityLimitedTimeActivityBinding;
import com.dranoria.st.databinding.ActivityLoginBinding;
import com.dranoria.st.databinding.ActivityMain2Binding;
import com.dranoria.st.databinding.ActivityMoneyAccountBinding;
import com.dranoria.st.databinding.ActivityMyFunsBinding;
import com.dranoria.st.databinding.ActivityMyHistoryBinding;
import com.dranoria.st.databinding.ActivityMyIncomeBinding;
import com.dranoria.st.databinding.ActivityMyOrderBinding;
import com.dranoria.st.databinding.ActivityMyRedPackageBinding;
import com.dranoria.st.databinding.ActivityNewCommoDetailBinding;
import com.dranoria.st.databinding.ActivityNewInviteBinding;
import com.dranoria.st.databinding.ActivityNewWebBinding;
import com.dranoria.st.databinding.ActivityNewWirthdDetailrwBinding;
import com.dranoria.st.databinding.ActivityNewsActionBinding;
import com.dranoria.st.databinding.ActivityPhoneLoginBinding;
import com.dranoria.st.databinding.ActivityPointsExchangeBinding;
import com.dranoria.st.databinding.ActivityPostageBinding;
import com.dranoria.st.databinding.ActivityRedTaskBinding;
import com.dranoria.st.databinding.ActivitySearchBinding;
import com.dranoria.st.databinding.ActivitySearchOrderBinding;
import com.dranoria.st.databinding.ActivitySearhList1Binding;
import com.dranoria.st.databinding.ActivitySearhList21Binding;
import com.dranoria.st.databinding.ActivitySettingBinding;
import com.dranoria.st.databinding.ActivitySignPerDayBinding;
import com.dranoria.st.databinding.ActivitySuperSearchBinding;
import com.dranoria.st.databinding.ActivityTeamOrderBinding;
import com.dranoria.st.databinding.ActivityTodayHotBinding;
import com.dranoria.st.databinding.ActivityVideoBinding;
import com.dranoria.st.databinding.ActivityWeChatDetailBinding;
import com.dranoria.st.databinding.ActivityWebViewBinding;
import com.dranoria.st.databinding.ActivityWechatWirthdrawBinding;
import com.dranoria.st.databinding.ActivityWithdrawBinding;
import com.dranoria.st.databinding.ActivityWithdrawDetailBinding;
import com.dranoria.st.databinding.BottomBarBinding;
import com.dranoria.st.databinding.CommDetailRecBinding;
import com.dranoria.st.databinding.EarningFragment2Binding;
import com.dranoria.st.databinding.EarningFragmentBinding;
import com.dranoria.st.databinding.EarningRecBinding;
import com.dranoria.st.databinding.FootViewBinding;
import com.dranoria.st.databinding.FragmentGoodsBannerBinding;
import com.dranoria.st.databinding.FragmentMakeMoneyBinding;
import com.dranoria.st.databinding.FragmentVideoViewBinding;
import com.dranoria.st.databinding.FreeDiaRecItemBinding;
import com.dranoria.st.databinding.FreeRecItem2Binding;
import com.dranoria.st.databinding.FreeRecItemBinding;
import com.dranoria.st.databinding.HeadLimiteFragmentBinding;
import com.dranoria.st.databinding.HomeFLayoutBinding;
import com.dranoria.st.databinding.HomeFragment22Binding;
import com.dranoria.st.databinding.HomeFragment3Binding;
import com.dranoria.st.databinding.HomeFragmentBinding;
import com.dranoria.st.databinding.HomeHeadTwoBinding;
import com.dranoria.st.databinding.HomeLayoutTwoBinding;
import com.dranoria.st.databinding.HomeRecItem2Binding;
import com.dranoria.st.databinding.HomeRecItemBinding;
import com.dranoria.st.databinding.HomeRecTwoItemBinding;
import com.dranoria.st.databinding.HomeSuperItemRecBinding;
import com.dranoria.st.databinding.IncomingLayoutBinding;
import com.dranoria.st.databinding.InviteRecItemBinding;
import com.dranoria.st.databinding.InviteStepsItemBinding;
import com.dranoria.st.databinding.LimiteGoodsItemBinding;
import com.dranoria.st.databinding.LimiteTwoRecItemBinding;
import com.dranoria.st.databinding.MineFragmentBinding;
import com.dranoria.st.databinding.MineNewFragmentBinding;
import com.dranoria.st.databinding.MyIncomeFragmentBinding;
import com.dranoria.st.databinding.MyOrderFragmentBinding;
import com.dranoria.st.databinding.MyOrderRecBinding;
import com.dranoria.st.databinding.NewHistoryRecItemBinding;
import com.dranoria.st.databinding.NewHomeFragmentBinding;
import com.dranoria.st.databinding.NewNewsFragmentBinding;
import com.dranoria.st.databinding.NewsFragmentBinding;
import com.dranoria.st.databinding.NewsRecItemBinding;
import com.dranoria.st.databinding.PopRecItemBinding;
import com.dranoria.st.databinding.PostageFragmentLayoutBinding;
import com.dranoria.st.databinding.PostageRecItemBinding;
import com.dranoria.st.databinding.RecTimeItemBinding;
import com.dranoria.st.databinding.RedPackageItemBinding;
import com.dranoria.st.databinding.RedTaskRec2Binding;
import com.dranoria.st.databinding.RedTaskRecBinding;
import com.dranoria.st.databinding.SaveMoneyFragmentBinding;
import com.dranoria.st.databinding.SearchPriceFragmentBinding;
import com.dranoria.st.databinding.SuperItemRecBinding;
import com.dranoria.st.databinding.SuperLeftRecBinding;
import com.dranoria.st.databinding.SuperRightRecBinding;
import com.dranoria.st.databinding.TeamOrderFragmentBinding;
import com.dranoria.st.databinding.TeamOrderRecBinding;
import com.dranoria.st.databinding.TeamRecItemBinding;
import com.dranoria.st.databinding.TodayFragmentLayoutBinding;
import com.dranoria.st.databinding.TodayRecItemBinding;
import com.dranoria.st.databinding.TopBarBlackBinding;
import com.dranoria.st.databinding.TopBarBlackLeftBinding;
import com.dranoria.st.databinding.TopBarRightBinding;
import com.dranoria.st.databinding.VolumeFragmentBinding;
import com.dranoria.st.databinding.WechatDetailRecBinding;
import com.dranoria.st.databinding.WirhdrawRecItemBinding;
import com.dranoria.st.databinding.ZongFragmentBinding;

/**
 * Has no instance fields, so every instance answers every lookup the same way. It holds two
 * tables, layout id to binding and tag to layout id, and these must list the same layouts. A tag
 * lookup followed by a bind succeeds only for layouts present in both. The class and its lookup
 * methods are package-private, so only code in the android.databinding package can reach them.
 */
class DataBinderMapper {
  /**
   * Fixed at 19 and visible only within this package. Because it is static final with a constant
   * value, any use site gets the value inlined at compile time, so a change here needs a recompile
   * of its readers.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * Takes no arguments and sets nothing, because the class holds no state to set up. Creating one
   * instance and reusing it gives the same results as creating one per call.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses a binding by layoutId alone and passes the view through unchanged. For example, with
   * layoutId equal to R.layout.foot_view the call returns FootViewBinding.bind(view, component).
   * Nothing here checks that the view was inflated from that layout; the id is taken as given. Any
   * id without a case, including 0, which getLayoutId returns for an unknown tag, falls through to
   * the null return at the end.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case returns at once, so no break statements are needed and control never falls into
    // the next case; the braces only scope each case. Case labels must be compile-time constants,
    // so this switch compiles only while the R.layout fields are constant ints. Two layouts
    // sharing a value would be rejected by the compiler.
    switch(layoutId) {
      // Adding a layout means adding a case here plus its import, and a matching "layout/<name>_0"
      // case in getLayoutId. If either is left out the tables disagree, for instance a known tag
      // resolving to an id that this switch answers with null.
      case com.dranoria.st.R.layout.account_item_rec: {
        // The component goes to bind as the second argument, after the view. The generated binding
        // can then draw on whatever binding adapters that component supplies.
        return AccountItemRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_about_us: {
        return ActivityAboutUsBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_accumulated: {
        return ActivityAccumulatedBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_agreement: {
        return ActivityAgreementBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_ali_pay: {
        return ActivityAliPayBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_attention: {
        return ActivityAttentionBinding.bind(view, component);
      }
      // activity_bind_phone and activity_binding_phone, in the next case, are separate layouts
      // with separate binding classes. Each id must stay with its own class, because a generated
      // binding's bind expects the view tree of one particular layout.
      case com.dranoria.st.R.layout.activity_bind_phone: {
        return ActivityBindPhoneBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_binding_phone: {
        return ActivityBindingPhoneBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_commo_detail: {
        return ActivityCommoDetailBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_earnings: {
        return ActivityEarningsBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_exchange_detail: {
        return ActivityExchangeDetailBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_feedback: {
        return ActivityFeedbackBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_find_similar: {
        return ActivityFindSimilarBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_free: {
        return ActivityFreeBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_get_vcode: {
        return ActivityGetVcodeBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_invite_make_money: {
        return ActivityInviteMakeMoneyBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_invite_web: {
        return ActivityInviteWebBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_limited_time_activity: {
        return ActivityLimitedTimeActivityBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, component);
      }
      // The class name keeps the layout's trailing digit. activity_main2 binds through
      // ActivityMain2Binding, so a digit in a layout name is part of the type to import.
      case com.dranoria.st.R.layout.activity_main2: {
        return ActivityMain2Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_money_account: {
        return ActivityMoneyAccountBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_my_funs: {
        return ActivityMyFunsBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_my_history: {
        return ActivityMyHistoryBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_my_income: {
        return ActivityMyIncomeBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_my_order: {
        return ActivityMyOrderBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_my_red_package: {
        return ActivityMyRedPackageBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_new_commo_detail: {
        return ActivityNewCommoDetailBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_new_invite: {
        return ActivityNewInviteBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_new_web: {
        return ActivityNewWebBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_new_wirthd_detailrw: {
        return ActivityNewWirthdDetailrwBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_news_action: {
        return ActivityNewsActionBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_phone_login: {
        return ActivityPhoneLoginBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_points_exchange: {
        return ActivityPointsExchangeBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_postage: {
        return ActivityPostageBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_red_task: {
        return ActivityRedTaskBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_search_order: {
        return ActivitySearchOrderBinding.bind(view, component);
      }
      // Binding class names follow the layout file name with underscores dropped and each part
      // capitalised, and the spelling is kept exactly. activity_searh_list1 gives
      // ActivitySearhList1Binding, and activity_searh_list21, in the next case, gives
      // ActivitySearhList21Binding.
      case com.dranoria.st.R.layout.activity_searh_list1: {
        return ActivitySearhList1Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_searh_list21: {
        return ActivitySearhList21Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_sign_per_day: {
        return ActivitySignPerDayBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_super_search: {
        return ActivitySuperSearchBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_team_order: {
        return ActivityTeamOrderBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_today_hot: {
        return ActivityTodayHotBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_video: {
        return ActivityVideoBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_we_chat_detail: {
        return ActivityWeChatDetailBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_web_view: {
        return ActivityWebViewBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_wechat_wirthdraw: {
        return ActivityWechatWirthdrawBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_withdraw: {
        return ActivityWithdrawBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.activity_withdraw_detail: {
        return ActivityWithdrawDetailBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.bottom_bar: {
        return BottomBarBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.comm_detail_rec: {
        return CommDetailRecBinding.bind(view, component);
      }
      // earning_fragment and earning_fragment2 have distinct ids. Matching compares the whole int,
      // so one name being a prefix of the other never affects which case runs.
      case com.dranoria.st.R.layout.earning_fragment: {
        return EarningFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.earning_fragment2: {
        return EarningFragment2Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.earning_rec: {
        return EarningRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.foot_view: {
        return FootViewBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.fragment_goods_banner: {
        return FragmentGoodsBannerBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.fragment_make_money: {
        return FragmentMakeMoneyBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.fragment_video_view: {
        return FragmentVideoViewBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.free_dia_rec_item: {
        return FreeDiaRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.free_rec_item: {
        return FreeRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.free_rec_item2: {
        return FreeRecItem2Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.head_limite_fragment: {
        return HeadLimiteFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_f_layout: {
        return HomeFLayoutBinding.bind(view, component);
      }
      // home_fragment, home_fragment22 and home_fragment_3 are three separate layouts. The
      // underscore before the final digit disappears in the class name, so home_fragment_3 binds
      // through HomeFragment3Binding.
      case com.dranoria.st.R.layout.home_fragment: {
        return HomeFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_fragment22: {
        return HomeFragment22Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_fragment_3: {
        return HomeFragment3Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_head_two: {
        return HomeHeadTwoBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_layout_two: {
        return HomeLayoutTwoBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_rec_item: {
        return HomeRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_rec_item2: {
        return HomeRecItem2Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_rec_two_item: {
        return HomeRecTwoItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.home_super_item_rec: {
        return HomeSuperItemRecBinding.bind(view, component);
      }
      // The name does not decide which class is chosen; only the int constant does. So renaming a
      // layout file means updating both the case label and the class it returns, here
      // IncomingLayoutBinding.
      case com.dranoria.st.R.layout.incoming_layout: {
        return IncomingLayoutBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.invite_rec_item: {
        return InviteRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.invite_steps_item: {
        return InviteStepsItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.limite_goods_item: {
        return LimiteGoodsItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.limite_two_rec_item: {
        return LimiteTwoRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.mine_fragment: {
        return MineFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.mine_new_fragment: {
        return MineNewFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.my_income_fragment: {
        return MyIncomeFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.my_order_fragment: {
        return MyOrderFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.my_order_rec: {
        return MyOrderRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.new_history_rec_item: {
        return NewHistoryRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.new_home_fragment: {
        return NewHomeFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.new_news_fragment: {
        return NewNewsFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.news_fragment: {
        return NewsFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.news_rec_item: {
        return NewsRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.pop_rec_item: {
        return PopRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.postage_fragment_layout: {
        return PostageFragmentLayoutBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.postage_rec_item: {
        return PostageRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.rec_time_item: {
        return RecTimeItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.red_package_item: {
        return RedPackageItemBinding.bind(view, component);
      }
      // red_task_rec and red_task_rec2 are handled like every other pair in this switch. Each id
      // has its own case, and the two ids never collapse onto one binding type.
      case com.dranoria.st.R.layout.red_task_rec: {
        return RedTaskRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.red_task_rec2: {
        return RedTaskRec2Binding.bind(view, component);
      }
      case com.dranoria.st.R.layout.save_money_fragment: {
        return SaveMoneyFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.search_price_fragment: {
        return SearchPriceFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.super_item_rec: {
        return SuperItemRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.super_left_rec: {
        return SuperLeftRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.super_right_rec: {
        return SuperRightRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.team_order_fragment: {
        return TeamOrderFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.team_order_rec: {
        return TeamOrderRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.team_rec_item: {
        return TeamRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.today_fragment_layout: {
        return TodayFragmentLayoutBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.today_rec_item: {
        return TodayRecItemBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.top_bar_black: {
        return TopBarBlackBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.top_bar_black_left: {
        return TopBarBlackLeftBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.top_bar_right: {
        return TopBarRightBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.volume_fragment: {
        return VolumeFragmentBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.wechat_detail_rec: {
        return WechatDetailRecBinding.bind(view, component);
      }
      case com.dranoria.st.R.layout.wirhdraw_rec_item: {
        return WirhdrawRecItemBinding.bind(view, component);
      }
      // This is the last case. Cases run in alphabetical order of layout name, which makes a new
      // one easy to place, but the order has no effect on which case runs.
      case com.dranoria.st.R.layout.zong_fragment: {
        return ZongFragmentBinding.bind(view, component);
      }
    }
    // Reached for any id without a case above, such as 0 or a layout that has no generated binding
    // here. The caller gets null rather than an exception and has to check for it.
    return null;
  }

  /**
   * Takes several views as an array, unlike the single-view method above. It returns null for
   * every component, array and id, so any layout reaching this path gets no binding from here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns the tag on a layout's root view into that layout's resource id. For example,
   * "layout/foot_view_0" gives R.layout.foot_view, while "layout/foot_view_1", "foot_view" and
   * "Layout/foot_view_0" all give 0. Matching is exact and case-sensitive, with no trimming.
   * Android resource ids are never 0, so 0 serves as the "no layout" answer, and getDataBinder
   * then returns null for it.
   */
  int getLayoutId(String tag) {
    // A switch on a String calls the value's hashCode first, so a null tag would throw
    // NullPointerException. This guard turns null into the same 0 an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hash and then by equals, so the order of cases here does not
    // matter and need not follow getDataBinder. Duplicate labels are a compile error, so each tag
    // maps to exactly one id.
    switch(tag) {
      // Every tag has the form "layout/" plus the layout file name plus "_0", and the prefix and
      // suffix are both part of the match. Adding earning_rec, for example, means writing the full
      // string "layout/earning_rec_0".
      case "layout/save_money_fragment_0": {
        return com.dranoria.st.R.layout.save_money_fragment;
      }
      case "layout/fragment_goods_banner_0": {
        return com.dranoria.st.R.layout.fragment_goods_banner;
      }
      // The tag keeps the layout name's own underscores, not the class name's form.
      // home_fragment22 becomes "layout/home_fragment22_0" and home_fragment_3 becomes
      // "layout/home_fragment_3_0", so writing "layout/home_fragment3_0" would never match.
      case "layout/home_fragment22_0": {
        return com.dranoria.st.R.layout.home_fragment22;
      }
      case "layout/home_fragment_3_0": {
        return com.dranoria.st.R.layout.home_fragment_3;
      }
      case "layout/team_rec_item_0": {
        return com.dranoria.st.R.layout.team_rec_item;
      }
      case "layout/activity_withdraw_0": {
        return com.dranoria.st.R.layout.activity_withdraw;
      }
      case "layout/earning_fragment_0": {
        return com.dranoria.st.R.layout.earning_fragment;
      }
      case "layout/free_dia_rec_item_0": {
        return com.dranoria.st.R.layout.free_dia_rec_item;
      }
      case "layout/activity_my_history_0": {
        return com.dranoria.st.R.layout.activity_my_history;
      }
      // "layout/free_rec_item2_0" and "layout/free_rec_item_0", in the next case, are different
      // strings even though one layout name extends the other. String equality never matches on a
      // prefix, so each goes to its own id.
      case "layout/free_rec_item2_0": {
        return com.dranoria.st.R.layout.free_rec_item2;
      }
      case "layout/free_rec_item_0": {
        return com.dranoria.st.R.layout.free_rec_item;
      }
      case "layout/home_layout_two_0": {
        return com.dranoria.st.R.layout.home_layout_two;
      }
      case "layout/red_task_rec2_0": {
        return com.dranoria.st.R.layout.red_task_rec2;
      }
      case "layout/activity_new_invite_0": {
        return com.dranoria.st.R.layout.activity_new_invite;
      }
      case "layout/team_order_rec_0": {
        return com.dranoria.st.R.layout.team_order_rec;
      }
      case "layout/activity_setting_0": {
        return com.dranoria.st.R.layout.activity_setting;
      }
      case "layout/activity_ali_pay_0": {
        return com.dranoria.st.R.layout.activity_ali_pay;
      }
      case "layout/home_head_two_0": {
        return com.dranoria.st.R.layout.home_head_two;
      }
      case "layout/pop_rec_item_0": {
        return com.dranoria.st.R.layout.pop_rec_item;
      }
      case "layout/comm_detail_rec_0": {
        return com.dranoria.st.R.layout.comm_detail_rec;
      }
      case "layout/activity_searh_list21_0": {
        return com.dranoria.st.R.layout.activity_searh_list21;
      }
      case "layout/activity_postage_0": {
        return com.dranoria.st.R.layout.activity_postage;
      }
      case "layout/postage_rec_item_0": {
        return com.dranoria.st.R.layout.postage_rec_item;
      }
      case "layout/mine_new_fragment_0": {
        return com.dranoria.st.R.layout.mine_new_fragment;
      }
      case "layout/activity_find_similar_0": {
        return com.dranoria.st.R.layout.activity_find_similar;
      }
      case "layout/top_bar_black_left_0": {
        return com.dranoria.st.R.layout.top_bar_black_left;
      }
      case "layout/activity_attention_0": {
        return com.dranoria.st.R.layout.activity_attention;
      }
      case "layout/foot_view_0": {
        return com.dranoria.st.R.layout.foot_view;
      }
      case "layout/activity_new_commo_detail_0": {
        return com.dranoria.st.R.layout.activity_new_commo_detail;
      }
      case "layout/my_order_fragment_0": {
        return com.dranoria.st.R.layout.my_order_fragment;
      }
      case "layout/invite_rec_item_0": {
        return com.dranoria.st.R.layout.invite_rec_item;
      }
      case "layout/activity_wechat_wirthdraw_0": {
        return com.dranoria.st.R.layout.activity_wechat_wirthdraw;
      }
      case "layout/my_income_fragment_0": {
        return com.dranoria.st.R.layout.my_income_fragment;
      }
      case "layout/activity_my_funs_0": {
        return com.dranoria.st.R.layout.activity_my_funs;
      }
      case "layout/search_price_fragment_0": {
        return com.dranoria.st.R.layout.search_price_fragment;
      }
      case "layout/red_package_item_0": {
        return com.dranoria.st.R.layout.red_package_item;
      }
      case "layout/today_fragment_layout_0": {
        return com.dranoria.st.R.layout.today_fragment_layout;
      }
      case "layout/invite_steps_item_0": {
        return com.dranoria.st.R.layout.invite_steps_item;
      }
      case "layout/postage_fragment_layout_0": {
        return com.dranoria.st.R.layout.postage_fragment_layout;
      }
      case "layout/activity_my_income_0": {
        return com.dranoria.st.R.layout.activity_my_income;
      }
      case "layout/activity_limited_time_activity_0": {
        return com.dranoria.st.R.layout.activity_limited_time_activity;
      }
      case "layout/activity_login_0": {
        return com.dranoria.st.R.layout.activity_login;
      }
      case "layout/wechat_detail_rec_0": {
        return com.dranoria.st.R.layout.wechat_detail_rec;
      }
      case "layout/top_bar_black_0": {
        return com.dranoria.st.R.layout.top_bar_black;
      }
      case "layout/activity_money_account_0": {
        return com.dranoria.st.R.layout.activity_money_account;
      }
      case "layout/limite_goods_item_0": {
        return com.dranoria.st.R.layout.limite_goods_item;
      }
      case "layout/activity_video_0": {
        return com.dranoria.st.R.layout.activity_video;
      }
      case "layout/activity_my_red_package_0": {
        return com.dranoria.st.R.layout.activity_my_red_package;
      }
      case "layout/bottom_bar_0": {
        return com.dranoria.st.R.layout.bottom_bar;
      }
      case "layout/activity_invite_web_0": {
        return com.dranoria.st.R.layout.activity_invite_web;
      }
      case "layout/account_item_rec_0": {
        return com.dranoria.st.R.layout.account_item_rec;
      }
      case "layout/activity_super_search_0": {
        return com.dranoria.st.R.layout.activity_super_search;
      }
      case "layout/fragment_video_view_0": {
        return com.dranoria.st.R.layout.fragment_video_view;
      }
      case "layout/incoming_layout_0": {
        return com.dranoria.st.R.layout.incoming_layout;
      }
      case "layout/today_rec_item_0": {
        return com.dranoria.st.R.layout.today_rec_item;
      }
      case "layout/limite_two_rec_item_0": {
        return com.dranoria.st.R.layout.limite_two_rec_item;
      }
      case "layout/home_fragment_0": {
        return com.dranoria.st.R.layout.home_fragment;
      }
      case "layout/activity_search_0": {
        return com.dranoria.st.R.layout.activity_search;
      }
      case "layout/activity_we_chat_detail_0": {
        return com.dranoria.st.R.layout.activity_we_chat_detail;
      }
      case "layout/new_home_fragment_0": {
        return com.dranoria.st.R.layout.new_home_fragment;
      }
      case "layout/activity_commo_detail_0": {
        return com.dranoria.st.R.layout.activity_commo_detail;
      }
      case "layout/head_limite_fragment_0": {
        return com.dranoria.st.R.layout.head_limite_fragment;
      }
      case "layout/activity_team_order_0": {
        return com.dranoria.st.R.layout.activity_team_order;
      }
      case "layout/news_fragment_0": {
        return com.dranoria.st.R.layout.news_fragment;
      }
      case "layout/new_news_fragment_0": {
        return com.dranoria.st.R.layout.new_news_fragment;
      }
      case "layout/activity_feedback_0": {
        return com.dranoria.st.R.layout.activity_feedback;
      }
      case "layout/activity_free_0": {
        return com.dranoria.st.R.layout.activity_free;
      }
      case "layout/activity_main2_0": {
        return com.dranoria.st.R.layout.activity_main2;
      }
      case "layout/home_rec_item_0": {
        return com.dranoria.st.R.layout.home_rec_item;
      }
      case "layout/super_item_rec_0": {
        return com.dranoria.st.R.layout.super_item_rec;
      }
      case "layout/news_rec_item_0": {
        return com.dranoria.st.R.layout.news_rec_item;
      }
      case "layout/super_left_rec_0": {
        return com.dranoria.st.R.layout.super_left_rec;
      }
      case "layout/activity_get_vcode_0": {
        return com.dranoria.st.R.layout.activity_get_vcode;
      }
      case "layout/fragment_make_money_0": {
        return com.dranoria.st.R.layout.fragment_make_money;
      }
      case "layout/activity_points_exchange_0": {
        return com.dranoria.st.R.layout.activity_points_exchange;
      }
      case "layout/home_super_item_rec_0": {
        return com.dranoria.st.R.layout.home_super_item_rec;
      }
      // "layout/activity_bind_phone_0" and "layout/activity_binding_phone_0", further down,
      // resolve to two different ids. A typo that turns one into the other would silently bind the
      // wrong layout's class.
      case "layout/activity_bind_phone_0": {
        return com.dranoria.st.R.layout.activity_bind_phone;
      }
      case "layout/activity_web_view_0": {
        return com.dranoria.st.R.layout.activity_web_view;
      }
      case "layout/activity_search_order_0": {
        return com.dranoria.st.R.layout.activity_search_order;
      }
      case "layout/activity_earnings_0": {
        return com.dranoria.st.R.layout.activity_earnings;
      }
      case "layout/activity_red_task_0": {
        return com.dranoria.st.R.layout.activity_red_task;
      }
      case "layout/team_order_fragment_0": {
        return com.dranoria.st.R.layout.team_order_fragment;
      }
      case "layout/activity_about_us_0": {
        return com.dranoria.st.R.layout.activity_about_us;
      }
      case "layout/activity_news_action_0": {
        return com.dranoria.st.R.layout.activity_news_action;
      }
      case "layout/top_bar_right_0": {
        return com.dranoria.st.R.layout.top_bar_right;
      }
      case "layout/home_rec_two_item_0": {
        return com.dranoria.st.R.layout.home_rec_two_item;
      }
      case "layout/activity_new_web_0": {
        return com.dranoria.st.R.layout.activity_new_web;
      }
      case "layout/activity_new_wirthd_detailrw_0": {
        return com.dranoria.st.R.layout.activity_new_wirthd_detailrw;
      }
      case "layout/activity_my_order_0": {
        return com.dranoria.st.R.layout.activity_my_order;
      }
      case "layout/activity_phone_login_0": {
        return com.dranoria.st.R.layout.activity_phone_login;
      }
      case "layout/activity_binding_phone_0": {
        return com.dranoria.st.R.layout.activity_binding_phone;
      }
      case "layout/activity_accumulated_0": {
        return com.dranoria.st.R.layout.activity_accumulated;
      }
      case "layout/my_order_rec_0": {
        return com.dranoria.st.R.layout.my_order_rec;
      }
      case "layout/home_f_layout_0": {
        return com.dranoria.st.R.layout.home_f_layout;
      }
      case "layout/home_rec_item2_0": {
        return com.dranoria.st.R.layout.home_rec_item2;
      }
      case "layout/zong_fragment_0": {
        return com.dranoria.st.R.layout.zong_fragment;
      }
      case "layout/volume_fragment_0": {
        return com.dranoria.st.R.layout.volume_fragment;
      }
      case "layout/rec_time_item_0": {
        return com.dranoria.st.R.layout.rec_time_item;
      }
      case "layout/red_task_rec_0": {
        return com.dranoria.st.R.layout.red_task_rec;
      }
      case "layout/wirhdraw_rec_item_0": {
        return com.dranoria.st.R.layout.wirhdraw_rec_item;
      }
      case "layout/activity_searh_list1_0": {
        return com.dranoria.st.R.layout.activity_searh_list1;
      }
      case "layout/activity_today_hot_0": {
        return com.dranoria.st.R.layout.activity_today_hot;
      }
      case "layout/activity_agreement_0": {
        return com.dranoria.st.R.layout.activity_agreement;
      }
      case "layout/earning_fragment2_0": {
        return com.dranoria.st.R.layout.earning_fragment2;
      }
      case "layout/new_history_rec_item_0": {
        return com.dranoria.st.R.layout.new_history_rec_item;
      }
      case "layout/mine_fragment_0": {
        return com.dranoria.st.R.layout.mine_fragment;
      }
      case "layout/activity_exchange_detail_0": {
        return com.dranoria.st.R.layout.activity_exchange_detail;
      }
      case "layout/super_right_rec_0": {
        return com.dranoria.st.R.layout.super_right_rec;
      }
      case "layout/activity_invite_make_money_0": {
        return com.dranoria.st.R.layout.activity_invite_make_money;
      }
      case "layout/activity_withdraw_detail_0": {
        return com.dranoria.st.R.layout.activity_withdraw_detail;
      }
      case "layout/earning_rec_0": {
        return com.dranoria.st.R.layout.earning_rec;
      }
      case "layout/activity_sign_per_day_0": {
        // This is the last tag case, and this table has no particular order. To check that it
        // covers the same layouts as getDataBinder, compare the two by name rather than by
        // position.
        return com.dranoria.st.R.layout.activity_sign_per_day;
      }
    }
    // Reached for any non-null tag not listed above. Callers can test the result against 0 before
    // passing it to getDataBinder, which would return null for it anyway.
    return 0;
  }

  /**
   * Gets a name by indexing sKeys with the id. For example, 0 gives "_all", 3 gives "item" and 6
   * gives "webCtrl". Ids outside 0 to 6 give null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // The range check keeps ArrayIndexOutOfBoundsException from escaping. With seven entries, -1
    // and 7 both return null, and 6 is the last valid index. Because it reads length rather than a
    // fixed number, the check stays right when names are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Ids match names only by position. Inserting a name in the middle shifts every later id: a
    // new entry at index 1 would push "click" to 2 and make id 3 return "ctrl" instead of "item".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A static nested holder is initialised only on first access to one of its static members. Here
   * that happens on the first call to convertBrIdToString, so the array is not built before any
   * name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Names are in alphabetical order, with "_all" at index 0 because '_' sorts before the
     * lower-case letters. Since position is the id, this order is also the id numbering that
     * convertBrIdToString relies on.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"click"
      ,"ctrl"
      ,"item"
      ,"viewCtrl"
      ,"vm"
      ,"webCtrl"};
  }
}
