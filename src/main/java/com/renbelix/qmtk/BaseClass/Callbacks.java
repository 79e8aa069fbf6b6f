/*
 * Gathers the callback interfaces through which results of server requests are handed back. Each
 * nested interface groups related results, with one method per result, and each method receives
 * either a parsed bean or the raw fastjson JSONObject. Nested interfaces are implicitly public and
 * static, so they are referred to as Callbacks.LoginCallback and so on, without the outer type
 * parameter.
 */
package com.renbelix.qmtk.BaseClass;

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

/**
 * 所有回调接口。
 */

public interface Callbacks<T> {
    //无数据处理
    interface JsonCallback {
        /**
         * The check and the application hand over the raw fastjson object, not a parsed bean.
         */
        void onJsonResult(JSONObject jsonObject);
        /**
         * A second raw-JSON result, so implementers can tell this response apart from the one
         * delivered to onJsonResult.
         */
        void onApplyAgentResult(JSONObject jsonObject);
    }


    //无数据处理
    interface JsonOnlyCallback {
        /**
         * Same signature as JsonResultCallback and the onJsonResult methods of JsonCallback,
         * BannerCallback, SearchGoodsCallback, UserDataCallback and GoodsDetailsCallback. A class
         * implementing several of them has one shared method and must tell the responses apart
         * from the JSON itself.
         */
        void onJsonResult(JSONObject jsonObject);
    }

    //判断服务器返回类
    interface JsonResultCallback {
        void onJsonResult(JSONObject jsonObject);
    }
    //首页轮播图
    interface BannerCallback {
        void onJsonResult(JSONObject jsonObject);
        /**
         * Implementers get the raw JSON on one method and the parsed BannerBean on the other.
         */
        void onBanner(BannerBean home_bannerBean);
    }
    //分类全部数据
    interface ClassifyHotCallback {
        void onClassifyList(ClassiftyListBean classiftyListBean);
        void onHotGoods(HotGoodsBean hotGoodsBean);
    }

    interface BaseResultCallback{
        /**
         * onBase(BaseBean) recurs in LoginCallback, AddressSaveCallback and AutomaticCallback, so
         * a class implementing two of these handles both through a single method.
         */
        void  onBase(BaseBean baseBean);
    }


    interface SearchGoodsCallback{
        void onJsonResult(JSONObject jsonObject);
        void onClassifyList(ClassiftyListBean classiftyListBean);
        void onSearchAllGoods(SearchAllGoodsBean searchAllGoodsBean);
    }


    //短信验证码
    interface RegisterCodeCallback{
        void  onRegisterCode(RegisterCodeBean registerCodeBean);
        /**
         * onTestPhone(TestPhoneBean) is also declared in TestPhoneCallback and LoginCallback, and
         * onRegisterCode also appears in LoginCallback; a class implementing these shares one
         * implementation of each.
         */
        void  onTestPhone(TestPhoneBean phoneNumBean);
    }

    //注册
    interface PhoneRegisterCallback{
        void onPhoneRegister(PhoneRegisterBean phoneRegisterBean);
        /**
         * onLogin(LoginBean) matches the methods in LoginThirdCallback and LoginCallback, so a
         * class implementing these gets one login handler.
         */
        void onLogin(LoginBean loginBean);
    }

    //手机登录
    interface TestPhoneCallback{
       void onTestPhone(TestPhoneBean phoneNumBean);
    }

    //第三方登录
    interface LoginThirdCallback{
        void onLogin(LoginBean loginBean);
        void onSearchThirdAccount( SearchThirdAccountBean searchThirdAccountBean);
        void onWxCode(WxCodeBean wxCodeBean);
    }

    //第三方登录绑定手机号
    interface LoginCallback{
        /**
         * Implementers must provide all six methods, even when only some of these results are
         * used, because these interface methods have no default bodies.
         */
        void onTestPhone(TestPhoneBean phoneNumBean);
        void onRegisterCode(RegisterCodeBean registerCodeBean);
        void onLogin(LoginBean loginBean);
        void onBoundWxToMobile(BoundWxToMobileBean boundWxToMobileBean);
        void onCheckRegMobileBound(CheckRegMobileBoundBean checkRegMobileBoundBean);
        void onBase(BaseBean baseBean);
    }
    //找回密码
    interface  FindPasswordCallback {
        void  onFindChangePass(FindChangePassBean changePassBean);
    }

        //用户资料
    interface UserDataCallback {
        void onJsonResult(JSONObject jsonObject);
        void onUserData(UserDataBean userDataBean);
        /**
         * Has the same signature as UpdateAppCallback.onUpdateApp, so one implementation serves
         * both.
         */
        void onUpdateApp(UpDataAppBean upDataAppBean);
    }

    //绑定支付宝
    interface BoundAlipayCallback{
        void onBoundAlipay(BoundAlipayBean baseBean);
    }

    //地址保存
    interface AddressSaveCallback{
        void onAddAddress(AddAddressBean addAddressBean);
        void  onBase(BaseBean baseBean);
    }


    //地址列表
    interface AddressListCallback{
        void  onAddressList(AddressListBean addressListBean);
    }

    //积分邮寄
    interface IntegralMailCallback{
        void onIntegralMail(IntegralMailBean integralMailBean );
        /**
         * onGetIntegral(GetIntegralBean) also appears in IntegralCallback with a differently named
         * parameter; the type is the same, so the two merge in a class implementing both.
         */
        void onGetIntegral(GetIntegralBean getIntegralBean);
        void onNewIntegralMail(NewIntegralMailBean newIntegralMailBean);
    }

    //积分商品详情
    interface IntegralProductDetailCallback{
        void onIntegralProductDetail (IntegralProductDetailBean integralProductDetailBean);
    }

    //积分兑换
    interface IntegralCallback{
        /**
         * onEstimateIntegral(EstunateIntegralBean) is declared again in IntegralEstimateCallback
         * with the identical signature.
         */
        void onEstimateIntegral(EstunateIntegralBean estimateIntegralBean);
        void onGetIntegral(GetIntegralBean integralMailBean);
    }

    //抽奖
    interface LuckDrawCallback{
        /**
         * Each result has its own method and bean type, so the two responses never share a
         * handler.
         */
        void  onLuckDraw(LuckDrawBean luckDrawBean);
        void  onLuckSaveDraw(LuckSaveDrawBean luckSaveDrawBean);
    }

    //抽奖兑换
    interface LuckDrawExchangeCallback{
        void  onLuckDrawExchange(LuckDrawExchangeBean luckDrawExchangeBean);
    }

    //签到
    interface SignCallback{
        void  onDaySign(DaySignBean daySignBean);
        void  onJudgeHadSign(JudgeHadSignBean judgeHadSignBean);
    }

    //常见问题
    interface CommonQuestionCallback{
        void  onCommonQuestion(CommonQuestionBean commonQuestionBean);
    }

    //推广收益
    interface ProfitCallback{
        void  onProfit(ProfitBean profitBean);
    }

    //粉丝列表
    interface FansListCallback{
        void  onFansList(FansListBean fansListBean);
    }


    interface CustomerDataCallback{
        void onCustomerData(CustomerDataBean customerDataBean);
    }

    //获取淘宝订单
    interface TaoBaoOrderCallback{
        void onTaoBaoOrder(TaoBaoOrderBean taoBaoOrderBean);
    }

    interface ChangeNiceNameCallback{
        void onChangeNiceName(ChangeNiceNameBean changeNiceNameBean);
    }


    interface  WxBindCallback{
        /**
         * onWxCode(WxCodeBean) matches the one in LoginThirdCallback.
         */
        void onWxCode(WxCodeBean wxCodeBean);
        void onBoundWxResult(BoundWxResultBean boundWxResultBean);
        void onJudgeWeChat(JudgeWeChatBean judgeWeChatBean);
    }

    //我的盟友
    interface  MyAllyCallback{
        void onMyAlly(MyAllyBean myAllyBean);
    }

    //获取推广通用
    interface  MyDistributionCallback{
        void onMyDistribution(MyDistributionBean myDistributionBean);
    }

    //获取推广通用
    interface  DistributionCallback{
        /**
         * The two results arrive on separate methods with separate bean types.
         */
        void onDistributionState(DistributionStateBean distributionStateBean);
        void onDistributionOrder(DistributionOrderBean distributionOrderBean);
    }

    //我的订单列表
    interface  MyOrderListCallback{
        void onMyOrderList(MyOrderListBean myOrderListBean);
    }

    interface  IntegralEstimateCallback{
        void onEstimateIntegral(EstunateIntegralBean estimateIntegralBean);
        void onCumIntegral(MyInComeCumIntegralBean myInComeCumIntegralBean);
    }

    interface  FansOrderListCallback{
        void onFansOrderList(FansOrderListBean fansOrderListBean);
    }



    interface  CommissionDataCallback{
        void onCommissionData(CommissionDataBean commissionDataBean);
    }


    interface  AutomaticCallback{
        void onAutomatic(AutomaticBean automaticBean);
        void  onBase(BaseBean baseBean);
    }

    interface  GoodsDetailsCallback{
        /**
         * Implementers get both the raw JSON and the parsed GoodsDetailsBean, on separate methods.
         */
        void onJsonResult(JSONObject jsonObject);
        void onGoodsDetails(GoodsDetailsBean goodsDetailsBean);
    }

    interface  CollectionCallback{
        /**
         * onCollection and onCollectionChanged take the same bean type, so the implementer can
         * tell the two responses apart only by which method is called.
         */
        void onCollection(CollecitonBean collecitonBean);
        void onUserCollectionList(UserColllistBean userColllistBean);
        void onCollectionChanged(CollecitonBean collecitonBean);
    }


    /**
     * 提现详情
     */
    interface  WithdrawDetailCallback{
        /**
         * WithdrawDetailBean is imported from the Adapter package, while the other beans here come
         * from the Bean package.
         */
        void  onWithdrawDetail(WithdrawDetailBean withdrawDetailBean);
    }

    interface  UpdateAppCallback{
        void onUpdateApp(UpDataAppBean upDataAppBean);
    }
}
