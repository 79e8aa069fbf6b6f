// Stand-in for the private video-watermark library: a bitmap overlay for media.processor.VideoProcessor.
package com.watermark_libbrary.media.filter.overlay;

import android.graphics.Bitmap;

public class BitmapOverlayFilter {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
