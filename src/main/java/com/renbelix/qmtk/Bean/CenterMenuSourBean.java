/*
 * Holds an int type set by the only constructor and changeable through setType.
 */
package com.renbelix.qmtk.Bean;

public class CenterMenuSourBean {

    private int type;

    public CenterMenuSourBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
