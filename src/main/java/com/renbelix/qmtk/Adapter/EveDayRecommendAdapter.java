/*
 * Binds each daily recommendation item into a feed row: share-status label, ad text with random
 * emoji put in its "<表情>" placeholders, a grid of goods media, a share counter, the publish date
 * and up to two comments. The constructor loads and parses the emoji asset once, and every bind
 * draws fresh emoji from it. As a result, the same item can show different emoji and a different
 * share count when its row is bound again. Shop, share and image clicks go to listeners the host
 * registers through the setters, and each is checked for null at click time. The header share icon
 * instead opens the image-composition activity directly.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.emoji.AssetReader;
import com.renbelix.qmtk.Tools.emoji.EmojiEntity;
import com.renbelix.qmtk.Tools.emoji.EmojiParser;
import com.renbelix.qmtk.Ui.NewListView;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RecyclerViewSpacesItemDecoration;
import com.renbelix.qmtk.View.Activity.ImgShareSolveActivity;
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

/**
 * Items come from the base adapter's single-type list. The host supplies the row layout id and
 * registers the listeners.
 */
public class EveDayRecommendAdapter extends HFSingleTypeRecyAdapter<EveDayRecommendBean.ResultBean.BodyBean.ListBean, EveDayRecommendAdapter.EveDayRecommendViewHolder> {

    private Context context;
    public ShareClickListener toShareOnClickListener;
    private String toShareContent;
    private EveryDayRecommendListAdapter listAdapter;
    public ShopGoodsListener toShopGoodsListener;
    public EveDayRecommendImgListener eveDayRemImgOnListener;
    /**
     * Holds only the grid adapter built in the latest bind that had goods. It is replaced on every
     * such bind.
     */
    private EveDayRecommendItemImgAdapter itemadapter;
    /**
     * A one-element pick of emoji for the next placeholder. It is reassigned after each use, so
     * each placeholder gets its own random draw.
     */
    List<EmojiEntity> itememoent = new ArrayList<>();

    /**
     * Reads and parses EmojiList.json, then makes the first pick so the first bind has an emoji
     * ready.
     */
    public EveDayRecommendAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
        String mJson = AssetReader.readAssetFile(context, "EmojiList.json");
        allEmoentity = EmojiParser.parse(mJson);
        itememoent = createRandomList(allEmoentity, 1);
    }

    List<EmojiEntity> allEmoentity = new ArrayList<>();

    /**
     * Picks size distinct elements by drawing random indexes and using the map keys to reject
     * repeats. A list no larger than size is returned as the same object. Example: a list of 10
     * with size 1 gives one draw, an index from 0 to 9, wrapped in a new one-element list.
     */
    private static List createRandomList(List list, int size) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        List listNew = new ArrayList();
        if (list.size() <= size) {
            return list;
        }
        while (map.size() < size) {
            // Math.random() is in [0,1), so the index always falls in 0..list.size()-1.
            int random = (int) (Math.random() * list.size());
            if (!map.containsKey(random)) {
                map.put(random, "");
                System.out.println(random + "===========" + list.get(random));
                listNew.add(list.get(random));
            }
        }
        return listNew;
    }

    @Override
    public void bindDataToHolder(EveDayRecommendViewHolder holder, final EveDayRecommendBean.ResultBean.BodyBean.ListBean item, final int position) {

        // Only 0 means unshared; any other status shows the shared label and colour.
        if (item.getShareStatus() == 0) {
            holder.tv_item_isShare.setText("未分享");
            holder.tv_item_isShare.setTextColor(context.getResources().getColor(R.color.home_top_color));
        } else {
            holder.tv_item_isShare.setText("已分享");
            holder.tv_item_isShare.setTextColor(context.getResources().getColor(R.color.share_item_had));

        }

        // When the ad word is empty the text view is cleared, so no earlier item's text remains.
        if (StringHelper.hasText(item.getAdWord(),false)){

            // The first placeholder uses the pick left by the constructor or by the previous bind.
            // The next two each get a new draw, and the last replace fills every remaining
            // placeholder with one emoji. Example: five placeholders become A, B, C, D, D.
            String str = item.getAdWord().replaceFirst("<表情>", itememoent.get(0).getEmoji());
            itememoent = createRandomList(allEmoentity, 1);
            String str2 = str.replaceFirst("<表情>", itememoent.get(0).getEmoji());
            itememoent = createRandomList(allEmoentity, 1);
            String str3 = str2.replaceFirst("<表情>", itememoent.get(0).getEmoji());
            itememoent = createRandomList(allEmoentity, 1);
            String str4 = str3.replace("<表情>", itememoent.get(0).getEmoji());

            holder.tv_item_shareContent.setText("-------- " + str4);
        } else {
            holder.tv_item_shareContent.setText("");
        }

        if (item.getMkSupermanAdvisedGoodsList().size() > 0) {
            int spanCount = 3;
            // One, two or four goods use two columns, so four makes a 2x2 grid. Three, or five and
            // more, use three columns.
            if (item.getMkSupermanAdvisedGoodsList().size() == 1 || item.getMkSupermanAdvisedGoodsList().size() == 2 || item.getMkSupermanAdvisedGoodsList().size() == 4) {
                spanCount = 2;
            } else {
                spanCount = 3;

            }
            // A new grid adapter is made for every bind. Its image clicks are forwarded unchanged
            // to eveDayRemImgOnListener, if one is set.
            itemadapter = new EveDayRecommendItemImgAdapter(context, item.getMkSupermanAdvisedGoodsList());
            RecyclerViewHelper.setGrid(holder.rlv_share_item_img, itemadapter, spanCount);
            itemadapter.setShareItemImgListener(new EveDayRecommendItemImgAdapter.ShareItemImgListener() {
                @Override
                public void onShareImgClick(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> listBean, int clickPosition, int type) {
                    if (eveDayRemImgOnListener != null) {
                        eveDayRemImgOnListener.onShareImgClick(listBean, clickPosition, type);
                    }
                }
            });
        }
        /**
         * 随机数，更新分享数，以及结束时间
         */
        if (StringHelper.hasText(item.getCreateTime(), false)) {
            Long endTime = getStartLong(item.getCreateTime());
            String str = String.valueOf(endTime);
            String sub;
            // Takes the three digits just above the millisecond digits of the creation time as a
            // per-item offset from 0 to 999. Example: 1234567890123 gives "890".
            if (str.length() > 6) {
                sub = str.substring(str.length() - 6, str.length() - 3);
            } else {
                // A creation time that fails to parse gives endTime 0, whose string "0" is too
                // short, so the offset is 0.
                sub = "0";
            }


            Log.e("QMTK_LOG", "获取的随机数" + sub);
            Long ladNum = Long.parseLong(sub);
            long currentTime = System.currentTimeMillis();
            Long time = (Long) (currentTime - endTime);
            // The count is elapsed milliseconds divided by 20000, plus the offset, plus 2000.
            // Example: 200000000 ms elapsed with offset 890 gives 10000 + 890 + 2000 = 12890.
            // Anything above 30000 becomes a random value from 20000 to 30000, which changes on
            // each bind.
            time = (time / 20000) + ladNum + 2000;
            if (time > 30000) {
                time = getRandom(20000, 30000);
            }
            holder.tv_sharetNum.setText("分享" + time);
            if (StringHelper.hasText(item.getPublishDate(), false)) {

                // Removes a midnight time part and leaves the date text as it was, including the
                // space before the time.
                String timeFormat = item.getPublishDate().replaceAll("00:00:00", "");
                holder.tv_goods_time.setText(timeFormat);
            }

        }
        // Only non-empty comments are kept. With none, the comment list is hidden rather than left
        // with an earlier row's adapter.
        List<String> comments = new ArrayList<>();
        if (StringHelper.hasText(item.getComment1(), false)) {
            comments.add(item.getComment1());
        }
        if (StringHelper.hasText(item.getComment2(), false)) {
            comments.add(item.getComment2());
        }

        if (comments.size() > 0) {
            EveryDayRecommendListAdapter adapter = new EveryDayRecommendListAdapter(comments, context);
            holder.lv_share_comment.setAdapter(adapter);
            holder.lv_share_comment.setVisibility(View.VISIBLE);
        } else {
            holder.lv_share_comment.setVisibility(View.GONE);
        }

        holder.ll_toshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShopGoodsListener != null) {

                    List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> sourcs = item.getMkSupermanAdvisedGoodsList();
                    toShopGoodsListener.onShopGoods(sourcs);
                }
            }
        });
        holder.ll_toshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShareOnClickListener != null) {
                    // Reads the text as shown, so the shared content has the same emoji the user
                    // sees rather than a new draw. replace removes every occurrence of the prefix,
                    // not only the leading one.
                    String toShareContent1 = holder.tv_item_shareContent.getText().toString().replace("-------- ", "");
                    List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> sourcs = item.getMkSupermanAdvisedGoodsList();
                    toShareOnClickListener.onShare(item, toShareContent1);
                }
            }
        });

        holder.top_toshare_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到图片合成界面
                Intent i = new Intent(context, ImgShareSolveActivity.class);
                context.startActivity(i);

            }
        });

    }

    /**
     * Setters store one listener each. A later call replaces the earlier one, and null turns that
     * click off.
     */
    public void setToShareOnClickListener(ShareClickListener listener) {
        toShareOnClickListener = listener;
    }

    public void setToShopGoodsListener(ShopGoodsListener listener) {
        toShopGoodsListener = listener;
    }

    public void setEveDayRemImgOnListener(EveDayRecommendImgListener listener) {
        eveDayRemImgOnListener = listener;
    }

    @Override
    public EveDayRecommendViewHolder buildViewHolder(View view) {
        return new EveDayRecommendViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class EveDayRecommendViewHolder extends BasicRecyViewHolder {
        private TextView tv_item_shareContent, tv_sharetNum, tv_goods_time, tv_item_isShare;
        private LinearLayout ll_toshop, ll_toshare;
        private RecyclerView rlv_share_item_img;
        private ListView lv_share_comment;
        private ImageView top_toshare_sm;

        public EveDayRecommendViewHolder(View view) {
            super(view);
            tv_item_shareContent = view.findViewById(R.id.tv_oneshare_content);
            tv_item_isShare = view.findViewById(R.id.tv_item_isShare);
            tv_goods_time = view.findViewById(R.id.tv_goods_time);
            ll_toshop = view.findViewById(R.id.ll_toshop);
            ll_toshare = view.findViewById(R.id.ll_toshare);
            rlv_share_item_img = view.findViewById(R.id.rlv_everydayitem_image);
            tv_sharetNum = view.findViewById(R.id.tv_sharetNum);
            // The view is cast to NewListView but stored in a plain ListView field.
            lv_share_comment = (NewListView) view.findViewById(R.id.lv_shareitme_comment);
            top_toshare_sm = view.findViewById(R.id.top_toshare_sm);
            // Sets 5 of spacing on each side of the image grid. It is added once per holder here,
            // so rebinding a row does not stack decorations.
            HashMap<String,Integer> map = new HashMap<>();
            map.put("top_decoration",5);
            map.put("bottom_decoration", 5);
            map.put("left_decoration", 5);
            map.put("right_decoration",5);
            rlv_share_item_img.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        }
    }

    public interface ShareClickListener {
        void onShare(EveDayRecommendBean.ResultBean.BodyBean.ListBean item, String shareContent);
    }

    public interface ShopGoodsListener {
        void onShopGoods(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> sourcs);
    }

    public interface EveDayRecommendImgListener {
        void onShareImgClick(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> listBean, int clickPosition, int type);

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds in the default time zone. On a
     * ParseException it returns 0.
     */
    private Long getStartLong(String time) {
        Long endTime = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endTime = simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endTime;

    }

    /**
     * nextInt(max) gives 0..max-1. Taken modulo (max-min+1) and offset by min, the result lies in
     * min..max. Example: with 20000 and 30000, nextInt gives 0..29999, % 10001 gives 0..10000, and
     * the result is 20000..30000.
     */
    private Long getRandom(int min, int max) {
        Random random = new Random();
        Long sjs = (long) (random.nextInt(max) % (max - min + 1) + min);
        return sjs;
    }

}
