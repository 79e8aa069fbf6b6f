/*
 * An empty class with no fields or methods; instances hold nothing.
 */
package com.renbelix.qmtk.Bean;

public class ActivityTimeStatusBean {
}
