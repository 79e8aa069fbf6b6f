package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager of zoomable images. Pinching a PhotoView can hand the pager a pointer index it no longer
 * has; such a gesture is dropped instead of crashing.
 */
public class BigImgViewPager extends ViewPager {

    public BigImgViewPager(Context context) {
        super(context);
    }

    public BigImgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
