package com.renbelix.qmtk.Ui;

/**
 * Span sizes as {@link GoodsClassifySizeLookUp}: headers, footers and item types 1 and 2 take the row.
 */
public class TMGSizeLookUp extends GoodsClassifySizeLookUp {
}
