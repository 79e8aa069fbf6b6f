/*
 * Wraps one text string given at construction. The setter replaces it later, and null is accepted
 * in both places.
 */
package com.renbelix.qmtk.Bean;

public class SaveTempTextBean {

    private String tempText;

    public SaveTempTextBean(String tempText) {
        this.tempText = tempText;
    }

    public String getTempText() {
        return tempText;
    }

    public void setTempText(String tempText) {
        this.tempText = tempText;
    }
}
