/*
 * Pages through share posters without end. Each page combines a background image, chosen by
 * position modulo 8, with the user's invitation code and a QR code for the share URL. Because
 * getItemPosition returns POSITION_NONE, ChangeQrCode's refresh makes the pager throw away and
 * rebuild its live pages, each with a freshly drawn QR. setPrimaryItem records the share area of
 * the current page, and getPrimaryItem hands it out.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;

import java.util.List;

import rx.Subscription;
import com.renbelix.qmtk.Tools.QrImageTools;

public class InvitaFriendsVPAdapter extends PagerAdapter{

    private Context mContext;
    /**
     * The list must hold at least eight URLs, since every page indexes it with position % 8, which
     * goes up to 7.
     */
    private List<String> imgsUrl;
    private Subscription toShareBer;

    public OnBackViewListener toBackView;
    public interface OnBackViewListener {

    }

    /**
     * This URL is encoded into the QR of every page built from now on.
     */
    private String toShareUrl;

    /**
     * The last page built, which may be a neighbour built ahead of time rather than the visible
     * one.
     */
    private int nowPos;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private View nowView;

    public InvitaFriendsVPAdapter(List<String> imgsUrl, String shareUrl, Context context) {
        this.imgsUrl = imgsUrl;
        this.mContext = context;
        this.toShareUrl = shareUrl;
    }

    public void ChangeQrCode(String toShareUrl) {
        this.toShareUrl = toShareUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Effectively endless paging; the backgrounds repeat every 8 pages
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every notifyDataSetChanged therefore rebuilds all instantiated pages instead of reusing
        // them.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        nowPos = position;
        // Inflating with a null root ignores the layout's root params; the container still
        // receives the view further down.
        View view = LayoutInflater.from(mContext).inflate(R.layout.poster_item_bg, null);
        ImageView postBg_iv = (ImageView) view.findViewById(R.id.iv_post_bg);
        // Position 13 gives 13 % 8 = 5, so it shows the sixth background, the same as position 5.
        int xx = position % 8;
        Glide.with(mContext)
                .load(imgsUrl.get(xx))
                .into(postBg_iv);
        final TextView invitaCode_tv = (TextView) view.findViewById(R.id.tv_code);
        // This needs a logged-in bean; a null result from getMyloginBean would throw here.
        invitaCode_tv.setText(MyApplication.getMyloginBean().getInvitationCode());
        final ImageView invitaQr = (ImageView) view.findViewById(R.id.iv_invita_qire);
        // A 400x400 QR bitmap is generated again each time a page is built.
        invitaQr.setImageBitmap(QrImageTools.createQrBitmap(toShareUrl, 400, 400));

        // The code and the QR are made visible one second after the page is built; the runnable
        // still runs if the page has been removed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                invitaQr.setVisibility(View.VISIBLE);
                invitaCode_tv.setVisibility(View.VISIBLE);
            }
        }, 1000);
        // The page view itself is returned as the key, which is what isViewFromObject's identity
        // check relies on.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public View getPrimaryItem() {
        return nowView;
    }

    @Override
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the share area is looked up
        // inside the page the pager now treats as current.
        nowView = ((View) object).findViewById(R.id.cl_toshare_bg);
    }

    public void setToBackView(OnBackViewListener toBackView) {
        this.toBackView = toBackView;
    }
}
