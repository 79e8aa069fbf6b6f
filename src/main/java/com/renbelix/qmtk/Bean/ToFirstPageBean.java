/*
 * Wraps one boolean isToFirst, set by the constructor and changeable later through setToFirst.
 */
package com.renbelix.qmtk.Bean;

public class ToFirstPageBean {
    private boolean isToFirst;

    public ToFirstPageBean(boolean isToFirst) {
        this.isToFirst = isToFirst;
    }

    public boolean isToFirst() {
        return isToFirst;
    }

    public void setToFirst(boolean toFirst) {
        isToFirst = toFirst;
    }
}
