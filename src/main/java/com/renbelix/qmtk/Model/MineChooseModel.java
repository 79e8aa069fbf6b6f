/*
 * Backs the "my picks" screen with three requests: the top category list, the picked goods list
 * and posting share results. Their inputs differ: the category request takes no body, the list
 * request sends a SortSendDataBean and the share post sends a JSONArray. All three report to
 * MineChooseCallback.onResult, the list as a raw JSONObject and the other two as beans.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 我的选品
 */

public class MineChooseModel {

    /*请求首页分类数据*/
    public void getTopClassyData(final DataCallbacks.MineChooseCallback result){
        // ApiClient.getTopClassy is called with the subscriber alone; errors never reach the
        // callback.
        ApiClient.getTopClassy(new ApiSubscriber<ClassiftyListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ClassiftyListBean classiftyListBean) {
                super.onNext(classiftyListBean);
                result.onResult(classiftyListBean);
            }
        });
    }
    /*请求我的选品数据*/
    public void getMineChooseListData(SortSendDataBean sendobj, final DataCallbacks.MineChooseCallback result){
        ApiClient.sendMineChoose(sendobj,new ApiSubscriber<JSONObject>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only this request logs its error, using android.util.Log under the tag QMTK_LOG.
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onResult(jsonObject);
            }
        });
    }
    /*发送结果数据*/
    public void getShareResultPost(JSONArray sendobj, final DataCallbacks.MineChooseCallback result){
        // NewCreatShareModel.getShareGoodsResult calls the same ApiClient.sendShareResult with a
        // JSONArray and gets the same ShareResultPostBean reply.
        ApiClient.sendShareResult(sendobj,new ApiSubscriber<ShareResultPostBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShareResultPostBean shareResultPostBean) {
                super.onNext(shareResultPostBean);
                result.onResult(shareResultPostBean);
            }
        });
    }
}
