/*
 * Holds a single mutable string, given at construction and replaceable later; there is no
 * no-argument constructor.
 */
package com.renbelix.qmtk.Bean;

public class Double11TopBean {
    private String double11top;

    public Double11TopBean(String double11top) {
        this.double11top = double11top;
    }

    public String getDouble11top() {
        return double11top;
    }

    public void setDouble11top(String double11top) {
        this.double11top = double11top;
    }
}
