/*
 * Fills order rows (MyOrderListBean RowsBean) in an HFSingleTypeRecyAdapter list with the goods
 * title, the growth value, a status label and a confirmation time. buildViewHolder finds each
 * row's views once in MyOrderListViewHolder, and bindDataToHolder writes them for each position.
 * Because holders are reused across rows, bindDataToHolder either sets or clears each view it
 * touches on every bind.
 */
package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class MyOrderListAdapter extends HFSingleTypeRecyAdapter<MyOrderListBean.ResultBean.BodyBean.RowsBean,MyOrderListAdapter.MyOrderListViewHolder> {
    private static final int ORDER_RESULT_ALL = 0; //全部
    private static final int ORDER_RESULT_TRACK = 1;  //跟踪中
    private static final int ORDER_RESULT_WAITING = 2;   //待发放
    private static final int ORDER_RESULT_OVER = 3;  //已发放

    public MyOrderListAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * The growth value is always written with its 成长值 suffix; title and time are written when
     * they have text and cleared otherwise.
     */
    @Override
    public void bindDataToHolder(MyOrderListViewHolder holder, MyOrderListBean.ResultBean.BodyBean.RowsBean bean, int position) {
        //商品名称
        if (StringHelper.hasText(bean.getTitle(),false)){
            holder.tv_goodsName.setText(bean.getTitle());
        }else {
            holder.tv_goodsName.setText("");
        }
        //成长值
        holder.tv_returnNum.setText(String.valueOf(bean.getIntegral())+"成长值");
        //订单状态
        if (bean.getStatus() == 1){
            holder.tv_order_result.setText("跟踪中");
            // Each labelled branch sets VISIBLE again because a reused holder may come from a row
            // whose status hid the view.
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (bean.getStatus() == 2){
            holder.tv_order_result.setText("待发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (bean.getStatus() == 3 ){
            holder.tv_order_result.setText("已发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else {
            holder.tv_order_result.setVisibility(View.GONE);
        }
        //订单时间
        if (StringHelper.hasText(bean.getCreate_time(),false)){
            // The raw create_time passes through DateUtils.normalizeDate before the 确认时间： prefix
            // is added; a time without text clears the view instead.
            holder.tv_order_time.setText("确认时间："+DateUtils.normalizeDate(bean.getCreate_time()));
        }else {
            holder.tv_order_time.setText("");
        }

    }

    @Override
    public MyOrderListViewHolder buildViewHolder(View view) {
        return new MyOrderListViewHolder(view);
    }

    public static class MyOrderListViewHolder extends BasicRecyViewHolder{
        private ImageView iv_goods;
        private TextView tv_goodsName;
        private TextView tv_returnNum;
        private TextView tv_order_result;
        private TextView tv_order_time;
        private TextView tv_orderResult;

        public MyOrderListViewHolder(View itemView) {
            super(itemView);
            iv_goods = (ImageView) itemView.findViewById(R.id.order_item_img);
            tv_goodsName = (TextView) itemView.findViewById(R.id.tv_order_name);
            tv_returnNum = (TextView) itemView.findViewById(R.id.tv_item_returnnum);
            tv_order_result = (TextView) itemView.findViewById(R.id.tv_order_result);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
        }
    }
}
