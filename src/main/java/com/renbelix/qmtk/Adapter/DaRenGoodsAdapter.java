package com.renbelix.qmtk.Adapter;

/**
 * Multi-type list: the same adapter as TQGGoodsAdapter, each item supplies its own view type,
 * holder and binding.
 */
public class DaRenGoodsAdapter extends TQGGoodsAdapter {
}
