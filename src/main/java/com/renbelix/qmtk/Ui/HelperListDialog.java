/*
 * Puts a HelpListDialogAdapter over the given helpers into a list inside an AlertDialog with a
 * single close button.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import com.renbelix.qmtk.Adapter.HelpListDialogAdapter;
import com.renbelix.qmtk.Bean.MyHelpOrderPeopleDetailBean;

import java.util.List;

/**
 * Lists the people who helped with a free order.
 */
public class HelperListDialog extends AlertDialog {

    public HelperListDialog(Context context, List<MyHelpOrderPeopleDetailBean.ResultBean.BodyBean> helpers) {
        super(context);
        // The title counts the rows from the list's size, so helpers must not be null; an empty
        // list shows 0.
        setTitle("已助力好友（" + helpers.size() + "人）");
        ListView list = new ListView(context);
        list.setAdapter(new HelpListDialogAdapter(context, helpers));
        setView(list);
        setButton(BUTTON_POSITIVE, "关闭", (dialog, which) -> dismiss());
    }
}
