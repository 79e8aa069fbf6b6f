// Stand-in for the JPush Android SDK entry point: no push connection is opened.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** No device is registered with a push server here, so there is no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
