package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.LoginThirdCallback;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.Model.LoginModel;
import com.renbelix.qmtk.contract.AccountResultView;
import com.renbelix.qmtk.contract.ThirdPartyLoginCallback;

/**
 * Runs phone login, third-party account lookup and the code-to-id exchange, each answered by its
 * own override.
 */
public class LoginPresenter implements LoginThirdCallback {
    private ThirdPartyLoginCallback view;
    private LoginModel model;
    private AccountResultView accountView;

    public LoginPresenter(ThirdPartyLoginCallback view) {
        this.view = view;
        model = new LoginModel();
    }

    /**
     * The v2 login screens (MainLoginActivity, RegisterSetPassActivity).
     */
    public LoginPresenter(AccountResultView accountView) {
        this.accountView = accountView;
        model = new LoginModel();
    }

    /**
     * 查询第三方账号
     */
    public void searchThirdAccount(int themId, String openId, String accessToken) {
        model.getSearchThreeId(themId, openId, accessToken, this);
    }

    /**
     * Both phoneLogin results and any other LoginBean result end up in the view's PhoneLogin.
     */
    @Override
    public void onLogin(LoginBean bean) {
        view.PhoneLogin(bean);
    }

    @Override
    public void onSearchThirdAccount(SearchThirdAccountBean bean) {
        view.SearchThreeId(bean);
    }

    @Override
    public void onWxCode(WxCodeBean bean) {
        view.getwechat_id(bean);
    }

    /**
     * The WxCodeBean answer arrives through onWxCode and goes to the view's getwechat_id.
     */
    public void loadWxId(String code) {
        model.getWXID(code, this);
    }

    public void phoneLogin(String phone, String code) {
        model.setPhoneLogin(phone, code, this);
    }


}
