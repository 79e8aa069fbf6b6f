/*
 * Banner images arrive typed as a BannerBean, while sorted goods arrive as a raw JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.BannerBean;

public interface BannerCallback {

    public void BannerImage(BannerBean bean);
    public void getSortGoodsList(JSONObject result);
}
