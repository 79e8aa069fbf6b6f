/*
 * Feeds a ViewPager an endlessly repeating banner strip. getCount reports Integer.MAX_VALUE, and
 * instantiateItem maps each pager position back onto the data list with a modulo, inflates a page,
 * loads its image through ImageLoader and adds the page to the container. Clicks report the
 * wrapped data index to the listener registered with setItemClickListener. destroyItem removes the
 * page view again.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.TopBannerBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;

import java.util.List;

public class TopBannerAdapter extends PagerAdapter {
    private Activity context;
    private List<NewBannerDataBean.ResultBean.BodyBean> views;
private boolean isClearAll=false;
    //广告条的点击接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    //声明接口变量
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TopBannerAdapter(Activity context, List<NewBannerDataBean.ResultBean.BodyBean> datas) {
        this.context = context;
        this.views = datas;
    }

    @Override
    public int getCount() {
        // The huge count lets the pager scroll without end; the real count is only the list size,
        // which instantiateItem uses.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void clearData() {
        isClearAll=true;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 载入图片进去，用当前的position 除以 图片数组长度取余数是关键
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int p) {

        // With 3 banners, pager position 7 maps to index 1. An empty list makes the modulo throw,
        // so the list needs at least one item before the pager asks for a page.
        final int position = p % views.size();
        final View view = context.getLayoutInflater().inflate(R.layout.top_banner_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.iv_banner_img);
        ImageLoader.getInstance().displayImage(views.get(position).getBanner_img_url(), img);//加载图片
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();//移除缓存的view
            RxBus.getInstance().post(new TopBannerBean("背景", false));//通知刷新顶部背景
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // This is the wrapped data index, not the raw pager position.
                    itemClickListener.onItemClick(position);
                }

            }
        });
        container.addView(view);

        // The page view itself is the key object, which is why isViewFromObject can compare by
        // identity.
        return view;

    }
}
