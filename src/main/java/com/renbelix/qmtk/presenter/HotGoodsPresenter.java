/*
 * Loads the category top list through HotGoodsModel. Category and hot-goods replies are forwarded
 * to the HotGoodsCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.ClassifyHotCallback;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.Model.HotGoodsModel;
import com.renbelix.qmtk.contract.HotGoodsCallback;

public class HotGoodsPresenter implements ClassifyHotCallback {

    private HotGoodsCallback view;
    private HotGoodsModel model;

    public HotGoodsPresenter(HotGoodsCallback view){
        this.view = view;
        model = new HotGoodsModel();
    }

    public void loadClassiftyTop(){
        model.getClassiftyTopList(this);
    }

    /**
     * Each callback forwards its bean without checks, so a null bean reaches the view as null.
     */
    @Override
    public void onHotGoods(HotGoodsBean hotGoodsBean) {
        view.getHotGoodsList(hotGoodsBean);
    }

    @Override
    public void onClassifyList(ClassiftyListBean classiftyListBean) {
        view.getClassiftyTopList(classiftyListBean);
    }
}
