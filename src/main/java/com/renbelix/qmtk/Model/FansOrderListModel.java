/*
 * Loads one page of a fan order list and passes the FansOrderListBean reply to the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.FansOrderListBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class FansOrderListModel  {



    /**
     * 本方法用于获取粉丝的订单列表信息
     * @param goodsId               每个粉丝的凭证
     * @param userId                当前用户的id
     * @param pageNum               获取的分页
     * @param result
     */
    public void getFansOrderData(int userId, long goodsId, int pageNum, final Callbacks.FansOrderListCallback result){
        // Arguments go to the request as userId, goodsId, pageNum, and goodsId stays a long so it
        // is not narrowed on the way. A failure is logged at error level and onFansOrderList is
        // not called.
        ApiRequests.getFansOrders(userId,goodsId,pageNum, new BeanObserver<FansOrderListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(FansOrderListBean fansOrderListBean) {
                super.onNext(fansOrderListBean);
                result.onFansOrderList(fansOrderListBean);
            }
        });
    }
}
