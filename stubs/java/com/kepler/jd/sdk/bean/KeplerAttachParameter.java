// Stand-in for JD Kepler's attach parameter (extra tracking values for a JD page).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
