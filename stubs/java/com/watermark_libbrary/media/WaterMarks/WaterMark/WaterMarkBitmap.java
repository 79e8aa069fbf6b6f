// Stand-in for the private video-watermark library: a bitmap watermark for media.editor.VideoEditor.
package com.watermark_libbrary.media.WaterMarks.WaterMark;

import android.graphics.Bitmap;

public class WaterMarkBitmap {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
