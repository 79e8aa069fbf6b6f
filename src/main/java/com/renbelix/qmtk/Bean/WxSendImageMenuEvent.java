/*
 * Carries one image URL string, set through the constructor and replaceable later with
 * setImageUrl.
 */
package com.renbelix.qmtk.Bean;

public class WxSendImageMenuEvent {

    public WxSendImageMenuEvent(String imageUrl) {
        ImageUrl = imageUrl;
    }

    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
