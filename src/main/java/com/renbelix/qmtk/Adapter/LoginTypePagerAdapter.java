/*
 * Pages through a fixed list of prebuilt Views for the login screen. Each page object is the View
 * itself, and the titles supplied through setTitles are matched to pages by index.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 登录滑动界面适配器
 */
public class LoginTypePagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> views;
    String[] titles;

    public LoginTypePagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {   //页卡个数
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {  //View是否来自于Object
        // This identity check works because instantiateItem returns the View itself as the page
        // key.
        return (view == object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must already have supplied at least getCount() entries, or this array access
        // fails.
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view is added at index 0 and returned as its own key, which is the View that
        // destroyItem removes again.
        container.addView(views.get(position), 0);
        return views.get(position);
    }
}
