/*
 * Renders free-order goods rows in a RecyclerView and turns a tap into navigation to the
 * help-order goods detail screen. Each bind reads one row bean at its position: it loads the
 * picture, puts a store icon before the title, and shows the after-coupon price, a struck-through
 * original price and a free-order count. The buy button and the whole row both build the same
 * ToFreeOrderBean. That bean also needs the activity member held by MyApplication; without it, a
 * tap only shows a toast.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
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
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class FreeOrderShareButtomListAdapter extends RecyclerView.Adapter<FreeOrderShareButtomListAdapter.OneShareImgViewHolder> {
    private Context context;
    /**
     * The constructor keeps the caller's list reference rather than a copy, so the caller must
     * notify the adapter after changing it.
     */
    private List<FreeOrderListBean.ResultBean.BodyBean.RowsBean> rowsBean;

    public FreeOrderShareButtomListAdapter(Context context, List<FreeOrderListBean.ResultBean.BodyBean.RowsBean> rowsBean) {
        this.context = context;
        this.rowsBean = rowsBean;
    }

    @Override
    public int getItemCount() {
        return rowsBean.size();
    }

    @Override
    public void onBindViewHolder(OneShareImgViewHolder holder, final int position) {
        // An empty picture address skips the Glide call entirely.
        if (StringUtils.isNotEmpty(rowsBean.get(position).getPict_url())) {
            Glide.with(context)
                    .load(rowsBean.get(position).getPict_url())
                    .into(holder.iv_heard);
        }
        if (StringHelper.hasText(rowsBean.get(position).getTitle(), false)) {
            if (StringHelper.hasText(rowsBean.get(position).getTitle(), false)) {
                SpannableString spannableString;
                ImageSpan imgspan;
                // user_type 1 selects the tmall icon and any other value selects the taobao icon.
                // Both branches build the same text: a one-character placeholder and a space
                // before the title.
                if (rowsBean.get(position).getUser_type() == 1) {
                    spannableString = new SpannableString("图 " + rowsBean.get(position).getTitle());
                    imgspan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                } else {
                    spannableString = new SpannableString("图 " + rowsBean.get(position).getTitle());
                    imgspan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                }

                // the leading placeholder character is drawn as the platform icon
                spannableString.setSpan(imgspan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvGoodsName.setText(spannableString);
            }
        }

        // The after-coupon price is concatenated as the raw number, unlike the original price
        // below, which goes through PriceFormatter.
        holder.tvGoodsAfterprice.setText("券后￥" + rowsBean.get(position).getZk_final_price());

        holder.tvGoodsStaute.setText("助力免单");

        // The original price is rebuilt as the after-coupon price plus the coupon value, e.g. 19.9
        // + 10 gives 29.9, which PriceFormatter turns into the displayed text.
        double goodsPrice = rowsBean.get(position).getZk_final_price() + rowsBean.get(position).getCoupon_price();
        holder.tvGoodsYj.setText("原价￥" + PriceFormatter.format(goodsPrice));
        // Strike-through is added to the paint's existing flags.
        holder.tvGoodsYj.getPaint().setFlags(holder.tvGoodsYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // HelpCountUtils derives the count from the row's creation time and sales volume. It is
        // computed once per bind and captured by both click listeners below, so a tap sends the
        // same number the row displays.
        long count = HelpCountUtils.getFreeCount(rowsBean.get(position).getCreate_time(), rowsBean.get(position).getVolume());

        holder.tvPaypeonum.setText(String.valueOf(count) + "人已免单");


        // The buy button copies the shown count and the row's two goods ids, as strings, into a
        // new ToFreeOrderBean. The listener captures position, not the row, so it reads whatever
        // row sits at that index in the list when tapped.
        holder.tvBtnTopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToFreeOrderBean toFreeOrdet = new ToFreeOrderBean();
                toFreeOrdet.setRandomNum(String.valueOf(count));
                toFreeOrdet.setQmtk_goods_id(String.valueOf(rowsBean.get(position).getQmtk_goods_id()));
                toFreeOrdet.setActivity_goods_id(String.valueOf(rowsBean.get(position).getActivity_goods_id()));
                ExemptionActivityBean.ResultBean.BodyBean helpOrderMember = MyApplication.getHelpOrderMember();
                // Without the activity member from MyApplication there is no activity id, so the
                // tap stops at a toast instead of opening the detail screen.
                if (helpOrderMember == null) {
                    Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                toFreeOrdet.setActivity_id(helpOrderMember.getActivity_id());
                toFreeOrdet.setGood_status(2);

                Intent intent = new Intent(context, HelpOrderGoodsDetailActivity.class);
                // The bean travels as an intent extra under the key toFreeGood, which the detail
                // screen must read with the same key.
                intent.putExtra("toFreeGood", toFreeOrdet);
                context.startActivity(intent);
            }
        });

        // A tap anywhere on the row runs the same steps as the buy button.
        holder.cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToFreeOrderBean toFreeOrdet = new ToFreeOrderBean();
                toFreeOrdet.setRandomNum(String.valueOf(count));
                toFreeOrdet.setQmtk_goods_id(String.valueOf(rowsBean.get(position).getQmtk_goods_id()));
                toFreeOrdet.setActivity_goods_id(String.valueOf(rowsBean.get(position).getActivity_goods_id()));
                ExemptionActivityBean.ResultBean.BodyBean helpOrderMember = MyApplication.getHelpOrderMember();
                if (helpOrderMember == null) {
                    Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                toFreeOrdet.setActivity_id(helpOrderMember.getActivity_id());
                toFreeOrdet.setGood_status(2);

                Intent intent = new Intent(context, HelpOrderGoodsDetailActivity.class);
                intent.putExtra("toFreeGood", toFreeOrdet);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public OneShareImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.free_order_buttom_lay, parent, false);
        return new OneShareImgViewHolder(view);
    }


    /**
     * Holds the row's views, which are looked up once when the holder is created and reused on
     * every bind.
     */
    public class OneShareImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_heard;
        private TextView tvGoodsName,
                tvGoodsAfterprice,
                tvGoodsStaute,
                tvGoodsYj,
                tvPaypeonum,
                tvBtnTopay;
        private ConstraintLayout cl_all;

        public OneShareImgViewHolder(View itemView) {
            super(itemView);
            iv_heard = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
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
