/*
 * Requests the new-member goods data by handing the caller's params and an anonymous ApiSubscriber
 * to ApiClient.getNewMemberGoods, then forwards each NewMemberGoodsBean delivered to onNext to the
 * callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class NewMemberGoodsModel {

    public void getNewMemberGoodsData(JSONObject params,final DataCallbacks.NewMemberGoodsCallback goodsDatas) {
        ApiClient.getNewMemberGoods(params, new ApiSubscriber<NewMemberGoodsBean>(){
            @Override
            public void onError(Throwable e) {
                // If the request fails, the callback receives nothing, because onError only runs
                // the base handling.
                super.onError(e);
            }

            @Override
            public void onNext(NewMemberGoodsBean bean) {
                super.onNext(bean);
                goodsDatas.onNewMemberGoodsData(bean);
            }
        });
    }
}
