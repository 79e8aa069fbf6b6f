/*
 * Loads the detail of one integral product by its string id through IntegralMailDetailModel. The
 * IntegralProductDetailBean goes to the IntegralProductCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.IntegralProductDetailCallback;
import com.renbelix.qmtk.Bean.IntegralProductDetailBean;
import com.renbelix.qmtk.Model.IntegralMailDetailModel;
import com.renbelix.qmtk.contract.IntegralProductCallback;

public class IntegralMailDetailPresenter implements IntegralProductDetailCallback {


    private IntegralProductCallback view;
    private IntegralMailDetailModel model;

    public IntegralMailDetailPresenter(IntegralProductCallback view){
        this.view = view;
        model = new IntegralMailDetailModel();
    }

    public void loadDetail(String productId){
        // productId is a string here and is passed unchanged, with no conversion to a number.
        model.getDetail(productId,this);
    }

    @Override
    public void onIntegralProductDetail(IntegralProductDetailBean integralProductDetailBean) {
        view.getIntegralProductDetailData(integralProductDetailBean);
    }
}
