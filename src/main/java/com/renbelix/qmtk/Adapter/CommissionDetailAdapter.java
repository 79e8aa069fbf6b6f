/*
 * Lists commission records as a single-type recycler list, one row per order. Each row shows the
 * goods info, the time without its year, the commission rounded through CommonUtils, and a status
 * word. When a bean is flagged with showMonth, the row also shows a year-month header and that
 * month's total income, so the month grouping is decided in the data rather than in this adapter.
 * Only the first row shows a date icon, and tapping it sends a broadcast that a registered
 * receiver must act on. The context passed in is used only to send that broadcast.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.CommissionDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class CommissionDetailAdapter extends HFSingleTypeRecyAdapter<CommissionDataBean.ResultBean.BodyBean.RowsBean,CommissionDetailAdapter.CommissionDetailViewHolder> {


    private Context context;
    private static int month_all_integral;
    /**
     * The layout id goes to the base adapter; the context is kept only for sending the date-click
     * broadcast.
     */
    public CommissionDetailAdapter(int layoutId,Context app_context) {
        super(layoutId);
        this.context = app_context;

    }

    @Override
    public void bindDataToHolder(final CommissionDetailViewHolder holder, CommissionDataBean.ResultBean.BodyBean.RowsBean bodyBean, final int position) {

        if(StringHelper.hasText(bodyBean.getTaobao_good_info(),false)){
            holder.item_name.setText(bodyBean.getTaobao_good_info()+"");
        }


        if(StringHelper.hasText(bodyBean.getCreate_time(),false)){
            // For a "yyyy-MM-dd HH:mm:ss" value, substring(5) drops the year and dash, leaving
            // "MM-dd HH:mm:ss".
            holder.item_time.setText(bodyBean.getCreate_time().substring(5,bodyBean.getCreate_time().length()));

            // The bean's showMonth flag marks the first row of a month group. The header takes the
            // first seven characters ("yyyy-MM"), so the time string must be at least that long.
            if(bodyBean.isShowMonth()){
                holder.month_item.setVisibility(View.VISIBLE);
                holder.month_item.setText(bodyBean.getCreate_time().substring(0,7));
                holder.item_month_allintegral.setText("收入: "+CommonUtils.roundToTwoDecimals(bodyBean.getAllCommission())+"元");
                holder.item_month_allintegral.setVisibility(View.VISIBLE);
            }else {
                holder.month_item.setVisibility(View.GONE);
                holder.item_month_allintegral.setVisibility(View.GONE);
            }
        }

        // Visibility is set in both branches because holders are reused, which keeps the date icon
        // on position 0 only.
        if(position == 0){
            holder.iv_datachoose.setVisibility(View.VISIBLE);
        }else{
            holder.iv_datachoose.setVisibility(View.GONE);
        }

        double commission_price = bodyBean.getCommission_price();

        holder.item_commissionNum.setText(String.valueOf(CommonUtils.roundToTwoDecimals(commission_price)));
        // Status 1 and 2 set the text. Any other status clears the holder's previous text.
        if(bodyBean.getOrder_status() == 1){
            holder.item_result.setText("预到账");

        }else if(bodyBean.getOrder_status() == 2){
            holder.item_result.setText("已到账");

        }else {
            holder.item_result.setText("");
        }

        holder.iv_datachoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The action string is the plain text shown, and a receiver must register that
                // exact action to hear the tap.
                Intent intent = new Intent("点击了佣金明细的日期");
                context.sendBroadcast(intent);
            }
        });
    }

    @Override
    public CommissionDetailViewHolder buildViewHolder(View itemView) {
        return new CommissionDetailViewHolder(itemView);
    }

    public static class CommissionDetailViewHolder extends BasicRecyViewHolder{
        private TextView item_name,item_time,item_commissionNum,item_result,month_item,item_month_allintegral;
        private ImageView iv_datachoose;
        public CommissionDetailViewHolder(View itemView) {
            super(itemView);
            month_item = itemView.findViewById(R.id.tv_month_item);
            item_name = itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = itemView.findViewById(R.id.tv_cumrecord_time);
            item_commissionNum =itemView.findViewById(R.id.tv_item_commissnum);
            item_result = itemView.findViewById(R.id.tv_item_result);
            iv_datachoose = itemView.findViewById(R.id.iv_datachoose);
            item_month_allintegral = itemView.findViewById(R.id.tv_item_monthcommission);
        }
    }



    /**
     * Resets oldMonth to an empty string.
     */
    public void clearOldMonth(){
        oldMonth = "";
    }

    private String oldMonth;
    private int Inget_Type = 1;
    private boolean hasChange = false;


}
