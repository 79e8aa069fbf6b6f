/*
 * Builds a popup holding a four-column grid. The constructor picks one of two fixed menu lists by
 * classify type and marks the selected entry through the adapter. Each click position is relayed
 * to a listener that can be set after construction.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.renbelix.qmtk.Adapter.NewGoodsClassifyMenuAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Grid of all menu entries of a classify page, the selected one marked. A pick reports its index
 * in the same order as the page's menu strip.
 */
public class ClassifyMenuPopup extends PopupWindow {
    /**
     * These lists are shared by every popup instance and have a fixed size.
     */
    private static final List<String> GOODS_MENU = Arrays.asList("综合", "女装", "家居家装", "数码家电",
            "鞋包配饰", "美妆个护", "男装", "内衣", "母婴", "食品", "运动户外");
    private static final List<String> BABY_MENU = Arrays.asList("母婴_备孕", "0至6个月", "7至12个月",
            "1至3岁", "4至6岁", "7至12岁");
    private OnMenuPickListener onMenuPickListener;

    public interface OnMenuPickListener {
        void onMenuPick(int index);
    }

    public ClassifyMenuPopup(Context context, String classifyType, int selected) {
        super(context);
        // Only the exact type 辣妈萌童 gets the baby menu; any other value, including null, gets the
        // goods menu.
        List<String> menu = "辣妈萌童".equals(classifyType) ? BABY_MENU : GOODS_MENU;
        NewGoodsClassifyMenuAdapter adapter = new NewGoodsClassifyMenuAdapter(context, menu);
        adapter.setClickChoose(selected);
        adapter.setOnItemClickListener((view, position) -> {
            // The listener is read at click time, so one set after construction still receives
            // picks, and picks made while none is set are dropped.
            if (onMenuPickListener != null) {
                onMenuPickListener.onMenuPick(position);
            }
        });
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(adapter);
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(grid);
        PopupViews.install(this, panel);
    }

    public void setOnMenuPickListener(OnMenuPickListener listener) {
        this.onMenuPickListener = listener;
    }
}
