/*
 * Shows a grid of brands, each with a name and a picture loaded through Glide. A tap on a brand
 * opens TBShopsWebActivity with the brand's name and URL when the user is logged in. Otherwise it
 * shows a login message and opens MainLoginActivity. The adapter keeps the caller's list and reads
 * it directly for the count and every bind.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.Bean.ToShopWVBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.TBShopsWebActivity;

import java.util.List;

public class SuBrandButtomRlvAdapter extends RecyclerView.Adapter<SuBrandButtomRlvAdapter.BrandButtomViewHolder> {
    private Context context;
    private List<SupterBrandsDataBean.ResultBean.BodyBean> bodyBeans;
    int pos;
    private String searchType;
    private ClassifyRightItemTypeAdapter typeAdapter;


    /**
     * The list is stored as given, so the caller must notify the adapter after changing it.
     */
    public SuBrandButtomRlvAdapter(Context context, List<SupterBrandsDataBean.ResultBean.BodyBean> bodyBeans) {
        this.context = context;
        this.bodyBeans = bodyBeans;
    }

    @Override
    public int getItemCount() {
        return bodyBeans.size();
    }


    @Override
    public void onBindViewHolder(BrandButtomViewHolder holder, final int position) {

        // An empty name or image is cleared, so a recycled holder does not keep the previous
        // brand's text or picture.
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getBrandName())) {
            holder.brandName.setText(bodyBeans.get(position).getBrandName());
        } else {
            holder.brandName.setText("");
        }
        if (StringUtils.isNotEmpty(bodyBeans.get(position).getBrandImg())) {
            Glide.with(context).load(bodyBeans.get(position).getBrandImg()).into(holder.brandImage);
        } else {
            // Loading null clears the image Glide placed in this view for an earlier brand.
            Glide.with(context).load((String) null).into(holder.brandImage);
        }

        holder.brandButtomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentToshop;
                // Both branches start an activity. When logged in, the brand's name and URL go
                // inside a ToShopWVBean under "ToShopWV"; otherwise the login screen opens after
                // the message.
                if (MyApplication.isLogin()) {
                    intentToshop = new Intent(context, TBShopsWebActivity.class);
                    ToShopWVBean toShopWVBean = new ToShopWVBean();
                    toShopWVBean.setShopName(bodyBeans.get(position).getBrandName());
                    toShopWVBean.setShopUrl(bodyBeans.get(position).getBrandUrl());
                    intentToshop.putExtra("ToShopWV", toShopWVBean);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intentToshop = new Intent(context, MainLoginActivity.class);
                }
                context.startActivity(intentToshop);

            }
        });

    }

    @Override
    public BrandButtomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated view is given the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new BrandButtomViewHolder(LayoutInflater.from(context).inflate(R.layout.superbrand_buttom_item_layout, parent, false));

    }

    /**
     * Holds the row's click area, image and name, found once when the row is created.
     */
    class BrandButtomViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout brandButtomLayout;
        private ImageView brandImage;
        private TextView brandName;


        public BrandButtomViewHolder(View itemView) {
            super(itemView);
            brandButtomLayout = (LinearLayout) itemView.findViewById(R.id.ll_brandbuttom);
            brandImage = (ImageView) itemView.findViewById(R.id.iv_brandimg);
            brandName = (TextView) itemView.findViewById(R.id.tv_brandbuttom);

        }
    }
}
