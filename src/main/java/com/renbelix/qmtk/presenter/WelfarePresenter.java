/*
 * Loads the start time, the entrant count of one activity and a page of entrant avatars, and sends
 * the user's new avatar URL. Every request goes to one model with this presenter as the callback,
 * and each answer goes to its own view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NowWelfInToUserNumBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.Model.WelfareHeardModel;
import com.renbelix.qmtk.contract.WelfareView;

/**
 * Loads the welfare-centre start time, entrants and their avatars, and uploads my avatar.
 */
public class WelfarePresenter implements DataCallbacks.WelfareHeardCallback {
    private WelfareView view;
    private WelfareHeardModel model;

    public WelfarePresenter(WelfareView view) {
        this.view = view;
        model = new WelfareHeardModel();
    }

    /**
     * The start-time request carries an empty JSON object, so it needs no parameters.
     */
    public void loadWelfStartTime() {
        model.getWelfStartTimeData(new JSONObject(), this);
    }

    public void loadNowWelfInToUserNum(String activityId) {
        JSONObject json = new JSONObject();
        json.put("activity_id", activityId);
        model.getNowWelfInToUserData(json, this);
    }

    /**
     * The page size is fixed at 20; only the page number varies.
     */
    public void loadUserHeardList(int page) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        model.getHeardListData(json, this);
    }

    /**
     * Only the avatar's URL is sent, so the image must already be hosted at that URL; no image
     * data goes through this presenter.
     */
    public void updateUserHeard(String userId, String headImgUrl) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("head_img_url", headImgUrl);
        model.UpDataHeardImg(json, this);
    }

    @Override
    public void onStartTimeData(WelfStartTimeBean bean) {
        view.getWelfStartTime(bean);
    }

    @Override
    public void onNowUserNumData(NowWelfInToUserNumBean bean) {
        view.getNowWelfInToUserNumData(bean);
    }

    @Override
    public void onHeadListData(WelfUserHeardListBean bean) {
        view.getUserHeardList(bean);
    }

    @Override
    public void onHeadImgUpload(NewBaseBean bean) {
        view.upDateUserHeard(bean);
    }
}
