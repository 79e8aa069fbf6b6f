package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.Model.ProfitModel;
import com.renbelix.qmtk.contract.ProfitCallback;

/**
 * Requests profit data and forwards ProfitBean results to the view's setProfitData.
 */
public class ProfitPresenter implements Callbacks.ProfitCallback {
    private ProfitCallback view;
    private ProfitModel model;

    public ProfitPresenter(ProfitCallback view) {
        this.view = view;
        model = new ProfitModel();
    }

    /**
     * day is a long and is passed through unchanged with id and flag.
     */
    public void loadProfitIntegral(int id, long day, int flag) {
        model.ProfitIntegral(id, day, flag, this);
    }

    @Override
    public void onProfit(ProfitBean bean) {
        view.setProfitData(bean);
    }
}
