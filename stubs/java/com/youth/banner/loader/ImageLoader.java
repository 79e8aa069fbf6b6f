// Stand-in for Banner 1.4.x (com.youth.banner): the base of the app's banner image loaders; the Banner
// creates each page's ImageView with createImageView and fills it with displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
