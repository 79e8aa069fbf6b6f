package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Model.PersionalFragmentModel;
import com.renbelix.qmtk.contract.PrivilegeView;

/**
 * Loads the balances shown on the v2 personal centre.
 */
public class MePresenter implements Callbacks.IntegralCallback {
    private PrivilegeView view;
    private PersionalFragmentModel model;

    public MePresenter(PrivilegeView view) {
        this.view = view;
        model = new PersionalFragmentModel();
    }

    public void getCanUseIntegral(int userId) {
        model.getCanUserIntegral(userId, this);
    }

    public void requestBalance(int userId) {
        getCanUseIntegral(userId);
    }

    public void getEstimateIntegral(int userId) {
        model.getEstimateIntegral(userId, this);
    }

    public void requestMonthIncome(int userId) {
        getEstimateIntegral(userId);
    }

    @Override
    public void onGetIntegral(GetIntegralBean bean) {
        view.getCanUseIntegral(bean);
    }

    @Override
    public void onEstimateIntegral(EstunateIntegralBean bean) {
        view.getEstimateIntegral(bean);
    }
}
