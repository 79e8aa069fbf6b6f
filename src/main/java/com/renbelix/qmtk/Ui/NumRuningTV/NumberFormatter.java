/*
 * Inserts thousands commas into the integer part of a numeric string and leaves any fraction
 * untouched.
 */
package com.renbelix.qmtk.Ui.NumRuningTV;

/**
 * Groups the integer part of a number by thousands: "1234567.50" becomes "1,234,567.50".
 */
public class NumberFormatter {

    public static String addThousandsSeparator(String number) {
        int dot = number.indexOf('.');
        String integer = dot < 0 ? number : number.substring(0, dot);
        String rest = dot < 0 ? "" : number.substring(dot);
        StringBuilder grouped = new StringBuilder();
        // A leading minus stays out of the grouping, so -1234 becomes -1,234 and not -,1,234.
        int start = integer.startsWith("-") ? 1 : 0;
        for (int i = start; i < integer.length(); i++) {
            // A comma goes before each digit that has a multiple of three digits after it; for
            // 1234567 that is before the 2 and the 5.
            if (i > start && (integer.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(integer.charAt(i));
        }
        return integer.substring(0, start) + grouped + rest;
    }
}
