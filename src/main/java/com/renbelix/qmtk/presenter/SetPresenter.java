/*
 * Asks SetModel for app update data and passes the UpDataAppBean it returns to the view's
 * upDataAppData.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.UpdateAppCallback;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Model.SetModel;
import com.renbelix.qmtk.contract.AppUpdateCallback;

public class SetPresenter implements UpdateAppCallback {
    private AppUpdateCallback view;
    private SetModel model;

    public SetPresenter(AppUpdateCallback view) {
        this.view = view;
        model = new SetModel();
    }

    public void loadUpdateApp(int id) {
        // The only request this presenter makes; the answer arrives through onUpdateApp.
        model.UpDataAppResult(id, this);
    }

    @Override
    public void onUpdateApp(UpDataAppBean bean) {
        view.upDataAppData(bean);
    }
}
