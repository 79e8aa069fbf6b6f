/*
 * Reads an asset file fully into memory in 4 KB chunks, then decodes it in one step.
 */
package com.renbelix.qmtk.Tools.emoji;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    /**
     * The whole asset file as UTF-8 text; an unreadable file gives "".
     */
    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the stream on both the success path and the error path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every chunk is read keeps a multi-byte character that was split
            // across two chunks intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
