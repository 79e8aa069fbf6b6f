// Stand-in for the private video-watermark library: the watermark style (its bitmap) of core.video.VideoProcessor.
package com.watermark_libbrary.core.filter;

import android.graphics.Bitmap;

public class WatermarkFilter {
    public static class Style {
        private Bitmap bitmap;

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
