/*
 * Holds one int type, defaulting to 0 with the no-arg constructor.
 */
package com.renbelix.qmtk.Bean;

public class BaseTypeBean {

    private int type;

    public BaseTypeBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
