/*
 * Receives the BaseBean and NewEditUserDataBean that ApiClient.updateUserInfo and editUserInfo
 * parse replies into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;

public interface UserInfoCallback {

    public void toUpDataUserInfo(BaseBean bean);
    public void newEditTerminaUser(NewEditUserDataBean bean);
}
