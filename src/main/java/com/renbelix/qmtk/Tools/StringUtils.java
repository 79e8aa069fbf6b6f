/*
 * Null-tolerant string checks: every method returns false for null except isEmpty, which returns
 * true.
 */
package com.renbelix.qmtk.Tools;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isNumber(String s) {
        // Accepts only unsigned digits with an optional fraction: "12" and "12.5" pass, while
        // "-1", ".5" and "1." fail.
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }
}
