/*
 * Keeps a map from position to page view that the caller fills. resetHeight measures the
 * registered page at the pager's width with unlimited height. It then writes that height into the
 * pager's layout params.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager whose height follows the page shown: each page view is registered by position, and
 * resetHeight sizes the pager to that page.
 */
public class ContentViewPager extends ViewPager {
    /**
     * Entries are never removed, and registering a view again for a position replaces the old one.
     */
    private final SparseArray<View> pages = new SparseArray<>();

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        View page = pages.get(position);
        // An unregistered position leaves the current height unchanged.
        if (page == null) {
            return;
        }
        // Before the first layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // If the pager has no params yet, a match-parent one is created with the measured
            // height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, page.getMeasuredHeight());
        } else {
            params.height = page.getMeasuredHeight();
        }
        setLayoutParams(params);
    }
}
