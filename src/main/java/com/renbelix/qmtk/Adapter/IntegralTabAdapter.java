/*
 * Supplies a ViewPager's tab pages from two parallel lists: page i is fragment i, and its tab
 * label is title i. The page count comes from the title list, so the fragment list needs at least
 * as many entries, or getItem throws for a missing index.
 */
package com.renbelix.qmtk.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class IntegralTabAdapter extends FragmentPagerAdapter{
    private List<Fragment> list_fragment; // FragmentPagerAdapter 适配器中的 Fragement List 集合
    private List<String> list_Title; // FragmentPagerAdapter 适配器中的标题 List 集合
    public IntegralTabAdapter(FragmentManager fragmentManager, List<Fragment> list_fragment, List<String> list_Title) {
        super(fragmentManager);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public int getCount() {
        return list_Title.size();
    }
    @Override
    public Fragment getItem(int i) {// 获取 position 位置的 Fragment
        return list_fragment.get(i);
    }
    @Override
    public CharSequence getPageTitle(int position) { // 重写这个方法，将设置每个Tab的标题
        return list_Title.get(position % list_Title.size());// 获取 position 位置的 title，最后在与size取模，防止溢出
    }
}
