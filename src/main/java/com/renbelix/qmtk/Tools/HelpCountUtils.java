package com.renbelix.qmtk.Tools;

/**
 * Participant counts shown on free-order rows, grown from a start time so they rise steadily and
 * stay the same for the same row.
 */
public class HelpCountUtils {
    /**
     * The volume plus one per hour since createTime ("yyyy-MM-dd HH:mm:ss").
     */
    public static long getFreeCount(String createTime, int volume) {
        return volume + Math.max(0, -DateUtils.getRemainMillis(createTime) / 3600000L);
    }

    /**
     * One per ten minutes since startTime ("yyyy-MM-dd HH:mm:ss").
     */
    public static long getJoinCount(String startTime) {
        return Math.max(0, -DateUtils.getRemainMillis(startTime) / 600000L);
    }
}
