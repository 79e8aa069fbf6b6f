/*
 * Fills the top menu row of a goods type page with a grid of second-level categories. init stores
 * the context and the first-level menu name; at bind time the name is matched against the classify
 * data held by MyApplication to find a category id, and the second-level menus carrying that id,
 * at most eight, go into a four-column grid.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsTypeTopMenu extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomeGoodsTypeTopMenu.ViewHolder> {
    private Context context;
    private String firstMenuName;

    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hometype_topmenu_layout, parent, false));
        return holder;
    }

    /**
     * Must run before binding, since the adapter built there uses context and the match uses
     * firstMenuName.
     */
    public void init(Context cxt, String firstMenuName) {
        this.context = cxt;
        this.firstMenuName = firstMenuName;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean data, int position) {
        // Without classify data nothing is set, so the grid keeps what it showed before.
        if (MyApplication.getListClassifyDataBean() != null) {
            List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeanList = MyApplication.getListClassifyDataBean().getResult().getBody().getSecond_menu();
            List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> menuBeanList = new ArrayList<>();
            List<ListClassifyDataBean.ResultBean.BodyBean.FirstMenuBean> firstMenuBeans = MyApplication.getListClassifyDataBean().getResult().getBody().getFirst_menu();
            int cateId = 0;

            // The first menu whose name equals firstMenuName gives cateId; an empty name or no
            // match leaves 0.
            for (int i = 0; i < firstMenuBeans.size(); i++) {
                if (StringUtils.isNotEmpty(firstMenuName) && firstMenuName.equals(firstMenuBeans.get(i).getFirst_menu_name())) {
                    cateId = firstMenuBeans.get(i).getFirst_menu_id();
                    break;
                }
            }
            // A cateId of 0 means no match, so a first menu whose id is really 0 also yields no
            // second menus.
            if (cateId != 0){
                for (int i = 0; i < secondMenuBeanList.size(); i++) {
                    if (secondMenuBeanList.get(i).getCategory_id() == cateId) {
                        menuBeanList.add(secondMenuBeanList.get(i));
                    }
                }
            }

            if (menuBeanList.size() > 0) {
                List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> lists;
                // Caps the grid at eight entries, e.g. 11 matches keep the first 8 through a
                // subList view of menuBeanList.
                if (menuBeanList.size() > 8) {
                     lists = menuBeanList.subList(0,8);
                }else {
                    lists = menuBeanList;
                }
                HomeTopMenuAdapter adapter = new HomeTopMenuAdapter(context, lists);
                // A new adapter is built on every bind; with four columns and at most eight items
                // the grid has at most two rows.
                RecyclerViewHelper.setGrid(holder.rlv_topmenu, adapter, 4);
            }
        }


    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private RecyclerView rlv_topmenu;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            rlv_topmenu = (RecyclerView) itemView.findViewById(R.id.rlv_topmenu);
        }
    }

}
