/*
 * Pairs an int activity id with a URL string; the id reads 0 and the URL null until set.
 */
package com.renbelix.qmtk.Bean;

public class DZPShareDataBean {

    private int activityId;
    private String url;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
