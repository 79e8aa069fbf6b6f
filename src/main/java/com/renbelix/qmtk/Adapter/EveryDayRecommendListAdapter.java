/*
 * Feeds a ListView with comment strings. Each row shows its comment after a styled label, and
 * tapping the row's copy area puts the raw comment on the clipboard. EveDayRecommendAdapter builds
 * one per bound item from that item's non-empty comments.
 */
package com.renbelix.qmtk.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.R;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class EveryDayRecommendListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the caller, so the count and rows follow that list.
     */
    List<String> comments=new ArrayList<>();
    public EveryDayRecommendListAdapter(List<String> comments, Context context) {

     this.comments=comments;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is given. Otherwise the holder stored
        // in the view's tag is reused.
        if (null == convertView) {
            //加载布局
            convertView = inflater.inflate(R.layout.eveday_recommend_list_lay, parent,false);
            //实例化holder
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //赋值
        String recommend=comments.get(position);
        if (StringHelper.hasText(recommend,false)){

            String cocentent="全网惠： "+recommend;
            SpannableString ss= new SpannableString(cocentent);
            // The span covers characters 0 to 4, the three label characters plus the full-width
            // colon. The space and the comment keep the default style.
            ss.setSpan(new TextAppearanceSpan(context,R.style.eveRecommendtxBg), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvRecommendContent.setText(ss);
        } else {
            holder.tvRecommendContent.setText("");
        }
        holder.llCopyRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw comment for the captured position, without the label.
                ClipData clip=ClipData.newPlainText("Label",comments.get(position));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context,"评论已复制",Toast.LENGTH_SHORT).show();

            }
        });
        return convertView;
    }
        /**
         * ButterKnife fills both fields from the row view when the holder is created.
         */
        static class ViewHolder {
            @BindView(R.id.tv_recommend_content)
            TextView tvRecommendContent;
            @BindView(R.id.ll_copy_recommend)
            LinearLayout llCopyRecommend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
