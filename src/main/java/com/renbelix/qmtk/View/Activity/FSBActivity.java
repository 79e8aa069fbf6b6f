/*
 * Shows three ranking lists as fragments in a swipeable pager under a tab strip, with a back
 * button that closes the screen and a search button that opens SearchActivity. onCreate inflates
 * the layout and binds the views, then calls initView and only then initData. initView creates the
 * fragments and adapter and picks the starting page. initData links the tabs to that pager and
 * sets the click handlers. The selected tab's label is styled bold and the others normal, and
 * reflex later shrinks each tab to its text width with fixed side margins.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.View.Fragment.FXSBFragment;
import com.renbelix.qmtk.View.Fragment.PPQSBFragment;
import com.renbelix.qmtk.View.Fragment.XLSBFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FSBActivity extends BaseActivity {
    @BindView(R.id.iv_fsb_back)
    ImageView ivFsbBack;
    @BindView(R.id.iv_fsb_search)
    ImageView ivFsbSearch;
    @BindView(R.id.tlt_fsb)
    TabLayout tltFsb;
    @BindView(R.id.vp_fsn_main)
    ViewPager vpFsnMain;
    private ShareViewPagerAdapter adapter;
    private XLSBFragment xlsbFragment;
    private FXSBFragment fxsbFragment;
    private PPQSBFragment ppqsbFragment;

    @Override
    protected void initData() {
        // Each tab gets the custom layout on its first selection callback. TabLayout puts the
        // tab's text into that layout's android.R.id.text1, which is the view restyled here.
        tltFsb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null){
                    tab.setCustomView(R.layout.fsb_lab_textlayout);
                }
                TextView item = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                item.setTextAppearance(FSBActivity.this,R.style.fsbLab_bold);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null){
                    tab.setCustomView(R.layout.fsb_lab_textlayout);
                }
                TextView item = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                item.setTextAppearance(FSBActivity.this,R.style.fsbLab_normal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tabs and their titles come from the adapter set in initView, so initView must have
        // run before this.
        tltFsb.setupWithViewPager(vpFsnMain);
        // Must follow setupWithViewPager, since reflex adjusts the tab views that call creates.
        reflex(tltFsb);
        ivFsbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFsbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                skipActivityforClass(FSBActivity.this, SearchActivity.class, null);
            }
        });
    }

    @Override
    protected void initView() {
        // The starting page index comes from the launching intent and defaults to 0, the first
        // page, when the extra is absent; for example, a value of 2 opens the third fragment.
        int fsbPos = getIntent().getIntExtra("FsbPos", 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // On a fresh activity these fields are null, so all three fragments are created. The
        // checks only avoid re-creating them if initView runs again.
        if (xlsbFragment == null) {
            xlsbFragment = new XLSBFragment();
        }
        if (fxsbFragment == null) {
            fxsbFragment = new FXSBFragment();
        }
        if (ppqsbFragment == null) {
            ppqsbFragment = new PPQSBFragment();
        }
        fragments.add(xlsbFragment);
        fragments.add(fxsbFragment);
        fragments.add(ppqsbFragment);
        // The titles are matched to pages by position, so their order must follow the order of the
        // fragments added above.
        String[] title = {"销量神榜", "分享神榜", "品牌神榜"};
        adapter = new ShareViewPagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(title);
        vpFsnMain.setAdapter(adapter);
        // The page must be selected after setAdapter, because the pager has no pages before it.
        vpFsnMain.setCurrentItem(fsbPos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fsb);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * Posted to the tab layout's queue so it runs after the pending layout pass, when the tab
     * views exist. Each tab loses its padding and takes its label's width, with 15 dp (converted
     * by CommonUtils.dp2px) as left and right margins; for example, a label 120 px wide yields a
     * 120 px tab plus both margins. The label is read from the tab view's private mTextView field
     * by reflection. A missing field or denied access is only printed, and it ends the loop with
     * earlier tabs already changed.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp = CommonUtils.dp2px(tabLayout.getContext(), 15.0F);
                    int width;
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //拿到内容的宽度
                        width = mTextView.getWidth();
                        // A width of 0 means the label has not been laid out yet. measure(0, 0)
                        // passes unspecified specs, which yields the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);                             //计算TextView的width值。
                            width = mTextView.getMeasuredWidth();
                        }
                        //赋值相关属性
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp;
                        params.rightMargin = dp;
                        // Setting the params again makes the tab view request a new layout with
                        // the changed width and margins.
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
