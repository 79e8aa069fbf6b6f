// Stand-in for AndPermission 1.0.x (com.yanzhenjie.permission): asks for the missing permissions
// through ActivityCompat; where Android says an explanation is due, the RationaleListener is asked
// first and Rationale.resume() makes the request.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AndPermission {
    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static class Request {
        private final Activity activity;
        private int requestCode;
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public void send() {
            List<String> denied = new ArrayList<>();
            boolean showRationale = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
            // When nothing is missing, this returns without any callback; AndPermission 1.0.x
            // instead reports success to the request code's @PermissionYes method.
            if (denied.isEmpty()) {
                return;
            }
            final String[] toRequest = denied.toArray(new String[0]);
            if (showRationale && rationaleListener != null) {
                rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                    // Does nothing here; in AndPermission 1.0.x, cancel reports the refusal to the
                    // request code's @PermissionNo method.
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void resume() {
                        ActivityCompat.requestPermissions(activity, toRequest, requestCode);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity, toRequest, requestCode);
            }
        }
    }
}
