/*
 * Sends an integral exchange for a product through IntegralExchangeModel. The LuckDrawExchangeBean
 * reply goes to the LuckDrawExchangeCallback view's getExchangeResult.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;
import com.renbelix.qmtk.Model.IntegralExchangeModel;
import com.renbelix.qmtk.contract.LuckDrawExchangeCallback;

public class IntegralExchangePresenter implements Callbacks.LuckDrawExchangeCallback {

    private LuckDrawExchangeCallback view;
    private IntegralExchangeModel model;

    public IntegralExchangePresenter(LuckDrawExchangeCallback view){
        this.view = view;
        model = new IntegralExchangeModel();
    }

    /**
     * 积分兑换
     * @param userId 用户id
     * @param productId
     * @param quantity
     * @param Description
     */
    public void exchange(int userId,int productId,int quantity,String Description){
        // quantity and Description go to the model unchecked, so a zero or negative quantity is
        // not stopped here.
        model.IntegralExchange(userId,productId,quantity,Description,this);
    }
    @Override
    public void onLuckDrawExchange(LuckDrawExchangeBean luckDrawExchangeBean) {
        view.getExchangeResult(luckDrawExchangeBean);
    }
}
