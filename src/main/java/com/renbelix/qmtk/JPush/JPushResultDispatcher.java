package com.renbelix.qmtk.JPush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of alias and tag operations; the app sets none, so they are only logged.
 */
class JPushResultDispatcher {
    private static final String TAG = "JIGUANG-Example";
    private static final JPushResultDispatcher INSTANCE = new JPushResultDispatcher();

    static JPushResultDispatcher getInstance() {
        return INSTANCE;
    }

    void onAliasResult(Context context, JPushMessage message) {
        Logger.info(TAG, "alias operation result: " + message);
    }

    void onCheckTagResult(Context context, JPushMessage message) {
        Logger.info(TAG, "check tag operation result: " + message);
    }

    void onTagResult(Context context, JPushMessage message) {
        Logger.info(TAG, "tag operation result: " + message);
    }
}
