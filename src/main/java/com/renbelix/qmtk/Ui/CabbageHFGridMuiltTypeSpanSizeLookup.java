/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Headers and footers, as
 * the adapter reports them, and items of view type 100 fill the whole row; every other item takes
 * one column. Both setLayoutManager and setAdapter must be called first.
 */
package com.renbelix.qmtk.Ui;

import android.support.v7.widget.GridLayoutManager;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;

//这个GridLayoutManager.SpanSizeLookup对象是布局管理器处理子控件布局的重要设置
 public class CabbageHFGridMuiltTypeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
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
         // Until both are set, every position falls through to a span of 1, so the grid lays out
         // as single cells.
         if (layoutManager != null && adapter != null) {
             if (adapter.needMatchParentWidth(position)) {//如果是头部尾部(也就是matchparent)
                 return layoutManager.getSpanCount();
             } else {
                 int type = adapter.getItemViewType(position);
                 if (type == 100) {
                     return layoutManager.getSpanCount();
                 }
             }
         }
        return 1;
     }

     public void setAdapter(BasicHFRecyAdapter adapter) {
         this.adapter = adapter;
     }
 }
