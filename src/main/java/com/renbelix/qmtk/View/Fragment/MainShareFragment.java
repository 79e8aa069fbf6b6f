/*
 * Hosts a four-page tabbed pager of child fragments and passes app-wide bus events to them. After
 * the view inflates, a delayed task builds the pager and tabs, widens the tab spacing by
 * reflection, wires the three center-menu buttons and the top image, and subscribes to
 * scroll-to-top events. The page-change listener stores the selected index in noChoosePos. That
 * index decides whether the center menu shows and which child page the bus subscriber refreshes.
 * onDestroyView cancels the pending task, ends the subscription and clears the view bindings, in
 * that order.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.CenterMenuSourBean;
import com.renbelix.qmtk.Bean.EasyMakeMoneyToTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.View.Activity.NewWebViewActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class MainShareFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls every bound view field
     * below, so none of them may be used after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tab_main_share)
    TabLayout tabMainShare;
    @BindView(R.id.vp_share_main)
    ViewPager vpShareMain;
    @BindView(R.id.ll_statusTop)
    LinearLayout llStatusTop;
    @BindView(R.id.tv_cenbtn_one)
    TextView tvCenbtnOne;
    @BindView(R.id.tv_cenbtn_two)
    TextView tvCenbtnTwo;
    @BindView(R.id.tv_cenbtn_three)
    TextView tvCenbtnThree;
    @BindView(R.id.ll_centermenu)
    LinearLayout llCentermenu;
    @BindView(R.id.iv_topzqxt)
    ResizableImageView ivTopzqxt;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Child pages are created at most once per fragment instance and kept across view recreation;
     * initView reuses any that are already non-null.
     */
    private EveryFastNewsFragment everyFastNewsFragment; //每日快报
    private EveDayRecommendFragment eveDayRecommendFragment; //每日必推
    private ShareSourMaterFragment shareSourMaterFragment; //发圈素材
    private MineChooseFragment mineChooseFragment; //自选商品
    private ShareViewPagerAdapter shareViewPagerAdapter;
    /**
     * Starts at 0 and changes only through onPageSelected; the bus subscriber reads it to pick the
     * page to refresh.
     */
    private int noChoosePos = 0; //当前选中的页面位置
    /**
     * Subscribed in initView and released when the view is destroyed.
     */
    private Subscription subToTop;
    /**
     * Created during onCreateView on the main thread, so the delayed task runs on that thread's
     * looper; onDestroyView uses the same handler to drop the task.
     */
    private Handler initHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Tabs, pager, listeners and the bus subscription only exist 300 ms after the view is
        // returned. Until then the loading layout stays visible and taps do nothing. A view
        // destroyed within that time removes the pending task in onDestroyView.
        initHandler = new Handler();
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
                // Hidden only after initView returns, so the loading layout covers the pager while
                // it is being built.
                llLoading.setVisibility(View.GONE);
            }
        }, 300);
        return view;
    }

    private void initView() {
        // The order of this list fixes the page indices used below: 0 everyFastNewsFragment, 1
        // eveDayRecommendFragment, 2 shareSourMaterFragment, 3 mineChooseFragment.
        ArrayList<Fragment> fragmentlist = new ArrayList<>();
        if (everyFastNewsFragment == null) {
            everyFastNewsFragment = new EveryFastNewsFragment();
        }
        if (eveDayRecommendFragment == null) {
            eveDayRecommendFragment = new EveDayRecommendFragment();
        }
        if (shareSourMaterFragment == null) {
            shareSourMaterFragment = new ShareSourMaterFragment();
        }
        if (mineChooseFragment == null) {
            mineChooseFragment = new MineChooseFragment();
        }
        fragmentlist.add(everyFastNewsFragment);
        fragmentlist.add(eveDayRecommendFragment);
        fragmentlist.add(shareSourMaterFragment);
        fragmentlist.add(mineChooseFragment);
        // Titles are given in the same order as fragmentlist, so adding or moving a page means
        // changing both in step.
        String[] strPage = {"每日快报", "每日必推", "发圈素材", "自选商品"};
        // The child fragment manager ties the pages' lifecycles to this fragment instead of to the
        // activity.
        shareViewPagerAdapter = new ShareViewPagerAdapter(getChildFragmentManager(), fragmentlist);
        shareViewPagerAdapter.setTitles(strPage);
        vpShareMain.setAdapter(shareViewPagerAdapter);
        tabMainShare.setupWithViewPager(vpShareMain);
        if (tabMainShare != null) {
            // Posted so the spacing change runs after setupWithViewPager has filled the tab strip;
            // any exception is printed and ignored, and the tabs are still usable.
            tabMainShare.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        setIndicator(tabMainShare, 15, 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // With four pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        vpShareMain.setOffscreenPageLimit(3);
        vpShareMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //根据条件，发圈素材才显示这个菜单
                if (position == 2) {
                    llCentermenu.setVisibility(View.VISIBLE);
                } else {
                    llCentermenu.setVisibility(View.GONE);
                }
                // Stored after the menu visibility is set, so later bus events act on the page now
                // shown.
                noChoosePos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each of the three buttons highlights itself and posts a CenterMenuSourBean carrying the
        // same number, 1, 2 or 3, that it passes to setCenterMenuBg.
        tvCenbtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCenterMenuBg(1);
                RxBus.getInstance().post(new CenterMenuSourBean(1));
            }
        });
        tvCenbtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCenterMenuBg(2);
                RxBus.getInstance().post(new CenterMenuSourBean(2));
            }
        });
        tvCenbtnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCenterMenuBg(3);
                RxBus.getInstance().post(new CenterMenuSourBean(3));
            }
        });
        ivTopzqxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewWebViewActivity with no extras.
                Intent intent = new Intent(getContext(), NewWebViewActivity.class);
                startActivity(intent);
            }
        });

        // The event's contents are not read; only the current value of noChoosePos decides which
        // page's refresh method is called.
        subToTop = RxBus.getInstance().toObservable(EasyMakeMoneyToTopBean.class).subscribe(new Action1<EasyMakeMoneyToTopBean>() {
            @Override
            public void call(EasyMakeMoneyToTopBean easyMakeMoneyToTopBean) {
                // The page shown is refreshed. Index 0, also shown before any page change, has no
                // such refresh.
                if (noChoosePos == 1) {
                    //每日必推
                    if (eveDayRecommendFragment != null) {
                        eveDayRecommendFragment.refreshTopData();
                    }
                } else if (noChoosePos == 2) {
                    //发圈素材
                    if (shareSourMaterFragment != null) {
                        shareSourMaterFragment.refreshToTop();
                    }
                } else if (noChoosePos == 3) {
                    //自选
                    if (mineChooseFragment != null) {
                        mineChooseFragment.refreshToTopData();
                    }
                }
            }
        });
    }

    /**
     * Resets all three buttons to no background and black text, then gives the button numbered pos
     * white text and the selected background. For example, pos 2 leaves buttons one and three
     * plain and highlights button two. Any pos outside 1–3 returns right after the reset, so no
     * button is highlighted.
     */
    private void setCenterMenuBg(int pos) {
        TextView textView = null;
        tvCenbtnOne.setBackground(null);
        tvCenbtnTwo.setBackground(null);
        tvCenbtnThree.setBackground(null);
        tvCenbtnOne.setTextColor(getResources().getColor(R.color.black));
        tvCenbtnTwo.setTextColor(getResources().getColor(R.color.black));
        tvCenbtnThree.setTextColor(getResources().getColor(R.color.black));
        switch (pos) {
            case 1:
                tvCenbtnOne.setTextColor(getResources().getColor(R.color.white));
                textView = tvCenbtnOne;
                break;
            case 2:
                tvCenbtnTwo.setTextColor(getResources().getColor(R.color.white));
                textView = tvCenbtnTwo;
                break;
            case 3:
                tvCenbtnThree.setTextColor(getResources().getColor(R.color.white));
                textView = tvCenbtnThree;
                break;
            default:
                return;
        }
        textView.setBackground(getResources().getDrawable(R.drawable.yjfx_center_bechoosrred));
    }

    //修改两边间距
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The conversion uses the system display metrics, and the cast truncates: 15 dip at
        // density 1.5 is 22.5, which becomes 22 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip whatever its
            // title length; these params replace the tab view's previous ones.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the 300 ms task if it has not run yet, so initView never runs against views that
        // the unbind below has nulled.
        initHandler.removeCallbacksAndMessages(null);
        // Still null when the view is destroyed before the delayed initView has run.
        if (subToTop != null) {
            subToTop.unsubscribe();
        }
        // Nulls every bound view field; a second call on the same binding throws, as the binding
        // class shows.
        unbinder.unbind();
    }
}
