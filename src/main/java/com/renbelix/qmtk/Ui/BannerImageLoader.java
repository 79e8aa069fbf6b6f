package com.renbelix.qmtk.Ui;

/**
 * The home banner's loader; see {@link GlideImageLoader}.
 */
public class BannerImageLoader extends GlideImageLoader {
}
