/*
 * Builds a list header row whose content depends on a menu type string: a horizontal tab strip, a
 * bottom button menu of three or four slots, and a bar with sort and screen controls. SetMenuData
 * must run before binding, because it stores the context, menu type, selected tab and preselected
 * option, and creates the tab adapter and layout manager that bindDataToHolder attaches.
 * bindDataToHolder first hides all three sections, then shows the ones for the current menu_type
 * and highlights the preselected option through setButtomMenuData or setButtomTypeData. It also
 * attaches click listeners. Each click restyles the row and posts a GoodsMenuEvent on RxBus for
 * other code to act on; the binder does not keep the chosen option.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.GoodsMenuEvent;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

import java.util.List;

/**
 * Binder for the header item type; getType passes the item's own type code through so the list can
 * route it here, and buildHolder inflates the header layout for it.
 */
public class GoodsClassifyMenuType extends ItemTypeBinder<BaseTypeBean, GoodsClassifyMenuType.ViewHolder> {

    /**
     * Caches the header's child views so each bind reaches them without searching the view tree
     * again.
     */
    static class ViewHolder extends BasicRecyViewHolder {

        RecyclerView rlvClassifyTopitem;
        LinearLayout llButtonMenu;
        LinearLayout llScreenMenu;

        LinearLayout llButtomMenuFour;
        LinearLayout llButtomMenuOne;
        TextView tvDefaultSort;
        TextView tvSaleSort;
        TextView tvPriceSort;
        ImageView ivPricIcon;
        LinearLayout llScreen;
        TextView tvButtomMenuOne;
        View buttomMenuOnebg;
        TextView tvButtomMenuTwo;
        View buttomMenuTwobg;
        LinearLayout llButtomMenuTwo;
        TextView tvButtomMenuThree;
        View buttomMenuThreebg;
        LinearLayout llButtomMenuThree;
        TextView tvButtomMenuFour;
        View buttomMenuFourbg;

        /**
         * Looks up every child view once, at inflation. It passes null for the item-level click
         * and long-click listeners; click handling is instead attached to individual child views
         * in bindDataToHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView, null, null);
            rlvClassifyTopitem = (RecyclerView) itemView.findViewById(R.id.rlv_classify_topitem);
            llButtonMenu = (LinearLayout) itemView.findViewById(R.id.ll_button_menu);
            llScreenMenu = (LinearLayout) itemView.findViewById(R.id.ll_screenMenu);
            llButtomMenuFour = (LinearLayout) itemView.findViewById(R.id.ll_buttom_menu_four);
            llButtomMenuOne = (LinearLayout) itemView.findViewById(R.id.ll_buttom_menu_one);
            tvDefaultSort = (TextView) itemView.findViewById(R.id.tv_default_sort);
            tvSaleSort = (TextView) itemView.findViewById(R.id.tv_sale_sort);
            tvPriceSort = (TextView) itemView.findViewById(R.id.tv_price_sort);
            ivPricIcon = (ImageView) itemView.findViewById(R.id.iv_pric_icon);
            llScreen = (LinearLayout) itemView.findViewById(R.id.ll_screen);
            tvButtomMenuOne = (TextView) itemView.findViewById(R.id.tv_buttom_menu_one);
            buttomMenuOnebg = itemView.findViewById(R.id.buttom_menu_onebg);
            tvButtomMenuTwo = (TextView) itemView.findViewById(R.id.tv_buttom_menu_two);
            buttomMenuTwobg = itemView.findViewById(R.id.buttom_menu_twobg);
            llButtomMenuTwo = (LinearLayout) itemView.findViewById(R.id.ll_buttom_menu_two);
            tvButtomMenuThree = (TextView) itemView.findViewById(R.id.tv_buttom_menu_three);
            buttomMenuThreebg = itemView.findViewById(R.id.buttom_menu_threebg);
            llButtomMenuThree = (LinearLayout) itemView.findViewById(R.id.ll_buttom_menu_three);
            tvButtomMenuFour = (TextView) itemView.findViewById(R.id.tv_buttom_menu_four);
            buttomMenuFourbg = itemView.findViewById(R.id.buttom_menu_fourbg);
        }

        /**
         * This constructor looks up no child views, so every view field stays null; buildHolder
         * uses only the one-argument form, which fills them.
         */
        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickListener,
                BasicRecyViewHolder.OnItemLongClickListener longClickListener) {
            super(itemView, clickListener, longClickListener);
        }
    }


    /**
     * Used to resolve colors and drawables in the two styling methods; it is set only by
     * SetMenuData.
     */
    private Context context;
    /**
     * Chooses which header sections bindDataToHolder shows, which labels setButtomMenuData writes,
     * and which first field the click events carry.
     */
    private String menu_type;
    private List<ClassiftyListBean.ResultBean.BodyBean> bodyBeanlist;
    private TieltSwitchAdapter Tieltadapter;
    private ScrollSpeedLinearLayoutManger linearLayoutManager;
    /**
     * Preselected option, such as "精品" or "价格升", matched against fixed strings at bind time and
     * when the price sort is clicked.
     */
    private String buttomMenuType;
    /**
     * Index of the selected tab; it drives both the adapter highlight and the initial scroll
     * offset.
     */
    int topPos;

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflates with attachToRoot false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_center_menu_lay, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Replaces the adapter and layout manager on every call, so a later bind shows the new list
     * and selection. The same list instance goes to the adapter, which marks topPos as chosen
     * before any bind happens.
     */
    public void SetMenuData(Context context, List<ClassiftyListBean.ResultBean.BodyBean> bodyBeanlist, String menu_type, int topPos, String buttomMenuType) {

        this.context = context;
        this.menu_type = menu_type;
        this.bodyBeanlist = bodyBeanlist;
        Tieltadapter = new TieltSwitchAdapter(context, bodyBeanlist);
        linearLayoutManager = new ScrollSpeedLinearLayoutManger(context);
        Tieltadapter.setClickChoose(topPos);
        this.topPos = topPos;
        this.buttomMenuType = buttomMenuType;

    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, BaseTypeBean data, int position) {


        // The tabs scroll sideways. The manager is created in SetMenuData and configured here at
        // each bind.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rlvClassifyTopitem.setHasFixedSize(true);
        holder.rlvClassifyTopitem.setLayoutManager(linearLayoutManager);
        holder.rlvClassifyTopitem.setAdapter(Tieltadapter);

        // All three sections start hidden so that only the sections chosen by the switch below are
        // shown, whatever an earlier bind left visible.
        holder.rlvClassifyTopitem.setVisibility(View.GONE);
        holder.llScreenMenu.setVisibility(View.GONE);
        holder.llButtonMenu.setVisibility(View.GONE);

        // A menu_type matching no case, and the explicit "今日必抢" and "美妆会场" cases, leave the whole
        // header hidden. Only the listeners are still attached.
        switch (menu_type) {
            case "领券直播":
            case "今日上新":
            case "每日好券":
            case "最优惠":
                holder.rlvClassifyTopitem.setVisibility(View.VISIBLE);
                // Scrolls so the selected tab has about two tabs before it. For example, topPos 5
                // scrolls to position 3, while topPos 0, 1 or 2 leaves the strip at its start.
                if (topPos > 2) {
                    holder.rlvClassifyTopitem.scrollToPosition(topPos - 2);
                }
                Log.d("QMTK_LOG", "topPos" + String.valueOf(topPos));
                break;
            case "优品推荐":
                // "优品推荐" uses three button slots, so the fourth is hidden before highlighting.
                holder.llButtonMenu.setVisibility(View.VISIBLE);
                holder.llButtomMenuFour.setVisibility(View.GONE);
                // Maps "精品", "精选" and "最火" to slots 0, 1 and 2. Any other value falls back to slot
                // 0.
                if (buttomMenuType.equals("精品")) {
                    setButtomMenuData(holder, 0);
                } else if (buttomMenuType.equals("精选")) {
                    setButtomMenuData(holder, 1);
                } else if (buttomMenuType.equals("最火")) {
                    setButtomMenuData(holder, 2);
                } else {
                    setButtomMenuData(holder, 0);
                }
                break;
            case "衣品":
                // "衣品" uses all four slots. An empty buttomMenuType selects slot 0, but a
                // non-empty value matching none of the four names calls nothing. In that case the
                // slot labels are not written here and keep what the layout or an earlier bind
                // set.
                holder.llButtonMenu.setVisibility(View.VISIBLE);
                holder.llButtomMenuFour.setVisibility(View.VISIBLE);
                if (StringHelper.hasText(buttomMenuType,false)) {
                    // Both "精选" and "精品" select the first slot, labelled "精选".
                    if (buttomMenuType.equals("精选") || buttomMenuType.equals("精品")) {
                        setButtomMenuData(holder, 0);
                    } else if (buttomMenuType.equals("女装")) {
                        setButtomMenuData(holder, 1);
                    } else if (buttomMenuType.equals("男装")) {
                        setButtomMenuData(holder, 2);
                    } else if (buttomMenuType.equals("内衣")) {
                        setButtomMenuData(holder, 3);
                    }
                } else {
                    setButtomMenuData(holder, 0);
                }
                break;
            case "9.9包邮":
                holder.rlvClassifyTopitem.setVisibility(View.VISIBLE);
                // This type shows the tab strip together with the sort bar. The sort string maps
                // to setButtomTypeData codes: "综合排序" 0, "销量" 1, "价格升" 2 and "价格降" 3, with unknown
                // values falling back to 0.
                holder.llScreenMenu.setVisibility(View.VISIBLE);
                if (topPos > 2) {
                    holder.rlvClassifyTopitem.scrollToPosition(topPos - 2);
                }
                if (buttomMenuType.equals("综合排序")) {
                    setButtomTypeData(holder, 0);
                } else if (buttomMenuType.equals("销量")) {
                    setButtomTypeData(holder, 1);
                } else if (buttomMenuType.equals("价格升")) {
                    setButtomTypeData(holder, 2);
                } else if (buttomMenuType.equals("价格降")) {
                    setButtomTypeData(holder, 3);
                } else {
                    setButtomTypeData(holder, 0);
                }

                break;
            case "19.9包邮":
                // Same layout and mapping as "9.9包邮"; the two differ only in the event prefix
                // their click handlers post.
                holder.rlvClassifyTopitem.setVisibility(View.VISIBLE);
                holder.llScreenMenu.setVisibility(View.VISIBLE);
                if (topPos > 2) {
                    holder.rlvClassifyTopitem.scrollToPosition(topPos - 2);
                }
                if (buttomMenuType.equals("综合排序")) {
                    setButtomTypeData(holder, 0);
                } else if (buttomMenuType.equals("销量")) {
                    setButtomTypeData(holder, 1);
                } else if (buttomMenuType.equals("价格升")) {
                    setButtomTypeData(holder, 2);
                } else if (buttomMenuType.equals("价格降")) {
                    setButtomTypeData(holder, 3);
                } else {
                    setButtomTypeData(holder, 0);
                }

                break;
            case "今日必抢":
                break;
            case "女装":
            case "内衣":
            case "母婴":
            case "鞋包搭配":
            case "男装":
            case "数码家电":
            case "文体车品":
            case "居家日用":
            case "美食":
            case "化妆":
                // These categories show only the sort bar. No sort option is highlighted at bind
                // time, so its styling stays as the layout or an earlier bind left it.
                holder.llScreenMenu.setVisibility(View.VISIBLE);


                break;
            case "美妆会场":
                break;


        }


        // A tab click posts the tapped position as a string under the "topMenuList" key. This
        // listener does not restyle the tabs.
        Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                RxBus.getInstance().post(new GoodsMenuEvent("topMenuList", String.valueOf(pos)));
            }
        });

        // The first slot's event depends on menu_type. "衣品" posts its own first label, and every
        // other type posts as "优品推荐" with "最新".
        holder.llButtomMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the menu logic runs; every click
                // handler below does the same.
                VdsAgent.onClick(this, v);
                // The slot is restyled before the event is posted, so the highlight changes even
                // if nothing handles the event.
                setButtomMenuData(holder, 0);
                if (menu_type.equals("衣品")) {
                    RxBus.getInstance().post(new GoodsMenuEvent("衣品", "精选"));
                } else {
                    RxBus.getInstance().post(new GoodsMenuEvent("优品推荐", "最新"));
                }

            }
        });

        // Posts "女装" for "衣品" and "精选" otherwise, matching the slot-two label that
        // setButtomMenuData writes for each type.
        holder.llButtomMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setButtomMenuData(holder, 1);
                if (menu_type.equals("衣品")) {
                    RxBus.getInstance().post(new GoodsMenuEvent("衣品", "女装"));
                } else {
                    RxBus.getInstance().post(new GoodsMenuEvent("优品推荐", "精选"));
                }

            }
        });

        // Posts "男装" for "衣品" and "最火" otherwise, matching the slot-three labels.
        holder.llButtomMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setButtomMenuData(holder, 2);
                if (menu_type.equals("衣品")) {
                    RxBus.getInstance().post(new GoodsMenuEvent("衣品", "男装"));
                } else {
                    RxBus.getInstance().post(new GoodsMenuEvent("优品推荐", "最火"));
                }

            }
        });

        // Always posts under "衣品", since this slot is only made visible for that menu type.
        holder.llButtomMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setButtomMenuData(holder, 3);
                RxBus.getInstance().post(new GoodsMenuEvent("衣品", "内衣"));

            }
        });

        // The event's first field is "9.9", "19.9" or "other", derived from menu_type. The
        // highlight step is the same in all three branches.
        holder.tvDefaultSort.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menu_type.equals("9.9包邮")) {
                    setButtomTypeData(holder, 0);
                    RxBus.getInstance().post(new GoodsMenuEvent("9.9", "综合排序"));
                } else if (menu_type.equals("19.9包邮")) {
                    setButtomTypeData(holder, 0);
                    RxBus.getInstance().post(new GoodsMenuEvent("19.9", "综合排序"));
                } else {
                    setButtomTypeData(holder, 0);
                    RxBus.getInstance().post(new GoodsMenuEvent("other", "综合排序"));
                }

            }
        });

        // Same prefix rule as the default sort, with "销量" as the payload and code 1 as the
        // highlight.
        holder.tvSaleSort.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menu_type.equals("9.9包邮")) {
                    setButtomTypeData(holder, 1);
                    RxBus.getInstance().post(new GoodsMenuEvent("9.9", "销量"));
                } else if (menu_type.equals("19.9包邮")) {
                    setButtomTypeData(holder, 1);
                    RxBus.getInstance().post(new GoodsMenuEvent("19.9", "销量"));
                } else {
                    setButtomTypeData(holder, 1);
                    RxBus.getInstance().post(new GoodsMenuEvent("other", "销量"));
                }

            }
        });

        // Toggles the price direction. It reads buttomMenuType, which only SetMenuData sets and
        // which this handler does not change. So "价格升" posts "价格降" with code 3, and "价格降" or any
        // other value posts "价格升" with code 2.
        holder.tvPriceSort.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menu_type.equals("9.9包邮")) {
                    if (buttomMenuType.equals("价格升")) {
                        setButtomTypeData(holder, 3);
                        RxBus.getInstance().post(new GoodsMenuEvent("9.9", "价格降"));
                    } else if (buttomMenuType.equals("价格降")) {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("9.9", "价格升"));
                    } else {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("9.9", "价格升"));
                    }

                } else if (menu_type.equals("19.9包邮")) {
                    if (buttomMenuType.equals("价格升")) {
                        setButtomTypeData(holder, 3);
                        RxBus.getInstance().post(new GoodsMenuEvent("19.9", "价格降"));
                    } else if (buttomMenuType.equals("价格降")) {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("19.9", "价格升"));
                    } else {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("19.9", "价格升"));
                    }
                } else {
                    if (buttomMenuType.equals("价格升")) {
                        setButtomTypeData(holder, 3);
                        RxBus.getInstance().post(new GoodsMenuEvent("other", "价格降"));
                    } else if (buttomMenuType.equals("价格降")) {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("other", "价格升"));
                    } else {
                        setButtomTypeData(holder, 2);
                        RxBus.getInstance().post(new GoodsMenuEvent("other", "价格升"));
                    }
                }
            }
        });

        // The screen control only posts "筛选" with the menu prefix and changes no styling.
        holder.llScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menu_type.equals("9.9包邮")) {
                    RxBus.getInstance().post(new GoodsMenuEvent("9.9", "筛选"));
                } else if (menu_type.equals("19.9包邮")) {
                    RxBus.getInstance().post(new GoodsMenuEvent("19.9", "筛选"));
                } else {
                    RxBus.getInstance().post(new GoodsMenuEvent("other", "筛选"));
                }

            }
        });

    }

    // type: 0 default, 1 sales, 2 price ascending, 3 price descending
    private void setButtomTypeData(ViewHolder holder, int type) {
        // Resets all three sort labels and the price icon before highlighting, so exactly one
        // option looks selected. A code outside 0 to 3 leaves all of them in the reset state.
        holder.tvDefaultSort.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.tvSaleSort.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.tvPriceSort.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.ivPricIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_default));
        switch (type) {
            case 0:
                holder.tvDefaultSort.setTextColor(context.getResources().getColor(R.color.home_top_color));
                break;
            case 1:
                holder.tvSaleSort.setTextColor(context.getResources().getColor(R.color.home_top_color));
                break;
            // Codes 2 and 3 share the price label and differ only in the arrow drawable, ascending
            // or descending.
            case 2:
                holder.tvPriceSort.setTextColor(context.getResources().getColor(R.color.home_top_color));
                holder.ivPricIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            case 3:
                holder.tvPriceSort.setTextColor(context.getResources().getColor(R.color.home_top_color));
                holder.ivPricIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_high));
                break;
        }

    }

    /**
     * Resets every label color and hides every underline view, then highlights one slot. The slot
     * labels are also rewritten on each call, because they depend on menu_type.
     */
    private void setButtomMenuData(ViewHolder holder, int type) {
        holder.tvButtomMenuOne.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.tvButtomMenuTwo.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.tvButtomMenuThree.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
        holder.tvButtomMenuFour.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));

        holder.buttomMenuOnebg.setVisibility(View.GONE);
        holder.buttomMenuTwobg.setVisibility(View.GONE);
        holder.buttomMenuThreebg.setVisibility(View.GONE);
        holder.buttomMenuFourbg.setVisibility(View.GONE);

        // "衣品" writes all four labels and accepts codes 0 to 3.
        if (menu_type.equals("衣品")) {
            holder.tvButtomMenuOne.setText("精选");
            holder.tvButtomMenuTwo.setText("女装");
            holder.tvButtomMenuThree.setText("男装");
            holder.tvButtomMenuFour.setText("内衣");
            switch (type) {
                case 0:
                    holder.tvButtomMenuOne.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuOnebg.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvButtomMenuTwo.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuTwobg.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.tvButtomMenuThree.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuThreebg.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.tvButtomMenuFour.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuFourbg.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            // Other types write only three labels and have no case 3, so code 3 highlights nothing
            // and the fourth label is left unchanged.
            holder.tvButtomMenuOne.setText("最新");
            holder.tvButtomMenuTwo.setText("精选");
            holder.tvButtomMenuThree.setText("最火");
            switch (type) {
                case 0:
                    holder.tvButtomMenuOne.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuOnebg.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvButtomMenuTwo.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuTwobg.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.tvButtomMenuThree.setTextColor(context.getResources().getColor(R.color.home_top_color));
                    holder.buttomMenuThreebg.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }

    @Override
    public int getType(BaseTypeBean data) {
        // The list uses this value to match the item to this binder.
        return data.getType();
    }

}
