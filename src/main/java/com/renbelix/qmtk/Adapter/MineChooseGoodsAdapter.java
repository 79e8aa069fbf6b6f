/*
 * Binds goods items into recycler rows that show an image, a title led by a platform icon, coupon,
 * after-coupon, original and commission prices, monthly sales and a share toggle button. Because
 * rows are recycled, every bind either sets each view or clears it. The share button toggles the
 * item's addtoshare flag when logged in, and opens the login screen otherwise. Adding is refused
 * while the isAllData flag is set, and the share-list listener is then told about the item.
 * Tapping the row passes the item to the goods-click listener; both listeners and the flag come
 * from the public setters and are read at click time.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * 我的选货适配器
 */

public class MineChooseGoodsAdapter extends HFSingleTypeRecyAdapter<SortGoodsListBean.ResultBean.BodyBean, MineChooseGoodsAdapter.MineChooseGoodsViewHolder> {

    private Context context;
    /**
     * Overwritten on every bind, so it refers to the row bound most recently, not to any
     * particular item.
     */
    private MineChooseGoodsViewHolder bechooseViewHolder;
    /**
     * While true, the share button can still remove items but will not add any; it starts false.
     */
    private boolean isAllData = false;

    /**
     * Set from outside; only the share button's click handler reads it, so a change affects the
     * next click without rebinding.
     */
    public void isAllData(boolean isAllData) {
        this.isAllData = isAllData;
    }

    public MineChooseGoodsAdapter(int res, Context context) {
        super(res);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MineChooseGoodsViewHolder holder, final SortGoodsListBean.ResultBean.BodyBean bodyBean, int position) {
        // Replaced on each call, so it never keeps more than the last holder.
        bechooseViewHolder = holder;
//图片
        if (!StringHelper.hasText(bodyBean.getTitle(), false)) {
            // An item with an empty title binds no data here: the row's image, texts and click
            // listeners are cleared so nothing from a previous item stays on it.
            Glide.with(context).load((String) null).into(holder.goods_img);
            holder.goods_title.setText("");
            holder.tv_btn_addshare.setText("");
            holder.couponnum.setText("");
            holder.finishPay.setText("");
            holder.goodsSalasNum.setText("");
            holder.startPay.setText("");
            holder.tv_commission_num.setText("");
            holder.tv_btn_addshare.setOnClickListener(null);
            holder.ll_item_all.setOnClickListener(null);
            return;
        }
        if (StringHelper.hasText(bodyBean.getPict_url(), false)) {
            if (bodyBean.getPict_url().substring(0, 1).equals("/")) {
                Glide.with(context).load("http:" + bodyBean.getPict_url()).skipMemoryCache(true).placeholder(R.drawable.image_loading_icon)
                        .override(200, 200).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(holder.goods_img);

            } else {
                // Other URLs load as given, with a 10% size thumbnail shown first and the loading
                // drawable as placeholder.
                Glide
                        .with(context).load(bodyBean.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
            }
        } else {
            // Loading null clears the ImageView, so a recycled row does not keep the previous
            // item's picture.
            Glide.with(context).load((String) null).into(holder.goods_img);
        }

        //标题
        if (StringHelper.hasText(bodyBean.getTitle(), false)) {
            SpannableString spanString;
            ImageSpan span;
            if (bodyBean.getUser_type() == 1) {
                // The leading character is only a slot: the span set below covers index 0 to 1 and
                // draws the icon in its place. Both branches build the same text and differ only
                // in the icon.
                spanString = new SpannableString("图 " + bodyBean.getTitle());
                // user_type 1 selects the tmall icon, and any other value the taobao one; the last
                // argument 1 is ImageSpan's baseline alignment.
                span = new ImageSpan(context, R.drawable.tmall_icon, 1);
            } else {
                spanString = new SpannableString("图 " + bodyBean.getTitle());
                span = new ImageSpan(context, R.drawable.taobao_icon, 1);
            }
            spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.goods_title.setText(spanString);
        }
        // Both branches set background and text, so the button always matches the flag even on a
        // reused row.
        if (bodyBean.isAddtoshare()) {
            holder.tv_btn_addshare.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            holder.tv_btn_addshare.setText("已加分享");
        } else {
            holder.tv_btn_addshare.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            holder.tv_btn_addshare.setText("加入分享");
        }
        // The coupon price is shown unformatted, unlike the other prices, which go through
        // PriceFormatter.
        holder.couponnum.setText(bodyBean.getCoupon_price() + " 元券");
        double discountPayPrice = bodyBean.getZk_final_price();//折扣价
        holder.finishPay.setText("券后价: " + PriceFormatter.format(discountPayPrice) + "元");
        //月销
        holder.goodsSalasNum.setText("月销" + bodyBean.getVolume() + " 件");
        double commissionprice = bodyBean.getReserve_price();//原价
        holder.startPay.setText("原价: " + PriceFormatter.format(commissionprice) + "元");

        //佣金
        double rebateprice = bodyBean.getRebate_price();
        // rebate_price is divided by 100 before display, for example 1250 becomes 12.5, which is
        // then formatted.
        double comrate = (rebateprice / 100.0);
        holder.tv_commission_num.setText("佣金约 ：" + PriceFormatter.format(comrate));

        // A new listener is made on every bind and captures this bodyBean and holder, so a click
        // always acts on the item bound to the row last.
        holder.tv_btn_addshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent intentLogin = new Intent(context, MainLoginActivity.class);
                    context.startActivity(intentLogin);
                } else {
                    // Removing is always allowed; only adding is checked against isAllData.
                    if (bodyBean.isAddtoshare()) {
                        holder.tv_btn_addshare.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                        holder.tv_btn_addshare.setText("加入分享");
                        bodyBean.setAddtoshare(false);
                    } else {
                        // When isAllData is true the flag stays false and only a toast appears.
                        if (!isAllData) {
                            holder.tv_btn_addshare.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                            holder.tv_btn_addshare.setText("已加分享");
                            bodyBean.setAddtoshare(true);
                        }else {
                            CustomToast.makeText(context, "最多一次只能分享50个商品",Toast.LENGTH_SHORT,false).show();
                        }
                    }
                    // Runs after either branch, including a refused add, so the listener must read
                    // the item's flag rather than assume it changed.
                    if (mineToShareListData != null) {
                        mineToShareListData.onShareListChanged(bodyBean);
                    }
                }
            }
        });
        // Like the share listener, this is rebuilt per bind, and a null listener makes the tap do
        // nothing.
        holder.ll_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener!=null){
                    itemOnClickListener.onGoodsClick(bodyBean);
                }
            }
        });

    }

    @Override
    public MineChooseGoodsViewHolder buildViewHolder(View view) {

        return new MineChooseGoodsViewHolder(view);
    }

    /**
     * Has an empty body; calling it changes no state.
     */
    public void toClearData() {

    }

    /**
     * Looks up its views once by id when built, and the adapter then reuses them on every bind.
     */
    public static class MineChooseGoodsViewHolder extends BasicRecyViewHolder {

        private ImageView goods_img;
        private TextView goods_title;
        private TextView startPay;
        private TextView finishPay;
        private TextView couponnum;
        private TextView goodsSalasNum;
        private TextView tv_commission_num;
        private TextView tv_btn_addshare;
        private LinearLayout ll_item_all;

        public MineChooseGoodsViewHolder(View itemView) {
            super(itemView);
            goods_img = (ImageView) itemView.findViewById(R.id.iv_item_img);
            goods_title = (TextView) itemView.findViewById(R.id.item_goods_name);
            startPay = (TextView) itemView.findViewById(R.id.tv_start_price);
            finishPay = (TextView) itemView.findViewById(R.id.tv_item_finish_num);
            couponnum = (TextView) itemView.findViewById(R.id.tv_item_couponNum);
            goodsSalasNum = (TextView) itemView.findViewById(R.id.tv_salesNum);
            tv_commission_num = (TextView) itemView.findViewById(R.id.tv_commission_num);
            tv_btn_addshare = (TextView) itemView.findViewById(R.id.tv_btn_addtosend);
            ll_item_all = (LinearLayout) itemView.findViewById(R.id.ll_item_all);
        }
    }

    /**
     * Public and may be null; the share click checks for null before calling it.
     */
    public OnShareListChangeListener mineToShareListData;//加入分享list监听

    public interface OnShareListChangeListener {
        void onShareListChanged(SortGoodsListBean.ResultBean.BodyBean bodyBean);
    }

    /**
     * Replaces any earlier listener; rows already bound pick it up on their next click because the
     * handler reads the field then.
     */
    public void setMineToShareListData(OnShareListChangeListener onShareListListener) {
        this.mineToShareListData = onShareListListener;
    }

    /**
     * May be null, in which case a row tap does nothing.
     */
    public OnGoodsClickListener itemOnClickListener;
    public void setItemOnClickListener(OnGoodsClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(SortGoodsListBean.ResultBean.BodyBean bodyBean);
    }
}
