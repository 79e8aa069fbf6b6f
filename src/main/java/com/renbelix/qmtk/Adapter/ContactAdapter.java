/*
 * ListView adapter over a caller-supplied contact list. For each row it loads the avatar from a
 * file under the helper's header directory, named by the contact's user name, shows the nickname
 * with any angle-bracket tags removed, and picks a checked or unchecked icon from isChoose. Row
 * views are recycled, with their ViewHolder kept as the view's tag. The list is held by reference,
 * so the caller's later changes show up once the adapter is notified.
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

import com.bumptech.glide.Glide;
import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.helpers.FileHelper;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private Context context;
    private List<Contact> contacts;
    private List<Contact> chosenContacts;//已经选择的好友列表
    private FileHelper fileHelper;
    LayoutInflater inflater;

    public ContactAdapter(Context context, List<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The shared helper supplies headerPath, the directory that holds one avatar file per user
        // name.
        fileHelper = MyApplication.getWechatManager().getFileHelper();
        chosenContacts = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position; it does not follow a contact if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            view = inflater.inflate(R.layout.wechat_group_lay, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(context).
                load(new File(fileHelper.headerPath,
                        contacts.get(i).getUserName()))
                .into(holder.ivItemView);
        String nickname = contacts.get(i).getNickName();
        // The non-greedy pattern removes each tag separately, so "<b>Ann</b> Lee" becomes "Ann
        // Lee". A null nickname would throw here.
        nickname = nickname.replaceAll("<.*?>", "");
        holder.tvItemName.setText(nickname);
        // Both branches set an icon, so a recycled row never keeps another contact's choice state.
        if (contacts.get(i).isChoose()) {
            holder.ivClickchange.setImageResource(R.drawable.clicked_sendpoolitem);
        } else {
            holder.ivClickchange.setImageResource(R.drawable.unclick_sendpoolitem);
        }
        return view;
    }


    static
    class ViewHolder {
        @BindView(R.id.iv_clickchange)
        ImageView ivClickchange;
        @BindView(R.id.iv_item_view)
        ImageView ivItemView;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
