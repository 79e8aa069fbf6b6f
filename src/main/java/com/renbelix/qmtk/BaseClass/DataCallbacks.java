/*
 * Groups the callback interfaces that carry parsed server replies back to their receivers. Each
 * nested interface serves one feature, and each method takes one reply type. Most interfaces
 * overload onResult by bean type, so the compiler picks the method from the argument's static
 * type, and one implementer can take several replies of the same feature. The rest give each reply
 * its own method name, which is needed where two replies share a type such as JSONObject. The
 * interfaces hold no state and set no call order.
 */
package com.renbelix.qmtk.BaseClass;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.DZPShareResultBean;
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
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;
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
import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.Bean.WordQrBean;

/**
 * Model -> presenter listeners of the newer models: each model hands the reply of a request to
 * one method of its listener.
 */
public interface DataCallbacks {

    /**
     * Three unrelated reply beans reach one implementer through onResult overloads; the overload
     * that runs is the only thing that tells them apart.
     */
    interface BusRegisListener {
        void onResult(CheckMsgstateBean checkMsgstateBean);
        void onResult(NewSendMsgBean newSendMsgBean);
        void onResult(RecommendShopResultBean recommendShopResultBean);
    }

    interface DZPShareListener {
        void onResult(DZPShareResultBean dzpShareResultBean);
    }

    interface DaRenGoodsListener {
        void onResult(DaRenGoodsBean daRenGoodsBean);
    }

    /**
     * Four overloads, one per bean; DataCenterListDataBean carries the rows that DataCenterAdapter
     * shows, while each of the three table beans arrives through its own overload.
     */
    interface DataCenterListener {
        void onResult(DataCenterListDataBean dataCenterListDataBean);
        void onResult(DataCenterTableBean dataCenterTableBean);
        void onResult(DataCenterPddTableBean dataCenterPddTableBean);
        void onResult(DataCenterJDTableBean dataCenterJDTableBean);
    }

    interface DetailCallback {
        void onGoodsDetail(GoodsDetailsBean goodsDetailsBean);
    }

    interface DouQuanGoodsListener {
        void onResult(DouQuanGoodsBean douQuanGoodsBean);
    }

    /**
     * The HomeActivityImgBean overload has the same signature here as in ExemptionListener and
     * MarkTypeCallback, so a class implementing more than one of them gets a single method for
     * all.
     */
    interface Double11Listener {
        void onResult(Double11MainBean double11MainBean);
        void onResult(HomeActivityImgBean homeActivityImgBean);
    }

    interface EveDayRecommendListener {
        void onResult(EveDayRecommendBean eveDayRecommendBean);
        void onResult(GetSomeGoodsDetailBean getSomeGoodsDetailBean);
    }

    /**
     * EveryFastNewsBean is the list that EveDayFastNewsListAdapter displays; the link bean arrives
     * through a separate overload.
     */
    interface EveryFastNewsListener {
        void onResult(FastDayItemLinkDataBean fastDayItemLinkDataBean);
        void onResult(EveryFastNewsBean everyFastNewsBean);
    }

    interface ExemptionListener {
        void onResult(ExemptionActivityBean exemptionActivityBean);
        void onResult(HomeActivityImgBean homeActivityImgBean);
    }

    /**
     * All three methods take a raw fastjson JSONObject, so overloading is impossible; only the
     * method name tells the replies apart.
     */
    interface FlashSaleCallback {
        void onFlashTime(JSONObject jsonObject);
        void onResult(JSONObject jsonObject);
        void onYesDayTime(JSONObject jsonObject);
    }

    /**
     * Its only method matches one overload of FreeOrderResultCallback, so one class can implement
     * both with a single onResult.
     */
    interface FreeOrderListListener {
        void onResult(FreeOrderListBean freeOrderListBean);
    }

    interface FreeOrderResultCallback {
        void onResult(FreeOrderListBean freeOrderListBean);
        void onResult(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean);
    }

    /**
     * FreeOrderGoodsStatusBean is also an overload of FreeOrderResultCallback and
     * OrderDetailCallback, and an implementer of several of them handles it in one method.
     */
    interface FreeOrderShareListener {
        void onResult(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean);
        void onResult(ShareFreeOrderResultBean shareFreeOrderResultBean);
    }

    interface FxsbGoodsListener {
        void onResult(FxsbDataBean fxsbDataBean);
    }

    interface GoodsClassifyListener {
        void onResult(NewQMTKGoodsBean newQMTKGoodsBean);
        void onResult(NewGoodsClassifyBean newGoodsClassifyBean);
    }

    interface HadPrivilegeListener {
        void onResult(HadPrivilegeBean hadPrivilegeBean);
    }

    interface HotListCallback {
        void onResult(HomeHotListBean homeHotListBean);
    }

    interface IncomeListCallback {
        void onResult(InComeListBean inComeListBean);
    }

    interface JDGoodsDetailCallback {
        void onResult(JDGoodsDetailBean jDGoodsDetailBean);
        void onResult(JDExtensionUrlBean jDExtensionUrlBean);
    }

    interface JDGoodsListCallback {
        void onResult(JDGoodsListBean jDGoodsListBean);
    }

    interface JHSCallback {
        void onResult(JHSBean jHSBean);
    }

    interface LeakOrderCallback {
        void onResult(LeakOrderBean leakOrderBean);
    }

    /**
     * Both methods take LifeSkillDataBean, so the method name separates the fuzzy search reply
     * from the plain list reply.
     */
    interface LifeSkillCallback {
        void onLSVagueSearch(LifeSkillDataBean lifeSkillDataBean);
        void onResult(LifeSkillDataBean lifeSkillDataBean);
    }

    interface MainMessageCallback {
        void onResult(MainMessageBean mainMessageBean);
        void onResult(NoReadMessNumBean noReadMessNumBean);
    }

    interface MarkTypeCallback {
        void onResult(MarkListDataBean markListDataBean);
        void onResult(HomeActivityImgBean homeActivityImgBean);
    }

    /**
     * Because of the JSONObject overload, a bare null argument matches several overloads and does
     * not compile; callers must pass a value of the exact reply type.
     */
    interface MineChooseCallback {
        void onResult(ClassiftyListBean classiftyListBean);
        void onResult(JSONObject jsonObject);
        void onResult(ShareResultPostBean shareResultPostBean);
    }

    interface MyExemptionCallback {
        void onResult(HelpOrderListBean helpOrderListBean);
        void onResult(MyNewMemberFreeOrderBean myNewMemberFreeOrderBean);
    }

    interface MyFreeOrderListCallback {
        void onResult(MyFreeOrderListBean myFreeOrderListBean);
    }

    /**
     * Three overloads cover the team count, the member list and the rename result, each selected
     * by its bean type.
     */
    interface MyTeamCallback {
        void onResult(TeamTypeNumBean teamTypeNumBean);
        void onResult(MyTeamBean myTeamBean);
        void onResult(RemarkNameResultBean remarkNameResultBean);
    }

    interface NewCommissionCallback {
        void onResult(NewCommissionListBean newCommissionListBean);
        void onResult(NewCommissionSumBean newCommissionSumBean);
    }

    /**
     * Seven overloads; six of these reply types reach ShareGoodsDetailCallback through named
     * methods instead. The JSONObject overload accepts any unparsed reply, so a caller holding a
     * JSONObject always reaches it.
     */
    interface NewCreatShareCallback {
        void onResult(NewCreatToShareUrlBean newCreatToShareUrlBean);
        void onResult(ShortOrderUrlBean shortOrderUrlBean);
        void onResult(TKLTypeBean tKLTypeBean);
        void onResult(ShareResultPostBean shareResultPostBean);
        void onResult(ShareGoodsDetailBean shareGoodsDetailBean);
        void onResult(JSONObject jsonObject);
        void onResult(WordQrBean wordQrBean);
    }

    interface NewListClassifyCallback {
        void onResult(ListClassifyDataBean listClassifyDataBean);
    }

    interface NewMemberGoodsCallback {
        void onNewMemberGoodsData(NewMemberGoodsBean newMemberGoodsBean);
    }

    /**
     * ActivityTimeStatusBean also reaches NewMemberRuleCallback as onTimeStatusData; the different
     * names mean an implementer of both writes two methods.
     */
    interface NewMemberMainCallback {
        void onActivityTimeStatusData(ActivityTimeStatusBean activityTimeStatusBean);
        void onFreeOrderListData(FreeOrderListBean freeOrderListBean);
    }

    interface NewMemberMeetCallback {
        void onNewMemberMeetData(NewMemberMeetBean newMemberMeetBean);
    }

    interface NewMemberRuleCallback {
        void onTextRuleData(ActivityTextRuleBean activityTextRuleBean);
        void onTimeStatusData(ActivityTimeStatusBean activityTimeStatusBean);
    }

    /**
     * Five overloads, one of which takes a raw JSONObject; the rules for null arguments given for
     * MineChooseCallback apply here too.
     */
    interface OrderDetailCallback {
        void onResult(FreeOrderGoodsDetailBean freeOrderGoodsDetailBean);
        void onResult(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean);
        void onResult(ShareFreeOrderResultBean shareFreeOrderResultBean);
        void onResult(NewMemberIsCanPayBean newMemberIsCanPayBean);
        void onResult(JSONObject jsonObject);
    }

    interface PddGoodsDetailCallback {
        void onGoodsDetailData(PddGoodsDetailBean pddGoodsDetailBean);
        void onPayUrlData(PddPayUrlBean pddPayUrlBean);
    }

    /**
     * Both methods take PddSearchGoodsBean, so the name tells which search produced the reply.
     */
    interface PddSearchGoodsCallback {
        void onJxResultData(PddSearchGoodsBean pddSearchGoodsBean);
        void onSearchResultData(PddSearchGoodsBean pddSearchGoodsBean);
    }

    interface PinTuanCallback {
        void onPinTuanData(PinTuanDataBean pinTuanDataBean);
    }

    interface SearchJdGoodsCallback {
        void onSearchJdData(SearchJDBean searchJDBean);
    }

    interface SearchQmtkGoodsCallback {
        void onSearchGoodsData(SearchQMTKGoodsBean searchQMTKGoodsBean);
    }

    /**
     * Named methods rather than overloads, so two replies of the same type, such as different
     * JSONObject results, can still be told apart.
     */
    interface ShareGoodsDetailCallback {
        void onFeedBackData(FeedBackDataResultBean feedBackDataResultBean);
        void onHighTklResult(JSONObject jsonObject);
        void onShareGoodsDetailData(ShareGoodsDetailBean shareGoodsDetailBean);
        void onShareResultPost(ShareResultPostBean shareResultPostBean);
        void onShortOrderUrl(ShortOrderUrlBean shortOrderUrlBean);
        void onTklTypeData(TKLTypeBean tKLTypeBean);
        void onWordQrData(WordQrBean wordQrBean);
    }

    interface ShareGoodsListUrlCallback {
        void onShareGoodsListUrlData(ShareListGoodsUrlBean shareListGoodsUrlBean);
    }

    interface ShareSourMaterCallback {
        void onShareSourMaterData(ShareSourMaterBean shareSourMaterBean);
    }

    /**
     * The single method has the same signature as one NewCreatShareCallback overload, so a class
     * implementing both handles that reply once.
     */
    interface ShareUrlListener {
        void onResult(NewCreatToShareUrlBean newCreatToShareUrlBean);
    }

    interface ShopDataCallback {
        void onDetailShopData(DetailShopDataBean detailShopDataBean);
        void onShopUrlData(NewBaseDataBean newBaseDataBean);
    }

    interface SuperAgentListener {
        void onResult(ToApplySuperAgentResultBean toApplySuperAgentResultBean);
        void onResult(IsCanToApplySuperAgentBean isCanToApplySuperAgentBean);
    }

    interface SupterBrandsCallback {
        void onBrandsListData(SupterBrandsDataBean supterBrandsDataBean);
        void onBrandsMenuData(SupBrandsMenuData supBrandsMenuData);
        void onBrandsTmhdData(SuperBrandTMHDData superBrandTMHDData);
    }

    /**
     * Two of the three replies are raw JSONObject values, separated only by method name.
     */
    interface TkChooseGoodsCallback {
        void onAddToPoolResult(JSONObject jsonObject);
        void onSortGoodsList(JSONObject jsonObject);
        void onTopClassifyData(ClassiftyListBean classiftyListBean);
    }

    interface TkSureSendGoodsCallback {
        void onDeleteResult(JSONObject jsonObject);
        void onSureGoodsList(JSONObject jsonObject);
    }

    interface TmgCallback {
        void onTmgData(TMGOrHWGBean tMGOrHWGBean);
    }

    interface TqgCallback {
        void onTqgData(TQGBean tQGBean);
    }

    /**
     * onUpdateResult takes BaseBean, the generic reply made of a result code and a message.
     */
    interface UpDataUserInfoCallback {
        void onEditUserResult(NewEditUserDataBean newEditUserDataBean);
        void onUpdateResult(BaseBean baseBean);
    }

    /**
     * Four named methods, one per reply; their names, not overloads, route each reply.
     */
    interface WelfareHeardCallback {
        void onHeadImgUpload(NewBaseBean newBaseBean);
        void onHeadListData(WelfUserHeardListBean welfUserHeardListBean);
        void onNowUserNumData(NowWelfInToUserNumBean nowWelfInToUserNumBean);
        void onStartTimeData(WelfStartTimeBean welfStartTimeBean);
    }
}
