/*
 * Loads the main message page: the message list and the unread-message count. Both requests report
 * to the same MainMessageCallback.onResult, one with a MainMessageBean and the other with a
 * NoReadMessNumBean. The class has no fields, so either request can be called alone or both
 * together.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 主消息页面model
 */

public class MainMessageModel {
   /**
    * Failures end in ApiSubscriber.onError; only a decoded bean reaches the callback.
    */
   public void getMessageMainData(JSONObject sendObj, final DataCallbacks.MainMessageCallback result){
       ApiClient.getMessageMain(sendObj,new ApiSubscriber<MainMessageBean>(){
           @Override
           public void onError(Throwable e) {
               super.onError(e);
           }

           @Override
           public void onNext(MainMessageBean mainMessageBean) {
               super.onNext(mainMessageBean);
               result.onResult(mainMessageBean);
           }
       });
   }

   /**
    * Uses the same callback entry as the list request, so the reply is told apart from the list
    * only by its bean type.
    */
   public void getNoReadMessData(JSONObject sendObj, final DataCallbacks.MainMessageCallback result){
       ApiClient.getNoReadMess(sendObj,new ApiSubscriber<NoReadMessNumBean>(){
           @Override
           public void onError(Throwable e) {
               super.onError(e);
           }

           @Override
           public void onNext(NoReadMessNumBean noReadMessNumBean) {
               super.onNext(noReadMessNumBean);
               result.onResult(noReadMessNumBean);
           }
       });
   }
}
