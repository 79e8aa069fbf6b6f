/*
 * Requests share URLs for a list of goods by sending a JSONArray of parameters through
 * ApiClient.getShareGoodsListUrl. Each ShareListGoodsUrlBean from onNext is forwarded to the
 * callback. A failed request runs only the base onError and produces no callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONArray;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ShareGoodsListUrlModel {
    public void getShareGoodsListUrlData(JSONArray params, final DataCallbacks.ShareGoodsListUrlCallback result){
        ApiClient.getShareGoodsListUrl(params, new ApiSubscriber<ShareListGoodsUrlBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShareListGoodsUrlBean bean) {
                super.onNext(bean);
                result.onShareGoodsListUrlData(bean);
            }
        });
    }
}
