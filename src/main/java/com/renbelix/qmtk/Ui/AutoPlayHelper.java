package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Slows a banner pager's page changes down to the set duration, so automatic page turns glide.
 */
public class AutoPlayHelper {
    private final Context context;
    private int duration = 250;

    public AutoPlayHelper(Context context) {
        this.context = context;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Replaces the pager's scroller with one that always takes the set duration. */
    public void attachTo(ViewPager viewPager) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new Scroller(context, new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Without the field the pager keeps its own speed.
        }
    }
}
