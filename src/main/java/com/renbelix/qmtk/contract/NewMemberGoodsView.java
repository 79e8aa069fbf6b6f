/*
 * One callback for the NewMemberGoodsBean that ApiClient.getNewMemberGoods produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewMemberGoodsBean;

public interface NewMemberGoodsView {

    public void getNewMemGoodsDatas(NewMemberGoodsBean bean);
}
