/*
 * Checks a free-order goods status and submits a free-order share through ApiClient, sending each
 * decoded bean to a FreeOrderShareListener after the base ApiSubscriber handling; errors go only
 * to the base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.FreeOrderShareListener;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class FreeOrderShareResultModel {
    /**
     * Delivers a FreeOrderGoodsStatusBean, while getFreeOrderShareData delivers a
     * ShareFreeOrderResultBean to the same listener type, so a shared listener branches on the
     * type.
     */
    public void getFreeOrderGoodsStatusData(JSONObject json, final FreeOrderShareListener result) {
        ApiClient.getFreeOrderGoodsStatusData(json, new ApiSubscriber<FreeOrderGoodsStatusBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean) {
                super.onNext(freeOrderGoodsStatusBean);
                result.onResult(freeOrderGoodsStatusBean);
            }
        });
    }

    /**
     * Runs independently of the status check; if the share should depend on that status, the
     * caller must start this call from the status result.
     */
    public void getFreeOrderShareData(JSONObject json, final FreeOrderShareListener result) {
        ApiClient.getFreeOrderShareData(json, new ApiSubscriber<ShareFreeOrderResultBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(ShareFreeOrderResultBean shareFreeOrderResultBean) {
                super.onNext(shareFreeOrderResultBean);
                result.onResult(shareFreeOrderResultBean);
            }
        });
    }
}
