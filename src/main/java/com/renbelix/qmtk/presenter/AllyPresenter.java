/*
 * Builds the query for the user's ally list as a fastjson object, logs it and sends it to
 * AllyModel. The resulting MyAllyBean comes back through onMyAlly and goes to the view's
 * getMyAllyData.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.Model.AllyModel;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.MyAllyCallback;

public class AllyPresenter implements Callbacks.MyAllyCallback {

    private MyAllyCallback view;
    private AllyModel model;

    public AllyPresenter(MyAllyCallback view) {
        this.view = view;
        model = new AllyModel();
    }

    public void loadMyAlly(int id, int type, String name, String time, int page) {
        JSONObject object = new JSONObject();
        object.put("terminal_user_id", id);
        object.put("fans_flag", type);
        // create_time and nick_name are added only when StringHelper.hasText accepts the value.
        // Otherwise the key is left out of the request entirely.
        if (StringHelper.hasText(time, false)) {
            object.put("create_time", time);
        }
        if (StringHelper.hasText(name, false)) {
            object.put("nick_name", name);
        }
        object.put("page", page);
        // The page size is fixed at 20, so page n asks for the block of 20 entries that comes
        // after page n-1.
        object.put("pageSize", 20);
        Log.d("QMTK_LOG", object.toString());
        model.getMyAllyResult(object, this);
    }

    @Override
    public void onMyAlly(MyAllyBean bean) {
        view.getMyAllyData(bean);
    }
}
