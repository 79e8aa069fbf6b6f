/*
 * Thin package-private wrappers over android.util.Log at the debug, info, warn and error levels,
 * each passing its tag and message unchanged.
 */
package com.renbelix.qmtk.JPush;

import android.util.Log;

class Logger {
    static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
