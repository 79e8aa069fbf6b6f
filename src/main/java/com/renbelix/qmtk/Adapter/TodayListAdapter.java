/*
 * Adapter for a flat list of goods cards, one card per entry of the list passed in. Each bind
 * loads the picture, puts a shop icon span before the title, shows price and coupon, hides the
 * return and bottom-line views, and sets a click listener that opens the goods detail screen with
 * a ToGoodsDetailBean. A share listener builds a detail bean for the share screen, but every
 * holder hides the share and count views when it is constructed. The list reference is kept rather
 * than copied, so any change to that list must be followed by a notify call.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class TodayListAdapter extends RecyclerView.Adapter<TodayListAdapter.GoodsViewHolder> {
	/**
	 * The empty list is replaced by the constructor argument. A null argument makes getItemCount
	 * throw.
	 */
	private List<GetSomeGoodsDetailBean.ResultBean.BodyBean> beanList = new ArrayList<>();
	/**
	 * Used for Glide, inflation, spans and starting screens. The share click falls back to the
	 * application context if it is null.
	 */
	private Context context;

	public TodayListAdapter(List<GetSomeGoodsDetailBean.ResultBean.BodyBean> beanList, Context context) {
		this.beanList = beanList;
		this.context = context;
	}


	@Override
	public int getItemCount() {
		return beanList.size();
	}

	@Override
	public void onBindViewHolder(final GoodsViewHolder holder, final int position) {

		// A URL that starts with "/" gets "http:" in front and loads without a placeholder. Other
		// URLs load as given, with the placeholder.
		if (StringHelper.hasText(beanList.get(position).getPict_url(),false)) {
            if (beanList.get(position).getPict_url().substring(0,1).equals("/"))
                Glide.with(context)
                        .load("http:"+beanList.get(position).getPict_url())
                        .thumbnail(0.1f)
                        .into(holder.goodsImage);
            else
                Glide.with(context)
                        .load(beanList.get(position).getPict_url())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(holder.goodsImage);
		} else {
			// With no URL, loading null with the placeholder clears any image a recycled holder
			// still shows.
			Glide.with(context)
					.load((String) null)
					.placeholder(R.drawable.image_loading_icon)
					.into(holder.goodsImage);
		}
		if (StringHelper.hasText(beanList.get(position).getTitle(),false)&&StringHelper.hasText(beanList.get(position).getTitle(),false)) {
			// the first character is replaced by the shop platform icon
			SpannableString ss;
			ImageSpan imageSpan;
			// User type 1 picks one platform icon and any other value picks the other. The span
			// covers only the leading placeholder character.
			if (beanList.get(position).getUser_type()==1) {
				ss=new SpannableString("图 "+beanList.get(position).getTitle());
				imageSpan=new ImageSpan(context, R.drawable.tmall_icon,DynamicDrawableSpan.ALIGN_BASELINE );
			}else {
				ss=new SpannableString("图 "+beanList.get(position).getTitle());
				imageSpan=new ImageSpan(context, R.drawable.taobao_icon,DynamicDrawableSpan.ALIGN_BASELINE );
			}
			ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.titleView.setText(ss);
		} else {
			// Cleared so a recycled holder does not keep the previous entry's title.
			holder.titleView.setText("");
		}

		holder.priceView.setText(String.valueOf(PriceFormatter.format(beanList.get(position).getZk_final_price())));
		// Both views are hidden on every bind, and this adapter never shows them again.
		holder.returnView.setVisibility(View.GONE);
		holder.bottomLine.setVisibility(View.GONE);
		// The coupon price is printed raw, between a prefix character and a unit suffix.
		holder.couponView.setText("券 "+String.valueOf(beanList.get(position).getCoupon_price())+"元");
		// position is captured at bind time, so a click reads whatever entry sits at that index of
		// beanList when the click happens. The list must not shrink without a rebind.
		holder.itemFrame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent=new Intent(context, GoodsDetailsActivity.class);
                Bundle bundle=new Bundle();
                ToGoodsDetailBean toGoodsDetailBean=new ToGoodsDetailBean();
                toGoodsDetailBean.setLater(false);
                toGoodsDetailBean.setQmtk_good_id(String.valueOf(beanList.get(position).getQmtk_good_id()));
                toGoodsDetailBean.setZz_price(beanList.get(position).getZk_final_price());
                toGoodsDetailBean.setYj_price(beanList.get(position).getReserve_price());
                toGoodsDetailBean.setGoodTitle(beanList.get(position).getTitle());
                toGoodsDetailBean.setGoodImg(beanList.get(position).getPict_url());
				bundle.putSerializable("istoDetail", toGoodsDetailBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
			}
		});
        // The buyer count comes from PriceFormatter.randomInt with bounds 1000 and 3000, not from
        // the entry's data.
        long randomNum=PriceFormatter.randomInt(1000, 3000);
        holder.randomView.setText(String.valueOf(randomNum)+"人已买");
		// Builds the share bean straight from the entry, with no login check.
		holder.shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context==null) {
					context= MyApplication.getAppContext();
				}
				Intent intent = new Intent(context, CreatShareActivity.class);
				Bundle bundle = new Bundle();
				GoodsDetailsBean.ResultBean.BodyBean bodyBean=new GoodsDetailsBean.ResultBean.BodyBean();
				bodyBean.setQmtkGoodId(beanList.get(position).getQmtk_good_id());
				bodyBean.setCategory(beanList.get(position).getCategory());
				bodyBean.setCouponClickUrl(beanList.get(position).getCoupon_click_url());
				// The coupon price and, below, the rebate price are narrowed by an int cast, which
				// drops any fraction: 5.9 becomes 5.
				bodyBean.setCouponPrice((int) beanList.get(position).getCoupon_price());
				bodyBean.setCouponTotalCount(beanList.get(position).getCoupon_total_count());
				bodyBean.setCreateTime(beanList.get(position).getCreate_time());
				bodyBean.setMarketingWord(beanList.get(position).getMarketing_word());
				bodyBean.setPictUrl(beanList.get(position).getPict_url());
				bodyBean.setReservePrice(beanList.get(position).getReserve_price());
				// The rebate price is stored as the share bean's growth value.
				bodyBean.setGrowthValue((int) beanList.get(position).getRebate_price());
				bodyBean.setTitle(beanList.get(position).getTitle());
				// Uses the same format-then-parse round trip as the price text, so the share
				// screen gets the value shown on the card.
				bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(beanList.get(position).getZk_final_price())));
				bodyBean.setTaobaoGoodId(beanList.get(position).getTaobao_good_id());
				bundle.putSerializable("taobaoId", bodyBean);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});

	}

	@Override
	public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Inflated with the adapter's context rather than the parent's. attachToRoot is false
		// because RecyclerView attaches the view itself.
		return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.goods_item, viewGroup, false));
	}

	class GoodsViewHolder extends RecyclerView.ViewHolder {
		private NewRoundImageView goodsImage;
		private TextView titleView;
		private TextView priceView;
		private TextView returnView;
		private TextView couponView;
		private FrameLayout itemFrame;

		private TextView randomView;
		private LinearLayout shareLayout;
		private TextView bottomLine;

		public GoodsViewHolder(View itemView) {
			super(itemView);
			goodsImage = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
			titleView = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
			priceView = (TextView) itemView.findViewById(R.id.tv_showpaynum);
			returnView = (TextView) itemView.findViewById(R.id.tv_return_num);
			couponView = (TextView) itemView.findViewById(R.id.tv_coupon_num);
			itemFrame = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
			randomView = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
			shareLayout = (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);
			bottomLine= (TextView) itemView.findViewById(R.id.tv_buttom_line);
            // Every holder starts with the share and count views hidden, and onBindViewHolder
            // never makes them visible.
            shareLayout.setVisibility(View.GONE);
            randomView.setVisibility(View.GONE);
		}
	}
}
