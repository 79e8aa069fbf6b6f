/*
 * Lists withdrawal records: each row shows its create_time and its integral_detail in hundredths,
 * in the form "- x 支出". The library base takes the row layout id, buildViewHolder wraps the view
 * in a holder that caches the two TextViews, and bindDataToHolder fills them per row.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * WithdrawDetailBean is in this same package, so it needs no import.
 */
public class WithdrawDetailAdapter extends HFSingleTypeRecyAdapter<WithdrawDetailBean.ResultBean.BodyBean.RowsBean, WithdrawDetailAdapter.WithdrawDetailViewHolder> {

    private Context context;

    public WithdrawDetailAdapter(Context context, int foundationLayoutId) {
        super(foundationLayoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(WithdrawDetailViewHolder holder, WithdrawDetailBean.ResultBean.BodyBean.RowsBean bodyBean, int position) {
        // Without create_time text the time view is cleared.
        if (StringHelper.hasText(bodyBean.getCreate_time(), false)) {
            holder.detail_time.setText(bodyBean.getCreate_time());
        } else {
            holder.detail_time.setText("");
        }

        // Dividing by 100.0 keeps the fraction: 1234 becomes 12.34, where integer division 1234 /
        // 100 would give 12. The text then reads "- 12.34 支出".
        double doubleNum = CommonUtils.roundToTwoDecimals(bodyBean.getIntegral_detail() / 100.0);
        // Formatted with the "- " prefix and "支出" suffix whatever the sign of integral_detail.
        holder.detail_num.setText("- " + String.valueOf(doubleNum) + " 支出");
    }

    @Override
    public WithdrawDetailViewHolder buildViewHolder(View convertView) {
        return new WithdrawDetailViewHolder(convertView);
    }

    public static class WithdrawDetailViewHolder extends BasicRecyViewHolder {

        TextView detail_time;
        TextView detail_num;

        public WithdrawDetailViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so binding does no view searches.
            detail_time = (TextView) itemView.findViewById(R.id.tv_with_time);
            detail_num = (TextView) itemView.findViewById(R.id.tv_detail_num);
        }
    }
}
