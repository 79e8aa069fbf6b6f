/*
 * Pulls image addresses out of HTML text with one regular expression, without parsing the HTML.
 */
package com.renbelix.qmtk.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlImageParser {
    /**
     * The src of every img tag in order; protocol-relative sources get "https:".
     */
    public static List<String> getImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        // Unquoted src values are skipped, and the first src= in a tag wins, so <img data-src='a'
        // src='b'> yields a.
        Matcher m = Pattern.compile("<img[^>]*?src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        while (m.find()) {
            String src = m.group(1);
            urls.add(src.startsWith("//") ? "https:" + src : src);
        }
        return urls;
    }
}
