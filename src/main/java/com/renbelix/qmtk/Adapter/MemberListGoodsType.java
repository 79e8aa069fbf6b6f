/*
 * Binds one goods row of a new-member free-order list into newmember_goods_item. Each row shows
 * the image, the title with a shop icon, the after-coupon price, a struck-through original price
 * and a free-order count from HelpCountUtils. setContext must be called before binding, because
 * Glide and ImageSpan use the stored context. Tapping the row builds a ToFreeOrderBean from the
 * row, that count and the activity returned by MyApplication.getNewMember(), then opens
 * HelpOrderGoodsDetailActivity with it.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.renbelix.qmtk.Tools.StringHelper;

public class MemberListGoodsType extends ItemTypeBinder<NewMemberGoodsBean.ResultBean.BodyBean.RowsBean, MemberListGoodsType.ViewHolder> {
    private Context context;

    @Override
    public int getType(NewMemberGoodsBean.ResultBean.BodyBean.RowsBean rowsBean) {
        // The view type is read from each row rather than fixed for the binder.
        return rowsBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot false, so the list attaches the view
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.newmember_goods_item, parent, false));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MemberListGoodsType.ViewHolder viewHolder, final NewMemberGoodsBean.ResultBean.BodyBean.RowsBean rowsBean, int position) {
        // Without a picture URL the image load is cleared, so a recycled row shows no earlier
        // picture. URLs load as given, with no prefix and no placeholder.
        if (StringUtils.isNotEmpty(rowsBean.getPict_url())) {
            Glide.with(context).load(rowsBean.getPict_url()).into(viewHolder.ivGoodsIcon);
        } else {
            Glide.with(context).load((String) null).into(viewHolder.ivGoodsIcon);
        }

        if (StringHelper.hasText(rowsBean.getTitle(), false) && StringHelper.hasText(rowsBean.getTitle(), false)) {

            SpannableString ss = null;
            ImageSpan imageSpan = null;
            // "图" is a placeholder character drawn over by the ImageSpan on index 0: tmall_icon
            // when user_type is 1, taobao_icon for any other value.
            if (1 == rowsBean.getUser_type()) {
                ss = new SpannableString("图 " + rowsBean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            } else {
                ss = new SpannableString("图 " + rowsBean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
            }
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tvGoodsName.setText(ss);
        } else {
            // A row without a title gets an empty name, so a recycled view does not keep the
            // previous title.
            viewHolder.tvGoodsName.setText("");
        }

        //券后价格
        viewHolder.tvGoodsAfterprice.setText("券后￥" + rowsBean.getZk_final_price());

        //当前产品的状态
        viewHolder.tvGoodsStaute.setText("新手免单");

        //当前产品的原价
        double goodsYj = rowsBean.getZk_final_price() + rowsBean.getCoupon_price();
        // The original price is rebuilt as final price plus coupon price, so 19.9 plus 10 gives
        // 29.9 before PriceFormatter.format. OR-ing STRIKE_THRU_TEXT_FLAG into the paint flags
        // keeps the flags already set.
        viewHolder.tvGoodsYj.setText("原价￥" + PriceFormatter.format(goodsYj));
        //在原价上添加删除线
        viewHolder.tvGoodsYj.getPaint().setFlags(viewHolder.tvGoodsYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        /**
         * 生成随机的产品引流单数
         */
        final long randomNum = com.renbelix.qmtk.Tools.HelpCountUtils.getFreeCount(rowsBean.getCreate_time(), rowsBean.getVolume());
        // The count is computed once per bind and captured as final, so the number passed on tap
        // is the one displayed.
        viewHolder.tvPaypeonum.setText(String.valueOf(randomNum) + "人已免单");

        // The whole ConstraintLayout is the tap target; rebinding replaces the listener, so a
        // recycled row opens its current goods.
        viewHolder.cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToFreeOrderBean orderBean = new ToFreeOrderBean();
                orderBean.setQmtk_goods_id(String.valueOf(rowsBean.getQmtk_goods_id()));
                // The activity is read from MyApplication at tap time. If none is available, a
                // toast is shown and nothing opens.
                ExemptionActivityBean.ResultBean.BodyBean activityBean = MyApplication.getNewMember();
                if (activityBean == null) {
                    Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                orderBean.setActivity_id(activityBean.getActivity_id());
                orderBean.setActivity_goods_id(String.valueOf(rowsBean.getActivity_goods_id()));
                orderBean.setRandomNum(String.valueOf(randomNum));
                // good_status is 1 for every row from this binder, and the bean travels to the
                // detail screen under the "toFreeGood" extra.
                orderBean.setGood_status(1);
                Intent intent = new Intent(context, HelpOrderGoodsDetailActivity.class);
                intent.putExtra("toFreeGood", orderBean);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the newmember_goods_item views, looked up once per inflated view.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView ivGoodsIcon;
        private TextView tvGoodsName;
        private TextView tvGoodsAfterprice;
        private TextView tvGoodsStaute;
        private TextView tvGoodsYj;
        private TextView tvPaypeonum;
        private TextView tvBtnTopay;
        private ConstraintLayout cl_all;


        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsIcon = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvGoodsAfterprice = (TextView) itemView.findViewById(R.id.tv_goods_afterprice);
            tvGoodsStaute = (TextView) itemView.findViewById(R.id.tv_goods_staute);
            tvGoodsYj = (TextView) itemView.findViewById(R.id.tv_goods_yj);
            tvPaypeonum = (TextView) itemView.findViewById(R.id.tv_paypeonum);
            tvBtnTopay = (TextView) itemView.findViewById(R.id.tv_btn_topay);
            cl_all = (ConstraintLayout) itemView.findViewById(R.id.cl_all);
        }
    }
}
