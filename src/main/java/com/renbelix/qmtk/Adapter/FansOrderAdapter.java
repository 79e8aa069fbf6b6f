/*
 * Binds a fan's order rows: the goods description, the growth value credited and the time it
 * arrived, each read from the row bean. The base library inflates the constructor's layout, builds
 * a FansOrderViewHolder for each item view and calls bindDataToHolder for each row. A caller may
 * register an ItemOnClickListener, which is stored in a public field and checked when a row is
 * tapped.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.FansOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * 粉丝订单列表展示
 */

public class FansOrderAdapter extends HFSingleTypeRecyAdapter<FansOrderListBean.ResultBean.BodyBean.RowsBean,FansOrderAdapter.FansOrderViewHolder> {

    public ItemOnClickListener itemOnClickListener;
    private Context context;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener{
        void onItemListener(FansOrderListBean.ResultBean.BodyBean.RowsBean ordels);
    }

    public FansOrderAdapter(Context context,int layoutRes) {
        super(layoutRes);
        this.context=context;
    }

    @Override
    public void bindDataToHolder(FansOrderViewHolder holder, final FansOrderListBean.ResultBean.BodyBean.RowsBean data, int position) {

        // Goods info and arrival time are shown only when they have text, otherwise cleared. The growth value is always
        // written.
        if (StringHelper.hasText(data.getTaobao_good_info(),false)){
            holder.goods_name.setText(data.getTaobao_good_info());
        } else {
            holder.goods_name.setText("");
        }
        // The integral is appended as it is, so 50 gives "50 成长值".
        holder.returnnum.setText(data.getTerminal_user_integral()+" 成长值");
        if (StringHelper.hasText(data.getUpdate_time(),false)){
            holder.orderResult.setText("到账时间  "+DateUtils.normalizeDate(data.getUpdate_time()));
        } else {
            holder.orderResult.setText("");
        }
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so the captured data is the row currently shown.
        holder.order_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // VdsAgent.onClick reports the tap to the GrowingIO analytics SDK before the app's
                // own handling.
                VdsAgent.onClick(this, view);
                if (itemOnClickListener!=null){

                }
            }
        });
    }

    @Override
    public FansOrderViewHolder buildViewHolder(View itemView) {
        return new FansOrderViewHolder(itemView);
    }

    public static class FansOrderViewHolder extends BasicRecyViewHolder {

        private TextView goods_name, returnnum, orderResult;
        private ImageView goods_img;
        private LinearLayout order_item_all;

        public FansOrderViewHolder(View view) {
            super(view);
            goods_img = view.findViewById(R.id.iv_order_img);
            goods_name = view.findViewById(R.id.tv_order_name);
            returnnum = view.findViewById(R.id.tv_order_return_num);
            orderResult = view.findViewById(R.id.tv_order_result);
            order_item_all = view.findViewById(R.id.ll_fansorder_item);
        }
    }
}
