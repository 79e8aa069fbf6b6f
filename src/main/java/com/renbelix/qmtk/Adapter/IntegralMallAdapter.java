/*
 * Shows the points-mall goods in a plain RecyclerView, with one header row before the goods and
 * one footer row after them. A position maps to a view type, a view type maps to a holder class,
 * and each goods row reads the bean at position minus one. The header and footer holders look up a
 * progress bar and a text, but this adapter does not change them after creation. The list passed
 * in is kept by reference, so the owner must call the adapter's notify methods after changing it.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;

import java.util.List;

public class IntegralMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Rows at positions 1 to size map to list indexes 0 to size-1.
     */
    private List<IntegralMailBean.ResultBean.BodyBean> maillist;
    /**
     * These view types are returned by getItemViewType and matched in onCreateViewHolder, so the
     * three values must stay distinct.
     */
    private static final int ITEM_VIEW_TYPE_HEARDER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private static final int ITEM_VIEW_TYPE_FOOTVIEW = 2;

    public IntegralMallAdapter(Context context, List<IntegralMailBean.ResultBean.BodyBean> maillist) {
        super();
        this.context = context;
        this.maillist = maillist;


    }


    @Override
    public int getItemCount() {
        // Two extra rows hold the header and footer. Three goods give five rows, and an empty list
        // still gives two: the header at 0 and the footer at 1.
        return maillist.size() + 2;
    }

    /**
     * The header test runs first, so with an empty list position 0 is the header and position 1
     * the footer, and no goods row is asked for.
     */
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return ITEM_VIEW_TYPE_HEARDER;
        } else if (isFooter(position)) {
            return ITEM_VIEW_TYPE_FOOTVIEW;
        }
        return ITEM_VIEW_TYPE_ITEM;
    }

    public boolean isFooter(int position) {
        // With 3 goods the footer sits at position 4, right after the last goods row at 3.
        return position == maillist.size() + 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeardViewHolder){

        }
        // Only goods rows are filled here; the header and footer keep what their layouts define.
        if (holder instanceof IntegralViewHolder) {


            // position-1 skips the header, so position 1 reads bean 0.
            if (StringHelper.hasText(maillist.get(position-1).getGood_pic_url(), false)) {
                // Loads the picture with the loading icon drawable passed to error().
                Glide.with(context).load(maillist.get(position-1).getGood_pic_url()).error(R.drawable.image_loading_icon).into(((IntegralViewHolder) holder).item_image);
            } else {
                // Without a picture URL a fixed fallback image address is loaded instead.
                Glide.with(context).load("https://gd2.alicdn.com/imgextra/i4/0/TB1U3vVHpXXXXXyXpXXXXXXXXXX_!!0-item_pic.jpg_400x400.jpg").into(((IntegralViewHolder) holder).item_image);
            }
            // An empty name is set to "" so a recycled row drops its old name. The price, score
            // and stock texts below are rebuilt on every bind, e.g. a score of 500 reads "500
            // 成长值".
            if (StringHelper.hasText(maillist.get(position-1).getGood_name(), false)) {
                ((IntegralViewHolder) holder).product_name.setText(maillist.get(position-1).getGood_name());
            } else {
                ((IntegralViewHolder) holder).product_name.setText("");
            }
            ((IntegralViewHolder) holder).product_market.setText("市场价 " + String.valueOf(maillist.get(position-1).getPrice()) + "元");
            ((IntegralViewHolder) holder).hm_integral.setText(String.valueOf(maillist.get(position-1).getExchange_score()) + " 成长值");
            ((IntegralViewHolder) holder).stock_num.setText("库存 " + String.valueOf(maillist.get(position-1).getTotal_inventory()));
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_VIEW_TYPE_HEARDER){
            // Each view type inflates its own layout with attachToRoot false, since RecyclerView
            // attaches the row view itself.
            return new HeardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_heard, parent, false));
        }else if(viewType == ITEM_VIEW_TYPE_ITEM){
            return new IntegralViewHolder(LayoutInflater.from(context).inflate(R.layout.integral_mall_item, parent, false));
        }else if(viewType ==ITEM_VIEW_TYPE_FOOTVIEW){
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false));
        }else{
            // Not reached while getItemViewType returns only the three constants above.
            return null;
        }
    }

    /**
     * Finds the footer's progress bar and text in item_foot; this adapter does not read them after
     * that.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView footText;

        public FootViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            footText = (TextView) itemView.findViewById(R.id.tv_foottext);
        }
    }
    /**
     * Header counterpart using the ids heard_progressBar and tv_heardtext from item_heard.
     */
    public static class HeardViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView footText;

        public HeardViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.heard_progressBar);
            footText = (TextView) itemView.findViewById(R.id.tv_heardtext);
        }
    }



    /**
     * Views of one goods row; each id must exist in integral_mall_item.
     */
    public static class IntegralViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_image;
        private TextView product_name;
        private TextView product_market;
        private TextView hm_integral;
        private TextView stock_num;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.iv_mail_item);
            product_name = (TextView) itemView.findViewById(R.id.tv_mail_name);
            product_market = (TextView) itemView.findViewById(R.id.tv_market);
            hm_integral = (TextView) itemView.findViewById(R.id.tv_hm_integral);
            stock_num = (TextView) itemView.findViewById(R.id.tv_stock_num);
        }
    }
}
