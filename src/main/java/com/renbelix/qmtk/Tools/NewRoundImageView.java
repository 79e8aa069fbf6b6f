/*
 * Clips everything the image view draws to a rounded rectangle the size of the view, using a
 * corner radius fixed at construction.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Goods image with rounded corners (5dp).
 */
public class NewRoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public NewRoundImageView(Context context) {
        this(context, null);
    }

    public NewRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels once: at density 3 the radius is 15 px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so a resized view is clipped to
        // its new bounds; reset drops the old rectangle.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip is set before super draws, so the drawable is cut at the corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
