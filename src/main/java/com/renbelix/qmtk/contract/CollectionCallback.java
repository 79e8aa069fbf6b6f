/*
 * Adding and cancelling a collection both report through CollecitonBean, and the user's collection
 * list arrives as a UserColllistBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.UserColllistBean;

public interface CollectionCallback {

    public void ToCollectionResult(CollecitonBean bean);
    public void CancelCollectionResult(CollecitonBean bean);
    public void getCollectionList(UserColllistBean bean);
}
