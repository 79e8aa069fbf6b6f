package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils2 {
    /**
     * Draws the view at its laid-out size.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * For a view that is not on screen: it is measured to the screen width first.
     */
    public static Bitmap getViewBitmap(Activity activity, View view) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return getViewBitmap(view);
    }

    /**
     * Draws the QR code into the bottom-right corner of a copy of the background. Without a QR
     * code (its encoding failed) the background is returned as it is.
     */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap qr) {
        if (qr == null) {
            return background;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(qr, result.getWidth() - qr.getWidth(), result.getHeight() - qr.getHeight(), null);
        return result;
    }

    /**
     * Folder of the images made for sharing.
     */
    public static File getSaveDir() {
        return new File(Environment.getExternalStorageDirectory(), "qmtk/share");
    }

    public static List<String> getSaveFilePaths() {
        List<String> paths = new ArrayList<>();
        File[] files = getSaveDir().listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Saves a JPEG into the share folder for handing to WeChat or QQ.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        return writeJpeg(getSaveDir(), bitmap);
    }

    /**
     * Saves a JPEG into the picture album and tells the media scanner about it.
     */
    public static File saveImageToGallery(Context context, Bitmap bitmap) {
        File file = writeJpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "qmtk"), bitmap);
        if (file.isFile()) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }

    private static File writeJpeg(File dir, Bitmap bitmap) {
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    public static boolean fileExists(String path) {
        return StringUtils.isNotEmpty(path) && new File(path).exists();
    }

    /**
     * Scale at which the image file fills the screen width.
     */
    public static float calculateScale(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return (float) context.getResources().getDisplayMetrics().widthPixels / options.outWidth;
    }

    public static String getAdImageUrl() {
        return "https://assets.example/ad/start_ad.jpg";
    }
}
