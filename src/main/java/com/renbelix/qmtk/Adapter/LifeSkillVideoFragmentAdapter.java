package com.renbelix.qmtk.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbelix.qmtk.View.Fragment.LifeSkillVideoFragment;

import java.util.List;

/**
 * One page per fragment of the caller's list; the list is kept, not copied, so pages the caller
 * adds show after notifyDataSetChanged.
 */
public class LifeSkillVideoFragmentAdapter extends FragmentPagerAdapter {
    private List<LifeSkillVideoFragment> fragments;

    public LifeSkillVideoFragmentAdapter(FragmentManager fm, List<LifeSkillVideoFragment> fragments) {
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
