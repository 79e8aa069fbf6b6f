/*
 * Asks a NewMemberMeetModel for the welcome-page data and forwards the returned bean to the view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.Model.NewMemberMeetModel;
import com.renbelix.qmtk.contract.NewMemberMeetView;

/**
 * Loads the new-member welcome page.
 */
public class NewMemberMeetPresenter implements DataCallbacks.NewMemberMeetCallback {
    private NewMemberMeetView view;
    private NewMemberMeetModel model;

    public NewMemberMeetPresenter(NewMemberMeetView view) {
        this.view = view;
        model = new NewMemberMeetModel();
    }

    /**
     * There are no parameters and no request body: the model receives only this presenter as its
     * callback, so the model decides any request data.
     */
    public void loadData() {
        model.getNewMemberMeetData(this);
    }

    @Override
    public void onNewMemberMeetData(NewMemberMeetBean bean) {
        view.getNewMemberMeetData(bean);
    }
}
