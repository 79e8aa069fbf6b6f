/*
 * Dialog that shows only a Glide-loaded image on a transparent window; tapping the image or
 * outside it closes the dialog.
 */
package com.renbelix.qmtk.Ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the red-package banner image; tapping it closes the dialog.
 */
public class RedPackageDialog extends Dialog {

    public RedPackageDialog(Context context, String imageUrl) {
        super(context);
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        // Keeps the picture's aspect ratio when the view is sized.
        image.setAdjustViewBounds(true);
        Glide.with(context).load(imageUrl).into(image);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        // The transparent background hides the dialog frame, leaving just the image.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }
}
