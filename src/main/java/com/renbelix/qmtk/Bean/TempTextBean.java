/*
 * Holds a single string that is passed in at construction and can be replaced later through
 * setTempText.
 */
package com.renbelix.qmtk.Bean;

public class TempTextBean {

    private String TempText;

    public TempTextBean(String tempText) {
        TempText = tempText;
    }

    public String getTempText() {
        return TempText;
    }

    public void setTempText(String tempText) {
        TempText = tempText;
    }

}
