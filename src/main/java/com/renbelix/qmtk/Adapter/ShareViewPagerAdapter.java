package com.renbelix.qmtk.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the caller's list; the list is kept, not copied, so pages the caller
 * adds show after notifyDataSetChanged.
 */
public class ShareViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private String[] titles;

    public ShareViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    /** The tab titles; setTitles must give one for each page first. */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
