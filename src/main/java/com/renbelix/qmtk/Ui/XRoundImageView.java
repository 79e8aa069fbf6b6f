/*
 * Draws the image as a circle: cornerRadius returns half the shorter side, e.g. 40 for a 120×80
 * view.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image drawn as a circle, for avatars.
 */
public class XRoundImageView extends SelectableRoundedImageView {

    public XRoundImageView(Context context) {
        super(context);
    }

    public XRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius(int width, int height) {
        return Math.min(width, height) / 2f;
    }
}
