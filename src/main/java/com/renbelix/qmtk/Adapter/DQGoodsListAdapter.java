/*
 * Binds goods rows for a recycler list. Each row shows the image, the title with a store badge,
 * the struck-through original price, the price after the coupon, a view count, estimated earnings
 * and an animated badge. Prices and earnings arrive in hundredths and are divided by 100 before
 * formatting. Tapping the image opens a detail screen that receives the adapter's whole current
 * data list and the tapped position, so the screen can start on that item.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.DouQuanMVDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import com.renbelix.qmtk.Tools.StringHelper;

public class DQGoodsListAdapter extends HFSingleTypeRecyAdapter<DouQuanGoodsBean.ResultBean.BodyBean, DQGoodsListAdapter.ListViewHolder> {
    private Context context;
    private List<DouQuanGoodsBean.ResultBean.BodyBean> bodyBeans = new ArrayList<>();

    public DQGoodsListAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ListViewHolder holder, DouQuanGoodsBean.ResultBean.BodyBean itemData, int position) {
        // Falls back to the application context when the adapter was built with null, so Glide and
        // the image spans below always get a context.
        if (context == null)
            context = MyApplication.getAppContext();
        if (StringUtils.isNotEmpty(itemData.getItempic()))
            Glide.with(context).load(itemData.getItempic()).into(holder.alldqgoods_img);
        if (StringUtils.isNotEmpty(itemData.getItemtitle()))
            holder.tv_dqgoods_name.setText(itemData.getItemtitle());
        SpannableString spannableString;
        // The leading "图" character is covered by an ImageSpan over index 0 to 1, which draws a
        // store icon in its place. Shop type "B" gets the tmall icon and any other non-empty type
        // gets the taobao icon. A missing type or a missing title falls back to the tmall icon. In
        // that last case the badge is followed by whatever the concatenation of getItemtitle
        // produces.
        if (StringHelper.hasText(itemData.getItemtitle(), false)) {
            if (StringHelper.hasText(itemData.getShoptype(), false)) {
                if (itemData.getShoptype().equals("B")) {
                    spannableString = new SpannableString("图 " + itemData.getItemtitle());
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableString("图 " + itemData.getItemtitle());
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableString = new SpannableString("图 " + itemData.getItemtitle());
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tv_dqgoods_name.setText(spannableString);
        } else {
            spannableString = new SpannableString("图 " + itemData.getItemtitle());
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_dqgoods_name.setText(spannableString);
        }

        // The original price is in hundredths, so 12990 shows as ¥ followed by the formatted
        // 129.9.
        if (itemData.getItemprice() > 0)
            holder.tv_dqgoods_yj.setText("¥" + PriceFormatter.format(itemData.getItemprice() / 100.0));
        else
            holder.tv_dqgoods_yj.setText("");
        // The final price is the price minus the coupon. For 12990 and 3000 that is 99.90. A
        // non-positive result clears the field.
        double over = itemData.getCouponmoney() / 100.0;
        double nowZz = (itemData.getItemprice() / 100.0) - over;
        // A coupon equal to or above the price clears the field rather than showing zero or a
        // negative.
        if (nowZz > 0)
            holder.tv_dqgoods_zz.setText("¥" + PriceFormatter.format(nowZz));
        else
            holder.tv_dqgoods_zz.setText("");
        // Counts above 10000 are shown in ten-thousands, so 25000 shows the formatted 2.5 followed
        // by "w人已看". A count of exactly 10000 shows "10000 人已看".
        double i = itemData.getItemsale();
        if (i > 10000)
            holder.tv_looknum.setText(PriceFormatter.format(i / 10000) + " w人已看");
        else
            holder.tv_looknum.setText((int) i + " 人已看");

        // Strike-through is added to the paint's existing flags.
        holder.tv_dqgoods_yj.getPaint().setFlags(holder.tv_dqgoods_yj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Growth value is in hundredths, like the prices: 350 shows "约赚" followed by the formatted
        // 3.5.
        if (itemData.getGrowthValue() > 0)
            holder.tv_dqgoods_kzyj.setText("约赚" + PriceFormatter.format(itemData.getGrowthValue() / 100.0));
        else
            holder.tv_dqgoods_kzyj.setText("");
        // A new listener is attached on each bind, capturing this bind's position. getDatas is
        // read at click time, so the detail screen gets the list as it stands when tapped.
        holder.alldqgoods_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DouQuanMVDetailActivity.class);
                DouQuanGoodsBean.ResultBean resultBean = new DouQuanGoodsBean.ResultBean();
                resultBean.setNowPos(position);
                resultBean.setBody(getDatas());
                intent.putExtra("DQData", resultBean);
                context.startActivity(intent);
            }
        });
        // The same GIF resource is loaded on every bind. SOURCE caching keeps the original
        // resource data on disk, and asGif makes Glide decode it as an animation.
        Glide.with(context)
                .load(R.drawable.dq_top_num)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.gif_dq);
    }

    @Override
    public ListViewHolder buildViewHolder(View itemView) {
        return new ListViewHolder(itemView);
    }

    /**
     * Views are looked up once here. The bind method sets the price and count views on every pass
     * and the image only when a URL is present.
     */
    public static class ListViewHolder extends BasicRecyViewHolder {
        private ImageView alldqgoods_img;
        private TextView tv_looknum;
        private TextView tv_dqgoods_name;
        private TextView tv_dqgoods_zz;
        private TextView tv_dqgoods_yj;
        private TextView tv_dqgoods_kzyj;
        private GifImageView gif_dq;


        public ListViewHolder(View itemView) {
            super(itemView);
            alldqgoods_img = (ImageView) itemView.findViewById(R.id.alldqgoods_img);
            tv_looknum = (TextView) itemView.findViewById(R.id.tv_looknum);
            tv_dqgoods_name = (TextView) itemView.findViewById(R.id.tv_dqgoods_name);
            tv_dqgoods_zz = (TextView) itemView.findViewById(R.id.tv_dqgoods_zz);
            tv_dqgoods_yj = (TextView) itemView.findViewById(R.id.tv_dqgoods_yj);
            tv_dqgoods_kzyj = (TextView) itemView.findViewById(R.id.tv_dqgoods_kzyj);
            gif_dq = (GifImageView) itemView.findViewById(R.id.gif_dq);
        }
    }
}
