/*
 * Holds one int type, which defaults to 0.
 */
package com.renbelix.qmtk.Bean;

public class BaseTopBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
