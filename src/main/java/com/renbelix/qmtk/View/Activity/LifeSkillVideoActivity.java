/*
 * Shows a vertically swiped pager of video fragments built from a parcelable result passed in the
 * intent, opening at the position the caller marks as current. When the user reaches one of the
 * last two pages, it asks the presenter for the next page, and the presenter's getLifeSkillData
 * callback appends new fragments and notifies the adapter. The isToGetData flag blocks further
 * requests until a response arrives. Leaving by the back icon or the back key posts a finish event
 * on RxBus. onCreate must bind the views before initView and initData run, because both use them.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Bean.SkillVideoFinishBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.View.Fragment.LifeSkillVideoFragment;
import com.renbelix.qmtk.presenter.LifeSkillPresenter;
import com.renbelix.qmtk.contract.LifeSkillView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 简述:生活技能-->视频详情类
 */
public class LifeSkillVideoActivity extends BaseActivity implements LifeSkillView {
    @BindView(R.id.vvp_dqmv)
    VerticalViewPager vvpDqmv;
    @BindView(R.id.iv_mvback)
    ImageView ivMvback;
    ShareViewPagerAdapter fragmentAdapter;
    boolean isToGetData=false;
    /**
     * Passed to the adapter at construction; getLifeSkillData later appends to this same list and
     * then notifies the adapter.
     */
    private List<LifeSkillVideoFragment> fragments=new ArrayList<>();
    private LifeSkillPresenter presenter;
    private LifeSkillDataBean.ResultBean resultBean=new LifeSkillDataBean.ResultBean();
    @Override
    protected void initView() {
        resultBean= (LifeSkillDataBean.ResultBean) getIntent().getParcelableExtra("LifeSkillVideo");
        // With no parcel there is nothing to show, so the activity closes, and the return stops
        // the code below from dereferencing null.
        if (resultBean==null){
            finish();
            return;
        }
        fragments.clear();
        presenter=new LifeSkillPresenter(this);
        for (int i = 0; i <resultBean.getBody().size() ; i++) {
            // Only the item at nowPos is created with true: with nowPos 3 and ten items, fragment
            // 3 gets true and the other nine get false.
            LifeSkillVideoFragment fragment=i==resultBean.getNowPos() ?
                    LifeSkillVideoFragment.newInstance(resultBean.getBody().get(i),true) : LifeSkillVideoFragment.newInstance(resultBean.getBody().get(i),false);
            fragments.add(fragment);
        }
        fragmentAdapter=new ShareViewPagerAdapter(getSupportFragmentManager(),fragments);
        vvpDqmv.setAdapter(fragmentAdapter);
        // Opens the pager on the item the caller marked, not on the first one.
        vvpDqmv.setCurrentItem(resultBean.getNowPos());
        ivMvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new SkillVideoFinishBean(true));
                finish();
            }
        });
    }


    @Override
    protected void initData() {
        vvpDqmv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // With 20 fragments, selecting index 18 or 19 starts a load; while a load is
                // pending, further selections are ignored.
                if (position>=fragments.size()-2&&!isToGetData) {//滑动到倒数第二页时，加载下一页
                    isToGetData=true;
                    // Pages loaded so far, rounded up, plus one: 20 pages gives 39/20+1 = 2, 25
                    // pages gives 2+1 = 3, and 40 pages gives 3.
                    int getPage=(fragments.size()+19)/20 + 1;//数据每页20条，计算要请求的页码
                    // The first item's type picks the second argument, 2 for type 2 and 1 for
                    // anything else; this needs the body to hold at least one item.
                    if (resultBean.getBody().get(0).getType()==2)
                        presenter.loadLifeSkillData(getPage,2,2);
                    else
                        presenter.loadLifeSkillData(getPage,1,2);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void getLifeSkillData(LifeSkillDataBean dataBean) {
        if (dataBean!=null){
            // Cleared on any non-null response, even one with a failing result code, so a later
            // page change can request again.
            isToGetData=false;
            // Only a result code of "8888" adds fragments; any other code leaves the pager
            // unchanged.
            if (dataBean.getResult().getResultCode().equals("8888")){
                for (int i = 0; i <dataBean.getResult().getBody().size() ; i++) {
                    LifeSkillVideoFragment fragment=LifeSkillVideoFragment.newInstance(dataBean.getResult().getBody().get(i),false);
                    fragments.add(fragment);
                }
                if (fragmentAdapter!=null)
                    fragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This screen never issues a search, so the result is ignored; the method exists only to
     * satisfy LifeSkillView.
     */
    @Override
    public void getSkillVagueSearchData(LifeSkillDataBean dataBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_skill_video);
        ButterKnife.bind(this);
        // initView must run first: it reads the intent, fills fragments and creates the presenter,
        // all of which the page listener set in initData relies on.
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same event as the back icon, so both ways of leaving notify listeners.
        RxBus.getInstance().post(new SkillVideoFinishBean(true));
    }
}
