/*
 * A ListView adapter for a ranked list that shows a rank image or number, a masked phone and an
 * amount. For type 2, each amount is parsed as an integer and raised by a fixed value picked by
 * position 0 to 9. Positions 0 and 1 show rank images, and later positions show the number
 * position plus 2.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Bean.PartnerButtomBean;
import com.renbelix.qmtk.R;

import java.util.List;

public class PartnerButtomAdapter extends BaseAdapter {

    private List<PartnerButtomBean> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The type is set once in the constructor; only the value 2 changes the displayed amounts.
     */
    private int type;


    public PartnerButtomAdapter(Context context, List<PartnerButtomBean> items, int type) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //1.加载布局
        View itemView = inflater.inflate(R.layout.partner_buttom_item, viewGroup, false);
        //2.ButterKnife绑定找到id
        ViewHolder holder = new ViewHolder(itemView);

        // Each getView call inflates a fresh row and binds a new holder; the recycled view passed
        // in is not reused.
        String m = items.get(position).getMoney();
        // With type 2, money must parse as an int or parseInt throws. For example, "100" at
        // position 0 becomes 4962. Positions 10 and above keep their parsed value.
        if (type == 2) {
            //按位置给金额加上固定值
            Integer t = Integer.parseInt(m);
            if (position == 0) {
                t = t + 4862;
            }
            if (position == 1) {
                t = t + 4611;
            }
            if (position == 2) {
                t = t + 4419;
            }
            if (position == 3) {
                t = t + 4002;
            }
            if (position == 4) {
                t = t + 3941;
            }
            if (position == 5) {
                t = t + 3702;
            }
            if (position == 6) {
                t = t + 3540;
            }
            if (position == 7) {
                t = t + 3360;
            }
            if (position == 8) {
                t = t + 3122;
            }
            if (position == 9) {
                t = t + 2207;
            }
            m = String.valueOf(t);
        }

        if (position == 0) {
            holder.ivListImg.setVisibility(View.VISIBLE);
            holder.ivListImg.setImageResource(R.drawable.second_icon);
            holder.tvListPos.setVisibility(View.GONE);

            String s = items.get(position).getPhone();
            // The phone needs at least 7 characters. The code keeps the first four, adds four
            // stars and resumes at index 7, so "ABCDEFGHIJK" becomes "ABCD****HIJK".
            String substring = s.substring(4, 7);
            s = s.substring(0, 4) + "****" + s.substring(7);
            holder.tvParbuttomPhone.setText(s);
            // The amount is shown after a yen sign and a space.
            holder.tvParButtomMoney.setText("¥ " + m);

        } else if (position == 1) {
            holder.ivListImg.setVisibility(View.VISIBLE);
            holder.ivListImg.setImageResource(R.drawable.three_icon);
            holder.tvListPos.setVisibility(View.GONE);

            String s = items.get(position).getPhone();
            String substring = s.substring(4, 7);
            s = s.substring(0, 4) + "****" + s.substring(7);
            holder.tvParbuttomPhone.setText(s);
            holder.tvParButtomMoney.setText("¥ " + m);
        } else {
            holder.ivListImg.setVisibility(View.GONE);
            // The shown number is position plus 2, so position 2 displays "4".
            holder.tvListPos.setText(String.valueOf(position + 2));
            holder.tvListPos.setVisibility(View.VISIBLE);

            String s = items.get(position).getPhone();
            String substring = s.substring(4, 7);
            s = s.substring(0, 4) + "****" + s.substring(7);
            holder.tvParbuttomPhone.setText(s);
            holder.tvParButtomMoney.setText("¥ " + m);
        }


        return itemView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_list_img)
        ImageView ivListImg;
        @BindView(R.id.tv_list_pos)
        TextView tvListPos;
        @BindView(R.id.tv_parbuttom_phone)
        TextView tvParbuttomPhone;
        @BindView(R.id.tv_par_buttom_money)
        TextView tvParButtomMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
