/*
 * Holds an arctile, title and url String, all null until set; the field is spelled arctile, so its
 * accessors are getArctile and setArctile.
 */
package com.renbelix.qmtk.Bean;

public class WebViewShareBean {

    private String arctile;
    private String title;
    private String url;

    public WebViewShareBean() {
    }

    public String getArctile() {
        return arctile;
    }

    public void setArctile(String arctile) {
        this.arctile = arctile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
