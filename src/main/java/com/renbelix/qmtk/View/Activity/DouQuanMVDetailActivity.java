/*
 * Shows a vertically paged list of DQMVFragment pages built from a DouQuanGoodsBean.ResultBean
 * passed in the intent, opening at its saved position. When the shown page comes within three of
 * the end, it asks DouQuanListPresenter for the next page. The isToGetData flag keeps a second
 * request from starting until getDQGoodsList answers, and the answer's items are appended as new
 * fragments behind the same adapter. A one-time overlay is shown depending on a state list kept in
 * MyApplication.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.View.Fragment.DQMVFragment;
import com.renbelix.qmtk.presenter.DouQuanListPresenter;
import com.renbelix.qmtk.contract.DouQuanGoodsView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class DouQuanMVDetailActivity extends BaseActivity implements DouQuanGoodsView {

    @BindView(R.id.vvp_dqmv)
    VerticalViewPager vvpDqmv;
    @BindView(R.id.iv_mvback)
    ImageView ivMvback;
    private ShareViewPagerAdapter fragmentAdapter;
    /**
     * Set to true before each loadGoods call and set back to false only in getDQGoodsList when a
     * non-null bean arrives, so at most one page request is pending at a time.
     */
    boolean isToGetData = false;
    @BindView(R.id.iv_mc)
    ImageView ivMc;
    @BindView(R.id.ll_fl_mc)
    FrameLayout llFlMc;

    private List<DQMVFragment> allFragments = new ArrayList<>();
    private DouQuanListPresenter presenter;
    private String userID;
    private DouQuanGoodsBean.ResultBean allBean;

    @Override
    protected void initView() {
        presenter = new DouQuanListPresenter(this);

        allBean = getIntent().getParcelableExtra("DQData");

        // Without the intent extra there is nothing to page through, so the activity closes before
        // any view is set up.
        if (allBean == null) {
            this.finish();
            return;
        }

        allFragments.clear();

        for (int i = 0; i < allBean.getBody().size(); i++) {
            DQMVFragment fragment;
            // Only the fragment at the opening position gets true as its second argument; every
            // other page, including pages appended later, gets false.
            if (i == allBean.getNowPos()) {
                fragment = DQMVFragment.newInstance(allBean.getBody().get(i), true);
            } else {
                fragment = DQMVFragment.newInstance(allBean.getBody().get(i), false);
            }
            allFragments.add(fragment);
        }

        fragmentAdapter = new ShareViewPagerAdapter(getSupportFragmentManager(), allFragments);
        vvpDqmv.setAdapter(fragmentAdapter);

        vvpDqmv.setCurrentItem(allBean.getNowPos());


        // Checks the opening position as well, since onPageSelected does not fire for the initial
        // item. Example: with 20 items and nowPos 17, 17 >= 20 - 3 holds and the next page is
        // requested at once.
        if (allBean.getNowPos() >= allBean.getBody().size() - 3) {
            if (!isToGetData) {
                isToGetData = true;//防止连续获取数据
                // Integer division of the fragments already held. Example: 20 fragments give 20 /
                // 20 + 2 = 3, and 39 give 1 + 2 = 3 as well.
                int nextPage = allFragments.size() / 20 + 2;
                // A user who is not logged in is sent as the string "0".
                userID = MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "0";
                presenter.loadGoods(nextPage, userID);
            }
        }

        ivMvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DouQuanMVDetailActivity.this.finish();
            }
        });

        vvpDqmv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same rule as the opening check, but against the current fragment count, which
                // grows as pages are appended.
                if (position >= allFragments.size() - 3) {
                    if (!isToGetData) {
                        isToGetData = true;//防止连续获取数据
                        int nextPage = allFragments.size() / 20 + 2;
                        userID = MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "0";
                        presenter.loadGoods(nextPage, userID);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<Integer> mc_state_ls = MyApplication.getMc_state_ls();
        // The overlay appears only when the state list holds 3 and does not yet hold 7; adding 7
        // and saving the list back means it is not shown again on later openings that read the
        // same list.
        if (mc_state_ls.size() > 0) {
            if (mc_state_ls.contains(3) && !mc_state_ls.contains(7)) {
                llFlMc.setVisibility(View.VISIBLE);

                // The background image is only requested while the activity is still alive, and
                // applied only if Glide hands back a non-null drawable.
                if (!PriceFormatter.isActivityDestroyed(this)) {
                    Glide.with(this)
                            .load("https://assets.example/InViteFriend/trans_black_bg.png")
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    if (resource != null) {
                                        llFlMc.setBackground(resource);
                                    }
                                }
                            });
                }

                //存入标识的集合
                mc_state_ls.add(7);
                MyApplication.setMc_state_ls(mc_state_ls);
            }
        }

        // Tapping the overlay image hides the whole overlay frame; it is not shown again in this
        // instance.
        ivMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFlMc.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, which reads the
        // bound views right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou_quan_mvdetail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Any non-null bean clears isToGetData, even with a result code other than "8888", so paging
     * can try again. New items are added as fragments behind the existing adapter, and
     * notifyDataSetChanged lets the pager show them.
     */
    @Override
    public void getDQGoodsList(DouQuanGoodsBean bean) {
        if (bean != null) {
            isToGetData = false;//重置
            if (bean.getResult().getResultCode().equals("8888")) {
                if (bean.getResult().getBody().size() > 0) {
                    for (int i = 0; i < bean.getResult().getBody().size(); i++) {
                        DQMVFragment fragment = DQMVFragment.newInstance(bean.getResult().getBody().get(i), false);
                        allFragments.add(fragment);
                    }
                    if (fragmentAdapter != null) {
                        fragmentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
