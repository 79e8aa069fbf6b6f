/*
 * ImageView that takes the width it is offered and computes its height from the drawable's aspect
 * ratio. When it has no picture or no width to scale from, it measures as a plain ImageView.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image as wide as its parent allows and as tall as the picture's proportions need.
 */
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Falls back without a drawable, without an intrinsic width (colour drawables report -1),
        // or when the parent gives no width, since there is nothing to scale from.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing in ints: a 750x300 picture in 1080 px gives 1080*300/750 =
        // 432.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // The height spec is ignored, so the view can be taller than the parent offered.
        setMeasuredDimension(width, height);
    }
}
