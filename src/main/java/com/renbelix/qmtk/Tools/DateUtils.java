package com.renbelix.qmtk.Tools;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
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
}
