/*
 * Binds free-order records into recycler rows showing the title, image, confirmation time, an
 * activity-type label and the payment amount after coupon. Each field either sets its view or
 * clears it, so recycled rows keep no stale values, and the adapter sets no click handling.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * 我的免单列表适配器
 */

public class MyFreeOrderListAdapter extends HFSingleTypeRecyAdapter
        <MyFreeOrderListBean.ResultBean.BodyBean.RowsBean, MyFreeOrderListAdapter.MyFreeOrderListViewHolder> {
    private Context context;

    public MyFreeOrderListAdapter(int res, Context context) {
        super(res);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MyFreeOrderListViewHolder holder, MyFreeOrderListBean.ResultBean.BodyBean.RowsBean bean, int position) {
        // Title, image and time are only set when present; an empty value clears the view.
        if (StringUtils.isNotEmpty(bean.getTitle())) {
            holder.tv_item_name.setText(bean.getTitle());
        } else {
            holder.tv_item_name.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getPict_url())) {
            // Loads the URL as given, with no placeholder and no "http:" prefixing.
            Glide.with(context).load(bean.getPict_url()).into(holder.iv_item);
        } else {
            // A null load clears the ImageView for a reused row.
            Glide.with(context).load((String) null).into(holder.iv_item);
        }
        if (StringUtils.isNotEmpty(bean.getCreate_time())) {
            holder.tv_item_time.setText("确认时间:" + bean.getCreate_time());
        } else {
            holder.tv_item_time.setText("");
        }
        // Only activity_type_id 1 gets the newcomer label; every other value, 0 included, gets the
        // assisted label.
        if (bean.getActivity_type_id() == 1) {
            holder.tv_item_status.setText("新手免单");
        }else {
            holder.tv_item_status.setText("助力免单");
        }
        // Set unconditionally from the numeric payment amount, for example an amount shown as 9.9
        // displays as "券后￥" followed by that formatted value.
        holder.tv_item_after_price.setText("券后￥"+ PriceFormatter.format(bean.getPayment_amount()));
    }

    @Override
    public MyFreeOrderListViewHolder buildViewHolder(View view) {
        return new MyFreeOrderListViewHolder(view);
    }

    /**
     * Finds its five views by id once at construction, and bindDataToHolder reuses them on every
     * bind.
     */
    public static class MyFreeOrderListViewHolder extends BasicRecyViewHolder {

        private ImageView iv_item;
        private TextView tv_item_name;
        private TextView tv_item_status;
        private TextView tv_item_time;
        private TextView tv_item_after_price;

        public MyFreeOrderListViewHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_freeorder_item);
            tv_item_name = (TextView) itemView.findViewById(R.id.tv_freeorder_name);
            tv_item_status = (TextView) itemView.findViewById(R.id.tv_order_staute);
            tv_item_time = (TextView) itemView.findViewById(R.id.tv_freeorder_time);
            tv_item_after_price = (TextView) itemView.findViewById(R.id.tv_orderafter_price);
        }
    }
}
