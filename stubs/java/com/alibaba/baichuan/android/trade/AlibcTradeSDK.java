// Stand-in for the Alibaba Baichuan trade SDK init: there is no Taobao account service here, so
// asyncInit reports onFailure on the main thread; the flag setters are kept and have no effect.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static final int INIT_FAILED = 1001;

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        KernelContext.context = application;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(INIT_FAILED, "no trade service available");
            }
        });
    }

    public static boolean setForceH5(boolean forceH5) {
        return true;
    }

    public static boolean setIsAuthVip(boolean isAuthVip) {
        return true;
    }

    public static boolean setShouldUseAlipay(boolean shouldUseAlipay) {
        return true;
    }

    public static boolean setSyncForTaoke(boolean syncForTaoke) {
        return true;
    }
}
