/*
 * Span-size lookup for a grid of goods categories. Headers and footers that the adapter reports,
 * and items of view types 1 and 2, span the whole row; every other type takes one column. Both the
 * layout manager and the adapter must be set before layout, or every position gets a span of 1.
 */
package com.renbelix.qmtk.Ui;

import android.support.v7.widget.GridLayoutManager;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;

/**
 * 这个GridLayoutManager.SpanSizeLookup对象是布局管理器处理子控件布局的重要设置
 */
public class GoodsClassifySizeLookUp extends GridLayoutManager.SpanSizeLookup {
    private GridLayoutManager layoutManager;
    private BasicHFRecyAdapter adapter;

    public BasicHFRecyAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (layoutManager != null && adapter != null) {
            if (adapter.needMatchParentWidth(position)) {//如果是头部尾部(也就是matchparent)
                return layoutManager.getSpanCount();
            } else {
                // The full-row check is done by view type. For example, with a span count of 3, a
                // type 2 item gets 3 and a type 5 item gets 1.
                int type = adapter.getItemViewType(position);
                if (type == 1) {
                    return layoutManager.getSpanCount();
                } else if (type == 2) {
                    return layoutManager.getSpanCount();
                } else
                    return 1;
            }
        }
        // Reached only when the layout manager or the adapter has not been set.
        return 1;
    }

    public void setAdapter(BasicHFRecyAdapter adapter) {
        this.adapter = adapter;
    }

}
