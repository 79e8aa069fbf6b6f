/*
 * Turns app actions into server calls. Each public method either builds a fastjson JSONObject
 * request body from its arguments or takes one the caller has already built. It passes that body
 * to the matching method on ApiProvider.getService() to get an Observable, and hands the
 * Observable to executeRequest together with the caller's Subscriber. Results and errors reach the
 * caller only through that Subscriber, on the Android main thread. The class holds no state of its
 * own. Paged calls fix the page size in code: 20 everywhere except getIntegralRecords, which asks
 * for 90.
 */
package com.renbelix.qmtk.network;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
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
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TaoBaoOrderBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.Tools.SubscriptionManager;
import com.renbelix.qmtk.Tools.StringHelper;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every method is static and there are no fields, so callers never create an instance. Each call
 * starts one independent request, and no request can see another's body.
 */
public class ApiRequests {


    /**
     * 获取自动返利指数
     *
     * @param terminalUserId 用户ID
     * @param taobaoOrderId  淘宝订单号
     * @param taobaoGoodId   淘宝商品ID
     * @param subscriber
     */
    public static void getAutomaticOrder(int terminalUserId, String taobaoOrderId, int taobaoGoodId, Subscriber<AutomaticBean> subscriber) {
        // The order id goes out as a string but the goods id as an int, so the goods id must fit
        // in Java's int range. getTaoBaoOrder sends the same three keys; only the endpoint and the
        // result bean differ.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("taobao_order_id", taobaoOrderId);
        jsonObject.put("taobao_good_id", taobaoGoodId);
        executeRequest(ApiProvider.getService().getAutomaticOrder(jsonObject), subscriber);
    }

    /**
     * 获取我的粉丝
     *
     * @param recommendUserId 用户ID
     * @param subscriber
     */
    public static void getFansList(String recommendUserId, int page, Subscriber<FansListBean> subscriber) {
        // recommend_user_id is sent as the string it arrives as. page is passed through unchanged
        // and pageSize is fixed, so asking for page 3 yields the keys recommend_user_id, page = 3
        // and pageSize = 20.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("recommend_user_id", recommendUserId);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        // Writes the outgoing body to logcat at debug level under the tag QMTK_LOG. Only some
        // methods in this class do this, so filtering on the tag shows the bodies of those calls
        // alone.
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getFansList(jsonObject), subscriber);
    }

    /**
     * 获取我的粉丝订单
     *
     * @param terminalUserId 用户ID
     * @param mobileNo       手机号码
     * @param subscriber
     */
    public static void getFansOrders(int terminalUserId, long mobileNo, int page, Subscriber<FansOrderListBean> subscriber) {
        // mobileNo is a long, so the phone number is written as a JSON number here. checkPhone and
        // updateMobile send theirs as strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("mobile_num", mobileNo);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        executeRequest(ApiProvider.getService().getFansOrders(jsonObject), subscriber);
    }


    /**
     * 获取当前用户累计积分
     *
     * @param terminalUserId
     * @param subscriber
     */
    public static void getCumIntegral(int terminalUserId, int type, Subscriber<MyInComeCumIntegralBean> subscriber) {
        // type is sent under integral_operation_flag, the same key getIntegralRecords fills from
        // its own type argument. The same flag value therefore selects the same kind of record in
        // both calls.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("integral_operation_flag", type);
        executeRequest(ApiProvider.getService().getCumIntegral(jsonObject), subscriber);
    }

    /**
     * 获取淘宝订单
     *
     * @param terminalUserId 用户ID
     * @param taobaoOrderId  淘宝订单号
     * @param taobaoGoodId   淘宝商品ID
     * @param subscriber
     */
    public static void getTaoBaoOrder(int terminalUserId, String taobaoOrderId, int taobaoGoodId, Subscriber<TaoBaoOrderBean> subscriber) {
        // Same three keys and value types as getAutomaticOrder. The service method chosen is the
        // only difference between the two requests.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("taobao_order_id", taobaoOrderId);
        jsonObject.put("taobao_good_id", taobaoGoodId);
        executeRequest(ApiProvider.getService().getTaoBaoOrder(jsonObject), subscriber);
    }

    /**
     * 获取淘宝分类
     *
     * @param subscriber
     */
    public static void getClassifyList(Subscriber<ClassiftyListBean> subscriber) {
        // The body stays empty but is still built, because the service method takes a JSONObject
        // argument. The server receives an object with no keys.
        JSONObject jsonObject = new JSONObject();
        executeRequest(ApiProvider.getService().getClassifyList(jsonObject), subscriber);
    }

    /**
     * 确认淘宝订单提交
     *
     * @param terminalUserId 用户ID
     * @param orderId        订单号
     */
    public static void confirmTaoBaoOrder(int terminalUserId, String orderId, Subscriber<BaseBean> subscriber) {
        // confirm, submit and cancel all send this identical two-key body. Which action takes
        // place depends solely on which service method is called.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("taobao_order_id", orderId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().confirmTaoBaoOrder(jsonObject), subscriber);
    }

    /**
     * 提交淘宝订单号
     *
     * @param terminalUserId 用户ID
     * @param orderId        订单号
     * @param subscriber
     */
    public static void submitTaoBaoOrder(int terminalUserId, String orderId, Subscriber<BaseBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("taobao_order_id", orderId);
        executeRequest(ApiProvider.getService().submitTaoBaoOrder(jsonObject), subscriber);
    }

    /**
     * 取消淘宝订单
     *
     * @param terminalUserId 用户ID
     * @param orderId        订单号
     * @param subscriber
     */
    public static void cancelTaoBaoOrder(int terminalUserId, String orderId, Subscriber<BaseBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("taobao_order_id", orderId);
        executeRequest(ApiProvider.getService().cancelTaoBaoOrder(jsonObject), subscriber);
    }

    /**
     * 用户登陆
     *
     * @param loginType     登陆分类
     * @param openId        openID号
     * @param nikeName      昵称
     * @param loginType2    注册来源
     * @param img           头像
     * @param mobileNum     手机号码
     * @param recommendCode 邀请码
     * @param subscriber
     */
    public static void thirdPartyLogin(int loginType, String openId, String nikeName, long loginType2, String img,
                                       String mobileNum, String recommendCode,
                                       Subscriber<LoginBean> subscriber) {
        // loginType picks the key pair that carries openId and nikeName. Value 2 uses
        // taobao_user_id/taobao_user_name, 3 uses wechat_id/wechat_name and 4 uses
        // qq_user_id/qq_name. Any other value adds neither pair, leaving register_org,
        // head_img_url and the optional fields.
        JSONObject jsonObject = new JSONObject();
        //淘宝授权
        if (loginType == 2) {
            jsonObject.put("taobao_user_id", openId);
            jsonObject.put("taobao_user_name", nikeName);
        }
        //微信授权
        else if (loginType == 3) {
            jsonObject.put("wechat_id", openId);
            jsonObject.put("wechat_name", nikeName);
        }
        //QQ授权
        else if (loginType == 4) {
            jsonObject.put("qq_user_id", openId);
            jsonObject.put("qq_name", nikeName);
        }
        // Here register_org takes the caller's long loginType2. phoneRegister, phoneLogin and
        // searchThirdAccount instead fix it at 1.
        jsonObject.put("register_org", loginType2);
        jsonObject.put("head_img_url", img);
        // When StringHelper.hasText(..., false) rejects a value, its key is left out of the body
        // entirely. The invite code is sent as recommend_user_id here, while phoneRegister sends
        // its code under recommend_code.
        if (StringHelper.hasText(mobileNum, false)) {
            jsonObject.put("mobile_num", mobileNum);
        }
        if (StringHelper.hasText(recommendCode, false)) {
            jsonObject.put("recommend_user_id", recommendCode);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().thirdPartyLogin(jsonObject), subscriber);
    }

    /**
     * 绑定支付宝
     *
     * @param alipayNum  支付宝账号
     * @param realName   真实名字
     * @param userID     用户ID
     * @param subscriber
     */
    public static void boundAlipay(String alipayNum, int userID, String realName, Subscriber<BoundAlipayBean> subscriber) {
        // Arguments arrive as account, user id, then name. The name is sent under
        // terminal_user_name, and the Alipay account under alipay_user.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("alipay_user", alipayNum);
        jsonObject.put("terminal_user_id", userID);
        jsonObject.put("terminal_user_name", realName);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().boundAlipay(jsonObject), subscriber);
    }


    /**
     * 获取用户积分
     *
     * @param terminalUserId 用户id
     * @param subscriber
     */
    public static void getIntegral(int terminalUserId, Subscriber<GetIntegralBean> subscriber) {
        // A one-key body holding only the user id. Every other detail of the request is fixed by
        // the service method behind getIntegral.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getIntegral(jsonObject), subscriber);
    }

    /**
     * 获取用户收益
     *
     * @param terminalUserId
     * @param mobileNo
     * @param page
     * @param subscriber
     */
    public static void getProfit(int terminalUserId, long mobileNo, int page, Subscriber<ProfitBean> subscriber) {
        // Same paging shape as getFansOrders: user id, numeric mobile number, caller's page and a
        // fixed pageSize of 20.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("mobile_num", mobileNo);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getProfit(jsonObject), subscriber);
    }

    /**
     * 更换手机号
     *
     * @param userId    用户id
     * @param newPhone  新手机号
     * @param oldPhone  老手机号
     * @param subscribe
     */
    public static void updateMobile(int userId, String newPhone, String oldPhone, Subscriber<BaseBean> subscribe) {
        // The new number goes under mobile_num and the previous one under old_Mobile, with exactly
        // that spelling and case. Both numbers are strings here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        jsonObject.put("mobile_num", newPhone);
        jsonObject.put("old_Mobile", oldPhone);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().updateMobile(jsonObject), subscribe);
    }


    /**
     * 更换邮寄地址
     *
     * @param userId    用户ID
     * @param address   地址
     * @param receiver  收货人
     * @param subscribe
     */
    public static void updateAddress(int userId, String address, String receiver, String phone, String areaAddress, Subscriber<BaseBean> subscribe) {
        // Identifies the user with the key uid, whereas getAddressList and addAddress use
        // terminal_user_id. The body carries no address id. address_moblie is spelled exactly as
        // addAddress spells it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", userId);
        jsonObject.put("detail_address", address);
        jsonObject.put("recipients", receiver);
        jsonObject.put("address_moblie", phone);
        jsonObject.put("area_address", areaAddress);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().updateAddress(jsonObject), subscribe);
    }

    /**
     * 获取用户收货地址
     *
     * @param uId
     * @param subscribe
     */
    public static void getAddressList(int uId, Subscriber<AddressListBean> subscribe) {
        // Only the user id is sent; the address list itself comes back in AddressListBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", uId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getAddressList(jsonObject), subscribe);
    }

    /**
     * 添加收获地址
     *
     * @param userId
     * @param address
     * @param reviver
     * @param defaultAddress
     * @param phoneNum
     * @param subscribe
     */
    public static void addAddress(int userId, String address, String reviver, int defaultAddress, String phoneNum, String areaAddress, Subscriber<AddAddressBean> subscribe) {
        // defaultAddress is passed through as is_default without any check. This method gives no
        // meaning to particular values, so callers must use whatever values the endpoint accepts.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        jsonObject.put("detail_address", address);
        jsonObject.put("recipients", reviver);
        jsonObject.put("is_default", defaultAddress);
        jsonObject.put("address_moblie", phoneNum);
        jsonObject.put("area_address", areaAddress);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().addAddress(jsonObject), subscribe);
    }


    /**
     * 验证手机号是否匹配
     *
     * @param phoneNum   手机号
     * @param type       授权类型
     * @param openId     openId
     * @param subscriber
     */
    public static void checkMobileBound(String phoneNum, int type, String openId, Subscriber<CheckRegMobileBoundBean> subscriber) {
        // mobile_num is always sent. openId is keyed with the same 2/3/4 mapping as
        // thirdPartyLogin, but without a name field, and any other type sends the phone number
        // alone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_num", phoneNum);
        if (type == 2) {
            jsonObject.put("taobao_user_id", openId);
        } else if (type == 4) {
            jsonObject.put("qq_user_id", openId);
        } else if (type == 3) {
            jsonObject.put("wechat_id", openId);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().checkMobileBound(jsonObject), subscriber);
    }

    /**
     * 校验用户是否绑定
     *
     * @param openId
     * @param loginType
     * @param subscriber
     */
    public static void searchThirdAccount(int loginType, String openId, String openId2, Subscriber<SearchThirdAccountBean> subscriber) {
        // Uses the same type-to-key mapping as thirdPartyLogin. Only type 3 also sends openId2 as
        // openid2; for every other type that argument is ignored. register_org is fixed at 1
        // whatever the login type.
        JSONObject jsonObject = new JSONObject();
        //淘宝授权
        if (loginType == 2) {
            jsonObject.put("taobao_user_id", openId);
        }
        //微信授权
        else if (loginType == 3) {
            jsonObject.put("wechat_id", openId);
            jsonObject.put("openid2", openId2);
        }
        //QQ授权
        else if (loginType == 4) {
            jsonObject.put("qq_user_id", openId);
        }
        jsonObject.put("register_org", 1);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().searchThirdAccount(jsonObject), subscriber);
    }

    /**
     * 获取QMTK用户信息
     *
     * @param userId
     * @param subscriber
     */
    public static void getUserData(int userId, Subscriber<UserDataBean> subscriber) {
        // Single-key lookup by user id, logged before it is sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getUserData(jsonObject), subscriber);
    }

    /**
     * 绑定微信账户信息
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void boundWxToMobile(JSONObject jsonObject, Subscriber<BoundWxToMobileBean> subscriber) {
        // A passthrough: the caller builds the whole body, so key names and value types are
        // entirely the caller's responsibility. Nothing is added or logged here.
        executeRequest(ApiProvider.getService().boundWxToMobile(jsonObject), subscriber);
    }

    /**
     * 搜索商品
     * 按照key值，page，id，排序
     *
     * @param type
     * @param subscriber
     */
    public static void searchGoods(SortSendDataBean type, Subscriber<JSONObject> subscriber) {
        // page and sorting are always sent. Every other filter is added only when it differs from
        // its "unset" marker: 0 for category and user_id, -1 for user_type and the Number filters,
        // null for boxed values, and text that hasText rejects.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("page", type.getPage());
        if (StringHelper.hasText(type.getTitle(), false)) {
            jsonObject.put("title", type.getTitle());
        }
        //排序方法
        jsonObject.put("sorting", type.getSorting());
        if (type.getCategory() != 0) {
            jsonObject.put("category", type.getCategory());
        }
        if (type.getUser_type() != -1) {
            jsonObject.put("user_type", type.getUser_type());
        }
        // The boxed filters are compared with doubleValue(), so -1 of any Number type, such as
        // Integer -1 or Double -1.0, counts as unset. The null check comes first so that
        // doubleValue() is never called on null.
        if (type.getZk_final_price_end() != null && type.getZk_final_price_end().doubleValue() != -1) {
            jsonObject.put("zk_final_price_end", type.getZk_final_price_end());
        }
        if (type.getZk_final_price_start() != null && type.getZk_final_price_start().doubleValue() != -1) {
            jsonObject.put("zk_final_price_start", type.getZk_final_price_start());
        }
        if (type.getFreeShipping() != null && type.getFreeShipping().doubleValue() != -1) {
            jsonObject.put("freeShipping", type.getFreeShipping());
        }
        if (type.getDiscount() != null && type.getDiscount().doubleValue() != -1) {
            jsonObject.put("discount", type.getDiscount());
        }
        // toDate follows the same text rule as title: it is added only when hasText accepts it.
        if (StringHelper.hasText(type.getToDate(), false)) {
            jsonObject.put("toDate", type.getToDate());
        }
        if (type.getUser_id() != 0) {
            jsonObject.put("user_id", type.getUser_id());
        }
        // coupon_price_start has no sentinel check, so this key is present in every search body
        // whatever the bean holds.
        jsonObject.put("coupon_price_start", type.getCoupon_price_start());


        // The array is copied element by element into a JSONArray, keeping its order, so a
        // two-element array {a, b} is sent as [a, b]. A null or zero-length array leaves
        // categoryIn out altogether.
        if (type.getCategoryIn() != null && type.getCategoryIn().length > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < type.getCategoryIn().length; i++) {
                jsonArray.add(type.getCategoryIn()[i]);
            }
            jsonObject.put("categoryIn", jsonArray);
        }
        // Worked case: page 1, empty title, category 0, user_type -1, every Number filter at -1,
        // empty toDate and user_id 0. The body then holds only page, sorting, coupon_price_start
        // and pageSize = 20.
        jsonObject.put("pageSize", 20);
        Log.d("QMTK_LOG", jsonObject.toString());
        // The response type is a raw JSONObject rather than a bean, so the subscriber has to pick
        // the fields out itself.
        executeRequest(ApiProvider.getService().searchGoods(jsonObject), subscriber);
    }

    /**
     * 获取banner图和广告
     *
     * @param subscriber
     */
    public static void getBanners(Subscriber<BannerBean> subscriber) {
        // Another keyless request: banners and ads depend on nothing the client sends.
        JSONObject jsonObject = new JSONObject();
        executeRequest(ApiProvider.getService().getBanners(jsonObject), subscriber);
    }

    /**
     * 获取手机号是否注册
     *
     * @param phoneNum   手机号
     * @param subscriber
     */
    public static void checkPhone(String phoneNum, Subscriber<TestPhoneBean> subscriber) {
        // Sends the phone number as a string under mobile_num; the registration status comes back
        // in TestPhoneBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_num", phoneNum);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().checkPhone(jsonObject), subscriber);
    }

    /**
     * 获取热门商品
     *
     * @param subscriber
     */
    public static void getHotGoods(Subscriber<HotGoodsBean> subscriber) {
        // The log line here always prints an empty object, since nothing is put into the body
        // before it.
        JSONObject jsonObject = new JSONObject();
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getHotGoods(jsonObject), subscriber);
    }


    /**
     * 根据商品ID获取商品详细信息
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getGoodsDetails(JSONObject jsonObject, Subscriber<GoodsDetailsBean> subscriber) {
        // Passthrough: the caller supplies the goods id and any other keys in the body it builds.
        executeRequest(ApiProvider.getService().getGoodsDetails(jsonObject), subscriber);
    }

    /**
     * 获取微信code信息
     *
     * @param code
     * @param subscriber
     */
    public static void getWxCodeInfo(String code, Subscriber<WxCodeBean> subscriber) {
        // getWxCodeInfo and getWxOpenId send the identical one-key body {code} and both return
        // WxCodeBean. Only the endpoint separates them.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getWxCodeInfo(jsonObject), subscriber);
    }

    /**
     * 获取wxopenID号
     *
     * @param code
     * @param subscriber
     */
    public static void getWxOpenId(String code, Subscriber<WxCodeBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getWxOpenId(jsonObject), subscriber);
    }


    /**
     * 获取验证码
     *
     * @param phoneNum   手机号
     * @param type       获取验证码类型 注册或重置密码
     * @param subscriber
     */
    public static void sendRegisterCode(String phoneNum, int type, Subscriber<RegisterCodeBean> subscriber) {
        // The phone number goes under accepter_mobile_no, not the mobile_num used elsewhere. The
        // caller's type is sent as msg_type unchanged, so registration and password reset are told
        // apart only by that value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accepter_mobile_no", phoneNum);
        //验证码类型
        jsonObject.put("msg_type", type);
        //获取权限
        jsonObject.put("app_key", "YOUR_APP_KEY");
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().sendRegisterCode(jsonObject), subscriber);
    }


    /**
     * 手机号注册
     *
     * @param phoneNum
     * @param passWordMd5
     * @param codeMd5
     * @param subscriber
     */
    public static void phoneRegister(String phoneNum, String passWordMd5, String codeMd5, Subscriber<PhoneRegisterBean> subscriber) {
        // The password argument is put into the body exactly as received. Any hashing implied by
        // the parameter name must be done before this call. The body is not logged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_num", phoneNum);
        jsonObject.put("password", passWordMd5);
        jsonObject.put("register_org", 1);
        //邀请码
        if (StringHelper.hasText(codeMd5, false)) {
            jsonObject.put("recommend_code", codeMd5);
        }
        executeRequest(ApiProvider.getService().phoneRegister(jsonObject), subscriber);
    }


    /***
     * 手机号登陆
     *
     * @param phoneNum
     * @param passWordMd5
     * @param subscriber
     */
    public static void phoneLogin(String phoneNum, String passWordMd5, Subscriber<LoginBean> subscriber) {
        // Same phone and password keys as phoneRegister, with register_org fixed at 1. This body
        // is not logged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_num", phoneNum);
        jsonObject.put("password", passWordMd5);
        jsonObject.put("register_org", 1);
        executeRequest(ApiProvider.getService().phoneLogin(jsonObject), subscriber);
    }


    /**
     * 找回密码
     *
     * @param phoneNum
     * @param passMd5
     * @param subscriber
     */
    public static void findChangePassword(String phoneNum, String passMd5, Subscriber<FindChangePassBean> subscriber) {
        // The body holds only the phone number and the new password; it carries no verification
        // code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_num", phoneNum);
        jsonObject.put("password", passMd5);
        executeRequest(ApiProvider.getService().findChangePassword(jsonObject), subscriber);
    }


    /**
     * 获取搜索分类商品
     *
     * @param type       类型
     * @param subscriber
     */
    public static void searchAllGoods(String type, int userId, Subscriber<SearchAllGoodsBean> subscriber) {
        // categoryName is always sent. user_id is added only when it is non-zero, the same
        // 0-means-absent rule that searchGoods applies.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryName", type);
        if (userId != 0) {
            jsonObject.put("user_id", userId);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().searchAllGoods(jsonObject), subscriber);
    }


    /**
     * 获取积分商城的列表
     *
     * @param page
     * @param subscriber
     */
    public static void getIntegralMailList(int page, Subscriber<IntegralMailBean> subscriber) {
        // An anonymous paged list: only page and the fixed pageSize of 20 are sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getIntegralMailList(jsonObject), subscriber);
    }

    /**
     * 获取新版积分商城的列表
     *
     * @param userId     用户ID
     * @param subscriber
     */
    public static void getIntegralMail(int userId, int page, Subscriber<NewIntegralMailBean> subscriber) {
        // Same paging as getIntegralMailList, plus terminal_user_id, and the result parses into
        // NewIntegralMailBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getIntegralMail(jsonObject), subscriber);
    }

    /**
     * 获取积分商品的详情
     *
     * @param subscriber
     */
    public static void getIntegralProductDetail(String goodId, Subscriber<IntegralProductDetailBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        // The goods id is sent as a string under good_id, unlike addCollection, which sends a long
        // under qmtk_good_id.
        jsonObject.put("good_id", goodId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getIntegralProductDetail(jsonObject), subscriber);
    }

    /**
     * 获取用户积分预估收益
     *
     * @param terminalUserId
     * @param subscriber
     */
    public static void estimateIntegral(int terminalUserId, Subscriber<EstunateIntegralBean> subscriber) {
        // Single-key body; the estimate itself is worked out by the server and returned in
        // EstunateIntegralBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().estimateIntegral(jsonObject), subscriber);
    }

    /**
     * 免费领取抽奖资格接口
     *
     * @param subscriber
     */
    public static void getLuckDraw(JSONObject jsonObject, Subscriber<LuckDrawBean> subscriber) {
        // Passthrough with a caller-built body and no logging.
        executeRequest(ApiProvider.getService().getLuckDraw(jsonObject), subscriber);
    }

    /**
     * 获取一个月内签到信息
     *
     * @param terminalUserId
     * @param subscriber
     */
    public static void getDaySign(int terminalUserId, Subscriber<DaySignBean> subscriber) {
        // Only the user id is sent; the month of sign-in data is decided by the server, not by any
        // client argument.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getDaySign(jsonObject), subscriber);
    }

    /**
     * 获取我的分销商品
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getMyDistribution(JSONObject jsonObject, Subscriber<MyDistributionBean> subscriber) {
        executeRequest(ApiProvider.getService().getMyDistribution(jsonObject), subscriber);
    }

    /**
     * 添加收藏
     *
     * @param terminalUserId
     * @param goodId
     * @param subscriber
     */
    public static void addCollection(int terminalUserId, long goodId, Subscriber<CollecitonBean> subscriber) {
        // addCollection and removeCollection send the same two-key body with the goods id as a
        // long. Only the service method decides whether the item is added or removed.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("qmtk_good_id", goodId);
        executeRequest(ApiProvider.getService().addCollection(jsonObject), subscriber);
    }

    /**
     * 移除收藏
     *
     * @param terminalUserId
     * @param goodId
     * @param subscriber
     */
    public static void removeCollection(int terminalUserId, long goodId, Subscriber<CollecitonBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("qmtk_good_id", goodId);
        executeRequest(ApiProvider.getService().removeCollection(jsonObject), subscriber);
    }

    /**
     * 获取用户是否已签到
     *
     * @param terminalUserId 用户ID
     * @param subscriber
     */
    public static void judgeHadSign(int terminalUserId, Subscriber<JudgeHadSignBean> subscriber) {
        // Returns whether the user has signed in, using only terminal_user_id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        executeRequest(ApiProvider.getService().judgeHadSign(jsonObject), subscriber);
    }

    /**
     * 获取返利设置
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getCommissionData(JSONObject jsonObject, Subscriber<CommissionDataBean> subscriber) {
        executeRequest(ApiProvider.getService().getCommissionData(jsonObject), subscriber);
    }

    /**
     * 获取用户收藏
     *
     * @param userId
     * @param page
     * @param subscriber
     */
    public static void getUserCollections(int userId, int page, Subscriber<UserColllistBean> subscriber) {
        // Paged like the other list calls, with a fixed pageSize of 20.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 20);
        executeRequest(ApiProvider.getService().getUserCollections(jsonObject), subscriber);
    }


    /**
     * 获取客服数据
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getCustomerData(JSONObject jsonObject, Subscriber<CustomerDataBean> subscriber) {
        // Unlike the other passthrough methods, this one logs the caller's body before sending it.
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getCustomerData(jsonObject), subscriber);
    }

    /**
     * 免费领取抽奖入参接口
     *
     * @param terminalUserId
     * @param subscriber
     */
    public static void getLuckSaveDraw(int terminalUserId, Subscriber<LuckSaveDrawBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        // Sends only the user id; the body the caller later passes to getLuckDraw is built
        // elsewhere.
        executeRequest(ApiProvider.getService().getLuckSaveDraw(jsonObject), subscriber);
    }

    /**
     * 获取常见问题列表信息
     *
     * @param subscriber
     */
    public static void getCommonQuestions(JSONObject jsonObject, Subscriber<CommonQuestionBean> subscriber) {
        executeRequest(ApiProvider.getService().getCommonQuestions(jsonObject), subscriber);
    }

    /**
     * 我的分销收益统计数据
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getDistributionSummary(JSONObject jsonObject, Subscriber<JSONObject> subscriber) {
        executeRequest(ApiProvider.getService().getDistributionSummary(jsonObject), subscriber);
    }

    /**
     * 兑换抽奖次数接口
     *
     * @param uid
     * @param terminalUserId
     * @param addressId      收货地址ID，-1时不传
     * @param message        买家留言
     * @param subscriber
     */
    public static void exchangeLuckDraw(int uid, int terminalUserId, int addressId, String message, Subscriber<LuckDrawExchangeBean> subscriber) {
        // uid and terminal_user_id come from two separate arguments and are both sent. Worked
        // case: addressId -1 with an empty message gives a body of just those two keys. A real
        // address id and a message add address_id and Buyer_msg, with Buyer_msg capitalised
        // exactly so.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("terminal_user_id", terminalUserId);
        if (addressId != -1) {
            jsonObject.put("address_id", addressId);
        }
        if (StringHelper.hasText(message, false)) {
            jsonObject.put("Buyer_msg", message);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().exchangeLuckDraw(jsonObject), subscriber);
    }

    /**
     * 我的分销明细日期列表
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getDistributionDetail(JSONObject jsonObject, Subscriber<JSONObject> subscriber) {
        // Passthrough whose result is a raw JSONObject, like getDistributionSummary; the
        // subscriber reads the fields directly.
        executeRequest(ApiProvider.getService().getDistributionDetail(jsonObject), subscriber);
    }

    /**
     * 我的分销订单
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getDistributionOrders(JSONObject jsonObject, Subscriber<DistributionOrderBean> subscriber) {
        executeRequest(ApiProvider.getService().getDistributionOrders(jsonObject), subscriber);
    }

    /**
     * 获取分销申请状态
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getDistributionState(JSONObject jsonObject, Subscriber<DistributionStateBean> subscriber) {
        executeRequest(ApiProvider.getService().getDistributionState(jsonObject), subscriber);
    }

    /**
     * 兑换月度累计记录
     *
     * @param terminalUserId
     * @param page
     * @param subscriber
     */
    public static void getMonthlyRecords(int terminalUserId, int page, String yearMonth, Subscriber<JSONObject> subscriber) {
        // year_month is optional. Without it, the body holds only the user id, page and pageSize,
        // so this method adds no month filter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("pageSize", 20);
        jsonObject.put("page", page);
        if (StringHelper.hasText(yearMonth, false)) {
            jsonObject.put("year_month", yearMonth);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getMonthlyRecords(jsonObject), subscriber);
    }

    /**
     * 我的分销助力
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getMyAlly(JSONObject jsonObject, Subscriber<MyAllyBean> subscriber) {
        executeRequest(ApiProvider.getService().getMyAlly(jsonObject), subscriber);
    }

    /**
     * 版本更新
     *
     * @param appType
     * @param subscriber
     */
    public static void checkAppUpdate(int appType, Subscriber<UpDataAppBean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        // app_type is passed through unchanged; the update information comes back in
        // UpDataAppBean.
        jsonObject.put("app_type", appType);
        executeRequest(ApiProvider.getService().checkAppUpdate(jsonObject), subscriber);
    }

    /**
     * 按订单状态获取我的订单
     *
     * @param status         订单状态
     * @param terminalUserId 用户ID
     * @param page           页数
     * @param subscriber
     */
    public static void getMyOrderList(int status, int terminalUserId, int page, Subscriber<MyOrderListBean> subscriber) {
        // status is sent as given, with no check in this method, next to the user id and a fixed
        // pageSize of 20.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("terminal_user_id", terminalUserId);
        jsonObject.put("pageSize", 20);
        jsonObject.put("page", page);
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getMyOrderList(jsonObject), subscriber);
    }

    /**
     * 积分转换 提现记录
     *
     * @param userId
     * @param date       未使用
     * @param type
     * @param page
     * @param yearMonth
     * @param subscriber
     */
    public static void getIntegralRecords(int userId, String date, int type, int page, String yearMonth, Subscriber<JSONObject> subscriber) {
        // Pages here hold 90 entries, the only size other than 20 in this class, so each request
        // returns up to 90 records. The record kind is chosen by integral_operation_flag, and
        // year_month is added only when hasText accepts yearMonth.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", userId);
        jsonObject.put("integral_operation_flag", type);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", 90);
        if (StringHelper.hasText(yearMonth, false)) {
            jsonObject.put("year_month", yearMonth);
        }
        Log.d("QMTK_LOG", jsonObject.toString());
        executeRequest(ApiProvider.getService().getIntegralRecords(jsonObject), subscriber);
    }

    /**
     * 提现记录
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void getWithdrawDetail(JSONObject jsonObject, Subscriber<WithdrawDetailBean> subscriber) {
        // Passthrough; the result bean comes from the Adapter package rather than Bean, but it
        // travels the same executeRequest path.
        executeRequest(ApiProvider.getService().getWithdrawDetail(jsonObject), subscriber);
    }

    /**
     * 判断是否绑定微信
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void judgeWeChatBound(JSONObject jsonObject, Subscriber<JudgeWeChatBean> subscriber) {
        executeRequest(ApiProvider.getService().judgeWeChatBound(jsonObject), subscriber);
    }

    /**
     * 修改用户名称
     *
     * @param nickName   昵称
     * @param userId     用户ID
     * @param subscriber
     */
    public static void changeNickName(String nickName, int userId, Subscriber<ChangeNiceNameBean> subscriber) {
        // The nickname is sent as given under nick_name, together with the user id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nick_name", nickName);
        jsonObject.put("terminal_user_id", userId);
        executeRequest(ApiProvider.getService().changeNickName(jsonObject), subscriber);
    }

    /**
     * Passthrough for a caller-built body that returns BoundWxResultBean, separate from
     * boundWxToMobile and its BoundWxToMobileBean.
     */
    public static void boundWeChat(JSONObject jsonObject, Subscriber<BoundWxResultBean> subscriber) {
        executeRequest(ApiProvider.getService().boundWeChat(jsonObject), subscriber);
    }

    /**
     * 申请代理
     *
     * @param jsonObject
     * @param subscriber
     */
    public static void applyAgent(JSONObject jsonObject, Subscriber<JSONObject> subscriber) {
        // Passthrough whose raw JSONObject reply is left for the subscriber to interpret.
        executeRequest(ApiProvider.getService().applyAgent(jsonObject), subscriber);
    }

    /**
     * 订阅事件
     *
     * @param observable
     * @param subscriber
     * @param <M>
     */
    private static <M> void executeRequest(Observable<M> observable, Subscriber<M> subscriber) {
        // Network work is scheduled on RxJava's IO scheduler, and observeOn moves onNext, onError
        // and onCompleted onto the Android main thread, so the subscriber may update views
        // directly. subscribe(subscriber) returns a Subscription, which is handed to
        // SubscriptionManager.create().addSubscription.
        SubscriptionManager.create().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }
}
