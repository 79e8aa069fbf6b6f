/*
 * Binds a list of user avatar entries to RecyclerView rows, one round image per entry.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder loads the entry's head image
 * URL with Glide. When the URL is present, login_heard_icon serves as the placeholder; when it is
 * empty, login_heard_icon is shown as the image. The list is kept as the reference passed in, so
 * later changes to it show only after the caller notifies the adapter.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.XRoundImageView;

import java.util.List;

/*
* 头部用户头像列表
*/
public class WelfareHeardViewAdapter extends RecyclerView.Adapter<WelfareHeardViewAdapter.HeardViewHolder>{

    private final Context mContext;
    private final List<WelfUserHeardListBean.ResultBean.BodyBean.ListBean> mData;

    public WelfareHeardViewAdapter(Context context, List<WelfUserHeardListBean.ResultBean.BodyBean.ListBean> data){
        this.mContext =context ;
        this.mData  = data;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor directly.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(HeardViewHolder holder, int position) {
        // An empty URL loads login_heard_icon itself. login_heard_icon is passed to the load call
        // chain when a URL is present.
        if(StringUtils.isNotEmpty(mData.get(position).getHeadImgUrl())){
            Glide.with(mContext).load(mData.get(position).getHeadImgUrl())
                    .placeholder(R.drawable.login_heard_icon).into(holder.heardImage);
        }else{
            Glide.with(mContext).load(R.drawable.login_heard_icon).into(holder.heardImage);
        }
    }

    @Override
    public HeardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.welfare_heardview_item_layout,parent,false);
        return new HeardViewHolder(view);
    }

    class HeardViewHolder extends RecyclerView.ViewHolder{

        private XRoundImageView heardImage;

        public HeardViewHolder(View itemView) {
            super(itemView);
            heardImage  = (XRoundImageView)itemView.findViewById(R.id.xiv_heardview);
        }
    }
}
