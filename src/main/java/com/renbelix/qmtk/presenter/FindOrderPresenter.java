/*
 * Forwards AutomaticCallback replies to an AutomaticOrderCallback view. An AutomaticBean goes to
 * GetAutomaticOrderData and a BaseBean goes to HandFindOrderData. The model is built in the
 * constructor, and the presenter's own methods are the two callbacks.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.AutomaticCallback;
import com.renbelix.qmtk.Bean.AutomaticBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Model.FindOrderModel;
import com.renbelix.qmtk.contract.AutomaticOrderCallback;

public class FindOrderPresenter implements AutomaticCallback {


    private AutomaticOrderCallback view;
    private FindOrderModel model;

    public FindOrderPresenter(AutomaticOrderCallback view){
        this.view = view;
        model = new FindOrderModel();
    }

    @Override
    public void onAutomatic(AutomaticBean automaticBean) {
        view.GetAutomaticOrderData(automaticBean);
    }

    @Override
    public void onBase(BaseBean baseBean) {
        view.HandFindOrderData(baseBean);
    }
}
