/*
 * Declares an empty public class with no fields or methods.
 */
package com.renbelix.qmtk.Bean;

public class test {
}
