/*
 * Loads three sets of SupterBrands data: the brands list, the TMHD data and the menu, each
 * reported through its own method of one SupterBrandsCallback. The three methods are independent,
 * and each passes its params to its own ApiClient call with an anonymous ApiSubscriber. That
 * subscriber's onNext runs the base handling before forwarding the bean. None of them reports a
 * failure to the callback, since every onError only calls the base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class SupterBrandsDataModel {

    public void getSupBrandsListData(JSONObject params,final DataCallbacks.SupterBrandsCallback data){

        ApiClient.getSuperBrandsList(params, new ApiSubscriber<SupterBrandsDataBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SupterBrandsDataBean bean) {
                super.onNext(bean);
                data.onBrandsListData(bean);
            }
        });

    }

    /**
     * Here the callback is named brandsData and data names the received SuperBrandTMHDData. That
     * is the reverse of the sibling methods, where data is the callback, so keep the names
     * straight when editing onNext.
     */
    public void getSupBrandsTMHDData(JSONObject params,final DataCallbacks.SupterBrandsCallback brandsData){

        ApiClient.getSuperBrandsTmhd(params, new ApiSubscriber<SuperBrandTMHDData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SuperBrandTMHDData data) {
                super.onNext(data);
                brandsData.onBrandsTmhdData(data);
            }
        });

    }

    public void getSupBrandsMenudata(JSONObject params,final DataCallbacks.SupterBrandsCallback data){

        ApiClient.getSuperBrandsMenu(params, new ApiSubscriber<SupBrandsMenuData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SupBrandsMenuData menuData) {
                super.onNext(menuData);
                data.onBrandsMenuData(menuData);
            }
        });

    }
}
