package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List that is as tall as all its rows, for use inside a scroll view.
 */
public class MyExemptionListView extends ListView {

    public MyExemptionListView(Context context) {
        super(context);
    }

    public MyExemptionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
