/*
 * Feeds a RecyclerView with product rows from a list of SearchQMTKGoodsBean body items, one
 * guesslike_goods_layout item per entry. onCreateViewHolder inflates the item, and the ViewHolder
 * fills its view fields through Butter Knife. onBindViewHolder then sets the image, the
 * icon-prefixed title, the prices, the coupon badge and the sales count, and attaches two click
 * handlers. Both handlers check login first: a logged-in user is sent, with a converted copy of
 * the row, to either the goods detail page or the share-creation page, while anyone else gets a
 * toast and the login screen.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class GuessLikeGoodsAdapter extends RecyclerView.Adapter<GuessLikeGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to the list show up in
     * getItemCount and in later binds.
     */
    List<SearchQMTKGoodsBean.ResultBean.BodyBean> bodyBeans;


    public GuessLikeGoodsAdapter(Context context, List<SearchQMTKGoodsBean.ResultBean.BodyBean> bodyBeans) {
        this.context = context;
        this.bodyBeans = bodyBeans;
    }

    @Override
    public int getItemCount() {
        return bodyBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A URL containing "http" anywhere is loaded as is, and any other non-empty value, such as
        // a protocol-relative "//..." path, gets "http:" prepended. An empty URL still starts a
        // load with null, so a recycled row does not keep the previous item's picture.
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getPictUrl())) {
            if (bodyBeans.get(position).getPictUrl().contains("http")) {
                Glide.with(context).load(bodyBeans.get(position).getPictUrl()).into(holder.guessgoodsImg);
            } else {
                Glide.with(context).load("http:" + bodyBeans.get(position).getPictUrl()).into(holder.guessgoodsImg);
            }
        } else {
            Glide.with(context).load((String) null).into(holder.guessgoodsImg);
        }

        if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {
            if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {
                SpannableString ss = null;
                // userType 1 picks the Tmall icon and every other value picks the Taobao icon. The
                // ImageSpan over index 0 to 1 draws that icon over the first character, and the
                // space after it separates the icon from the title.
                if (bodyBeans.get(position).getUserType() == 1) {
                    ss = new SpannableString("图 " + bodyBeans.get(position).getTitle());
                    ImageSpan span = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ss = new SpannableString("图 " + bodyBeans.get(position).getTitle());
                    ImageSpan span = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }

                holder.tvGuessgoodsName.setText(ss);

            }

        }
        holder.tvGuessgoodsZz.setText("券后 " + PriceFormatter.format(bodyBeans.get(position).getZkFinalPrice()));

        // growthValue is divided by 100.0 before formatting, so 250 becomes 2.5. Zero hides the
        // line instead. Both branches set visibility because the holder may be reused from a row
        // where it was different.
        if (bodyBeans.get(position).getGrowthValue() != 0) {
            holder.tvGuessgoodsKzyj.setVisibility(View.VISIBLE);
            holder.tvGuessgoodsKzyj.setText("约赚" + "" + PriceFormatter.format(bodyBeans.get(position).getGrowthValue() / 100.0));
        } else {
            holder.tvGuessgoodsKzyj.setVisibility(View.GONE);
        }
        // The badge shows the raw coupon price with "¥ " in front and does not go through
        // PriceFormatter. A zero price hides the whole llTopCoupon container.
        if (bodyBeans.get(position).getCouponPrice() != 0) {
            holder.llTopCoupon.setVisibility(View.VISIBLE);
            holder.tvCouponNum.setText("¥ " + bodyBeans.get(position).getCouponPrice());
        } else {
            holder.llTopCoupon.setVisibility(View.GONE);
        }

        holder.tvGuessgoodsPaynum.setText(bodyBeans.get(position).getVolume() + "人已购买");

        holder.clGuessgoodsAll.setOnClickListener(new View.OnClickListener() {//点击查看商品详情
            @Override
            public void onClick(View view) {
                // Falls back to the application context when the field is null, so startActivity
                // below has a context to run on.
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()) {
                    // Copies the search bean into the classify bean that the detail page is given.
                    // The names differ: taobaoGoodId becomes item_id and couponPrice becomes
                    // coupon_amount, and reservePrice is turned into a String.
                    NewGoodsClassifyBean.ResultBean.BodyBean bodyBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    bodyBean.setTitle(bodyBeans.get(position).getTitle());
                    bodyBean.setVolume(bodyBeans.get(position).getVolume());
                    bodyBean.setItem_id(bodyBeans.get(position).getTaobaoGoodId());
                    bodyBean.setPict_url(bodyBeans.get(position).getPictUrl());
                    bodyBean.setTitle(bodyBeans.get(position).getTitle());
                    bodyBean.setReserve_price(String.valueOf(bodyBeans.get(position).getReservePrice()));
                    bodyBean.setCoupon_amount(bodyBeans.get(position).getCouponPrice());
                    bodyBean.setGrowthValue(bodyBeans.get(position).getGrowthValue());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("newGoodsDetail", bodyBean);//传送实体到详情页
                    intent.setClass(context, NewGoodsDetailActivity.class);//携带数据跳转到商品详情页面
                    intent.putExtras(bundle);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                // Reached from both branches, so every click starts either the detail page or the
                // login screen.
                context.startActivity(intent);
            }
        });

        holder.llGuessgoodsToshare.setOnClickListener(new View.OnClickListener() {//点击赚钱分享
            @Override
            public void onClick(View view) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()) {
                    intent.setClass(context, NewCreatShareActivity.class);

                    // For sharing, the same row is mapped to a different bean. The coupon price
                    // goes into coupon_info as a String and taobaoGoodId becomes num_iid.
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bodyBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    bodyBean.setCoupon_info(String.valueOf(bodyBeans.get(position).getCouponPrice()));
                    bodyBean.setGrowth_value(bodyBeans.get(position).getGrowthValue());
                    bodyBean.setNum_iid(bodyBeans.get(position).getTaobaoGoodId());
                    bodyBean.setPict_url(bodyBeans.get(position).getPictUrl());
                    bodyBean.setTitle(bodyBeans.get(position).getTitle());
                    bodyBean.setReserve_price(String.valueOf(bodyBeans.get(position).getReservePrice()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat",bodyBean);//传值到分享生成页面
                    intent.putExtras(bundle);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);
            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item gets the parent's
        // layout params while RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.guesslike_goods_layout, parent, false));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guessgoods_img)
        ImageView guessgoodsImg;
        @BindView(R.id.iv_home_gradle)
        ImageView ivHomeGradle;
        @BindView(R.id.tv_guessgoods_name)
        TextView tvGuessgoodsName;
        @BindView(R.id.tv_guessgoods_zz)
        TextView tvGuessgoodsZz;
        @BindView(R.id.tv_guessgoods_yj)
        TextView tvGuessgoodsYj;
        @BindView(R.id.tv_guessgoods_kzyj)
        TextView tvGuessgoodsKzyj;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_guessgoods_paynum)
        TextView tvGuessgoodsPaynum;
        @BindView(R.id.ll_guessgoods_toshare)
        LinearLayout llGuessgoodsToshare;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.ll_top_coupon)
        LinearLayout llTopCoupon;
        @BindView(R.id.cl_guessgoods_all)
        ConstraintLayout clGuessgoodsAll;

        // 构造方法，入参是自定义View扩展出的布局(ViewHolder中使用)
        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through GuessLikeGoodsAdapter$ViewHolder_ViewBinding.
            // Field names and ids must match that class, and each id must exist in
            // guesslike_goods_layout, or this call throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

    }

    public OnItemClickListener onItemClickListener;

}
