/*
 * Binds each pending-points bean into a list row, showing the product text from
 * getTaobao_good_info, the time without the year, and the estimated points after a plus sign. When
 * the bean's isShowMonth flag is set, a month header with getAllIntegral as the month's pending
 * total appears above the row. The first row alone shows the date-picker icon. Tapping the icon
 * broadcasts the action "点击了待到账积分的日期" through the context given to the constructor.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.WaitReturnInteBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class IngetralWaitReturnAdapter extends HFSingleTypeRecyAdapter<WaitReturnInteBean.ResultBean.BodyBean, IngetralWaitReturnAdapter.IngetralReturnViewHolder> {
    private String oldMonth;
    /**
     * Used only by the icon's click listener to send the broadcast.
     */
    private Context context;

    public IngetralWaitReturnAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;

    }

    @Override
    public void bindDataToHolder(IngetralReturnViewHolder holder, WaitReturnInteBean.ResultBean.BodyBean bodyBean, int position) {
        // A missing product text clears the old name of a recycled row.
        if (StringHelper.hasText(bodyBean.getTaobao_good_info(), false)) {
            holder.item_name.setText(bodyBean.getTaobao_good_info());
        } else {
            holder.item_name.setText("");
        }
        if (StringHelper.hasText(bodyBean.getCreate_time(), false)) {
            // The time must have at least 5 characters, or 7 with the month header. For yyyy-MM-dd
            // HH:mm:ss the row reads MM-dd HH:mm:ss and the header reads yyyy-MM.
            holder.item_time.setText(bodyBean.getCreate_time().substring(5, bodyBean.getCreate_time().length()));
            // Visibility is set on both header views in each branch, so a recycled holder never
            // keeps a header that belongs to another row.
            if (bodyBean.isShowMonth()) {
                holder.month_item.setVisibility(View.VISIBLE);
                holder.month_item.setText(bodyBean.getCreate_time().substring(0, 7));
                // With a total of 80 the header reads "待到账: +80成长值".
                holder.item_month_allintegral.setText("待到账: +" + bodyBean.getAllIntegral() + "成长值");
                holder.item_month_allintegral.setVisibility(View.VISIBLE);

            } else {
                holder.month_item.setVisibility(View.GONE);
                holder.item_month_allintegral.setVisibility(View.GONE);
            }
        } else {
            holder.item_time.setText("");
            holder.month_item.setVisibility(View.GONE);
            holder.item_month_allintegral.setVisibility(View.GONE);
        }
        // Only position 0 shows the icon; hiding it elsewhere undoes the state of a holder that
        // was once at the top.
        if (position == 0) {
            holder.iv_datachoose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_datachoose.setVisibility(View.GONE);
        }
        // The amount comes from getEstimateIntegral rather than getIntegral_detail, e.g. 15 reads
        // "+ 15".
        holder.item_integral.setText("+ " + String.valueOf(bodyBean.getEstimateIntegral()));
        // Each bind installs a fresh listener that does not read the bean.
        holder.iv_datachoose.setOnClickListener(new View.OnClickListener() {


            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Receivers match on this exact action string; the intent has no extras.
                Intent growdataIntent = new Intent("点击了待到账积分的日期");
                context.sendBroadcast(growdataIntent);
            }
        });

    }

    @Override
    public IngetralReturnViewHolder buildViewHolder(View convertView) {
        return new IngetralReturnViewHolder(convertView);
    }

    /**
     * The month header, date icon and month total use ids with the expenditure prefix, so the row
     * layout for this adapter must define those ids.
     */
    public static class IngetralReturnViewHolder extends BasicRecyViewHolder {
        private TextView month_item;
        private TextView item_name;
        private TextView item_time;
        private TextView item_integral;
        private ImageView iv_datachoose;
        private TextView item_month_allintegral;

        public IngetralReturnViewHolder(View itemView) {
            super(itemView);
            month_item = (TextView) itemView.findViewById(R.id.tv_expenditure_month_item);
            item_name = (TextView) itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = (TextView) itemView.findViewById(R.id.tv_cumrecord_time);
            item_integral = (TextView) itemView.findViewById(R.id.tv_item_integral);
            iv_datachoose = (ImageView) itemView.findViewById(R.id.iv_expenditure_datachoose);
            item_month_allintegral=(TextView)itemView.findViewById(R.id.tv_expenditure_allintegral);

        }
    }
}
