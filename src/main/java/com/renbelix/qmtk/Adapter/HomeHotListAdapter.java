/*
 * Single-type list adapter over hot-list goods, built on the header/footer RecyclerView library.
 * The layout id given to the constructor goes to the superclass, and buildViewHolder wraps each
 * view it receives in a ViewHolder. ViewHolder looks up the row's views once at creation, but
 * bindDataToHolder writes nothing to them, so rows look as the layout defines them.
 * moveToViewLocation is a standalone helper that returns a slide-in animation.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class HomeHotListAdapter extends HFSingleTypeRecyAdapter<HomeHotListBean.ResultBean.BodyBean, HomeHotListAdapter.ViewHolder> {
    private Context context;
    private HomeListItemListener homeListItemListener;
    /**
     * viewId is the row layout resource handed to the superclass.
     */
    public HomeHotListAdapter(Context context, int viewId) {
        super(viewId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, HomeHotListBean.ResultBean.BodyBean item, int position) {
    }


    @Override
    public ViewHolder buildViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Views are looked up once per holder. An id missing from the layout leaves its field null
     * rather than failing here.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView coupon_num;
        private TextView returnnum;
        private TextView tv_randomnum;
        private LinearLayout ll_home_return;
        private LinearLayout ll_share_item;

        public ViewHolder(View inflate) {
            super(inflate);
            goods_img = (ImageView) inflate.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) inflate.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) inflate.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) inflate.findViewById(R.id.tv_return_num);
            coupon_num = (TextView) inflate.findViewById(R.id.tv_coupon_num);
            ll_home_return = (LinearLayout) inflate.findViewById(R.id.ll_home_return);
            tv_randomnum = (TextView) inflate.findViewById(R.id.tv_randomnum);
            ll_share_item = (LinearLayout) inflate.findViewById(R.id.ll_toshare_item);
        }
    }

    public interface HomeListItemListener {
    }

    public void setHotListItemListener(HomeListItemListener homeListItemListener) {
        this.homeListItemListener = homeListItemListener;
    }


    /**
     * Slides in from one full own height below: y goes from 1.0 to 0.0 of the view's height over
     * 800 ms, with no horizontal move. Each call returns a new instance, so callers can run them
     * independently.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(800);
        return mHiddenAction;
    }

}
