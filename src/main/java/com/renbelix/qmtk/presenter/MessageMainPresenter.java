/*
 * Sends two requests keyed by mobile number through a MainMessageModel: a paged list of one
 * message type and an unread count. Each reply returns to the view by bean type through two
 * onResult overloads.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;
import com.renbelix.qmtk.Model.MainMessageModel;
import com.renbelix.qmtk.contract.MessageMainView;

/**
 * Loads the push-message list and the unread count.
 */
public class MessageMainPresenter implements DataCallbacks.MainMessageCallback {
    private MessageMainView view;
    private MainMessageModel model;

    public MessageMainPresenter(MessageMainView view) {
        this.view = view;
        model = new MainMessageModel();
    }

    /**
     * The user is identified by mobile_num rather than terminal_user_id. The page size is fixed at
     * 20, and message_type selects which list comes back.
     */
    public void loadMainMessage(String mobile, int page, int type) {
        JSONObject json = new JSONObject();
        json.put("mobile_num", mobile);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("message_type", type);
        model.getMessageMainData(json, this);
    }

    public void loadNoReadMsgNum(String mobile) {
        JSONObject json = new JSONObject();
        json.put("mobile_num", mobile);
        model.getNoReadMessData(json, this);
    }

    @Override
    public void onResult(MainMessageBean bean) {
        view.getMainMessageData(bean);
    }

    @Override
    public void onResult(NoReadMessNumBean bean) {
        view.getNoReadMsgNum(bean);
    }
}
