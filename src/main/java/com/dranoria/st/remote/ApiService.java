/*
 * Declares the Retrofit endpoint map the app uses to reach its own backend and a few outside
 * services: Taobao detail pages, Taobao authorization and the WeChat OAuth API. Each method turns
 * its arguments into query parameters, form fields or a raw request body, and returns an unstarted
 * Call whose response body is converted into the named model class by whatever converter the
 * building Retrofit instance registers. Callers get an implementation from Retrofit.create and
 * then run each Call with execute or enqueue. Relative paths resolve against that instance's base
 * URL, paths starting with a slash resolve from the host root, and absolute URLs or an @Url
 * argument bypass the base URL entirely.
 */
package com.dranoria.st.remote;

import com.dranoria.st.mvvm.data.bean.CommonBean;
import com.dranoria.st.mvvm.data.bean.ExchangeDetailBean;
import com.dranoria.st.mvvm.data.bean.PointsGoods;
import com.dranoria.st.viewModel.AccessTokenModel;
import com.dranoria.st.viewModel.AdvertisingPopupModel;
import com.dranoria.st.viewModel.AliPayModel;
import com.dranoria.st.viewModel.AllMessageToReadModel;
import com.dranoria.st.viewModel.BackFreeeModel;
import com.dranoria.st.viewModel.BalanceModel;
import com.dranoria.st.viewModel.BannerList;
import com.dranoria.st.viewModel.ClassifyModel;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.CodeModel2;
import com.dranoria.st.viewModel.CollectModel;
import com.dranoria.st.viewModel.CollectionModel;
import com.dranoria.st.viewModel.CommImgModel;
import com.dranoria.st.viewModel.CommoDetail;
import com.dranoria.st.viewModel.CommonModel;
import com.dranoria.st.viewModel.CopyLinkModel;
import com.dranoria.st.viewModel.EveryDTaskModel;
import com.dranoria.st.viewModel.ExchangeRulesModel;
import com.dranoria.st.viewModel.FansModel;
import com.dranoria.st.viewModel.FloatingModel;
import com.dranoria.st.viewModel.FreeBannerModel;
import com.dranoria.st.viewModel.FreeBannerModel2;
import com.dranoria.st.viewModel.FreeModel;
import com.dranoria.st.viewModel.FriendModel;
import com.dranoria.st.viewModel.HDKHotKeyModel;
import com.dranoria.st.viewModel.HistoryModel;
import com.dranoria.st.viewModel.HomeBannerModel;
import com.dranoria.st.viewModel.HotSearchModel;
import com.dranoria.st.viewModel.IncomeDetailsModel;
import com.dranoria.st.viewModel.IncomeModel;
import com.dranoria.st.viewModel.InvitationDescModel;
import com.dranoria.st.viewModel.InvitationMoneyModel;
import com.dranoria.st.viewModel.InviteBills;
import com.dranoria.st.viewModel.KingBkImageModel;
import com.dranoria.st.viewModel.KingKongModel;
import com.dranoria.st.viewModel.LimiteModel;
import com.dranoria.st.viewModel.MakeMarqueeMOdel;
import com.dranoria.st.viewModel.MakeMoneyModel;
import com.dranoria.st.viewModel.MarqueeData;
import com.dranoria.st.viewModel.MessageModel;
import com.dranoria.st.viewModel.ModuleOnoffModel;
import com.dranoria.st.viewModel.MoneyCashModel;
import com.dranoria.st.viewModel.MoneyListModel;
import com.dranoria.st.viewModel.MyOrderModel;
import com.dranoria.st.viewModel.MyTeamListModel;
import com.dranoria.st.viewModel.MyTeamModel;
import com.dranoria.st.viewModel.NavigationModel;
import com.dranoria.st.viewModel.NewCommoDetailModel;
import com.dranoria.st.viewModel.NewTaskModel;
import com.dranoria.st.viewModel.NoReadMessageModel;
import com.dranoria.st.viewModel.NotLoginRedMoneyModel;
import com.dranoria.st.viewModel.PopModel;
import com.dranoria.st.viewModel.PosterModel;
import com.dranoria.st.viewModel.PosterOffModel;
import com.dranoria.st.viewModel.RecordModel;
import com.dranoria.st.viewModel.RedPackageNum;
import com.dranoria.st.viewModel.RedPacketModel;
import com.dranoria.st.viewModel.RevealModel;
import com.dranoria.st.viewModel.SearchModel;
import com.dranoria.st.viewModel.SignTodayBean;
import com.dranoria.st.viewModel.SimilarModel;
import com.dranoria.st.viewModel.StoreModel;
import com.dranoria.st.viewModel.SuperCategoryModel;
import com.dranoria.st.viewModel.SuperSearchModel;
import com.dranoria.st.viewModel.SwithModel;
import com.dranoria.st.viewModel.SyTimePeriodGoodsModel;
import com.dranoria.st.viewModel.SyTimePeriodModel;
import com.dranoria.st.viewModel.TaskRedPacketModel;
import com.dranoria.st.viewModel.TeamOrderModel;
import com.dranoria.st.viewModel.TodaySignBean;
import com.dranoria.st.viewModel.TrumpetModel;
import com.dranoria.st.viewModel.TutorialModel;
import com.dranoria.st.viewModel.TypeAllModel1;
import com.dranoria.st.viewModel.TypeAllModel2;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.VagueSearchModel;
import com.dranoria.st.viewModel.VersionModel;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.viewModel.WithdrawList;
import com.dranoria.st.viewModel.WithdrawResult;
import com.dranoria.st.viewModel.WithdrawRules;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 一键微信登录
     */
    @GET("mobile/login/WXcheckphone")
    Call<UserInfo> WXcheckphone(
            @Query("unionId") String unionId,
            @Query("phoneNumber") String phoneNumber,
            @Query("code") String code);


    //获取淘宝授权链接
    @GET("app/taobao/auth/url")
    Call<CodeModel> getAuth();


    //解析淘口令
    @GET("mobile/home/TaobaoAnalyzeTkl")
    Call<SuperSearchModel> TaobaoAnalyzeTkl(@Query("tkl") String tkl);

    /**
     * 淘宝授权中转信息页
     */
    @GET
    Call<CodeModel> getAuthtaobao(@Url String url);

    //获取用户的历史浏览记录
    @GET("app/user/footprint/list")
    Call<HistoryModel> getHistory(@Query("pageNum") int pageNum,
                                  @Query("pageSize") int pageSize);

    //判断当前的商品是否被收藏
    @GET("app/user/collection/toDo")
    Call<CollectModel> getDosCollection(@Query("itemId") String itemId,
                                        @Query("type") int type);

    //添加当前商品到浏览历史
    @GET("app/user/footprint/toDo")
    Call<CodeModel> getToDo(@Query("itemId") String itemId);


    //获取用户的历史收藏记录
    @GET("app/user/collection/list")
    Call<CollectionModel> getCollections(@Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);


    //点击商品的热度
    @GET("app/user/appGoods/hitCount")
    Call<CodeModel> getHitCount(@Query("itemId") String itemId);


    //商品收藏/取消收藏
    @GET("app/user/collection/goodsCollection")
    Call<CollectModel> getGoodsCollection(@Query("itemId") String itemId);


    //删除浏览记录
    @GET("app/user/footprint/remove")
    Call<HistoryModel> removeHistory(@Query("itemId") String itemId);


    //获取轮播图
    @GET("/mobile/img/findByPicTypeFour")
    Call<BannerList> getBanner();


    //获取用户信息
    @GET("mobile/login/getUserInfo")
    Call<UserInfo> getUserInfo(@Query("unionId") String unionId,
                               @Query("userPic") String userPic,
                               @Query("userName") String userName,
                               @Query("inviteCode") String inviteCode,
                               @Query("superInviteCode") String superInviteCode,
                               @Query("platform") String platform,
                               @Query("platformUnionId") String platformUnionId,
                               @Query("channelInviteCode") String channelInviteCode,
                               @Query("companyCode") String companyCode);


    //获取红包首页数据
    @GET("mobile/reward/list")
    Call<RedPackageEntity> getRedPackage();

    //获取红包总金额
    @GET("mobile/reward/totalMoney")
    Call<RedPackageNum> getRedPackageNum();


    //获取新用户红包
    @GET("mobile/reward/getNewRedPacket")
    Call<RedPacketModel> getNewRedPacket();

    //打开新人红包
    @GET("mobile/reward/openNewRedPacket")
    Call<RedPacketModel> openNewRedPacket(@Query("hbType") int hbType);

    //提交意见反馈
    @GET("feedback/getopinion")
    Call<CodeModel> getOpinion(@Query("user_id") String user_id,
                               @Query("content_feedback") String content_feedback,
                               @Query("feedbackImg") String feedbackImg);


    //领取收益
    @GET("mobile/reward/receiveMoney")
    Call<CodeModel> receiveMoney(@Query("tableId") String tableId);

    //获取好友数量
    @GET("mobile/home/getFriendsCount")
    Call<CodeModel> getFriendsCount(@Query("fid") int fid);

    //领取红包
    @GET("mobile/reward/getRedMoney")
    Call<CodeModel> getRedMoney(@Query("tableId") String tableId,
                                @Query("hbType") String hbType);


    //获取未登录时的红包金额
    @GET("mobile/reward/getNotLoginRedMoney")
    Call<NotLoginRedMoneyModel> getNotLoginRedMoney();

    //获取我的好友
    @GET("mobile/home/getFriends")
    Call<FriendModel> getFriends(@Query("pageNum") int pageNum,
                                 @Query("pageSize") int pageSize);


    //获取搜索热词
    @GET("mobile/home/getHotKey")
    Call<SearchModel> getHotkey();

    //获取联想词
    @GET("mobile/home/getGoodsSuggest")
    Call<VagueSearchModel> getGoodsSuggest(@Query("keyword") String keyword);


    /**
     * 获取我的订单数据
     */
    @GET("mobile/home/getMeOrderDetailNew")
    Call<MyOrderModel> getMeOrderDetail(@Query("tkStatus") String tkStatus,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * 获取我的预订订单数据
     */
    @GET("mobile/home/getMeBookedOrderDetail")
    Call<MyOrderModel> getMeBookedOrderDetail(@Query("tkStatus") String tkStatus,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    //获取团队总计信息
    @GET("use/user/findMyTeam")
    Call<MyTeamModel> getFindMeTeame();


    //获取团队信息列表
    @GET("use/user/findMeTeamList")
    Call<MyTeamListModel> findMeTeamList(@Query("name") String name,
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);

    //获取粉丝团队
    @GET("use/user/findFansTeamList")
    Call<FansModel> findFansTeamList(@Query("pageNum") int pageNum,
                                     @Query("pageSize") int pageSize);

    //获取团队订单
    @GET("use/user/myTeamOrders")
    Call<TeamOrderModel> myTeamOrders(@Query("tkStatus") String tkStatus,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);


    //查询商品的详情信息
    @GET("mobile/home/getHdkSearchItemIdDetail")
    Call<NewCommoDetailModel> getDetail(@Query("itemId") String itemId);


    //根据类目分类获取商品列表
    @GET("mobile/home/getClassifyGoodsList")
    Call<NewCommoDetailModel> getClassifyGoodsList(@Query("type") int type,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("cid") int cid,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("sort") String sort);

    /**
     * 获取免单轮播图
     */
    @GET("mobile/home/banner/freeList")
    Call<FreeBannerModel> getFreeList();

    /**
     * 获取广告列表
     */
    @GET("mobile/home/banner/advertisingList")
    Call<FreeBannerModel2> getAdvertisingList();

    /**
     * 获取版本信息
     */
    @GET("mobile/v/version")
    Call<VersionModel> getVersion(@Query("platform") int platform,
                                  @Query("version") int version);

    /**
     * 提交未绑定的订单号
     */
    @GET("app/unboundedOrder/addUnboundedOrder")
    Call<CommonModel> searchOrder(@Query("orderId") String orderId);

    /**
     * 根据订单号查询订单
     */
    @GET("mobile/home/findOrderIdDetail")
    Call<MyOrderModel> getSearchOrder(@Query("orderId") String orderId);

    /**
     * 删除订单
     */
    @GET("app/order/deleteOrderDetail")
    Call<CommonModel> deleteOrder(@Query("orderId") String orderId);

    /**
     * 获取用户订单数量
     */
    @GET("app/order/user/count")
    Call<CodeModel> getCount(@Query("unionId") String unionId);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("app/task/perfect/pohoneNumber")
    Call<NewTaskModel> addphoneNumber(@Field("phoneNumber") String phoneNumber,
                                      @Field("code") String code);

    /**
     * 绑定支付宝账号
     */
    @FormUrlEncoded
    @POST("use/zfb/alipayAccount/PhoneNumber")
    Call<NewTaskModel> addAlipayAccount(
                                      @Field("phoneNumber") String phoneNumber,
                                      @Field("zname") String zname,
                                      @Field("znumber") String znumber,
                                      @Field("code") String code);

    /**
     * 查询可提现余额
     */
    @GET("use/zfb/getbalance")
    Call<BalanceModel> getBalance(@Query("userId") String userId);


    /**
     * 添加提现记录
     */
    @GET("use/zfb/toAliPay")
    Call<WithdrawResult> addwithdrawalsRecord(@Query("money") String money);

    /**
     * 查询提现记录
     */
    @GET("use/zfb/findwithdrawalsRecord")
    Call<RecordModel> findwithdrawalsRecord(@Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize);

    /**
     * 添加支付宝账号
     */
    @GET("use/zfb/addZfbAccount")
    Call<AliPayModel> getAliPay(@Query("phoneNumber") String phoneNumber,
                                @Query("zname") String zname,
                                @Query("znumber") String znumber);


    /**
     * 修改支付宝账号
     */
    @GET("use/zfb/updateZfbAccount")
    Call<AliPayModel> updateAliPay(@Query("phoneNumber") String phoneNumber,
                                   @Query("zname") String zname,
                                   @Query("znumber") String znumber);


    /**
     * 获取首页轮播图
     */
    @GET("mobile/home/banner/list")
    Call<HomeBannerModel> getHomeBanner();


    /**
     * 获取七牛云上传凭证
     */
    @GET("mobile/img/getTokenByQiNiuYun")
    Call<CodeModel> getTokenByQiNiuYun();

    /**
     * 七牛云文件上传 (the storage keys stay on the server; the app sends only the bucket)
     */
    @GET("http://upload.example:8080/qiniu/?bucket=shengya")
    Call<CodeModel> geQiniuyun();


    /**
     * 提交意见反馈
     */
    @GET("feedback/getopinion")
    Call<CodeModel> geTopinion(@Query("user_id") String user_id,
                               @Query("content_feedback") String content_feedback,
                               @Query("feedbackImg") String feedbackImg);


    /**
     * 是否领取享免单资格
     */
    @GET("mobile/goodsFree/checkHaveBuy")
    Call<CodeModel> checkHaveBuy(@Query("userId") String userId);


    /**
     * 获取二级分类中的商品
     */
    @GET("mobile/home/getClassifyItemList")
    Call<CommoDetail> getFen(@Query("type") int type,
                             @Query("pageSize") int pageSize,
                             @Query("cid") int cid,
                             @Query("pageNum") int pageNum,
                             @Query("sort") int sort);

    /**
     * 根据权益商品id查询淘宝/拼多多id
     */
    @GET("mobile/home/getPrivilegeItemId")
    Call<CodeModel> getPrivilegeItemId(@Query("itemId") String itemId,
                                       @Query("jumpType") int jumpType,
                                       @Query("activityid") String activityid);

    /**
     * 根据免单商品id查询商品信息
     */
    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId,
                                                @Query("jumpType") int jumpType);


    /**
     * 根据免单商品id查询商品信息 2
     */
    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId,
                                                @Query("jumpType") int jumpType,
                                                @Query("type") int type);

    /**
     * 获取模块开关列表
     */
    @GET("mobile/home/module/onOffList")
    Call<ModuleOnoffModel> getModuleonOffList();

    /**
     * 获取免单列表
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("currentPage") int currentPage,
                                     @Query("pageSize") int pageSize);


    /**
     * 弹窗搜索淘宝商品
     */
    @GET("mobile/home/getPopup")
    Call<PopModel> getPopup(@Query("str") String str,
                            @Query("tyApe") String tyApe);


    /**
     * 获取开关接口
     */
    @GET("feedback/getSwitch")
    Call<SwithModel> getSwitch(@Query("platform") int platform);

    /**
     * 获取手机号登录开关
     */
    @GET("mobile/login/getPhoneLoginSwitch")
    Call<SwithModel> getPhoneLoginSwitch(@Query("platform") int platform);


    /**
     * 手机登录
     */
    @GET("mobile/login/codeLogin")
    Call<UserInfo> getCodeLogin(@Query("phoneNumber") String phoneNumber,
                                @Query("code") String code);

    /**
     * 发送验证码
     */
    @GET("mobile/login/getCode")
    Call<CodeModel> getCode(@Query("phone") String phone);


    /**
     * 获取消息列表
     */
    @GET("mobile/msg/getMessage")
    Call<MessageModel> getMessage(@Query("pageNum") int pageNum,
                                  @Query("pageSize") int pageSize);


    /**
     * 获取消息列表
     */
    @GET("app/message/user/list")
    Call<MessageModel> getMessageList(@Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize,
                                      @Query("msgType") int msgType);


    /**
     * 查询未读消息
     */
    @GET("app/message/user/getNoReadMessage")
    Call<NoReadMessageModel> getNoReadMessage(@Query("msgType") String msgType);


    /**
     * 设置消息已读
     */
    @GET("app/message/user/MessageToRead")
    Call<AllMessageToReadModel> getMessageToRead(@Query("ids") String ids);


    /**
     * 一键设置全部已读
     */
    @GET("app/message/user/AllMessageToRead")
    Call<AllMessageToReadModel> getAllMessageToRead(@Query("msgType") String msgType);


    /**
     * 获取分类产品
     */
    @GET("mobile/home/getClassify")
    Call<ClassifyModel> getClassify();

    /**
     * 获取淘宝店铺信息
     */
    @GET("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/")
    Call<StoreModel> getStore(@Query("data") String data);

    /**
     * 获取淘宝商品详情图片
     */
    @GET("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/")
    Call<CommImgModel> getDetailsss(@Query("data") String data);


    /**
     * 淘宝授权页面
     */
    @GET("https://oauth.taobao.com/authorize?response_type=token&client_id=YOUR_CLIENT_ID")
    Call<ClassifyModel> getAuthorize();

    /**
     * 获取超级分类
     */
    @GET("mobile/home/getSuperCategory")
    Call<SuperCategoryModel> getSuperCategory(@Query("cid") int cid,
                                              @Query("appVersion") int appVersion);

    /**
     * Keyword search over goods, parsed into the same NewCommoDetailModel used by getDetail,
     * getClassifyGoodsList and the other goods lists. Query keys are written in declaration order,
     * so keyword "tea", pageSize 20, pageNum 1, sort "0" and hasCoupon "1" give the query
     * keyword=tea&pageSize=20&pageNum=1&sort=0&hasCoupon=1. Both paging values are plain ints in
     * adjacent positions, so swapping them at a call site still compiles but asks for the wrong
     * page. sort and hasCoupon are Strings, so passing null omits that key and leaves the choice
     * to the server.
     */
    @GET("mobile/home/getDTKSearch")
    Call<NewCommoDetailModel> getSearchSuperTitle(@Query("keyword") String keyword,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("sort") String sort,
                                                  @Query("hasCoupon") String hasCoupon);


    /**
     * Lists goods related to a keyword, paged, and parses the reply into NewCommoDetailModel like
     * the search above. Any change to that model's fields therefore affects both endpoints at
     * once. Note the argument order is pageNum before pageSize, the reverse of
     * getSearchSuperTitle. A call ported from that method with the numbers left in place, for
     * example (keyword, 20, 1), would request page 20 with one item per page. The path string is
     * used exactly as written and is resolved against the base URL.
     */
    @GET("app/user/similar/list ")
    Call<NewCommoDetailModel> findSimilar(@Query("keyword") String keyword,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * 获取相似商品
     */
    @GET("mobile/home/getSimilarInfo2")
    Call<SimilarModel> getSimilarInfo2(@Query("itemId") String itemId,
                                       @Query("deviceValue") String deviceValue,
                                       @Query("deviceEncrypt") String deviceEncrypt,
                                       @Query("deviceType") String deviceType,
                                       @Query("pageSize") int pageSize,
                                       @Query("pageNo") int pageNo);


    /**
     * 获取邀请海报地址
     */
    @GET("mobile/img/getInvitationPosterUrlNew")
    Call<InviteBills> getInvitationPosterUrl();

    /**
     * 获取邀请海报
     */
    @GET("/mobile/img/getInvitationPoster")
    Call<InviteBills> getInviteBill();

    /**
     * 获取搜索热词(新版)
     */
    @GET("mobile/home/getHDKHotKey")
    Call<HDKHotKeyModel> getHDKHotKey();


    /**
     * 搜索海底猫联想词(新版)
     */
    @GET("mobile/home/getSearchKey")
    Call<HDKHotKeyModel> getSearchKey(@Query("keyword") String keyword);

    /**
     * 搜索海底猫商品(新版)
     */
    @GET("mobile/home/SearchKey")
    Call<CommoDetail> getSearchList(@Query("keyword") String keyword,
                                    @Query("back") int back,
                                    @Query("min_id") int min_id,
                                    @Query("sort") int sort);

    /**
     * 获取热门搜索
     */
    @GET("mobile/home/getSearchHotKey")
    Call<HotSearchModel> getHotSearch();


    /**
     * Takes no arguments and parses its reply into SuperSearchModel, the same type
     * TaobaoAnalyzeTkl returns. Both endpoints must therefore keep answering in a shape that model
     * accepts, and editing the model for one endpoint changes how the other is read. The path has
     * no leading slash, so it is appended to the full base URL, path segments included, like most
     * endpoints in this interface.
     */
    @GET("mobile/home/getSuperClassify")
    Call<SuperSearchModel> getSuperClassify();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * the base URL carries. With a base URL whose path is /api/, getSuperClassify resolves under
     * /api/mobile/home/, but this call resolves to /web/withdrawal/findAll on the same host.
     * getBanner, getInviteBill and sign behave the same way, so moving the backend under a path
     * prefix would need these slashes reviewed. The reply is read as MarqueeData, which is a
     * different model from the MakeMarqueeMOdel used by getRedEnvelopes.
     */
    @GET("/web/withdrawal/findAll")
    Call<MarqueeData> getMarqueeData();


    //跑马灯接口
    @GET("mobile/msg/getRedEnvelopes")
    Call<MakeMarqueeMOdel> getRedEnvelopes();

    /**
     * 获取金刚区背景图片
     */
    @GET("mobile/home/module/KingBkImage")
    Call<KingBkImageModel> getKingBkImage();

    /**
     * 获取悬浮窗
     */
    @GET("mobile/home/module/floating")
    Call<FloatingModel> getFloating();


    /**
     * 获取邀请赚钱规则
     */
    @GET("mobile/reward/invitationDesc")
    Call<InvitationDescModel> getInvitationDesc();

    /**
     * 获取我的收益
     */
    @GET("use/user/makeMoney")
    Call<MakeMoneyModel> getMakeMoney();


    /**
     * 获取今日收益
     */
    @GET("use/user/makeMoneyCash")
    Call<MoneyCashModel> makeMoneyCash();

    /**
     * 获取补贴收益
     */
    @GET("use/user/subsidies")
    Call<IncomeModel> getIncome();

    /**
     * 获取邀请赚钱列表
     */
    @GET("mobile/reward/invitationMoneyList")
    Call<InvitationMoneyModel> getInvitationMoneyList();

    /**
     * 获取首页弹窗广告
     */
    @GET("mobile/img/advertisingPopup")
    Call<AdvertisingPopupModel> getAdvertisingPopup();


    /**
     * 提现
     */
    @GET("syapp/withdraw")
    Call<UserInfo> getAmount(@Query("realname") String realname,
                             @Query("alipay") String alipay,
                             @Query("amount") String amount);

    /**
     * 查看推送消息任务
     */
    @GET("app/task/message/pushViewMoney")
    Call<EveryDTaskModel> getViewPush();

    /**
     * 获取限时抢购商品详情
     */
    @GET("app/syTimePeriod/refresh/details")
    Call<NewCommoDetailModel> getLimitedDetail(@Query("itemId") String itemId);

    /**
     * 购物任务
     */
    @GET("app/task/comments/toShopMoney")
    Call<EveryDTaskModel> getToShop();

    /**
     * 分享到微信任务
     */
    @GET("app/task/share/toWxMoney")
    Call<EveryDTaskModel> getToWx();

    /**
     * 签到任务
     */
    @GET("app/task/sign/toSign")
    Call<EveryDTaskModel> getToSign();

    /**
     * 获取模块展示信息
     */
    @GET("mobile/home/module/reveal")
    Call<RevealModel> reveal();

    /**
     * 刷新用户信息
     */
    @GET("mobile/login/RefreshUserInfo")
    Call<UserInfo> getRefreshUserInfo();

    //整体用户任务
    /**
     * 获取用户任务类型接口
     */
    @GET("app/task/type/all")
    Call<TypeAllModel1> getTypeAll1(@Query("taskType") int taskType);

    /**
     * 获取用户任务类型接口
     */
    @GET("app/task/type/all")
    Call<TypeAllModel2> getTypeAll2(@Query("taskType") int taskType);


    /**
     * 获取金刚区列表
     */
    @GET("mobile/home/kingKong/list")
    Call<KingKongModel> getHomekingKong();


    /**
     * 获取金刚区子分类商品
     */
    @GET("mobile/home/kingKongSon/list")
    Call<NewCommoDetailModel> getKingKongSon(@Query("currentPage") int currentPage,
                                             @Query("pageSize") int pageSize,
                                             @Query("cid") int cid,
                                             @Query("type") int type);

    /**
     * 获取登录方式开关
     */
    @GET("mobile/login/loginOnOff")
    Call<CodeModel2> loginOnOff(@Query("platform") int platform);


    /**
     * 搜索本地商品
     */
    @GET("mobile/home/SearchLocalGoods")
    Call<NewCommoDetailModel> getSearchLocalGoods(@Query("keyword") String keyword,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("fqcat") String fqcat,
                                                  @Query("sort") String sort);


    /**
     * 弹窗搜索商品
     */
    @GET("mobile/home/getPopupSearchNew")
    Call<NewCommoDetailModel> getPopupSearch(@Query("pageNum") long pageNum,
                                             @Query("pageSize") long pageSize,
                                             @Query("str") String str);


    /**
     * 获取手机是否绑定微信信息
     */
    @GET("mobile/login/phonecheckWX")
    Call<UserInfo> phonecheckWX(@Query("unionId") String unionId,
                                @Query("userPic") String userPic,
                                @Query("userName") String userName,
                                @Query("phoneNumber") String phoneNumber);

    /**
     * 时间段列表
     */
    @GET("app/syTimePeriod/list")
    Call<SyTimePeriodModel> getSyTimePeriod();


    /**
     * 限时抢购商品列表
     */
    @GET("app/syTimePeriodGoods/list")
    Call<SyTimePeriodGoodsModel> getSyTimePeriodGoods(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("tableId") int tableId,
                                                      @Query("hotCake") int hotCake);

    /**
     * 限时抢购列表
     */
    @GET("app/syTimePeriod/homePageList")
    Call<LimiteModel> getHomePageList();

    /**
     * 获取秒杀小喇叭消息
     */
    @GET("mobile/home/seckill/trumpet")
    Call<TrumpetModel> getTrumpet();


    /**
     * 限时抢购预约
     */
    @POST("app/syTimePeriodAppointment/save")
    Call<CodeModel> appointment(@Body RequestBody user_id);


    /**
     * 免单广告通知
     */
    @GET("mobile/goodsFree/backRemindPopup")
    Call<BackFreeeModel> getBackRemindPopup();

    /**
     * 用户每日任务点击，添加收益
     */
    @GET("app/task/popup/click")
    Call<CodeModel> getPopupClick();

    /**
     * 获取任务红包弹窗
     */
    @GET("app/task/taskPacketPopUp")
    Call<TaskRedPacketModel> getTaskRedPacket();

    /**
     * 获取新人任务红包弹窗
     */
    @GET("app/task/redPacketPopUp")
    Call<TaskRedPacketModel> getTaskNewRedPacket();

    /**
     * 复制商品链接任务
     */
    @GET("app/task/goods/copyLink")
    Call<CopyLinkModel> getNewRedMoneyPacket();

    /**
     * 获取导航开关
     */
    @GET("app/swich/navigation/onOff")
    Call<NavigationModel> navigationOnOff();

    /**
     * 获取海报开关
     */
    @GET("mobile/home/poster/onOff")
    Call<PosterOffModel> posterOnOff();

    /**
     * 获取海报
     */
    @GET("mobile/img/getPoster")
    Call<PosterModel> getPoster();

    /**
     * 获取赚钱教程
     */
    @GET("mobile/home/money/tutorial")
    Call<TutorialModel> getTutorial();

    /**
     * 获取商品分享信息
     **/
    @GET("mobile/home/shareGoodsNew")
    Call<CodeModel> getShareGoods(@Query("itemId") String itemId);

    /**
     * 生成淘口令
     **/
    @GET("mobile/home/TaobaoCreateTkl")
    Call<CodeModel> getTaobaoCreateTkl(@Query("itemTitle") String itemTitle,
                                       @Query("itemPic") String itemPic,
                                       @Query("itemId") String itemId,
                                       @Query("shareUrl") String shareUrl);

    /**
     * 用户权益商品兑换
     **/
    @GET("app/tljGoodsfree/goodsfree/exchange")
    Call<CodeModel> getTLJExchange(@Query("itemId") String itemId,
                                   @Query("code") String code,
                                   @Query("jumpType") int jumpType);

    /**
     * WxLogin
     **/
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<AccessTokenModel> getAccessToken(@Query("appid") String appid,
                                          @Query("secret") String secret,
                                          @Query("code") String code,
                                          @Query("grant_type") String grant_type);

    /**
     * WxLogin
     **/
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatInfo> getUserInfo(@Query("access_token") String access_token,
                                 @Query("openid") String openid);

    /**
     * 查询提现记录
     */
    @GET("app/cash/withdrawal/selectWithdrawalList")
    Call<WithdrawList> selectWithdrawalList(@Query("currentPage") int currentPage,
                                            @Query("pageSize") int pageSize,
                                            @Query("withdrawalType") int withdrawalType);

    /**
     * 获取提现规则
     */
    @GET("app/cash/withdrawal/rules")
    Call<WithdrawRules> getWithdrawalRules();

    /**
     * 获取提现金额列表
     */
    @GET("app/task/money/list")
    Call<MoneyListModel> getMoneyList();

    /**
     * 获取签到状态
     */
    @GET("app/task/sign/getSignStatus")
    Call<CodeModel> getSignStatus();

    /**
     * 微信提现
     */
    @GET("app/cash/withdrawal/wxFoucs")
    Call<CodeModel> getWxFoucs(@Query("amount") String amount);

    /**
     * 提交提现申请
     */
    @POST("app/cash/withdrawal/toGet")
    Call<CodeModel> getWithdrawaToGet(@Body RequestBody amount);

    /**
     * 签到
     */
    @GET("/app/task/sign/toSignTask")
    Call<TodaySignBean> sign();

    /**
     * 签到今日任务
     */
    @GET("app/task/type/signAll")
    Call<SignTodayBean> signToday();

    /**
     * 提交组队返利数据
     */
    @GET("app/task/feedback/joinMoney")
    Call<TodaySignBean> addGroupExchange();

    /**
     * 提交任务反馈数据
     */
    @GET("app/task/question/writeMoney")
    Call<TodaySignBean> editExchange();

    /**
     * 去吸猫兑换页
     */
    @GET("app/task/home/goToCatMoney")
    Call<TodaySignBean> toTmallExchange();

    /**
     * 点击观看视频
     */
    @GET("app/task/video/watchMoney")
    Call<TodaySignBean> watchVideoExchange();

    /**
     * 设置签到提醒开关
     */
    @GET("app/task/sign/signOnOffRemind")
    Call<CommonModel> signOnOffRemind(@Query("signPush") String signPush);

    /**
     * 兑换规则
     */
    @GET("app/task/gold/exchangeRules")
    Call<ExchangeRulesModel> getExchangeRules();

    /**
     * 金币兑换
     */
    @FormUrlEncoded
    @POST("app/task/gold/exchange")
    Call<CodeModel> getExchange(@Field("exchangeNumber") int exchangeNumber);

    /**
     * 获取金币兑换明细
     */
    @GET("app/task/gold/incomeDetails")
    Call<IncomeDetailsModel> getGoldIncomeDetails(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 获取现金兑换明细
     */
    @GET("app/task/cash/incomeDetails")
    Call<IncomeDetailsModel> getIncomeDetails(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);


    //查询积分
    @GET("app/user/integral/query")
    Call<CommonBean> getPoints();


    //获取积分兑换商品列表
    @GET("app/user/integral/goodsList")
    Call<PointsGoods> getPointsGoods(@Query("pageNum") int pageNum,
                                     @Query("pageSie") int pageSize);

    //积分兑换
    @GET("app/user/integral/goods")
    Call<CommonBean> exchangeGoods(@Query("goodsId") String goodsId);

    //积分兑换-现金
    @GET("app/user/integral/exchange")
    Call<CommonModel> exchangePoints(@Query("orderId") String orderId);

    /**
     * 获取积分兑换明细列表
     */
    @GET("app/user/integral/list")
    Call<ExchangeDetailBean> getpointsList(@Query("pageNum") int pageNum,
                                     @Query("pageSie") int pageSize);

}
