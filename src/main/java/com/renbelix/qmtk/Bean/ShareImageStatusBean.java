/*
 * Holds one image address and whether it is chosen; choose starts false, so a new instance is
 * unselected until setChoose(true).
 */
package com.renbelix.qmtk.Bean;

public class ShareImageStatusBean {

    private String imageUrl;
    private boolean choose;

    public ShareImageStatusBean() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
