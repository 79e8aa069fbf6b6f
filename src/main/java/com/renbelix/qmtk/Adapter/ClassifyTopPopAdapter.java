/*
 * Lists strings and colors the selected one with the highlight color and the rest with the regular
 * classify text color. Unlike the other menu adapters, it takes its starting selection from the
 * constructor's position argument. Tapping a row calls the optional OnTopPopClickListener with its
 * index, then makes that row the selection and rebinds all rows.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.util.List;

public class ClassifyTopPopAdapter  extends RecyclerView.Adapter<ClassifyTopPopAdapter.TopPopViewHolder>{

    private Context context;
    private List<String> strings;
    int pos;
    public OnTopPopClickListener onClick;

    /**
     * position sets the initially highlighted row; a value outside the list highlights nothing
     * until a row is tapped.
     */
    public ClassifyTopPopAdapter(Context context, List<String> secondMenuBeans,int position) {
        this.context = context;
        this.strings = secondMenuBeans;
        this.pos = position;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(final TopPopViewHolder holder, final int position) {
        // Both branches set the color because reused holders keep the color of the row they showed
        // before.
        if (pos == position) {
            holder.text.setTextColor(context.getResources().getColor(R.color.home_top_color));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.new_classify_text_color));
        }
        holder.text.setText(strings.get(position));
        // The click handler is attached to the text view itself, so only taps that land on the
        // text register.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onTopPopClick(position);
                }
                // pos changes after the listener runs, so the callback still sees the previous
                // selection in pos.
                pos = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public TopPopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopPopViewHolder(LayoutInflater.from(context).inflate(R.layout.top_pop_item_lay,parent,false));
    }

    class TopPopViewHolder extends RecyclerView.ViewHolder{
        private TextView text;

        public TopPopViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_top_pop_item);
        }
    }

    public interface OnTopPopClickListener {
        void onTopPopClick(int position);
    }

    public void setOnClick(OnTopPopClickListener onClick) {
        this.onClick = onClick;
    }
}
