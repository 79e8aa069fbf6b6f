package com.renbelix.qmtk.JPush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushHelper {
    /**
     * The JPush registration id of this device, sent with logins so pushes can reach it.
     */
    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
