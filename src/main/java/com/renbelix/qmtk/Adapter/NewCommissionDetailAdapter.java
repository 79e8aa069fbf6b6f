/*
 * Shows one commission record per row: a description, a trimmed timestamp, an amount converted
 * from hundredths and a fixed status label. Rows are built by the list library through
 * buildViewHolder and then filled by bindDataToHolder.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class NewCommissionDetailAdapter extends HFSingleTypeRecyAdapter<NewCommissionListBean.ResultBean.BodyBean,NewCommissionDetailAdapter.CommissionDetailViewHolder> {

    private static int month_all_integral;
    private boolean hasChange=false;
    private String oldMonth;
    private Context context;
    private int Inget_Type=1;
    public NewCommissionDetailAdapter(int SourceListId,Context context) {
        super(SourceListId);
        this.context=context;
    }

    public static class CommissionDetailViewHolder extends BasicRecyViewHolder{
        private TextView item_name,item_time,item_commissionNum,item_result,item_month_allintegral,month_item;
        public CommissionDetailViewHolder(View itemView) {
            super(itemView);

            item_name=(TextView)itemView.findViewById(R.id.tv_cumrecord_name);
            item_time=(TextView)itemView.findViewById(R.id.tv_cumrecord_time);
            item_commissionNum=(TextView)itemView.findViewById(R.id.tv_item_commissnum);
            item_result=(TextView)itemView.findViewById(R.id.tv_item_result);
        }

    }

    @Override
    public void bindDataToHolder(CommissionDetailViewHolder holder, NewCommissionListBean.ResultBean.BodyBean bean, int position) {

        // The order info takes precedence over the comment. If neither is set, item_name is
        // cleared.
        if (StringHelper.hasText(bean.getTaobao_order_Info(),false)){
            holder.item_name.setText(String.valueOf(bean.getTaobao_order_Info()));
        }else if (StringUtils.isNotEmpty(bean.getComment())){
            holder.item_name.setText(String.valueOf(bean.getComment()));
        }else{
            holder.item_name.setText("");
        }
        if (StringHelper.hasText(bean.getCreate_time(),false)){
            // The first five characters of create_time are dropped and the rest is shown. Text
            // shorter than five characters would make substring throw.
            holder.item_time.setText(bean.getCreate_time().substring(5,bean.getCreate_time().length()));
        }else{
            holder.item_time.setText("");
        }
        // The integral is stored in hundredths, so 1250 becomes 12.5 before formatting. The
        // division is done in floating point to keep the fractional part.
        double a = bean.getIntegral_detail() / (double) 100;
        holder.item_commissionNum.setText("约"+PriceFormatter.format(a));
        // Every row shows the same "已到账" status, whatever the record holds.
        holder.item_result.setText("已到账");
    }

    @Override
    public CommissionDetailViewHolder buildViewHolder(View itemView) {
        return new CommissionDetailViewHolder(itemView);
    }

    public void clearOldMonth(){
        oldMonth="";
    }
}
