/*
 * Holds each poster background as a public string constant, numbered one to eight.
 */
package com.renbelix.qmtk.Tools;

/**
 * The eight invitation poster backgrounds.
 */
public class ShareImages {
    /**
     * Each value is a full https address of a JPEG, so it can go straight to an image loader; the
     * numeral in the name matches the number word in the file name.
     */
    public static final String image1 = "https://assets.example/InViteFriend/share_one.jpg";
    public static final String image2 = "https://assets.example/InViteFriend/share_two.jpg";
    public static final String image3 = "https://assets.example/InViteFriend/share_three.jpg";
    public static final String image4 = "https://assets.example/InViteFriend/share_four.jpg";
    public static final String image5 = "https://assets.example/InViteFriend/share_five.jpg";
    public static final String image6 = "https://assets.example/InViteFriend/share_six.jpg";
    public static final String image7 = "https://assets.example/InViteFriend/share_seven.jpg";
    public static final String image8 = "https://assets.example/InViteFriend/share_eight.jpg";
}
