/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view, rebuilt on every
 * draw from cornerRadius.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image drawn with rounded corners (8 dp).
 */
public class SelectableRoundedImageView extends ImageView {
    /**
     * Path and rect are kept as fields and reset each draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius for a view of the given size. */
    protected float cornerRadius(int width, int height) {
        // Ignores the size it is given, so every corner is 8 dp, e.g. 24 px at density 3; a
        // subclass can override to use width and height.
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cornerRadius(getWidth(), getHeight());
        // Bounds cover the whole view, padding included, so corners round the view's edge and not
        // the image's.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image; later drawing, such as a foreground, is
        // unclipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
