/*
 * Pager adapter for the home tabs, with one page per entry in menuDatas. Page 0 is
 * HomeMainVpFragment and each later page is a HomeGoodsTypeVpFragment, each built from its tab
 * string. getItemPosition always returns POSITION_NONE, so after notifyDataSetChanged every page
 * is destroyed and rebuilt from the current list.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.renbelix.qmtk.View.Fragment.HomeGoodsTypeVpFragment;
import com.renbelix.qmtk.View.Fragment.HomeMainVpFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMainVpAdapter extends FragmentStatePagerAdapter {
    List<String> menuDatas = new ArrayList<>();

    public HomeMainVpAdapter(FragmentManager fm, List<String> menuDatas) {
        super(fm);
        // The caller's list is kept by reference, so getCount follows its size.
        this.menuDatas = menuDatas;
    }

    @Override
    public int getCount() {
        return menuDatas.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            if (position == 0) {
                return HomeMainVpFragment.newInstance(menuDatas.get(position));
            } else {
                return HomeGoodsTypeVpFragment.newInstance(menuDatas.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
