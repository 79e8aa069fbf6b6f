/*
 * Binds a list of order records into rows that show goods info, the order time, an approximate
 * commission and a settlement status, using the single-type adapter from hfrecyleviewlib. The
 * layout id goes to the base class, buildViewHolder wraps each row view in a
 * CommissionDetailViewHolder, and bindDataToHolder fills the holder from one record.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.JDYGListDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class CommissionJDDetailAdapter extends HFSingleTypeRecyAdapter<JDYGListDataBean.ResultBean.BodyBean.ListBean,CommissionJDDetailAdapter.CommissionDetailViewHolder>{
    private Context context;
    private String oldMonth;
    private static int month_all_integral;
    private int Inget_Type=1;
    private boolean hasChange=false;
    public CommissionJDDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    public void bindDataToHolder(CommissionDetailViewHolder holder, JDYGListDataBean.ResultBean.BodyBean.ListBean bean, final int position) {
            // Each text field is cleared when it fails the hasText check, so a recycled row does
            // not keep the previous record's text.
            if (StringHelper.hasText(bean.getGoodsInfo(),false)) {
                holder.item_name.setText(String.valueOf(bean.getGoodsInfo()));
            }else {
                holder.item_name.setText("");
            }
            if (StringHelper.hasText(bean.getJdOrderCreateTime(),false)) {
                // substring(5) drops the first five characters; for a text in the form yyyy-MM-dd
                // HH:mm this removes the yyyy- prefix and shows MM-dd HH:mm. A text shorter than
                // five characters throws StringIndexOutOfBoundsException.
                holder.item_time.setText(bean.getJdOrderCreateTime().substring(5,bean.getJdOrderCreateTime().length()));
            }else {
                holder.item_time.setText("");
            }
        // The integral is stored in hundredths, so 1234 becomes 12.34 before PriceFormatter
        // formats it after the 约 prefix. The cast to double happens before the division, so the
        // fraction is kept.
        double comMent=(double) bean.getTerminalUserIntegral()/100;
        holder.item_commissionNum.setText("约"+PriceFormatter.format(comMent));
        // Only statuses 1 and 2 set a label. Any other status clears whatever text the holder
        // already had.
        if(bean.getOrderStatus()==1){
            holder.item_result.setText("预到账");
        }else if(bean.getOrderStatus()==2){
            holder.item_result.setText("已到账");
        }else {
            holder.item_result.setText("");
        }

    }

    @Override
    public CommissionDetailViewHolder buildViewHolder(View itemView) {
        // Called for each row view the base adapter creates; the holder looks up its text views
        // once here.
        return new CommissionDetailViewHolder(itemView);
    }

    public static class CommissionDetailViewHolder extends BasicRecyViewHolder{
        private TextView month_item;
        private TextView item_name;
        private TextView item_time;
        private TextView item_commissionNum;
        private TextView item_result;
        private TextView item_month_allintegral;
        public CommissionDetailViewHolder(View itemView) {
            super(itemView);
            item_name=(TextView)itemView.findViewById(R.id.tv_cumrecord_name);
            item_time=(TextView)itemView.findViewById(R.id.tv_cumrecord_time);
            item_commissionNum=(TextView)itemView.findViewById(R.id.tv_item_commissnum);
            item_result=(TextView)itemView.findViewById(R.id.tv_item_result);
        }
    }
}
