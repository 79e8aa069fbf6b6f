/*
 * Shows a full-screen, swipeable preview of a list of images passed in through the launching
 * intent, with a row of up to nine dot indicators and a download button. onCreate inflates the
 * layout, binds the views, then calls initView, which reads the parcelable payload, shows as many
 * dots as there are images and calls initData to attach the pager adapter at the starting
 * position. Page changes update both the highlighted dot and nowPos, and the download button later
 * reads nowPos to pick which image to fetch and save to the gallery. Tapping an image, or the back
 * icon, closes the screen.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Adapter.BigImgViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Ui.BigImgViewPager;
import com.renbelix.qmtk.Ui.CustomToast;

/**
 * 大图预览
 */

public class BigImgActivity extends BaseActivity {
    @BindView(R.id.vp_img)
    BigImgViewPager vpImg;
    @BindView(R.id.iv_bigback)
    ImageView ivBigback;
    /**
     * Indicator dots, one per page in order; there are nine, so only the first nine pages can be
     * shown or highlighted.
     */
    @BindView(R.id.im_ydone)
    ImageView imYdone;
    @BindView(R.id.im_ydTwo)
    ImageView imYdTwo;
    @BindView(R.id.im_ydThree)
    ImageView imYdThree;
    @BindView(R.id.im_ydFour)
    ImageView imYdFour;
    @BindView(R.id.im_ydFive)
    ImageView imYdFive;
    @BindView(R.id.im_ydsix)
    ImageView imYdsix;
    @BindView(R.id.im_ydseven)
    ImageView imYdseven;
    @BindView(R.id.im_ydeight)
    ImageView imYdeight;
    @BindView(R.id.im_ydnine)
    ImageView imYdnine;
    @BindView(R.id.iv_downbtn)
    ImageView ivDownbtn;//下载按钮
    /**
     * Payload read from the intent under the key toBigImg; it supplies the image list and the
     * starting page.
     */
    private ToBigImgBean bigImgBean;
    private BigImgViewPagerAdapter pagerAdapter;
    /**
     * Index of the page currently shown, kept in step with the pager so the download button saves
     * the visible image.
     */
    private int nowPos;

    /**
     * Highlights the dot for the given page: every dot is first reset to the unchecked drawable so
     * the previously highlighted one is cleared, then the matching one is switched to the checked
     * drawable.
     */
    private void setCircleBg(int position) {
        imYdone.setImageResource(R.drawable.guide_bottom_onclick);
        imYdTwo.setImageResource(R.drawable.guide_bottom_onclick);
        imYdThree.setImageResource(R.drawable.guide_bottom_onclick);
        imYdFour.setImageResource(R.drawable.guide_bottom_onclick);
        imYdFive.setImageResource(R.drawable.guide_bottom_onclick);
        imYdsix.setImageResource(R.drawable.guide_bottom_onclick);
        imYdseven.setImageResource(R.drawable.guide_bottom_onclick);
        imYdeight.setImageResource(R.drawable.guide_bottom_onclick);
        imYdnine.setImageResource(R.drawable.guide_bottom_onclick);

        // A position above 8 matches no case, so all dots stay unchecked.
        switch (position) {
            case 0:
                imYdone.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 1:
                imYdTwo.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 2:
                imYdThree.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 3:
                imYdFour.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 4:
                imYdFive.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 5:
                imYdsix.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 6:
                imYdseven.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 7:
                imYdeight.setImageResource(R.drawable.guide_bottom_checked);
                break;
            case 8:
                imYdnine.setImageResource(R.drawable.guide_bottom_checked);
                break;
        }
    }

    /**
     * Shows the first i dots and hides the rest, for example i = 3 leaves the first three visible
     * and the other six gone.
     */
    private void setCircleVis(int i) {
        imYdone.setVisibility(View.GONE);
        imYdTwo.setVisibility(View.GONE);
        imYdThree.setVisibility(View.GONE);
        imYdFour.setVisibility(View.GONE);
        imYdFive.setVisibility(View.GONE);
        imYdsix.setVisibility(View.GONE);
        imYdseven.setVisibility(View.GONE);
        imYdeight.setVisibility(View.GONE);
        imYdnine.setVisibility(View.GONE);
        // An i of 0, a negative value or more than 9 matches no case, so every dot stays hidden.
        switch (i) {
            case 1:
                imYdone.setVisibility(View.VISIBLE);
                break;
            case 2:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                break;
            case 4:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                break;
            case 5:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                imYdFive.setVisibility(View.VISIBLE);
                break;
            case 6:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                imYdFive.setVisibility(View.VISIBLE);
                imYdsix.setVisibility(View.VISIBLE);
                break;
            case 7:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                imYdFive.setVisibility(View.VISIBLE);
                imYdsix.setVisibility(View.VISIBLE);
                imYdseven.setVisibility(View.VISIBLE);
                break;
            case 8:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                imYdFive.setVisibility(View.VISIBLE);
                imYdsix.setVisibility(View.VISIBLE);
                imYdseven.setVisibility(View.VISIBLE);
                imYdeight.setVisibility(View.VISIBLE);
                break;
            case 9:
                imYdone.setVisibility(View.VISIBLE);
                imYdTwo.setVisibility(View.VISIBLE);
                imYdThree.setVisibility(View.VISIBLE);
                imYdFour.setVisibility(View.VISIBLE);
                imYdFive.setVisibility(View.VISIBLE);
                imYdsix.setVisibility(View.VISIBLE);
                imYdseven.setVisibility(View.VISIBLE);
                imYdeight.setVisibility(View.VISIBLE);
                imYdnine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Needs bigImgBean to be set, since it reads the image list and starting page from it;
     * initView only calls it after a non-null payload.
     */
    @Override
    protected void initData() {
        pagerAdapter = new BigImgViewPagerAdapter(bigImgBean.getImgs(), this);
        vpImg.setAdapter(pagerAdapter);
        // Jumps straight to the starting page without a scroll animation.
        vpImg.setCurrentItem(bigImgBean.getPos(), false);
        // The page-change listener is only added below, so this jump does not reach it; the dot
        // and nowPos are therefore set by hand here.
        setCircleBg(bigImgBean.getPos());
        nowPos = bigImgBean.getPos();
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCircleBg(position);
                nowPos = position;
            }
        });

        // A tap on an image closes the preview.
        pagerAdapter.setItemOnClicListener(new BigImgViewPagerAdapter.OnImageTapListener() {
            @Override
            public void onImageTap() {
                finish();
            }
        });
    }

    /**
     * Reads the payload and wires up the buttons; when the payload is missing it shows a short
     * toast and finishes instead of building the pager.
     */
    @Override
    protected void initView() {
        final ToBigImgBean bigImg = getIntent().getParcelableExtra("toBigImg");
        if (bigImg != null) {
            bigImgBean = bigImg;
            setCircleVis(bigImgBean.getImgs().size());
            initData();
        } else {
            Toast.makeText(this, "未获取到图片参数", Toast.LENGTH_SHORT).show();
            finish();
        }

        ivBigback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Downloads the image at nowPos as a bitmap and saves it to the gallery; loading is
        // asynchronous, so the result toast appears only when loading ends.
        ivDownbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from nowPos at click time, so swiping after the click does not
                // change which image is fetched.
                Glide.with(BigImgActivity.this).load(bigImg.getImgs().get(nowPos)).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        CustomToast toast;
                        // A null bitmap is treated as a failed save, with the same message as a
                        // failed load; the last argument of CustomToast.makeText is true only on
                        // success.
                        if (resource != null) {
                            ImageUtils2.saveImageToGallery(BigImgActivity.this, resource);
                            toast = CustomToast.makeText(BigImgActivity.this, "图片保存成功，可在图库中查看", Toast.LENGTH_SHORT, true);
                        } else {
                            toast = CustomToast.makeText(BigImgActivity.this, "图片保存失败，请稍后再试", Toast.LENGTH_SHORT, false);
                        }
                        toast.show();
                    }

                    // Called when the image cannot be loaded; nothing is saved and only the
                    // failure toast is shown.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        CustomToast.makeText(BigImgActivity.this, "图片保存失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }
                });
            }
        });
    }

    /**
     * The layout must be set before views are bound, and binding must finish before initView,
     * which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        ButterKnife.bind(this);
        initView();
    }
}
