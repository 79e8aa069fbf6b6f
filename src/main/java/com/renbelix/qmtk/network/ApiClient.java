/*
 * Wraps each endpoint in a static method that fixes only three things, the path, the body and the
 * class the reply is bound onto, and hands everything else to the private post helper. A call
 * returns at once; the reply or error later reaches the caller's ApiSubscriber on the main thread.
 * The class has no fields, so calls share no state and may overlap freely. Most methods take a
 * JSONObject; three take a JSONArray, three a SortSendDataBean, and four take no input and send an
 * empty object. Ten leave the reply as a raw JSONObject instead of binding it to a bean.
 */
package com.renbelix.qmtk.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.CheckJDHadBoundBean;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.CheckUserIsBoundTLJBean;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.DZPShareResultBean;
import com.renbelix.qmtk.Bean.DZPOpenStateBean;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.Bean.DataCenterJDTableBean;
import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.Bean.DataCenterPddTableBean;
import com.renbelix.qmtk.Bean.DataCenterTableBean;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.FastDayItemLinkDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsDetailBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Bean.FxsbDataBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Bean.InComeListBean;
import com.renbelix.qmtk.Bean.IsCanToApplySuperAgentBean;
import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.JDGoodsDetailBean;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.Bean.JHSBean;
import com.renbelix.qmtk.Bean.LeakOrderBean;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.Bean.MessageIsReadBean;
import com.renbelix.qmtk.Bean.MemberIsCanPForward;
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewLoginBean;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.Bean.NewPersionSomeNumBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;
import com.renbelix.qmtk.Bean.NoticeTextBean;
import com.renbelix.qmtk.Bean.NowWelfInToUserNumBean;
import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.Bean.PinTuanDataBean;
import com.renbelix.qmtk.Bean.RecommendShopResultBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShareSourMaterBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;
import com.renbelix.qmtk.Bean.UserLevelBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.Bean.YYActListBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Bean.WxLoginResultBean;
import com.renbelix.qmtk.Tools.SubscriptionManager;

import java.io.IOException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * Static request helpers of the newer models. Each one POSTs its body (the caller's fastjson
 * object or array, or the SortSendDataBean as fastjson writes it) to "api/" + the method name on
 * the Retrofit base URL of ApiProvider, and hands the reply, read by fastjson as the subscriber's
 * type, to the subscriber on the main thread.
 */
public class ApiClient {

    /**
     * The reply stays a raw JSONObject, so the caller reads its fields by key; a field the server
     * omits shows up as a null lookup there, not as an error here.
     */
    public static void addGoodsToPool(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/addGoodsToPool", json, JSONObject.class, subscriber);
    }

    /**
     * Binds onto ToApplySuperAgentResultBean, while isCanApplySupAgent further down binds onto
     * IsCanToApplySuperAgentBean, so subscribers for the two agent endpoints are not
     * interchangeable.
     */
    public static void applySupAgent(JSONObject json, ApiSubscriber<ToApplySuperAgentResultBean> subscriber) {
        post("api/applySupAgent", json, ToApplySuperAgentResultBean.class, subscriber);
    }

    /**
     * Shares CheckJDHadBoundBean with checkPddBound; one subscriber type fits either reply, and
     * only the path decides which endpoint answers.
     */
    public static void checkJdBound(JSONObject json, ApiSubscriber<CheckJDHadBoundBean> subscriber) {
        post("api/checkJdBound", json, CheckJDHadBoundBean.class, subscriber);
    }

    public static void checkMsgState(JSONObject json, ApiSubscriber<CheckMsgstateBean> subscriber) {
        post("api/checkMsgState", json, CheckMsgstateBean.class, subscriber);
    }

    public static void checkPddBound(JSONObject json, ApiSubscriber<CheckJDHadBoundBean> subscriber) {
        post("api/checkPddBound", json, CheckJDHadBoundBean.class, subscriber);
    }

    public static void checkUserIsBoundTLJ(JSONObject json, ApiSubscriber<CheckUserIsBoundTLJBean> subscriber) {
        post("api/checkUserIsBoundTLJ", json, CheckUserIsBoundTLJBean.class, subscriber);
    }

    /**
     * As with addGoodsToPool, nothing binds the reply to a bean, so a change in the server's reply
     * shape is only noticed where the caller reads it.
     */
    public static void deleteSureGoods(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/deleteSureGoods", json, JSONObject.class, subscriber);
    }

    /**
     * Binds onto NewEditUserDataBean, whereas updateUserInfo binds onto the plain BaseBean; the
     * two are separate endpoints with separate reply types.
     */
    public static void editUserInfo(JSONObject json, ApiSubscriber<NewEditUserDataBean> subscriber) {
        post("api/editUserInfo", json, NewEditUserDataBean.class, subscriber);
    }

    public static void getActivityTextRule(JSONObject json, ApiSubscriber<ActivityTextRuleBean> subscriber) {
        post("api/getActivityTextRule", json, ActivityTextRuleBean.class, subscriber);
    }

    public static void getActivityTimeStatus(JSONObject json, ApiSubscriber<ActivityTimeStatusBean> subscriber) {
        post("api/getActivityTimeStatus", json, ActivityTimeStatusBean.class, subscriber);
    }

    public static void getActTopImg(JSONObject json, ApiSubscriber<HomeActivityImgBean> subscriber) {
        post("api/getActTopImg", json, HomeActivityImgBean.class, subscriber);
    }

    public static void getChangeRemark(JSONObject json, ApiSubscriber<RemarkNameResultBean> subscriber) {
        post("api/getChangeRemark", json, RemarkNameResultBean.class, subscriber);
    }

    public static void getDaRenGoodsData(JSONObject json, ApiSubscriber<DaRenGoodsBean> subscriber) {
        post("api/getDaRenGoodsData", json, DaRenGoodsBean.class, subscriber);
    }

    /**
     * The four data-center methods differ only in path and reply class; the subscriber must be
     * typed for the matching bean or the call does not compile.
     */
    public static void getDataCenterJDTableData(JSONObject json, ApiSubscriber<DataCenterJDTableBean> subscriber) {
        post("api/getDataCenterJDTableData", json, DataCenterJDTableBean.class, subscriber);
    }

    public static void getDataCenterListDatas(JSONObject json, ApiSubscriber<DataCenterListDataBean> subscriber) {
        post("api/getDataCenterListDatas", json, DataCenterListDataBean.class, subscriber);
    }

    public static void getDataCenterPddTableData(JSONObject json, ApiSubscriber<DataCenterPddTableBean> subscriber) {
        post("api/getDataCenterPddTableData", json, DataCenterPddTableBean.class, subscriber);
    }

    public static void getDataCenterTableData(JSONObject json, ApiSubscriber<DataCenterTableBean> subscriber) {
        post("api/getDataCenterTableData", json, DataCenterTableBean.class, subscriber);
    }

    public static void getDetailShopData(JSONObject json, ApiSubscriber<DetailShopDataBean> subscriber) {
        post("api/getDetailShopData", json, DetailShopDataBean.class, subscriber);
    }

    public static void getDouble11Data(JSONObject json, ApiSubscriber<Double11MainBean> subscriber) {
        post("api/getDouble11Data", json, Double11MainBean.class, subscriber);
    }

    public static void getDQGoodsListData(JSONObject json, ApiSubscriber<DouQuanGoodsBean> subscriber) {
        post("api/getDQGoodsListData", json, DouQuanGoodsBean.class, subscriber);
    }

    /**
     * The reply is bound onto DZPShareResultBean, the type DzpShareResultListener passes on.
     */
    public static void getDZPShareResult(JSONObject json, ApiSubscriber<DZPShareResultBean> subscriber) {
        post("api/getDZPShareResult", json, DZPShareResultBean.class, subscriber);
    }

    public static void getDzpOpenState(JSONObject json, ApiSubscriber<DZPOpenStateBean> subscriber) {
        post("api/getDzpOpenState", json, DZPOpenStateBean.class, subscriber);
    }

    public static void getEveDayRecommendData(JSONObject json, ApiSubscriber<EveDayRecommendBean> subscriber) {
        post("api/getEveDayRecommendData", json, EveDayRecommendBean.class, subscriber);
    }

    public static void getEveryFastNewsGoodsData(JSONObject json, ApiSubscriber<EveryFastNewsBean> subscriber) {
        post("api/getEveryFastNewsGoodsData", json, EveryFastNewsBean.class, subscriber);
    }

    public static void getFastDataLinkData(JSONObject json, ApiSubscriber<FastDayItemLinkDataBean> subscriber) {
        post("api/getFastDataLinkData", json, FastDayItemLinkDataBean.class, subscriber);
    }

    public static void getFeedBack(JSONObject json, ApiSubscriber<FeedBackDataResultBean> subscriber) {
        post("api/getFeedBack", json, FeedBackDataResultBean.class, subscriber);
    }

    /**
     * A raw-JSONObject endpoint like getFlashTime and getYesDayTime, whose results FlashSaleView
     * receives unbound.
     */
    public static void getFlashSaleList(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/getFlashSaleList", json, JSONObject.class, subscriber);
    }

    /**
     * Takes no input: a new, empty JSONObject is built on every call as the body, so callers have
     * nothing to pass and no instance is shared between requests.
     */
    public static void getFlashTime(ApiSubscriber<JSONObject> subscriber) {
        post("api/getFlashTime", new JSONObject(), JSONObject.class, subscriber);
    }

    /**
     * getFreeOrderGoodsData, getFreeOrderGoodsList and getFreeOrderList all bind onto
     * FreeOrderListBean and differ only in path, so a change to that bean affects all three.
     */
    public static void getFreeOrderGoodsData(JSONObject json, ApiSubscriber<FreeOrderListBean> subscriber) {
        post("api/getFreeOrderGoodsData", json, FreeOrderListBean.class, subscriber);
    }

    public static void getFreeOrderGoodsDetail(JSONObject json, ApiSubscriber<FreeOrderGoodsDetailBean> subscriber) {
        post("api/getFreeOrderGoodsDetail", json, FreeOrderGoodsDetailBean.class, subscriber);
    }

    public static void getFreeOrderGoodsList(JSONObject json, ApiSubscriber<FreeOrderListBean> subscriber) {
        post("api/getFreeOrderGoodsList", json, FreeOrderListBean.class, subscriber);
    }

    /**
     * This and getFreeOrderGoodsStatusData post to different paths but bind onto the same
     * FreeOrderGoodsStatusBean; their signatures match, so only the method name selects the
     * endpoint.
     */
    public static void getFreeOrderGoodsStatus(JSONObject json, ApiSubscriber<FreeOrderGoodsStatusBean> subscriber) {
        post("api/getFreeOrderGoodsStatus", json, FreeOrderGoodsStatusBean.class, subscriber);
    }

    public static void getFreeOrderGoodsStatusData(JSONObject json, ApiSubscriber<FreeOrderGoodsStatusBean> subscriber) {
        post("api/getFreeOrderGoodsStatusData", json, FreeOrderGoodsStatusBean.class, subscriber);
    }

    public static void getFreeOrderList(JSONObject json, ApiSubscriber<FreeOrderListBean> subscriber) {
        post("api/getFreeOrderList", json, FreeOrderListBean.class, subscriber);
    }

    /**
     * Same pattern as the status pair: this and getFreeOrderShareData post to different paths and
     * both bind onto ShareFreeOrderResultBean.
     */
    public static void getFreeOrderShare(JSONObject json, ApiSubscriber<ShareFreeOrderResultBean> subscriber) {
        post("api/getFreeOrderShare", json, ShareFreeOrderResultBean.class, subscriber);
    }

    public static void getFreeOrderShareData(JSONObject json, ApiSubscriber<ShareFreeOrderResultBean> subscriber) {
        post("api/getFreeOrderShareData", json, ShareFreeOrderResultBean.class, subscriber);
    }

    public static void getFxsbGoodsData(JSONObject json, ApiSubscriber<FxsbDataBean> subscriber) {
        post("api/getFxsbGoodsData", json, FxsbDataBean.class, subscriber);
    }

    /**
     * Reply left unbound as a JSONObject; the caller looks up whatever id field it needs by key.
     */
    public static void getGoodQmtkId(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/getGoodQmtkId", json, JSONObject.class, subscriber);
    }

    public static void getHeadList(JSONObject json, ApiSubscriber<WelfUserHeardListBean> subscriber) {
        post("api/getHeadList", json, WelfUserHeardListBean.class, subscriber);
    }

    public static void getHelpOrder(JSONObject json, ApiSubscriber<HelpOrderListBean> subscriber) {
        post("api/getHelpOrder", json, HelpOrderListBean.class, subscriber);
    }

    /**
     * Reply left raw, matching the JSONObject parameter of getHighTKL in GoodsDetailView2 and
     * ShareView.
     */
    public static void getHighTkl(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/getHighTkl", json, JSONObject.class, subscriber);
    }

    public static void getHomeActivityImgData(JSONObject json, ApiSubscriber<HomeActivityImgBean> subscriber) {
        post("api/getHomeActivityImgData", json, HomeActivityImgBean.class, subscriber);
    }

    public static void getHomeHotList(JSONObject json, ApiSubscriber<HomeHotListBean> subscriber) {
        post("api/getHomeHotList", json, HomeHotListBean.class, subscriber);
    }

    public static void getInComeList(JSONObject json, ApiSubscriber<InComeListBean> subscriber) {
        post("api/getInComeList", json, InComeListBean.class, subscriber);
    }

    public static void getIsCanPutForward(JSONObject json, ApiSubscriber<MemberIsCanPForward> subscriber) {
        post("api/getIsCanPutForward", json, MemberIsCanPForward.class, subscriber);
    }

    public static void getJDExtensionUrl(JSONObject json, ApiSubscriber<JDExtensionUrlBean> subscriber) {
        post("api/getJDExtensionUrl", json, JDExtensionUrlBean.class, subscriber);
    }

    public static void getJDGoodsDetail(JSONObject json, ApiSubscriber<JDGoodsDetailBean> subscriber) {
        post("api/getJDGoodsDetail", json, JDGoodsDetailBean.class, subscriber);
    }

    public static void getJDGoodsList(JSONObject json, ApiSubscriber<JDGoodsListBean> subscriber) {
        post("api/getJDGoodsList", json, JDGoodsListBean.class, subscriber);
    }

    public static void getJHS(JSONObject json, ApiSubscriber<JHSBean> subscriber) {
        post("api/getJHS", json, JHSBean.class, subscriber);
    }

    public static void getLeakOrder(JSONObject json, ApiSubscriber<LeakOrderBean> subscriber) {
        post("api/getLeakOrder", json, LeakOrderBean.class, subscriber);
    }

    /**
     * getLifeSkill and getLSVagueSearch share LifeSkillDataBean, so a subscriber written for one
     * accepts the other's reply unchanged.
     */
    public static void getLifeSkill(JSONObject json, ApiSubscriber<LifeSkillDataBean> subscriber) {
        post("api/getLifeSkill", json, LifeSkillDataBean.class, subscriber);
    }

    public static void getLSVagueSearch(JSONObject json, ApiSubscriber<LifeSkillDataBean> subscriber) {
        post("api/getLSVagueSearch", json, LifeSkillDataBean.class, subscriber);
    }

    public static void getMainExemtionImsData(JSONObject json, ApiSubscriber<ExemptionActivityBean> subscriber) {
        post("api/getMainExemtionImsData", json, ExemptionActivityBean.class, subscriber);
    }

    public static void getMarkListDatas(JSONObject json, ApiSubscriber<MarkListDataBean> subscriber) {
        post("api/getMarkListDatas", json, MarkListDataBean.class, subscriber);
    }

    public static void getMessageIsRead(JSONObject json, ApiSubscriber<MessageIsReadBean> subscriber) {
        post("api/getMessageIsRead", json, MessageIsReadBean.class, subscriber);
    }

    public static void getMessageMain(JSONObject json, ApiSubscriber<MainMessageBean> subscriber) {
        post("api/getMessageMain", json, MainMessageBean.class, subscriber);
    }

    public static void getMyFreeOrderList(JSONObject json, ApiSubscriber<MyFreeOrderListBean> subscriber) {
        post("api/getMyFreeOrderList", json, MyFreeOrderListBean.class, subscriber);
    }

    public static void getMyTeam(JSONObject json, ApiSubscriber<MyTeamBean> subscriber) {
        post("api/getMyTeam", json, MyTeamBean.class, subscriber);
    }

    public static void getMyTeamTypeNum(JSONObject json, ApiSubscriber<TeamTypeNumBean> subscriber) {
        post("api/getMyTeamTypeNum", json, TeamTypeNumBean.class, subscriber);
    }

    public static void getNewBannerData(JSONObject json, ApiSubscriber<NewBannerDataBean> subscriber) {
        post("api/getNewBannerData", json, NewBannerDataBean.class, subscriber);
    }

    public static void getNewCommissionList(JSONObject json, ApiSubscriber<NewCommissionListBean> subscriber) {
        post("api/getNewCommissionList", json, NewCommissionListBean.class, subscriber);
    }

    public static void getNewCommissionMonthSum(JSONObject json, ApiSubscriber<NewCommissionSumBean> subscriber) {
        post("api/getNewCommissionMonthSum", json, NewCommissionSumBean.class, subscriber);
    }

    /**
     * This and getNewShareUrlData both bind onto NewCreatToShareUrlBean but post to different
     * paths.
     */
    public static void getNewCreatShare(JSONObject json, ApiSubscriber<NewCreatToShareUrlBean> subscriber) {
        post("api/getNewCreatShare", json, NewCreatToShareUrlBean.class, subscriber);
    }

    public static void getNewGoodsClassifyData(JSONObject json, ApiSubscriber<NewGoodsClassifyBean> subscriber) {
        post("api/getNewGoodsClassifyData", json, NewGoodsClassifyBean.class, subscriber);
    }

    public static void getNewListClassify(JSONObject json, ApiSubscriber<ListClassifyDataBean> subscriber) {
        post("api/getNewListClassify", json, ListClassifyDataBean.class, subscriber);
    }

    public static void getNewMember(JSONObject json, ApiSubscriber<MyNewMemberFreeOrderBean> subscriber) {
        post("api/getNewMember", json, MyNewMemberFreeOrderBean.class, subscriber);
    }

    public static void getNewMemberGoods(JSONObject json, ApiSubscriber<NewMemberGoodsBean> subscriber) {
        post("api/getNewMemberGoods", json, NewMemberGoodsBean.class, subscriber);
    }

    public static void getNewMemberIsCanPay(JSONObject json, ApiSubscriber<NewMemberIsCanPayBean> subscriber) {
        post("api/getNewMemberIsCanPay", json, NewMemberIsCanPayBean.class, subscriber);
    }

    /**
     * Another no-input request; like getFlashTime it sends a fresh empty JSONObject.
     */
    public static void getNewMemberMeet(ApiSubscriber<NewMemberMeetBean> subscriber) {
        post("api/getNewMemberMeet", new JSONObject(), NewMemberMeetBean.class, subscriber);
    }

    public static void getNewShareUrlData(JSONObject json, ApiSubscriber<NewCreatToShareUrlBean> subscriber) {
        post("api/getNewShareUrlData", json, NewCreatToShareUrlBean.class, subscriber);
    }

    public static void getNoReadMess(JSONObject json, ApiSubscriber<NoReadMessNumBean> subscriber) {
        post("api/getNoReadMess", json, NoReadMessNumBean.class, subscriber);
    }

    public static void getNoticeText(JSONObject json, ApiSubscriber<NoticeTextBean> subscriber) {
        post("api/getNoticeText", json, NoticeTextBean.class, subscriber);
    }

    public static void getNowWelfareUserNum(JSONObject json, ApiSubscriber<NowWelfInToUserNumBean> subscriber) {
        post("api/getNowWelfareUserNum", json, NowWelfInToUserNumBean.class, subscriber);
    }

    public static void getPddGoodsDetail(JSONObject json, ApiSubscriber<PddGoodsDetailBean> subscriber) {
        post("api/getPddGoodsDetail", json, PddGoodsDetailBean.class, subscriber);
    }

    public static void getPddJxResult(JSONObject json, ApiSubscriber<PddSearchGoodsBean> subscriber) {
        post("api/getPddJxResult", json, PddSearchGoodsBean.class, subscriber);
    }

    public static void getPddPayUrl(JSONObject json, ApiSubscriber<PddPayUrlBean> subscriber) {
        post("api/getPddPayUrl", json, PddPayUrlBean.class, subscriber);
    }

    public static void getPinTuanData(JSONObject json, ApiSubscriber<PinTuanDataBean> subscriber) {
        post("api/getPinTuanData", json, PinTuanDataBean.class, subscriber);
    }

    public static void getSendMsgData(JSONObject json, ApiSubscriber<NewSendMsgBean> subscriber) {
        post("api/getSendMsgData", json, NewSendMsgBean.class, subscriber);
    }

    /**
     * msgLogin and phoneLogin both bind onto NewLoginBean, while wxLogin below uses
     * WxLoginResultBean, so its subscriber needs a different type.
     */
    public static void msgLogin(JSONObject json, ApiSubscriber<NewLoginBean> subscriber) {
        post("api/msgLogin", json, NewLoginBean.class, subscriber);
    }

    public static void phoneLogin(JSONObject json, ApiSubscriber<NewLoginBean> subscriber) {
        post("api/phoneLogin", json, NewLoginBean.class, subscriber);
    }

    public static void wxLogin(JSONObject json, ApiSubscriber<WxLoginResultBean> subscriber) {
        post("api/wxLogin", json, WxLoginResultBean.class, subscriber);
    }

    public static void getShareGoodsDetail(JSONObject json, ApiSubscriber<ShareGoodsDetailBean> subscriber) {
        post("api/getShareGoodsDetail", json, ShareGoodsDetailBean.class, subscriber);
    }

    /**
     * Posts a JSONArray rather than an object; post takes its body as Object, so nothing here
     * checks the shape, and the array goes to ApiProvider as given.
     */
    public static void getShareGoodsListUrl(JSONArray array, ApiSubscriber<ShareListGoodsUrlBean> subscriber) {
        post("api/getShareGoodsListUrl", array, ShareListGoodsUrlBean.class, subscriber);
    }

    public static void getShareSourceMaterial(JSONObject json, ApiSubscriber<ShareSourMaterBean> subscriber) {
        post("api/getShareSourceMaterial", json, ShareSourMaterBean.class, subscriber);
    }

    public static void getShopUrl(JSONObject json, ApiSubscriber<NewBaseDataBean> subscriber) {
        post("api/getShopUrl", json, NewBaseDataBean.class, subscriber);
    }

    public static void getShortOrderUrl(JSONObject json, ApiSubscriber<ShortOrderUrlBean> subscriber) {
        post("api/getShortOrderUrl", json, ShortOrderUrlBean.class, subscriber);
    }

    public static void getSomeGoodsDetailData(JSONObject json, ApiSubscriber<GetSomeGoodsDetailBean> subscriber) {
        post("api/getSomeGoodsDetailData", json, GetSomeGoodsDetailBean.class, subscriber);
    }

    /**
     * JSON.toJSON turns the SortSendDataBean into a fastjson tree built from its bean properties
     * before sending; searchQmtkGoods and sendMineChoose do the same, so a property added to that
     * bean reaches all three endpoints.
     */
    public static void getSortGoodsList(SortSendDataBean bean, ApiSubscriber<JSONObject> subscriber) {
        post("api/getSortGoodsList", JSON.toJSON(bean), JSONObject.class, subscriber);
    }

    public static void getSuperBrandsList(JSONObject json, ApiSubscriber<SupterBrandsDataBean> subscriber) {
        post("api/getSuperBrandsList", json, SupterBrandsDataBean.class, subscriber);
    }

    public static void getSuperBrandsMenu(JSONObject json, ApiSubscriber<SupBrandsMenuData> subscriber) {
        post("api/getSuperBrandsMenu", json, SupBrandsMenuData.class, subscriber);
    }

    public static void getSuperBrandsTmhd(JSONObject json, ApiSubscriber<SuperBrandTMHDData> subscriber) {
        post("api/getSuperBrandsTmhd", json, SuperBrandTMHDData.class, subscriber);
    }

    /**
     * Differs from getTklType below only in the capitalisation of its path string; the two strings
     * differ, so Retrofit builds different URLs, though both bind onto TKLTypeBean.
     */
    public static void getTKLType(JSONObject json, ApiSubscriber<TKLTypeBean> subscriber) {
        post("api/getTKLType", json, TKLTypeBean.class, subscriber);
    }

    public static void getTklType(JSONObject json, ApiSubscriber<TKLTypeBean> subscriber) {
        post("api/getTklType", json, TKLTypeBean.class, subscriber);
    }

    public static void getTkSureGoodsList(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/getTkSureGoodsList", json, JSONObject.class, subscriber);
    }

    public static void getTmgData(JSONObject json, ApiSubscriber<TMGOrHWGBean> subscriber) {
        post("api/getTmgData", json, TMGOrHWGBean.class, subscriber);
    }

    public static void getTodayYGNum(JSONObject json, ApiSubscriber<NewPersionSomeNumBean> subscriber) {
        post("api/getTodayYGNum", json, NewPersionSomeNumBean.class, subscriber);
    }

    /**
     * getTopClassify and getTopClassy both take no input, send an empty object and bind onto
     * ClassiftyListBean; only their paths differ.
     */
    public static void getTopClassify(ApiSubscriber<ClassiftyListBean> subscriber) {
        post("api/getTopClassify", new JSONObject(), ClassiftyListBean.class, subscriber);
    }

    public static void getTopClassy(ApiSubscriber<ClassiftyListBean> subscriber) {
        post("api/getTopClassy", new JSONObject(), ClassiftyListBean.class, subscriber);
    }

    public static void getTqgData(JSONObject json, ApiSubscriber<TQGBean> subscriber) {
        post("api/getTqgData", json, TQGBean.class, subscriber);
    }

    public static void getuserHadPrivilege(JSONObject json, ApiSubscriber<HadPrivilegeBean> subscriber) {
        post("api/getuserHadPrivilege", json, HadPrivilegeBean.class, subscriber);
    }

    public static void getUserLevelData(JSONObject json, ApiSubscriber<UserLevelBean> subscriber) {
        post("api/getUserLevelData", json, UserLevelBean.class, subscriber);
    }

    public static void getWelfareStartTime(JSONObject json, ApiSubscriber<WelfStartTimeBean> subscriber) {
        post("api/getWelfareStartTime", json, WelfStartTimeBean.class, subscriber);
    }

    public static void getWordQr(JSONObject json, ApiSubscriber<WordQrBean> subscriber) {
        post("api/getWordQr", json, WordQrBean.class, subscriber);
    }

    /**
     * Raw JSONObject reply, the shape FlashSaleView.getYesDayGoodsData receives.
     */
    public static void getYesDayTime(JSONObject json, ApiSubscriber<JSONObject> subscriber) {
        post("api/getYesDayTime", json, JSONObject.class, subscriber);
    }

    public static void getYYActList(JSONObject json, ApiSubscriber<YYActListBean> subscriber) {
        post("api/getYYActList", json, YYActListBean.class, subscriber);
    }

    public static void getZeroTimeGoodsData(JSONObject json, ApiSubscriber<NewQMTKGoodsBean> subscriber) {
        post("api/getZeroTimeGoodsData", json, NewQMTKGoodsBean.class, subscriber);
    }

    /**
     * Binds onto GoodsDetailsBean, the type GoodsDetailView2 and EveDayRecommendView take in
     * getGoodsDetailData.
     */
    public static void getZeroTimeGoodsDetail(JSONObject json, ApiSubscriber<GoodsDetailsBean> subscriber) {
        post("api/getZeroTimeGoodsDetail", json, GoodsDetailsBean.class, subscriber);
    }

    public static void isCanApplySupAgent(JSONObject json, ApiSubscriber<IsCanToApplySuperAgentBean> subscriber) {
        post("api/isCanApplySupAgent", json, IsCanToApplySuperAgentBean.class, subscriber);
    }

    /**
     * postShareResult and sendShareResult both send a JSONArray and bind onto ShareResultPostBean,
     * differing only in path.
     */
    public static void postShareResult(JSONArray array, ApiSubscriber<ShareResultPostBean> subscriber) {
        post("api/postShareResult", array, ShareResultPostBean.class, subscriber);
    }

    public static void searchJdGoods(JSONObject json, ApiSubscriber<SearchJDBean> subscriber) {
        post("api/searchJdGoods", json, SearchJDBean.class, subscriber);
    }

    public static void searchPddGoods(JSONObject json, ApiSubscriber<PddSearchGoodsBean> subscriber) {
        post("api/searchPddGoods", json, PddSearchGoodsBean.class, subscriber);
    }

    /**
     * The body is converted from the bean as in getSortGoodsList, but here the reply is bound onto
     * SearchQMTKGoodsBean rather than left raw.
     */
    public static void searchQmtkGoods(SortSendDataBean bean, ApiSubscriber<SearchQMTKGoodsBean> subscriber) {
        post("api/searchQmtkGoods", JSON.toJSON(bean), SearchQMTKGoodsBean.class, subscriber);
    }

    public static void sendMineChoose(SortSendDataBean bean, ApiSubscriber<JSONObject> subscriber) {
        post("api/sendMineChoose", JSON.toJSON(bean), JSONObject.class, subscriber);
    }

    public static void sendShareResult(JSONArray array, ApiSubscriber<ShareResultPostBean> subscriber) {
        post("api/sendShareResult", array, ShareResultPostBean.class, subscriber);
    }

    public static void toRecommendBusData(JSONObject json, ApiSubscriber<RecommendShopResultBean> subscriber) {
        post("api/toRecommendBusData", json, RecommendShopResultBean.class, subscriber);
    }

    public static void updateUserInfo(JSONObject json, ApiSubscriber<BaseBean> subscriber) {
        post("api/updateUserInfo", json, BaseBean.class, subscriber);
    }

    /**
     * The JSONObject the caller builds is the whole body; this method adds no file part or other
     * encoding of its own.
     */
    public static void uploadHeadImage(JSONObject json, ApiSubscriber<NewBaseBean> subscriber) {
        post("api/uploadHeadImage", json, NewBaseBean.class, subscriber);
    }

    /**
     * Same scheduling as ApiRequests.executeRequest: the request runs on the io scheduler, the
     * subscriber is called on the main thread and the subscription goes to SubscriptionManager.
     */
    private static <T> void post(String path, Object body, Class<T> type, Subscriber<T> subscriber) {
        // Subscribing within this expression starts the request during the call itself; post
        // returns void, so the caller's only handle on the request is the Subscriber it passed in.
        SubscriptionManager.create().addSubscription(ApiProvider.getService().post(path, body)
                .map(responseBody -> {
                    // This block runs inside map, before observeOn, so reading and parsing happen
                    // on the thread that delivers the response, not on the main thread; only the
                    // finished object crosses over.
                    try {
                        // string() reads the whole reply into memory before fastjson binds it onto
                        // type; the generic T ties type to the Subscriber, so a mismatch is a
                        // compile error, not a runtime cast failure. A fastjson parse error is
                        // unchecked and leaves map straight to onError.
                        return JSON.parseObject(responseBody.string(), type);
                    } catch (IOException e) {
                        // string() declares IOException, which the map lambda cannot throw;
                        // Exceptions.propagate wraps it unchecked, so RxJava routes it to the
                        // subscriber's onError like a network failure.
                        throw Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }
}
