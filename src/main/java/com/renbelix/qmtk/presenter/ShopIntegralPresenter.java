/*
 * Loads estimated points and cumulative income points through ShopIntegralModel. Each answer comes
 * back through its own callback and goes to the matching method of the EstimateIntegralCallback
 * view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.IntegralEstimateCallback;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.MyInComeCumIntegralBean;
import com.renbelix.qmtk.Model.ShopIntegralModel;
import com.renbelix.qmtk.contract.EstimateIntegralCallback;

public class ShopIntegralPresenter implements IntegralEstimateCallback {
    private EstimateIntegralCallback view;
    private ShopIntegralModel model;

    public ShopIntegralPresenter(EstimateIntegralCallback view) {
        this.view = view;
        model = new ShopIntegralModel();
    }

    public void loadEstimateIntegral(int id) {
        // The answer arrives through onEstimateIntegral and goes to getEstimateIntegral.
        model.getEstimateIntegral(id, this);
    }

    public void loadMyInComeCumIntegral(int id, int flag) {
        // The flag is passed to the model unchanged; the answer goes to the view's
        // getMyInComeIntegral.
        model.getMyInComeCumIntegral(id, flag, this);
    }

    @Override
    public void onEstimateIntegral(EstunateIntegralBean bean) {
        view.getEstimateIntegral(bean);
    }

    @Override
    public void onCumIntegral(MyInComeCumIntegralBean bean) {
        view.getMyInComeIntegral(bean);
    }


}
