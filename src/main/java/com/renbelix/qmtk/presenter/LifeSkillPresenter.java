/*
 * Builds paged requests for a LifeSkillModel in two forms, a plain listing and a keyword search,
 * and each has its own model method and callback. onResult feeds the list and onLSVagueSearch
 * feeds the search results, reaching separate methods on the view. The page size is fixed at 20 in
 * both.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Model.LifeSkillModel;
import com.renbelix.qmtk.contract.LifeSkillView;

/**
 * Loads life-skill articles and videos, or searches them by keyword.
 */
public class LifeSkillPresenter implements DataCallbacks.LifeSkillCallback {
    private LifeSkillView view;
    private LifeSkillModel model;

    public LifeSkillPresenter(LifeSkillView view) {
        this.view = view;
        model = new LifeSkillModel();
    }

    public void loadLifeSkillData(int page, int type, int showType) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type", type);
        json.put("show_type", showType);
        model.getLifeSkillData(json, this);
    }

    /**
     * Alias for loadLifeSkillData with the same arguments and the same result path.
     */
    public void loadData(int page, int type, int showType) {
        loadLifeSkillData(page, type, showType);
    }

    /**
     * Same body as the listing plus keyword, sent through the search method so that the answer
     * arrives through onLSVagueSearch rather than onResult.
     */
    public void loadSkillVagueSearchData(int page, int type, String keyword, int showType) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type", type);
        json.put("keyword", keyword);
        json.put("show_type", showType);
        model.getLSVagueSearchData(json, this);
    }

    @Override
    public void onResult(LifeSkillDataBean bean) {
        view.getLifeSkillData(bean);
    }

    @Override
    public void onLSVagueSearch(LifeSkillDataBean bean) {
        view.getSkillVagueSearchData(bean);
    }
}
