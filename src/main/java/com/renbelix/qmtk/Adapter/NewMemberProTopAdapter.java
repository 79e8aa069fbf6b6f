/*
 * Binds a list of rows into recycler items that show a picture, a title led by a platform icon, a
 * fixed type label and a struck-through price. The adapter keeps the caller's list by reference,
 * and every count and bind indexes straight into it, so the list must be non-null and any change
 * to it needs a notify call from its owner. Each bind loads the picture through Glide and builds
 * the title as a SpannableString whose first character is swapped for an icon.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.NewMemberListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;

public class NewMemberProTopAdapter extends RecyclerView.Adapter<NewMemberProTopAdapter.NewMemberProTopViewHolder> {

    private Context context;
    private List<NewMemberListBean.ResultBean.BodyBean.RowsBean> beans;

    public NewMemberProTopAdapter(Context context, List<NewMemberListBean.ResultBean.BodyBean.RowsBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // The item count is read straight from the held list, so a null list throws here.
        return beans.size();
    }

    @Override
    public void onBindViewHolder(NewMemberProTopViewHolder holder, int position) {
        if (StringUtils.isNotEmpty(beans.get(position).getPict_url())){
            Glide.with(context).load(beans.get(position).getPict_url()).into(holder.iv_item);
        } else {
            // Loading null still goes through Glide, which clears the target, so a recycled view
            // does not keep the previous row's picture.
            Glide.with(context).load((String) null).into(holder.iv_item);
        }
        if (StringUtils.isNotEmpty(beans.get(position).getTitle())){
            SpannableString string = null;
            // A user_type of 1 selects the first drawable; any other value, including 0, selects
            // the second.
            if (beans.get(position).getUser_type() == 1){
                // The leading character is only a placeholder that the ImageSpan draws over, and
                // the space keeps the icon apart from the text: title "Bag" becomes "图 Bag", with
                // the span covering index 0 only.
                string = new SpannableString("图 "+beans.get(position).getTitle());
                // 给需要显示图片的地方加上ImageSpan，第一个参数类型是Context
                //第二个参数是图片id
                //如果图片能整个显示，怎ALIGN_BASELINE，如果不能使用ALIGN_BOTTOM，这相当于在TextView中插入一个图片
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon,
                        DynamicDrawableSpan.ALIGN_BASELINE);
                // The range 0 to 1 covers just the placeholder character, and INCLUSIVE_EXCLUSIVE
                // means text inserted at the start would join the span while text at its end would
                // not.
                string.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }else {
                string = new SpannableString("图 "+beans.get(position).getTitle());
                // 给需要显示图片的地方加上ImageSpan，第一个参数类型是Context
                //第二个参数是图片id
                //如果图片能整个显示，怎ALIGN_BASELINE，如果不能使用ALIGN_BOTTOM，这相当于在TextView中插入一个图片
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.taobao_icon,
                        DynamicDrawableSpan.ALIGN_BASELINE);
                string.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tv_goodsName.setText(string);
        } else {
            // Setting empty text clears a title left over from the row this recycled holder showed
            // before.
            holder.tv_goodsName.setText("");
        }
        holder.tv_goods_type.setText("新手免单");
        beans.get(position).getZk_final_price();
        beans.get(position).getCoupon_price();

        // OR-ing the strike-through bit into the existing flags keeps the paint's other flags,
        // such as anti-aliasing, intact.
        holder.tv_goodsPrice.getPaint().setFlags(holder.tv_goodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The price is shown in its plain string form after the currency sign, so a value of 9.9
        // is displayed as "￥ 9.9".
        holder.tv_goodsPrice.setText("￥ "+String.valueOf(beans.get(position).getZk_final_price()));
    }

    @Override
    public NewMemberProTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item the parent's layout
        // params while leaving attachment to RecyclerView.
        return new NewMemberProTopViewHolder(LayoutInflater.from(context).inflate(R.layout.newmember_top_progra_item,parent,false));
    }

    /**
     * Looks up the four child views once per inflated item, so binds reuse them without searching
     * the tree again.
     */
    public class NewMemberProTopViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_item;
        private TextView tv_goodsName;
        private TextView tv_goods_type;
        private TextView tv_goodsPrice;
        public NewMemberProTopViewHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView)itemView.findViewById(R.id.iv_pro_item);
            tv_goodsName = (TextView)itemView.findViewById(R.id.tv_pro_item_name);
            tv_goods_type = (TextView)itemView.findViewById(R.id.tv_pro_item_type);
            tv_goodsPrice = (TextView)itemView.findViewById(R.id.tv_pro_goods_price);
        }
    }
}
