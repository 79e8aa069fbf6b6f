package com.renbelix.qmtk.Ui;

import android.support.v7.widget.GridLayoutManager;

/**
 * Span sizes of the home lists: only the goods (item type 200, see Tools.HomeItemBuilder) share a row;
 * banners, menus, titles, the footer and the v2 home's rows take the whole row.
 */
public class HomeHFSpanSizeLookUp extends GoodsClassifySizeLookUp {
    private GridLayoutManager layoutManager;

    @Override
    public void setLayoutManager(GridLayoutManager layoutManager) {
        super.setLayoutManager(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (layoutManager == null || getAdapter() == null) {
            return 1;
        }
        return getAdapter().getItemViewType(position) == 200 ? 1 : layoutManager.getSpanCount();
    }
}
