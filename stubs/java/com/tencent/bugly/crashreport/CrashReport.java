// Stand-in for Tencent Bugly crash reporting: no handler is installed and nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
