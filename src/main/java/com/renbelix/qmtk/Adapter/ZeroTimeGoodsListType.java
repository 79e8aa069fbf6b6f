/*
 * Binds one item type of goods, whose type is read from each bean, into goods_item rows for the
 * header/footer RecyclerView library. bindDataToHolder blanks a row whose title is missing.
 * Otherwise it fills in the picture, icon-prefixed title, after-coupon price, earnings, coupon and
 * sales text, then attaches listeners that open the detail, share or login screen. setContext must
 * be called before binding, because Glide, ImageSpan and the click handlers use that context. The
 * Calendar and endTime fields are scratch state that each detail click reuses.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

import java.util.Calendar;
import java.util.Date;
import com.renbelix.qmtk.Tools.StringHelper;

public class ZeroTimeGoodsListType
        extends ItemTypeBinder<NewQMTKGoodsBean.ResultBean.BodyBean, ZeroTimeGoodsListType.ViewHolder> {
    /**
     * Stays null until setContext is called; every binding and click depends on it.
     */
    private Context context;
    String endTime;
    /**
     * A single Calendar shared by all detail clicks; each click resets it to the current time
     * before adding a day.
     */
    Calendar calendar = Calendar.getInstance();


    @Override
    public int getType(NewQMTKGoodsBean.ResultBean.BodyBean item) {
        // The view type comes from the bean itself, so each item decides its own type.
        return item.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {

        // The holder is inflated against the parent without attaching it, so RecyclerView can add
        // it while keeping the parent's layout params.
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goods_item, viewGroup, false));
    }


    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final NewQMTKGoodsBean.ResultBean.BodyBean item, int position) {
        // Items without a valid title show an empty row: the holder is cleared, including its
        // click listeners, so a recycled row shows nothing of the previous item.
        if (!StringHelper.hasText(item.getTitle(), false)) {
            Glide.clear(holder.goods_img);
            holder.goods_img.setImageDrawable(null);
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.returnnum.setText("");
            holder.couponNum.setText("");
            holder.tv_random.setText("");
            holder.goods_item_all.setOnClickListener(null);
            holder.ll_share_item.setOnClickListener(null);
            return;
        }

        //设置商品的图片
        if (StringHelper.hasText(item.getTitle(), false)) {
            if (StringHelper.hasText(item.getPictUrl(), false)) {
                // A URL starting with "/" gets "http:" prepended and is loaded at 200x200. Both
                // branches first show a thumbnail at 10% of the size, with the loading icon until
                // the image arrives.
                if (item.getPictUrl().substring(0, 1).equals("/")) {
                    Glide.with(context).load("http:" + item.getPictUrl()).thumbnail(0.1f).override(200, 200).placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
                } else {
                    Glide.with(context)
                            .load(item.getPictUrl()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon)
                            .into(holder.goods_img);
                }
            }

            //设置商品标题的左侧图片
            SpannableString pic;
            // getUserType() == 1 picks the Tmall icon; any other value picks the Taobao icon. In
            // both cases the icon replaces the "图" at index 0.
            if (item.getUserType() == 1) {
                pic = new SpannableString("图" + " " + item.getTitle());
                ImageSpan span = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                pic.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                pic = new SpannableString("图" + " " + item.getTitle());
                ImageSpan span = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                pic.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.goods_name.setText(pic);

        }

        //设置商品的券后价格
        double firsttwo = item.getReservePrice() - item.getCouponPrice();
        if (firsttwo > 0) {
            SpannableString spannableString = new SpannableString("￥" + PriceFormatter.format(firsttwo));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.shouldPay.setText(spannableString);
        } else {
            holder.shouldPay.setText("");
        }

        //设置商品可赚的金额
        holder.returnnum.setText("约赚 " + PriceFormatter.formatCents(item.getGrowthValue()) + "元");
        holder.couponNum.setText("券  " + String.valueOf(item.getCouponPrice()) + "元");

        //goodsitem的点击，跳转商品详情
        holder.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item == null) {
                    CustomToast.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                // The detail screen is the default target. Without login the target is switched to
                // the login screen, and no bundle is attached.
                Intent intent = new Intent(context, NewGoodsDetailActivity.class);
                if (MyApplication.isLogin()) {
                    Bundle bundle = new Bundle();
                    NewGoodsClassifyBean.ResultBean.BodyBean bundBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    // Casting to int drops any fraction, so a coupon of 5.5 is passed as 5. The
                    // growth value is cast the same way.
                    bundBean.setCoupon_amount((int) item.getCouponPrice());
                    bundBean.setUser_type(item.getUserType());
                    bundBean.setPict_url(item.getPictUrl());
                    bundBean.setGrowthValue((int) item.getGrowthValue());
                    bundBean.setTitle(item.getTitle());
                    bundBean.setQmtk_goodID(String.valueOf(item.getQmtkGoodsId()));
                    bundBean.setReserve_price(String.valueOf(item.getReservePrice()));
                    bundBean.setClick_url(item.getCouponClickUrl());
                    bundBean.setItem_id(item.getTaobaoGoodsId());
                    bundBean.setStr_newCouponStartTime(item.getCouponStartTime());
                    bundBean.setStr_newCouponEndTime(item.getCouponEndTime());
                    // later becomes true only when the coupon start time lies after the end of
                    // tomorrow. endTime is tomorrow's formatted date with "23:59:59" appended, and
                    // DateUtils.isBefore compares it with couponStartTime. An empty start time
                    // leaves later false.
                    boolean later = false;
                    String couponStartTime = item.getCouponStartTime();
                    if (StringUtils.isNotEmpty(couponStartTime)) {
                        calendar.setTime(new Date());
                        calendar.add(calendar.DATE, 1);
                        Date tomorrow = calendar.getTime();

                        endTime = DateUtils.formatDate(tomorrow);
                        endTime += "23:59:59";
                        later = DateUtils.isBefore(endTime, couponStartTime);
                    }
                    bundBean.setLater(later);
                    bundle.putParcelable("newGoodsDetail", bundBean);
                    intent.putExtras(bundle);
                } else {
                    intent.setClass(context, MainLoginActivity.class);//跳转登录页面
                }
                context.startActivity(intent);
            }
        });

        //设置商品的已售数量
        if (item.getVolume() > 10000) {
            double sailnum = item.getVolume() / 10000.0;
            holder.tv_random.setText("已售" + PriceFormatter.format(sailnum) + "万");
        } else {
            holder.tv_random.setText("已售" + item.getVolume());
        }

        //分享按钮的点击
        holder.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Logged-in users get the share screen with a SearchAllGoodsBean row under
                // "toNewCreat". In it the coupon and reserve price are strings and the growth
                // value is truncated to int; everyone else is sent to login.
                if (MyApplication.isLogin()) {
                    intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    rowsBean.setCoupon_info(String.valueOf(item.getCouponPrice()));
                    rowsBean.setGrowth_value((int) item.getGrowthValue());
                    rowsBean.setNum_iid(item.getTaobaoGoodsId());
                    rowsBean.setPict_url(item.getPictUrl());
                    rowsBean.setTitle(item.getTitle());
                    rowsBean.setReserve_price(String.valueOf(item.getReservePrice()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", rowsBean);
                    intent.putExtras(bundle);
                } else {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    intent = new Intent(context, MainLoginActivity.class);//跳转登录页面
                }
                context.startActivity(intent);
            }
        });

    }


    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView goods_img;
        private TextView goods_name, shouldPay, returnnum, couponNum;

        private FrameLayout goods_item_all;
        private TextView tv_random;
        private LinearLayout ll_share_item;

        /**
         * No row-level listeners are passed to the library holder, so clicks go only through the
         * listeners set in bindDataToHolder.
         */
        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener listener, BasicRecyViewHolder.OnItemLongClickListener longListener) {
            super(itemView, listener, longListener);
            // 找到控件
            goods_img = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);

            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            tv_random = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
            ll_share_item = (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);

        }

    }

}
