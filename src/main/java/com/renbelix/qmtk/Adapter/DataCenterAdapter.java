/*
 * Shows one row per team member's earnings contribution. The list library inflates the layoutId
 * passed to the constructor. buildViewHolder wraps each row view in a ViewHolder that looks up its
 * three TextViews once. bindDataToHolder then fills those views from a BodyBean each time a row is
 * shown or recycled.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * Rows of the team's earnings contribution: the member's phone number, order count and total.
 */
public class DataCenterAdapter extends HFSingleTypeRecyAdapter<DataCenterListDataBean.ResultBean.BodyBean, DataCenterAdapter.ViewHolder> {
    private Context context;

    public DataCenterAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private TextView tv_item_phone, tv_item_pernum, tv_item_allintegral;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder, so binding a recycled row never repeats the
            // findViewById lookups.
            tv_item_phone = (TextView) itemView.findViewById(R.id.tv_item_phone);             //手机号
            tv_item_pernum = (TextView) itemView.findViewById(R.id.tv_item_pernum);           //订单数
            tv_item_allintegral = (TextView) itemView.findViewById(R.id.tv_item_allintegral); //贡献
        }
    }

    @Override
    public ViewHolder buildViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, DataCenterListDataBean.ResultBean.BodyBean bean, int position) {
        holder.tv_item_phone.setText(bean.getMobileNum());
        // String.valueOf turns whatever the getter returns into text; an int handed straight to
        // setText would be read as a string resource id instead.
        holder.tv_item_pernum.setText(String.valueOf(bean.getOrderCount()));
        holder.tv_item_allintegral.setText(String.valueOf(bean.getTotalSum()));
    }
}
