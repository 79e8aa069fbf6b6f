/*
 * Pages through a list of image URLs in a ViewPager, building a fresh zoomable PhotoView for each
 * page and loading the image into it with Glide. Pages are created in instantiateItem and removed
 * in destroyItem. isViewFromObject can match them by identity because the page object returned is
 * the view itself. A single tap on any page is forwarded to the optional OnImageTapListener, and a
 * long press shows a short toast.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class BigImgViewPagerAdapter extends PagerAdapter {

    private Context context;
    public OnImageTapListener itemOnClicListener;
    private List<String> imgs;

    public BigImgViewPagerAdapter(List<String> imgs, Context context){
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked for a position.
        if(imgs != null){
            return imgs.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates all pages instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each call builds a new view; pages are not cached or reused between instantiations.
        String url = imgs.get(position);
        PhotoView v = new PhotoView(context);
        Glide.with(context).load(url).into(v);
        container.addView(v);

        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(context," 长按", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so other handlers can still
                // receive it.
                return false;
            }
        });
        v.setOnViewTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                if(itemOnClicListener != null){
                    itemOnClicListener.onImageTap();
                }
            }
        });

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 图片的单击事件
     */
    public interface OnImageTapListener{
        void onImageTap();
    }

    public void setItemOnClicListener(OnImageTapListener itemOnClicListener) {
        this.itemOnClicListener = itemOnClicListener;
    }
}
