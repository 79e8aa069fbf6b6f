/*
 * Carries a single boolean flag, set in the constructor and changeable afterwards through
 * setFlash.
 */
package com.renbelix.qmtk.Bean;

public class FlashHomeBean {

    private boolean isFlash;

    public FlashHomeBean(boolean isFlash) {
        this.isFlash = isFlash;
    }

    public boolean isFlash() {
        return isFlash;
    }

    public void setFlash(boolean flash) {
        isFlash = flash;
    }
}
