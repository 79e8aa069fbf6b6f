/*
 * Supplies pager pages by creating one PDDGoodsFragment for each menu title. The page count
 * follows the menus list, and pages come from newInstance rather than from the stored fragments
 * list.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbelix.qmtk.View.Fragment.PDDGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class PddMainVpAdapter extends FragmentPagerAdapter {

    private List<PDDGoodsFragment> fragments = new ArrayList<>();
    private List<String> menus = new ArrayList<>();

    public PddMainVpAdapter(FragmentManager fm,List<PDDGoodsFragment> fragments,List<String> menus) {
        super(fm);
        this.fragments=fragments;
        this.menus=menus;
    }

    @Override
    public int getCount() {
        // Only the menus list sets the page count.
        return menus.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // If newInstance throws, the error is printed and null is returned for that page.
            return PDDGoodsFragment.newInstance(menus.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //始终返回POSITION_NONE，刷新时重新创建页面
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
