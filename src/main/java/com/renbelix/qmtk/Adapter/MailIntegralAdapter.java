/*
 * Binds exchange-record beans into rows showing the award picture, the award name, the normalized
 * creation time, and an exchange button. The button's label and background follow the bean's
 * status. The button acts only at status 1, when a tap opens ExchangeDetailActivity with the bean
 * under the extra "exChangeDetail". The constructor's context serves both Glide loading and
 * starting the activity.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.View.Activity.ExchangeDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class MailIntegralAdapter extends HFSingleTypeRecyAdapter<NewIntegralMailBean.ResultBean.BodyBean.DataBean.RowsBean, MailIntegralAdapter.IntegralViewHolder>{
    private Context context;


    public MailIntegralAdapter(Context context, int layoutRes) {
        super(layoutRes);
        this.context = context;

    }

    /**
     * bodyBean is final because the click listener created below reads its status at tap time.
     */
    @Override
    public void bindDataToHolder(IntegralViewHolder holder,final NewIntegralMailBean.ResultBean.BodyBean.DataBean.RowsBean bodyBean, int position) {
        // Without a picture URL a recycled row's previous image is cleared.
        if (StringHelper.hasText(bodyBean.getAward_pic(), false)) {
            // error() swaps in the loading icon when this URL fails to load.
            Glide.with(context).load(bodyBean.getAward_pic()).error(R.drawable.image_loading_icon).into(holder.item_image);
        } else {
            Glide.with(context).load((String) null).into(holder.item_image);
        }

        if (StringHelper.hasText(bodyBean.getAward_name(), false)) {
            holder.product_name.setText(bodyBean.getAward_name());
        } else {
            holder.product_name.setText("");
        }
        // An empty time clears recycled text; otherwise DateUtils.normalizeDate builds the shown
        // value.
        if (StringHelper.hasText(bodyBean.getCreate_time(), false)) {
            holder.exchange_time.setText(DateUtils.normalizeDate(bodyBean.getCreate_time()));
        } else {
            holder.exchange_time.setText("");
        }
        // Status 1 gets the clicked background, while 2 and 3 get the unclicked one. Any other
        // status sets neither text nor background, so the row keeps what its holder showed before.
        if (bodyBean.getStatus()==1){
            holder.tv_btn_toexchange.setText("立即兑换");
            holder.tv_btn_toexchange.setBackgroundResource(R.drawable.login_btn_clicked_bg);
        }else if (bodyBean.getStatus()==2){
            holder.tv_btn_toexchange.setText("已兑换");
            holder.tv_btn_toexchange.setBackgroundResource(R.drawable.login_btn_unclick_bg);
        }else if (bodyBean.getStatus()==3){
            holder.tv_btn_toexchange.setText("拒绝兑换");
            holder.tv_btn_toexchange.setBackgroundResource(R.drawable.login_btn_unclick_bg);
        }
        // The listener is replaced on each bind and checks the status again when tapped, so rows
        // with status 2 or 3 ignore taps.
        holder.tv_btn_toexchange.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (bodyBean.getStatus()==1){
                    Bundle bundle=new Bundle();
                    Intent detailIntent=new Intent(context, ExchangeDetailActivity.class);
                    // putExtra with an object compiles only for Serializable or Parcelable types,
                    // so RowsBean is one of them. The activity must read the bean back under this
                    // same key.
                    detailIntent.putExtra("exChangeDetail",bodyBean);
                    context.startActivity(detailIntent);
                }
            }
        });

    }

    @Override
    public IntegralViewHolder buildViewHolder(View convertView) {
        return new IntegralViewHolder(convertView);
    }

    /**
     * Only the image, name, time and button are looked up, and their ids must exist in the row
     * layout given to the constructor.
     */
    public static class IntegralViewHolder extends BasicRecyViewHolder {
        private ImageView item_image;
        private TextView product_name;
        private TextView exchange_time;
        private TextView stock_num;
        private LinearLayout mail_item_root;
        private TextView tv_btn_toexchange;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.iv_mail_item);
            product_name = (TextView) itemView.findViewById(R.id.tv_mail_name);
            exchange_time = (TextView) itemView.findViewById(R.id.tv_goods_time);
            tv_btn_toexchange=(TextView)itemView.findViewById(R.id.tv_btn_echeange);
        }
    }
}
