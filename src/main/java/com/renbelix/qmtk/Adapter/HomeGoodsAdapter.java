/*
 * Adapts a single-type list of goods items to rows that show image, title, final price, rebate and
 * coupon amount. bindDataToHolder fills each recycled holder from its item, and a row tap hands
 * that item to the HomeListItemListener registered through setHomeListItemListener. Glide loads
 * images with the context given to the constructor. moveToViewLocation is a separate static helper
 * that builds an entry animation.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class HomeGoodsAdapter extends HFSingleTypeRecyAdapter<SortGoodsListBean.ResultBean.BodyBean, HomeGoodsAdapter.HomeGoodsViewHolder> {

    private Context context;
    private HomeListItemListener homeListItemListener;

    public HomeGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Builds a slide-in animation: X stays put while Y starts one full height of the view below
     * its place (1f relative to self) and moves to 0 over 800 ms. Each call returns a new
     * instance.
     */
    public static TranslateAnimation moveToViewLocation() {

        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(800);

        return mHiddenAction;
    }

    @Override
    public void bindDataToHolder(HomeGoodsViewHolder holder, SortGoodsListBean.ResultBean.BodyBean data, int position) {

        final SortGoodsListBean.ResultBean.BodyBean bodyBean = data;

        // Items without a title show an empty row: no image, no prices and no click listener.
        if (StringHelper.hasText(bodyBean.getTitle(), false)) {

            if (StringHelper.hasText(bodyBean.getPict_url(), false)) {

                if (bodyBean.getPict_url().substring(0, 1).equals("/")) {
                    Glide
                            .with(context)
                            .load("http:" + bodyBean.getPict_url())
                            .thumbnail(0.1f)
                            .error(R.drawable.image_loading_icon)
                            .into(holder.goods_img);

                } else {

                    Glide
                            .with(context)
                            .load(bodyBean.getPict_url())
                            .thumbnail(0.1f)
                            .error(R.drawable.image_loading_icon)
                            .into(holder.goods_img);

                }
            } else {
                // Loading null clears any image a recycled holder still shows from an earlier
                // item.
                Glide.with(context).load((String) null).into(holder.goods_img);
            }


            if (StringHelper.hasText(bodyBean.getTitle(), false)) {
                holder.goods_name.setText(bodyBean.getTitle());
            }


            holder.shouldPay.setText(String.valueOf(bodyBean.getZk_final_price()));

            // A rebate of exactly 0.0 hides the whole rebate block; any other value is truncated
            // to whole units, so 12.8 shows as "12 成长值".
            if (bodyBean.getRebate_price() == 0.0) {
                holder.ll_home_return.setVisibility(View.GONE);
            } else {


                holder.ll_home_return.setVisibility(View.VISIBLE);

                int num = (int) bodyBean.getRebate_price();

                holder.returnnum.setText(String.valueOf(num) + " " + "成长值");
            }


            holder.coupon_num.setText("¥ " + String.valueOf(bodyBean.getCoupon_price()));


            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; with none set, the tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    if (homeListItemListener != null) {

                        homeListItemListener.ItemOnClikListener(bodyBean);

                    }

                }
            });

        } else {

            // Every field is reset here because holders are reused: without this a blank row would
            // keep the previous item's image, texts, rebate block and click handler.
            Glide
                    .with(context)
                    .load(R.drawable.image_loading_icon)
                    .into(holder.goods_img);
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.returnnum.setText("");
            holder.coupon_num.setText("");
            holder.ll_home_return.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);

        }


    }

    @Override
    public HomeGoodsViewHolder buildViewHolder(View view) {
        return new HomeGoodsViewHolder(view);
    }

    /**
     * Holds a single click callback; a new call replaces the old one, and null stops taps from
     * being reported.
     */
    public void setHomeListItemListener(HomeListItemListener homeListItemListener) {
        this.homeListItemListener = homeListItemListener;
    }

    public static class HomeGoodsViewHolder extends BasicRecyViewHolder {

        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay; //实际消费
        private TextView returnnum;  //返利
        private TextView coupon_num;  //优惠券金额
        private LinearLayout ll_home_return;  //该linearlayout控制返利的显示于隐藏

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused for every bind.
            goods_img = itemView.findViewById(R.id.iv_goods_img);

            goods_name = itemView.findViewById(R.id.tv_goods_itemname);

            shouldPay = itemView.findViewById(R.id.tv_showpaynum);

            returnnum = itemView.findViewById(R.id.tv_return_num);

            coupon_num = itemView.findViewById(R.id.tv_coupon_num);

            ll_home_return = itemView.findViewById(R.id.ll_home_return);

        }
    }

    public interface HomeListItemListener {
        /**
         * Receives the exact item bound to the tapped row.
         */
        void ItemOnClikListener(SortGoodsListBean.ResultBean.BodyBean bodyBean);
    }

}
