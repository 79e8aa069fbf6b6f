// Stand-in for OkGo (com.lzy.okgo): the app sends no OkGo requests, so cancelling by tag has nothing to do.
package com.lzy.okgo;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void cancelTag(Object tag) {
    }
}
