/*
 * Requests the fans list filtered by keyword and ordered by orderType, and forwards the
 * FansListBean reply to the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class FansListModel {
    public void FansListData(String keyword, int orderType, final Callbacks.FansListCallback result){
        // No user id is sent in this request. Errors are logged at error level and skip
        // onFansList.
        ApiRequests.getFansList(keyword, orderType, new BeanObserver<FansListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(FansListBean fansListBean) {
                super.onNext(fansListBean);
                result.onFansList(fansListBean);
            }
        });
    }
}
