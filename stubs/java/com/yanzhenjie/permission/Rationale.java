// Stand-in for AndPermission 1.0.x: after the explanation, resume asks again, cancel gives up.
package com.yanzhenjie.permission;

public interface Rationale {
    void cancel();

    void resume();
}
