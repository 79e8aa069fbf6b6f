/*
 * Confirms an order for a user by order number through ApiRequests.confirmTaoBaoOrder and forwards
 * the BaseBean reply to the callback's onBase.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;
import com.tencent.mm.opensdk.utils.Log;

public class HandFindModel {

    public void getHandFindResult(int userId, String orderNo, final Callbacks.BaseResultCallback result){
        ApiRequests.confirmTaoBaoOrder(userId, orderNo, new BeanObserver<BaseBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Log here is the class imported from the opensdk utils package, not
                // android.util.Log, so this line goes through that SDK's logger.
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                result.onBase(baseBean);
            }
        });
    }
}
