/*
 * Single callback receiving a DZPShareResultBean, the type ApiClient.getDZPShareResult parses
 * replies into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DZPShareResultBean;

public interface DzpShareResultListener {

    public void DZPShareResult(DZPShareResultBean bean);
}
