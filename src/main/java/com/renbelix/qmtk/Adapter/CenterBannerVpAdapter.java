/*
 * Pages through a caller-supplied list of prebuilt views as a banner, adding and removing those
 * same view objects as the ViewPager requests them. A tap on a page reports its index to the
 * optional OnBannerClickListener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CenterBannerVpAdapter extends PagerAdapter {

    private Context context;
    private List<View> views;
    public OnBannerClickListener itemListener;

    public CenterBannerVpAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The views come from the list, and a view can have only one parent, so destroyItem must
        // have removed a page before it is instantiated again.
        container.addView(views.get(position));
        // The click listener is reattached on each instantiation and replaces the one set earlier
        // for the same view.
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemListener != null){
                    itemListener.onBannerClick(position);
                }
            }
        });
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == object;
    }

    public interface OnBannerClickListener{
        void onBannerClick(int position);
    }

    public void setItemListener(OnBannerClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
