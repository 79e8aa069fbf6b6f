/*
 * Builds a sectioned category pane in which each row is a section title followed by a nested
 * three-column grid of that section's second-level entries, driven by a
 * ClassifyRightItemTypeAdapter. Binding a row creates a fresh inner adapter and installs it on the
 * row's RecyclerView through RecyclerViewHelper.setGrid. Tapping an inner entry opens
 * SearchGoodsListActivity with a JSON search request when MyApplication.isLogin() is true.
 * Otherwise it shows a toast and opens MainLoginActivity.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.NewListSecondMenuBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;

import java.util.List;

public class ClassifyRightTypeAdapter extends RecyclerView.Adapter<ClassifyRightTypeAdapter.RightTypeViewHolder> {

    private Context context;
    private List<NewListSecondMenuBean> menuBeans;
    int pos;
    private String searchType;
    public OnRightTypeClickListener onClick;
    private ClassifyRightItemTypeAdapter typeAdapter;

    public ClassifyRightTypeAdapter(Context context, List<NewListSecondMenuBean> menuBeans) {
        this.context = context;
        this.menuBeans = menuBeans;
    }

    @Override
    public int getItemCount() {
        return menuBeans.size();
    }

    @Override
    public void onBindViewHolder(final RightTypeViewHolder holder, final int position) {

        // A section without entries hides its title, so the row shows only an empty grid.
        if(menuBeans.get(position).getSecondMenuBeans().size() > 0){
            holder.name.setVisibility(View.VISIBLE);
        } else {
            holder.name.setVisibility(View.GONE);
        }
        holder.name.setText(menuBeans.get(position).getLeftmenuName());

        if(menuBeans.get(position).getSecondMenuBeans().size() > 0){
            // A new inner adapter is created on every bind, so a recycled holder never keeps the
            // previous section's entries.
            ClassifyRightItemTypeAdapter adapter = new ClassifyRightItemTypeAdapter(context, menuBeans.get(position).getSecondMenuBeans());
            RecyclerViewHelper.setGrid(holder.recycler, adapter,3);
            adapter.setOnClick(new ClassifyRightItemTypeAdapter.OnRightItemClickListener() {
                @Override
                public void onRightItemClick(int index) {
                    // Login is checked when the entry is tapped, not when the row is bound, so a
                    // login completed after binding takes effect on the next tap.
                    if(MyApplication.isLogin()){
                        Intent intent = new Intent();
                        intent.setClass(context, SearchGoodsListActivity.class);
                        JSONObject object = new JSONObject();
                        // position picks the section and index picks the entry within it; for
                        // example, section 2 and entry 5 search for the property name of
                        // menuBeans.get(2).getSecondMenuBeans().get(5).
                        object.put("search_goods_key", menuBeans.get(position).getSecondMenuBeans().get(index).getProperty_name());
                        object.put("search_goods_type", "搜淘宝");
                        // The whole request travels as a single JSON string under the extra key
                        // search_key, holding search_goods_key and search_goods_type.
                        intent.putExtra("search_key", object.toJSONString());
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, MainLoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // The empty case still installs an adapter, so the nested view is reset instead of
            // showing a recycled holder's old grid; no click listener is set because there are no
            // entries to tap.
            ClassifyRightItemTypeAdapter adapter = new ClassifyRightItemTypeAdapter(context,menuBeans.get(position).getSecondMenuBeans());
            RecyclerViewHelper.setGrid(holder.recycler, adapter,3);
        }
    }

    @Override
    public RightTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RightTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_right_type_item_lay, parent, false));
    }

    class RightTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private RecyclerView recycler;

        public RightTypeViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_right_menu_name);
            recycler = (RecyclerView) itemView.findViewById(R.id.rlv_right_menu_type);
        }
    }

    public interface OnRightTypeClickListener {
    }

    public void setOnClick(OnRightTypeClickListener onClick) {
        this.onClick = onClick;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
