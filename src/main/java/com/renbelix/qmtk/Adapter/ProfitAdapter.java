/*
 * Binds FanListBean records from ProfitBean into an HFSingleTypeRecyAdapter list, showing the
 * goods info, a shortened time, the commission growth value, and a month header. The header
 * appears only on items whose isShowMonth flag is set. This adapter reads that flag but never
 * computes it, so the data put into the list decides which rows carry a month header.
 */
package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class ProfitAdapter extends HFSingleTypeRecyAdapter<ProfitBean.ResultBean.BodyBean.FanListBean,ProfitAdapter.ProfitViewHolder> {
    private String oldMonth;

    public ProfitAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToHolder(ProfitViewHolder holder, ProfitBean.ResultBean.BodyBean.FanListBean bean, int position) {
        if (StringHelper.hasText(bean.getTaobao_good_info(),false)){
            holder.item_name.setText(bean.getTaobao_good_info());
        }
        if (StringHelper.hasText(bean.getCreate_time(),false)){
            // Both substrings need a time of at least seven characters, or they throw
            // StringIndexOutOfBoundsException; for the pattern yyyy-MM-dd HH:mm:ss, substring(5)
            // leaves MM-dd HH:mm:ss for the row and substring(0,7) leaves yyyy-MM for the header.
            holder.item_time.setText(bean.getCreate_time().substring(5,bean.getCreate_time().length()));
            if (!bean.isShowMonth()){
                holder.month_item.setVisibility(View.GONE);
            }else {
                holder.month_item.setVisibility(View.VISIBLE);
                holder.month_item.setText(
                        bean.getCreate_time().substring(0,7)
                );
            }
        }else {
            holder.item_time.setText("");
            // With no time there is no month to show, so the header is hidden even when
            // isShowMonth is set.
            holder.month_item.setVisibility(View.GONE);
        }
        // The value is printed with String.valueOf and a leading space before the suffix, e.g. 30
        // becomes 30 成长值.
        holder.item_integral.setText(String.valueOf(bean.getCommissionIntegral())+" 成长值");
    }

    @Override
    public ProfitViewHolder buildViewHolder(View view) {
        return new ProfitViewHolder(view);
    }

    public static class ProfitViewHolder extends BasicRecyViewHolder{
        private TextView month_item;
        private TextView item_name;
        private TextView item_time;
        private TextView item_integral;
        public ProfitViewHolder(View itemView) {
            super(itemView);
            month_item = (TextView) itemView.findViewById(R.id.tv_month_item);
            item_name = (TextView) itemView.findViewById(R.id.tv_cumrecord_name);
            item_time = (TextView) itemView.findViewById(R.id.tv_cumrecord_time);
            item_integral = (TextView) itemView.findViewById(R.id.tv_item_integral);
        }
    }
}
