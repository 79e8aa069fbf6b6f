/*
 * Helpers that turn views, character sequences and objects into non-null strings, test them for
 * content, validate phone numbers and emails with regular expressions, and decode Base64 into
 * strings or bitmaps. Every hasText overload funnels into the String version. The validators call
 * it first, so empty or whitespace-only input is rejected before any pattern runs.
 */
package com.renbelix.qmtk.Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
    /**
     * Overwritten on each successful check by hasText and the validators, and shared across all
     * callers and threads.
     */
    private static String lastChecked = "";

    public static final String[] CURRENCY_SYMBOLS = {"", "￥", "元", "￥ ", " 元"};

    public static String textOf(TextView tv) {
        if (tv != null && tv.getText() != null) {
            return orEmpty(tv.getText().toString());
        } else {
            return "";
        }
    }

    public static String textOf(CharSequence text) {
        return text == null ? "" : orEmpty(text.toString());
    }

    public static String stringOf(Object obj) {
        // String.valueOf returns the object's toString, which can itself be null; orEmpty maps
        // that case to "".
        return obj == null ? "" : orEmpty(String.valueOf(obj));
    }

    public static String orEmpty(String content) {
        return content != null ? content : "";
    }

    public static boolean hasText(TextView tv, boolean notBlank) {
        return hasText(textOf(tv), notBlank);
    }

    public static boolean hasText(CharSequence text, boolean notBlank) {
        return hasText(textOf(text), notBlank);
    }

    public static boolean hasText(Object obj, boolean notBlank) {
        return hasText(stringOf(obj), notBlank);
    }

    public static boolean hasText(String text, boolean notBlank) {
        boolean result = false;
        // text != "" compares references, so an empty string held in a different object passes
        // here and is caught by the length check instead.
        if (text != null && text != "") {
            // With notBlank the trimmed text is tested, so "  " counts as empty; without it, any
            // non-empty string counts.
            text = notBlank ? text.trim() : text;
            if (text.length() > 0) {
                lastChecked = text;
                result = true;
            }
        }
        return result;
    }

    /**
     * 手机号验证
     * @param mob 被校验的手机号码
     * @return 是否为手机号码格式
     */
    public static boolean isPhoneNumber(String mob) {
        boolean result = false;
        if (hasText(mob, true) == false) {
            result = false;
        } else {
            // Requires 11 digits with an allowed three-digit prefix. 13812345678 matches, but
            // 15412345678 does not, because the 15 branch excludes 4.
            Pattern patt = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-4,5-9])|(17[0-9])|(14[0-9])|(16[0-9])|(19[0-9]))\\d{8}$");
            lastChecked = mob;
            Matcher matcher = patt.matcher(mob);
            result = matcher.matches();
        }
        return result;
    }

    /**
     * 邮箱验证
     */
    public static boolean isEmail(String email) {
        boolean result = false;
        if (hasText(email, true) == false) {
            result = false;
        } else {
            // The domain is either dotted labels ending in 2 to 4 letters or a bracketed numeric
            // address, so a top-level part of 6 letters fails.
            Pattern patt = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
            lastChecked = email;
            Matcher matcher = patt.matcher(email);
            result = matcher.matches();
        }
        return result;
    }

    public static String decodeString(String target) {
        String result = null;
        if (target != null) {
            org.apache.commons.codec.binary.Base64 dec = new org.apache.commons.codec.binary.Base64();
            try {
                byte[] data = dec.decode(target);
                // new String(data) uses the platform default charset; a decoding exception leaves
                // result null, as does null input.
                result = new String(data);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64) {
        Bitmap mBitmap = null;
        try {
            byte[] bitmapArray;
            // Input that is not valid Base64 throws and is caught, so null is returned; bytes that
            // are not an image also yield null from decodeByteArray.
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            mBitmap = BitmapFactory.decodeByteArray(bitmapArray,
                    0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBitmap;
    }
}
