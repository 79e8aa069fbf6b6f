/*
 * Binds the goods chosen for sending and lets the user toggle each row in or out of a selection.
 * Each row shows a picture, a Tmall or Taobao icon before the title, the price after the coupon,
 * the original price, monthly sales, and an icon for the item's choosed flag. A tap on the row
 * flips that flag on the item itself, swaps the icon and posts the item on RxBus, so subscribers
 * there learn the new state. Because the flag lives on the item, a rebind shows the same state.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.TkToSendWXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.RxBus;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class TKSureGoodsAdapter extends HFSingleTypeRecyAdapter<TkToSendWXBean.ResultBean.BodyBean.RowsBean, TKSureGoodsAdapter.SortGoodsViewHolder> {

    private Context context;
    public OnItemClickListener itemOnClickListener;

    public TKSureGoodsAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(final SortGoodsViewHolder holder, final TkToSendWXBean.ResultBean.BodyBean.RowsBean item, final int position) {
        // Rows whose title has no text drop any earlier click listener and return here unbound.
        if (!StringHelper.hasText(item.getTitle(), false)) {
            holder.ll_item_all.setOnClickListener(null);
            return;
        }
        if (StringHelper.hasText(item.getPict_url(), false)) {
            (item.getPict_url().substring(0, 1).equals("/")
                    ? Glide.with(context).load("http:" + item.getPict_url()).thumbnail(0.1f)
                    : Glide.with(context).load(item.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon)).into(holder.iv_item_img);
        }

        // The icon is always set from isChoosed(), so a recycled holder never keeps another row's
        // selection mark.
        if (!item.isChoosed()) {
            holder.iv_itemChange.setImageResource(R.drawable.unclick_sendpoolitem);
        } else {
            holder.iv_itemChange.setImageResource(R.drawable.clicked_sendpoolitem);
        }
        // Always true after the early return. The "图" slot is replaced by the Tmall icon when
        // getUser_type() is 1, and by the Taobao icon otherwise.
        if (StringHelper.hasText(item.getTitle(), false)) {
            SpannableString ss = null;
            ImageSpan imgSpan = null;
            if (item.getUser_type() == 1) {
                ss = new SpannableString("图 " + item.getTitle());
                //天猫
                imgSpan = new ImageSpan(context, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE);
            } else {
                ss = new SpannableString("图 " + item.getTitle());
                //淘宝
                imgSpan = new ImageSpan(context, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE);
            }
            ss.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.goods_title.setText(ss);
        }
        // getZk_final_price() is shown unchanged as the after-coupon price.
        double couponPrice = item.getZk_final_price();
        holder.finishPay.setText("券后价: " + PriceFormatter.format(couponPrice) + "元");
        holder.goodsSalasNum.setText("月销" + item.getVolume() + " 件");
        double reserve_price = (item.getReserve_price());
        holder.startPay.setText("原价: " + PriceFormatter.format(reserve_price) + "元");
        // The toggle changes the item's own flag, not just the view, which is why the next bind
        // reads the same choice back.
        holder.ll_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isChoosed()) {
                    holder.iv_itemChange.setImageResource(R.drawable.clicked_sendpoolitem);
                    item.setChoosed(true);
                } else {
                    holder.iv_itemChange.setImageResource(R.drawable.unclick_sendpoolitem);
                    item.setChoosed(false);
                }
                // Posts the item after its flag has changed, so a subscriber reads isChoosed() to
                // tell whether it was added or removed.
                RxBus.getInstance().post(item);
            }
        });
    }

    @Override
    public SortGoodsViewHolder buildViewHolder(View view) {
        return new SortGoodsViewHolder(view);
    }

    public void setItemOnClickListener(OnItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface OnItemClickListener {
    }


    /**
     * Static holder that caches the row views; HFSingleTypeRecyAdapter creates it through
     * buildViewHolder.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private ImageView iv_item_img, iv_itemChange;
        private TextView tv_btn_addGoods, tv_commission_num, goods_title, couponNum, goodsSalasNum, startPay, finishPay;
        private LinearLayout ll_item_all;

        public SortGoodsViewHolder(View view) {
            super(view);
            iv_itemChange = (ImageView) view.findViewById(R.id.iv_choosetype_change);
            goods_title = (TextView) view.findViewById(R.id.item_goods_name);
            startPay = (TextView) view.findViewById(R.id.tv_start_price);
            goodsSalasNum = (TextView) view.findViewById(R.id.tv_salesNum);
            finishPay = (TextView) view.findViewById(R.id.tv_item_finish_num);
            ll_item_all = (LinearLayout) view.findViewById(R.id.ll_item_all);
            tv_commission_num = (TextView) view.findViewById(R.id.tv_item_commissnum);
            iv_item_img = (ImageView) view.findViewById(R.id.iv_item_img);
        }
    }


}
