/*
 * Holds one int type, which the class's only constructor requires, so callers must supply it when
 * creating an instance.
 */
package com.renbelix.qmtk.Bean;

public class HomeGoodsTypeTopMenuBean {

    private int type;

    public HomeGoodsTypeTopMenuBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
