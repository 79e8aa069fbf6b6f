/*
 * Turns the animated view one full circle about its own centre over the animation's duration.
 */
package com.renbelix.qmtk.Ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * One full turn of the view about its own centre.
 */
public class InsideSpinAnimation extends Animation {
    private float centerX;
    private float centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // initialize gets the view's own size before any frame is applied, so the pivot is cached
        // here; a 100x40 view turns about (50, 20).
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime runs from 0 to 1, so 0.25 gives 90 degrees.
        t.getMatrix().setRotate(360 * interpolatedTime, centerX, centerY);
    }
}
