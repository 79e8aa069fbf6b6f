/*
 * Shows a menu of JD goods categories as tappable images, plus a search icon. Each category tap
 * opens JDGoodsListActivity with that category's label in the "jd_type" bundle entry, and the list
 * screen converts the label into a numeric type. The search icon opens SearchActivity with no
 * extras. The back arrow closes this screen.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;

public class JDMainClassifyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_jd_hqsp)
    ImageView ivJdHqsp;
    @BindView(R.id.iv_jd_dktj)
    ImageView ivJdDktj;
    @BindView(R.id.iv_jd_fzyd)
    ImageView ivJdFzyd;
    @BindView(R.id.iv_jd_jzsh)
    ImageView ivJdJzsh;
    @BindView(R.id.iv_jd_clf)
    ImageView ivJdClf;
    @BindView(R.id.iv_jd_jjsh)
    ImageView ivJdJjsh;
    @BindView(R.id.iv_jd_jxjd)
    ImageView ivJdJxjd;
    @BindView(R.id.iv_jd_9k9)
    ImageView ivJd9k9;
    @BindView(R.id.iv_jd_smxf)
    ImageView ivJdSmxf;
    @BindView(R.id.iv_top_tosearch)
    ImageView ivTopTosearch;
    @BindView(R.id.jd_toolbar)
    Toolbar jdToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdmain_classify);

        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Nothing is loaded here, since the screen has only fixed images and clicks.
     */
    @Override
    protected void initData() {

    }

    /**
     * This activity is the one click listener for all ten images. That is why onClick tells them
     * apart by view id.
     */
    @Override
    protected void initView() {
        jdToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivJdHqsp.setOnClickListener(this);
        ivJdDktj.setOnClickListener(this);
        ivJdFzyd.setOnClickListener(this);
        ivJdJzsh.setOnClickListener(this);
        ivJdClf.setOnClickListener(this);
        ivJdJjsh.setOnClickListener(this);
        ivJdJxjd.setOnClickListener(this);
        ivJd9k9.setOnClickListener(this);
        ivJdSmxf.setOnClickListener(this);
        ivTopTosearch.setOnClickListener(this);
    }

    /**
     * Every click comes from one of the ten views registered in initView, so one switch case
     * always matches. The labels have to match the ones JDGoodsListActivity's switch recognises,
     * or that screen falls back to type 0.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_jd_jjsh:
                bundle.putString("jd_type", "居家生活");
                break;
            case R.id.iv_jd_dktj:
                bundle.putString("jd_type", "大咖推荐");
                break;
            case R.id.iv_jd_jxjd:
                bundle.putString("jd_type", "精选家电");
                break;
            case R.id.iv_jd_hqsp:
                bundle.putString("jd_type", "好券商品");
                break;
            case R.id.iv_jd_clf:
                bundle.putString("jd_type", "潮流范儿");
                break;
            case R.id.iv_jd_smxf:
                bundle.putString("jd_type", "数码先锋");
                break;
            case R.id.iv_jd_fzyd:
                bundle.putString("jd_type", "服装运动");
                break;
            case R.id.iv_jd_jzsh:
                bundle.putString("jd_type", "精致生活");
                break;
            case R.id.iv_jd_9k9:
                bundle.putString("jd_type", "9.9专区");
                break;
            // Search returns early so it does not also fall through to opening the goods list.
            case R.id.iv_top_tosearch:
                skipActivityforClass(this, SearchActivity.class, null);
                return;
        }
        // For example, tapping iv_jd_dktj sends "大咖推荐", which the list screen maps to type 2 and
        // also uses as its title.
        skipActivityforClass(this, JDGoodsListActivity.class, bundle);
    }

}
