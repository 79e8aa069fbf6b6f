/*
 * Builds and binds the rows of the activity venue list. The (activity, rows) overload adds the
 * banner row and then calls the (rows, activity) overload for the venue rows. The banner row
 * listens on RxBus for its image from the moment it is built, and redraws itself when an image
 * arrives. Venue rows show only their title. A tap from a logged-in user hands the venue link to
 * the Alibaba trade SDK.
 */
package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.MarkTypeTopType;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.Double11TopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Rows of the activity venue list (Double11Activity): on page 1 the venue banner, then one full-width
 * row a venue, showing its title; a tap opens the venue link in Taobao as HomeCenterBannerType does.
 */
public class GoodsListConverter {

    /** Page 1: the banner row (type 2), then the venues. */
    public static List<ItemTypeParser> convert(Activity activity, List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows) {
        List<ItemTypeParser> mData = new ArrayList<>();
        mData.add(new BannerType(activity));
        // Example: 3 venues give 4 rows, with the banner at index 0.
        mData.addAll(convert(rows, activity));
        return mData;
    }

    /** Later pages: the venues (type 1). */
    public static List<ItemTypeParser> convert(List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows, Activity activity) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (Double11MainBean.ResultBean.BodyBean.RowsBean row : rows) {
            VenueType item = new VenueType(activity);
            item.setData(row);
            mData.add(item);
        }
        return mData;
    }

    /**
     * The banner row: shows the image that Double11Activity posts as Double11TopBean once page 1 is
     * shown; the "销毁" it posts on closing ends the subscription.
     */
    static class BannerType extends MarkTypeTopType {
        /**
         * Kept so the callback can end the subscription when the closing event arrives.
         */
        private Subscription subscription;
        /**
         * The last holder bound, so an image that arrives after the row was shown can be drawn at
         * once.
         */
        private ViewHolder holder;

        /**
         * The subscription starts in the constructor, so each BannerType built, one per page-1
         * conversion, listens until a "销毁" event is posted.
         */
        BannerType(final Activity activity) {
            BaseTypeBean type = new BaseTypeBean();
            type.setType(2);
            setData(type);
            subscription = RxBus.getInstance().toObservable(Double11TopBean.class).subscribe(new Action1<Double11TopBean>() {
                @Override
                public void call(Double11TopBean bean) {
                    // The closing marker is compared by value, so a bean carrying exactly that
                    // text ends the listening and is never shown.
                    if (bean.getDouble11top().equals("销毁")) {
                        subscription.unsubscribe();
                        return;
                    }
                    // The image is stored first, then drawn on the remembered holder if there is
                    // one, passing a null bean and position 0. Without a holder, only the stored
                    // data changes.
                    setData(activity, bean.getDouble11top());
                    if (holder != null) {
                        bindDataToHolder(holder, null, 0);
                    }
                }
            });
        }

        @Override
        public void bindDataToHolder(ViewHolder viewHolder, BaseTypeBean baseTypeBean, int position) {
            // The holder is remembered before the superclass bind, so later RxBus events redraw
            // this same view.
            holder = viewHolder;
            super.bindDataToHolder(viewHolder, baseTypeBean, position);
        }
    }

    static class VenueType extends ItemTypeBinder<Double11MainBean.ResultBean.BodyBean.RowsBean, BasicRecyViewHolder> {
        private final Activity activity;

        VenueType(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getType(Double11MainBean.ResultBean.BodyBean.RowsBean data) {
            // Every venue row is type 1, apart from the banner's type 2, so the adapter builds a
            // separate holder kind for each.
            return 1;
        }

        @Override
        public BasicRecyViewHolder buildHolder(ViewGroup parent) {
            // Uses the platform's one-line list item, so the title is the only text shown.
            return new BasicRecyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void bindDataToHolder(BasicRecyViewHolder holder, final Double11MainBean.ResultBean.BodyBean.RowsBean data, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(data.getTitle());
            // The listener is set again on each bind and captures that bind's data, so a reused
            // holder opens the venue it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at tap time, so a user who logs in later can tap the same
                    // row without a rebind.
                    if (!MyApplication.isLogin()) {
                        Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A venue with no click_url does nothing on tap and shows no message.
                    if (StringUtils.isNotEmpty(data.getClick_url())) {
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setClientType("taobao");
                        alibcShowParams.setBackUrl("alisdk://");
                        AlibcTrade.openByUrl(activity, "", data.getClick_url(), null, new WebViewClient(), new WebChromeClient(),
                                alibcShowParams, new AlibcTaokeParams("", "", ""), new HashMap<String, String>(), new AlibcTradeCallback() {
                                    // Neither callback does anything, so the trade result never
                                    // reaches this screen.
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                    }
                                });
                    }
                }
            });
        }
    }
}
