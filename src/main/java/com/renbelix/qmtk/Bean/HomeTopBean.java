/*
 * Holds one int type that reads 0 until setType is called.
 */
package com.renbelix.qmtk.Bean;

public class HomeTopBean {

    private int type;

    public HomeTopBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
