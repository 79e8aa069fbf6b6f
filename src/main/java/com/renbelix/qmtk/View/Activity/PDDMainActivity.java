/*
 * Shows a category screen where a horizontal tab strip and a swipeable page set are kept in step,
 * plus a search shortcut. onCreate binds the views, then initView builds one label list that feeds
 * the tab adapter, one goods fragment per label and the pager adapter, so tab i and page i refer
 * to the same label. initData then wires both directions of the sync. Tapping a tab moves the
 * pager, and every page change, whether from a tap or a swipe, highlights the tab and scrolls the
 * strip using the last swipe direction tracked in isLeft and lastValue.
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
import com.renbelix.qmtk.Adapter.PddMainVpAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Fragment.PDDGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class PDDMainActivity extends BaseActivity {
    @BindView(R.id.paddmain_toolbar)
    Toolbar paddmainToolbar;
    @BindView(R.id.rlv_pddtopmenu)
    RecyclerView rlvPddtopmenu;
    @BindView(R.id.vp_pddtype)
    ViewPager vpPddtype;
    private ActTopMenuRlvAdapter rlvAdapter;
    @BindView(R.id.iv_top_tosearch)
    ImageView ivTopTosearch;
    /**
     * Direction of the most recent swipe; starts true so a page change before any swipe scrolls
     * the strip forward.
     */
    private boolean isLeft = true;
    /**
     * Previous positionOffsetPixels seen by onPageScrolled; -1 makes the first nonzero reading
     * count as increasing.
     */
    private int lastValue = -1;

    @Override
    protected void initData() {
        // rlvAdapter is created in initView, so initData must run after it or this line hits a
        // null adapter.
        rlvAdapter.setOnClick(new ActTopMenuRlvAdapter.OnTopMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                vpPddtype.setCurrentItem(position);
            }
        });
        vpPddtype.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offset 0 means the page is settled, so the direction is left unchanged;
                // otherwise a growing pixel offset (e.g. 100 then 150) sets isLeft true and a
                // shrinking or equal one sets it false.
                if (positionOffset != 0) {
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                    }
                }
                // Stored even when the offset is zero so the next comparison starts from the
                // settled value.
                lastValue = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                if (rlvAdapter != null) {
                    rlvAdapter.UpMeunData(position);
                    // Scrolling the strip two items past the selected tab keeps upcoming tabs
                    // visible when moving forward; moving back targets two items before it
                    // instead.
                    if (isLeft) {
                        rlvPddtopmenu.scrollToPosition(position + 2);
                    } else {
                        int linkpostion = position - 2;
                        // Clamp for the first tabs: selecting position 1 while moving back gives
                        // -1, which becomes 0.
                        if(linkpostion<0){
                            linkpostion = 0;
                        }
                        rlvPddtopmenu.scrollToPosition(linkpostion);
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
                // The search screen receives its parameters as a JSON string under the key
                // toSearch, here only a fixed search_type.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_type", "拼多多");
                Bundle bundle = new Bundle();
                bundle.putString("toSearch", jsonObject.toJSONString());
                skipActivityforClass(PDDMainActivity.this, SearchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initView() {
        paddmainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same list drives the tab labels, the fragments and the page titles, so adding or
        // reordering a label changes all three together.
        List<String> strings = new ArrayList<>();
        strings.add("精选");
        strings.add("女装");
        strings.add("男装");
        strings.add("女鞋");
        strings.add("内衣");
        strings.add("文娱");
        strings.add("美妆");
        strings.add("母婴");
        strings.add("食品");
        strings.add("数码");
        strings.add("家具");
        strings.add("箱包");
        strings.add("户外");
        strings.add("家装");
        rlvAdapter = new ActTopMenuRlvAdapter(this, strings);
        RecyclerViewHelper.setLinear(rlvPddtopmenu, rlvAdapter, 0);
        List<PDDGoodsFragment> fragments = new ArrayList<>();
        // One fragment per label, each created from its label, in list order.
        for (int i = 0; i < strings.size(); i++) {
            fragments.add(PDDGoodsFragment.newInstance(strings.get(i)));
        }
        PddMainVpAdapter pddMainVpAdapter = new PddMainVpAdapter(getSupportFragmentManager(), fragments, strings);
        vpPddtype.setAdapter(pddMainVpAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pddmain);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
