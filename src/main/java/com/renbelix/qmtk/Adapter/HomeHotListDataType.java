/*
 * Item binder for a multi-type list that renders the hot-list section: a "more" link and a nested
 * RecyclerView of hot goods. setData must run before binding. Without it bodyBeans is null, and
 * the inner adapter's getItemCount throws. Each bind creates a new HomeHotGoodsAdapter over that
 * list and attaches it through RecyclerViewHelper.setLinear. The link sends logged-in users to the
 * full hot-list screen and others to login.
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
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.UserHotListActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

import java.util.List;

public class HomeHotListDataType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomeHotListDataType.ViewHolder> {
    private Context context;
    private HomeHotGoodsAdapter goodsAdapter;
    private  List<HomeHotListBean.ResultBean.BodyBean> bodyBeans;
    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_hotlist_layout, parent, false));
    }

    /**
     * Supplies the context used for starting activities, plus the hot-list goods. The list is kept
     * by reference and handed to the inner adapter.
     */
    public void setData(Context context, List<HomeHotListBean.ResultBean.BodyBean> list) {
        this.context = context;
        this.bodyBeans = list;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean item, int position) {
        // The fallback stays in the field, so the click handler below sees a non-null context.
        if(context==null){
            context= MyApplication.getAppContext();
        }
        // A new inner adapter on every bind resets the nested list each time the section rebinds.
        // The adapter reads bodyBeans by reference, so the caller's later changes appear.
        goodsAdapter=new HomeHotGoodsAdapter(context,bodyBeans);
        RecyclerViewHelper.setLinear(holder.rlv_hotlist,goodsAdapter, 0);
        holder.tomoreHotlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if(MyApplication.isLogin()){
                    intent=new Intent(context, UserHotListActivity.class);
                }else {
                    Toast.makeText(context,"尚未登录，请先登录",Toast.LENGTH_SHORT).show();
                    intent=new Intent(context, MainLoginActivity.class);
                }
                // NEW_TASK lets startActivity succeed when context is the application context
                // rather than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


    }

    /**
     * Both views are found once when the holder is created.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private LinearLayout tomoreHotlist;
        private RecyclerView rlv_hotlist;


        public ViewHolder(View inflate) {
            super(inflate);
            tomoreHotlist=(LinearLayout) inflate.findViewById(R.id.ll_tomorehotlist);
            rlv_hotlist=(RecyclerView)inflate.findViewById(R.id.rlv_hot_list);
        }
    }
}
