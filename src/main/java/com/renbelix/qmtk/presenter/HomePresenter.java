/*
 * Feeds the home screen from two sources. One is the models HomeModel, ExemptionMainModel and
 * DQGoodsModel, which reply through the implemented callback interfaces. The other is direct
 * ApiClient calls, whose ApiSubscriber overrides deliver each bean from onNext. loadHome and
 * sortGoods report to the BannerCallback view, while the v2 calls report to hotView, which only
 * the HotListView constructor sets. The three onResult overloads are picked by bean type, so each
 * listener reply lands on its own hotView method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.CheckJDHadBoundBean;
import com.renbelix.qmtk.Bean.CheckUserIsBoundTLJBean;
import com.renbelix.qmtk.Bean.DZPOpenStateBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MessageIsReadBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Bean.YYActListBean;
import com.renbelix.qmtk.Model.DQGoodsModel;
import com.renbelix.qmtk.Model.ExemptionMainModel;
import com.renbelix.qmtk.Model.HomeModel;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.contract.HotListView;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.ApiSubscriber;
import com.renbelix.qmtk.network.BeanObserver;

public class HomePresenter implements Callbacks.BannerCallback, DataCallbacks.ExemptionListener, DataCallbacks.DouQuanGoodsListener {

    /**
     * Receives the banner and sorted-goods replies that come from HomeModel.
     */
    BannerCallback view;
    HomeModel model;
    /**
     * Stays null unless the HotListView constructor ran. Every v2 load and every onResult callback
     * writes to it, so those calls need that constructor.
     */
    HotListView hotView;

    public HomePresenter(BannerCallback view){
        this.view = view;
        model = new HomeModel();
    }
    /**
     * The v2 home tab: its view also takes the activity images and the short-video goods.
     */
    public HomePresenter(HotListView view) {
        // Chains to the BannerCallback constructor, so the HomeModel is created and the same
        // object fills both view fields. The cast throws ClassCastException if the given
        // HotListView is not also a BannerCallback at run time.
        this((BannerCallback) view);
        hotView = view;
    }

    /**
     * The v2 home banners, the first step of the v2 home's chain of requests.
     */
    public void loadHomeData() {
        // Sends an empty body. Only onNext is overridden here, so errors are handled by
        // ApiSubscriber itself.
        ApiClient.getNewBannerData(new JSONObject(), new ApiSubscriber<NewBannerDataBean>() {
            @Override
            public void onNext(NewBannerDataBean bean) {
                hotView.getNewBannerData(bean);
            }
        });
    }

    /**
     * One page of the v2 home goods, of every platform (user_type -1).
     */
    public void loadGoodsPage(int userId, int page) {
        SortSendDataBean bean = new SortSendDataBean();
        bean.setUser_id(userId);
        bean.setPage(page);
        bean.setUser_type(-1);
        ApiClient.getSortGoodsList(bean, new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject json) {
                // The untyped reply is turned into a NewSortGoodsListBean by writing it to JSON
                // text and parsing that text. Field names in the reply must match the bean for
                // their values to carry over.
                hotView.getTodayChooseData(JSON.parseObject(json.toJSONString(), NewSortGoodsListBean.class));
            }
        });
    }

    public void loadDzpOpenState(String userId) {
        // userJson wraps the id under terminal_user_id. The same one-key body also serves the
        // activity list and the message-read check.
        ApiClient.getDzpOpenState(userJson(userId), new ApiSubscriber<DZPOpenStateBean>() {
            @Override
            public void onNext(DZPOpenStateBean bean) {
                hotView.getDZPOpenState(bean);
            }
        });
    }

    public void loadUserActivity(String userId) {
        ApiClient.getYYActList(userJson(userId), new ApiSubscriber<YYActListBean>() {
            @Override
            public void onNext(YYActListBean bean) {
                hotView.getYYActListData(bean);
            }
        });
    }

    public void checkPddBound(String tkUserId, String terminalUserId) {
        // The PDD and JD checks send the same two-key body from boundJson and decode into
        // CheckJDHadBoundBean. Only the hotView method differs: CheckIsBoundPdd here,
        // CheckisBoudnJD for JD.
        ApiClient.checkPddBound(boundJson(tkUserId, terminalUserId), new ApiSubscriber<CheckJDHadBoundBean>() {
            @Override
            public void onNext(CheckJDHadBoundBean bean) {
                hotView.CheckIsBoundPdd(bean);
            }
        });
    }

    public void checkJdBound(String tkUserId, String terminalUserId) {
        ApiClient.checkJdBound(boundJson(tkUserId, terminalUserId), new ApiSubscriber<CheckJDHadBoundBean>() {
            @Override
            public void onNext(CheckJDHadBoundBean bean) {
                hotView.CheckisBoudnJD(bean);
            }
        });
    }

    public void loadTkUserData(String tkUserId) {
        JSONObject json = new JSONObject();
        // Unlike boundJson, this body sends tkUserId alone.
        json.put("tkUserId", tkUserId);
        ApiClient.checkUserIsBoundTLJ(json, new ApiSubscriber<CheckUserIsBoundTLJBean>() {
            @Override
            public void onNext(CheckUserIsBoundTLJBean bean) {
                hotView.checkUserISBoundTLJ(bean);
            }
        });
    }

    public void loadUserState(int terminalUserId) {
        // The int id is turned into a string first, so terminal_user_id goes out as text; for
        // example, 42 becomes "42".
        ApiClient.getMessageIsRead(userJson(String.valueOf(terminalUserId)), new ApiSubscriber<MessageIsReadBean>() {
            @Override
            public void onNext(MessageIsReadBean bean) {
                hotView.getMessageIsRead(bean);
            }
        });
    }

    /**
     * Asks whether the logged-in phone is still registered; no view method takes the answer.
     */
    public void checkMobile(String mobileNum) {
        ApiRequests.checkPhone(mobileNum, new BeanObserver<TestPhoneBean>());
    }

    /**
     * The goods of a top-banner Taobao id, for its v2 detail page.
     */
    public void searchTaobaoGoods(String userId, String taobaoId) {
        // Starts from userJson and adds taobao_good_id, giving a body with two keys.
        JSONObject json = userJson(userId);
        json.put("taobao_good_id", taobaoId);
        ApiClient.getHighTkl(json, new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject json) {
                hotView.getSearchAllToTBUrl(json);
            }
        });
    }

    /**
     * Builds a new object on each call. Callers may add keys, as searchTaobaoGoods does, without
     * affecting other requests.
     */
    private static JSONObject userJson(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        return json;
    }

    private static JSONObject boundJson(String tkUserId, String terminalUserId) {
        JSONObject json = new JSONObject();
        json.put("tkUserId", tkUserId);
        json.put("terminalUserId", terminalUserId);
        return json;
    }

    public void loadActivityImgs() {
        // A new ExemptionMainModel is created on each call, and its reply arrives on
        // onResult(HomeActivityImgBean).
        new ExemptionMainModel().getHomeActivityImgData(new JSONObject(), this);
    }

    public void loadActivityState() {
        // The reply arrives on onResult(ExemptionActivityBean) and goes to
        // getMainExemtionImgsData.
        new ExemptionMainModel().getMainExemtionImsData(new JSONObject(), this);
    }

    /**
     * Always asks for the first page of 20 items. The reply lands on onResult(DouQuanGoodsBean).
     */
    public void loadDouQuanGoods(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", 1);
        json.put("pageSize", 20);
        new DQGoodsModel().getDQGoodsListData(json, this);
    }

    /**
     * The HomeModel reply comes back through onBanner to the BannerCallback view.
     */
    public void loadHome(){
        model.getHomeData(this);
    }

    public void sortGoods(SortSendDataBean bean){
        model.getSortGoodsList(bean,this);
    }

    @Override
    public void onBanner(BannerBean bannerBean) {
        view.BannerImage(bannerBean);
    }

    /**
     * HomeModel's sorted goods reach the BannerCallback view here as raw JSON. loadGoodsPage
     * parses its own reply for hotView instead.
     */
    @Override
    public void onJsonResult(JSONObject json) {
        view.getSortGoodsList(json);
    }

    @Override
    public void onResult(HomeActivityImgBean bean) {
        hotView.getActivityImg(bean);
    }

    @Override
    public void onResult(ExemptionActivityBean bean) {
        hotView.getMainExemtionImgsData(bean);
    }

    @Override
    public void onResult(DouQuanGoodsBean bean) {
        hotView.getDqGoodsData(bean);
    }
}
