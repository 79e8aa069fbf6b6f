package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Row type that hosts a nested two-column goods list. Its adapter is built on the first bind and
 * reused on every later bind; each holder's inner list gets its own layout manager.
 */
public class TodayChooseListType extends ItemTypeBinder<BaseTypeBean, TodayChooseListType.ViewHolder> {

    private HomeButtomListRlvAdapter adapter;

    private List<NewSortGoodsListBean.ResultBean.BodyBean> goodsList = new ArrayList();
    private Activity activity;
    StaggeredGridLayoutManager  layoutManager;
    int offset=0;

    /**
     * Must run before the first bind: the inner list is built from this activity and goods list.
     */
    public void setData(Activity activity, List<NewSortGoodsListBean.ResultBean.BodyBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public int getType(BaseTypeBean homeGoodsTypeBean) {
        return homeGoodsTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_todaychooselist_layout, parent, false));
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final BaseTypeBean homeGoodsTypeBean, final int position) {
        // Nested scrolling is off so scroll gestures go to the enclosing list instead of being
        // shared with this inner one.
        holder.rlv_todaychoose.setNestedScrollingEnabled(false);
        holder.rlv_todaychoose.setHasFixedSize(true);
        // Up to 600 off-screen item views stay cached, trading memory for fewer rebinds while
        // scrolling.
        holder.rlv_todaychoose.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

        holder.rlv_todaychoose.setRecycledViewPool(recycledViewPool);
        if (holder.rlv_todaychoose.getLayoutManager() == null) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            holder.rlv_todaychoose.setLayoutManager(layoutManager);
        }

        // Later binds reuse the existing adapter; no new list is passed in.
        if (adapter == null) {
            adapter=new HomeButtomListRlvAdapter(activity, goodsList);
            holder.rlv_todaychoose.setAdapter(adapter);
        } else if (holder.rlv_todaychoose.getAdapter() != adapter) {
            holder.rlv_todaychoose.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private RecyclerView rlv_todaychoose;

        public ViewHolder(View itemView) {
            super(itemView);
            rlv_todaychoose = (RecyclerView) itemView.findViewById(R.id.rlv_todaychoose);
        }
    }
}
