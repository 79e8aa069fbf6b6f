/*
 * Builds file uris for other apps and handles files on disk. getUriForFile is static, while
 * clearDir and scanFiles need an instance.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.renbelix.qmtk.Application.MyApplication;

import java.io.File;
import java.util.List;

public class FileUriUtils {
    /**
     * A content:// uri through the FileProvider from Android 7 on, a file:// uri before.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Deletes the files directly inside dir.
     */
    public void clearDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is missing or not a directory, leaving nothing to delete.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void scanFiles(List<String> paths) {
        for (String path : paths) {
            // Each path gets its own media-scanner broadcast, sent from the application context,
            // so the file shows in galleries.
            MyApplication.application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
