// Stand-in for AVLoadingIndicatorView (com.wang.avi): a plain View whose show/hide calls set its visibility.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private int indicatorColor;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothToShow() {
        setVisibility(VISIBLE);
    }

    public void smoothToHide() {
        setVisibility(GONE);
    }

    /**
     * Draws nothing; the library's view animates an indicator in this color.
     */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }
}
