/*
 * Shows second-level menu entries as an icon and a name, and turns a tap into a goods search for
 * that entry. The list given to the constructor is read live: its size drives the row count, and
 * each bind and click reads its element by position. Tapping a row checks login at that moment. A
 * logged-in user goes to the search screen with a JSON payload; anyone else sees a toast and is
 * sent to the login screen.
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;

import java.util.List;

public class HomeTopMenuAdapter extends RecyclerView.Adapter<HomeTopMenuAdapter.MenuItemViewHolder>{

    private Context context;
    /**
     * Entries are looked up by adapter position; a null list would throw from getItemCount.
     */
    private List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> strings;

    public HomeTopMenuAdapter(Context context, List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, final int position) {
        // A blank name or picture URL clears that view.
        if (StringUtils.isNotEmpty(strings.get(position).getProperty_name()))
            holder.menuName.setText(strings.get(position).getProperty_name());
        else
            holder.menuName.setText("");


        if (StringUtils.isNotEmpty(strings.get(position).getPict_url())) {
            // Memory and disk caches are both skipped, so every bind fetches the picture again; it
            // is decoded at 100x100 and the placeholder shows until it arrives.
            Glide.with(context)
                    .load(strings.get(position).getPict_url())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(100, 100)
                    .placeholder(R.drawable.image_loading_icon)
                    .into(holder.menuIcon);
        } else {
            // Loading null into the view clears whatever a recycled holder was showing, so an
            // entry without a picture does not keep the previous entry's icon.
            Glide.with(context)
                    .load((String) null)
                    .into(holder.menuIcon);
        }

        // A fresh listener replaces the old one on every bind, and it uses the position captured
        // at bind time.
        holder.menuItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked when the row is tapped, not when it is bound.
                if (MyApplication.isLogin()) {
                    JSONObject search = new JSONObject();
                    // The raw name is sent even when it is blank; the blank check above only
                    // affects what is displayed.
                    search.put("search_goods_key", strings.get(position).getProperty_name());
                    // A fixed search-type label goes with the key; the search screen reads both
                    // fields under these exact names.
                    search.put("search_goods_type", "搜淘宝");

                    Intent toGoodsList = new Intent(context, SearchGoodsListActivity.class);
                    // The payload travels as a JSON string under "search_key"; the receiving
                    // activity must parse it back.
                    toGoodsList.putExtra("search_key", search.toJSONString());
                    context.startActivity(toGoodsList);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    Intent toLogin = new Intent(context, MainLoginActivity.class);
                    context.startActivity(toLogin);
                }
            }
        });
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and RecyclerView adds the view itself.
        return new MenuItemViewHolder(LayoutInflater.from(context).inflate(R.layout.home_topmenu_item_layout, parent, false));
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView menuIcon;
        private TextView menuName;
        private LinearLayout menuItemBg;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            menuIcon = itemView.findViewById(R.id.iv_menu_type);
            menuName = itemView.findViewById(R.id.tv_menu_name);
            menuItemBg = itemView.findViewById(R.id.ll_hometopmenu_item_bg);
        }
    }
}
