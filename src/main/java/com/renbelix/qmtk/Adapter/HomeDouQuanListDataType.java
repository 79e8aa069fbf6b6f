/*
 * Binds one section of a multi-type list that holds a nested RecyclerView of DouQuan goods and a
 * "more" entry. setData supplies the context and the goods list. On each bind, bindDataToHolder
 * builds a fresh HomeDouQuanGoodsAdapter over that list and attaches it to the nested
 * RecyclerView. Tapping a goods item opens DouQuanMVDetailActivity with the whole list and the
 * tapped position. Tapping "more" opens DouQuanListActivity when MyApplication reports a login,
 * and otherwise shows a toast and opens MainLoginActivity.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.DouQuanListActivity;
import com.renbelix.qmtk.View.Activity.DouQuanMVDetailActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeDouQuanListDataType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomeDouQuanListDataType.ViewHolder> {
    private HomeDouQuanGoodsAdapter goodsAdapter;
    private Context context;
    /**
     * Starts as an empty list, so a bind before setData shows no goods. setData replaces the
     * reference rather than copying the list.
     */
    private List<DouQuanGoodsBean.ResultBean.BodyBean> beans = new ArrayList<>();

    @Override
    public int getType(BaseTypeBean item) {
        return item.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_douquan_layout, parent, false));
    }

    /**
     * Only stores the values. The nested list picks them up the next time bindDataToHolder runs,
     * because a new adapter is created there.
     */
    public void setData(Context context, List<DouQuanGoodsBean.ResultBean.BodyBean> list) {
        this.context = context;
        this.beans = list;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean bean, int position) {
        // If setData never ran, the application context is used for the adapter and for starting
        // activities.
        if (context == null) {
            context = MyApplication.getAppContext();
        }
        //蛋蛋圈列表
        goodsAdapter = new HomeDouQuanGoodsAdapter(context, beans);
        // A new adapter is created and attached on every bind, so the nested list always reflects
        // the current beans reference.
        RecyclerViewHelper.setLinear(holder.rlv_dqlist, goodsAdapter, 0);
        goodsAdapter.setOnItemClickListener(new HomeDouQuanGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, DouQuanMVDetailActivity.class);
                // The full list is wrapped with the tapped index as nowPos so the detail screen
                // can start at that item. It is passed under the extra key "DQData".
                DouQuanGoodsBean.ResultBean resultBean = new DouQuanGoodsBean.ResultBean();
                resultBean.setBody(beans);
                resultBean.setNowPos(position);
                intent.putExtra("DQData", resultBean);
                context.startActivity(intent);
            }
        });
        //更多蛋蛋圈列表
        holder.tomoreDqlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent douquanintent = null;
                // The login state is checked at tap time, not at bind time, so logging in later
                // changes where the next tap leads.
                boolean isLogin = MyApplication.isLogin();
                if (isLogin) {
                    douquanintent = new Intent(context, DouQuanListActivity.class);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    douquanintent = new Intent(context, MainLoginActivity.class);
                }
                context.startActivity(douquanintent);
            }
        });

    }


    /**
     * Looks up the "more" entry and the nested RecyclerView once, when the holder is built.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private RecyclerView rlv_dqlist;
        private LinearLayout tomoreDqlist;

        public ViewHolder(View itemView) {
            super(itemView);
            //更多的蛋蛋圈列表
            tomoreDqlist = (LinearLayout) itemView.findViewById(R.id.ll_tomoredouquanlist);
            //蛋蛋圈列表
            rlv_dqlist = (RecyclerView) itemView.findViewById(R.id.rlv_douquan_list);

        }
    }
}
