package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * Pull header of the goods-type pages, drawn like {@link NewTopRefreshView}.
 */
public class NewTopImgRefreshView extends NewTopRefreshView {

    public NewTopImgRefreshView(Context context) {
        super(context);
    }
}
