// Stand-in for the private web-WeChat client: posts listener calls to the main thread.
package com.zenmeno.wechat.helpers;

import android.os.Handler;
import android.os.Looper;

class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
