/*
 * Loads the top category list and the hot goods list together for one screen. It uses the
 * Callbacks interface, unlike the DataCallbacks presenters around it.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.Model.HotGoodsModel;
import com.renbelix.qmtk.contract.HotGoodsCallback;

/**
 * Loads the top categories and the hot goods for the super-classify tab.
 */
public class SuperClassifyPresenter implements Callbacks.ClassifyHotCallback {
    private HotGoodsCallback view;
    private HotGoodsModel model;

    public SuperClassifyPresenter(HotGoodsCallback view) {
        this.view = view;
        model = new HotGoodsModel();
    }

    /**
     * Both requests are issued one after the other without waiting, so their answers may arrive in
     * either order. Each answer updates the view on its own.
     */
    public void loadData() {
        model.getClassiftyTopList(this);
        model.getHotGoodsList(this);
    }

    @Override
    public void onClassifyList(ClassiftyListBean bean) {
        view.getClassiftyTopList(bean);
    }

    @Override
    public void onHotGoods(HotGoodsBean bean) {
        view.getHotGoodsList(bean);
    }
}
