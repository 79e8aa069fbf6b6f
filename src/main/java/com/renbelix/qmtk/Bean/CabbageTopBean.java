/*
 * Holds an int type that must be given at construction, since there is no no-arg constructor.
 */
package com.renbelix.qmtk.Bean;

public class CabbageTopBean {

    private int type;

    public CabbageTopBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
