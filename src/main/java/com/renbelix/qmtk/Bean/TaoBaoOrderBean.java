/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.renbelix.qmtk.Bean;

public class TaoBaoOrderBean {
}
