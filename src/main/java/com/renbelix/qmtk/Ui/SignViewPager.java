package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Gallery pager that lets the neighbouring pages show beside the current one.
 */
public class SignViewPager extends ViewPager {

    public SignViewPager(Context context) {
        this(context, null);
    }

    public SignViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
