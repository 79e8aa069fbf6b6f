/*
 * Binds each order in a recycler list to a reused row holder. The row shows the goods title,
 * estimated earnings, a status label, the source user id, confirm and creation times, a product
 * image and an order number led by an inline icon. A tap on the row opens JDGoodDetailActivity.
 * The holder looks up its views once, and bindDataToHolder then writes every view on each call,
 * clearing or hiding the ones that have no data so a recycled row never keeps an earlier order's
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
import com.renbelix.qmtk.Bean.JDOrderBean;
import com.renbelix.qmtk.Bean.ToJDDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.View.Activity.JDGoodDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * Keeps the Context passed in for Glide, the image span and starting the detail screen. It should
 * be an Activity, because startActivity is called without a new-task flag.
 */
public class MyJDOrderListAdapter extends HFSingleTypeRecyAdapter<JDOrderBean.ResultBean.BodyBean.JdPageBean,MyJDOrderListAdapter.MyOrderListViewHolder> {
    private static final int ORDER_RESULT_ALL = 0;
    private static final int ORDER_RESULT_TRACK =1;
    private static final int ORDER_RESULT_WAITING = 2;
    private static final int ORDER_RESULT_CANCEL = 3;
    private Context context;
    public MyJDOrderListAdapter(int layoutId,Context context) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MyOrderListViewHolder holder, JDOrderBean.ResultBean.BodyBean.JdPageBean data, int pos) {
        // Every branch below writes its view, including the empty case, because the holder may
        // still carry text from the order it showed before.
        if (StringHelper.hasText(data.getGoodsInfo(),false)){
            holder.tv_goodsName.setText(data.getGoodsInfo());
        }else {
            holder.tv_goodsName.setText("");
        }
        // The earnings line is the prefix plus whatever PriceFormatter returns for the terminal
        // user integral. There is no empty check, so it is written for every order.
        holder.tv_returnNum.setText("约赚" + PriceFormatter.format(data.getTerminalUserIntegral()));
        // Statuses 1, 2 and 3 each set a label and force the view visible, and any other value
        // hides it. Setting VISIBLE in each branch matters: if status 0 hid the view in one row
        // and the holder is reused for a status 2 order, it must be shown again.
        if (data.getJdOrderStatus() ==1){
            holder.tv_order_result.setText("待发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (data.getJdOrderStatus() ==2){
            holder.tv_order_result.setText("已发放");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else if (data.getJdOrderStatus()==3){
            holder.tv_order_result.setText("已失效");
            holder.tv_order_result.setVisibility(View.VISIBLE);
        }else {
            holder.tv_order_result.setVisibility(View.GONE);
        }

        // A source id of 0 counts as no source and clears the line.
        if (data.getTerminalUserId() !=0){
            holder.tv_order_from.setText("订单来源: " + data.getTerminalUserId());
        }else {
            holder.tv_order_from.setText("");
        }
        // The same create time feeds two lines. This confirm-time line checks it with
        // StringHelper.hasText and the creation line below uses StringUtils.isNotEmpty; both pass
        // it through DateUtils.normalizeDate.
        if (StringHelper.hasText(data.getCreateTime(),false)){
            holder.tv_order_time.setText("确认时间：" + DateUtils.normalizeDate(data.getCreateTime()));
        }else {
            holder.tv_order_time.setText("");
        }
        // Without a URL, a local drawable is still loaded through Glide rather than set directly.
        // Glide then replaces any load still pending on this recycled view from the previous
        // order.
        if (StringUtils.isNotEmpty(data.getImgUrl())){
            Glide.with(context).load(data.getImgUrl()).into(holder.iv_goods);
        }else {
            Glide.with(context).load(Integer.valueOf(R.drawable.image_loading_icon)).into(holder.iv_goods);
        }
        // The span from 0 to 1 covers the leading placeholder character, so the icon draws in its
        // place and the space at index 1 keeps it apart from the text. For order id 123 the row
        // reads: icon, space, label, 123.
        SpannableString spannableString = new SpannableString("图 订单编号: " + data.getJdOrderId());
        ImageSpan imageSpan = new ImageSpan(context,R.drawable.jd_small_icon,ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_order_id.setText(spannableString);
        if (StringUtils.isNotEmpty(data.getCreateTime())){
            String time = DateUtils.normalizeDate(data.getCreateTime());
            holder.tv_orderCreattime.setText("创建时间： " + time);
        }else {
            holder.tv_orderCreattime.setText("");
        }
        // A new listener is set on each bind, so a tap uses the order now in this row rather than
        // the one the holder was first bound to.
        holder.ll_order_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToJDDetailBean toJDDetailBean = new ToJDDetailBean();
                toJDDetailBean.setGrowthValue(data.getTerminalUserIntegral());
                toJDDetailBean.setTitle(data.getGoodsInfo());
                toJDDetailBean.setSkuId(data.getGoodsId());
                // The detail bean takes a list of images and gets exactly one entry here, the
                // order's image URL, even when that URL is empty.
                List<String> images = new ArrayList<>();
                images.add(data.getImgUrl());
                toJDDetailBean.setIms(images);
                Intent intent = new Intent();
                intent.setClass(context, JDGoodDetailActivity.class);
                // This extra key must match the one the detail screen reads.
                intent.putExtra("JDGoodsID",toJDDetailBean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public MyOrderListViewHolder buildViewHolder(View itemView) {
        return new MyOrderListViewHolder(itemView);
    }

    /**
     * Finds all row views once in the constructor so binding only sets values. The outer adapter
     * reads these private fields directly, which Java allows for a nested class.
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
