/*
 * Shows a fullscreen four-page swipe guide with a bottom row of four indicator images that marks
 * the current page, and leaves it through an image on the last page. onCreate binds the layout
 * views. initView then inflates the pages, hands them to the pager adapter and listens for page
 * changes. initData attaches the exit click to the image found in the last page, so it depends on
 * iv_toMain and must run after initView.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.RegisterPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导页
 */

public class StartUpActivity extends BaseActivity {


    /**
     * Pages in display order; the list index equals the pager position passed to
     * setGuideButtomIcon.
     */
    private List<View> views;
    private View ydone, ydtwo, ydthree, toMain;
    /**
     * Found inside the inflated last page rather than bound, since it is not part of the
     * activity's own layout.
     */
    private ImageView iv_toMain;
    @BindView(R.id.guide_viewpager)
    ViewPager mGuideViewpager;
    @BindView(R.id.im_ydone)
    ImageView mImYdone;
    @BindView(R.id.im_ydTwo)
    ImageView mImYdTwo;
    @BindView(R.id.im_ydThree)
    ImageView mImYdThree;
    @BindView(R.id.im_ydFour)
    ImageView mImYdFour;

    //根据当前页设置底部指示图标
    private void setGuideButtomIcon(int p) {
        //启动引导按钮图标点击选中
        if (p == 0) {
            // This branch and the three below each check one indicator and uncheck the other
            // three, e.g. p = 2 checks only mImYdThree; any p outside 0 to 3 matches no branch and
            // leaves the icons unchanged.
            mImYdone.setImageResource(R.drawable.guide_bottom_checked);
            mImYdTwo.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdThree.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdFour.setImageResource(R.drawable.guide_bottom_onclick);
        }
        if (p == 1) {
            mImYdone.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdTwo.setImageResource(R.drawable.guide_bottom_checked);
            mImYdThree.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdFour.setImageResource(R.drawable.guide_bottom_onclick);
        }
        if (p == 2) {
            mImYdone.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdTwo.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdThree.setImageResource(R.drawable.guide_bottom_checked);
            mImYdFour.setImageResource(R.drawable.guide_bottom_onclick);
        }
        if (p == 3) {
            mImYdone.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdTwo.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdThree.setImageResource(R.drawable.guide_bottom_onclick);
            mImYdFour.setImageResource(R.drawable.guide_bottom_checked);
        }
    }

    @Override
    protected void initData() {
        //跳转到首页
        iv_toMain.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClassClose(StartUpActivity.this, MainControlActivity.class, null);
            }
        });
    }

    @Override
    protected void initView() {
        //加载四个布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null parent inflates each page without attaching it to any view, ready to be handed to
        // the pager. toMain is inflated before ydthree but added last, so it is page 3.
        ydone = inflater.inflate(R.layout.statrup_one, null);
        ydtwo = inflater.inflate(R.layout.statrup_two, null);
        toMain = inflater.inflate(R.layout.statrup_four, null);
        ydthree = inflater.inflate(R.layout.statrup_three, null);
        iv_toMain = (ImageView) toMain.findViewById(R.id.iv_tomain);
        views = new ArrayList<View>();
        // 添加页
        views.add(ydone);
        views.add(ydtwo);
        views.add(ydthree);
        views.add(toMain);
        //创建适配器
        RegisterPagerAdapter adapter = new RegisterPagerAdapter(views, this);
        //设置适配器
        mGuideViewpager.setAdapter(adapter);
        //viewpager 移动监听
        mGuideViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Only page selection matters here; scrolling progress is ignored.
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // This fires only on page changes, so the icons shown before the first swipe are
                // whatever the layout sets.
                setGuideButtomIcon(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while the guide is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start_up);
        // Binding must come before initView, which reads mGuideViewpager.
        ButterKnife.bind(this);
        initView();
        initData();
    }

}
