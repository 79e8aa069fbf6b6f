/*
 * Binds one goods row into the goods_item layout, showing the product image, a title with a shop
 * icon, the price, the earnings, the sales volume and the coupon amount, and it sets up two tap
 * targets. setContext must be called before any binding, because Glide and the ImageSpan
 * constructors use the stored context. Tapping the card sends a logged-in user to
 * NewGoodsDetailActivity with a NewGoodsClassifyBean built from the row. Tapping the share area
 * opens CreatShareActivity with a GoodsDetailsBean, and without login both taps lead to
 * MainLoginActivity. Rows with no title are shown blank and get no listeners.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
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
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.renbelix.qmtk.Tools.StringHelper;

public class MarkTypeListType extends ItemTypeBinder<MarkListDataBean.ResultBean.BodyBean.RowsBean, MarkTypeListType.ViewHolder> {
    private Context context;

    @Override
    public int getType(MarkListDataBean.ResultBean.BodyBean.RowsBean rowsBean) {
        // The view type is read from each row rather than fixed for the binder.
        return rowsBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot false, so the list attaches the view
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MarkTypeListType.ViewHolder viewHolder, final MarkListDataBean.ResultBean.BodyBean.RowsBean rowsBean, int position) {
        //如果标题为空，则这条信息过滤过来，不给予显示
        if (!StringHelper.hasText(rowsBean.getTitle(), false)) {
            // The row is cleared before returning, so nothing from a previously bound row stays
            // on the recycled holder.
            Glide.with(context).load((String) null).into(viewHolder.goods_img);
            viewHolder.goods_name.setText(null);
            viewHolder.shouldPay.setText(null);
            viewHolder.returnnum.setText(null);
            viewHolder.volume_num.setText(null);
            viewHolder.couponNum.setText(null);
            viewHolder.goods_item_all.setOnClickListener(null);
            viewHolder.ll_sort_toshare_item.setOnClickListener(null);
            return;
        }

        // A picture URL whose first character is "/" gets "http:" prepended and loads without a
        // placeholder. Other URLs load as given, with image_loading_icon as the placeholder.
        // thumbnail(0.1f) shows a tenth-size version while the full image arrives. Without a URL
        // the image is cleared, so a recycled view shows no old picture.
        if (StringHelper.hasText(rowsBean.getPict_url(), false)) {
            if (rowsBean.getPict_url().substring(0, 1).equals("/")) {
                Glide.with(context).load("http:" + rowsBean.getPict_url()).thumbnail(0.1f).into(viewHolder.goods_img);
            } else {
                Glide.with(context).load(rowsBean.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon).into(viewHolder.goods_img);
            }
        } else {
            Glide.with(context).load((String) null).into(viewHolder.goods_img);
        }

        if (StringHelper.hasText(rowsBean.getTitle(), false) && StringHelper.hasText(rowsBean.getTitle(), false)) {

            SpannableString ss = null;
            ImageSpan imageSpan = null;
            // The leading "图" is only a placeholder character: the ImageSpan over index 0 to 1
            // draws tmall_icon in its place when user_type is 1 and taobao_icon for any other
            // value. The space after it keeps the icon apart from the title text.
            if (1 == rowsBean.getUser_type()) {
                ss = new SpannableString("图 " + rowsBean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            } else {
                ss = new SpannableString("图 " + rowsBean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
            }
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.goods_name.setText(ss);
        }
        // The 12dip AbsoluteSizeSpan covers only index 0, so just the "￥" sign is drawn at that
        // size and the formatted price after it keeps the view's own text size.
        SpannableString spannableString = new SpannableString("￥" + PriceFormatter.format(rowsBean.getZk_final_price()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.shouldPay.setText(spannableString);
        // The integral is truncated toward zero to an int before formatting, so 356.8 becomes 356
        // before PriceFormatter.formatCents produces the "约赚" amount.
        int returnIntegal = (int) (double) (rowsBean.getIntegral());
        viewHolder.returnnum.setText("约赚 " + PriceFormatter.formatCents(returnIntegal) + "元");
        // Volumes above 10000 are shown in units of 万: 25000 becomes 2.5, is passed through
        // PriceFormatter.format and gets "万" appended. Exactly 10000 takes the else branch and
        // prints "已售10000".
        if (rowsBean.getVolume() > 10000) {
            double volume = rowsBean.getVolume() / 10000D;
            viewHolder.volume_num.setText("已售" + PriceFormatter.format(volume) + "万");
        } else {
            viewHolder.volume_num.setText("已售" + rowsBean.getVolume());
        }
        viewHolder.couponNum.setText("券  " + String.valueOf(rowsBean.getCoupon_price()) + "元");

        // Both anonymous listeners read this final copy after bindDataToHolder returns. Each bind
        // replaces both listeners, so a recycled holder opens the row it currently shows.
        final MarkListDataBean.ResultBean.BodyBean.RowsBean finalRowsBean = rowsBean;
        viewHolder.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalRowsBean == null) {
                    CustomToast.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The detail screen gets a NewGoodsClassifyBean filled from this row under the
                // "newGoodsDetail" key. The reserve price is passed as a String, and the coupon
                // price is cast to int, which drops any fraction.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                if (MyApplication.isLogin()) {
                    NewGoodsClassifyBean.ResultBean.BodyBean goodBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    goodBean.setTitle(finalRowsBean.getTitle());
                    goodBean.setVolume(finalRowsBean.getVolume());
                    goodBean.setItem_id(finalRowsBean.getTaobao_goods_id());
                    goodBean.setPict_url(finalRowsBean.getPict_url());
                    goodBean.setReserve_price(String.valueOf(finalRowsBean.getReserve_price()));
                    goodBean.setCoupon_amount((int) (finalRowsBean.getCoupon_price()));

                    bundle.putParcelable("newGoodsDetail", goodBean);
                    intent.setClass(context, NewGoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, MainLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        viewHolder.ll_sort_toshare_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果context为空的话，这走全局方案
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent;
                // Without login a toast is shown and the same intent variable points at
                // MainLoginActivity, so the single startActivity call at the end serves both
                // branches.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    intent = new Intent(context, MainLoginActivity.class);
                } else {
                    intent = new Intent(context, CreatShareActivity.class);
                    Bundle bundle = new Bundle();
                    // The share screen receives this Serializable GoodsDetailsBean under the
                    // "taobaoId" key; the title fills both the title and the marketing word.
                    GoodsDetailsBean.ResultBean.BodyBean bodyBean = new GoodsDetailsBean.ResultBean.BodyBean();
                    bodyBean.setQmtkGoodId(finalRowsBean.getQmtk_goods_id());
                    bodyBean.setCategory(finalRowsBean.getCategory());
                    bodyBean.setCouponClickUrl(finalRowsBean.getCoupon_click_url());
                    bodyBean.setCouponPrice((int) finalRowsBean.getCoupon_price());
                    bodyBean.setCouponTotalCount(finalRowsBean.getCoupon_total_count());
                    bodyBean.setCreateTime(finalRowsBean.getCreate_time());
                    bodyBean.setMarketingWord(finalRowsBean.getTitle());
                    bodyBean.setPictUrl(finalRowsBean.getPict_url());
                    bodyBean.setReservePrice(finalRowsBean.getReserve_price());
                    bodyBean.setTitle(finalRowsBean.getTitle());
                    // The final price goes through PriceFormatter.format and is parsed back with
                    // Double.parseDouble, so the stored value carries the same rounding as the
                    // displayed price.
                    bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(finalRowsBean.getZk_final_price())));
                    bodyBean.setTaobaoGoodId(finalRowsBean.getTaobao_goods_id());


                    bundle.putSerializable("taobaoId", bodyBean);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the goods_item views once per inflated view, so each bind only sets their content.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private LinearLayout ll_return;
        private TextView returnnum;
        private TextView couponNum;
        private FrameLayout goods_item_all;
        private TextView volume_num;
        private LinearLayout ll_sort_toshare_item;

        /**
         * Delegates with null click listeners; buildHolder uses this form, so taps are handled
         * only by the listeners set in bindDataToHolder.
         */
        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
            super(itemView, onItemClickListener, onItemLongClickListener);
            goods_img = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            volume_num = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
            ll_sort_toshare_item = (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);
        }
    }
}
