/*
 * A ViewPager whose pages shrink vertically and fade as they move away from the centre. The
 * constructor installs DepthPageTransformer and a hierarchy listener that gives each newly added
 * page the minimum height scale and alpha, so pages start in the shrunk state before their first
 * transform.
 */
package com.renbelix.qmtk.Ui.VPTransForm;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带缩放与透明度切换效果的ViewPager
 */
public class ViewPagerTransform extends ViewPager {

    private final static float MIN_SCALE = 0.8f;
    private final static float MIN_ALPHA = 0.8f;

    public ViewPagerTransform(Context context) {
        this(context, null);
    }

    public ViewPagerTransform(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing false keeps the normal drawing order of the pages.
        setPageTransformer(false, new DepthPageTransformer());
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setScaleY(0.8f);
                child.setAlpha(MIN_ALPHA);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * 对横向轮播进行专门的动画设置
     */
    public class DepthPageTransformer implements PageTransformer {

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void transformPage(View view, float position) {
            float alpha = MIN_ALPHA;
            // Position is the page's offset from the current page: 0 means centred, and -1 or 1
            // means one full page away.
            if (position < -1 || position > 1) {
                view.setScaleY(MIN_SCALE);
            } else if (position <= 0 || position <= 1) {
                // Scale and alpha grow linearly toward 1 as the page nears the centre; at position
                // 0.5 both are 0.8 + 0.2 × 0.5 = 0.9.
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
                // Only the height is scaled, so page widths and spacing stay the same.
                view.setScaleY(scaleFactor);
            }
            view.setAlpha(alpha);
        }
    }

}
