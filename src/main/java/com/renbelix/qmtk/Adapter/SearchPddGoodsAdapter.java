/*
 * Binds each search result item into a grid card with a randomly staggered image height, an
 * icon-prefixed title, a coupon badge, a price, an earnings line and a sales tip. Item amounts are
 * in hundredths and are divided by 100 for display. The shown price is the min group price minus
 * the coupon discount. Both click listeners build the same ToPddDetailBean from the item and start
 * the detail activity or the share-image activity through the stored context, with no login check
 * on either path.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.Bean.ToPddDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.PddGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.PddGoodsShareImgActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.util.Random;

public class SearchPddGoodsAdapter extends HFSingleTypeRecyAdapter<PddSearchGoodsBean.ResultBean.BodyBean,
        SearchPddGoodsAdapter.SortGoodsViewHolder> {

    public PddGoodsItemClickListener  itemOnClickListener;
    /**
     * Set in the constructor and replaced by the application context in bindDataToHolder when
     * null. The click handlers use it as it stands.
     */
    private Context                   context;
    int          windowHeight = 0;
    int          windowWidth  = 0;

    /**
     * context must not be null, because getSystemService is called on it to read the display size
     * in pixels.
     */
    public SearchPddGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void bindDataToHolder(final SortGoodsViewHolder holder, final PddSearchGoodsBean.ResultBean.BodyBean item,
                                 final int position) {
        if (context == null) {
            context = MyApplication.getAppContext();
        }
        // The title span is built only for a non-empty name. The icon covers index 0, the "图"
        // placeholder, and the space keeps it apart from the name.
        if (StringUtils.isNotEmpty(item.getGoodsName())) {
            SpannableString spanStr      = new SpannableString("图 " + item.getGoodsName());
            ImageSpan       imagesr      = new ImageSpan(context, R.drawable.new_pdd_small_icon, DynamicDrawableSpan
                    .ALIGN_BASELINE);
            int             imageStareX = 1;
            int             imageEndStx = imageStareX - 1;
            spanStr.setSpan(imagesr, imageEndStx, imageStareX, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.pddgoods_name.setText(spanStr);
        }

        // Same staggered height as the other search adapter. With a 1080 px width, even rows get
        // 410..459 px and odd rows 460..509 px, re-rolled on every bind.
        ViewGroup.LayoutParams params = holder.pddgoods_img.getLayoutParams();
        Random random = new Random();
        if (position % 2 == 0) {
            params.height = windowWidth / 2 - 130 + random.nextInt(50);
        } else {
            params.height = windowWidth / 2 - 80 + random.nextInt(50);
        }
        holder.pddgoods_img.setLayoutParams(params);
        // override(200, 200) decodes the image at 200 by 200 pixels whatever the view's size. The
        // load runs only when a thumbnail URL is present.
        if (StringUtils.isNotEmpty(item.getGoodsThumbnailUrl())) {
            Glide.with(context).load(item.getGoodsThumbnailUrl()).placeholder(R.drawable.image_loading_icon).override(200, 200).into(holder
                    .pddgoods_img);
        }
        // A coupon discount of 0 or less hides both the badge and tv_buttomline. A discount of 500
        // shows as 5.
        if (item.getCouponDiscount() > 0) {
            holder.couponNum.setVisibility(View.VISIBLE);
            holder.tv_buttomline.setVisibility(View.VISIBLE);
            holder.couponNum.setText("券 " + PriceFormatter.format(item.getCouponDiscount() / 100) + "元");
        } else {
            holder.couponNum.setVisibility(View.GONE);
            holder.tv_buttomline.setVisibility(View.GONE);
        }

        // Both amounts are in hundredths. A min group price of 2990 with a discount of 500 gives
        // 2490, shown as 24.9 after division by 100.
        double qh       = item.getMinGroupPrice() - item.getCouponDiscount();
        SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(qh / 100.0));
        AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
        int              imageEndStx = 1;
        // Only index 0..1, the "￥" sign, is set to 12 dp.
        spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.qh_price.setText(spanStr);
        // A growth value of 0 clears the text. Otherwise hundredths are shown,
        // so 250 becomes 2.5.
        if (item.getGrowthValue() != 0) {
            holder.Integral_price.setText("约赚 " + PriceFormatter.format(item.getGrowthValue() / 100.0) + "元");
        } else {
            holder.Integral_price.setText("");
        }
        // The sales tip is shown as received, with "已售" in front, and cleared when it is empty.
        if (StringUtils.isNotEmpty(item.getSalesTip())) {
            holder.tv_sort_randomnum.setText("已售" + item.getSalesTip());
        } else {
            holder.tv_sort_randomnum.setText("");
        }
        // Packs the card's fields into a ToPddDetailBean, with the coupon and min group price
        // divided by 100.0, and opens the detail activity under the "toPddDetail" key.
        holder.ll_search_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToPddDetailBean toPddDetailBean = new ToPddDetailBean();
                toPddDetailBean.setGrowValue(item.getGrowthValue());
                toPddDetailBean.setPddName(item.getGoodsName());
                toPddDetailBean.setPddImg(item.getGoodsThumbnailUrl());
                toPddDetailBean.setCoupon_num(item.getCouponDiscount() / 100.0);
                toPddDetailBean.setYj_price(item.getMinGroupPrice() / 100.0);
                toPddDetailBean.setGoodID(item.getGoodsId());
                toPddDetailBean.setGoodsDesc(item.getGoodsDesc());
                Intent intent = new Intent();
                intent.putExtra("toPddDetail", toPddDetailBean);
                intent.setClass(context, PddGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // Builds the same bean as the card click but sends it to the share-image activity under
        // the "PDD_ShareData" key, which that screen must use to read it.
        holder.ll_sort_toshare_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToPddDetailBean toPddDetailBean = new ToPddDetailBean();
                toPddDetailBean.setGrowValue(item.getGrowthValue());
                toPddDetailBean.setPddName(item.getGoodsName());
                toPddDetailBean.setPddImg(item.getGoodsThumbnailUrl());
                toPddDetailBean.setCoupon_num(item.getCouponDiscount() / 100.0);
                toPddDetailBean.setYj_price(item.getMinGroupPrice() / 100.0);
                toPddDetailBean.setGoodID(item.getGoodsId());
                toPddDetailBean.setGoodsDesc(item.getGoodsDesc());
                Intent intent = new Intent();
                intent.putExtra("PDD_ShareData", toPddDetailBean);
                intent.setClass(context, PddGoodsShareImgActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public void setItemOnClickListener(PddGoodsItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public SortGoodsViewHolder buildViewHolder(View rootView) {
        return new SortGoodsViewHolder(rootView);
    }

    /**
     * Finds each view once when the row is created, so bindDataToHolder only sets values on these
     * fields.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private NewRoundImageView pddgoods_img;
        private TextView          pddgoods_name;
        private TextView          qh_price;
        private FrameLayout       ll_search_all;
        private TextView          couponNum;
        private TextView          tv_sort_randomnum;
        private LinearLayout      ll_sort_toshare_item;
        private TextView          Integral_price;
        private TextView          tv_buttomline;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            pddgoods_img = itemView.findViewById(R.id.pdd_search_goods_img);
            pddgoods_name = itemView.findViewById(R.id.tv_pdd_search_goods_name);
            qh_price = itemView.findViewById(R.id.tv_pddgoods_zz);
            ll_search_all = itemView.findViewById(R.id.cl_pddgoods_all);
            couponNum = itemView.findViewById(R.id.tv_coupon_num);
            tv_sort_randomnum = itemView.findViewById(R.id.tv_pddgoods_paynum);
            ll_sort_toshare_item = itemView.findViewById(R.id.ll_pddgoods_toshare);
            Integral_price = itemView.findViewById(R.id.tv_pddgoods_kzyj);
            tv_buttomline = itemView.findViewById(R.id.tv_buttomline);
        }
    }

    /**
     * Declares no methods; setItemOnClickListener only stores an instance in the public field.
     */
    public interface PddGoodsItemClickListener {
    }
}
