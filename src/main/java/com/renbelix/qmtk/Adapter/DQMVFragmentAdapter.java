package com.renbelix.qmtk.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbelix.qmtk.View.Fragment.DQMVFragment;

import java.util.List;

/**
 * One page per fragment of the caller's list; the list is kept, not copied, so pages the caller
 * adds show after notifyDataSetChanged.
 */
public class DQMVFragmentAdapter extends FragmentPagerAdapter {
    private List<DQMVFragment> fragments;

    public DQMVFragmentAdapter(FragmentManager fm, List<DQMVFragment> fragments) {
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
}
