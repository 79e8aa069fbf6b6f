/*
 * Carries a pair of strings, a menu type and its value, set together by the constructor and
 * replaceable afterwards through setters, with no check on either.
 */
package com.renbelix.qmtk.Bean;

public class GoodsMenuEvent {

    private String menuType;
    private String menuVaule;

    public GoodsMenuEvent(String menuType, String menuVaule) {
        this.menuType = menuType;
        this.menuVaule = menuVaule;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuVaule() {
        return menuVaule;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setMenuVaule(String menuVaule) {
        this.menuVaule = menuVaule;
    }
}
