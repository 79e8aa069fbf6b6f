/*
 * Declares an empty class with no fields or methods.
 */
package com.renbelix.qmtk.Bean;

public class ToGoodDetailBean {
}
