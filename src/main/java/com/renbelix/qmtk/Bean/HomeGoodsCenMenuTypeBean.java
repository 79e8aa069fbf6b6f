/*
 * Holds an int type, a search-all flag and a goods type string, all set together by the
 * constructor and changeable later through setters, with no checks on any value.
 */
package com.renbelix.qmtk.Bean;

public class HomeGoodsCenMenuTypeBean {

    private int type;
    private boolean isSearchAll;
    private String  goodType;

    public HomeGoodsCenMenuTypeBean(int type, boolean isSearchAll, String goodType) {
        this.type = type;
        this.isSearchAll = isSearchAll;
        this.goodType = goodType;
    }

    public String getGoodType() {

        return goodType;
    }

    public int getType() {
        return type;
    }

    public boolean isSearchAll() {
        return isSearchAll;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    /**
     * Needs no this prefix because the parameter is named searchAll, not isSearchAll.
     */
    public void setSearchAll(boolean searchAll) {
        isSearchAll = searchAll;
    }

    public void setType(int type) {
        this.type = type;
    }
}
