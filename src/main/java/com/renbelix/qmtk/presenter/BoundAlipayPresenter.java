/*
 * Binds an Alipay account through BoundAlipayModel and sends the BoundAlipayBean it returns to the
 * view's getBoundAlipayResult.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BoundAlipayBean;
import com.renbelix.qmtk.Model.BoundAlipayModel;
import com.renbelix.qmtk.contract.BoundAlipayCallback;

public class BoundAlipayPresenter implements Callbacks.BoundAlipayCallback {
    private BoundAlipayCallback view;
    private BoundAlipayModel model;

    public BoundAlipayPresenter(BoundAlipayCallback view) {
        this.view = view;
        model = new BoundAlipayModel();
    }

    @Override
    public void onBoundAlipay(BoundAlipayBean bean) {
        view.getBoundAlipayResult(bean);
    }

    /**
     * 支付宝绑定接口
     */
    public void boundAlipay(String account_num, int id, String name) {
        // The model takes the account number first, then the user id and the name.
        model.getBoundAlipayData(account_num, id, name, this);
    }
}
