package com.renbelix.qmtk.Bean;

/**
 * Reply passed on to its callback; no caller reads a field of it.
 */
public class NewEditUserDataBean {
}
