/*
 * A full-screen ad screen. onCreate inflates the layout, binds views, then runs initView and
 * initData. initView loads the ad image URL from ImageUtils2 and, when StringUtils accepts it as a
 * URL, uses Glide to decode it as a bitmap into the resizable image view. initData makes a tap on
 * that image move on to MainControlActivity.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.Tools.StringUtils;

public class ADActivity extends BaseActivity {

    @BindView(R.id.riv_adbg)
    ResizableImageView rivAdbg;
    @BindView(R.id.tv_adcount)
    TextView tvAdcount;

    @Override
    protected void initData() {
        rivAdbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ad hands off to MainControlActivity through the BaseActivity helper,
                // passing null as its third argument.
                skipActivityforClassClose(ADActivity.this, MainControlActivity.class, null);
            }
        });

    }

    @Override
    protected void initView() {
        String url = ImageUtils2.getAdImageUrl();
        Log.d("QMTK_LOG", "获取adimg的图片地址------" + url);

        //过滤掉加载非法路径的图
        if (StringUtils.isUrl(url)) {
            // The try covers only building and starting the request; the image arrives later in
            // onResourceReady.
            try {
                Glide.with(this)
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                // The bitmap is applied only if one was delivered, so the view
                                // keeps its layout image otherwise.
                                if (resource != null) {
                                    rivAdbg.setImageBitmap(resource);
                                }

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the ids can be found, and binding must
        // come before initView and initData because both use the bound fields.
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
