/*
 * Wraps one string, set through the only constructor or replaced through the setter.
 */
package com.renbelix.qmtk.Bean;

public class GetTKSendImageUrlBean {
    private String sendImgUrl;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor.
     */
    public GetTKSendImageUrlBean (String sendImgUrl) {
        this.sendImgUrl = sendImgUrl;
    }

    public String getSendImgUrl () {
        return sendImgUrl;
    }

    public void setSendImgUrl (String sendImgUrl) {
        this.sendImgUrl = sendImgUrl;
    }
}
