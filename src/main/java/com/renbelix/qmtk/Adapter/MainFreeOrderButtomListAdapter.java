/*
 * Fills a ListView with one row per free-order activity, choosing the row's icon, participant
 * label, finished marker and clickability from the activity's type and status. getView inflates or
 * reuses a row and reaches its views through ViewHolder. It then attaches a click listener that
 * rechecks the status when tapped and either shows a notice or opens the goods screen for that
 * activity type. Banner images come from the application-wide new-member and help-order objects,
 * not from the list item.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.View.Activity.HelpFreeOrderGoodsActivity;
import com.renbelix.qmtk.View.Activity.NewMemberGoodsMainActivity;

import java.util.List;

public class MainFreeOrderButtomListAdapter extends BaseAdapter {
    /**
     * These type and status codes are compared with the item's getActivity_type_id and
     * getActivity_status values. Any type other than 1 is drawn and routed as a help-order
     * activity.
     */
    private static int NEW_MEMBER_TYPE = 1;// 活动类型 新人礼
    private static int HELP_ORDER_TYPE = 2;

    private static int STATUS_NOT_STARTED = 1; // "未正式上线"
    private static int STATUS_ONGOING = 2;// "正式上线/已生效"
    private static int STATUS_PAUSED = 3;// "上线已暂停"
    private static int STATUS_ENDED = 4; //"已结束/下线"

    private Context context;
    private List<ExemptionActivityBean.ResultBean.BodyBean> items;
    private LayoutInflater inflater;


    /**
     * The list is stored as given, not copied, so the caller's later changes appear after
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    public MainFreeOrderButtomListAdapter(Context context, List<ExemptionActivityBean.ResultBean.BodyBean> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift within the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_freeorder_buttom_lay, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored on the row, so a recycled convertView skips the id lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both extras are hidden first because a recycled row may still show them from an earlier
        // item. Only the ongoing and ended branches turn one back on.
        viewHolder.ivOneActFinish.setVisibility(View.GONE);
        viewHolder.tvFreeModelNum.setVisibility(View.GONE);
        if (items.get(position).getActivity_type_id() == NEW_MEMBER_TYPE) {
            // The bundled icon is set first and stays unless the activity is ongoing and a banner
            // URL exists, in which case Glide replaces it.
            viewHolder.freeMainImgOne.setImageResource(R.drawable.newmember_icon);

            if (items.get(position).getActivity_status() == STATUS_NOT_STARTED) {
                viewHolder.clFreeOrder.setEnabled(true);
            } else if (items.get(position).getActivity_status() == STATUS_ONGOING) {
                viewHolder.clFreeOrder.setEnabled(true);
                viewHolder.tvFreeModelNum.setVisibility(View.VISIBLE);
                // A midnight time is appended to the start time before counting, and a fixed 3000
                // is added to the result; a returned count of 125 shows as 3125.
                long count = 3000L + HelpCountUtils.getJoinCount(items.get(position).getStart_time() + " 00:00:00");
                viewHolder.tvFreeModelNum.setText(count + "人已参加新手免单活动");
                if (MyApplication.getNewMember() != null && StringUtils.isNotEmpty(MyApplication.getNewMember().getBanner_img())) {
                    Glide.with(context).load(MyApplication.getNewMember().getBanner_img()).into(viewHolder.freeMainImgOne);
                }
                viewHolder.ivOneActFinish.setVisibility(View.GONE);
            } else if (items.get(position).getActivity_status() == STATUS_PAUSED) {
                viewHolder.clFreeOrder.setEnabled(true);
            } else if (items.get(position).getActivity_status() == STATUS_ENDED) {
                // Ended activities show the finished marker and disable the row container.
                viewHolder.ivOneActFinish.setVisibility(View.VISIBLE);
                viewHolder.clFreeOrder.setEnabled(false);
            }
        } else {
            viewHolder.freeMainImgOne.setImageResource(R.drawable.help_order_icon);
            if (items.get(position).getActivity_status() == STATUS_NOT_STARTED) {
                viewHolder.clFreeOrder.setEnabled(true);
            } else if (items.get(position).getActivity_status() == STATUS_ONGOING) {
                viewHolder.clFreeOrder.setEnabled(true);
                viewHolder.tvFreeModelNum.setVisibility(View.VISIBLE);
                long count = 3000L + HelpCountUtils.getJoinCount(items.get(position).getStart_time() + " 00:00:00");
                viewHolder.tvFreeModelNum.setText(count + "人参加助力免单活动");
                if (MyApplication.getHelpOrderMember() != null && StringUtils.isNotEmpty(MyApplication.getHelpOrderMember().getBanner_img())) {
                    Glide.with(context).load(MyApplication.getHelpOrderMember().getBanner_img()).into(viewHolder.freeMainImgOne);
                }
                viewHolder.ivOneActFinish.setVisibility(View.GONE);
            } else if (items.get(position).getActivity_status() == STATUS_PAUSED) {
                viewHolder.clFreeOrder.setEnabled(true);
            } else if (items.get(position).getActivity_status() == STATUS_ENDED) {
                viewHolder.ivOneActFinish.setVisibility(View.VISIBLE);
                viewHolder.clFreeOrder.setEnabled(false);
            }
        }

        viewHolder.clFreeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read again from the same list slot at click time, so the result
                // follows whatever item is at that position then. Statuses other than 1, 3 and 4
                // fall through to opening a screen.
                if (items.get(position).getActivity_status() == STATUS_NOT_STARTED) {
                    Toast.makeText(context, "活动尚未开始,敬请期待", Toast.LENGTH_SHORT).show();
                } else if (items.get(position).getActivity_status() == STATUS_PAUSED) {
                    Toast.makeText(context, "活动暂停中,请稍后再试", Toast.LENGTH_SHORT).show();
                } else if (items.get(position).getActivity_status() == STATUS_ENDED) {
                    Toast.makeText(context, "活动已结束，请下次再来", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = null;
                    if (items.get(position).getActivity_type_id() == NEW_MEMBER_TYPE) {// 新的免单
                        intent = new Intent(context, NewMemberGoodsMainActivity.class);
                    } else {
                        //助力活动
                        intent = new Intent(context, HelpFreeOrderGoodsActivity.class);
                    }
                    context.startActivity(intent);
                }

            }
        });


        return convertView;
    }

    /**
     * The fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.free_main_img_one)
        ResizableImageView freeMainImgOne;
        @BindView(R.id.iv_one_act_finish)
        ResizableImageView ivOneActFinish;
        @BindView(R.id.tv_free_model_num)
        TextView tvFreeModelNum;
        @BindView(R.id.cl_freeOrder)
        ConstraintLayout clFreeOrder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
