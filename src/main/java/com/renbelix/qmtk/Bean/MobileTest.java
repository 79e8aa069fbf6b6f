/*
 * Holds one carrier string, which stays null until setCarrier is called.
 */
package com.renbelix.qmtk.Bean;

public class MobileTest {

    private String carrier;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
}
