/*
 * Renders strings as QR code bitmaps with ZXing, can overlay a centred logo, and writes bitmaps to
 * external storage as JPEG. The logo variant builds on the plain encoder and copies its result to
 * a mutable ARGB_8888 bitmap before drawing. saveBitmapToSdcard does not depend on the other two
 * and returns the path of the file it wrote to.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.google.zxing.EncodeHintType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrImageTools {
    /**
     *
     * @param url
     *            要转换的地址或字符串,可以是中文
     * @param width
     *            宽度(单位：px)
     * @param height
     *            高度(单位：px)
     * @return bitmap
     */
    public static Bitmap createQrBitmap(String url, final int width,
                                        final int height) {
        com.google.zxing.MultiFormatWriter multiFormatWriter = new com.google.zxing.MultiFormatWriter();
        try {
            Map<com.google.zxing.EncodeHintType, String> hints = new HashMap<com.google.zxing.EncodeHintType, String>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded, and a margin of 1 module keeps
            // the quiet zone narrow.
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, "1");
            // 生成矩阵
            com.google.zxing.common.BitMatrix bitMatrix = multiFormatWriter.encode(url, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            // The pixel array is row-major, so module (x, y) lands at y * width + x; with width
            // 200, the point (3, 2) is index 403.
            int[] pixels = new int[width * height];
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // The colour 0 has no alpha, and RGB_565 stores none, so set modules show
                        // black and unset modules show opaque white.
                        pixels[y * width + x] = 0;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片的格式
            Bitmap bitmap = Bitmap
                    .createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
            // A WriterException, for example for content too long for a QR code, yields null,
            // which the logo variant passes on.
            return null;
        }
    }


    /**
     * The QR code with the logo drawn in its centre at a fifth of its width.
     */
    public static Bitmap createQrBitmap(String url, int width, int height, Bitmap logo) {
        Bitmap qr = createQrBitmap(url, width, height);
        if (qr == null) {
            return null;
        }
        // The bitmap made from an int array is immutable and cannot back a Canvas, so a mutable
        // copy is drawn on; ARGB_8888 also keeps the logo's alpha.
        qr = qr.copy(Bitmap.Config.ARGB_8888, true);
        // The logo is scaled to a fifth of the width and keeps its aspect ratio. A 400x400 code
        // with a 100x50 logo draws an 80x40 logo at (160, 180).
        int size = width / 5;
        Bitmap small = Bitmap.createScaledBitmap(logo, size, size * logo.getHeight() / logo.getWidth(), true);
        new Canvas(qr).drawBitmap(small, (width - small.getWidth()) / 2f, (height - small.getHeight()) / 2f, null);
        return qr;
    }

    /**
     * @param mContext       上下文对象
     * @param mBitmap        bitmap文件
     */
    public static String saveBitmapToSdcard(Context mContext, Bitmap mBitmap) {
        // Images go into a qmtk folder under external storage, made with mkdir when missing, so
        // its parent must already exist.
        File appDir = new File(Environment.getExternalStorageDirectory(), "qmtk");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names come from the current millisecond time, so two saves within the same millisecond
        // write the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even when writing failed, since exceptions are only printed.
        return file.getAbsoluteFile().toString();
    }


}
