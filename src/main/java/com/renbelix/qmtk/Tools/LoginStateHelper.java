package com.renbelix.qmtk.Tools;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;

public class LoginStateHelper {
    /**
     * After a login record is stored under "qmtk_login" in "UserData": loads it as the current
     * user at once, as BaseActivity.onResume would.
     */
    public static void onLogin() {
        String loginUser = new PrefsHelper(MyApplication.application, "UserData").getValue("qmtk_login");
        if (StringUtils.isNotEmpty(loginUser)) {
            MyApplication.setMyloginBean(JSON.parseObject(loginUser, UserDataBean.ResultBean.BodyBean.class));
            MyApplication.setIsLogin(true);
        }
    }
}
