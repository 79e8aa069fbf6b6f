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
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.Double11MainBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the activity venue list (Double11Activity): one full-width row a venue, showing its title;
 * a tap opens the venue link in Taobao as HomeCenterBannerType does.
 */
public class GoodsListConverter {

    public static List<ItemTypeParser> convert(Activity activity, List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (Double11MainBean.ResultBean.BodyBean.RowsBean row : rows) {
            VenueType item = new VenueType(activity);
            item.setData(row);
            mData.add(item);
        }
        return mData;
    }

    public static List<ItemTypeParser> convert(List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows, Activity activity) {
        return convert(activity, rows);
    }

    static class VenueType extends ItemTypeBinder<Double11MainBean.ResultBean.BodyBean.RowsBean, BasicRecyViewHolder> {
        private final Activity activity;

        VenueType(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getType(Double11MainBean.ResultBean.BodyBean.RowsBean data) {
            return 1;
        }

        @Override
        public BasicRecyViewHolder buildHolder(ViewGroup parent) {
            return new BasicRecyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void bindDataToHolder(BasicRecyViewHolder holder, final Double11MainBean.ResultBean.BodyBean.RowsBean data, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(data.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.isLogin()) {
                        Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(data.getClick_url())) {
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setClientType("taobao");
                        alibcShowParams.setBackUrl("alisdk://");
                        AlibcTrade.openByUrl(activity, "", data.getClick_url(), null, new WebViewClient(), new WebChromeClient(),
                                alibcShowParams, new AlibcTaokeParams("", "", ""), new HashMap<String, String>(), new AlibcTradeCallback() {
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
