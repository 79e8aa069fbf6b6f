package com.renbelix.qmtk.Tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeFormatUtils {
    /**
     * The date of a flash-sale time type, "yyyy-MM-dd": 1 is yesterday, 2 today, 3 tomorrow.
     */
    public static String getDateByType(int type) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, type - 2);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Today's date and the hour of day joined by "@", e.g. "2018-06-12@15".
     */
    public static String getDayTime() {
        return new SimpleDateFormat("yyyy-MM-dd@H", Locale.CHINA).format(Calendar.getInstance().getTime());
    }
}
