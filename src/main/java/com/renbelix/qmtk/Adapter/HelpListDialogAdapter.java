/*
 * Supplies rows for a dialog list of helper entries, each showing the entry's mobile number with
 * middle characters masked. Rows reuse a ViewHolder stored in the view's tag, so views are looked
 * up once per inflated row.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Bean.MyHelpOrderPeopleDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HelpListDialogAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<MyHelpOrderPeopleDetailBean.ResultBean.BodyBean> items = new ArrayList<>();

    public HelpListDialogAdapter(Context c,
                                 List<MyHelpOrderPeopleDetailBean.ResultBean.BodyBean> data) {
        this.context = c;
        // Keeps the caller's list itself, replacing the empty default; a null list makes getCount
        // throw a NullPointerException.
        this.items = data;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids follow positions rather than entries.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowview = view;
        final ViewHolder holder;
        if (rowview == null) {
            rowview = inflater.inflate(R.layout.help_list_dialog_lay, viewGroup, false);
            holder = new ViewHolder(rowview);
            // The holder rides on the row's tag so recycled rows skip the lookup.
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }

        if(StringUtils.isNotEmpty(items.get(i).getMobile_num())){
            // Keeps the first four characters, replaces indexes 4 to 6 with four asterisks and
            // appends the rest, so 13812345678 becomes 1381****678; numbers shorter than seven
            // characters make substring throw.
            String num2 = items.get(i).getMobile_num().substring(0,4) + "****"
                    + items.get(i).getMobile_num().substring(7);
            holder.tvItemPhone.setText(num2);
        } else {
            // Empty numbers clear the text so a recycled row does not keep the previous number.
            holder.tvItemPhone.setText("");
        }

        return rowview;
    }

    /**
     * Fields filled by the generated binding class through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.civ_dia_heardview)
        CircleImageView civDiaHeardview;
        @BindView(R.id.tv_item_phone)
        TextView tvItemPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
