/*
 * Measures and clears the app's external cache directory and turns byte counts into readable size
 * strings. getDirSize sums file lengths recursively, formatSize divides by 1024 per step into
 * Byte, KB, MB, GB or TB, and getFormattedDirSize chains the two. clearExternalCache deletes the
 * cache's entries only while external storage is mounted.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.os.Environment;

import com.renbelix.qmtk.Application.MyApplication;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] filelist = dir.listFiles();
            int i=0;
            // If a directory cannot be listed, listFiles gives null and the exception is caught
            // below, so that call returns the sum gathered so far; a subdirectory that cannot be
            // listed adds 0 to its parent.
            while(i < filelist.length){
                if(filelist[i].isDirectory()){
                    size += getDirSize(filelist[i]);
                }else {
                    size += filelist[i].length();
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();


        }

        return size;
    }

    public static String formatSize(double size){
        double kiloByte = size / 1024;

        if(kiloByte <1){
            // The double is printed as is, so 512 bytes give "512.0Byte".
            String fileSize = size + "Byte";
            return fileSize;
        }

        double megaByte = kiloByte / 1024;

        if(megaByte < 1){
            // This branch ends with doubleValue, so trailing zeros drop: 1536 bytes give 1.5 and
            // "1.5KB", while the larger units use toPlainString and keep two places, as in
            // "1.50MB".
            BigDecimal result = new BigDecimal (Double.toString(kiloByte));
            String fileSize = result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "KB";
            return  fileSize;
        }

        double gigaByte = megaByte / 1024;

        if(gigaByte < 1){
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            String fileSize = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            return fileSize;
        }

        double teraByte = gigaByte / 1024;

        if(teraByte < 1){
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            String fileSize = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return fileSize;
        }

        BigDecimal result = new BigDecimal(teraByte);
        String fileSize = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        return fileSize;
    }

    private static void deleteFilesInDir(File path) {
        if(null == path) {
            return;
        }
        if (path.exists() && path.isDirectory()) {
            // Only direct children are removed; File.delete fails on a non-empty subdirectory, so
            // nested content stays.
            for (File file : path.listFiles()) {
                file.delete();
            }
        }
    }

    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesInDir(context.getExternalCacheDir());
        }
    }

    public static String getCacheDirPath() {
        return MyApplication.application.getExternalCacheDir().getAbsolutePath();
    }

    public static String getFormattedDirSize(File dir) throws Exception {
        return formatSize(getDirSize(dir));
    }

}
