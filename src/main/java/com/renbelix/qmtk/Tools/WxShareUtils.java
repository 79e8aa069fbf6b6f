package com.renbelix.qmtk.Tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {
    /**
     * JPEG bytes of the bitmap, e.g. for WXMediaMessage.thumbData; the bitmap is recycled when
     * needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A request id unique to this send, e.g. "webpage1528788000000".
     */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
