// Stand-in for the Alibaba auth SDK's KernelContext: holds the application context given to the trade SDK init.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {
    public static Context context;

    public static Context getApplicationContext() {
        return context;
    }
}
