/*
 * Feeds the category screen with three requests that share one Callbacks.SearchGoodsCallback: the
 * category list, a keyword search within a category, and a sorted goods search. The first two
 * deliver typed beans. The sorted search delivers the raw JSONObject through onJsonResult, so the
 * caller parses that reply itself. All three log failures at error level and skip the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class ClassiftyModel {
    /**
     * 获取分类数据
     * @param result
     */
    public void getClassiftyTopList(final Callbacks.SearchGoodsCallback result){
        // Takes no parameters, and the full category list comes back as a ClassiftyListBean.
        ApiRequests.getClassifyList(new BeanObserver<ClassiftyListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(ClassiftyListBean classiftyListBean) {
                super.onNext(classiftyListBean);
                result.onClassifyList(classiftyListBean);
            }
        });
    }

    /**
     * 获取分类页面关键字搜索的商品数据
     * @param keyword
     * @param categoryId
     * @param result
     */
    public void getSearchAllGoodsList(String keyword, int categoryId, final Callbacks.SearchGoodsCallback result){
        // keyword and categoryId are sent in the same request. The reply arrives as a
        // SearchAllGoodsBean through onSearchAllGoods.
        ApiRequests.searchAllGoods(keyword, categoryId, new BeanObserver<SearchAllGoodsBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(SearchAllGoodsBean searchAllGoodsBean) {
                super.onNext(searchAllGoodsBean);
                result.onSearchAllGoods(searchAllGoodsBean);
            }
        });
    }

    /**
     * 获取搜索分类下的商品的信息
     * @param sortSendDataBean
     * @param result
     */
    public void getSortGoodsList(SortSendDataBean sortSendDataBean, final Callbacks.SearchGoodsCallback result){
        // The query is a SortSendDataBean built by the caller. GoodsDetailsModel uses the same
        // ApiRequests.searchGoods call.
        ApiRequests.searchGoods(sortSendDataBean, new BeanObserver<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }
        });
    }
}
