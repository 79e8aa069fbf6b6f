/*
 * Loads lucky-draw data for a LuckDrawCallback through two independent requests, each forwarding
 * its parsed bean to its own callback method.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LuckDrawBean;
import com.renbelix.qmtk.Bean.LuckSaveDrawBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class LuckDrawModel {

    /**
     * The request body is a fastjson object that the caller builds; this method does not inspect
     * it. Errors are neither logged here nor passed to onLuckDraw.
     */
    public void getLuckDrawGoods(JSONObject jsonObject, final Callbacks.LuckDrawCallback result) {
        ApiRequests.getLuckDraw(jsonObject, new BeanObserver<LuckDrawBean>() {
            @Override
            public void onNext(LuckDrawBean luckDrawBean) {
                super.onNext(luckDrawBean);
                result.onLuckDraw(luckDrawBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Takes only the user id. As with getLuckDrawGoods, a failure adds no logging and
     * onLuckSaveDraw is not called.
     */
    public void getSaveLuckDrawGoods(int userId, final Callbacks.LuckDrawCallback result) {
        ApiRequests.getLuckSaveDraw(userId, new BeanObserver<LuckSaveDrawBean>() {
            @Override
            public void onNext(LuckSaveDrawBean saveDrawBean) {
                super.onNext(saveDrawBean);
                result.onLuckSaveDraw(saveDrawBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }
}
