package com.renbelix.qmtk.Tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A picture of a share card. One that fails to load, such as one without an address, is drawn
 * empty, so its load still reports and the card goes on without it. The failed request is
 * cleared, so Glide does not start it again when the screen comes back and report twice.
 */
public abstract class CardPictureTarget extends SimpleTarget<Bitmap> {
    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        Glide.clear(this);
        onResourceReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null);
    }
}
