/*
 * Pager adapter that builds one JDTypeFragment per menu title, created fresh through newInstance.
 * getCount follows the size of the menus list. getItemPosition always returns POSITION_NONE, so
 * every page fragment is destroyed and rebuilt whenever notifyDataSetChanged is called, e.g. after
 * the menu list changes.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.renbelix.qmtk.View.Fragment.JDTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class JDMainVpAdapter extends FragmentStatePagerAdapter {

    private List<JDTypeFragment> fragments = new ArrayList<>();
    List<String> menus = new ArrayList<>();

    public JDMainVpAdapter(FragmentManager fm, List<JDTypeFragment> fragments, List<String> menus) {
        super(fm);
        this.fragments = fragments;
        this.menus = menus;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        try {
            fragment = JDTypeFragment.newInstance(menus.get(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
