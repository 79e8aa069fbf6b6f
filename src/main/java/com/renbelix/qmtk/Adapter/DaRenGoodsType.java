/*
 * Item-type binder for one row type in a multi-type recycler list of goods. Each row shows the
 * image, the title with a tmall or taobao badge, the final price, estimated earnings, the coupon
 * value and a purchase count. Tapping the card opens goods details, or the login screen when
 * nobody is logged in. Tapping the share area opens the share-creation screen with a row bean
 * built from this item. setContext must be called before rows are bound, because binding passes
 * the context field straight to Glide. Only the click handlers fall back to the application
 * context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.umeng.analytics.MobclickAgent;
import com.renbelix.qmtk.Tools.StringHelper;

public class DaRenGoodsType extends ItemTypeBinder<DaRenGoodsBean.ResultBean.BodyBean, DaRenGoodsType.ViewHolder> {
    /**
     * Set only through setContext; it stays null until then.
     */
    private Context context;

    @Override
    public int getType(DaRenGoodsBean.ResultBean.BodyBean itemDataType) {
        // The bean carries its own type code, and the list uses that code to route items to this
        // binder.
        return itemDataType.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goods_item, parent, false));
    }

    /*
        给适配器传递上下文
     */
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final DaRenGoodsBean.ResultBean.BodyBean itemDataType, int position) {
        if (StringHelper.hasText(itemDataType.getPictUrl(), false)) {
            // protocol-relative URLs get an explicit scheme
            if (itemDataType.getPictUrl().substring(0, 1).equals("/"))
                Glide.with(context)
                        .load("http:" + itemDataType.getPictUrl())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(holder.goods_img);
            else
                Glide.with(context)
                        .load(itemDataType.getPictUrl())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(holder.goods_img);
        } else {
            // With no URL, loading null still displays the placeholder, so the recycled image view
            // does not keep a previous item's picture.
            Glide.with(context)
                    .load((String) null)
                    .placeholder(R.drawable.image_loading_icon)
                    .into(holder.goods_img);
        }
        if (StringHelper.hasText(itemDataType.getTitle(), false) &&
                StringHelper.hasText(itemDataType.getTitle(), false)) {
            SpannableString spannableString;
            ImageSpan imageSpan;
            // User type 1 gets the tmall badge and any other value gets taobao. When the title is
            // empty this block is skipped, and the name view keeps whatever it showed last.
            if (itemDataType.getUserType() == 1) {
                spannableString = new SpannableString("图 " + itemDataType.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.tmall_icon,
                        ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString("图 " + itemDataType.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.taobao_icon,
                        ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.goods_name.setText(spannableString);
        }
        // The final price is formatted as given, while the growth value on the next lines is in
        // hundredths: 520 there becomes 5.2.
        String zzPrice = PriceFormatter.format(itemDataType.getZkFinalPrice());
        holder.shouldPay.setText(zzPrice);
        double yjPrice = itemDataType.getGrowthValue() / 100.0;
        holder.returnnum.setText("约赚" + PriceFormatter.format(yjPrice));

        // The coupon price is appended unformatted, unlike the share path below, which passes it
        // through PriceFormatter.
        holder.couponNum.setText("¥ " + itemDataType.getCouponPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null)
                    context = MyApplication.getAppContext();
                // A logged-out user gets a toast and the login screen. Otherwise the detail screen
                // receives a ToGoodsDetailBean under "istoDetail", carrying the id, title, image
                // and both prices. The custom analytics event is sent after the activity starts.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent intent = new Intent(context, MainLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (itemDataType != null) {

                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        if (MyApplication.isLogin()) {
                            Bundle bundle = new Bundle();
                            ToGoodsDetailBean toGoodsDetailBean = new ToGoodsDetailBean();
                            toGoodsDetailBean.setLater(false);
                            toGoodsDetailBean.setQmtk_good_id(String.valueOf(itemDataType.getQmtkGoodId()));
                            toGoodsDetailBean.setGoodTitle(itemDataType.getTitle());
                            toGoodsDetailBean.setGoodImg(itemDataType.getPictUrl());
                            toGoodsDetailBean.setYj_price(itemDataType.getReservePrice());
                            toGoodsDetailBean.setZz_price(itemDataType.getZkFinalPrice());
                            bundle.putSerializable("istoDetail", toGoodsDetailBean);
                            intent.putExtras(bundle);
                        } else
                            intent.setClass(context, LoginActivity.class);
                        context.startActivity(intent);
                        MobclickAgent.onEvent(context, "Today_Boutique_Goods_Click");//自定义事件统计
                    } else {
                        CustomToast.makeText(context,
                                "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                }
            }
        });

        long ranCount = PriceFormatter.randomInt(1000, 3000);
        // The count shown is the item's sales volume, labelled as buyers.
        holder.tv_random.setText(itemDataType.getVolume() + "人已买");
        // Unlike the card click, both branches here end in startActivity: the login screen when
        // logged out, the share screen otherwise.
        holder.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null)
                    context = MyApplication.getAppContext();
                Intent intent;
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    intent = new Intent(context, MainLoginActivity.class);
                } else {
                    intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    // Converts this item to the search-result row type that the share screen
                    // reads. The growth value is truncated to int, and the coupon and reserve
                    // price are turned into strings. The bean is passed as a Parcelable under
                    // "toNewCreat".
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean it = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    it.setCoupon_info(String.valueOf(PriceFormatter.format(itemDataType.getCouponPrice())));
                    it.setGrowth_value((int) itemDataType.getGrowthValue());
                    it.setNum_iid(itemDataType.getTaobaoGoodId());
                    it.setPict_url(itemDataType.getPictUrl());
                    it.setTitle(itemDataType.getTitle());
                    it.setReserve_price(String.valueOf(itemDataType.getReservePrice()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", it);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row's views. Image, price, earnings, coupon and count are set on every bind, and
     * the name only when a title is present.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;//应付价格，实际就是折后价
        private TextView returnnum;//返利金额
        private TextView couponNum;//优惠券金额
        private FrameLayout goods_item_all;//整个卡片
        private LinearLayout ll_share_item;//点击分享
        private TextView tv_random;

        public ViewHolder(View itemView) {
            super(itemView);
            goods_img = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            ll_share_item = (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);
            tv_random = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
        }
    }
}
