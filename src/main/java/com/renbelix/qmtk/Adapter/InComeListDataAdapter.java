/*
 * Fills rows of an income ranking, each showing a rank number, a name and an amount of money. The
 * rank is derived from the row position, the name is cleared when blank, and the amount is shown
 * after a currency sign.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.InComeListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;

public class InComeListDataAdapter extends RecyclerView.Adapter<InComeListDataAdapter.IncomeItemViewHolder>{

    private Context context;
    private List<InComeListBean.ResultBean.BodyBean> bodyBeans;

    public InComeListDataAdapter(Context context, List<InComeListBean.ResultBean.BodyBean> bodyBeans) {
        this.context = context;
        this.bodyBeans = bodyBeans;
    }

    @Override
    public int getItemCount() {
        return bodyBeans.size();
    }

    /**
     * Position 0 shows rank 4 and position 5 shows rank 9; the numbering follows the row's place
     * in this list, not any field of the bean.
     */
    @Override
    public void onBindViewHolder(IncomeItemViewHolder holder, int position) {
        // Ranking numbers in this list start at 4
        holder.rankingNumView.setText(String.valueOf(position + 4));
        // A blank ranking name clears the row's name view.
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getRankingName())) {
            holder.phoneView.setText(bodyBeans.get(position).getRankingName());
        } else {
            holder.phoneView.setText("");
        }
        // The amount passes through PriceFormatter and then gets a "¥ " prefix; the text carries
        // no other check on the value.
        holder.moneyView.setText("¥ " + PriceFormatter.format(bodyBeans.get(position).getMoneySum()));
    }

    @Override
    public IncomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncomeItemViewHolder(LayoutInflater.from(context).inflate(R.layout.income_item_lay, parent, false));
    }

    class IncomeItemViewHolder extends RecyclerView.ViewHolder {

        private TextView rankingNumView;
        private TextView phoneView;
        private TextView moneyView;

        public IncomeItemViewHolder(View itemView) {
            super(itemView);

            rankingNumView = itemView.findViewById(R.id.tv_incomeitem_listnum);
            phoneView = itemView.findViewById(R.id.tv_item_phone);
            moneyView = itemView.findViewById(R.id.tv_item_money);
        }
    }
}
