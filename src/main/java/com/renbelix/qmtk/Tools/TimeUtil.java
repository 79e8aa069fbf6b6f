/*
 * One helper counts the seconds left until the next midnight in the default time zone, and the
 * other formats a second count as zero-padded hh:mm:ss text. formatDuration picks its branch by
 * size, under a minute, under an hour or longer, and pads each field below 10 with a leading zero.
 * Hours are not capped, so 100 hours or more gives three hour digits.
 */
package com.renbelix.qmtk.Tools;

import java.util.Calendar;

public class TimeUtil {

    /**
     * 计算出距离当天晚上24点的秒数
     */
    public static long secondsUntilMidnight() {
        Calendar cal = Calendar.getInstance();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);
        // Milliseconds are ignored. At 23:59:30 this gives 0 + 0 + 30 = 30, and at 00:00:00 it
        // gives 82800 + 3540 + 60 = 86400.
        return (23 - h) * 60 * 60 + (59 - m) * 60 + (60 - s);
    }

    public static String formatDuration(long durationSeconds) {
        // Negative input also takes this branch and yields text such as 00:00:0-5.
        if (durationSeconds < 10L) {
            return "00:00:0" + durationSeconds;
        }
        if (durationSeconds < 60L) {
            return "00:00:" + durationSeconds;
        }
        if (durationSeconds < 3600L) {
            // For example, 605 seconds gives minutePart 10 and secondPart 5, returned as 00:10:05.
            long secondPart = durationSeconds % 60L;
            long minutePart = durationSeconds / 60L;
            if (minutePart < 10L) {
                if (secondPart < 10L) {

                    return "00:0" + minutePart + ":0" + secondPart;
                } else {

                    return "00:0" + minutePart + ":" + secondPart;
                }
            } else {
                if (secondPart < 10L) {

                    return "00:" + minutePart + ":0" + secondPart;
                } else {

                    return "00:" + minutePart + ":" + secondPart;
                }
            }
        } else {
            // For example, 3725 seconds gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 5
            // seconds, returned as 01:02:05.
            long timePart = durationSeconds / 3600L;
            long minutePart = (durationSeconds - timePart * 3600L) / 60L;
            long secondPart = durationSeconds - 3600L * timePart - 60L * minutePart;
            if (timePart < 10L) {
                if (minutePart < 10L) {
                    if (secondPart < 10L) {

                        return "0" + timePart + ":0" + minutePart + ":0" + secondPart;
                    } else {

                        return "0" + timePart + ":0" + minutePart + ":" + secondPart;
                    }
                } else {
                    if (secondPart < 10L) {

                        return "0" + timePart + ":" + minutePart + ":0" + secondPart;
                    } else {

                        return "0" + timePart + ":" + minutePart + ":" + secondPart;
                    }
                }
            } else {
                if (minutePart < 10L) {
                    if (secondPart < 10L) {

                        return timePart + ":0" + minutePart + ":0" + secondPart;
                    } else {

                        return timePart + ":0" + minutePart + ":" + secondPart;
                    }
                } else {
                    if (secondPart < 10L) {

                        return timePart + ":" + minutePart + ":0" + secondPart;
                    } else {

                        return timePart + ":" + minutePart + ":" + secondPart;
                    }
                }
            }
        }


    }
}
