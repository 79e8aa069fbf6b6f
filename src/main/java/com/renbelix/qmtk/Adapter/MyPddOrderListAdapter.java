/*
 * Binds each order in a recycler list to a reused row holder. It follows the same steps and layout
 * ids as MyJDOrderListAdapter, but reads the Pdd status and order id and draws the pdd small icon.
 * Its creation line shows the raw create time without normalizing it, and a tap opens
 * PddGoodsDetailActivity with the goods name, image and id. The holder finds its views once, and
 * bindDataToHolder writes or clears every view on each call so reused rows never keep stale
 * values.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.PddOrderBean;
import com.renbelix.qmtk.Bean.ToPddDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.View.Activity.PddGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class MyPddOrderListAdapter extends HFSingleTypeRecyAdapter<PddOrderBean.ResultBean.BodyBean.PddPageBean,MyPddOrderListAdapter.MyOrderListViewHolder> {
    private static final int ORDER_RESULT_ALL = 0;
    private static final int ORDER_RESULT_TRACK =1;
    private static final int ORDER_RESULT_WAITING = 2;
    private static final int ORDER_RESULT_CANCEL = 3;
    /**
     * Keeps the Context passed in for Glide, the span and startActivity. It should be an Activity,
     * because no new-task flag is added.
     */
    private Context context;
    public MyPddOrderListAdapter(int layoutId,Context context) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MyOrderListViewHolder holder, PddOrderBean.ResultBean.BodyBean.PddPageBean data, int pos) {
        // The empty branches clear text left over from the order this holder showed before.
        if (StringHelper.hasText(data.getGoodsInfo(),false)){
            holder.tv_goodsName.setText(data.getGoodsInfo());
        }else {
            holder.tv_goodsName.setText("");
        }
        holder.tv_returnNum.setText("约赚" + PriceFormatter.format(data.getTerminalUserIntegral()));
        // Statuses 1 to 3 set a label and make the view visible, and any other status hides it.
        // Each branch sets VISIBLE because a reused holder may have been hidden: after status 5
        // hides it, status 1 must show it again.
        if (data.getPddOrderStatus() ==1){
            holder.tv_order_result.setText("待发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (data.getPddOrderStatus() ==2){
            holder.tv_order_result.setText("已发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (data.getPddOrderStatus()==3){
            holder.tv_order_result.setText("已失效");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else {
            holder.tv_order_result.setVisibility(View.GONE);
        }

        // A source id of 0 is treated as absent and clears the line.
        if (data.getTerminalUserId() !=0){
            holder.tv_order_from.setText("订单来源: " + data.getTerminalUserId());
        }else {
            holder.tv_order_from.setText("");
        }
        // The confirm line passes the create time through DateUtils.normalizeDate, while the
        // creation line below shows the same value unchanged.
        if (StringHelper.hasText(data.getCreateTime(),false)){
            holder.tv_order_time.setText("确认时间：" + DateUtils.normalizeDate(data.getCreateTime()));
        }else {
            holder.tv_order_time.setText("");
        }
        // The fallback drawable also goes through Glide, which replaces any load still pending on
        // this recycled view.
        if (StringUtils.isNotEmpty(data.getImgUrl())){
            Glide.with(context).load(data.getImgUrl()).into(holder.iv_goods);
        }else {
            Glide.with(context).load(Integer.valueOf(R.drawable.image_loading_icon)).into(holder.iv_goods);
        }
        // The span from 0 to 1 replaces the placeholder at index 0 with the icon. For order id 42
        // the text reads: icon, space, label, 42.
        SpannableString spannableString = new SpannableString("图 订单编号: " + data.getPddOrderId());
        ImageSpan imageSpan = new ImageSpan(context,R.drawable.pdd_small_icon,ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_order_id.setText(spannableString);
        if (StringUtils.isNotEmpty(data.getCreateTime())){
            holder.tv_orderCreattime.setText("创建时间： " + data.getCreateTime());
        }else {
            holder.tv_orderCreattime.setText("");
        }
        // The listener is set anew on each bind so a tap opens the goods of the order currently in
        // this row.
        holder.ll_order_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToPddDetailBean detailBean = new ToPddDetailBean();
                detailBean.setPddName(data.getGoodsInfo());
                detailBean.setPddImg(data.getImgUrl());
                detailBean.setGoodID(data.getGoodsId());
                Intent intent = new Intent();
                // This extra key must match the one the detail screen reads. The extra may be
                // added before the target class is set, because setClass only changes the
                // component.
                intent.putExtra("toPddDetail",detailBean);
                intent.setClass(context, PddGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public MyOrderListViewHolder buildViewHolder(View itemView) {
        return new MyOrderListViewHolder(itemView);
    }

    /**
     * Finds all row views once when the holder is built. The outer adapter accesses these private
     * fields directly, which Java allows for a nested class.
     */
    public static class MyOrderListViewHolder extends BasicRecyViewHolder{
        private ImageView iv_goods;
        private TextView tv_goodsName;
        private TextView tv_returnNum;
        private TextView tv_order_result;
        private TextView tv_order_time;
        private TextView tv_order_id;
        private TextView tv_orderCreattime;
        private TextView tv_order_from;
        private LinearLayout ll_order_all;
        private TextView tv_orderResult;
        public MyOrderListViewHolder(View itemView) {
            super(itemView);
            iv_goods = (ImageView) itemView.findViewById(R.id.order_item_img);
            tv_goodsName = (TextView) itemView.findViewById(R.id.tv_order_name);
            tv_returnNum = (TextView) itemView.findViewById(R.id.tv_item_returnnum);
            tv_order_result = (TextView) itemView.findViewById(R.id.tv_order_result);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
            tv_order_id = (TextView) itemView.findViewById(R.id.tv_order_id);
            tv_orderCreattime = (TextView) itemView.findViewById(R.id.tv_order_creattime);
            ll_order_all = (LinearLayout) itemView.findViewById(R.id.ll_order_all);
            tv_order_from = (TextView) itemView.findViewById(R.id.tv_order_from);
        }
    }
}
