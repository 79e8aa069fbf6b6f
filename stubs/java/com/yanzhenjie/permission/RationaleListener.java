// Stand-in for AndPermission 1.0.x (com.yanzhenjie.permission): asked to explain a permission request
// the user has refused before.
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
