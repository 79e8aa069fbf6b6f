/*
 * Requests the category list with an empty body and hands the ListClassifyDataBean from
 * NewListClassifyModel to the view, with the presenter itself as the model's callback.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Model.NewListClassifyModel;
import com.renbelix.qmtk.contract.ClassifyView;

/**
 * Loads the two-level category list.
 */
public class ClassifyPresenter implements DataCallbacks.NewListClassifyCallback {
    private ClassifyView view;
    private NewListClassifyModel model;

    public ClassifyPresenter(ClassifyView view) {
        this.view = view;
        model = new NewListClassifyModel();
    }

    /**
     * The body carries no keys, and each call sends a fresh empty object.
     */
    public void loadClassifyData() {
        model.getNewListClassifyData(new JSONObject(), this);
    }

    @Override
    public void onResult(ListClassifyDataBean bean) {
        view.getClassifyListData(bean);
    }
}
