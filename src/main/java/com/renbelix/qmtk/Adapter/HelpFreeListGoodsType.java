/*
 * Binds free-order product rows from FreeOrderListBean to freeorder_goods_item views for a
 * multi-type list adapter. buildHolder inflates the item, and the ViewHolder caches its views with
 * findViewById. bindDataToHolder fills the image, the icon-prefixed title, the prices and the
 * helper and free-order counts, then attaches a click handler. That handler builds a
 * ToFreeOrderBean from the row, the computed free-order count and the activity id held by
 * MyApplication, then opens HelpOrderGoodsDetailActivity with it. setContext must be called before
 * any row is bound, because binding, the toast and startActivity all use that field.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Tools.StringHelper;

public class HelpFreeListGoodsType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<FreeOrderListBean.ResultBean.BodyBean.RowsBean, HelpFreeListGoodsType.ViewHolder> {
    public static class ViewHolder extends BasicRecyViewHolder {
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

        private ImageView ivGoodsIcon;
        private TextView tvGoodsName, tvGoodsAfterprice, tvGoodsStaute, tvGoodsYj, tvPaypeonum, tvBtnTopay;
        private ConstraintLayout cl_all;
    }

    //自定义viewHolder需要override的三个方法
    @Override
    public int getType(FreeOrderListBean.ResultBean.BodyBean.RowsBean t) {
        // Returns the type value carried by the row itself rather than a constant for this binder.
        return t.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.freeorder_goods_item, parent, false);
        return new ViewHolder(itemView);
    }

    private Context context;
    public void setContext(Context context){
        this.context = context;
    }
    @Override
    public void bindDataToHolder(ViewHolder holder, final FreeOrderListBean.ResultBean.BodyBean.RowsBean item, int type) {
        // The URL is loaded as given, with no "http:" prefixing. Loading null for an empty URL
        // keeps a recycled row from showing the previous picture.
        if (StringUtils.isNotEmpty(item.getPict_url())) {
            Glide.with(context).load(item.getPict_url()).into(holder.ivGoodsIcon);
        } else {
            Glide.with(context).load((String) null).into(holder.ivGoodsIcon);
        }
        if (StringHelper.hasText(item.getTitle(), false)) {
            if (StringHelper.hasText(item.getTitle(), false)) {
                SpannableString ss = null;
                if (item.getUser_type() == 1) {
                    ss = new SpannableString("图 " + item.getTitle());
                    ImageSpan span = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ss = new SpannableString("图 " + item.getTitle());
                    ImageSpan span = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }

                holder.tvGoodsName.setText(ss);

            }

        } else {
            // Clearing the text keeps a reused holder from showing the previous row's title.
            holder.tvGoodsName.setText("");
        }
        // The discounted price is shown unformatted, while the original price below goes through
        // PriceFormatter.
        holder.tvGoodsAfterprice.setText("券后￥" + item.getZk_final_price());
        holder.tvGoodsStaute.setText(item.getHelp_count() + "人助力免单");
        // The original price is rebuilt as final price plus coupon, for example 19.9 + 10 = 29.9,
        // before formatting.
        double yuanjia = item.getZk_final_price() + item.getCoupon_price();
        holder.tvGoodsYj.setText("原价￥" + PriceFormatter.format(yuanjia));//原价
        // Strike-through is added to the paint's existing flags.
        holder.tvGoodsYj.getPaint().setFlags(holder.tvGoodsYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Computed once per bind and captured by the click handler, so the detail page receives
        // the same count the row displays.
        final long randomNum = HelpCountUtils.getFreeCount(item.getCreate_time(), item.getVolume());
        holder.tvPaypeonum.setText(String.valueOf(randomNum) + "人已免单");

        holder.cl_all.setOnClickListener(new View.OnClickListener() {//点击
            @Override
            public void onClick(View view) {
                ToFreeOrderBean toFreeOrderBean = new ToFreeOrderBean();
                toFreeOrderBean.setRandomNum(String.valueOf(randomNum));
                toFreeOrderBean.setQmtk_goods_id(String.valueOf(item.getQmtk_goods_id()));
                // Without the activity member held by MyApplication there is no activity id to
                // send. In that case the click ends after a toast and no page is started.
                ExemptionActivityBean.ResultBean.BodyBean member = MyApplication.getHelpOrderMember();
                if (member==null){
                    Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }

                toFreeOrderBean.setActivity_goods_id(String.valueOf(item.getActivity_goods_id()));
                toFreeOrderBean.setActivity_id(member.getActivity_id());
                // good_status is set to the same fixed value for every row opened from this list.
                toFreeOrderBean.setGood_status(2);

                Intent intent = new Intent(context, HelpOrderGoodsDetailActivity.class);
                intent.putExtra("toFreeGood",toFreeOrderBean);
                context.startActivity(intent);
            }
        });
    }



}
