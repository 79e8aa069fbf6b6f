/*
 * Carries one subtype string, set at construction and replaceable through setSubType; it has no
 * other state.
 */
package com.renbelix.qmtk.Bean;

public class MainControlSubBean {
    private String SubType;

    public MainControlSubBean(String subType) {
        SubType = subType;
    }

    public String getSubType() {
        return SubType;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }
}
