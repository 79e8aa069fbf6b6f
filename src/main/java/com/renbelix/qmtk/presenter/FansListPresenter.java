package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.Model.FansListModel;
import com.renbelix.qmtk.contract.FansListCallback;

/**
 * Pages through the fans list. key and page go to FansListModel unchanged, and the reply goes to
 * the FansListCallback view.
 */
public class FansListPresenter implements Callbacks.FansListCallback {

    private FansListCallback view;
    private FansListModel model;

    public FansListPresenter(FansListCallback view){
        this.view = view;
        model = new FansListModel();
    }

    public void loadFansList(String key,int page){
        model.FansListData(key,page,this);
    }

    @Override
    public void onFansList(FansListBean fansListBean) {
        view.getFansListData(fansListBean);
    }
}
