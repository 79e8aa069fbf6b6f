/*
 * Binds FxsbDataBean goods bodies into list rows through the HFSingleTypeRecyAdapter base, which
 * calls buildViewHolder for each row view and bindDataToHolder for each item. Binding fills the
 * image and title, a rank badge for the first three positions, and the price, estimated earning,
 * coupon and sales text. Both click paths check MyApplication.isLogin. The row opens the goods
 * detail screen and the share area opens the share-creation screen, each after copying item fields
 * into the bean that screen expects. When the user is not logged in, both paths show a toast and
 * open the login screen.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.FxsbDataBean;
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

public class FxsbGoodsListAdapter extends HFSingleTypeRecyAdapter<FxsbDataBean.ResultBean.BodyBean, FxsbGoodsListAdapter.ListViewHolder> {
    private Context context;

    /**
     * The layout id goes to the base adapter. The context is kept for Glide, toasts and starting
     * screens.
     */
    public FxsbGoodsListAdapter(int layoutIdList, Context context) {
        super(layoutIdList);
        this.context = context;
    }

    @Override
    public ListViewHolder buildViewHolder(View view) {
        return new ListViewHolder(view);
    }

    @Override
    public void bindDataToHolder(ListViewHolder holder, final FxsbDataBean.ResultBean.BodyBean item, int position) {
        // An address that contains http anywhere is loaded as is. Any other address gets http:
        // prepended, so one that begins with two slashes becomes a full http address.
        if (StringUtils.isNotEmpty(item.getPictUrl())) {
            if (item.getPictUrl().contains("http")) {
                Glide.with(context).load(item.getPictUrl()).into(holder.fxsbgoodsImg);
            } else {
                Glide.with(context).load("http:"+item.getPictUrl()).into(holder.fxsbgoodsImg);
            }
        } else {
            // Loading a null model still routes through Glide for this view, so an earlier request
            // on a recycled holder is replaced.
            Glide.with(context).load((String) null).into(holder.fxsbgoodsImg);
        }
        if (StringHelper.hasText(item.getTitle(), false)) {
            holder.tvfxsbgoodsName.setText(item.getTitle());
        } else {
            // The title is reset to empty rather than left alone, because holders are reused
            // between items.
            holder.tvfxsbgoodsName.setText("");
        }


        // Positions 0 to 2 get the first, second and third hot badges. Every other position hides
        // the view, which matters because a reused holder may still show a badge from a top-three
        // row.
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


        SpannableString styledText = new SpannableString("￥" + PriceFormatter.format(item.getZkFinalPrice()));
        // Only the leading currency sign, characters 0 to 1, is drawn at 12 density-independent
        // pixels; the number keeps the view's own size.
        styledText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvfxsbgoodsZz.setText(styledText);

        // Growth value is divided by 100, so 250 becomes 2.5 before formatting. A value of zero
        // hides the estimate line.
        if (item.getGrowthValue() != 0) {
            holder.tvfxsbgoodsKzyj.setVisibility(View.VISIBLE);
            holder.tvfxsbgoodsKzyj.setText("约赚 " + PriceFormatter.format(item.getGrowthValue() / 100d) + "元");
        } else {
            holder.tvfxsbgoodsKzyj.setVisibility(View.GONE);
        }

        holder.tvCouponNum.setText("券  " + item.getCouponPrice() + "元");

        // Volumes above 10000 are shown in units of ten thousand, e.g. 25000 gives 2.5 before
        // formatting. Exactly 10000 or less is shown as the plain number.
        if (item.getVolume() > 10000) {
            double apapp = item.getVolume() / 10000.0;
            holder.tvHomegoodsPaynum.setText("已售" + PriceFormatter.format(apapp) + "万");
        } else {
            holder.tvHomegoodsPaynum.setText("已售" + item.getVolume());
        }

        holder.cl_fxsb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null context falls back to the application context before it is used for the
                // toast and the launch.
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()) {
                    // The detail screen expects a NewGoodsClassifyBean, so the needed fields are
                    // copied across. The Taobao goods id becomes the item id, and the coupon and
                    // growth values are cast to int.
                    NewGoodsClassifyBean.ResultBean.BodyBean newGoodsDetail = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    newGoodsDetail.setTitle(item.getTitle());
                    newGoodsDetail.setVolume(item.getVolume());
                    newGoodsDetail.setItem_id(item.getTaobaoGoodId());
                    newGoodsDetail.setPict_url(item.getPictUrl());
                    newGoodsDetail.setReserve_price(String.valueOf(item.getReservePrice()));
                    newGoodsDetail.setCoupon_amount((int) item.getCouponPrice());
                    newGoodsDetail.setGrowthValue((int) item.getGrowthValue());
                    Bundle bundle = new Bundle();
                    // The bean is passed as a Parcelable under the key newGoodsDetail, which the
                    // detail screen must read with the same key.
                    bundle.putParcelable("newGoodsDetail", newGoodsDetail);
                    intent.setClass(context, NewGoodsDetailActivity.class);
                    intent.putExtras(bundle);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);
            }
        });


        holder.llHomegoodsToshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                // The share path checks login first. When the user is logged in, it maps the item
                // into the search-result row bean that the share screen takes under the key
                // toNewCreat, storing the coupon value as text.
                if (!MyApplication.isLogin()) {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                } else {
                    intent.setClass(context, NewCreatShareActivity.class);
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    rowsBean.setCoupon_info(String.valueOf(item.getCouponPrice()));
                    rowsBean.setGrowth_value((int) item.getGrowthValue());
                    rowsBean.setNum_iid(item.getTaobaoGoodId());
                    rowsBean.setPict_url(item.getPictUrl());
                    rowsBean.setTitle(item.getTitle());
                    rowsBean.setReserve_price(String.valueOf(item.getReservePrice()));
                    Bundle mBundle = new Bundle();
                    mBundle.putParcelable("toNewCreat", rowsBean);
                    intent.putExtras(mBundle);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Static holder whose view fields are looked up once per row view and read directly by
     * bindDataToHolder.
     */
    public static class ListViewHolder extends BasicRecyViewHolder {
        NewRoundImageView fxsbgoodsImg;

        ImageView iv_home_gradle;

        TextView tvfxsbgoodsName,
                tvfxsbgoodsKzyj,
                tvfxsbgoodsZz,
                tvHomegoodsPaynum,
                tvCouponNum;
        LinearLayout llHomegoodsToshare;
        FrameLayout cl_fxsb_all;

        public ListViewHolder(View view) {
            super(view);
            fxsbgoodsImg = (NewRoundImageView) view.findViewById(R.id.fxsbgoods_img);
            iv_home_gradle = (ImageView) view.findViewById(R.id.iv_home_gradle);
            tvfxsbgoodsName = (TextView) view.findViewById(R.id.tv_fxsbgoods_name);
            tvfxsbgoodsZz = (TextView) view.findViewById(R.id.tv_fxsbgoods_zz);
            tvfxsbgoodsKzyj = (TextView) view.findViewById(R.id.tv_fxsbgoods_kzyj);
            tvHomegoodsPaynum = (TextView) view.findViewById(R.id.tv_homegoods_paynum);
            llHomegoodsToshare = (LinearLayout) view.findViewById(R.id.ll_homegoods_toshare);
            tvCouponNum = (TextView) view.findViewById(R.id.tv_coupon_num);
            cl_fxsb_all = (FrameLayout) view.findViewById(R.id.cl_fxsb_all);
        }
    }
}
