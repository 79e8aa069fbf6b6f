/*
 * Offers two order requests that share one Callbacks.AutomaticCallback. One sends a code with its
 * type and returns an AutomaticBean through onAutomatic. The other sends a code only and returns a
 * BaseBean through onBase. Both log failures at error level without notifying the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.AutomaticBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class FindOrderModel {
    /**
     * 获取付款订单不跳转
     * @param userId    当前用户的id
     * @param code      口令
     * @param type      口令的类型
     * @param result
     */
    public void AutomaticFindOrderData(int userId, String code, int type,final Callbacks.AutomaticCallback result){
        // type is sent alongside code unchanged; neither value is checked here.
        ApiRequests.getAutomaticOrder(userId, code, type, new BeanObserver<AutomaticBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(AutomaticBean automaticBean) {
                super.onNext(automaticBean);
                result.onAutomatic(automaticBean);
            }
        });
    }
    /**
     * 获取淘宝订单不跳转的手动找回
     * @param userId
     * @param code
     * @param result
     */
    public void HandFindOrderData(int userId, String code, final Callbacks.AutomaticCallback result){
        // This path calls ApiRequests.cancelTaoBaoOrder with the user id and code, and only the
        // generic BaseBean comes back.
        ApiRequests.cancelTaoBaoOrder(userId, code, new BeanObserver<BaseBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
