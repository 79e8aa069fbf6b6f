/*
 * Fetches the hot-goods list and the top classification list for one ClassifyHotCallback. Each
 * uses its own ApiRequests call with an anonymous BeanObserver that hands the parsed bean to the
 * matching callback method. The two calls share no state, so callers can issue them in either
 * order.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class HotGoodsModel {
    /**
     * Errors are logged under the QMTK_LOG tag and not passed on, so onHotGoods fires only on
     * success.
     */
    public void getHotGoodsList(final Callbacks.ClassifyHotCallback result){
        ApiRequests.getHotGoods(new BeanObserver<HotGoodsBean>(){
            @Override
            public void onNext(HotGoodsBean hotGoodsBean) {
                super.onNext(hotGoodsBean);
                result.onHotGoods(hotGoodsBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });

    }

    /**
     * Same pattern as getHotGoodsList: success goes to onClassifyList, and a failure is only
     * logged.
     */
    public void getClassiftyTopList(final Callbacks.ClassifyHotCallback result){
        ApiRequests.getClassifyList(new BeanObserver<ClassiftyListBean>(){
            @Override
            public void onNext(ClassiftyListBean classiftyListBean) {
                super.onNext(classiftyListBean);
                result.onClassifyList(classiftyListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
