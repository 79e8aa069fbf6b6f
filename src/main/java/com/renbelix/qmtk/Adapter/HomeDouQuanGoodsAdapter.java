/*
 * A RecyclerView adapter that shows a list of DouQuan goods beans as cards. Each card has an
 * image, a title with a shop icon, the original and discounted prices, an estimated earning, a
 * view count and an animated GIF. onCreateViewHolder inflates the card, and ViewHolder binds its
 * fields through ButterKnife. onBindViewHolder then fills every field from the bean at that
 * position. A tap on the card forwards the position to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.graphics.Paint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import com.renbelix.qmtk.Tools.StringHelper;

public class HomeDouQuanGoodsAdapter extends RecyclerView.Adapter<HomeDouQuanGoodsAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied. getItemCount reads its size on every
     * call, so the caller's changes show once the adapter is notified.
     */
    List<DouQuanGoodsBean.ResultBean.BodyBean> bodyBeans;
    private Context context;

    public HomeDouQuanGoodsAdapter(Context context, List<DouQuanGoodsBean.ResultBean.BodyBean> goodsBeans) {
        this.context = context;
        this.bodyBeans = goodsBeans;
    }

    @Override
    public int getItemCount() {
        return bodyBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // When there is no picture, the request is cleared and the drawable removed. Without this,
        // a recycled holder would keep showing the previous item's image.
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getItempic())) {
            Glide.with(context).load(bodyBeans.get(position).getItempic()).into(holder.hotgoodsImg);
        } else {
            Glide.clear(holder.hotgoodsImg);
            holder.hotgoodsImg.setImageDrawable(null);
        }
        ImageSpan imgSpan = null;
        SpannableString spanString = null;
        // Each branch prefixes the title with the same placeholder character and a space. Shop
        // type "B" gets the tmall icon and any other non-empty type gets the taobao icon. An empty
        // shop type or an empty title falls back to the tmall icon.
        if (StringHelper.hasText(bodyBeans.get(position).getItemtitle(), false)) {
            if (StringHelper.hasText(bodyBeans.get(position).getShoptype(), false)) {
                if (!bodyBeans.get(position).getShoptype().equals("B")) {
                    spanString = new SpannableString("图 " + bodyBeans.get(position).getItemtitle());
                    imgSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    // The span covers index 0 to 1 only, so the icon replaces just the placeholder
                    // character and the following space stays as a gap before the title.
                    spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spanString = new SpannableString("图 " + bodyBeans.get(position).getItemtitle());
                    imgSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                spanString = new SpannableString("图 " + bodyBeans.get(position).getItemtitle());
                imgSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            spanString = new SpannableString("图 " + bodyBeans.get(position).getItemtitle());
            imgSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        holder.tvDqgoodsName.setText(spanString);
        // Prices are stored in hundredths. For example, itemprice 12990 is shown as "¥" followed
        // by the formatted 129.9, and a price of zero or less leaves the text empty.
        if (bodyBeans.get(position).getItemprice() > 0) {
            holder.tvDqgoodsYj.setText("¥" + PriceFormatter.format(bodyBeans.get(position).getItemprice() / 100.0));
        } else {
            holder.tvDqgoodsYj.setText("");
        }
        // The discounted price is the item price minus the coupon, both divided by 100. With
        // itemprice 12990 and couponmoney 3000 this gives 129.9 - 30.0 = 99.9, and a result of
        // zero or less shows nothing.
        double dqgoodsPrice = bodyBeans.get(position).getCouponmoney() / 100.0;
        double dqgoodsYj = (bodyBeans.get(position).getItemprice() / 100.0) - dqgoodsPrice;
        if (dqgoodsYj > 0) {
            holder.tvDqgoodsZz.setText("¥" + PriceFormatter.format(dqgoodsYj));
        } else {
            holder.tvDqgoodsZz.setText("");
        }
        double tvPeopleLookNum = bodyBeans.get(position).getItemsale();
        // Counts above 10000 are shown in units of ten thousand with a "w" suffix, so 25000
        // becomes the formatted 2.5. Exactly 10000 takes the else branch and prints "10000 人已看".
        if (tvPeopleLookNum > 10000) {
            holder.tvLooknum.setText(PriceFormatter.format(tvPeopleLookNum / 10000.0) + " w人已看");
        } else {
            holder.tvLooknum.setText((int) tvPeopleLookNum + " 人已看");
        }
        // The strike-through flag is OR-ed onto the existing paint flags, so applying it again on
        // every bind leaves the other flags unchanged.
        holder.tvDqgoodsYj.getPaint().setFlags(holder.tvDqgoodsYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The growth value is also in hundredths, and zero or less hides the estimated earning.
        if (bodyBeans.get(position).getGrowthValue() > 0) {
            holder.tvDqgoodsKzyj.setText("约赚" + PriceFormatter.format(bodyBeans.get(position).getGrowthValue() / 100.0));
        } else {
            holder.tvDqgoodsKzyj.setText("");
        }
        //这里是加载GIF动画
        Glide.with(context)
                .load(Integer.valueOf(R.drawable.dq_top_num))
                .asGif().skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(holder.gifHomedq);
        //点击监听
        holder.clHotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives clicks. The position is the value this bind was called with.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_douquan_item_layout, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotgoods_img)
        ImageView hotgoodsImg;
        @BindView(R.id.cl_goodimg)
        ConstraintLayout clGoodimg;
        @BindView(R.id.tv_dqgoods_name)
        TextView tvDqgoodsName;
        @BindView(R.id.tv_dqgoods_zz)
        TextView tvDqgoodsZz;
        @BindView(R.id.tv_dqgoods_yj)
        TextView tvDqgoodsYj;
        @BindView(R.id.tv_dqgoods_kzyj)
        TextView tvDqgoodsKzyj;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.cl_hot_all)
        ConstraintLayout clHotAll;
        @BindView(R.id.gif_homedq)
        GifImageView gifHomedq;
        @BindView(R.id.tv_looknum)
        TextView tvLooknum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
