/*
 * Loads the user's integral balance and two kinds of paged list through IntegralMailModel,
 * forwarding each bean to its IntegralMailCallback view method. The balance uses the login bean
 * kept by MyApplication rather than a parameter.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.Model.IntegralMailModel;
import com.renbelix.qmtk.contract.IntegralMailCallback;

public class IntegralMailPresenter implements Callbacks.IntegralMailCallback {

    private IntegralMailCallback view;
    private IntegralMailModel model;

    public IntegralMailPresenter(IntegralMailCallback view){
        this.view = view;
        model = new IntegralMailModel();
    }

    public void loadIntegral(){
        // With no login bean, nothing is sent and no callback fires, so the view gets no answer.
        // getMyloginBean is read twice, once for the check and once for the id.
        if(MyApplication.getMyloginBean() != null)
            model.getIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),this);
    }

    public void loadMailList(int page){
        model.getMailListData(page,this);
    }

    /**
     * The newer list takes pageSize from the caller, whereas loadMailList passes only the page.
     */
    public void loadNewMailList(int page,int pageSize){
        model.getNewMailListData(page,pageSize,this);
    }

    @Override
    public void onGetIntegral(GetIntegralBean getIntegralBean) {
        view.getIntegral(getIntegralBean);
    }

    @Override
    public void onIntegralMail(IntegralMailBean integralMailBean) {
        view.getIntegralMailPage(integralMailBean);
    }

    @Override
    public void onNewIntegralMail(NewIntegralMailBean newIntegralMailBean) {
        view.getNewIntegralMailPage(newIntegralMailBean);
    }
}
