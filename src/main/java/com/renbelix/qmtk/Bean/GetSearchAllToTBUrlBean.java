/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.renbelix.qmtk.Bean;

public class GetSearchAllToTBUrlBean {
}
