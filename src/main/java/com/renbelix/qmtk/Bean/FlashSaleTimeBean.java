/*
 * Holds one time window as start and end strings plus an int position. Nothing parses the times or
 * checks that the end follows the start, and pos stays 0 until set.
 */
package com.renbelix.qmtk.Bean;

public class FlashSaleTimeBean {

    private String endTime;
    private int pos;//点击的位置
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public int getPos() {
        return pos;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
