/*
 * Binds each share material to a card: ad text with random emoji filled into its placeholders, the
 * publish date, an optional comment (with an invitation code added for logged-in users), a nested
 * image grid, a computed share count and a shared/unshared label. The emoji list is read from an
 * asset once in the constructor, and itememoent keeps the last random pick between binds. Image
 * taps and share taps leave through two listener interfaces set by the caller. Sharing first
 * requires login, otherwise the login screen opens.
 */
package com.renbelix.qmtk.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ShareSourMaterBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.emoji.AssetReader;
import com.renbelix.qmtk.Tools.emoji.EmojiEntity;
import com.renbelix.qmtk.Tools.emoji.EmojiParser;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RecyclerViewSpacesItemDecoration;
import com.renbelix.qmtk.View.Activity.ImgShareSolveActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import com.renbelix.qmtk.Tools.StringHelper;

public class ShareSourMaterAdapter extends HFSingleTypeRecyAdapter<ShareSourMaterBean.ResultBean.BodyBean,ShareSourMaterAdapter.ShareSourMaterVinterHolder>{

    public OnToShareImgClickListener toShareImgOnClickListener;
    public OnShareItemImgClickListener shareItemImgOnClickListener;
    private Context context;
    private ShareMaterItemImgAdapter imgAdapter;
    private HashMap hashMap;
    private String ToShareContent;

    /**
     * Every emoji parsed from EmojiList.json; it is the pool that each random pick draws from.
     */
    List<EmojiEntity> allEmoentity = new ArrayList<>();
    /**
     * Holds the one emoji picked most recently; the first placeholder of a bind uses the pick left
     * over from the previous bind or from the constructor.
     */
    List<EmojiEntity> itememoent = new ArrayList<>();


    public ShareSourMaterAdapter(int resId,Context context){
        super(resId);
        this.context = context;
        String emoji = AssetReader.readAssetFile(context,"EmojiList.json");
        allEmoentity = EmojiParser.parse(emoji);
        itememoent  = createRandomList(allEmoentity,1);
    }
    /**
     * Picks num distinct elements by drawing random indices in 0..size-1 and using the map's keys
     * to skip repeats. When the list has num or fewer items, it returns the list itself unchanged.
     * With num 1, the loop runs exactly once.
     */
    private static List createRandomList(List list , int num) {
        Map map = new HashMap();
        List listnum = new ArrayList();
        if(list.size() <= num) {
            return list;
        }
        while(map.size() < num){
            int ran = (int) (Math.random() * list.size());
            if(!map.containsKey(ran)) {
                map.put(ran,"");
                System.out.println(ran+"==========="+list.get(ran));
                listnum.add(list.get(ran));
            }
        }
        return listnum;
    }

    /**
     * With sum 20000 and max 30000, nextInt gives 0..29999, modulo 10001 gives 0..10000, and
     * adding sum gives 20000..30000.
     */
    private Long getRandom(int sum, int max) {
        return (long) (new Random().nextInt(max)%(max-sum+1) + sum);
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone to epoch millis; both a null and an
     * unparsable string give 0.
     */
    private Long getStartLong(String s) {
        Long aLong=0L;
        if (s == null) {
            return aLong;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
           aLong= sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }


    @Override
    public void bindDataToHolder(final ShareSourMaterVinterHolder holder, final ShareSourMaterBean.ResultBean.BodyBean bodyBean, final int position) {

        // Hidden first because holders are recycled; it is shown again only when this item has a
        // comment.
        holder.ll_comment.setVisibility(View.GONE);

        //素材描述
        if (StringHelper.hasText(bodyBean.getAdWord(),false)){
            if (StringHelper.hasText(bodyBean.getAdWord(),false)){
                // The first three placeholders each get a fresh random emoji. The fourth replace
                // fills all the rest with one emoji, so in a text with five placeholders the last
                // two match.
                String s = bodyBean.getAdWord().replaceFirst("<表情>", itememoent.get(0).getEmoji());
                itememoent  = createRandomList(allEmoentity,1);
                String s1 = s.replaceFirst("<表情>", itememoent.get(0).getEmoji());
                itememoent  = createRandomList(allEmoentity,1);
                String s2 = s1.replaceFirst("<表情>", itememoent.get(0).getEmoji());
                itememoent  = createRandomList(allEmoentity,1);
                String s3 = s2.replace("<表情>", itememoent.get(0).getEmoji());
                holder.tv_sharemater_content.setText(s3);

            }

        } else {
            holder.tv_sharemater_content.setText("");
        }

        //时间
        if (StringHelper.hasText(bodyBean.getPublishDate(),false)){
            // Strips a midnight time part, so "yyyy-MM-dd 00:00:00" shows as the date followed by
            // a trailing space.
            String publishDate = bodyBean.getPublishDate().replaceAll("00:00:00", "");
            holder.tv_sharemater_time.setText(publishDate);
        }

        //设置推荐语
        if (StringUtils.isNotEmpty(bodyBean.getComment())){
            holder.ll_comment.setVisibility(View.VISIBLE);
            holder.tv_recommend_content.setText(bodyBean.getComment());
        }

        //设置固定推荐语
        if (StringHelper.hasText(bodyBean.getSelfDefinedVariable(),false)){
            // When the variable names invitationCode and the user is logged in, the comment text
            // gets a second line with the user's code. The copy button then copies that code along
            // with the comment.
            if(bodyBean.getSelfDefinedVariable().contains("invitationCode")){
                if (MyApplication.isLogin()){
                    holder.tv_recommend_content.setText("");
                    String commentDes =  bodyBean.getComment() + "\n激活码:"+ MyApplication.getMyloginBean().getInvitationCode();
                    holder.tv_recommend_content.setText(commentDes);
                }


            }
        }
        //图片
        if (bodyBean.getImgUrlArr() != null && bodyBean.getImgUrlArr().size() > 0){
            int spanNum = 3;
            // One, two or four images use two columns, so four appear as a 2x2 block; all other
            // counts use three.
            if (bodyBean.getImgUrlArr().size() == 1 || bodyBean.getImgUrlArr().size() == 2 || bodyBean.getImgUrlArr().size() == 4){
                spanNum = 2;
            }
            // A new inner adapter is built on each bind, and the field keeps only the latest one.
            // Taps are relayed to shareItemImgOnClickListener, which is read at click time.
            imgAdapter = new ShareMaterItemImgAdapter(context,bodyBean.getImgUrlArr());
            RecyclerViewHelper.setGrid(holder.rlv_sharemater,imgAdapter,spanNum);
            imgAdapter.setShareItemImgListener(new ShareMaterItemImgAdapter.OnShareItemImgListener() {
                @Override
                public void onImageClick(List<String> imgs, int location) {
                    if (shareItemImgOnClickListener != null){
                        shareItemImgOnClickListener.onImageClick(imgs,location);
                    }
                }
            });
        } else {
            // Clears the grid so a recycled holder does not keep the images of its previous item.
            holder.rlv_sharemater.setAdapter(null);
        }

        Long longtime=getStartLong(bodyBean.getCreateTime());
        String s = String.valueOf(longtime);

        // Takes the 6th to 4th digits from the right of the millis string, which is (millis /
        // 1000) % 1000. For 1500000123456 this gives "123". A shorter string, such as the 0 of a
        // time that does not parse, gives "0".
        String s1 = s.length() >= 6 ? s.substring(s.length() - 6, s.length() - 3) : "0";
        Log.e("QMTK_LOG","获取的随机数"+s1);
        Long aLong = Long.parseLong(s1);
        // The share count grows by one for every 20000 ms since creation, plus the digits taken
        // from the time, plus 2000. For an item created 2000000 ms ago with digits "123", this
        // gives 100 + 123 + 2000 = 2223. An unparsed time of 0 makes the first term huge, so the
        // cap below applies.
        Long ran=(Long.valueOf(System.currentTimeMillis())-longtime)/20000+aLong+2000;

        if (ran>30000){
            // Any count above 30000 is replaced with a random value from 20000 to 30000, which can
            // change on each bind.
            ran=getRandom(20000,30000);
        }

        holder.ll_copy_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager  clip = (ClipboardManager) context.getSystemService(Context
                        .CLIPBOARD_SERVICE);
                // Copies whatever the comment view shows at click time, including the invitation
                // code line if it was added.
                clip.setPrimaryClip(ClipData.newPlainText("Label",holder.tv_recommend_content.getText().toString()));
                Toast.makeText(context, "评论已复制", Toast.LENGTH_SHORT).show();
            }
        });

        holder.tv_sharesour_shareNum.setText("分享" + ran);
        holder.ll_toshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.isLogin()){
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT,false).show();
                    Intent intent = new Intent(context, MainLoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                if (toShareImgOnClickListener != null){
                    // Sends the ad text as displayed, with its emoji already substituted, rather
                    // than the raw text from the bean.
                    String des = holder.tv_sharemater_content.getText().toString();

                    toShareImgOnClickListener.onShare(bodyBean,des);
                }
            }
        });

        // A share count of zero means the item is unshared; any other value, including a negative
        // one, shows it as shared.
        if(bodyBean.getShareCount()==0){
            holder.tv_mater_isShare.setText("未分享");
            holder.tv_mater_isShare.setTextColor(context.getResources().getColor(R.color.home_top_color));
        }else {
            holder.tv_mater_isShare.setText("已分享");
            holder.tv_mater_isShare.setTextColor(context.getResources().getColor(R.color.share_item_had));
        }


        holder.top_toshare_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ImgShareSolveActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ShareSourMaterVinterHolder buildViewHolder(View itemView) {
        return new ShareSourMaterVinterHolder(itemView);
    }

    /**
     * Holds the card's views. It also gives the nested grid its spacing once per holder.
     */
    public static class ShareSourMaterVinterHolder extends BasicRecyViewHolder{

        private ImageView top_toshare_sm;
        private RecyclerView rlv_sharemater;
        private TextView tv_sharemater_content,tv_sharemater_time,tv_sharesour_shareNum,tv_mater_isShare;
        private LinearLayout ll_toshare,ll_comment,ll_copy_recommend;
        private TextView tv_recommend_content;


        public ShareSourMaterVinterHolder(View itemView) {
            super(itemView);

            tv_mater_isShare=(TextView)itemView.findViewById(R.id.tv_mater_isShare);
            tv_sharesour_shareNum=(TextView)itemView.findViewById(R.id.tv_sharesour_shareNum);
            tv_sharemater_time = (TextView) itemView.findViewById(R.id.tv_sharemater_time);
            ll_toshare = (LinearLayout)itemView.findViewById(R.id.ll_toshare);
            rlv_sharemater = (RecyclerView) itemView.findViewById(R.id.rlv_sharemater);
            tv_sharemater_content = (TextView) itemView.findViewById(R.id.tv_sharesour_main);
            top_toshare_sm = (ImageView) itemView.findViewById(R.id.top_toshare_sm);
            ll_comment = (LinearLayout)itemView.findViewById(R.id.ll_comment);
            ll_copy_recommend = (LinearLayout)itemView.findViewById(R.id.ll_copy_recommend);
            tv_recommend_content = (TextView)itemView.findViewById(R.id.tv_recommend_content);

            // Four spacing keys, each set to 5, for RecyclerViewSpacesItemDecoration.
            HashMap<String,Integer> hashMap = new HashMap<>();
            hashMap.put("top_decoration",5);
            hashMap.put("bottom_decoration",5);
            hashMap.put("left_decoration",5);
            hashMap.put("right_decoration",5);
            RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(hashMap);

            // Added in the constructor rather than in bindDataToHolder, so rebinding a recycled
            // holder does not stack extra spacing.
            rlv_sharemater.addItemDecoration(recyclerViewSpacesItemDecoration);
        }
    }

    /**
     * 设置评论转发接口监听
     */
    public void setToShareImgOnClickListener(OnToShareImgClickListener toShareImgOnClickListener){
        this.toShareImgOnClickListener = toShareImgOnClickListener;
    }

    /**
     * 设置一张图片点击监听
     */
    public void setShareItemImgOnClickListener(OnShareItemImgClickListener shareItemImgOnClickListener){
        this.shareItemImgOnClickListener = shareItemImgOnClickListener;
    }
    public interface OnShareItemImgClickListener{
        void onImageClick(List<String> imgs , int position);
    }
    public interface OnToShareImgClickListener{
        void onShare(ShareSourMaterBean.ResultBean.BodyBean bean,String content);
    }
}
