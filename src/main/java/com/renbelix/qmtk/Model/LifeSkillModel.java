/*
 * Fetches life-skill data in two ways, a plain listing and a global fuzzy search, and both decode
 * as LifeSkillDataBean. Because the bean type is the same, the callback method is what tells the
 * two apart: the listing reports through onResult and the search through onLSVagueSearch.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 生活技能
 */

public class LifeSkillModel {
    /*请求生活技能数据*/
    public void getLifeSkillData(JSONObject sendObj,final DataCallbacks.LifeSkillCallback data){
        // Both methods leave failures to ApiSubscriber.onError without notifying the callback.
        ApiClient.getLifeSkill(sendObj,new ApiSubscriber<LifeSkillDataBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(LifeSkillDataBean lifeSkillDataBean) {
                super.onNext(lifeSkillDataBean);
                data.onResult(lifeSkillDataBean);
            }
        });
    }
    /*请求全局搜索*/
    public void getLSVagueSearchData(JSONObject sendObj,final DataCallbacks.LifeSkillCallback data){
        ApiClient.getLSVagueSearch(sendObj,new ApiSubscriber<LifeSkillDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(LifeSkillDataBean lifeSkillDataBean) {
                super.onNext(lifeSkillDataBean);
                // Routing to onLSVagueSearch rather than onResult keeps search results from being
                // taken for a listing.
                data.onLSVagueSearch(lifeSkillDataBean);
            }
        });
    }
}
