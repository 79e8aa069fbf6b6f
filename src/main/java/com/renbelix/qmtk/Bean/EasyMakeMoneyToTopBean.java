/*
 * Declares a class with no fields or methods of its own.
 */
package com.renbelix.qmtk.Bean;

public class EasyMakeMoneyToTopBean {
}
