/*
 * Binds each income record bean into a list row, showing the comment, the time without the year,
 * and the earned amount after a plus sign. When the bean's isShowMonth flag is set, the row also
 * shows a month header and the month's total from getAllIntegral. The first row alone carries the
 * date-picker icon. Tapping the icon sends a broadcast with the action "点击了收入明细日期" using the
 * context passed to the constructor.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.CumIntegralBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class IngetralRecordAdapter extends HFSingleTypeRecyAdapter<CumIntegralBean.ResultBean.BodyBean, IngetralRecordAdapter.IngetralRecordViewHolder> {
    private String oldMonth;
    private static int month_all_integral = 0;
    private int Inget_Type = 1;
    private boolean hasChange = false;
    /**
     * Kept only to send the date-click broadcast from the icon's listener.
     */
    private Context context;

    public IngetralRecordAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;

    }

    @Override
    public void bindDataToHolder(IngetralRecordViewHolder holder, CumIntegralBean.ResultBean.BodyBean bodyBean, int position) {
        // An empty comment clears the text a recycled row already holds.
        if (StringHelper.hasText(bodyBean.getComment(), false)) {
            holder.item_name.setText(bodyBean.getComment());
        } else {
            holder.item_name.setText("");
        }
        if (StringHelper.hasText(bodyBean.getCreate_time(), false)) {
            // The create time needs at least 5 characters, and 7 when the month header shows. For
            // yyyy-MM-dd HH:mm:ss the row gets MM-dd HH:mm:ss and the header gets yyyy-MM.
            holder.item_time.setText(bodyBean.getCreate_time().substring(5, bodyBean.getCreate_time().length()));
            // Both header views are set in every branch, since a recycled holder may still show
            // the header of an earlier row.
            if (bodyBean.isShowMonth()) {
                holder.month_item.setVisibility(View.VISIBLE);
                holder.month_item.setText(bodyBean.getCreate_time().substring(0, 7));
                // The plus sign is fixed text, so a total of 250 reads "收入: +250成长值".
                holder.item_month_allintegral.setText("收入: +" + bodyBean.getAllIntegral() + "成长值");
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
        // Position 0 shows the icon and every other position hides it, which also clears the icon
        // from a holder recycled away from the top.
        if (position == 0) {
            holder.iv_datachoose.setVisibility(View.VISIBLE);
        }else {
            holder.iv_datachoose.setVisibility(View.GONE);
        }
        // An amount of 12 is shown as "+ 12".
        holder.item_integral.setText("+ " + String.valueOf(bodyBean.getIntegral_detail()));
        // The listener is rebuilt on each bind and ignores the bean. Only the visible icon at
        // position 0 can be tapped, though every holder gets a listener.
        holder.iv_datachoose.setOnClickListener(new View.OnClickListener() {


            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A receiver elsewhere must register for this exact action; no extras are
                // attached.
                Intent growdataIntent = new Intent("点击了收入明细日期");
                context.sendBroadcast(growdataIntent);
            }
        });


    }

    @Override
    public IngetralRecordViewHolder buildViewHolder(View convertView) {
        return new IngetralRecordViewHolder(convertView);
    }

    /**
     * Finds the row views once when the holder is built; the ids must exist in the views passed to
     * buildViewHolder.
     */
    public static class IngetralRecordViewHolder extends BasicRecyViewHolder {
        private TextView month_item;
        private TextView item_name;
        private TextView item_time;
        private TextView item_integral;
        private ImageView iv_datachoose;
        private TextView item_month_allintegral;

        public IngetralRecordViewHolder(View itemView) {
            super(itemView);
            month_item = (TextView) itemView.findViewById(R.id.tv_month_item);
            item_name = (TextView) itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = (TextView) itemView.findViewById(R.id.tv_cumrecord_time);
            item_integral = (TextView) itemView.findViewById(R.id.tv_item_integral);
            iv_datachoose = (ImageView) itemView.findViewById(R.id.iv_datachoose);
            item_month_allintegral = (TextView) itemView.findViewById(R.id.tv_item_allintegral);

        }
    }

    public void clearOldMonth() {
        oldMonth = "";
    }
}
