/*
 * Binds one goods card in the new-member list: picture, title, tag, coupon, struck-through
 * original price and final price, and it opens NewGoodsDetailActivity on tap. The context from
 * setContext is used both for Glide loads and for starting the activity, so it must be set before
 * the first bind. The tap handler copies the goods fields into a
 * NewGoodsClassifyBean.ResultBean.BodyBean and passes that bean to the detail screen as a
 * Parcelable.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class NewMemberMeetGoodsType extends ItemTypeBinder<NewMemberMeetBean.ResultBean.BodyBean.LibGoodsVoListBean, NewMemberMeetGoodsType.ViewHolder> {
    /**
     * Set through setContext; both the bind and the click handler read it.
     */
    private Context context;

    @Override
    public int getType(NewMemberMeetBean.ResultBean.BodyBean.LibGoodsVoListBean libGoodsVoListBean) {
        return libGoodsVoListBean.getGoodsUtilType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_member_meetgoods_lay, viewGroup, false));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder viewHolder, final NewMemberMeetBean.ResultBean.BodyBean.LibGoodsVoListBean goods, int i) {
        // Image and title are set when non-empty, and cleared otherwise so a reused holder
        // does not keep the previous item's values.
        if(StringUtils.isNotEmpty(goods.getPictUrl())){
            Glide.with(context).load(goods.getPictUrl()).into(viewHolder.iv_goods);
        }else {
            Glide.with(context).load((String) null).into(viewHolder.iv_goods);
        }
        if(StringUtils.isNotEmpty(goods.getTitle())){
            viewHolder.tv_goods_name.setText(goods.getTitle());
        }else {
            viewHolder.tv_goods_name.setText("");
        }
        // The tag line is GONE when the tag is empty so it takes no space; otherwise it is shown
        // with the tag text, which also covers a reused holder.
        if(StringUtils.isNotEmpty(goods.getTagDesc())){
            viewHolder.tv_goods_xl.setVisibility(View.VISIBLE);
            viewHolder.tv_goods_xl.setText(goods.getTagDesc());
        }else {
            viewHolder.tv_goods_xl.setVisibility(View.GONE);
        }
        // The coupon label appears only when the coupon price is not zero.
        if(goods.getCouponPrice() != 0){
            viewHolder.tv_goods_yhq_num.setVisibility(View.VISIBLE);
            viewHolder.tv_goods_yhq_num.setText("优惠券 ￥" + PriceFormatter.format(goods.getCouponPrice()));
        }else {
            viewHolder.tv_goods_yhq_num.setVisibility(View.GONE);
        }
        // Both prices go through PriceFormatter; only the original price gets the label prefix.
        viewHolder.tv_goods_yj.setText("原价 ￥" + PriceFormatter.format(goods.getReservePrice()));
        // Strike-through is added to the existing paint flags.
        viewHolder.tv_goods_yj.setPaintFlags(viewHolder.tv_goods_yj.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_goods_qhj.setText(String.valueOf(PriceFormatter.format(goods.getZkFinalPrice())));
        // The listener is replaced on each bind and captures this item, so a reused holder opens
        // the item it now shows.
        viewHolder.ll_goods_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGoodsClassifyBean.ResultBean.BodyBean itemgood = new NewGoodsClassifyBean.ResultBean.BodyBean();
                itemgood.setTitle(goods.getTitle());
                itemgood.setVolume(goods.getVolume());
                itemgood.setCoupon_click_url(goods.getCouponClickUrl());
                itemgood.setItem_id(goods.getTaobaoGoodsId());
                itemgood.setPict_url(goods.getPictUrl());
                // The reserve price is passed as its string form.
                itemgood.setReserve_price(String.valueOf(goods.getReservePrice()));
                // The coupon price is cast to int, which drops any fractional part.
                itemgood.setCoupon_amount((int) goods.getCouponPrice());
                Bundle bundle = new Bundle();
                // The detail screen receives the bean under the key "newGoodsDetail".
                bundle.putParcelable("newGoodsDetail",itemgood);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context,NewGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_goods_xl;
        private TextView tv_goods_yhq_num;
        private TextView tv_goods_yj;
        private TextView tv_goods_qhj;
        private LinearLayout ll_goods_all;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener normalListener, OnItemLongClickListener normalLongListener) {
            super(itemView, normalListener, normalLongListener);
            iv_goods = (ImageView) itemView.findViewById(R.id.iv_meetgoods);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_meet_goods_name);
            tv_goods_xl = (TextView) itemView.findViewById(R.id.tv_meet_goods_xl);
            tv_goods_yhq_num = (TextView) itemView.findViewById(R.id.tv_meet_yhq_tx);
            tv_goods_yj = (TextView) itemView.findViewById(R.id.tv_meet_yj_bun);
            tv_goods_qhj = (TextView) itemView.findViewById(R.id.tv_meet_finish_num);
            ll_goods_all = (LinearLayout) itemView.findViewById(R.id.ll_goods_all);
        }
    }

}
