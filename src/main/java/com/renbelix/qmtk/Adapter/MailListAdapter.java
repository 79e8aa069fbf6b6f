/*
 * Lists phone contacts in a RecyclerView, each row showing a name and number. The first contact of
 * each first-letter group also gets a letter header. Letter checks compare the uppercased first
 * character of getFirst_letter, so contacts sharing a letter should sit next to each other; a
 * letter that reappears later gets no second header. A listener set through setOnItemClickLitener
 * receives the tapped contact, and sendSMS opens the system SMS screen.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.MyContact;
import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<MailListAdapter.AllMailListViewHolder> {

    private List<MyContact> myContacts;
    private Context context;
    /**
     * Last clicked layout position, written by the row click handler; -1 until the first click.
     */
    private int pos = -1;

    /**
     * Stays null until setOnItemClickLitener is called, and rows bound while it is null get no
     * click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * 接口回调 点击联系人
     */
    public interface OnItemClickLitener {
        void OnItemClick(MyContact myContact);
    }

    public MailListAdapter(List<MyContact> myContacts, Context context) {
        this.myContacts = myContacts;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return myContacts.size();
    }

    /**
     * Same count as getItemCount, used by the section scan.
     */
    public int getCount() {
        return myContacts.size();
    }

    /**
     * Linear scan for the first contact whose uppercased first letter equals the char code
     * section, or -1 if there is none. For letters A, A, B and section 66 ('B') it returns 2. An
     * empty first letter makes charAt(0) throw.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = myContacts.get(i).getFirst_letter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the char code of the uppercased first letter, e.g. 'A' or 'a' gives 65.
     */
    public int getSectionForPosition(int position) {
        return myContacts.get(position).getFirst_letter().toUpperCase().charAt(0);
    }

    @Override
    public void onBindViewHolder(AllMailListViewHolder holder, int position) {


        // The null check runs at bind time, so the listener must be set before rows are first
        // bound, or those rows must be rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // pos takes the holder's current layout position, while the contact passed
                    // below comes from the position captured when the row was bound.
                    pos = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemClick(myContacts.get(position));
                }
            });

        }
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // With letters A, A, B, positions 0 and 2 show the header and position 1 hides it.
            // Each bind rescans the list from the start.
            holder.tvFirstPY.setVisibility(View.VISIBLE);
            holder.tvFirstPY.setText(myContacts.get(position).getFirst_letter());
        } else {
            holder.tvFirstPY.setVisibility(View.GONE);
        }
        holder.tvName.setText(myContacts.get(position).getContactsName());
        holder.tvPhone.setText(myContacts.get(position).getContactsNumber());
    }

    @Override
    public AllMailListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllMailListViewHolder(LayoutInflater.from(context).inflate(R.layout.maillist_item, parent, false));
    }

    /**
     * ACTION_SENDTO with an smsto: URI opens an SMS composer addressed to phoneNumber, with the
     * text prefilled through the sms_body extra. startActivity throws ActivityNotFoundException if
     * no app handles it.
     */
    public void sendSMS(String phoneNumber, String message) {
        // 调用系统发短信界面
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * All six views come from maillist_item, but binding fills only the name, number and letter
     * header.
     */
    class AllMailListViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone, tvFirstPY, lineColor;
        CircleImageView cvPhoto;
        LinearLayout llmailList;

        public AllMailListViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tx_contactname);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvFirstPY = (TextView) itemView.findViewById(R.id.catalog);
            lineColor = (TextView) itemView.findViewById(R.id.mail_view_line);
            cvPhoto = (CircleImageView) itemView.findViewById(R.id.im_contactPhoto);
            llmailList = (LinearLayout) itemView.findViewById(R.id.ll_maillistitem);
        }
    }
}
