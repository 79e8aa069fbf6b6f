/*
 * Declares the app's back-end calls for Retrofit: each method is one POST whose fastjson
 * JSONObject argument is written as the request body, and whose reply is parsed into the method's
 * return type. The request path comes from each annotation, not from the method name, so renaming
 * a Java method leaves its request unchanged. The returned Observables are cold: a call sends
 * nothing until it is subscribed, and each subscription sends its own request. The final post
 * method is the untyped route, which takes any path and body and returns the raw reply.
 */
package com.renbelix.qmtk.network;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.WithdrawDetailBean;
import com.renbelix.qmtk.Bean.AddAddressBean;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Bean.AutomaticBean;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.BoundAlipayBean;
import com.renbelix.qmtk.Bean.BoundWxResultBean;
import com.renbelix.qmtk.Bean.BoundWxToMobileBean;
import com.renbelix.qmtk.Bean.ChangeNiceNameBean;
import com.renbelix.qmtk.Bean.CheckRegMobileBoundBean;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.CommissionDataBean;
import com.renbelix.qmtk.Bean.CommonQuestionBean;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.Bean.DaySignBean;
import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.Bean.DistributionStateBean;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.Bean.FansOrderListBean;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.IntegralProductDetailBean;
import com.renbelix.qmtk.Bean.JudgeHadSignBean;
import com.renbelix.qmtk.Bean.JudgeWeChatBean;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.LuckDrawBean;
import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;
import com.renbelix.qmtk.Bean.LuckSaveDrawBean;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.Bean.MyDistributionBean;
import com.renbelix.qmtk.Bean.MyInComeCumIntegralBean;
import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.TaoBaoOrderBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.Bean.WxCodeBean;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The Retrofit service that ApiProvider creates: one POST per ApiRequests call, the fastjson body
 * as the request body, the reply as the bean that ApiRequests hands on. Paths are "app/" + the
 * method name, relative to the base URL of ApiProvider.
 */
public interface WechatApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's own path: a base whose
     * path is /api/ gives /api/app/getAutomaticOrder, while a leading slash would drop the /api/
     * part.
     */
    @POST("app/getAutomaticOrder")
    Observable<AutomaticBean> getAutomaticOrder(@Body JSONObject body);

    /**
     * The fans list and fans orders are separate endpoints with separate beans, FansListBean and
     * FansOrderListBean, so swapping the return types would make both replies parse wrongly.
     */
    @POST("app/getFansList")
    Observable<FansListBean> getFansList(@Body JSONObject body);

    @POST("app/getFansOrders")
    Observable<FansOrderListBean> getFansOrders(@Body JSONObject body);

    @POST("app/getCumIntegral")
    Observable<MyInComeCumIntegralBean> getCumIntegral(@Body JSONObject body);

    /**
     * These are the Taobao order calls: getTaoBaoOrder returns the order data, while confirm,
     * submit and cancel below return no order data.
     */
    @POST("app/getTaoBaoOrder")
    Observable<TaoBaoOrderBean> getTaoBaoOrder(@Body JSONObject body);

    @POST("app/getClassifyList")
    Observable<ClassiftyListBean> getClassifyList(@Body JSONObject body);

    /**
     * BaseBean is the reply type of every call here that has no bean of its own: the three Taobao
     * order actions, updateMobile and updateAddress.
     */
    @POST("app/confirmTaoBaoOrder")
    Observable<BaseBean> confirmTaoBaoOrder(@Body JSONObject body);

    @POST("app/submitTaoBaoOrder")
    Observable<BaseBean> submitTaoBaoOrder(@Body JSONObject body);

    @POST("app/cancelTaoBaoOrder")
    Observable<BaseBean> cancelTaoBaoOrder(@Body JSONObject body);

    /**
     * thirdPartyLogin and phoneLogin both parse into LoginBean, so a field added for one login
     * route also appears on the other route's reply type.
     */
    @POST("app/thirdPartyLogin")
    Observable<LoginBean> thirdPartyLogin(@Body JSONObject body);

    @POST("app/boundAlipay")
    Observable<BoundAlipayBean> boundAlipay(@Body JSONObject body);

    @POST("app/getIntegral")
    Observable<GetIntegralBean> getIntegral(@Body JSONObject body);

    @POST("app/getProfit")
    Observable<ProfitBean> getProfit(@Body JSONObject body);

    @POST("app/updateMobile")
    Observable<BaseBean> updateMobile(@Body JSONObject body);

    @POST("app/updateAddress")
    Observable<BaseBean> updateAddress(@Body JSONObject body);

    @POST("app/getAddressList")
    Observable<AddressListBean> getAddressList(@Body JSONObject body);

    @POST("app/addAddress")
    Observable<AddAddressBean> addAddress(@Body JSONObject body);

    /**
     * checkMobileBound returns CheckRegMobileBoundBean, while checkPhone below returns
     * TestPhoneBean; the two phone checks are separate endpoints with separate reply types.
     */
    @POST("app/checkMobileBound")
    Observable<CheckRegMobileBoundBean> checkMobileBound(@Body JSONObject body);

    @POST("app/searchThirdAccount")
    Observable<SearchThirdAccountBean> searchThirdAccount(@Body JSONObject body);

    @POST("app/getUserData")
    Observable<UserDataBean> getUserData(@Body JSONObject body);

    @POST("app/boundWxToMobile")
    Observable<BoundWxToMobileBean> boundWxToMobile(@Body JSONObject body);

    /**
     * The reply comes back as a raw fastjson JSONObject instead of a bean, so callers read fields
     * by key, and a renamed server field only shows up at that read.
     */
    @POST("app/searchGoods")
    Observable<JSONObject> searchGoods(@Body JSONObject body);

    @POST("app/getBanners")
    Observable<BannerBean> getBanners(@Body JSONObject body);

    @POST("app/checkPhone")
    Observable<TestPhoneBean> checkPhone(@Body JSONObject body);

    @POST("app/getHotGoods")
    Observable<HotGoodsBean> getHotGoods(@Body JSONObject body);

    @POST("app/getGoodsDetails")
    Observable<GoodsDetailsBean> getGoodsDetails(@Body JSONObject body);

    /**
     * getWxCodeInfo and getWxOpenId share WxCodeBean as their reply type, so a change to that bean
     * affects both WeChat calls.
     */
    @POST("app/getWxCodeInfo")
    Observable<WxCodeBean> getWxCodeInfo(@Body JSONObject body);

    @POST("app/getWxOpenId")
    Observable<WxCodeBean> getWxOpenId(@Body JSONObject body);

    /**
     * Phone registration is sendRegisterCode followed by phoneRegister; the order is up to
     * callers, because nothing in this interface ties the two calls together.
     */
    @POST("app/sendRegisterCode")
    Observable<RegisterCodeBean> sendRegisterCode(@Body JSONObject body);

    @POST("app/phoneRegister")
    Observable<PhoneRegisterBean> phoneRegister(@Body JSONObject body);

    @POST("app/phoneLogin")
    Observable<LoginBean> phoneLogin(@Body JSONObject body);

    @POST("app/findChangePassword")
    Observable<FindChangePassBean> findChangePassword(@Body JSONObject body);

    @POST("app/searchAllGoods")
    Observable<SearchAllGoodsBean> searchAllGoods(@Body JSONObject body);

    /**
     * getIntegralMailList and getIntegralMail are different endpoints with different beans,
     * IntegralMailBean and NewIntegralMailBean.
     */
    @POST("app/getIntegralMailList")
    Observable<IntegralMailBean> getIntegralMailList(@Body JSONObject body);

    @POST("app/getIntegralMail")
    Observable<NewIntegralMailBean> getIntegralMail(@Body JSONObject body);

    @POST("app/getIntegralProductDetail")
    Observable<IntegralProductDetailBean> getIntegralProductDetail(@Body JSONObject body);

    @POST("app/estimateIntegral")
    Observable<EstunateIntegralBean> estimateIntegral(@Body JSONObject body);

    @POST("app/getLuckDraw")
    Observable<LuckDrawBean> getLuckDraw(@Body JSONObject body);

    @POST("app/getDaySign")
    Observable<DaySignBean> getDaySign(@Body JSONObject body);

    @POST("app/getMyDistribution")
    Observable<MyDistributionBean> getMyDistribution(@Body JSONObject body);

    /**
     * addCollection and removeCollection both parse into CollecitonBean, so one reply handler can
     * serve both actions.
     */
    @POST("app/addCollection")
    Observable<CollecitonBean> addCollection(@Body JSONObject body);

    @POST("app/removeCollection")
    Observable<CollecitonBean> removeCollection(@Body JSONObject body);

    @POST("app/judgeHadSign")
    Observable<JudgeHadSignBean> judgeHadSign(@Body JSONObject body);

    @POST("app/getCommissionData")
    Observable<CommissionDataBean> getCommissionData(@Body JSONObject body);

    @POST("app/getUserCollections")
    Observable<UserColllistBean> getUserCollections(@Body JSONObject body);

    @POST("app/getCustomerData")
    Observable<CustomerDataBean> getCustomerData(@Body JSONObject body);

    @POST("app/getLuckSaveDraw")
    Observable<LuckSaveDrawBean> getLuckSaveDraw(@Body JSONObject body);

    @POST("app/getCommonQuestions")
    Observable<CommonQuestionBean> getCommonQuestions(@Body JSONObject body);

    /**
     * getDistributionSummary and getDistributionDetail return a raw JSONObject, whereas
     * getDistributionOrders and getDistributionState below have their own beans.
     */
    @POST("app/getDistributionSummary")
    Observable<JSONObject> getDistributionSummary(@Body JSONObject body);

    @POST("app/exchangeLuckDraw")
    Observable<LuckDrawExchangeBean> exchangeLuckDraw(@Body JSONObject body);

    @POST("app/getDistributionDetail")
    Observable<JSONObject> getDistributionDetail(@Body JSONObject body);

    @POST("app/getDistributionOrders")
    Observable<DistributionOrderBean> getDistributionOrders(@Body JSONObject body);

    @POST("app/getDistributionState")
    Observable<DistributionStateBean> getDistributionState(@Body JSONObject body);

    /**
     * The reply is a raw JSONObject, read by key like the other untyped calls here.
     */
    @POST("app/getMonthlyRecords")
    Observable<JSONObject> getMonthlyRecords(@Body JSONObject body);

    @POST("app/getMyAlly")
    Observable<MyAllyBean> getMyAlly(@Body JSONObject body);

    @POST("app/checkAppUpdate")
    Observable<UpDataAppBean> checkAppUpdate(@Body JSONObject body);

    @POST("app/getMyOrderList")
    Observable<MyOrderListBean> getMyOrderList(@Body JSONObject body);

    /**
     * getIntegralRecords also returns a raw JSONObject, so its fields are not checked until a
     * caller reads them by key.
     */
    @POST("app/getIntegralRecords")
    Observable<JSONObject> getIntegralRecords(@Body JSONObject body);

    /**
     * WithdrawDetailBean comes from the Adapter package, not from Bean like the other reply types.
     */
    @POST("app/getWithdrawDetail")
    Observable<WithdrawDetailBean> getWithdrawDetail(@Body JSONObject body);

    @POST("app/judgeWeChatBound")
    Observable<JudgeWeChatBean> judgeWeChatBound(@Body JSONObject body);

    @POST("app/changeNickName")
    Observable<ChangeNiceNameBean> changeNickName(@Body JSONObject body);

    @POST("app/boundWeChat")
    Observable<BoundWxResultBean> boundWeChat(@Body JSONObject body);

    @POST("app/applyAgent")
    Observable<JSONObject> applyAgent(@Body JSONObject body);

    /**
     * ApiClient's requests: any path, the reply read by ApiClient itself.
     */
    @POST
    Observable<ResponseBody> post(@Url String path, @Body Object body);
}
