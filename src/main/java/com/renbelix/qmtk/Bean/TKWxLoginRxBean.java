/*
 * Carries one QR code address, supplied at construction because no empty constructor exists.
 */
package com.renbelix.qmtk.Bean;

public class TKWxLoginRxBean {

    private String qr_Url;

    public TKWxLoginRxBean(String qr_Url) {
        this.qr_Url = qr_Url;
    }

    public String getQr_Url() {
        return qr_Url;
    }

    public void setQr_Url(String qr_Url) {
        this.qr_Url = qr_Url;
    }
}
