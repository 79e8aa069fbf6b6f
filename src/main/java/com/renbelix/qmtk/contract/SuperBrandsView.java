/*
 * One callback each for SupBrandsMenuData, SupterBrandsDataBean and SuperBrandTMHDData, the types
 * ApiClient's three super-brands requests parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;

public interface SuperBrandsView {

    public void getSupBrandsMenuData(SupBrandsMenuData bean);
    public void getSupBrandsListData(SupterBrandsDataBean bean);
    public void getTMHDData(SuperBrandTMHDData bean);
}
