/*
 * Loads the brand menu, the brand list of one menu entry, and a separate activity list, each with
 * its own request and callback. The menu id that loadBrandsList takes is a string that the caller
 * supplies, typically from the menu answer. Each answer goes to its own view method, and nothing
 * ties the three calls to one another.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.Model.SupterBrandsDataModel;
import com.renbelix.qmtk.contract.SuperBrandsView;

/**
 * Loads the super-brands menu, the brands of one menu and the Tmall activity goods.
 */
public class SuperBrandsPresenter implements DataCallbacks.SupterBrandsCallback {
    private SuperBrandsView view;
    private SupterBrandsDataModel model;

    public SuperBrandsPresenter(SuperBrandsView view) {
        this.view = view;
        model = new SupterBrandsDataModel();
    }

    /**
     * The menu request carries an empty JSON object, so it has no parameters.
     */
    public void loadMenuData() {
        model.getSupBrandsMenudata(new JSONObject(), this);
    }

    /**
     * menuId is sent under the key menu_id exactly as given, with no check.
     */
    public void loadBrandsList(String menuId) {
        JSONObject json = new JSONObject();
        json.put("menu_id", menuId);
        model.getSupBrandsListData(json, this);
    }

    /**
     * Only the user id is sent, as a string.
     */
    public void loadTMHDData(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getSupBrandsTMHDData(json, this);
    }

    @Override
    public void onBrandsMenuData(SupBrandsMenuData bean) {
        view.getSupBrandsMenuData(bean);
    }

    @Override
    public void onBrandsListData(SupterBrandsDataBean bean) {
        view.getSupBrandsListData(bean);
    }

    @Override
    public void onBrandsTmhdData(SuperBrandTMHDData bean) {
        view.getTMHDData(bean);
    }
}
