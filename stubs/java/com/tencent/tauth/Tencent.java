// Stand-in for the QQ Open SDK entry point (com.tencent.tauth.Tencent). There is no QQ client here:
// a share reports onError to its listener on the main thread; joining a QQ group hands the group link
// to whatever app views it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static final int ERROR_NO_QQ = -6;
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new UiError(ERROR_NO_QQ, "QQ is not installed", null));
                }
            }
        });
    }

    public int joinQQGroup(Activity activity, String groupKey) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                        + groupKey));
        try {
            activity.startActivity(intent);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
