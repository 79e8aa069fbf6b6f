/*
 * Binds hot-list goods items into rows of a header/footer-capable RecyclerView adapter.
 * bindDataToHolder loads the picture with Glide, builds a title prefixed with a platform icon,
 * marks the first three positions with rank badges, and formats price, earnings, coupon and sales
 * text. Two click listeners on each row copy the item's fields into another bean type and start
 * the goods detail screen or the share screen. When MyApplication reports no login, they start the
 * login screen instead. ListViewHolder looks up the row widgets once per holder.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class UserHotListAdapter extends HFSingleTypeRecyAdapter<HomeHotListBean.ResultBean.BodyBean, UserHotListAdapter.ListViewHolder> {
    private Context context;

    public UserHotListAdapter(int itemLayoutResId, Context context) {
        super(itemLayoutResId);
        this.context = context;
    }

    @Override
    public ListViewHolder buildViewHolder(View convertView) {
        return new ListViewHolder(convertView);
    }

    @Override
    public void bindDataToHolder(ListViewHolder holder, final HomeHotListBean.ResultBean.BodyBean listBean, int position) {
        if (StringUtils.isNotEmpty(listBean.getPic())) {
            // Any URL that contains "http" is used as is; any other value, such as one starting
            // with "//", gets "http:" prepended.
            if (listBean.getPic().contains("http")) {
                Glide.with(context).load(listBean.getPic()).into(holder.hotgoodsImg);
            } else {
                Glide.with(context).load("http:" + listBean.getPic()).into(holder.hotgoodsImg);
            }

        }
        if (StringHelper.hasText(listBean.getTitle(), false)&&StringHelper.hasText(listBean.getTitle(), false)) {
            //设置商品标题的左侧图片
            SpannableString pic;
            // The character "图" at index 0 is drawn as the icon by the ImageSpan over [0,1), and
            // the space keeps the icon apart from the title. getIsTmall() == 1 picks the Tmall
            // icon; any other value picks the Taobao icon.
            if (listBean.getIsTmall() == 1) {
                pic = new SpannableString("图" + " " + listBean.getTitle());
                ImageSpan span = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                pic.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                pic = new SpannableString("图" + " " + listBean.getTitle());
                ImageSpan span = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                pic.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tvHotgoodsName.setText(pic);
        } else {
            holder.tvHotgoodsName.setText("");
        }

        //前三名显示排名标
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

        //设置商品的价格
        SpannableString spannableString = new SpannableString("￥" + PriceFormatter.format(listBean.getPrice()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        // The 12dp span covers only the currency sign at index 0, so the sign renders smaller than
        // the number. The true argument makes the size density-independent.
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvHotgoodsZz.setText(spannableString);
        //设置商品可赚的金额
        if (listBean.getGrowthValue() != 0) {
            holder.tvHotgoodsKzyj.setVisibility(View.VISIBLE);
            holder.tvHotgoodsKzyj.setText("约赚 " + PriceFormatter.format((double) listBean.getGrowthValue() / 100) + "元");
        } else {
            holder.tvHotgoodsKzyj.setVisibility(View.GONE);
        }

        holder.tvCouponNum.setText("券  "+listBean.getQuan_price()+"元");
        //设置商品的已售数量
        if (listBean.getSales_num() > 10000) {
            double sailnum = listBean.getSales_num() / 10000.0;
            holder.tvHomegoodsPaynum.setText("已售" + PriceFormatter.format(sailnum) + "万");
        } else {
            holder.tvHomegoodsPaynum.setText("已售" + listBean.getSales_num());
        }

        //goodsitem的点击，跳转商品详情
        holder.cl_hot_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to the application context when the adapter was built with a null
                // context; the field is overwritten, so later clicks reuse it.
                if (context == null) {
                    context = MyApplication.getAppContext();
                }

                Intent intent = new Intent();
                // Both branches set the target class before startActivity. Only the logged-in
                // branch attaches a bundle.
                if (MyApplication.isLogin()) {
                    // The detail screen reads a NewGoodsClassifyBean under "newGoodsDetail", so
                    // hot-list fields are copied across: sales_num becomes volume, goodsID becomes
                    // item_id, and the original price goes in as a string.
                    NewGoodsClassifyBean.ResultBean.BodyBean bundBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    bundBean.setTitle(listBean.getTitle());
                    bundBean.setVolume(listBean.getSales_num());
                    bundBean.setItem_id(listBean.getGoodsID());
                    bundBean.setPict_url(listBean.getPic());
                    bundBean.setReserve_price(String.valueOf(listBean.getOrg_Price()));
                    bundBean.setCoupon_amount(listBean.getQuan_price());
                    bundBean.setGrowthValue(listBean.getGrowthValue());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("newGoodsDetail", bundBean);
                    intent.setClass(context, NewGoodsDetailActivity.class);
                    intent.putExtras(bundle);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

        //推广按钮的点击,跳转到分享
        holder.llHomegoodsToshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }

                Intent intent;
                if (!MyApplication.isLogin()) {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(context, MainLoginActivity.class);
                } else {
                    intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    // The share screen reads a SearchAllGoodsBean row under "toNewCreat". The
                    // coupon amount and the reserve price are converted to strings for it, and
                    // goodsID becomes num_iid.
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    rowsBean.setCoupon_info(String.valueOf(listBean.getQuan_price()));
                    rowsBean.setGrowth_value(listBean.getGrowthValue());
                    rowsBean.setNum_iid(listBean.getGoodsID());
                    rowsBean.setPict_url(listBean.getPic());
                    rowsBean.setTitle(listBean.getTitle());
                    rowsBean.setReserve_price(String.valueOf(listBean.getOrg_Price()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", rowsBean);
                    intent.putExtras(bundle);
                }

                context.startActivity(intent);

            }
        });
    }


    //声明控件
    public static class ListViewHolder extends BasicRecyViewHolder {
        ImageView iv_home_gradle;//商品的排名标
        NewRoundImageView hotgoodsImg;//商品的图片
        TextView tvHotgoodsName, tvHotgoodsZz, tvHotgoodsKzyj, tvHomegoodsPaynum,tvCouponNum;//商品的标题、价格、可赚金额、已售数量、券额
        LinearLayout llHomegoodsToshare;//去推广
        FrameLayout cl_hot_all;//商品的项

        /**
         * Each widget is found once here, so bindDataToHolder only sets values. Every id must
         * exist in the item layout, or the matching field stays null.
         */
        public ListViewHolder(View itemView) {
            super(itemView);
            hotgoodsImg = (NewRoundImageView) itemView.findViewById(R.id.hotgoods_img);
            iv_home_gradle = (ImageView) itemView.findViewById(R.id.iv_home_gradle);
            tvHotgoodsName = (TextView) itemView.findViewById(R.id.tv_hotgoods_name);
            tvHotgoodsZz = (TextView) itemView.findViewById(R.id.tv_hotgoods_zz);
            tvHotgoodsKzyj = (TextView) itemView.findViewById(R.id.tv_hotgoods_kzyj);
            tvHomegoodsPaynum = (TextView) itemView.findViewById(R.id.tv_homegoods_paynum);
            llHomegoodsToshare = (LinearLayout) itemView.findViewById(R.id.ll_homegoods_toshare);
            tvCouponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            cl_hot_all=(FrameLayout)itemView.findViewById(R.id.fl_goods_item_all);
        }
    }
}
