/*
 * Drives WeChat binding through BoundWxModel. requestWxId asks for the WeChat id of a code,
 * judgeWxBound asks whether an id is bound, and bindWx sends the binding itself. Each call uses
 * this presenter as the callback, and the three WxBindCallback methods pass their beans to
 * WeChatBindCallback view methods. bindWx and judgeWxBound build fastjson bodies and log them
 * under QMTK_LOG before sending.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.WxBindCallback;
import com.renbelix.qmtk.Bean.BoundWxResultBean;
import com.renbelix.qmtk.Bean.JudgeWeChatBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.Model.BoundWxModel;
import com.renbelix.qmtk.contract.WeChatBindCallback;

public class BoundWxPresenter implements WxBindCallback {

     private WeChatBindCallback view;
     private BoundWxModel model;

    public BoundWxPresenter(WeChatBindCallback view){
        this.view = view;
        model = new BoundWxModel();
    }

    /**
     * 获取微信id
     * @param code
     */
    public void requestWxId(String code){
        model.getWXID(code,this);
    }

    /**
     * 绑定微信
     * @param wxId
     * @param wxcode
     * @param userId
     * @param nickName
     * @param openId2
     * @param headUrl
     */
    public void bindWx(String wxId,String wxcode,int userId,String nickName,String openId2,String headUrl){
        // Six keys go into the body. wxcode is sent under mobile_num, and userId goes in as a
        // number under terminal_user_id. Whatever string the caller passes as wxcode reaches the
        // server as mobile_num.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("wechat_id",wxId);
        jsonObject.put("mobile_num",wxcode);
        jsonObject.put("terminal_user_id",userId);
        jsonObject.put("head_img_url",headUrl);
        jsonObject.put("nick_name",nickName);
        jsonObject.put("openid2",openId2);
        Log.d("QMTK_LOG", jsonObject.toJSONString());
        model.BoundWxResult(jsonObject,this);
    }

    /**
     * 判断微信是否已绑定
     * @param wxId
     */
    public void judgeWxBound(String wxId){
        // Only wechat_id is sent for the bound check.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("wechat_id",wxId);
        Log.d("QMTK_LOG", jsonObject.toJSONString());
        model.judgeWxIsBound(jsonObject,this);
    }

    @Override
    public void onWxCode(WxCodeBean wxCodeBean) {
        view.getwechat_id(wxCodeBean);
    }

    @Override
    public void onBoundWxResult(BoundWxResultBean boundWxResultBean) {
        view.BoundWxResultData(boundWxResultBean);
    }

    @Override
    public void onJudgeWeChat(JudgeWeChatBean judgeWeChatBean) {
        view.JudgeWeChatIsRegister(judgeWeChatBean);
    }
}
