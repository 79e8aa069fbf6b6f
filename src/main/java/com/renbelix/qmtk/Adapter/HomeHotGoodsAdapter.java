/*
 * Fills the hot-goods list shown inside the home hot-list section, one row per item of bodyBeans.
 * Each row shows the image, the title with a store badge, a rank badge on the first three rows,
 * the struck-through original price, the post-coupon price, estimated earnings, the coupon amount
 * and the sales count. onCreateViewHolder inflates the row and ButterKnife binds its views;
 * onBindViewHolder fills them and sets two click handlers. Both handlers fall back to the
 * application context when context is null. They send a logged-out user to login with a toast;
 * otherwise they copy the row into another bean type and pass it as a Parcelable to the detail or
 * share screen.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class HomeHotGoodsAdapter extends RecyclerView.Adapter<HomeHotGoodsAdapter.ViewHolder> {
    private Context context;
    public GoodsItemClickListener onItemClickListener;
    /**
     * The list is kept by reference, so getItemCount and every bind see the caller's current
     * contents.
     */
    List<HomeHotListBean.ResultBean.BodyBean> bodyBeans;
    public HomeHotGoodsAdapter(Context context, List<HomeHotListBean.ResultBean.BodyBean> bodyBeans) {
        this.context = context;
        this.bodyBeans = bodyBeans;
    }
    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return bodyBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getPic())){
            if (bodyBeans.get(position).getPic().contains("http")){
                Glide.with(context).load(bodyBeans.get(position).getPic()).into(holder.hotgoodsImg);
            }else {
                Glide.with(context).load("http:"+bodyBeans.get(position).getPic()).into(holder.hotgoodsImg);
            }

        } else {
            Glide.with(context).load((String) null).into(holder.hotgoodsImg);
        }
        if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {

            if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {
                if (bodyBeans.get(position).getIsTmall() == 1) {
                    // The leading character is a placeholder covered by the ImageSpan over range
                    // 0..1, so the row shows a badge, a space, then the title. getIsTmall() == 1
                    // picks one badge drawable, and any other value picks the other.
                    SpannableString ss=new SpannableString("图 "+bodyBeans.get(position).getTitle()); //需要显示的内容
                    ImageSpan imageSpan=new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //替换指定位置的文字
                    holder.tvHotgoodsName.setText(ss);
                } else {
                    SpannableString ss=new SpannableString("图 "+bodyBeans.get(position).getTitle());//需要显示的内容
                    ImageSpan imageSpan=new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //替换指定位置的文字
                    holder.tvHotgoodsName.setText(ss);
                }

            }

        } else {
            // Set explicitly so a recycled row never keeps the previous item's title.
            holder.tvHotgoodsName.setText("");
        }
        // Positions 0, 1 and 2 get the first, second and third rank drawables. Every later
        // position uses GONE, which also hides a badge left on a recycled holder.
        if (position == 0) {
            holder.iv_home_gradle.setVisibility(View.VISIBLE);
            holder.iv_home_gradle.setImageResource(R.drawable.home_hotone_icon);
        } else if (position == 1) {
            holder.iv_home_gradle.setVisibility(View.VISIBLE);
            holder.iv_home_gradle.setImageResource(R.drawable.home_hottwo_icon);
        } else if (position == 2) {
            holder.iv_home_gradle.setVisibility(View.VISIBLE);
            holder.iv_home_gradle.setImageResource(R.drawable.home_hotthree_icon);
        } else {
            holder.iv_home_gradle.setVisibility(View.GONE);
        }
        holder.tvHotgoodsYj.setText("¥" + PriceFormatter.format(bodyBeans.get(position).getOrg_Price()));
        // ORing the strike-through flag into the existing flags is idempotent, so rebinding a
        // recycled row leaves it unchanged.
        holder.tvHotgoodsYj.getPaint().setFlags(holder.tvHotgoodsYj.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvHotgoodsZz.setText("券后 " + PriceFormatter.format(bodyBeans.get(position).getPrice()));
        if (bodyBeans.get(position).getGrowthValue() != 0) {
            holder.tvHotgoodsKzyj.setVisibility(View.VISIBLE);
            // growthValue is in hundredths: 1250 becomes 12.5 before formatting. The double cast
            // avoids integer division, which would give 12. Zero hides the label.
            holder.tvHotgoodsKzyj.setText("约赚" + PriceFormatter.format(((double) bodyBeans.get(position).getGrowthValue()) / 100));
        } else {
            holder.tvHotgoodsKzyj.setVisibility(View.GONE);
        }

        // The coupon amount is shown unformatted; a zero amount hides the whole coupon block.
        if (bodyBeans.get(position).getQuan_price() != 0) {
            holder.ll_top_coupon.setVisibility(View.VISIBLE);
            holder.tv_coupon_num.setText("¥ " + bodyBeans.get(position).getQuan_price());
        } else {
            holder.ll_top_coupon.setVisibility(View.GONE);
        }
        holder.tvHomegoodsPaynum.setText(bodyBeans.get(position).getSales_num() + "人已购买");
        // A new listener replaces the previous item's listener on every bind. It captures this
        // bind's position and reads bodyBeans at click time.
        holder.cl_hot_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fallback is stored in the field, so later clicks and binds reuse it.
                if (context == null) {
                    context = MyApplication.getAppContext();
                }

                Intent intent = new Intent();

                // Only a logged-in user reaches the detail screen. sales_num is mapped to volume,
                // goodsID to item_id, and the original price is turned into a String.
                if (MyApplication.isLogin()) {
                    NewGoodsClassifyBean.ResultBean.BodyBean newGoodsDetail = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    newGoodsDetail.setTitle(bodyBeans.get(position).getTitle());
                    newGoodsDetail.setVolume(bodyBeans.get(position).getSales_num());
                    newGoodsDetail.setItem_id(bodyBeans.get(position).getGoodsID());
                    newGoodsDetail.setPict_url(bodyBeans.get(position).getPic());
                    newGoodsDetail.setReserve_price(String.valueOf(bodyBeans.get(position).getOrg_Price()));
                    newGoodsDetail.setCoupon_amount(bodyBeans.get(position).getQuan_price());
                    newGoodsDetail.setGrowthValue(bodyBeans.get(position).getGrowthValue());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("newGoodsDetail", newGoodsDetail);
                    intent.setClass(context, NewGoodsDetailActivity.class);
                    intent.putExtras(bundle);
                } else {
                    // Logged out: a toast is shown, and the shared startActivity call below opens
                    // login instead.
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);

            }
        });
        // Share button with the same login gate. Here the coupon amount is sent as a String in
        // coupon_info, and the bean goes under key toNewCreat.
        holder.llHomegoodsToshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context==null){
                    context= MyApplication.getAppContext();
                }
                Intent intent;
                if (!MyApplication.isLogin()) {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(context, MainLoginActivity.class);
                } else {
                    intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rows = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    rows.setCoupon_info(String.valueOf(bodyBeans.get(position).getQuan_price()));
                    rows.setGrowth_value(bodyBeans.get(position).getGrowthValue());
                    rows.setNum_iid(bodyBeans.get(position).getGoodsID());
                    rows.setPict_url(bodyBeans.get(position).getPic());
                    rows.setTitle(bodyBeans.get(position).getTitle());
                    rows.setReserve_price(String.valueOf(bodyBeans.get(position).getOrg_Price()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", rows);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, while parent still supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.homehot_goods_layout, parent, false));
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(GoodsItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hotgoods_img)
        ImageView hotgoodsImg;
        @BindView(R.id.tv_hotgoods_name)
        TextView tvHotgoodsName;
        @BindView(R.id.tv_hotgoods_zz)
        TextView tvHotgoodsZz;
        @BindView(R.id.tv_hotgoods_yj)
        TextView tvHotgoodsYj;
        @BindView(R.id.tv_hotgoods_kzyj)
        TextView tvHotgoodsKzyj;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_homegoods_paynum)
        TextView tvHomegoodsPaynum;
        @BindView(R.id.ll_homegoods_toshare)
        LinearLayout llHomegoodsToshare;
        @BindView(R.id.iv_home_gradle)
        ImageView iv_home_gradle;
        @BindView(R.id.cl_hot_all)
        ConstraintLayout cl_hot_all;
        @BindView(R.id.ll_top_coupon)
        LinearLayout ll_top_coupon;
        @BindView(R.id.tv_coupon_num)
        TextView tv_coupon_num;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindViewHolder reads these fields without
            // null checks.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type accepted by setOnItemClickListener; it declares no methods.
     */
    public interface GoodsItemClickListener {
    }
}
