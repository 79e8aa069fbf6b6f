package com.renbelix.qmtk.Tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * One of the pictures that a share screen saves to the gallery, each save reported to the screen's
 * handler with message 13. One that fails to load is reported once too, unsaved, so the saving
 * still ends. The failed request is cleared, so Glide does not start it again when the screen
 * comes back and report twice.
 */
public abstract class SavedPictureTarget extends SimpleTarget<Bitmap> {
    private final Handler handler;

    protected SavedPictureTarget(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        Glide.clear(this);
        handler.sendEmptyMessage(13);
    }
}
