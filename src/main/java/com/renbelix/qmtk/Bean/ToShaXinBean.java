/*
 * Wraps one boolean isRefresh, fixed by the constructor and changeable afterwards through
 * setRefresh.
 */
package com.renbelix.qmtk.Bean;

public class ToShaXinBean {
    private boolean isRefresh;

    public ToShaXinBean(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
