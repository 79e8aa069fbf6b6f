/*
 * Pairs a qmtk_good_id String with a user_id int; an unset user_id reads as 0, while an unset id
 * stays null.
 */
package com.renbelix.qmtk.Bean;

public class ShareGoodsListItemBean {

    private String qmtk_good_id;
    private int user_id;

    public ShareGoodsListItemBean() {
    }

    public String getQmtk_good_id() {
        return qmtk_good_id;
    }

    public void setQmtk_good_id(String qmtk_good_id) {
        this.qmtk_good_id = qmtk_good_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
