package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.callback.FansListCallback;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.Model.FansListModel;
import com.renbelix.qmtk.contract.FansListView;

/**
 * Pages through the fans list. key and page go to FansListModel unchanged, and the reply goes to
 * FansListView.
 */
public class FansListPresenter implements FansListCallback {

    private FansListView view;
    private FansListModel model;

    public FansListPresenter(FansListView view){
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
