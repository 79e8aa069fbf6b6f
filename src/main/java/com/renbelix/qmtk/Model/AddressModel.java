/*
 * Requests a user's address list and forwards the parsed AddressListBean to the caller's callback.
 * Errors are logged under the QMTK_LOG tag and do not reach the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class AddressModel {
    /**
     * 获取地址的数据
     * @param userId
     * @param result
     */
    public void getAddressListData(int userId,  final Callbacks.AddressListCallback result){
        ApiRequests.getAddressList(userId, new BeanObserver<AddressListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(AddressListBean addressListBean) {
                // super.onNext runs before the callback, so the base observer sees the reply
                // before the screen does.
                super.onNext(addressListBean);
                result.onAddressList(addressListBean);
            }
        });
    }
}
