/*
 * A NestedScrollView subclass whose constructors pass straight to the superclass; the scroll bar
 * size override returns the inherited value unchanged, so it behaves like NestedScrollView.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getScrollBarSize() {
        return super.getScrollBarSize();
    }
}
