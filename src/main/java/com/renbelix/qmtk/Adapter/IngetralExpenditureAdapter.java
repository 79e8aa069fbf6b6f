/*
 * Binds each spending record bean into a list row, showing the record's comment, its time without
 * the year, and the spent amount after a minus sign. When the bean's isShowMonth flag is set, the
 * row also shows a month header and that month's total from getAllIntegral. Only the row at
 * position 0 shows the date-picker icon. Tapping the icon sends a broadcast with the action
 * "点击了支出明细日期" through the context given to the constructor.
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

public class IngetralExpenditureAdapter extends HFSingleTypeRecyAdapter<CumIntegralBean.ResultBean.BodyBean, IngetralExpenditureAdapter.IngetralExpendViewHolder> {
    private String oldMonth;
    /**
     * Held for the adapter's lifetime and used only to send the date-click broadcast.
     */
    private Context context;


    public IngetralExpenditureAdapter(int layoutRes,Context context) {
        super(layoutRes);
        this.context=context;

    }

    @Override
    public void bindDataToHolder(IngetralExpendViewHolder holder, CumIntegralBean.ResultBean.BodyBean bodyBean, int position) {
         // An empty comment clears the name, so a recycled row keeps no earlier text.
         if (StringHelper.hasText(bodyBean.getComment(), false)){
             holder.item_name.setText(bodyBean.getComment());
         }else {
             holder.item_name.setText("");
         }
         // For a time shaped like yyyy-MM-dd HH:mm:ss, substring(5) leaves MM-dd HH:mm:ss for the
         // row and substring(0, 7) gives yyyy-MM for the month header. The text needs at least 5
         // characters, or 7 when the header shows, or substring throws.
         if (StringHelper.hasText(bodyBean.getCreate_time(), false)){
             holder.item_time.setText(bodyBean.getCreate_time().substring(5,bodyBean.getCreate_time().length()));
             // Each branch sets both header views to visible or gone, because a recycled holder
             // may still carry the state of the row it showed before.
             if (bodyBean.isShowMonth()){
                 holder.month_item.setVisibility(View.VISIBLE);
                 holder.month_item.setText(bodyBean.getCreate_time().substring(0,7));
                 // The minus sign is fixed text, so a getAllIntegral of 120 reads "支出: -120成长值".
                 holder.item_month_allintegral.setText("支出: -"+bodyBean.getAllIntegral()+"成长值");
                 holder.item_month_allintegral.setVisibility(View.VISIBLE);

             }else {
                 holder.month_item.setVisibility(View.GONE);
                 holder.item_month_allintegral.setVisibility(View.GONE);
             }
         }else {
             holder.item_time.setText("");
             holder.month_item.setVisibility(View.GONE);
             holder.item_month_allintegral.setVisibility(View.GONE);
         }
         // String.valueOf formats the amount after the fixed "- " prefix, so 30 reads "- 30".
         holder.item_integral.setText("- "+String.valueOf(bodyBean.getIntegral_detail()));
        // Only the first row shows the date-picker icon. The else branch hides it again on a
        // holder that earlier sat at position 0.
        if (position == 0) {
            holder.iv_chooseData.setVisibility(View.VISIBLE);
        }else {
            holder.iv_chooseData.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, and the click does not depend on the
        // bound bean.
        holder.iv_chooseData.setOnClickListener(new View.OnClickListener() {


            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to VdsAgent first, pairing with the @Instrumented annotation,
                // before the adapter's own handling.
                VdsAgent.onClick(this, v);
                // A receiver must register for this exact action string, and the intent carries no
                // extras.
                Intent growdataIntent = new Intent("点击了支出明细日期");
                context.sendBroadcast(growdataIntent);
            }
        });
    }

    @Override
    public IngetralExpendViewHolder buildViewHolder(View convertView) {
        return new IngetralExpendViewHolder(convertView);
    }

    /**
     * Looks up the row's views once per holder so binding does no lookups; the month header and
     * month total live in the same row layout as the record fields.
     */
    public static class IngetralExpendViewHolder extends BasicRecyViewHolder{
         private TextView month_item;
         private TextView item_name;
         private TextView item_time;
         private TextView item_integral;
         private TextView item_month_allintegral;
         private ImageView iv_chooseData;
        public IngetralExpendViewHolder(View itemView) {
            super(itemView);
            month_item = (TextView) itemView.findViewById(R.id.tv_month_item);
            item_name = (TextView) itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = (TextView) itemView.findViewById(R.id.tv_cumrecord_time);
            item_integral = (TextView) itemView.findViewById(R.id.tv_item_integral);
            iv_chooseData = (ImageView) itemView.findViewById(R.id.iv_datachoose);
            item_month_allintegral = (TextView) itemView.findViewById(R.id.tv_item_allintegral);

        }
    }
}
