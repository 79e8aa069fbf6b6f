/*
 * Gathers the seven requests behind the create-share screen: the share link, a short order URL,
 * the TKL type, posting share results, the share goods detail, getHigtTKLResult and a word QR.
 * Each method wraps one ApiClient call and forwards the reply to NewCreatShareCallback.onResult.
 * The callback thus receives several bean types plus one raw JSONObject through a single entry
 * point. The class has no fields, and nothing here orders or links the requests.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 生成分享Model
 */

public class NewCreatShareModel {
    public void getNewCreatShareResult(JSONObject sendObj, final DataCallbacks.NewCreatShareCallback result){
        // super.onNext runs before each reply in this class is passed on unchanged; errors stop at
        // ApiSubscriber.onError unless noted.
        ApiClient.getNewCreatShare(sendObj,new ApiSubscriber<NewCreatToShareUrlBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewCreatToShareUrlBean newCreatToShareUrlBean) {
                super.onNext(newCreatToShareUrlBean);
                result.onResult(newCreatToShareUrlBean);
            }
        });
    }

    public void getShortOrderUrl(JSONObject sendObj, final DataCallbacks.NewCreatShareCallback result){
        // Returns a ShortOrderUrlBean for the caller's JSON request through the same onResult as
        // the share link.
        ApiClient.getShortOrderUrl(sendObj,new ApiSubscriber<ShortOrderUrlBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShortOrderUrlBean shortOrderUrlBean) {
                super.onNext(shortOrderUrlBean);
                result.onResult(shortOrderUrlBean);
            }
        });
    }

    public void getTKLTypeData(JSONObject sendobj, final DataCallbacks.NewCreatShareCallback result){
        // Reports a TKLTypeBean. Whether it is needed before other requests is up to the caller,
        // since nothing here enforces an order.
        ApiClient.getTKLType(sendobj,new ApiSubscriber<TKLTypeBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TKLTypeBean tKLTypeBean) {
                super.onNext(tKLTypeBean);
                result.onResult(tKLTypeBean);
            }
        });
    }

    public void getShareGoodsResult(JSONArray sendobj, final DataCallbacks.NewCreatShareCallback result){
        // Same endpoint and reply type as MineChooseModel.getShareResultPost; the body is a
        // JSONArray rather than a JSONObject.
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

    public void getShareGoodsDetailData(JSONObject sendobj, final DataCallbacks.NewCreatShareCallback result){
        ApiClient.getShareGoodsDetail(sendobj,new ApiSubscriber<ShareGoodsDetailBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors from the goods detail request are also logged under QMTK_LOG with
                // android.util.Log, but the callback still gets nothing.
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(ShareGoodsDetailBean shareGoodsDetailBean) {
                super.onNext(shareGoodsDetailBean);
                result.onResult(shareGoodsDetailBean);
            }
        });
    }

    public void getHigtTKLResult(JSONObject sendobj, final DataCallbacks.NewCreatShareCallback result){
        // Calls ApiClient.getGoodQmtkId, the same method as
        // HelpOrderGoodsDetailModel.getGoodQmtkId. The reply is not bound to a bean and arrives as
        // a raw JSONObject.
        ApiClient.getGoodQmtkId(sendobj,new ApiSubscriber<JSONObject>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onResult(jsonObject);
            }
        });
    }

    public void getWordQrData(JSONObject sendobj,final DataCallbacks.NewCreatShareCallback result){
        // The WordQrBean reply is forwarded unchanged; a failure is left to ApiSubscriber.onError.
        ApiClient.getWordQr(sendobj,new ApiSubscriber<WordQrBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WordQrBean wordQrBean) {
                super.onNext(wordQrBean);
                result.onResult(wordQrBean);
            }
        });
    }
}
