/*
 * Supplies a tab with a title read from the public, mutable title field on each call, and returns
 * 0 for both icon resources.
 */
package com.renbelix.qmtk.Bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity{
    public  String title;

    public TabEntity(String title){
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return this.title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

}
