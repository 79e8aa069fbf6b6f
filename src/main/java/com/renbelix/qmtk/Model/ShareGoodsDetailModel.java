/*
 * Groups the requests made around sharing goods: posting share results, the share detail, word QR
 * data, a short order URL, a high TKL result, the TKL type and feedback data. Every method passes
 * its input to one ApiClient call with an anonymous ApiSubscriber. That subscriber's onNext runs
 * the base handling and then calls the matching method on one ShareGoodsDetailCallback. The
 * methods keep no state and don't use each other's results, so the caller decides their order. On
 * error only the base handling runs, plus a log line in getShareGoodsDetailData.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ShareGoodsDetailModel {

    /**
     * The input here is a JSONArray, unlike the JSONObject params of the other methods in this
     * class, and it is handed directly to ApiClient.postShareResult.
     */
    public void getShareResultPost(JSONArray array,final DataCallbacks.ShareGoodsDetailCallback result){

        ApiClient.postShareResult(array, new ApiSubscriber<ShareResultPostBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShareResultPostBean bean) {
                super.onNext(bean);
                result.onShareResultPost(bean);
            }
        });

    }

    public void getShareGoodsDetailData(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
        ApiClient.getShareGoodsDetail(params, new ApiSubscriber<ShareGoodsDetailBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Logs the exception's toString under the QMTK_LOG tag at error level after the
                // base handling. This is the only method in this class that logs failures, and it
                // still doesn't notify the callback.
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(ShareGoodsDetailBean bean) {
                super.onNext(bean);
                result.onShareGoodsDetailData(bean);
            }
        });
    }

    public void getWordQrData(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
        ApiClient.getWordQr(params, new ApiSubscriber<WordQrBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WordQrBean bean) {
                super.onNext(bean);
                result.onWordQrData(bean);
            }
        });
    }

    public void getShortOrderUrl(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
            ApiClient.getShortOrderUrl(params, new ApiSubscriber<ShortOrderUrlBean>(){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(ShortOrderUrlBean bean) {
                    super.onNext(bean);
                    result.onShortOrderUrl(bean);
                }
            });
    }

    /**
     * The reply is typed as a plain fastjson JSONObject rather than a bean, so the callback
     * receives that object as is and must read its fields by key.
     */
    public void getHigtTKLResult(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
        ApiClient.getHighTkl(params, new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JSONObject object) {
                super.onNext(object);
                result.onHighTklResult(object);
            }
        });
    }

    public void getTKLTypeData(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
        ApiClient.getTklType(params,new ApiSubscriber<TKLTypeBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TKLTypeBean bean) {
                super.onNext(bean);
                result.onTklTypeData(bean);
            }
        });
    }

    /**
     * Feedback results come back as a FeedBackDataResultBean and go to onFeedBackData; as
     * elsewhere in this class, failures are not passed to the callback.
     */
    public void getFeedBackData(JSONObject params,final DataCallbacks.ShareGoodsDetailCallback result){
        ApiClient.getFeedBack(params, new ApiSubscriber<FeedBackDataResultBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(FeedBackDataResultBean bean) {
                super.onNext(bean);
                result.onFeedBackData(bean);
            }
        });
    }


}
