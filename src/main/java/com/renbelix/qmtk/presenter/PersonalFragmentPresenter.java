/*
 * Loads the user's usable points and estimated points through PersionalFragmentModel. The two
 * answers arrive through onGetIntegral and onEstimateIntegral and go to the matching getters of
 * the IntegralCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Model.PersionalFragmentModel;
import com.renbelix.qmtk.contract.IntegralCallback;

public class PersonalFragmentPresenter implements Callbacks.IntegralCallback {
    private IntegralCallback view;
    private PersionalFragmentModel model;

    public PersonalFragmentPresenter(IntegralCallback view) {
        this.view = view;
        model = new PersionalFragmentModel();
    }

    public void loadCanUseIntegral(int id) {
        // The answer arrives through onGetIntegral.
        model.getCanUserIntegral(id, this);
    }

    /**
     * Estimated points go to getEstimateIntegral and usable points to getCanUseIntegral. The two
     * requests can be made in either order, since each has its own handler.
     */
    @Override
    public void onEstimateIntegral(EstunateIntegralBean bean) {
        view.getEstimateIntegral(bean);
    }

    @Override
    public void onGetIntegral(GetIntegralBean bean) {
        view.getCanUseIntegral(bean);
    }

    public void loadEstimateIntegral(int id) {
        model.getEstimateIntegral(id, this);
    }
}
