package com.renbelix.qmtk.Ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer: the page leaving to the left stays in place and shrinks into the background
 * (down to half size) while the next page slides over it.
 */
public class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < 0 && position > -1) {
            float scale = 1 + position * 0.5f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-page.getWidth() * position);
        } else {
            page.setScaleX(1);
            page.setScaleY(1);
            page.setTranslationX(0);
        }
    }
}
