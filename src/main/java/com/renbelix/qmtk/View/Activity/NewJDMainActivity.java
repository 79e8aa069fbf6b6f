/*
 * Shows a row of category tabs above a pager that has one JDTypeFragment per label, and keeps the
 * two in step in both directions. onCreate binds the views, initView builds the labels, menu
 * adapter and pages, then initData wires the listeners. Tapping a menu item turns the page. Each
 * page change highlights the menu item and scrolls the menu ahead in the direction of the last
 * swipe, which onPageScrolled records in isLeft and lastValue.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.ActTopMenuRlvAdapter;
import com.renbelix.qmtk.Adapter.JDMainVpAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Fragment.JDTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class NewJDMainActivity extends BaseActivity {

    @BindView(R.id.iv_top_tosearch)
    ImageView ivTopTosearch;
    @BindView(R.id.jdmain_toolbar)
    Toolbar jdmainToolbar;
    @BindView(R.id.rlv_jdtopmenu)
    RecyclerView rlvJdtopmenu;
    @BindView(R.id.vp_jdtype)
    ViewPager vpJdtype;

    private ActTopMenuRlvAdapter rlvAdapter;
    /**
     * Direction of the latest swipe, true while the pixel offset was growing; onPageSelected reads
     * it to choose which way to scroll the menu.
     */
    private boolean isLeft = true;
    /**
     * Pixel offset from the previous onPageScrolled call; starts at -1, so the first positive
     * offset compares as growing.
     */
    private int lastValue = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_jdmain);
        // Must follow setContentView, because binding looks the four views up in the inflated
        // layout and fails if one is missing.
        ButterKnife.bind(this);
        // initView must run before initData, since initData registers a listener on rlvAdapter,
        // which initView creates.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        jdmainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fourteen labels feed both the menu and the pager, so menu item i and page i always
        // name the same category.
        List<String> names = new ArrayList<>();
        names.add("精选");
        names.add("女装");
        names.add("男装");
        names.add("内衣");
        names.add("母婴");
        names.add("美妆");
        names.add("食品");
        names.add("居家");
        names.add("鞋子");
        names.add("箱包");
        names.add("户外");
        names.add("文体");
        names.add("数码");
        names.add("首饰");
        rlvAdapter = new ActTopMenuRlvAdapter(this, names);
        RecyclerViewHelper.setLinear(rlvJdtopmenu, rlvAdapter, 0);

        List<JDTypeFragment> fragments = new ArrayList<>();
        // One fragment per label, in the same order, each given its own label.
        for (int i = 0; i < names.size(); i++) {
            fragments.add(JDTypeFragment.newInstance(names.get(i)));
        }
        JDMainVpAdapter vpAdapter = new JDMainVpAdapter(getSupportFragmentManager(), fragments, names);
        vpJdtype.setAdapter(vpAdapter);
    }

    @Override
    protected void initData() {
        rlvAdapter.setOnClick(new ActTopMenuRlvAdapter.OnTopMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                // Changing the page fires onPageSelected below, which updates the menu, so a tap
                // and a swipe end in the same path.
                vpJdtype.setCurrentItem(position);
            }
        });

        vpJdtype.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Track the swipe direction from the change of the pixel offset
                if (positionOffset != 0) {
                    // Example: lastValue 120 then 150 sets isLeft true; 150 then 90 sets it false;
                    // an equal value also counts as false.
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                    }
                }
                // Updated on every call, even at zero offset, so the next comparison starts from
                // the last reported offset.
                lastValue = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                if (rlvAdapter != null) {
                    rlvAdapter.UpMeunData(position);
                    // Scroll the top menu a little ahead in the swipe direction
                    if (isLeft) {
                        // Example: landing on page 5 after a leftward swipe scrolls the menu to
                        // item 7, bringing the next two labels into view.
                        rlvJdtopmenu.scrollToPosition(position + 2);
                    } else {
                        // Clamped at 0: from page 1 the target would be -1, so the menu scrolls to
                        // item 0.
                        int i = position - 2 >= 0 ? position - 2 : 0;
                        rlvJdtopmenu.scrollToPosition(i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivTopTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_type", "搜京东");
                Bundle bundle = new Bundle();
                // The search type travels as one JSON string under the toSearch key rather than as
                // separate bundle extras.
                bundle.putString("toSearch", jsonObject.toJSONString());
                skipActivityforClass(NewJDMainActivity.this, SearchActivity.class, bundle);
            }
        });
    }
}
