/*
 * Wraps one persionType string. Its only constructor takes that value, so there is no empty
 * constructor.
 */
package com.renbelix.qmtk.Bean;

public class PersionTypeBean {

    private String persionType;

    public PersionTypeBean(String persionType) {
        this.persionType = persionType;
    }

    public String getPersionType() {
        return persionType;
    }

    public void setPersionType(String persionType) {
        this.persionType = persionType;
    }
}
