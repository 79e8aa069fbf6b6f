/*
 * Holds static API-level flags computed once at class load, and a connectivity check through the
 * application-wide MyApplication.application context. isNetworkAvailable returns true whenever
 * getActiveNetworkInfo gives a non-null result, and it needs MyApplication.application to be set
 * first.
 */
package com.renbelix.qmtk.Tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.renbelix.qmtk.Application.MyApplication;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class NetworkUtil {
    private static Boolean cachedFlag1 = null;
    private static Boolean cachedFlag2 = null;
    private static Boolean cachedFlag3 = null;
    private static Integer cachedCount = null;
    private static int cachedIndex = -1;

    public static float defaultDensity = 0;
    public static boolean isApi14OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    public static boolean isApi11OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    public static boolean isPreApi11 = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
