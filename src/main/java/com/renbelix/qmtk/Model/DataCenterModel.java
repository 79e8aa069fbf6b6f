/*
 * Fetches four kinds of data-center results through ApiClient, a list and three table variants,
 * and reports every decoded bean to a DataCenterListener. Each method builds its own anonymous
 * ApiSubscriber, which runs the base handling and then calls onResult, but only on success. One
 * listener type receives DataCenterListDataBean, DataCenterTableBean, DataCenterPddTableBean and
 * DataCenterJDTableBean, so its onResult parameter must accept all four, and a caller reusing one
 * listener tells the replies apart by type.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.DataCenterListener;
import com.renbelix.qmtk.Bean.DataCenterJDTableBean;
import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.Bean.DataCenterPddTableBean;
import com.renbelix.qmtk.Bean.DataCenterTableBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class DataCenterModel {
    /**
     * Delivers a DataCenterListDataBean; the table methods below follow the same shape and differ
     * only in the ApiClient call and the bean type.
     */
    public void getDataCenterListDatas(JSONObject jsonObject, final DataCenterListener result) {
        ApiClient.getDataCenterListDatas(jsonObject, new ApiSubscriber<DataCenterListDataBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DataCenterListDataBean dataCenterListDataBean) {
                super.onNext(dataCenterListDataBean);
                result.onResult(dataCenterListDataBean);
            }
        });

    }

    public void getDataCenterTableData(JSONObject jsonObject, final DataCenterListener result) {
        ApiClient.getDataCenterTableData(jsonObject, new ApiSubscriber<DataCenterTableBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DataCenterTableBean dataCenterTableBean) {
                super.onNext(dataCenterTableBean);
                result.onResult(dataCenterTableBean);
            }
        });

    }

    /**
     * Pdd variant of the table request; its bean type differs from the one getDataCenterTableData
     * returns, so code that casts the result must match this method.
     */
    public void getDataCenterPddTableData(JSONObject jsonObject, final DataCenterListener result) {
        ApiClient.getDataCenterPddTableData(jsonObject, new ApiSubscriber<DataCenterPddTableBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DataCenterPddTableBean dataCenterPddTableBean) {
                super.onNext(dataCenterPddTableBean);
                result.onResult(dataCenterPddTableBean);
            }
        });

    }

    /**
     * JD variant; as with the others, a failure reaches only the base subscriber and the listener
     * stays silent.
     */
    public void getDataCenterJDTableData(JSONObject jsonObject, final DataCenterListener result) {
        ApiClient.getDataCenterJDTableData(jsonObject, new ApiSubscriber<DataCenterJDTableBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DataCenterJDTableBean dataCenterJDTableBean) {
                super.onNext(dataCenterJDTableBean);
                result.onResult(dataCenterJDTableBean);
            }
        });

    }
}
