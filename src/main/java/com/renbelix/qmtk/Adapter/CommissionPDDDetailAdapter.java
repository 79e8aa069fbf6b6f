/*
 * Binds order-commission rows to recycler holders, each showing the goods info, the order creation
 * time with its first five characters dropped, an estimated amount and a status label. The holder
 * looks up its four text views once at construction. bindDataToHolder then rewrites all four on
 * every bind, setting empty text when data is missing, so a recycled holder never keeps a previous
 * item's values.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.PDDYGListDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class CommissionPDDDetailAdapter extends HFSingleTypeRecyAdapter<PDDYGListDataBean.ResultBean.BodyBean.ListBean, CommissionPDDDetailAdapter.CommissionDetailViewHolder> {
    private Context context;
    private static int month_all_integral;//总积分
    private String oldMonth;
    private int Inget_Type = 1;
    private boolean hasChange = false;


    public CommissionPDDDetailAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(CommissionDetailViewHolder holder, PDDYGListDataBean.ResultBean.BodyBean.ListBean itemData, int position) {

        // Empty goods info clears the text this recycled holder last showed.
        if (StringHelper.hasText(itemData.getGoodsInfo(), false)) {
            // The goods info is shown whole; only the time below is trimmed.
            holder.item_name.setText(String.valueOf(itemData.getGoodsInfo()));
        } else {
            holder.item_name.setText("");
        }

        if (StringHelper.hasText(itemData.getPddOrderCreateTime(), false)) {
            // Drops the first five characters, so a value shaped "YYYY-MM-DD hh:mm" shows as
            // "MM-DD hh:mm". A non-empty string shorter than five characters makes substring throw
            // StringIndexOutOfBoundsException.
            holder.item_time.setText(itemData.getPddOrderCreateTime().substring(5, itemData.getPddOrderCreateTime().length()));
        } else {
            holder.item_time.setText("");
        }

        // The integral is in hundredths, so 1234 becomes 12.34 before formatting. The "约" prefix
        // marks the amount as approximate.
        double tk_price = itemData.getTerminalUserIntegral() / 100.0;
        holder.item_commissionNum.setText("约" + PriceFormatter.format(tk_price));

        // Only status 1 (pending) and 2 (arrived) set the label. Any other status clears the
        // holder's previous text.
        if (itemData.getOrderStatus() == 1)
            holder.item_result.setText("预到账");
        else if (itemData.getOrderStatus() == 2)
            holder.item_result.setText("已到账");
        else
            holder.item_result.setText("");
    }

    @Override
    public CommissionDetailViewHolder buildViewHolder(View itemView) {
        return new CommissionDetailViewHolder(itemView);
    }


    /**
     * Holds the row's views so bindDataToHolder can reach them without a findViewById on each
     * bind.
     */
    public static class CommissionDetailViewHolder extends BasicRecyViewHolder {
        private TextView item_name;
        private TextView item_time;
        private TextView item_commissionNum;
        private TextView item_result;
        private TextView month_item;
        private TextView item_month_allintegral;//该月的总积分

        public CommissionDetailViewHolder(View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = (TextView) itemView.findViewById(R.id.tv_cumrecord_time);
            item_commissionNum = (TextView) itemView.findViewById(R.id.tv_item_commissnum);
            item_result = (TextView) itemView.findViewById(R.id.tv_item_result);
        }
    }
}
