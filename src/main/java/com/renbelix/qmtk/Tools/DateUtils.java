package com.renbelix.qmtk.Tools;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Each thread gets its own formatter because SimpleDateFormat keeps mutable state.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat
            = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormatter();
        }

        protected SimpleDateFormat createFormatter() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Parsing stops at the first unmatched character, so trailing text is dropped and one-digit
     * months or days come back padded. If nothing parses, parse returns null and format throws.
     */
    public static String normalizeDate( String dateString ) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date strtodate = formatter.parse(dateString, pos);
        return formatter.format(strtodate);

    }
    public static String formatDate(Date date) {
        SimpleDateFormat formatter =
                new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        return formatter.format(date);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", the form every time string below is compared in.
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else gives null.
     */
    public static Date parseDate(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException e) {
                // try the next, shorter form
            }
        }
        return null;
    }

    /**
     * True when first is strictly earlier than second.
     */
    public static boolean isBefore(String first, String second) {
        return parseDate(first).before(parseDate(second));
    }

    /**
     * start plus the given hours, e.g. "2018-06-12 10:00:00" and 24 give "2018-06-13 10:00:00".
     */
    public static String getEndTime(String start, int hours) {
        Date end = new Date(parseDate(start).getTime() + hours * 3600000L);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(end);
    }

    /**
     * Milliseconds from now until time; negative once it has passed.
     */
    public static long getRemainMillis(String time) {
        return parseDate(time).getTime() - System.currentTimeMillis();
    }

    public static boolean isToday(String time) {
        return normalizeDate(time).equals(normalizeDate(getNowTime()));
    }

    /**
     * Day of the week of the date, e.g. "星期一".
     */
    public static String getWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(time));
        return new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
