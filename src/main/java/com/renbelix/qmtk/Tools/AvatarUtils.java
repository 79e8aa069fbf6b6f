package com.renbelix.qmtk.Tools;

/**
 * Head images for rows that have none of their own.
 */
public class AvatarUtils {
    public static String getDefaultAvatar() {
        return "https://assets.example/avatar/default.png";
    }

    /**
     * One of ten stock head images, picked at random.
     */
    public static String randomAvatarUrl() {
        return "https://assets.example/avatar/" + PriceFormatter.randomInt(1, 10) + ".png";
    }
}
