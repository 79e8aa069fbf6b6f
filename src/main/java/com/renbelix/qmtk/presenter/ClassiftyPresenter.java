/*
 * Serves a goods category screen. loadTopList, sortGoods and searchAllGoods each hand their inputs
 * to ClassiftyModel with this presenter as the callback. The three SearchGoodsCallback methods
 * forward the category list, the raw sorted-goods JSON and the search results to
 * GoodsSearchCallback.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.SearchGoodsCallback;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.ClassiftyModel;
import com.renbelix.qmtk.contract.GoodsSearchCallback;

public class ClassiftyPresenter implements SearchGoodsCallback {

    private GoodsSearchCallback view;
    private ClassiftyModel model;

    public ClassiftyPresenter(GoodsSearchCallback view){
        this.view = view;
        model = new ClassiftyModel();
    }

    public void loadTopList(){
        model.getClassiftyTopList(this);
    }

    public void sortGoods(SortSendDataBean bean){
        model.getSortGoodsList(bean,this);
    }

    /**
     * The keyword and page are not checked here, so empty or null text reaches the model as is.
     */
    public void searchAllGoods(String keyWord,int page) {
        model.getSearchAllGoodsList(keyWord, page, this);
    }

    @Override
    public void onClassifyList(ClassiftyListBean classifyListBean) {
        view.getClassiftyTopList(classifyListBean);
    }

    /**
     * Sorted goods arrive as an untyped JSONObject and reach the view unparsed, so the view must
     * read the fields itself.
     */
    @Override
    public void onJsonResult(JSONObject object) {
        view.getSortGoodsList(object);
    }

    @Override
    public void onSearchAllGoods(SearchAllGoodsBean searchAllGoodsBean) {
        view.getSearchAllGoodsList(searchAllGoodsBean);
    }
}
