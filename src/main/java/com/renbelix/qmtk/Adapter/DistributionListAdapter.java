/*
 * Binds promotion order rows to list items. Each row shows the goods title or, failing that, the
 * order id, then the reward converted from integral to yuan, a status label and the confirmation
 * time. The library base class inflates the layout passed to the constructor and calls
 * buildViewHolder and then bindDataToHolder for each row. The holder looks up its views once, so
 * binding only sets text and visibility.
 */
package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * 推广订单列表展示
 */

public class DistributionListAdapter extends HFSingleTypeRecyAdapter<DistributionOrderBean.ResultBean.BodyBean.RowsBean,DistributionListAdapter.DistributionOrderListViewHolder> {

    private static final int ORDER_RESULT_ALL =  0;//全部
    private static final int ORDER_RESULT_TRACK =  1;//跟踪中
    private static final int ORDER_RESULT_WAITING =  2;//待发放
    private static final int ORDER_RESULT_OVER = 3; //已发放

    public DistributionListAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void bindDataToHolder(DistributionOrderListViewHolder holder, DistributionOrderBean.ResultBean.BodyBean.RowsBean data, int position) {

        // There is no else branch, so when both title and order id are empty tv_goodsName keeps
        // whatever text a recycled holder last showed.
        if (StringHelper.hasText(data.getTitle(), false)){
            holder.tv_goodsName.setText(data.getTitle());
        }else if (StringHelper.hasText(data.getTaobao_order_id(), false)){
            holder.tv_goodsName.setText(data.getTaobao_order_id());
        }

        // Integral is held in hundredths, so 1234 becomes 12.34 and is shown as "12.34元" after
        // rounding by CommonUtils.roundToTwoDecimals.
        double percent=  data.getIntegral() / 100.0;
        holder.tv_returnNum.setText(String.valueOf(CommonUtils.roundToTwoDecimals(percent)) + "元");
        // Status codes 1, 2 and 3 map to tracking, awaiting payout and paid out, and any other
        // code hides the label. Each branch sets visibility explicitly because holders are reused.
        if(data.getStatus() == 1){
            holder.tv_order_result.setText("跟踪中");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if(data.getStatus() == 2){
            holder.tv_order_result.setText("待发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if(data.getStatus() == 3){
            holder.tv_order_result.setText("已发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else {
            holder.tv_order_result.setVisibility(View.GONE);
        }
        if(StringHelper.hasText(data.getCreate_time(),false)){
            holder.tv_order_time.setText("确认时间："+ DateUtils.normalizeDate(data.getCreate_time()));
        }else {
            // Cleared explicitly so a recycled holder does not keep a previous row's time.
            holder.tv_order_time.setText("");
        }

    }

    @Override
    public DistributionOrderListViewHolder buildViewHolder(View itemView) {
        return new DistributionOrderListViewHolder(itemView);
    }

    public static class  DistributionOrderListViewHolder extends BasicRecyViewHolder {

        private ImageView iv_goods;
        private TextView tv_goodsName, tv_returnNum,tv_order_result,tv_order_time;
        private TextView tv_orderResult;

        public DistributionOrderListViewHolder(View view) {
            super(view);
            iv_goods = view.findViewById(R.id.order_item_img);
            tv_goodsName = view.findViewById(R.id.tv_order_name);
            tv_returnNum = view.findViewById(R.id.tv_item_returnnum);
            tv_order_result = view.findViewById(R.id.tv_order_result);
            tv_order_time = view.findViewById(R.id.tv_order_time);
        }
    }
}
